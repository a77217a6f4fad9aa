/*
 * Hosts the app's screens in one fragment activity. On each resume it re-initialises the registry
 * and shows the login screen when no user is logged in; otherwise it redraws the current screen
 * (or home) and asks for any dangerous permissions not yet granted. A home-key watcher, started
 * from onCreate or onResume and stopped in onDestroy, records in the shared config that a running
 * PDF creation or email action was interrupted. Permission results are passed to the current
 * screen when it implements PermissionRequestHandler. Back presses go through OnClickBack, which
 * picks the target screen from the current screen's state and the type of its parent.
 */
package com.sydetec.droid.app.nvi.entryimpl;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.ILogger;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConfig;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.app.nvi.ui.ActivityResultHandler;
import com.sydetec.droid.app.nvi.ui.manager.NvPermissionManager;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.view.insreport.GridInsReport;
import com.sydetec.droid.app.nvi.view.rg.GridRadiography;
import com.sydetec.droid.app.nvi.view.rg.GridTechSheet;
import com.sydetec.droid.common.permission.PermissionRequestHandler;
import com.sydetec.droid.common.ui.CommonOnClickBack;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class NvMainActivity extends FragmentActivity
{
	/**
	 * Stays null until setCurrentView is called. It is redrawn on resume and used by back
	 * navigation, permission callbacks and the drawer toggle.
	 */
	private Screen<NvMainActivity> currentView;
	private DrawerLayout drawerLayout;
	/**
	 * Non-null only while watching, so registerHomeWatcher can be called from both onCreate and
	 * onResume and still start at most one watcher.
	 */
	private HomeWatcher mHomeWatcher;
	private NvPermissionManager permissionManager;

	public DrawerLayout getDrawerLayout() {
		return drawerLayout;
	}

	public void setDrawerLayout(DrawerLayout drawerLayout) {
		this.drawerLayout = drawerLayout;
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		NvRegistry.init(this,true);
		// A fresh manager replaces any previous one, so an in-progress flag held by the old
		// instance is dropped.
		permissionManager = new NvPermissionManager();
	}

	 @Override
	 protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		NvRegistry.init(this,true);
		permissionManager = new NvPermissionManager();
		// Returns at once when a watcher already exists.
		registerHomeWatcher();

		// reset email action config at onCreate
		NvConfig config = NvRegistry.getConfig();
		config.clearEmailActionConfig();

		// Clear regenerate dialog config in onCreate
		config.setRegenerateDialogShown(false);
	 }

	/**
	 * Builds the watcher only when none exists and starts it right after attaching the listener.
	 */
	private void registerHomeWatcher(){
	 	if(mHomeWatcher !=null)
	 		return;

		mHomeWatcher = new HomeWatcher(this);
		mHomeWatcher.setOnHomePressedListener(new OnHomePressedListener() {
		@Override
		public void onHomePressed() {
			NvConfig config = NvRegistry.getConfig();
			String jobName = config.getPdfCreatingForJob();
				log().info("Home Button Pressed");

			// A non-empty job name means a PDF is being built, so that job is marked as
			// interrupted in the config.
			if(StringUtils.isNotEmpty(jobName)){
				log().info("PDF creation interrupted for Job - "+jobName);
				config.setPdfCreationInterrupted(jobName);
			}

			if(config.getEmailActionTriggered()){
				config.setEmailActionInterrupted(true);
			}
		}});
		mHomeWatcher.startWatch();
	}

	private void unRegisterHomeWatcher(){
	 	// Clearing the field lets a later registerHomeWatcher create and start a new watcher.
	 	if(mHomeWatcher !=null){
			mHomeWatcher.stopWatch();
	 		mHomeWatcher = null;
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		// Each getDrawerToggle call builds a new toggle, so this sync acts on a fresh instance. It
		// is skipped while no drawer layout is set.
		if ( getDrawerToggle() != null ) {
			getDrawerToggle().syncState();
		}
	}

	 @Override
	 protected void onStart() {
		 super.onStart();
	 }

	 @Override
	 protected void onStop() {
		 super.onStop();
	 }

	@Override
	 protected void onDestroy() {
		 super.onDestroy();
		 unRegisterHomeWatcher();
	 }

	@Override
	protected void onActivityResult(int resultCode,int responseCode,Intent intent){
		super.onActivityResult(resultCode,responseCode,intent);
		// A new handler is created for each result and receives the codes unchanged.
		new ActivityResultHandler(this).onActivityResult(resultCode,responseCode,intent);
	}


	/**
	 * Returns null before setDrawerLayout has supplied a layout; otherwise it returns a new toggle
	 * on every call.
	 */
	public ActionBarDrawerToggle getDrawerToggle()
	{
		if ( drawerLayout==null )
			return null;
		else
			return new ActionBarDrawerToggle(this,drawerLayout, R.string.app_name, R.string.app_name, R.string.app_name)
			{
				@Override
				public boolean onOptionsItemSelected(MenuItem item)
				{
					// When the current screen has back enabled, this returns false, so the toggle
					// does not consume the home item and the event is left to other handlers.
					if ( ((NvAbstractScreen)currentView).isBackEnabled() )
						return false;
					else
						return super.onOptionsItemSelected(item);
				}

				@Override
				public void onDrawerOpened(View drawerView) {
					// Hides the soft keyboard for an edit text found in the activity before the
					// drawer covers it.
					EditText editText = UiUtils.findAEditText(NvMainActivity.this, null);
					if ( editText!=null )
						AndroidUtils.hideKeyboard(NvMainActivity.this, editText);
					super.onDrawerOpened(drawerView);
				}
			};
	}

	 @Override
	 protected void onResume() {
	 	super.onResume();
		 NvRegistry.init(this);
		 registerHomeWatcher();

         // Lets WebViews draw the whole document instead of only the visible part. It must run
         // before any WebView is created in the process.
         if(AndroidUtils.isOsVersionGreaterThan(21)) {
			 WebView.enableSlowWholeDocumentDraw();
         }
		 NvConfig appConfig = NvRegistry.getConfig();
		 if (!appConfig.isUserLoggedIn() )
		 	NvScreen.LOGIN.showView(this);
		 else {
			 if(currentView !=null){
				 // Redraws the screen that was showing, passing the state it holds.
				 currentView.showView(this,currentView.getState(),null);
			 }
			 else
				 NvScreen.HOME.showView(this);

			 //check and prompt for permissions status.
			 checkPermissionsStatus();

			 // The regenerate-PDF alert appears only when no screen is set or the current screen
			 // equals HOME.
			 Screen<NvMainActivity> viewAfterShow = currentView;
			 // Show regenerate PDF dialog after checking permissions
			 if(viewAfterShow ==null || viewAfterShow.equals(NvScreen.HOME)){
				 NvAppUtils.showRegeneratePdfAlert(this);
			 }
		 }

	 }

	 /**
	  * Requests only when something is pending and no request is already open, so repeated resumes
	  * during a prompt do not stack a second request.
	  */
	 public void checkPermissionsStatus(){
		List<String> permissionsList = getPendingPermissions();

		if(!permissionsList.isEmpty()){
			if(!permissionManager.isInProgress())
				permissionManager.askForPermissions(this,permissionsList.toArray(new String[0]),NvConstants.PEMISSION_REQUEST_CODE);
		}
	 }

	 @Override
	 public void onRequestPermissionsResult(int resultCode, String[] permissions, int[] grantResults) {

		 // An empty result array is treated as a cancel. The screen is told, and the in-progress
		 // flag is cleared so a later check can ask again.
		 if (grantResults.length == 0) {
			 // Something gone wrong while requesting permissions. User might have cancelled.
			 log().info(String.format("[NvMainActivity][onRequestPermissionsResult] Permission request %s cancelled",resultCode));
			 if(currentView instanceof PermissionRequestHandler){
			 	((PermissionRequestHandler) currentView).userCancelled(resultCode);
			 }
			 permissionManager.setInProgress(false);
			 return;
		 }
		 List<String> deniedPermissions = permissionManager.getDeniedPermissions(permissions, grantResults);

		 if (deniedPermissions.isEmpty()) {
			//All permissions granted
			 if(currentView instanceof PermissionRequestHandler){
				 ((PermissionRequestHandler) currentView).permissionGranted(resultCode);
			 }

			 log().info(String.format("[NvMainActivity][onRequestPermissionsResult] All permissions granted"));
			 permissionManager.setInProgress(false);
		 } else {
			 // A permanent denial sends the user toward the app settings. Otherwise the rationale
			 // is shown with another prompt for just the denied permissions.
			 if (permissionManager.isPermanentPermissionDenial(this, deniedPermissions)) {
				 log().info(String.format("[NvMainActivity][onRequestPermissionsResult] Permanent permission denial, showing dialog with settings redirect"));
				 permissionManager.showRationaleWithRedirectToSettings(this);
			 } else {
				 log().info(String.format("[NvMainActivity][onRequestPermissionsResult] Recoverable permission denial, showing dialog with rationale"));
				 permissionManager.showRationaleWithPermissionPrompt(this,deniedPermissions);
			 }
		 }

		 super.onRequestPermissionsResult(resultCode, permissions, grantResults);

	 }

	 private ILogger log() {
		  // A new logger is built on every call.
		  return new DroidLogger(this.getClass());
	 }

	 /**
	  * Keeps each dangerous permission that the manager reports as not held. For example, if
	  * CAMERA and RECORD_AUDIO are dangerous and only CAMERA is granted, the result is
	  * [RECORD_AUDIO].
	  */
	 private List<String> getPendingPermissions() {
		 List<String> permissionList = new ArrayList<>();

		 // Add all pending permissions of list
		 for (String permission : getAllDangerousPermissions()) {
			 if (!permissionManager.hasPermission(this, permission)) {
				 permissionList.add(permission);
				 log().info(String.format("[NvMainActivity][getAllDangerousPermissions] dangerous permission needed: %s", permission));
			 }
		 }

		 return permissionList;
	 }

	 private List<String> getAllDangerousPermissions() {
		 String[] permissions = {};
		 try {
			 // If the package lookup fails, permissions stays an empty array and the result is
			 // empty.
			 PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
			 permissions = packageInfo.requestedPermissions;
		 } catch (PackageManager.NameNotFoundException ignored) {
		 }
		 List<String> dangerousPermissions = new ArrayList<>();


		 List<String> ignoredPermissions = ignoredPermissions();

		 for (String permission : permissions) {
			 if(!ignoredPermissions.contains(permission)) {
				 try {
					 PackageManager pm = getPackageManager();
					 PermissionInfo pi = pm.getPermissionInfo(permission, PackageManager.GET_META_DATA);
					 // Masking keeps only the base protection level, so a permission with extra
					 // flag bits still counts as dangerous when its base is dangerous.
					 int baseType = pi.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE;
					 if (PermissionInfo.PROTECTION_DANGEROUS == baseType) {
						 dangerousPermissions.add(permission);
					 }
				 } catch (PackageManager.NameNotFoundException ignored) {
				 }
			 }
		 }
		 return dangerousPermissions;
	 }

	/**
	 * Builds a new list on each call; the storage permissions are added only on API level 33 and
	 * above.
	 */
	private static List<String> ignoredPermissions() {
		List<String> ignoredPermissions = new ArrayList<>();

		// POST_NOTIFICATIONS is never prompted for here
		ignoredPermissions.add("android.permission.POST_NOTIFICATIONS");
		// Ignore write external storage and read external storage if api level 33 or above
		if(NvAppUtils.isApiLevel33()){
			ignoredPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
			ignoredPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
		}

		return ignoredPermissions;
	}

	public Screen<NvMainActivity> getCurrentView()
	{
		return currentView;
	}

	public void setCurrentView(Screen<NvMainActivity> currentView)
	{
		this.currentView = currentView;
	}

	@Override
	public void onBackPressed() {
		// A new handler is built for each press with the current screen at that moment.
		new OnClickBack(this, currentView).run();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Back handling that first leaves edit mode, then routes detail screens of the grid types back
	 * to a list screen chosen from the database, and otherwise falls back to the common behaviour.
	 */
	private static class OnClickBack extends CommonOnClickBack<NvMainActivity>
	{
		private OnClickBack(NvMainActivity ctxt, Screen<NvMainActivity> currentView){ super(ctxt, currentView); }

		@Override
		protected void handleRun() throws Exception {
			INvDbService dbSvc = INvDbService.Factory.get();
			Screen<NvMainActivity> parent = currentView;
			Object state = currentView.getState();
			// In edit mode, a same-screen editor is redrawn with its state; otherwise the parent
			// is shown with the parent state derived from this state.
			if ( currentView.isInEditMode(ctxt) ) {
				if ( ((NvAbstractScreen)parent).isEditOnSameScreen() ) {
					parent.showView(ctxt, state, null);
				} else {
					parent.getParent().showView(ctxt, parent.getParentState(state),true);
				}
				return;
			}
			if( parent != null) {
				Screen<NvMainActivity> grandParent = parent.getParent();
				if (grandParent != null) {
					// For a radiography grid, the state is a job id, and the RG, CR and DR checks
					// run in that order; the first match wins. A null id or no match falls through
					// to the default.
					if (grandParent instanceof GridRadiography) {
						Long jobId = (Long) state;
						 if(jobId != null){
							 if (dbSvc.isRgJob(jobId)) {
								 NvScreen.RADIOGRAPHY.showView(ctxt);
								 return;
							 }
							 if (dbSvc.isCrJob(jobId)) {
								 NvScreen.CR.showView(ctxt);
								 return;
							 }
							 if (dbSvc.isDrJob(jobId)) {
								 NvScreen.DR.showView(ctxt);
								 return;
							 }
						 }
					}
					else if (grandParent instanceof GridInsReport){
						Long reportId = (Long) state;
						if(reportId != null){
							 // A non-null report id goes to the EC, HT or general report list, in
							 // that order of checks.
							 if(NvAppUtils.isEcReport(reportId))
							 	NvScreen.EC_REPORT.showView(ctxt);
							 else if(NvAppUtils.isHtReport(reportId))
							 	NvScreen.HT_REPORT.showView(ctxt);
							 else
								NvScreen.INS_REPORT.showView(ctxt);
							return;
						}
					}
					else if(grandParent instanceof GridTechSheet){
						// The state is a tech sheet id; its job is looked up, and the tech sheet
						// screen is shown for that job's id.
						MbNvJob job = dbSvc.getJobFromTechSheet((Long)state);
						NvScreen.TECH_SHEET.showView(ctxt,job.getId(),false);
						return;
					}
				}
			}

			// Reached when no case above returned.
			super.handleRun();
		}
	}

}

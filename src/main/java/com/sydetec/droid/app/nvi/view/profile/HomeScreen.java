/*
 * Builds the landscape home screen: a grid of colored tiles that each open one NvScreen, plus an
 * availability tile, a sync tile and a header menu. initView creates one TileDataModel per tile,
 * picks the tile set by the mobile variant of the running package, wraps the grid in a ScrollView
 * and places it in the cached homeScreen definition. Most tile handlers derive from
 * HomeButtonClick, whose isHandleClick override returns false and shows an alert while the
 * config's last sync time is still -1. The sync tile runs SyncData behind a loading dialog and, on
 * success, shows HOME again, which rebuilds this view. The header's more action opens a popup list
 * whose item positions must match the switch in OnClickMoreItem.
 */
package com.sydetec.droid.app.nvi.view.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.Toast;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.MobileVariant;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConfig;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.app.nvi.system.SyncData;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiCustom;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.common.widgets.TilesGrid;
import com.sydetec.droid.common.widgets.TilesGrid.TileDataModel;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.CollectionUtils;
import com.sydetec.droid.utils.ContextRegistry;
import com.sydetec.droid.utils.IsConnectionAlive;
import com.sydetec.droid.utils.TraceLog;
import com.sydetec.droid.utils.UiUtils;

import java.util.List;

/**
 * Home screen with no input data (type argument Void); every visible element is built fresh in
 * initView from the config, the database and the package variant.
 */
public class HomeScreen extends NvAbstractScreen<Void>{
	public HomeScreen(Screen<NvMainActivity> v, String title, boolean addDrawerHeaderOption) {
		// Title and drawer-header flag go straight to the base screen, tagged with the VIEW_HOME
		// analytics type.
		super(v, title, addDrawerHeaderOption, AppStatType.VIEW_HOME);
	}
	@Override
	protected View initView(NvMainActivity ac, Void data, Boolean show) {
        // Forces landscape each time the view is built, so the tile grid is always laid out for
        // the wide orientation.
        ac.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// The keys homeScreen, homeHeader and homeCustom must match the ids in the cached UI
		// definition. The header supplies the more button and the custom slot receives the tile
		// grid.
		UIScreen screen = UiCache.getScreen("homeScreen");
		screen.getHeader("homeHeader").setActionClickHandler(new OnClickMore(ac));
		UiCustom UiCustome = screen.getCustom("homeCustom");
		// Radiography model
		TileDataModel radiography = new TileDataModel();
		// Tiles alternate between two blues given as hex strings. Each tile gets its colour, a
		// label read from string resources, an icon and a click handler.
		radiography.setColor(Color.parseColor("#333399"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.radiography))
				.setIcon(R.drawable.radiography)
				.setClickHandler(new OnRadiographyClicked(ac));
		// CR model
		TileDataModel columnRadiography = new TileDataModel();
		columnRadiography.setColor(Color.parseColor("#427DFF")).setText(AndroidUtils.getStringValFromResource(ac, R.string.cr))
				.setIcon(R.drawable.radiography).setClickHandler(new OnCrClicked(ac));
		// DR model
		TileDataModel digitalRadiography = new TileDataModel();
		digitalRadiography.setColor(Color.parseColor("#427DFF")).setText(AndroidUtils.getStringValFromResource(ac, R.string.dr))
				.setIcon(R.drawable.radiography).setClickHandler(new OnDrClicked(ac));
		TileDataModel kiewit = new TileDataModel();
		kiewit.setColor(Color.parseColor("#333399")).setText(AndroidUtils.getStringValFromResource(ac, R.string.kiewit))
				.setIcon(R.drawable.radiography).setClickHandler(new OnKiewitClicked(ac));
		TileDataModel paut = new TileDataModel();
		paut.setColor(Color.parseColor("#333399"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.paut))
				.setIcon(R.drawable.radiography)
				.setClickHandler(new OnPautClicked(ac));
		//Mtpt
		TileDataModel mtpt = new TileDataModel();
		mtpt.setColor(Color.parseColor("#333399"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.mtpt))
				.setIcon(R.drawable.mtpt)
				.setClickHandler(new OnMtptClicked(ac));

		TileDataModel ultrasonic = new TileDataModel();
		ultrasonic.setColor(Color.parseColor("#427DFF"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.ultrasonic))
				.setIcon(R.drawable.ultrasonic)
				.setClickHandler(new OnUltrasonicClicked(ac));

		TileDataModel jsa = new TileDataModel();
		jsa.setColor(Color.parseColor("#427DFF"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.jsa))
				.setIcon(R.drawable.jsa)
				.setClickHandler(new OnJsaClicked(ac));

		TileDataModel survey = new TileDataModel();
		survey.setColor(Color.parseColor("#333399"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.survey))
				.setIcon(R.drawable.survey)
				.setClickHandler(new OnSurveyClicked(ac));

		TileDataModel timeTicket = new TileDataModel();
		timeTicket.setColor(Color.parseColor("#333399"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.timeTicket))
				.setIcon(R.drawable.radiography)
				.setClickHandler(new OnTimeTicketClicked(ac));

		TileDataModel ecReport = new TileDataModel();
		ecReport.setColor(Color.parseColor("#427DFF"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.ecReport))
				.setIcon(R.drawable.radiography)
				.setClickHandler(new OnEcReportClicked(ac));

		TileDataModel insReport = new TileDataModel();
		insReport.setColor(Color.parseColor("#427DFF"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.insReport))
				.setIcon(R.drawable.radiography)
				.setClickHandler(new OnInsReportClicked(ac));

		TileDataModel htReport = new TileDataModel();
		htReport.setColor(Color.parseColor("#333399"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.htReport))
				.setIcon(R.drawable.radiography)
				.setClickHandler(new OnHtReportClicked(ac));

		// Availability is read once, when the view is built, so this tile only changes when the
		// screen is rebuilt, for example after a successful sync shows HOME again.
		MbNvAvailability availability = INvDbService.Factory.get().getAvailability();
		String availText = "Not Available";
		int availColor = NvConstants.RED_COLOR;
		// A missing availability record counts as available. With no row at all the tile reads
		// "Available" in green, and only a record whose getAvailable(true) is false turns it red
		// with "Not Available".
		if( availability == null || availability.getAvailable(true) ){
			availText = "Available";
			availColor = NvConstants.GREEN_COLOR;
		}
		TileDataModel avail = new TileDataModel();
		avail.setColor(availColor)
				.setText(availText)
				.setIcon(R.drawable.syn_icon)
				.setClickHandler(new OnAvailabilityClicked(ac));

		TileDataModel techSheetTemplates = new TileDataModel();
		techSheetTemplates.setColor(Color.parseColor("#333399"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.techSheetTemplates))
				.setIcon(R.drawable.radiography)
				.setClickHandler(new OnTechSheetTemplatesClicked(ac));

		TileDataModel jobTemplates = new TileDataModel();
		jobTemplates.setColor(Color.parseColor("#427DFF"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.jobTemplates))
				.setIcon(R.drawable.radiography)
				.setClickHandler(new OnJobTemplatesClicked(ac));

		// Documents view
		TileDataModel documents = new TileDataModel();
		documents.setColor(Color.parseColor("#427DFF"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.documents))
				.setIcon(R.drawable.doc_icon)
				.setClickHandler(new OnDocumentsClicked(ac));

		// PO button
		TileDataModel po = new TileDataModel();
		po.setColor(Color.parseColor("#333399"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.po)).setIcon(R.drawable.radiography)
				.setClickHandler(new OnPoClicked(ac));
		//SYNC Data
		TileDataModel syncData = new TileDataModel();
		syncData.setColor(Color.parseColor("#333399"))
				.setText(AndroidUtils.getStringValFromResource(ac, R.string.syncData))
				.setIcon(R.drawable.syn_icon)
				.setClickHandler(new OnSyncDataClicked(ac));

		// The variant is looked up from the running package name, so one code base yields
		// different home grids per build.
		MobileVariant mobileVariant = MobileVariant.getByPkg(ContextRegistry.get().getPackageName());
		TableLayout layout;
		// Allow PO and non-PO builds to have different layouts
		if( mobileVariant.equals(MobileVariant.NviTest)) {
			layout = new TilesGrid<NvMainActivity>(ac)
					.getLayout(radiography, columnRadiography, digitalRadiography, paut,mtpt,ultrasonic,jsa,survey, timeTicket, ecReport, insReport, htReport,
							techSheetTemplates, jobTemplates, avail, po, syncData, documents, kiewit);
		} else {
			layout = new TilesGrid<NvMainActivity>(ac)
					.getLayout(radiography, columnRadiography, digitalRadiography, paut,mtpt,ultrasonic,jsa,survey, timeTicket, ecReport, insReport, htReport,
							techSheetTemplates, jobTemplates, avail, documents, syncData, kiewit);
		}
		// The grid is wrapped in a ScrollView so tiles beyond the screen height stay reachable,
		// then placed in the custom slot before the whole screen view is returned.
		ScrollView scrollView = new ScrollView(ac);
		scrollView.addView(layout);
		UiCustome.setCustom(scrollView);
		return screen.getView(ac);
	}
	/**
	 * Each tile handler passes its analytics stat and its own label resource id to
	 * HomeButtonClick. The label id is used only in the never-synced alert, and handleClick just
	 * shows the matching screen.
	 */
	private static class OnRadiographyClicked extends HomeButtonClick<NvMainActivity> {
		private OnRadiographyClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_RADIOGRAPHY, R.string.radiography);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.RADIOGRAPHY.showView(ctxt);
		}
	}
	private static class OnCrClicked extends HomeButtonClick<NvMainActivity> {
		private OnCrClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_CR, R.string.cr);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.CR.showView(ctxt);
		}
	}
	private static class OnDrClicked extends HomeButtonClick<NvMainActivity> {
		private OnDrClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_DR, R.string.dr);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.DR.showView(ctxt);
		}
	}
	private static class OnKiewitClicked extends HomeButtonClick<NvMainActivity> {
		private OnKiewitClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_RADIOGRAPHY, R.string.kiewit);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.KIEWIT.showView(ctxt);
		}
	}
	private static class OnPautClicked extends HomeButtonClick<NvMainActivity> {
		private OnPautClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_PAUT, R.string.paut);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.PAUT_REPORT.showView(ctxt);
		}
	}

	private static class OnMtptClicked extends HomeButtonClick<NvMainActivity> {
		private OnMtptClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_MTPT, R.string.mtpt);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.MTPT.showView(ctxt);
		}
	}


	private static class OnUltrasonicClicked extends HomeButtonClick<NvMainActivity> {
		private OnUltrasonicClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_ULTRA, R.string.ultrasonic);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.ULTRA.showView(ctxt);
		}
	}

	private static class OnJsaClicked extends HomeButtonClick<NvMainActivity> {
		private OnJsaClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_JSA, R.string.jsa);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.JSA.showView(ctxt);
		}
	}

	private static class OnSurveyClicked extends HomeButtonClick<NvMainActivity> {
		private OnSurveyClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_SURVEY, R.string.survey);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.SURVEY.showView(ctxt);
		}
	}

	private static class OnTimeTicketClicked extends HomeButtonClick<NvMainActivity> {
		private OnTimeTicketClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_TIME_TICKET, R.string.timeTicket);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.TIME_TICKET.showView(ctxt);
		}
	}

	private static class OnEcReportClicked extends HomeButtonClick<NvMainActivity> {
		private OnEcReportClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_INS_REPORT, R.string.ecReport);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.EC_REPORT.showView(ctxt);
		}
	}

	private static class OnInsReportClicked extends HomeButtonClick<NvMainActivity> {
		private OnInsReportClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_INS_REPORT, R.string.insReport);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.INS_REPORT.showView(ctxt);
		}
	}

	private static class OnHtReportClicked extends HomeButtonClick<NvMainActivity> {
		private OnHtReportClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_INS_REPORT, R.string.htReport);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.HT_REPORT.showView(ctxt);
		}
	}
	/**
	 * The availability tile's label comes from the database state, but its never-synced alert
	 * names it by R.string.availability.
	 */
	private static class OnAvailabilityClicked extends HomeButtonClick<NvMainActivity> {
		private OnAvailabilityClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.VIEW_AVAILABILITY, R.string.availability);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.AVAILABILITY.showView(ctxt);
		}
	}
	private static class OnTechSheetTemplatesClicked extends HomeButtonClick<NvMainActivity> {
		private OnTechSheetTemplatesClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_TECH_SHEET_TEMPLATES, R.string.techSheetTemplates);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.TECH_SHEET_TEMPLATES.showView(ctxt);
		}
	}
	private static class OnJobTemplatesClicked extends HomeButtonClick<NvMainActivity> {
		private OnJobTemplatesClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_JOB_TEMPLATES, R.string.jobTemplates);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.JOB_TEMPLATES.showView(ctxt);
		}
	}
	private static class OnDocumentsClicked extends HomeButtonClick<NvMainActivity> {
		private OnDocumentsClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.VIEW_DOCUMENTS, R.string.documents);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.DOCUMENTS.showView(ctxt);
		}
	}
	private static class OnPoClicked extends HomeButtonClick<NvMainActivity> {
		private OnPoClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_PO, R.string.po);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.PO.showView(ctxt);
		}
	}
	/**
	 * Extends ViewClick directly rather than HomeButtonClick, so it skips the never-synced check.
	 * That is required, because this tile is how the first sync happens.
	 */
	private static class OnSyncDataClicked extends Handlers.ViewClick<NvMainActivity> {
		private OnSyncDataClicked(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_SYNCDATA);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			// With neither Wi-Fi nor mobile data, the sync is not started and only an alert is
			// shown.
			if (AndroidUtils.isWifiOrGPRSNotAvailable(ctxt)) {
				UiUtils.displayAlertNoAction(ctxt, "Error", "Please connect to the internet to sync data");
			} else {
				NvMainActivity 	ac = ctxt;
				// The loading dialog is created before the sync starts and is dismissed first in
				// handleOnPostExecute, whichever branch follows.
				final AlertDialog dlg = createLoadingDlg(ac, "Syncing... Please wait");
				SyncData sync = new SyncData(ctxt) {
					@Override
					protected void handleOnPostExecute(Response result) {
						AndroidUtils.dismiss(dlg);
						// The error flag and reason come from SyncData itself. The reason is
						// checked to tell a network failure from any other failure, and each gets
						// its own message.
						if (error) {
							IsConnectionAlive alive = new IsConnectionAlive();
							if (alive.isItANetworkError(reason))
								UiUtils.displayAlertNoAction(ctxt, "Error", "There was an error connecting to the server. Please try again later");
							else {
								UiUtils.displayAlertNoAction(ctxt, "Error", "There was an error syncing data. Please try again later");
							}
						} else if (result != null && result.isError()) {
							UiUtils.displayAlertNoAction(ctxt, "Sync Failed", result.message);
						} else {
							// On success the path depends on login state and version. Logged in
							// with current version 5 and latest 7 gives the upgrade prompt; with
							// both at 7 it gives a plain "Sync Completed" toast.
							NvConfig config = NvRegistry.getConfig();
							if (config.isUserLoggedIn()) {
								if (config.getCurrentMobileAppVersion() < config.getLatestMobileAppVersion()) {
									// Opens the store page built from this package's name. If no
									// activity can handle the intent, the exception is caught and
									// a toast asks the user to retry.
									View.OnClickListener listen = new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											try {
												Intent intent = new Intent(Intent.ACTION_VIEW,
														Uri.parse("https://play.google.com/store/apps/details?id=" + ctxt.getPackageName()));
												ctxt.startActivity(intent);
											} catch (Exception e) {
												Toast.makeText(ctxt, "Unable to connect to play store. Please try Again...", Toast.LENGTH_LONG).show();
												e.printStackTrace();
											}
										}
									};
									// "Later" has a null listener and only closes the alert.
									// "Upgrade Now" runs the store listener.
									new CustomAlert.Builder(ctxt)
											.setTitle("Info")
											.setMessage("Sync Completed.\nA new version of application is available on Play Store.Please upgrade!!")
											.setPositiveButton("Later", null)
											.setNegativeButton("Upgrade Now", listen).show();
									// HOME is shown right after the alert is displayed, without
									// waiting for a choice, so the home view is rebuilt with fresh
									// availability.
									NvScreen.HOME.showView(ctxt);
								} else {
									Toast.makeText(ctxt, "Sync Completed", Toast.LENGTH_LONG).show();
									NvScreen.HOME.showView(ctxt);
								}
							} else {
								// A session that is no longer logged in after sync goes to the
								// login screen, with the response message shown as a toast.
								NvScreen.LOGIN.showView(ctxt);
								Toast.makeText(ctxt, result.message, Toast.LENGTH_LONG).show();
							}
						}
					}
				};
				// Starts the sync. All UI work for the result happens in the handleOnPostExecute
				// override above.
				sync.execute(null);
			}
		}
	}
	private static class OnClickMore extends Handlers.ViewClick<NvMainActivity> {
		private OnClickMore(NvMainActivity ctxt) {
			super(ctxt, NvAppStatType.CLICK_HOMEMORE);
		}
		@Override
		protected void handleClick(View v) throws Exception {
			// The popup is a plain inflated list styled with a dark divider and a light blue
			// background.
			ListView list = (ListView) AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
			list.setDivider(new ColorDrawable(Color.parseColor("#333333")));
			list.setBackground(new ColorDrawable(Color.parseColor("#87C0E6")));
			// The order of this list is the contract with OnClickMoreItem: index 0 Logout, 1
			// Change Password, 2 About, 3 Push Logs, 4 Web Portal. The list must accept additions
			// because Restore Db may be appended next.
			List<String> options = CollectionUtils.toList(new String[]{"Logout", "Change Password", "About", "Push Logs", "Web Portal"});
			// Restore Db is added only in the test app, so it is always index 5, and case 5 can
			// only be reached there.
			if (NvAppUtils.isThisNviTestApp(ctxt)) {
				options.add("Restore Db");
			}
			list.setAdapter(new SimpleStringAdapter(ctxt, NvConstants.POPUP_WINDOW_TEXT_COLOR, options));
			// The popup is anchored to the clicked header view. Its handle goes to the item
			// listener so the listener can close it.
			PopupWindow popup = new PopupWindowHelper().showPopup(ctxt, list, v);
			list.setOnItemClickListener(new OnClickMoreItem(ctxt, popup));
		}
	}
	/**
	 * Base class for the tiles that need synced data. It carries the tile's label id for the alert
	 * text.
	 */
	private abstract static class HomeButtonClick<A extends Activity> extends Handlers.ViewClick<A> {
		private final int buttonTextId;
		public HomeButtonClick(A ctxt, IProvider<IAppAnalyticsStat> stat, int buttonTextId) {
			super(ctxt, stat);
			this.buttonTextId = buttonTextId;
		}
		@Override
		protected boolean isHandleClick() {
			NvConfig config = NvRegistry.getConfig();
			// A last sync time of -1 means the device has never synced. The alert names both the
			// sync tile and the pressed tile, for example the sync label followed by the
			// radiography label.
			if( config.getLastSyncTime() == -1l ){
				UiUtils.displayAlertNoAction((Activity)ctxt,
						"Error",
						"You have never synced your device. Please click "
								+ AndroidUtils.getStringValFromResource(ctxt, R.string.syncData)
								+ " before opening "
								+ AndroidUtils.getStringValFromResource(ctxt, this.buttonTextId));
				return false;
			}
			return true;
		}
	}

	/**
	 * Maps a popup item position to an action. The positions follow the option order built in
	 * OnClickMore.
	 */
	private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
		private final PopupWindow popup;
		private OnClickMoreItem(NvMainActivity ctxt, PopupWindow popup) {
			super(ctxt,NvAppStatType.CLICK_HOMEMOREITEM);
			this.popup = popup;
		}
		@SuppressWarnings("deprecation")
		@Override
		protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
			// The popup is dismissed before any action, so it does not stay over the next screen
			// or dialog.
			AndroidUtils.dismiss(popup);
			switch (position) {
			case 0:
				// The logged-in flag is cleared before the login screen is shown, so it is already
				// false by the time that screen appears.
				NvRegistry.getConfig().setUserLoggedIn(false);
				NvScreen.LOGIN.showView(ctxt);
				break;
			case 1:
				NvScreen.CHANGEPASSWORD.showView(ctxt);
				break;
			case 2:
				// The About dialog shows the version code of this package, the user's unique
				// report code and the Android id.
				new CustomAlert.Builder(ctxt)
						.setTitle("About " + ctxt.getResources().getString(R.string.app_name))
						.setMessage("App Version : " + AndroidUtils.getVersionCode(ctxt.getPackageName(), ctxt) + "\nReport Identifier : " + NvRegistry.getConfig().getUserUniqueCode()
								+ "\nDevice ID: " + NvAppUtils.getAndroidId())
						.setPositiveButton("OK", null).show();
				break;
			case 3:
				// Push Logs builds the upload handler with a copy of the database and triggers it
				// directly. A null view is passed because no view is clicked.
				TraceLog.getUploadClickHandler(ctxt, DbHelper.getDbCopy(ctxt)).onClick(null);
				break;
			case 4:
				// Web Portal opens the NvConstants.SERVER address with whatever app handles an
				// ACTION_VIEW intent.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(NvConstants.SERVER));
				ctxt.startActivity(intent);
				break;
			case 5:
				// Restore Db: let the user pick a file to restore from
				Intent ii = new Intent(Intent.ACTION_GET_CONTENT);
				// Any MIME type is accepted, but only openable content stored on the device, which
				// is what lets a database file be picked.
				ii.setType("*/*");
				ii.addCategory(Intent.CATEGORY_OPENABLE);
				ii.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
				Intent chooserIntent = Intent.createChooser(ii, "Open file");
				// The picked file comes back through the activity's onActivityResult under request
				// code RESTORE_DB_PICK, so that code and its handler must agree.
				ctxt.startActivityForResult(chooserIntent, NvConstants.RESTORE_DB_PICK);
				break;
			}
		}
	}
}

/*
 * Shows a radiography job's details read-only and switches the same form into edit mode on
 * request. The form definition depends on the client type: Cameron clients get an RG or CR variant
 * by job code, Pioneer clients their own form, and all others the generic one. The header's edit
 * button goes through ChangeStatusOrEditable, which is told whether the job is completed and holds
 * a ChangeStatus that can reopen it. In edit mode Pioneer jobs save through PostSave, which copies
 * the AFE/PO name into the job's PO number. Latitude and longitude use a custom numeric keyboard,
 * and the verify-GPS button opens the coordinates as a geo URI.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvAfePo;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvJobCommonPopulate;
import com.sydetec.droid.app.nvi.db.NvUiSerialize;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.AttachOtherSelectionCallback;
import com.sydetec.droid.app.nvi.view.ChangeStatusOrEditable;
import com.sydetec.droid.app.nvi.view.HandleCloneableSelection;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomKeyboard;
import com.sydetec.droid.common.widgets.LatoEditText;
import com.sydetec.droid.commonlib.R;
import com.sydetec.droid.utils.UiUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class FormRgJobEdit extends AbstractJobDetails {
  private UiEntityForm<NvMainActivity,MbNvJob> form;
  /**
   * Set in initView and read in startEditMode, so initView must run first.
   */
  private boolean isPioneerClientType;
  private final String viewTitle;
  
  public FormRgJobEdit(Screen<NvMainActivity> screen,String vt,boolean f) {
    super(screen,vt,f,NvAppStatType.VIEW_JOB_DETAILS);
    this.viewTitle = vt;
  }

  //Note: Please do not remove final form "final Long jobId"
  protected View initView(final NvMainActivity ctxt, final Long jobId,Boolean f) {
    UIScreen screen = UiCache.getScreen("editRgScreen");
    initPulloutView(ctxt, screen, jobId);
    INvDbService dbService = INvDbService.Factory.get();
    MbNvJob job = dbService.getRgJob(jobId);
    boolean isCameronClientType = dbService.isCameronClientType(job.getClientType());
    isPioneerClientType = dbService.isPioneerClientType(job.getClientType());
    String cameronFormName = null;
    // For a Cameron client, a job code starting with "RG" selects jobRgCameronInfo. Any other
    // code, including an empty one from getCode(""), selects jobCrCameronInfo.
    if( isCameronClientType){
      String jobCode = job.getCode("");
      if(jobCode.startsWith("RG")) {
        cameronFormName = "jobRgCameronInfo";
      }else {
        cameronFormName = "jobCrCameronInfo";
      }
    }
    // Cameron is checked first, then Pioneer. A job matching neither uses "jobInfo".
    String formName = isCameronClientType ? cameronFormName : ( isPioneerClientType ? "jobRgPioneerInfo" : "jobInfo");
    boolean standByOrPerDiemOrTravelOnly = job.isStandByOrPerDiemOrTravelOnly();
    form = screen.getEntityForm(formName, ctxt,MbNvJob.class,jobId);
    form.populate(new NvJobCommonPopulate<MbNvJob>());
    form.preSave(new NvValidateHelper.RgJobValidator(form));
    form.serialize(new NvUiSerialize<MbNvJob>());
    // The form starts read-only. startEditMode turns on editing and the save/discard bar.
    form.setEditable(ctxt, false);
    // Procedure and acceptance criteria are required only when the job is not standby,
    // per-diem-only or travel-only.
    form.setWidgetsRequired(!standByOrPerDiemOrTravelOnly, 
           "procedure",
           "acceptanceCriteria"
         );
    // Listener for the cloneable checkbox
    HandleCloneableSelection<MbNvJob> handlerCloneable = new HandleCloneableSelection<MbNvJob>(ctxt, form);
    form.onCheckboxSelection(ctxt, "cloneable", handlerCloneable);
    // Applies template visibility once from the stored cloneable value, using false when it is
    // unset, so the screen matches before any checkbox change.
    handlerCloneable.handleTemplateVisibility(ctxt, form, job.getCloneable(false));
    boolean jobCompleted = dbService.isJobCompleted(jobId);
    ChangeStatus changeSatus = new ChangeStatus(ctxt, this, screen, form, job.getCode());
    UiAbstractHeader header = screen.getHeader("editRgHeader");
    header.setTitle(getTitleTextFromJob(jobId, viewTitle));
    header.setActionClickHandler(new OnClickEditButton(ctxt, this, screen, jobCompleted, changeSatus));
    View mainView = screen.getView(ctxt);

    // Register custom keyboard
    List<Pattern> acceptablePatterns = Arrays.asList(Pattern.compile("^-?\\d*\\.?\\d*$"));
    final String[] fields = new String[] {"latitude", "longitude"};
    CustomKeyboard myKeyboard = new CustomKeyboard(ctxt, mainView, R.id.keyboardview,
        com.sydetec.droid.app.nvi.entry.nvi.R.xml.real_numeric_keyboard, acceptablePatterns);
    for (String field : fields) {
      LatoEditText et = (LatoEditText) form.getWidget(field);
      myKeyboard.registerEditText(ctxt, et);
    }

    // Handle verify Gps footerbar button
    View verifyGps = form.getWidget("verifyGps");
    if (verifyGps != null) {
      verifyGps.setOnClickListener(new Handlers.ViewClick<NvMainActivity>(ctxt) {
        protected void handleClick(View view) throws Exception {
          String latitude = ((EditText) form.getWidget("latitude")).getText().toString();
          String longitude = ((EditText) form.getWidget("longitude")).getText().toString();
          // Empty coordinates become "0" so they parse, and the zero check below then rejects
          // them.
          latitude = (StringUtils.isEmpty(latitude)) ? "0" : latitude;
          longitude = (StringUtils.isEmpty(longitude)) ? "0" : longitude;
          double latitudeValue = Double.valueOf(latitude);
          double longitudeValue = Double.valueOf(longitude);
          // A coordinate of exactly 0 in either field counts as not specified, so the map is not
          // opened.
          if (latitudeValue == 0 || longitudeValue == 0) {
            UiUtils.displayAlertNoAction(ctxt, "Error", "GPS Coordinates are not specified");
            return;
          }
          // Locale.ENGLISH keeps "." as the decimal separator. %f gives six decimals, so 43.5 and
          // -79.25 become "geo:43.500000,-79.250000".
          String geoLocation = String.format(Locale.ENGLISH, "geo:%f,%f", latitudeValue, longitudeValue);
          Intent fireStationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoLocation));
          ctxt.startActivity(fireStationIntent);
        }
      });
    }
    return mainView;
  }
  
  @Override
  protected void startEditMode(final NvMainActivity ctxt,long entityPrimaryKey, UIScreen<NvMainActivity> f) {
    // The edit-mode flag is set before any callbacks or the header are attached.
    setInEditMode(true);
    AttachOtherSelectionCallback attachOtherSelectionCallback= 
        new AttachOtherSelectionCallback<MbNvJob>(ctxt, form, entityPrimaryKey, MbNvJob.class);
    // Both "other" selection callbacks are attached: the general one and the AFE/PO one used by
    // PostSave.
    attachOtherSelectionCallback.attachOtherSelectionCallback();
    attachOtherSelectionCallback.afoPoAttachOtherSelectionCallback();
    UiAbstractHeader header = f.getHeader("editRgEditHeader");
    // For Pioneer clients the save bar runs PostSave, then a job-details refresh for this key.
    // Other clients get the bar's standard save-and-show path to JOBDETAILS.
    if(isPioneerClientType) {
      SaveDiscardBar.init(
          ctxt, 
          header, 
          form, 
          false, 
          new PostSave(ctxt, entityPrimaryKey),
          NvScreen.JOBDETAILS.showViewRunnable(ctxt, entityPrimaryKey, false)
          );
    }else {
      SaveDiscardBar.init(ctxt, header, form, false, NvScreen.JOBDETAILS, entityPrimaryKey);
    }
    header.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(entityPrimaryKey, viewTitle)));
    // Swaps the read-only header for the edit header whose title and buttons were just set.
    f.replaceView(ctxt, "editRgHeader", "editRgEditHeader");
  }
  
  private static class OnClickEditButton extends ChangeStatusOrEditable.ClickHandler<FormRgJobEdit,MbNvJob> {
    private OnClickEditButton(NvMainActivity ctxt, FormRgJobEdit owner, UIScreen<NvMainActivity> f, boolean jobCompleted, ChangeStatus changeSatus) {
      super(ctxt, NvAppStatType.CLICK_EDITJOBINFO, owner, f, jobCompleted, changeSatus, true);
    }
  }
  
  private static class ChangeStatus extends ChangeStatusOrEditable.ChangeStatus<FormRgJobEdit,MbNvJob> {
    
    private ChangeStatus(NvMainActivity ctxt, FormRgJobEdit owner, UIScreen<NvMainActivity> f,UiEntityForm<NvMainActivity,MbNvJob> form, String jobCode) {
      super(ctxt, NvAppStatType.CLICK_OPENCOMPLETED_JOB, owner, form, f, jobCode);
    }
    
    protected void markOpenStatus() {
      // The job id comes from the current view's state, which this cast expects to be a Long.
      long jobId = (Long)(ctxt.getCurrentView().getState());
      INvDbService.Factory.get().markJobAsOpen(jobId);
    }
  }
  
  /**
   * A non-static inner class so it can read the outer form's otherAfePo widget during the database
   * callback.
   */
  private class PostSave extends Handlers.SafeRunnable {
    private final long jobId;
    private final NvMainActivity ctxt;
    private PostSave(NvMainActivity ctxt,final long jobId) {
      this.ctxt = ctxt;
      this.jobId = jobId;
    }
    @Override
    protected void handleRun() throws Exception {
      DbHelper.dbExecuteQuietly(
        new IDbCallback<Void,Void>(){
          public Void doInDb(DbSession sess, Void ignored) throws Exception {
            INvDbService dbService = INvDbService.Factory.get();
            MbNvJob job = sess.getEntity(MbNvJob.class, jobId);
            MbNvAfePo afepo = job.getAfePo(sess);
            boolean isOtherSelected = dbService.isOtherSelected(afepo);
            String afepoName = afepo.getName("");
            // If the job's AFE/PO is the "other" entry, the PO number takes the otherAfePo text.
            // Otherwise it takes the AFE/PO's own name.
            afepoName = 
                isOtherSelected
                ? ((EditText)form.getWidget("otherAfePo")).getText().toString() : afepoName;
            job.setPoNo(afepoName);
            job.save(sess);
            return null;
          }
        }, 
        null
        );
      // Runs after the database callback, re-showing job details for this job out of edit mode.
      NvScreen.JOBDETAILS.showView(ctxt,jobId,false);
    }
  }

}

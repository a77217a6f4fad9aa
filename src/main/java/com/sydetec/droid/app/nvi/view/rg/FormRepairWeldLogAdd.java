/*
 * Builds the screen for recording a repaired weld on a radiography job and saves it in two stages.
 * The job decides the form: DR jobs get the DR repaired-weld form, and Pioneer-type clients see
 * the lot, weld-type and welder-stencil-type widgets in place of the plain stencil field. The
 * thickness field cannot be typed into. A click or focus opens a pipe-size picker whose delegate
 * writes the thickness and records the chosen pipe spec in a field. On save the form saves itself,
 * then PostSave updates that weld log and adds one accepted child log per comma-separated repaired
 * area.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;
import android.widget.EditText;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvQualifiedStatus;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWelderType;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvJobCommonPopulate;
import com.sydetec.droid.app.nvi.db.NvUiSerialize;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.ui.FormPipeSizeClickHandler;
import com.sydetec.droid.app.nvi.ui.PipeSizeUiManager;
import com.sydetec.droid.app.nvi.view.HandleWelderTypeOtherSelected;
import com.sydetec.droid.app.nvi.viewmodel.PipeSizeModel;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.List;

public class FormRepairWeldLogAdd extends AbstractJobDetails {
  private final String viewTitle;
  /**
   * Written only by the pipe-size delegate below: the picked spec, or null after a non-standard
   * thickness entry. It is read when save is clicked, so PostSave gets the latest choice.
   */
  private MbNvRgPipeSpec chosenPipeSpec;

  public FormRepairWeldLogAdd(Screen<NvMainActivity> s,String vt,boolean f) {
    super(s,vt,f,NvAppStatType.VIEW_WELDLOGS);
    this.viewTitle = vt;
  }

  @Override
  protected View initView(final NvMainActivity ctxt, final Long jobId,Boolean f) {
    UIScreen screen = UiCache.getScreen("addRepairedWeldScreen");
    INvDbService dbService = INvDbService.Factory.get();
    MbNvJob job = INvDbService.Factory.get().getRgJob(jobId);
    // This flag drives which widgets are hidden or required here. It also decides whether PostSave
    // derives a welder stencil.
    final boolean isPioneerClient = dbService.isPioneerClientType(job.getClientType());

    // Both form names bind MbNvWeldLog with key 0L. Only the form definition differs between DR
    // and other jobs.
    final UiEntityForm<NvMainActivity,MbNvWeldLog> form = 
        screen.getEntityForm(dbService.isDrJob(jobId) ? "addDrRepairedWeldLog" : "addRepairedWeldLog", ctxt, MbNvWeldLog.class,0L);
    
    form.populate(new NvJobCommonPopulate<MbNvWeldLog>()).serialize(new NvUiSerialize<MbNvWeldLog>());
    
    form.preSave(
        new NvValidateHelper.ValidateRepairWeldLog(form, jobId, job.getClientType())
        );

    // For non-Pioneer clients the four Pioneer widgets are hidden and welderStencil is shown.
    // Pioneer clients get the reverse, with lotType also made required.
    form.setWidgetsHidden(ctxt, !isPioneerClient, true, "lotType", "weldType", "wsType", "otherWs");
    form.setWidgetsHidden(ctxt, isPioneerClient, true, "welderStencil");
    form.setWidgetsRequired(isPioneerClient   , "lotType");
    
    final EditText editText = (EditText)form.getWidget("thickness");
    // With no key listener, thickness text can only come from the picker delegate.
    editText.setKeyListener(null);//Not allow typing
    // One pipe-size model is built here and shared by every opening of the picker on this screen.
    final PipeSizeModel pipeSizeModel = INvDbService.Factory.get().getPipeSizeModel(null, null);
    final FormPipeSizeClickHandler onClickListener =
        new FormPipeSizeClickHandler(ctxt,
          new PipeSizeUiManager.PipeSizeUiDelegate() {
            public void onNonStandardPipeSpec(String thickness) {//NOTE user entered non-std pipe spec
              EditText editText = (EditText)form.getWidget("thickness");
              editText.setText(thickness);
              // Clearing the spec means PostSave leaves the saved log's pipe spec as the form
              // stored it.
              chosenPipeSpec = null;
            }
            public void onPipeSpecSelected(MbNvRgPipeSpec pipeSpec) {//NOTE user selected a pipe spec from list
              EditText editText = (EditText)form.getWidget("thickness");
              editText.setText(pipeSpec.getThicknessDisplay());
              chosenPipeSpec = pipeSpec;
            }
          },
          pipeSizeModel);
    editText.setOnClickListener(new Handlers.ViewClick<NvMainActivity>(ctxt){
      @Override
      protected void handleClick(View view) throws Exception {
        showPipeSizeUi(ctxt, editText, onClickListener);
      }
    });
    // Opening the picker on focus as well as on click covers reaching the field without a tap.
    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          showPipeSizeUi(ctxt, editText, onClickListener);
        }
      }
    });
    
     // For Pioneer clients otherWs starts read-only. Selections on wsType are routed to a handler
     // that is given the otherWs widget name.
     if(isPioneerClient){
      form.setWidgetsReadOnly(true, "otherWs");
      form.onItemSelection(ctxt, "wsType", new HandleWelderTypeOtherSelected(ctxt, form, "otherWs"));
     }
    
    UiAbstractHeader<NvMainActivity> header = screen.getHeader("addRepairedWeldEditHeader");
    setHeader(ctxt, jobId, header,  form, isPioneerClient);
    return screen.getView(ctxt);
  }
  
  /**
   * Hides the soft keyboard first, then opens the picker by calling the click handler directly
   * with the thickness field as the view.
   */
  private void showPipeSizeUi(NvMainActivity ctxt, EditText editText, Handlers.ViewClick onClickListener) {
    AndroidUtils.hideKeyboard(ctxt, editText);
    onClickListener.onClick(editText);
  }

  private void setHeader(final NvMainActivity ctxt, final Long jobId, 
          final UiAbstractHeader<NvMainActivity> header, final UiEntityForm<NvMainActivity,MbNvWeldLog> form, final boolean isPioneerClient) {
    header.setTitle(getHeaderTitle(ctxt, jobId, viewTitle));
    header.setDiscardClickHandler(parent.toOnClick(ctxt, null, null));
    // Built once while the header is wired, using the parent's state at that moment. form.save
    // receives it as the step after PostSave.
    final Runnable saveViewRefreshRunnable = parent.showViewRunnable(ctxt, parent.getState(), false);
    header.setActionClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt){
      @Override
      protected void handleClick(View view) throws Exception {
        String repCompName = ((EditText)form.getWidget("area")).getText().toString();//Note repComp will come named like "comp1, comp2",We need to create Weld log for every repComp
        form.save(
            ctxt, 
            new PostSave(form, jobId, chosenPipeSpec,repCompName, isPioneerClient), 
            saveViewRefreshRunnable
            );

      }
    });
  }

  /**
   * Static, so it holds only the values captured at click time plus the form it reads the otherWs
   * text from.
   */
  private static class PostSave extends Handlers.SafeRunnable {
    final UiEntityForm<NvMainActivity,MbNvWeldLog> form;
    private final long jobId;
    private final MbNvRgPipeSpec chosenPipeSpec;
    private final String repairedArea;
    private final boolean isPioneerClient;
    private PostSave(UiEntityForm<NvMainActivity,MbNvWeldLog> form, long jobId,  MbNvRgPipeSpec chosenPipeSpec,String comp, boolean isPioneerCient) {
      super();
      this.form = form;
      this.jobId = jobId;
      this.chosenPipeSpec = chosenPipeSpec;
      this.repairedArea = comp;
      this.isPioneerClient = isPioneerCient;
    }

    @Override
    protected void handleRun() throws Exception {
      DbHelper.dbExecuteQuietly(
        new IDbCallback<Void,Void>(){
          public Void doInDb(DbSession sess, Void ignored) throws Exception {
            MbNvWeldLog weldLog = new MbNvWeldLog();
            MbNvJob job1 = new MbNvJob();
            job1.setId(jobId);
            weldLog.setWorkEffort(job1);
            // The probe matches on the job only. findSingle with "-id" replaces weldLog with one
            // stored log of this job, taken in descending-id order.
            weldLog = weldLog.findSingle(sess,"-id");
            if(chosenPipeSpec != null) {
               weldLog.setPipeSpec(chosenPipeSpec);
            }
            weldLog.setRepaired(true);//NOTE explicitly set repaired flag
            INvDbService dbService = INvDbService.Factory.get();
            if(isPioneerClient) {
              MbNvWelderType wsType = weldLog.getWsType(sess);
              boolean isOtherSelected = dbService.isOtherSelected(wsType);
              // The welder type's own stencil is used unless "other" is selected. In that case the
              // text typed into otherWs wins.
              String welderStencil = wsType.getWelderStencil("");
              welderStencil = 
                  isOtherSelected
                  ? ((EditText)form.getWidget("otherWs")).getText().toString() : welderStencil;
              weldLog.setWelderStencil(welderStencil);
            }
            // The parent log is saved before the loop, so every child created below refers to a
            // stored row.
            weldLog.save(sess);
            
            //NOTE create one accepted child weld log per comma-separated repaired area
            List<String> areas = StringUtils.split(repairedArea, ",", true);
            // The ACCEPT status is fetched once and shared by every child log.
            MbNvQualifiedStatus status = sess.getByCode(MbNvQualifiedStatus.class, "ACCEPT");
            for(String name : areas){
              MbNvWeldLog weldLog1 = new MbNvWeldLog();
              weldLog1.setParent(weldLog);
              weldLog1.setName(name);
              weldLog1.setStatus(status);
              weldLog1.save(sess);
            }
            return null;
          }
        }, 
        null
        );
    }
  }

  @Override
  public boolean isEditOnSameScreen() {
    return false;
  }
}

/*
 * Shows the details form of one JSA and switches it into edit mode on request. The form starts
 * read-only and has signature images, three employee spinners and a project auto-complete.
 * initView builds the form and stores it in the form field. startEditMode later makes that form
 * editable and swaps in the edit header with its save/discard bar, so initView must run first. The
 * header's action button goes through OnClickEditButton, which receives the completion state and a
 * ChangeStatus runner whose markOpenStatus reopens the JSA.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvJobCommonPopulate;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.ui.widget.SignatureHelper;
import com.sydetec.droid.app.nvi.view.ChangeStatusOrEditable;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.view.SignatureUtil;
import com.sydetec.droid.common.formmodel.FormItemSelectCallback;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.formmodel.UiWidgets;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.LatoTextView;

import java.util.ArrayList;
import java.util.List;

public class JsaDetailsScreen extends AbstractJsaDetails {
  private UiEntityForm<NvMainActivity, MbNvJsAnalysis> form;
  private final String viewTitle;
 public JsaDetailsScreen(Screen<NvMainActivity> callingScreen, String viewTitle, boolean readOnly) {
   super(callingScreen, viewTitle, readOnly, NvAppStatType.VIEW_EDIT_JSA);
   this.viewTitle = viewTitle;
 }
 protected View initView(NvMainActivity ctxt, Long jsaId, Boolean includeTitle) {
    UIScreen screen = UiCache.getScreen("jsaDetailsScreen");
    initPulloutView(ctxt, screen, jsaId);
    String jobCode = INvDbService.Factory.get().getJobCode(jsaId,MbNvJsAnalysis.class); 
    // The additional-signature click handler uses this derived name instead of the job code. The
    // form is assigned inside parentheses before populate is evaluated, so FormPopuplate receives
    // the new form rather than the field's previous value, which is null on the first call. Only
    // the client and additional signature handlers get the extra true flag.
    String additionalSigImgName = NvAppUtils.getAdditionalSigFileName(jobCode);
    (form = 
        screen
          .getEntityForm("jsaDetails", ctxt, MbNvJsAnalysis.class,jsaId))
          .populate(new FormPopuplate(form))
          .serialize(new NvSerializeHelper.SaveJsa())
          .preSave(new NvValidateHelper.AddEditJsaValidator())
          .setEditable(ctxt, false)
          .setClickListener("technicianSigImg",new SignatureUtil.OnClickSigImage(ctxt, jobCode))
          .setClickListener("primaryAssistantSigImg",new SignatureUtil.OnClickSigImage(ctxt, jobCode))
          .setClickListener("secondaryAssistantSigImg",new SignatureUtil.OnClickSigImage(ctxt, jobCode))
          .setClickListener("clientSigImg",new SignatureUtil.OnClickSigImage(ctxt, jobCode,true))
          .setClickListener("additionalSigImg",new SignatureUtil.OnClickSigImage(ctxt, additionalSigImgName,true))
          .accept(ctxt,SignatureUtil.getSignatureBoxStyleVisitor(ctxt));
    // The completion state is passed to OnClickEditButton along with the ChangeStatus runner,
    // which shares this form, screen and job code.
    boolean isJsaFormCompleted = INvDbService.Factory.get().isJsaCompleted(jsaId);
    ChangeStatus changeStatusRunner = new ChangeStatus(ctxt, this, screen, form,jobCode);
    screen
      .getHeader("jsaDetailsHeader")
      .setTitle(getHeaderTitle(ctxt, jsaId, viewTitle))
      .setActionClickHandler(new OnClickEditButton(ctxt, this, screen, isJsaFormCompleted,changeStatusRunner));
    // A null entry is inserted at index 0 of the technicians list, and the same list is shared by
    // all three OnEmployeeChosen listeners. These listeners are attached only after the stored
    // client and additional signatures have been loaded into their image views.
    List<MbNvEmployee> technicians = INvDbService.Factory.get().getTechnicians();
    technicians.add(0, null);
    Spinner techSpinner = (Spinner) form.getWidget("technician");
    Spinner primAssistSpinner = (Spinner) form.getWidget("primaryAssistant");
    Spinner scndAssistSpinner = (Spinner) form.getWidget("secondaryAssistant");
    ImageView techSignature = (ImageView) form.getWidget("technicianSigImg");
    ImageView primAssistSignature = (ImageView) form.getWidget("primaryAssistantSigImg");
    ImageView scndAssistSignature = (ImageView) form.getWidget("secondaryAssistantSigImg");
    ImageView clientSignature = (ImageView) form.getWidget("clientSigImg");  
    ImageView addSignature = (ImageView) form.getWidget("additionalSigImg");  
    SignatureHelper.setClientSignatureIfExists(jobCode,clientSignature);
    SignatureHelper.setAdditionalSignatureIfExists(jobCode,addSignature);
    techSpinner.setOnItemSelectedListener(
        new SignatureUtil.OnEmployeeChosen(ctxt, technicians,techSignature,jobCode));
    primAssistSpinner.setOnItemSelectedListener(
        new SignatureUtil.OnEmployeeChosen(ctxt, technicians,primAssistSignature,jobCode));
    scndAssistSpinner.setOnItemSelectedListener(
        new SignatureUtil.OnEmployeeChosen(ctxt, technicians,scndAssistSignature,jobCode));
    return screen.getView(ctxt);
  }
  

  @Override
  protected void startEditMode(NvMainActivity ctxt, long jsaId, UIScreen<NvMainActivity> screen) {
    setInEditMode(true);
    form.setEditable(ctxt, true);
    UiAbstractHeader newHdr = screen.getHeader("jsaDetailsEditHeader");
    SaveDiscardBar.init(ctxt, newHdr,form, false, NvScreen.JSADETAILS, jsaId);
    newHdr.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(jsaId, viewTitle)));
    screen.replaceView(ctxt, "jsaDetailsHeader", "jsaDetailsEditHeader");
  }


  /**
   * Populates the form through NvJobCommonPopulate with two overrides. The project auto-complete
   * also fills the customer name label, and the additionalEmps multi-choice takes its selection
   * from the JSA.
   */
  private static class FormPopuplate extends NvJobCommonPopulate<MbNvJsAnalysis> {
    private final UiEntityForm<NvMainActivity, MbNvJsAnalysis> form;
    private FormPopuplate( 
        UiEntityForm<NvMainActivity, MbNvJsAnalysis> form) {
      this.form = form;
    }
    @Override
    public void visitAutoComplete(final NvMainActivity ctxt, UiWidgets.UiAutoComplete autoComp, AutoCompleteTextView autoCompView) {
      if("project".equals(autoComp.name())){
        super.visitAutoComplete(ctxt, autoComp, autoCompView);
        final FormItemSelectCallback<MbNvProject> callback = 
          new FormItemSelectCallback<MbNvProject>(){
            public void onFormItemSelection(MbNvProject selectedProj) {
              LatoTextView addressView = (LatoTextView) form.getWidget("project.customer.name");
              addressView.setText(selectedProj.getCustomer().getName(""));
            }
          };
        // run the existing listener first, then fill in the customer name
        final AdapterView.OnItemClickListener listener = autoCompView.getOnItemClickListener();
        autoCompView.setOnItemClickListener(new Handlers.AdapterItemClick<NvMainActivity>(ctxt, null) {
            protected void handleItemClick(AdapterView<?> parent, View view,
                int position, long id) throws Exception {
              listener.onItemClick(parent, view, position, id);
              FormItemSelectCallback.Helper.toAdapterItemClick(ctxt, callback).onItemClick(parent, view, position, id);
            }
          });
      }
    }
    @SuppressWarnings("unchecked")
    protected <X extends MbEntity<?>> List<X> getMultiChoiceSelection(UiWidgets.UiMultiChoice uiMc) {
      if("additionalEmps".equals(uiMc.name()))
        return (List<X>)(List)((MbNvJsAnalysis)LangUtils.cast(entity)).getAdditionalEmps(db);
      else
        return new ArrayList<X>();
    }
  }

  /**
   * Reopens a JSA. markOpenStatus reads the id from the current view's state, which must be a
   * Long, and marks that JSA as open.
   */
  private static class ChangeStatus extends ChangeStatusOrEditable.ChangeStatus<JsaDetailsScreen,MbNvJsAnalysis>{
    private ChangeStatus(NvMainActivity ctxt, JsaDetailsScreen callingScreen, UIScreen<NvMainActivity> screen, UiEntityForm<NvMainActivity, MbNvJsAnalysis> form, String jobCode) {
      super(ctxt, NvAppStatType.CLICK_OPEN_COMPLETED_JSA, callingScreen, form, screen, jobCode);
    }
    @Override
    protected void markOpenStatus() {
      long jsaId = (Long)(ctxt.getCurrentView().getState());
      INvDbService.Factory.get().markJsaAsOpen(jsaId);
    }
  }
  /**
   * Header action handler that only forwards the screen, the completion flag and the ChangeStatus
   * runner to ChangeStatusOrEditable.ClickHandler with the VIEW_EDIT_JSA stat type.
   */
  private static class OnClickEditButton extends ChangeStatusOrEditable.ClickHandler<JsaDetailsScreen,MbNvJsAnalysis>{
    private OnClickEditButton(NvMainActivity ctxt, JsaDetailsScreen callingScreen, UIScreen<NvMainActivity> screen, boolean jsaCompleted, ChangeStatus changeStatusRunner) {
      super(ctxt, NvAppStatType.VIEW_EDIT_JSA, callingScreen, screen, jsaCompleted, changeStatusRunner, false);
    }
  }
  
}

/*
 * Shows a job's final information read-only, with signature images for the technician, assistant
 * and secondary assistant. initView builds the form with signature click listeners and box styling
 * that use the job code, and relabels "assistant" for one client type. It links the dayLight and
 * arficial checkboxes and gives the header an edit button. Three employee spinners share one
 * technician list, and each updates its own signature image through OnEmployeeChosen. The edit
 * button calls startEditMode, which depends on the form field set in initView.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.HandleRadioSelection;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.view.SignatureUtil;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

import java.util.List;

public class FormMtPtFinalInfo extends AbstractMtptDetails {

    private final String viewTitle;
    private UiEntityForm<NvMainActivity, MbNvMpJob> form;
    public FormMtPtFinalInfo(Screen<NvMainActivity> parent, String viewTitle, boolean addToHistoryStack){
        super(parent, viewTitle, true, NvAppStatType.VIEW_MTPT_JOB_INFO);
        this.viewTitle=viewTitle;
    }
    

    protected View initView(NvMainActivity ctxt, Long mtptId, Boolean refresh) {
        UIScreen screen = UiCache.getScreen("mtPtFinalInfoScreen");
        initPulloutView(ctxt, screen, mtptId);
        
        final INvDbService service = INvDbService.Factory.get();
        // mtptId.longValue() unboxes, so a null id throws NullPointerException here.
        boolean cameronCompanyType = service.isCameronClientType(service.getMtPtJob(mtptId.longValue()).getClientType());
        // This one job code is shared by every signature click listener and every employee
        // selection listener below.
        String jobCode = INvDbService.Factory.get().getJobCode(mtptId, MbNvMpJob.class);
        // accept applies the visitor from SignatureUtil to the form.
        this.form=screen.getEntityForm("mtptFinalInfo", ctxt, MbNvMpJob.class, mtptId)
                    .populate(new NvPopulateHelper.MtPtFinalInfoPopulate())
                    .setEditable(ctxt, false)
                    .setClickListener("technicianSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobCode))
                    .setClickListener("assistantSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobCode))
                    .setClickListener("secondaryAssistantSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobCode))
                    .accept(ctxt, SignatureUtil.getSignatureBoxStyleVisitor(ctxt))
                    ;
        // For that client type the "assistant" widget is relabelled "Technician".
        if(cameronCompanyType){
            this.form.setWidgetLabelText(ctxt, "assistant", "Technician");
        }
        // dayLight and arficial each name the other as their counterpart.
        this.form.onCheckboxSelection(ctxt, "dayLight",new HandleRadioSelection<MbNvMpJob>(this.form, "arficial"));
        this.form.onCheckboxSelection(ctxt, "arficial",new HandleRadioSelection<MbNvMpJob>(this.form, "dayLight"));  
        // For a completed job this holds a runnable that shows MTPTDETAILS; otherwise null. It
        // goes to the click handler's superclass.
        final Handlers.RunnableActivity  showDetailsView = 
            INvDbService.Factory.get().isMtPtJobCompleted(mtptId) ? NvScreen.MTPTDETAILS.showViewRunnable(ctxt, mtptId, false) : null;
        screen.getHeader("mtPtFinalInfoHeader")
            .setTitle(getTitleTextFromJob(mtptId,viewTitle))
            .setActionClickHandler(new OnClickEditButton(ctxt, this, mtptId, screen, showDetailsView));
        
        // A null is inserted at index 0, so the employee at service index i moves to index i+1.
        // Example: [A, B] becomes [null, A, B]. The returned list must be mutable, or add throws
        // UnsupportedOperationException.
        List<MbNvEmployee> technicians = INvDbService.Factory.get().getTechnicians();
        technicians.add(0,null);
        // These casts require the named widgets to be Spinner and ImageView; anything else throws
        // ClassCastException.
        Spinner technician = (Spinner)this.form.getWidget("technician");
        Spinner assistant = (Spinner)this.form.getWidget("assistant");
        Spinner secondaryAssistant = (Spinner)this.form.getWidget("secondaryAssistant");
        
        ImageView technicianImageView = (ImageView) this.form.getWidget("technicianSigImg");
        ImageView assitantImageView = (ImageView) this.form.getWidget("assistantSigImg");
        ImageView secondaryAssitantImageView = (ImageView) this.form.getWidget("secondaryAssistantSigImg");
        
        // All three listeners share the same technicians list; each one updates only its own image
        // view.
        technician.setOnItemSelectedListener(new SignatureUtil.OnEmployeeChosen(ctxt, technicians, technicianImageView,jobCode));
        assistant.setOnItemSelectedListener(new SignatureUtil.OnEmployeeChosen(ctxt, technicians, assitantImageView,jobCode));
        secondaryAssistant.setOnItemSelectedListener(new SignatureUtil.OnEmployeeChosen(ctxt, technicians, secondaryAssitantImageView,jobCode));
        
        return screen.getView(ctxt);
   }
    

    /**
     * Keeps the activity, screen and job id so that a click can call back into the owning view's
     * startEditMode.
     */
    private static class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity>{
        private final NvMainActivity ctxt;
        protected final UIScreen<NvMainActivity> screen;
        protected final Long mtptId;
        private final FormMtPtFinalInfo parentView;
        private OnClickEditButton(final NvMainActivity ctxt,  final FormMtPtFinalInfo parentView, long mtptId, UIScreen<NvMainActivity> screen, Handlers.RunnableActivity<NvMainActivity> showDetailMtPt) {
            super(ctxt, NvAppStatType.CLICK_EDITMTPTJOBINFO, showDetailMtPt);
            this.ctxt=ctxt;
            this.parentView=parentView;
            this.mtptId=mtptId;
            this.screen=screen;
        }
    
        protected void handleClick(View view) throws Exception {
            parentView.startEditMode(ctxt, mtptId, screen);
        }
    
    }
 
    
    /**
     * The form is made editable before the save/discard bar is bound to it. That bar returns to
     * MTPTFINALINFO for this job, and the read-only header is replaced last.
     */
    @Override
    protected void startEditMode(final NvMainActivity ctxt, final long mtptId, UIScreen<NvMainActivity> screen){
        setInEditMode(true);
        form.setEditable(ctxt, true);
        final UiAbstractHeader editHeader = screen.getHeader("mtPtFinalInfoEditHeader");
        SaveDiscardBar.init(ctxt, editHeader, form, false, NvScreen.MTPTFINALINFO, mtptId);
        editHeader.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(mtptId, viewTitle)));
        screen.replaceView(ctxt, "mtPtFinalInfoHeader", "mtPtFinalInfoEditHeader");
    }

}

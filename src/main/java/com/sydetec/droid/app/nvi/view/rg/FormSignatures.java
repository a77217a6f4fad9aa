/*
 * Builds the job signature screen from the cached "signatureScreen" definition and binds it to the
 * job's record read through the database service. The form starts read-only and gets a populator,
 * a pre-save validator, click handlers on the five signature images and a signature box style
 * visitor. The secondary technician spinner and image are hidden unless the job is CR, DR or of an
 * x-ray client type. Each shown spinner gets an OnEmployeeChosen listener tied to its image. The
 * header's action button runs OnClickEditButton, which makes the same form editable and swaps in
 * the edit header with a save/discard bar.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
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

public class FormSignatures extends AbstractJobDetails {
    private final String viewTitle;
    /**
     * Set by initView; markViewsAsEditable and the edit handler both depend on initView having run
     * first.
     */
    private UiEntityForm<NvMainActivity, MbNvJob> form;
    private Spinner radiographerSpinner, asst1Spinner, asst2Spinner, asst3Spinner, secTechnicianSpinner;
    private ImageView radiographerImage, asst1Image,  asst2Image, asst3Image, secTechnicianImage;

    public FormSignatures(Screen<NvMainActivity> parent, String title, boolean isDefault) {
        super(parent, title, isDefault, NvAppStatType.VIEW_SIGNATURES);
		this.viewTitle = title;
    }
    
    @Override
    protected View initView(NvMainActivity ctxt, Long jobId, Boolean isEditMode) {
        UIScreen screen = UiCache.getScreen("signatureScreen");
        initPulloutView(ctxt, screen, jobId);                                                                                                                
        
        INvDbService dbService = INvDbService.Factory.get();
        String jobNo = dbService.getJobCode(jobId, MbNvJob.class);
        MbNvJob job = dbService.getRgJob(jobId);
        // Any one of the three checks is enough: a DR job with a non x-ray client still shows the
        // secondary technician widgets.
        boolean showSecTech = dbService.isCrJob(jobId) || dbService.isXrayClientType(job.getClientType()) || dbService.isDrJob(jobId);
        
        // The form opens read-only; it becomes editable only through markViewsAsEditable or the
        // header's edit button.
        form = screen.getEntityForm("signaturesForm", ctxt, MbNvJob.class, jobId)
            .setEditable(ctxt, false)
            .populate(new NvPopulateHelper.SignaturePopulate(jobNo))
            .preSave(new NvValidateHelper.SignatureValidator())
            .setClickListener("radiographerSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobNo))
            .setClickListener("secTechnicianSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobNo))
            .setClickListener("primaryAssistantSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobNo))
            .setClickListener("secondaryAssistantSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobNo))
            .setClickListener("tertiaryAssistantSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobNo))
            .accept(ctxt, SignatureUtil.getSignatureBoxStyleVisitor(ctxt));
        // The first flag is the hidden state, so it is the negation: when showSecTech is false,
        // both the spinner and its image are hidden.
        form.setWidgetsHidden(ctxt, !showSecTech, true, "secTechnician", "secTechnicianSigImg"); 
                        
        // Stays null for jobs that are not completed; for completed jobs the edit handler receives
        // a runnable that shows the job details view.
        Handlers.RunnableActivity<NvMainActivity> onEditClickRunnable = null;
        if(dbService.isJobCompleted(jobId)) {
            onEditClickRunnable = NvScreen.JOBDETAILS.showViewRunnable(ctxt, jobId, false);
        }
        
        screen.getHeader("signatureHeader")
            .setTitle(getTitleTextFromJob(jobId, viewTitle))
            .setActionClickHandler(new OnClickEditButton(ctxt, jobId, form, screen, onEditClickRunnable));
        
        List<MbNvEmployee> emps = dbService.getTechnicians();
        // Prepends a null, so each technician sits one index higher than in the database list; all
        // spinner listeners below share this same list.
        emps.add(0,null);
        
        radiographerSpinner = (Spinner)form.getWidget("radiographer");
        asst1Spinner = (Spinner)form.getWidget("primaryAssistant");
        asst2Spinner = (Spinner)form.getWidget("secondaryAssistant");
        asst3Spinner = (Spinner)form.getWidget("tertiaryAssistant");
        
        radiographerImage = (ImageView)form.getWidget("radiographerSigImg");
        asst1Image = (ImageView)form.getWidget("primaryAssistantSigImg");
        asst2Image = (ImageView)form.getWidget("secondaryAssistantSigImg");
        asst3Image = (ImageView)form.getWidget("tertiaryAssistantSigImg");
        
        radiographerSpinner.setOnItemSelectedListener(new SignatureUtil.OnEmployeeChosen(ctxt, emps, radiographerImage, jobNo));
        asst1Spinner.setOnItemSelectedListener(new SignatureUtil.OnEmployeeChosen(ctxt, emps, asst1Image, jobNo));
        asst2Spinner.setOnItemSelectedListener(new SignatureUtil.OnEmployeeChosen(ctxt, emps, asst2Image, jobNo));
        asst3Spinner.setOnItemSelectedListener(new SignatureUtil.OnEmployeeChosen(ctxt, emps, asst3Image, jobNo)); 
        // The secondary technician widgets are only looked up when shown, so secTechnicianSpinner
        // and secTechnicianImage remain null otherwise.
        if(showSecTech){
            secTechnicianSpinner = (Spinner) form.getWidget("secTechnician");
            secTechnicianImage = (ImageView)form.getWidget("secTechnicianSigImg");
            secTechnicianSpinner.setOnItemSelectedListener(new SignatureUtil.OnEmployeeChosen(ctxt, emps, secTechnicianImage, jobNo));
        }
        return screen.getView(ctxt);
    }
    
    /**
     * Works only after initView has assigned form.
     */
    public void markViewsAsEditable(NvMainActivity ctxt){
        form.setEditable(ctxt,true);
    }
    
    /**
     * Holds its own references to the form and screen so the click can switch the already built
     * screen into edit mode without rebuilding it.
     */
    private class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private final Long jobId;
        private final UiEntityForm<NvMainActivity, MbNvJob> form;
        private final UIScreen<NvMainActivity> screen;
        
        private OnClickEditButton(NvMainActivity ctxt, Long jobId, UiEntityForm<NvMainActivity, MbNvJob> form, UIScreen<NvMainActivity> screen, Handlers.RunnableActivity<NvMainActivity> jobsListRunnable){
            super(ctxt, NvAppStatType.CLICK_EDIT_SIGNATUREVIEW, jobsListRunnable);
            this.jobId = jobId;
            this.form = form;
            this.screen = screen;
        }
        
        @Override
        protected void handleClick(View v) throws Exception {
            startEditMode();
        }

        /**
         * Order matters: the form is made editable and the edit header is set up before
         * replaceView puts that header in place of "signatureHeader".
         */
        private void startEditMode(){
            form.setEditable(ctxt, true);
            UiAbstractHeader<NvMainActivity> header = screen.getHeader("signatureEditHeader");
            // Both runnables reopen the signatures view for the same job; they differ only in the
            // third argument, false versus null.
            SaveDiscardBar.init(ctxt, header, form, false,
                NvScreen.SIGNATURES.showViewRunnable(ctxt, jobId, false),
                NvScreen.SIGNATURES.showViewRunnable(ctxt, jobId, null)
            );
            header.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(jobId, viewTitle)));
            screen.replaceView(ctxt,"signatureHeader", "signatureEditHeader");
        }
    }
}

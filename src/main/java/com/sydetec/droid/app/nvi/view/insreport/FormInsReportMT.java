/*
 * Shows the magnetic particle testing record linked to an inspection report, first read-only and
 * then editable after the header action. initView finds the testing record through the report and
 * binds a form with populate and serialize helpers. It wires the yoke checkbox, and for a
 * completed report it prepares a runnable back to the report details screen. That runnable goes to
 * OnClickEditButton, whose click calls startEditMode. startEditMode makes the form editable, sets
 * up a save/discard edit header and swaps it in.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvMpMagneticTesting;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.view.mtpt.FormMagneticParticleTesting;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class FormInsReportMT extends AbstractInsReportDetails{
    /**
     * Set in initView and switched to editable in startEditMode, so a click before initView would
     * hit a null form.
     */
    private UiEntityForm<NvMainActivity,MbNvMpMagneticTesting> form;
    private final String viewTitle;

    public FormInsReportMT(Screen<NvMainActivity> parent, String title, boolean isAddToViewStack) {
        // The constructor always passes true to the superclass; the isAddToViewStack argument is
        // not used.
        super(parent, title, true, NvAppStatType.VIEW_MAGNETIC_PARTICLE_TESTING);
        this.viewTitle = title;
    }
    
    @Override
    protected View initView(final NvMainActivity ctxt,  Long jobId, final Boolean isAddToViewStack){
        UIScreen<NvMainActivity> screen = UiCache.getScreen("magneticParticleTestingScreen");
        initPulloutView(ctxt, screen, jobId);        
        // The report must have a linked magnetic testing record; its id, not the report id,
        // identifies the form's entity.
        Long magneticTestingId = INvDbService.Factory.get().getInsReport(jobId).getMagneticTesting().getId();
        this.form = screen.getEntityForm("magneticParticleTesting", ctxt, MbNvMpMagneticTesting.class, magneticTestingId)
                          .populate(new NvPopulateHelper.MagneticTestingPopulate())
                          .serialize(new NvSerializeHelper.MagneticTestingHelper())
                          .setEditable(ctxt, false);
        // Reuses the yoke handler from the standalone magnetic particle testing screen for the
        // same checkbox name.
        this.form.onCheckboxSelection(ctxt, "yoke", new FormMagneticParticleTesting.HandleYokeSelection(ctxt, this.form));
        // Stays null for an open report; only a completed report gets a navigation target, passed
        // to the handler as navToReadOnly.
        Handlers.RunnableActivity<NvMainActivity> readOnlyNavPlaceHolder = null;
        boolean completed = INvDbService.Factory.get().isInsReportCompleted(jobId);
        if (completed) {
            // Shows report details for this job with a third argument of false, unlike the true
            // used as isAsFirstView on the report-add screen.
            readOnlyNavPlaceHolder = NvScreen.INS_REPORT_DETAILS.showViewRunnable(ctxt, jobId, false);
        }
        UiAbstractHeader header = screen.getHeader("magneticParticleTestingHeader");
        header.setTitle(getTitleTextFromJob(jobId,  viewTitle));
        OnClickEditButton editActionHnd = new OnClickEditButton(ctxt, this, jobId, screen, readOnlyNavPlaceHolder);
        header.setActionClickHandler(editActionHnd);
        return screen.getView(ctxt);
    }
    
    /**
     * Keeps the activity, view, job id and screen because handleClick needs all four to call
     * startEditMode; the superclass receives only the context, stat type and navToReadOnly.
     */
    private static class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private final NvMainActivity ctxt;
        private final FormInsReportMT parentView;
        protected final Long jobId;
        protected final UIScreen<NvMainActivity> screen;

        /**
         * The primitive jobId is boxed into the Long field.
         */
        private OnClickEditButton(NvMainActivity ctxt, FormInsReportMT parentView, long jobId, UIScreen<NvMainActivity> screen, Handlers.RunnableActivity<NvMainActivity> navToReadOnly) {
            super(ctxt, NvAppStatType.CLICK_EDIT_MAGNETIC_PARTICLE_TESTING, navToReadOnly);
            this.ctxt = ctxt;
            this.parentView = parentView;
            this.jobId=jobId;
            this.screen=screen;
        }

        @Override
        protected void handleClick(View v) throws Exception {
            // All edit-mode work is delegated back to the owning view.
            this.parentView.startEditMode(this.ctxt, this.jobId, this.screen);
        }
    }
    
    @Override
    protected void startEditMode(NvMainActivity ctxt, long jobId, UIScreen<NvMainActivity> screen){
        setInEditMode(true);
        // The form is made editable explicitly here, because initView built it read-only.
        this.form.setEditable(ctxt, true);
        UiAbstractHeader header = screen.getHeader("magneticParticleTestingEditHeader");
        // The save/discard bar is tied to NvScreen.INS_REPORT_MT and the job id, not to the
        // testing record id.
        SaveDiscardBar.init(ctxt, header, this.form, false, NvScreen.INS_REPORT_MT, jobId);
        header.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(jobId, viewTitle)));
        // Replaces the read-only header with the edit header configured above.
        screen.replaceView(ctxt, "magneticParticleTestingHeader", "magneticParticleTestingEditHeader");        
    }
}

/*
 * Shows an existing MtPt job's details read-only and lets the user edit them. initView picks one
 * of two form layouts from the job's client type and sets whether procedure and acceptanceCriteria
 * are required. It wires the cloneable checkbox and gives the header a click handler. That handler
 * gets the job's completed flag and a ChangeStatus that can reopen a completed job. startEditMode
 * attaches the "other" selection callback, the save/discard bar and the edit header.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvJobCommonPopulate;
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
import com.sydetec.droid.common.views.Screen;

public class FormMtPtEdit extends AbstractMtptDetails {

    /**
     * Reused for the header title in both initView and startEditMode.
     */
    private final String viewTitle;
    private UiEntityForm<NvMainActivity, MbNvMpJob> form;    

    public FormMtPtEdit(Screen<NvMainActivity> parent, String viewTitle, boolean addToHistoryStack){
        super(parent, viewTitle, true, NvAppStatType.VIEW_MTPT_JOB_DETAILS);
        this.viewTitle=viewTitle;
    }

    protected View initView(NvMainActivity ctxt, Long mtptId, Boolean refresh) {
        UIScreen screen = UiCache.getScreen("editMtPtScreen");
        initPulloutView(ctxt, screen, mtptId);
        INvDbService service = INvDbService.Factory.get();
        MbNvMpJob mtptObject = service.getMtPtJob(mtptId);
        // The client type check chooses between two form definitions for the same MbNvMpJob
        // entity.
        String formName = service.isCameronClientType(mtptObject.getClientType()) ? 
                "mtPtCameronEdit" : "mtPtEdit";
        boolean mtptStandByOrPerDiemOrTravelOnly = mtptObject.isStandByOrPerDiemOrTravelOnly();
        (this.form=screen.getEntityForm(formName, ctxt, MbNvMpJob.class, mtptId)).populate(new NvJobCommonPopulate<MbNvMpJob>());
        this.form.preSave(new NvValidateHelper.MtPtJobValidator());
        this.form.setEditable(ctxt, false);
        // The two fields are required only when the job is not standby, per diem or travel only.
        // Example: a standby job gives a flag of true, so setWidgetsRequired(false, ...) is
        // called.
        this.form.setWidgetsRequired(!mtptStandByOrPerDiemOrTravelOnly, "procedure", "acceptanceCriteria");
        
        HandleCloneableSelection cloneableHandler = new HandleCloneableSelection<MbNvMpJob>(ctxt, form);
        this.form.onCheckboxSelection(ctxt, "cloneable", cloneableHandler);
        // Template visibility is set once from the stored cloneable value, so the screen matches
        // saved data before any checkbox change.
        cloneableHandler.handleTemplateVisibility(ctxt, this.form, mtptObject.getCloneable(false));
        boolean isCompletedMtPt = service.isMtPtJobCompleted(mtptId);
        // The job code is passed to ChangeStatus as resetText.
        String resetText = service.getMtPtJob(mtptId).getCode();
        ChangeStatus changeStatus = new ChangeStatus(ctxt, this, screen, this.form, resetText);
        screen.getHeader("editMtPtHeader")
            .setTitle(getTitleTextFromJob(mtptId,viewTitle))
            .setActionClickHandler(new OnClickEditButton(ctxt, this, screen, isCompletedMtPt, changeStatus));
        return screen.getView(ctxt);
    }
    
    private static class ChangeStatus extends ChangeStatusOrEditable.ChangeStatus<FormMtPtEdit, MbNvMpJob> {
        private ChangeStatus(NvMainActivity ctxt, FormMtPtEdit parentView, UIScreen<NvMainActivity> screen, UiEntityForm<NvMainActivity, MbNvMpJob> form, String resetText) {
            super(ctxt, NvAppStatType.CLICK_OPEN_COMPLETED_MTPT, parentView, form, screen, resetText);
        }
        /**
         * The job id comes from the current view's state instead of a field. The cast requires
         * that state to be a Long; any other type throws ClassCastException.
         */
        protected void markOpenStatus() {
            long mtptId = (Long) ctxt.getCurrentView().getState();
            INvDbService.Factory.get().markMtPtJobAsOpen(mtptId);
        }
    }

    /**
     * All behavior is in the base class; this subclass only fixes the stat type and passes the
     * trailing true.
     */
    private static class OnClickEditButton extends ChangeStatusOrEditable.ClickHandler<FormMtPtEdit, MbNvMpJob> {
        private OnClickEditButton(NvMainActivity ctxt, FormMtPtEdit parentView, UIScreen<NvMainActivity> screen, boolean isCompletedMtPt, ChangeStatusOrEditable.ChangeStatus<FormMtPtEdit, MbNvMpJob> changeStatus) {
            super(ctxt, NvAppStatType.CLICK_EDITMTPTJOBINFO, parentView, screen, isCompletedMtPt, changeStatus, true);
        }
    }

    
    /**
     * The save/discard bar returns to MTPTDETAILS for this job, and the read-only header is
     * replaced last.
     */
    @Override
    protected void startEditMode(final NvMainActivity ctxt, final long mtptId, UIScreen<NvMainActivity> screen) {
        setInEditMode(true);
        // Attached only when editing begins, on the form built in initView.
        new AttachOtherSelectionCallback<MbNvMpJob>(ctxt, this.form, mtptId, MbNvMpJob.class).attachOtherSelectionCallback();
        final UiAbstractHeader editHeader = screen.getHeader("editMtPtEditHeader");
        SaveDiscardBar.init(ctxt, editHeader, form, false, NvScreen.MTPTDETAILS, mtptId);
        editHeader.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(mtptId, viewTitle)));
        screen.replaceView(ctxt, "editMtPtHeader", "editMtPtEditHeader");
    }
    
}

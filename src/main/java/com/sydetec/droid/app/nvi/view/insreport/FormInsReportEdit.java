/*
 * Shows an existing inspection report's details read-only and switches to edit mode when the
 * header action is clicked. initView loads the report by id and binds the "insReportEdit" form. It
 * sets which fields are required or hidden from the report's state and wires the cloneable
 * checkbox. It then builds the status-change and edit-click handlers with the report's completion
 * flag and code. startEditMode, reached through the edit handler, installs a save/discard edit
 * header and swaps it in for the read-only one. markOpenStatus reads the job id from the
 * activity's current view state.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvJobCommonPopulate;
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

public class FormInsReportEdit extends AbstractInsReportDetails {
    private final String viewTitle;
    private UiEntityForm<NvMainActivity,MbNvInsReport> form;

    public FormInsReportEdit(Screen<NvMainActivity> parent, String title, boolean allowFinishInBackHnd) {
        super(parent, title, allowFinishInBackHnd, NvAppStatType.VIEW_INS_REPORT_DETAILS);
        this.viewTitle = title;
    }

    @Override
    protected View initView(final NvMainActivity ctxt,  Long jobId, final Boolean allowFinishInBackHnd){
        UIScreen<NvMainActivity> screen = UiCache.getScreen("editInsReportScreen");
        // The pull-out panel is set up with the same job id before the form is built.
        initPulloutView(ctxt, screen, jobId);
        
        INvDbService dbSvc = INvDbService.Factory.get();
        MbNvInsReport job = dbSvc.getInsReport(jobId);
        // The flag is computed once from the stored report and is not re-evaluated while the view
        // is open.
        boolean standdbyOrPDOnlyFlag = job.isStandByOrPerDiemOrTravelOnly();
        this.form = screen.getEntityForm("insReportEdit", ctxt, MbNvInsReport.class, jobId);
        this.form.populate(new NvJobCommonPopulate<MbNvInsReport>());
        // The form starts read-only; edit mode is entered only through the header action.
        this.form.setEditable(ctxt, false);
        // Procedure and acceptance criteria are required only for a normal report. Example: a
        // standby report gives a flag of true, so both fields are not required.
        this.form.setWidgetsRequired(!standdbyOrPDOnlyFlag, "procedure", "acceptanceCriteria");

        boolean zeroInspsNotFound = dbSvc.showSecondaryProcedure(job);
        // Both boolean arguments receive the negated result, so when showSecondaryProcedure
        // returns true the two secondary procedure fields are not hidden.
        this.form.setWidgetsHidden(ctxt, !zeroInspsNotFound, !zeroInspsNotFound, "secProcedure", "secOtherProcedure");
        HandleCloneableSelection cloneableSelectionAction = new HandleCloneableSelection(ctxt, this.form);
        this.form.onCheckboxSelection(ctxt, "cloneable", cloneableSelectionAction );
        // The stored cloneable value, read with Boolean.FALSE passed as the argument, sets
        // template visibility before any click so the layout matches saved data.
        Boolean cloneable = job.getCloneable(Boolean.FALSE);
        cloneableSelectionAction.handleTemplateVisibility(ctxt, this.form, cloneable);  

        ChangeStatus changeStatusHnd;
        // Completion is read once and handed to the edit click handler together with
        // changeStatusHnd.
        boolean jobCompleted = dbSvc.isInsReportCompleted(jobId);
        String jobCode = dbSvc.getInsReport(jobId).getCode();
        changeStatusHnd = new ChangeStatus(ctxt, this, screen, this.form, jobCode);
        
        UiAbstractHeader header = screen.getHeader("editInsReportHeader");
        header.setTitle(getTitleTextFromJob(jobId, viewTitle));
        OnClickEditButton editActionHnd = new OnClickEditButton(ctxt, this, screen, jobCompleted, changeStatusHnd);
        header.setActionClickHandler(editActionHnd);
        return screen.getView(ctxt);
    }
    
    /**
     * Only binds the CLICK_EDITJOBINFO stat type and the trailing true flag; all click behaviour
     * comes from the superclass.
     */
    private static class OnClickEditButton extends ChangeStatusOrEditable.ClickHandler<FormInsReportEdit, MbNvInsReport> {
        private OnClickEditButton(NvMainActivity ctxt, FormInsReportEdit parentView, UIScreen<NvMainActivity> screen, boolean jobCompleted, ChangeStatusOrEditable.ChangeStatus<FormInsReportEdit, MbNvInsReport> changeStatusHnd) {
            super(ctxt, NvAppStatType.CLICK_EDITJOBINFO, parentView, screen, jobCompleted, changeStatusHnd, true);
        }
    }
    
    /**
     * Supplies the report-specific step for reopening a completed report through markOpenStatus.
     */
    private static class ChangeStatus extends ChangeStatusOrEditable.ChangeStatus<FormInsReportEdit, MbNvInsReport> {
        private ChangeStatus(NvMainActivity ctxt, FormInsReportEdit parent, UIScreen<NvMainActivity> screen, UiEntityForm<NvMainActivity, MbNvInsReport> form, String jobCode) {
            super(ctxt, NvAppStatType.CLICK_OPENCOMPLETED_JOB, parent, form, screen, jobCode);
        }

        @Override
        protected void markOpenStatus() {
            // The cast relies on the current view's state being the Long job id, the same value
            // initView received; any other state type throws ClassCastException.
            Long jobId = (Long) (this.ctxt).getCurrentView().getState();
            INvDbService svc = INvDbService.Factory.get();
            svc.markInsReportAsOpen(jobId);
        }
    }
    
    @Override
    protected void startEditMode(final NvMainActivity ctxt, long jobId, UIScreen<NvMainActivity> screen) {
        // The edit-mode flag is set first, then selection callbacks, then the edit header; the
        // header swap comes last, so the new header is fully configured when shown.
        setInEditMode(true);
        new AttachOtherSelectionCallback<MbNvInsReport>(ctxt, this.form, jobId,MbNvInsReport.class).ecAttachOtherSelectionCallback();
        UiAbstractHeader header = screen.getHeader("editInsReportEditHeader");
        // The save/discard bar is tied to NvScreen.INS_REPORT_DETAILS and this job id.
        SaveDiscardBar.init(ctxt, header, this.form, false, NvScreen.INS_REPORT_DETAILS, jobId);
        header.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(jobId, viewTitle)));
        // Replaces the read-only header with the edit header prepared above.
        screen.replaceView(ctxt, "editInsReportHeader", "editInsReportEditHeader");  
    }

    
}

/*
 * Shows an inspection report's final MT/PT information as a form that starts read-only and can be
 * switched into editing from its header. initView takes the cached screen, binds the report entity
 * by id, wires a pair of checkboxes and installs an edit click handler on the view header. That
 * handler calls back into startEditMode, which makes the same form editable and shows an edit
 * header with a save/discard bar. startEditMode reads the form field set in initView, so initView
 * must run before any edit click.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.HandleRadioSelection;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class FormInsReportMtPtFinalInfo extends AbstractInsReportDetails {
    private final String viewTitle;
    /**
     * Assigned in initView and reused by startEditMode; it stays null until initView has run.
     */
    private UiEntityForm<NvMainActivity, MbNvInsReport> form;

    public FormInsReportMtPtFinalInfo(final Screen<NvMainActivity> parent, final String viewTitle, final boolean isParentLaunch){
        super(parent, viewTitle, true, NvAppStatType.VIEW_MTPT_JOB_INFO);
        this.viewTitle= viewTitle;
    }
    
    protected View initView(final NvMainActivity activity, final Long reportId, final Boolean active) {
        final UIScreen<NvMainActivity> screen= UiCache.getScreen("insReportMtPtFinalInfoScreen");
        initPulloutView(activity, screen, reportId);
        // Binds the report row itself (id reportId) with editing off; editing is turned on only in
        // startEditMode.
        form =screen.getEntityForm("insReportMtptFinalInfo", activity, MbNvInsReport.class, reportId).setEditable(activity, false);
        // Each box of the dayLight/arficial pair registers a handler naming the other box, so both
        // directions are wired; removing either line leaves that box without a handler for its
        // partner.
        form.onCheckboxSelection(activity, "dayLight",  new HandleRadioSelection<>(form, "arficial"));
        form.onCheckboxSelection(activity, "arficial", new HandleRadioSelection<>(form, "dayLight"));
        // For a completed report, a runnable that shows INS_REPORT_DETAILS is built and handed to
        // the edit click handler; for a report that is not completed, null is passed instead.
        final Handlers.RunnableActivity<NvMainActivity> completeRunnable = INvDbService.Factory.get().isInsReportCompleted(reportId.longValue()) ?
            NvScreen.INS_REPORT_DETAILS.showViewRunnable(activity, reportId, false) : null;
        final OnClickEditButton editButtonClick= new OnClickEditButton(activity,this, reportId, screen, completeRunnable);
        screen.getHeader("insReportMtPtFinalInfoHeader").setTitle(getTitleTextFromJob(reportId, viewTitle)).setActionClickHandler(editButtonClick);
        return screen.getView(activity);
    }

    /**
     * Sets edit mode, makes the form editable and initialises the save/discard bar with this
     * screen's NvScreen constant and reportId. replaceView then swaps the view header out for the
     * edit header.
     */
    protected void startEditMode(final NvMainActivity activity, final long reportId, final UIScreen<NvMainActivity> screen) {
        this.setInEditMode(true);
        form.setEditable(activity, true);
        final UiAbstractHeader editHeader= screen.getHeader("insReportMtPtFinalInfoEditHeader");
        SaveDiscardBar.init(activity, editHeader, form, false, NvScreen.INS_REPORT_MTPT_FINALINFO, reportId);
        editHeader.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(reportId, viewTitle)));
        screen.replaceView(activity, "insReportMtPtFinalInfoHeader", "insReportMtPtFinalInfoEditHeader");
    }
    
    /**
     * Keeps the activity, report id and screen captured at initView time, so a header click can
     * hand them straight to startEditMode.
     */
    private static class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private final FormInsReportMtPtFinalInfo parentView;
        final protected Long reportId;
        final protected UIScreen<NvMainActivity> screen;
        private final NvMainActivity ctxt;
        
        private OnClickEditButton(final NvMainActivity activity, final FormInsReportMtPtFinalInfo parentView, final long reportId, final UIScreen<NvMainActivity> screen, final Handlers.RunnableActivity<NvMainActivity> completedRunnable){
            super(activity, NvAppStatType.CLICK_EDITMTPTJOBINFO, completedRunnable);
            this.parentView=parentView;
            this.reportId=reportId;
            this.screen=screen;
            this.ctxt= activity;
        }
        protected void handleClick(final View v) throws Exception{
            parentView.startEditMode(ctxt, reportId, screen);
        }
    }
}

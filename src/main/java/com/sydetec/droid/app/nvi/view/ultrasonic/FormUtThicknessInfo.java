/*
 * Shows the thickness measurement information of one ultrasonic job. The screen is keyed by the
 * job id, but the form edits the job's thickness report. initView locks that report form and makes
 * OnClickEditButton the header action. A click calls startEditMode, which unlocks the same form,
 * binds save and discard to the edit header and swaps it in for the view header. initView must run
 * first, because it sets the form. For a completed job, the handler also gets a runnable that
 * opens ULTRADETAILS read-only.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvUtThicknessReport;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

/**
 * Thickness measurement information of an ultrasonic job, kept in the job's thickness report; the
 * state is the job id. It opens read-only and switches to editing on the same screen from the
 * header action; a completed job shows its details instead.
 */
public class FormUtThicknessInfo extends AbstractUltrasonicDetails {
    /**
     * Kept so that the edit header's title is built from the same text as the view header's title.
     */
    private final String viewTitle;
    /**
     * Bound to the thickness report entity, not to the job. It is set in initView and is null
     * until then.
     */
    private UiEntityForm<NvMainActivity, MbNvUtThicknessReport> form;

    public FormUtThicknessInfo(final Screen<NvMainActivity> parent, final String viewTitle, final boolean isParentLaunch){
        super(parent, viewTitle, true, NvAppStatType.VIEW_ULTRA_JOB_DETAILS);
        this.viewTitle= viewTitle;
    }

    @Override
    protected View initView(final NvMainActivity activity, final Long jobId, final Boolean active) {
        final UIScreen<NvMainActivity> screen= UiCache.getScreen("utThicknessScreen");
        initPulloutView(activity, screen, jobId);
        // The report id is looked up through the job id. getId is called on the result directly,
        // so the lookup has to return a report for this job.
        form= screen.getEntityForm("utThickness", activity, MbNvUtThicknessReport.class, INvDbService.Factory.get().getThicknessReport(jobId).getId()).setEditable(activity, false);
        // Null while the job is open. For a completed job, it holds a runnable that shows
        // ULTRADETAILS for the job, not for the report.
        final Handlers.RunnableActivity<NvMainActivity> completeRunnable = INvDbService.Factory.get().isUtJobCompleted(jobId) ?
            NvScreen.ULTRADETAILS.showViewRunnable(activity, jobId, false) : null;
        // The title and the handler use the job id, not the report id.
        screen.getHeader("utThicknessHeader").setTitle(getTitleTextFromJob(jobId, viewTitle))
            .setActionClickHandler(new OnClickEditButton(activity, this, jobId, screen, completeRunnable));
        return screen.getView(activity);
    }

    @Override
    protected void startEditMode(final NvMainActivity activity, final long jobId, final UIScreen<NvMainActivity> screen) {
        // Flags the view as editing first, then unlocks the report fields that are already on
        // screen.
        setInEditMode(true);
        form.setEditable(activity, true);
        final UiAbstractHeader editHeader= screen.getHeader("utThicknessEditHeader");
        // Save and discard act on the report form, while the screen key UT_THICKNESS_INFO is given
        // the job id.
        SaveDiscardBar.init(activity, editHeader, form, false, NvScreen.UT_THICKNESS_INFO, jobId);
        editHeader.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(jobId, viewTitle)));
        // Replaces the view header with the edit header in place, so editing stays on this screen.
        screen.replaceView(activity, "utThicknessHeader", "utThicknessEditHeader");
    }

    /**
     * Uses the same CLICK_EDITULTRADETAILS stat as the instrument and testing forms. The base
     * class holds the completed-job runnable.
     */
    private static class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private final FormUtThicknessInfo parentView;
        private final long jobId;
        private final UIScreen<NvMainActivity> screen;

        private OnClickEditButton(final NvMainActivity activity, final FormUtThicknessInfo parentView, final long jobId, final UIScreen<NvMainActivity> screen, final Handlers.RunnableActivity<NvMainActivity> completedRunnable){
            super(activity, NvAppStatType.CLICK_EDITULTRADETAILS, completedRunnable);
            this.parentView= parentView;
            this.jobId= jobId;
            this.screen= screen;
        }

        @Override
        protected void handleClick(final View v) throws Exception {
            // Starts editing on the form that created this handler, using the job id and the
            // screen captured at construction.
            parentView.startEditMode(ctxt, jobId, screen);
        }
    }
}

/*
 * Builds the cached "pautEquipmentInfoScreen" layout with a form bound to the report's MbNvPautJob
 * record and serialized by EquipmentInfoHelper, then wires the header action to an inner click
 * handler. initView must run before startEditMode, since edit mode reuses the form field set here.
 * Entering edit mode makes the form editable, attaches the "other" equipment selection callback,
 * adds a save/discard bar and swaps the read-only header for the edit header.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.view.AttachOtherSelectionCallback;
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
 * Equipment information section of a PAUT report; the state is the report id. It opens read-only
 * and switches to editing on the same screen from the header action; a completed job shows its
 * details instead.
 */
public class FormPautEquipmentInfo extends AbstractPautReportDetails {
    /**
     * Base title text, combined with the job's title text for both headers.
     */
    private final String viewTitle;
    /**
     * Set by initView and reused by startEditMode, so the callback and the save bar attach to the
     * form already on screen.
     */
    private UiEntityForm<NvMainActivity, MbNvPautJob> form;

    public FormPautEquipmentInfo(final Screen<NvMainActivity> parent, final String viewTitle, final boolean isParentLaunch){
        super(parent, viewTitle, true, NvAppStatType.VIEW_PAUT_REPORT_DETAILS);
        this.viewTitle= viewTitle;
    }

    @Override
    protected View initView(final NvMainActivity activity, final Long jobId, final Boolean active) {
        final UIScreen<NvMainActivity> screen= UiCache.getScreen("pautEquipmentInfoScreen");
        initPulloutView(activity, screen, jobId);
        // The report id doubles as the MbNvPautJob id; EquipmentInfoHelper is set before the form
        // is locked, so it is in place for any later save.
        form= screen.getEntityForm("pautEquipmentInfo", activity, MbNvPautJob.class, jobId)
            .serialize(new NvSerializeHelper.EquipmentInfoHelper()).setEditable(activity, false);
        // Null while the report is open; for a completed report it holds a runnable that opens
        // PAUT_REPORT_DETAILS for the same id, given to the click handler's base class.
        final Handlers.RunnableActivity<NvMainActivity> completeRunnable = INvDbService.Factory.get().isPautReportCompleted(jobId) ?
            NvScreen.PAUT_REPORT_DETAILS.showViewRunnable(activity, jobId, false) : null;
        screen.getHeader("pautEquipmentInfoHeader").setTitle(getTitleTextFromJob(jobId, viewTitle))
            .setActionClickHandler(new OnClickEditButton(activity, this, jobId, screen, completeRunnable));
        return screen.getView(activity);
    }

    @Override
    protected void startEditMode(final NvMainActivity activity, final long jobId, final UIScreen<NvMainActivity> screen) {
        // Flags edit mode on the base screen before unlocking the form widgets.
        setInEditMode(true);
        form.setEditable(activity, true);
        // The selection callback is attached only here, after the form becomes editable, so it is
        // never set up while the form is read-only; it gets the same form, report id and entity
        // class.
        new AttachOtherSelectionCallback<MbNvPautJob>(activity, form, jobId, MbNvPautJob.class).attachOtherPautEquipmentCallback();
        final UiAbstractHeader editHeader= screen.getHeader("pautEquipmentInfoEditHeader");
        // The bar receives the live form with NvScreen.PAUT_EQUIPMENT_INFO and the report id, the
        // screen and state this view was built from.
        SaveDiscardBar.init(activity, editHeader, form, false, NvScreen.PAUT_EQUIPMENT_INFO, jobId);
        editHeader.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(jobId, viewTitle)));
        // Only the header is swapped; the form view stays, now editable.
        screen.replaceView(activity, "pautEquipmentInfoHeader", "pautEquipmentInfoEditHeader");
    }

    /**
     * Static handler keeping the screen, report id and layout so a click can call back into
     * startEditMode; edit clicks are logged as CLICK_EDITJOBINFO, the same statistic the component
     * section uses.
     */
    private static class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private final FormPautEquipmentInfo parentView;
        private final long jobId;
        private final UIScreen<NvMainActivity> screen;

        private OnClickEditButton(final NvMainActivity activity, final FormPautEquipmentInfo parentView, final long jobId, final UIScreen<NvMainActivity> screen, final Handlers.RunnableActivity<NvMainActivity> completedRunnable){
            super(activity, NvAppStatType.CLICK_EDITJOBINFO, completedRunnable);
            this.parentView= parentView;
            this.jobId= jobId;
            this.screen= screen;
        }

        @Override
        protected void handleClick(final View v) throws Exception {
            // All edit setup, including the selection callback, happens in the outer screen's
            // startEditMode.
            parentView.startEditMode(ctxt, jobId, screen);
        }
    }
}

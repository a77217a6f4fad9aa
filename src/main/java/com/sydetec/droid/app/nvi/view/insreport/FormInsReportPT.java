/*
 * Presents the penetrant testing section of an inspection report as a form bound to the report's
 * penetrant testing record rather than to the report itself. initView builds the form with
 * populate and serialize helpers, links four checkboxes in two pairs and puts an edit handler on
 * the header. A click on that header runs startEditMode, which makes the same form editable and
 * replaces the header with an edit header that carries a save/discard bar. startEditMode reads the
 * form field, so it depends on initView having run first.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvMpPenetrantTesting;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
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

public class FormInsReportPT extends AbstractInsReportDetails {
    private final String viewTitle;
    /**
     * Holds the penetrant testing entity form, not a report form; it is set once in initView.
     */
    private UiEntityForm<NvMainActivity, MbNvMpPenetrantTesting> form;

    public FormInsReportPT(final Screen<NvMainActivity> parent, final String viewTitle, final boolean isParentLaunch){
        super(parent, viewTitle, true, NvAppStatType.VIEW_PENETRANT_TESTING);
        this.viewTitle= viewTitle;
    }
    
    protected View initView(final NvMainActivity activity, final Long reportId, final Boolean active){
        final UIScreen<NvMainActivity> screen= UiCache.getScreen("penetrantTestingScreen");
        initPulloutView(activity, screen, reportId);
        // The entity id comes from the report's penetrant testing child, so the report must
        // already have one: a null getPenetrantTesting() result throws here. The populate and
        // serialize helpers are attached in the same chain, and the chain ends with editing off.
        form=screen.getEntityForm("penetrantTesting", activity, MbNvMpPenetrantTesting.class, INvDbService.Factory.get().getInsReport(reportId).getPenetrantTesting().getId())
            .populate(new NvPopulateHelper.PenetrantTesitngPopulate())
            .serialize(new NvSerializeHelper.PenetrantTestingHelper())
            .setEditable(activity, false);
        // Two checkbox pairs, visible/fluorescent and solventRemovable/waterWashable. Each box
        // registers a handler naming its partner, so each pair needs both of its lines.
        form.onCheckboxSelection(activity, "visible", new HandleRadioSelection<>(form, "fluorescent"));
        form.onCheckboxSelection(activity, "fluorescent", new HandleRadioSelection<>(form, "visible"));
        form.onCheckboxSelection(activity, "solventRemovable", new HandleRadioSelection<>(form, "waterWashable"));
        form.onCheckboxSelection(activity, "waterWashable", new HandleRadioSelection<>(form, "solventRemovable"));
        // Non-null only for a completed report, where it shows INS_REPORT_DETAILS; otherwise the
        // edit handler receives null.
        final Handlers.RunnableActivity<NvMainActivity> completeRunnable = INvDbService.Factory.get().isInsReportCompleted(reportId.longValue()) ?
            NvScreen.INS_REPORT_DETAILS.showViewRunnable(activity, reportId, false) : null;
        screen.getHeader("penetrantTestingHeader").setTitle(getTitleTextFromJob(reportId, viewTitle))
            .setActionClickHandler(new OnClickEditButton(activity,this, reportId, screen, completeRunnable));
        return screen.getView(activity);
    }

    @Override
    protected void startEditMode(NvMainActivity activity, long reportId, UIScreen<NvMainActivity> screen){
        this.setInEditMode(true);
        form.setEditable(activity, true);
        final UiAbstractHeader editHeader= screen.getHeader("penetrantTestingEditHeader");
        SaveDiscardBar.init(activity, editHeader, form, false, NvScreen.INS_REPORT_PT, reportId);
        editHeader.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(reportId, viewTitle)));
        screen.replaceView(activity, "penetrantTestingHeader", "penetrantTestingEditHeader");
    }
    
    /**
     * Forwards a header click to startEditMode with the activity, id and screen captured when the
     * view was built, and passes CLICK_EDIT_PENETRANT_TESTING to the base handler.
     */
    private static class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private final FormInsReportPT parentView;
        protected final Long reportId;
        protected final UIScreen<NvMainActivity> screen;
        private final NvMainActivity ctxt;
        
        private OnClickEditButton(final NvMainActivity activity, final FormInsReportPT parentView, final long reportId, final UIScreen<NvMainActivity> screen, final Handlers.RunnableActivity<NvMainActivity> completedRunnable){
            super(activity, NvAppStatType.CLICK_EDIT_PENETRANT_TESTING, completedRunnable);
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

/*
 * Shows the sketch screen for an ultrasonic job and lets the sketch be edited. initView builds a
 * SketchRenderer for the job's code and keeps it in a field. startEditMode reuses that renderer,
 * so it must only be called after initView; before then the field is still null.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.view.SketchRenderer;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class UtSketch extends AbstractUltrasonicDetails {
    private final String viewTitle;

    public UtSketch(Screen<NvMainActivity> parentView, final String viewTitle, boolean pulloutView){
        super(parentView, viewTitle, pulloutView, NvAppStatType.VIEW_UT_SKETCH);
        this.viewTitle = viewTitle;
    }

    private SketchRenderer sketchRenderer;
    @Override
    protected View initView(final NvMainActivity ctxt, final Long jobId, final Boolean initData) {
        final UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("sketchScreen");
        initPulloutView(ctxt, uiScreen, jobId);
        final String jobCode = INvDbService.Factory.get().getJobCode(jobId, MbNvUtJob.class);
        // The next-form runnable to ULTRADETAILS is supplied only for a completed job; an open job
        // passes null.
        Handlers.RunnableActivity<NvMainActivity> slideToNextForm = INvDbService.Factory.get().isUtJobCompleted(jobId) ? NvScreen.ULTRADETAILS.showViewRunnable(ctxt, jobId, false) : null;
        sketchRenderer = new SketchRenderer(jobCode, getTitleTextFromJob(jobId, viewTitle), this, slideToNextForm);
        return sketchRenderer.renderScreen(ctxt,jobId, uiScreen);
    }

    /**
     * Sets the edit-mode flag before asking the renderer to edit, so the screen is already in edit
     * mode when editing starts.
     */
    @Override
    protected void startEditMode(NvMainActivity ctxt, long jobId, UIScreen<NvMainActivity> uiScreen) {
        setInEditMode(true);
        sketchRenderer.editSketch(ctxt,jobId, uiScreen);
    }
}

/*
 * Shows the sketch screen for an MtPt job and hands editing to the SketchRenderer created in
 * initView. A "view report" runnable that opens the job details screen is passed to the renderer
 * only when the job is completed. Editing relies on the renderer from the latest initView, so
 * initView has to run before startEditMode.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.view.SketchRenderer;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class MtptSketch extends AbstractMtptDetails  {
    private final String viewTitle;
    /**
     * Created by initView. startEditMode uses it and would fail with a NullPointerException if
     * called first.
     */
    private SketchRenderer sketchRenderer;

    public MtptSketch(Screen<NvMainActivity> ctlr, final String title, boolean close) {
        super(ctlr, title, close, NvAppStatType.VIEW_MTPT_SKETCH);
        this.viewTitle = title;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long jobId, Boolean paging) {
        final UIScreen screen = UiCache.getScreen("sketchScreen");
        initPulloutView(ctxt, screen, jobId);
        final String jobCode = INvDbService.Factory.get().getJobCode(jobId,MbNvMpJob.class);
        final Handlers.RunnableActivity viewReport = INvDbService.Factory.get().isMtPtJobCompleted(jobId)
                    ? NvScreen.MTPTDETAILS.showViewRunnable(ctxt, jobId,false) : null;
        sketchRenderer = new SketchRenderer(jobCode, getTitleTextFromJob(jobId, viewTitle), this, viewReport);
        return sketchRenderer.renderScreen(ctxt, jobId, screen);
    }

    @Override
    protected void startEditMode(NvMainActivity ctxt, long jobId, UIScreen<NvMainActivity> scr) {
        setInEditMode(true);
        sketchRenderer.editSketch(ctxt, jobId, scr);
    }
}

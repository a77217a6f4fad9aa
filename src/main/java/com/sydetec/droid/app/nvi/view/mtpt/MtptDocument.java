/*
 * Shows the additional-document screen for an MtPt job through DocumentRender. The job code and a
 * title built from the job are passed to the renderer, along with this screen as its owner. A
 * "view report" runnable that opens the job details screen is supplied only when the job is
 * completed.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.DocumentRender;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class MtptDocument extends AbstractMtptDetails  {
    private final String viewTitle;
    /**
     * Assigned in initView and passed to the renderer; nothing else in this class reads it.
     */
    private String jobCode;

    public MtptDocument(Screen<NvMainActivity> ctlr, final String title, boolean close) {
        super(ctlr, title, close, NvAppStatType.VIEW_UPLOAD_DOCUMENT );
        this.viewTitle = title;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long jobId, Boolean paging) {
        final UIScreen screen = UiCache.getScreen("additionalDocumentScreen");
        initPulloutView(ctxt, screen, jobId);

        jobCode = INvDbService.Factory.get().getJobCode(jobId,MbNvMpJob.class);
        boolean jobCompleted = INvDbService.Factory.get().isMtPtJobCompleted(jobId);
        String title = getTitleTextFromJob(jobId, viewTitle);

        // null for a job that is not completed, so the renderer gets no report action in that
        // case.
        final Handlers.RunnableActivity viewReport = jobCompleted
                    ? NvScreen.MTPTDETAILS.showViewRunnable(ctxt, jobId,false) : null;
        DocumentRender renderer = new DocumentRender(title, jobCode,this, viewReport);
        return renderer.renderScreen(ctxt, jobId, screen);
    }
}

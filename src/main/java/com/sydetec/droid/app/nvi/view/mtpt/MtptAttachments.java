/*
 * Shows the attachments screen for an MtPt job and saves any document the user picks as an image
 * attachment on that job. initView resolves the job code that documentPicked later uses, so it
 * must run before any pick is handled. A "view report" action is supplied only when the job is
 * completed.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.DocumentPickHandler;
import com.sydetec.droid.app.nvi.view.AttachmentRenderer;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class MtptAttachments extends AbstractMtptDetails implements DocumentPickHandler {
    private final String viewTitle;
    /**
     * Set in initView; it stays null until then, and documentPicked uses it as the attachment key.
     */
    private String jobCode;
    private AttachmentRenderer renderer;

    public MtptAttachments(Screen<NvMainActivity> ctlr, final String title, boolean close) {
        super(ctlr, title, close,NvAppStatType.VIEW_MTPT_ATTACHMENTS);
        this.viewTitle = title;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long jobId, Boolean paging) {
        final UIScreen screen = UiCache.getScreen("attachmentsScreen");
        initPulloutView(ctxt, screen, jobId);

        jobCode = INvDbService.Factory.get().getJobCode(jobId,MbNvMpJob.class);
        // The runnable opens the job details screen; for a job that is not completed it is null.
        final Handlers.RunnableActivity viewReport = INvDbService.Factory.get().isMtPtJobCompleted(jobId)
                        ? NvScreen.MTPTDETAILS.showViewRunnable(ctxt, jobId,false) : null;
        renderer = new AttachmentRenderer(jobCode, getTitleTextFromJob(jobId, viewTitle),this, viewReport);
        return renderer.renderScreen(ctxt, jobId, screen);
    }

    @Override
    public void documentPicked(String file) {
        log().debug("[AttachmentRenderer][imagePicked] user picked image, path = "+file);
        INvDbService.Factory.get().addJobImageAttachment(file, jobCode);
    }
}

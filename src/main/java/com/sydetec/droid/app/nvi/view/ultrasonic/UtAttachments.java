/*
 * Shows the attachments screen for an ultrasonic job and receives files the user picks. initView
 * looks up the job code, builds an AttachmentRenderer for it and keeps both in fields.
 * documentPicked later uses the stored code to record the picked file as an image attachment, so
 * it depends on initView having run first.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvUtJob;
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

public class UtAttachments extends AbstractUltrasonicDetails implements DocumentPickHandler {
    private final String viewTitle;

    public UtAttachments(Screen<NvMainActivity> parentView, final String viewTitle, boolean pulloutView) {
        super(parentView, viewTitle, pulloutView, NvAppStatType.VIEW_UT_ATTACHMENTS);
        this.viewTitle = viewTitle;
    }

    private AttachmentRenderer renderer;
    private String jobCode;

    @Override
    protected View initView(final NvMainActivity ctxt, final Long jobId, final Boolean initData) {
        final UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("attachmentsScreen");
        initPulloutView(ctxt, uiScreen, jobId);
        jobCode = INvDbService.Factory.get().getJobCode(jobId, MbNvUtJob.class);
        // Only a completed job gets a runnable that moves on to the ULTRADETAILS screen; for an
        // open job the renderer receives null.
        Handlers.RunnableActivity<NvMainActivity> slideToNextForm = INvDbService.Factory.get().isUtJobCompleted(jobId) ? NvScreen.ULTRADETAILS.showViewRunnable(ctxt, jobId, false) : null;
        renderer = new AttachmentRenderer(jobCode, getTitleTextFromJob(jobId, viewTitle), this, slideToNextForm);
        View screenLayout = renderer.renderScreen(ctxt, jobId, uiScreen);
        return screenLayout;
    }

    /**
     * Called with the picked file path. jobCode holds the value from the latest initView, so the
     * attachment goes to whichever job was rendered last.
     */
    @Override
    public void documentPicked(String imageSourceFilePath) {
        log().debug("[AttachmentRenderer][imagePicked] user picked image, path = " + imageSourceFilePath);
        INvDbService.Factory.get().addJobImageAttachment(imageSourceFilePath, jobCode);
    }
}

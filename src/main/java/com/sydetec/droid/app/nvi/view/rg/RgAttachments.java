/*
 * Shows a job's attachment list and adds documents the user picks to it. initView looks up the job
 * code and completion state, then hands rendering to an AttachmentRenderer with this object as the
 * document pick handler. documentPicked later stores the chosen path as an image attachment under
 * the job code saved by initView, so initView must run before a pick arrives.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvJob;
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

public class RgAttachments extends AbstractJobDetails implements DocumentPickHandler{
    
    private final String      viewTitle;
    private AttachmentRenderer renderer;
    private String            jobCode;
    
    public RgAttachments(Screen<NvMainActivity> parentView, String viewTitle, boolean readOnly) {
        super(parentView, viewTitle, readOnly, NvAppStatType.VIEW_RG_ATTACHMENTS);
        this.viewTitle = viewTitle;
    }
    
    @Override
    protected View initView(NvMainActivity ctxt, Long jobId, Boolean cloneable){
        UIScreen screen = UiCache.getScreen("attachmentsScreen");
        initPulloutView(ctxt, screen, jobId);
        jobCode = INvDbService.Factory.get().getJobCode(jobId, MbNvJob.class);
        boolean jobCompleted = INvDbService.Factory.get().isJobCompleted(jobId);
        // Only completed jobs get a back action to the job details screen; open jobs pass null.
        Handlers.RunnableActivity backHandler = jobCompleted? NvScreen.JOBDETAILS.showViewRunnable(ctxt, jobId, false): null;
        renderer = new AttachmentRenderer(jobCode, getTitleTextFromJob(jobId, viewTitle), this, backHandler);
        View layout = renderer.renderScreen(ctxt, jobId, screen);
        return layout;
    }

    @Override
    public void documentPicked(String document) {
        log().debug("[AttachmentRenderer][imagePicked] user picked image, path = "+document);
        INvDbService.Factory.get().addJobImageAttachment(document, jobCode);
    }
}

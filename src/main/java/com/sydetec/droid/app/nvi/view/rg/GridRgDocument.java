/*
 * Builds the additional-document view for one job from the cached "additionalDocumentScreen" form.
 * It attaches the pullout panel, reads the job code and header title, then hands rendering to
 * DocumentRender. When the job is completed, a runnable that opens the job details view is passed
 * to the renderer as well; otherwise the renderer gets null.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.DocumentRender;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class GridRgDocument extends AbstractJobDetails {
    /**
     * Kept so each initView call can build the header title through getHeaderTitle; the superclass
     * receives the same value.
     */
    private  final  String viewTitle ;
    public GridRgDocument(Screen<NvMainActivity> mainScreen, String viewTitle, boolean hasPopup) {
        super(mainScreen, viewTitle,hasPopup,NvAppStatType.VIEW_UPLOAD_DOCUMENT) ;
        this.viewTitle = viewTitle ;
    }

    @Override
    protected View initView(final NvMainActivity ctxt, Long jobId, Boolean isEditable) {
        UIScreen screen = UiCache.getScreen("additionalDocumentScreen");

        initPulloutView(ctxt,screen,jobId);

        // Completion decides whether a job-details runnable is created at all; for open jobs
        // jobDetails stays null.
        boolean jobCompleted = INvDbService.Factory.get().isJobCompleted(jobId);
        // Reassigned on every initView call, so the field always holds the code of the job
        // rendered last.
        jobCode = INvDbService.Factory.get().getJobCode(jobId, MbNvJob.class);
        String title = getHeaderTitle(ctxt,jobId, viewTitle);
        Handlers.RunnableActivity<NvMainActivity> jobDetails = null;
        if(jobCompleted) jobDetails = NvScreen.JOBDETAILS.showViewRunnable(ctxt,jobId,false);

        DocumentRender document = new DocumentRender(title, jobCode,this, jobDetails);
        View view = document.renderScreen(ctxt,jobId,screen);
        return view;
    }

    private String jobCode;

}

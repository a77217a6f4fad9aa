/*
 * Shows the additional-documents screen for an ultrasonic job. initView reads the job's completion
 * state and code from the database and derives the title. It hands these to a DocumentRender,
 * which builds the layout into the cached "additionalDocumentScreen" screen.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.DocumentRender;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class UtDocuments extends AbstractUltrasonicDetails  {
    private final String viewTitle;

    public UtDocuments(final Screen<NvMainActivity> parentView, final String viewTitle, boolean pulloutView) {
        super(parentView, viewTitle, pulloutView, NvAppStatType.VIEW_UPLOAD_DOCUMENT);
        this.viewTitle = viewTitle;
    }

    private String jobCode;

    @Override
    protected View initView(final NvMainActivity ctxt, final Long jobId, final Boolean initData) {
        final UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("additionalDocumentScreen");
        initPulloutView(ctxt, uiScreen, jobId);
        final boolean completed = INvDbService.Factory.get().isUtJobCompleted(jobId);
        // Stored in a field, but only read within this method.
        jobCode = INvDbService.Factory.get().getJobCode(jobId, MbNvUtJob.class);
        final String titleText = getTitleTextFromJob(jobId, viewTitle);
        // A completed job gives the renderer a runnable that opens ULTRADETAILS for the job; an
        // open job gives it null.
        Handlers.RunnableActivity<NvMainActivity> slideToNextForm = completed ? NvScreen.ULTRADETAILS.showViewRunnable(ctxt, jobId, false) : null;
        DocumentRender renderer = new DocumentRender(titleText,jobCode, this, slideToNextForm);
        View screenLayout = renderer.renderScreen(ctxt , jobId,uiScreen);
        return screenLayout;
    }
}

/*
 * Shows the additional documents of an inspection report by handing a cached screen to
 * DocumentRender. initView loads the report code and completion state, builds the title, and
 * passes a details-screen runnable only when the report is completed.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.DocumentRender;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class GridInsDocument extends AbstractInsReportDetails  {
    
    private final String viewTitle;
    /**
     * Overwritten on every initView call with the code of the report currently shown.
     */
    private String jobCode;

    public GridInsDocument(Screen<NvMainActivity> parent,String viewTitle,boolean readOnly) {
        super(parent,viewTitle,readOnly,NvAppStatType.VIEW_UPLOAD_DOCUMENT);
        this.viewTitle = viewTitle;
    }

    @Override
    protected View initView(NvMainActivity mainActivity,Long jobId,Boolean readOnly) {
        
        final UIScreen screen = UiCache.getScreen("additionalDocumentScreen");
        initPulloutView(mainActivity,screen,jobId);
        
        jobCode = INvDbService.Factory.get().getJobCode(jobId,MbNvInsReport.class);
        boolean isCompleted = INvDbService.Factory.get().isInsReportCompleted(jobId);
        String title = getTitleTextFromJob(jobId,viewTitle); 
        
        final Handlers.RunnableActivity<NvMainActivity> popBackHandler  = isCompleted ? 
              NvScreen.INS_REPORT_DETAILS.showViewRunnable(mainActivity,jobId,Boolean.FALSE) : null;
        
        // DocumentRender receives this screen and the completed-report fallback, then fills the
        // cached screen with content for the report id.
        return new DocumentRender(title, jobCode, this, popBackHandler).renderScreen(mainActivity,jobId,screen);
    }

}

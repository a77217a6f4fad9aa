/*
 * Shows a survey's job attachments by handing rendering to AttachmentRenderer, and stores
 * documents the user picks. initView looks up the job code and keeps it in a field. The renderer
 * gets this object as its DocumentPickHandler, so documentPicked uses that code, which stays null
 * until initView has run.
 */
package com.sydetec.droid.app.nvi.view.survey;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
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

public class SurveyAttachments extends AbstractSurveyDetails implements DocumentPickHandler {

    private final String viewTitle;
    private String jobCode;
    private AttachmentRenderer renderer;

    public SurveyAttachments(Screen<NvMainActivity> scr, String viewTitle, boolean newFl) {
        super(scr, viewTitle, newFl, NvAppStatType.VIEW_SURVEY_ATTACHMENTS);
        this.viewTitle = viewTitle;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long key1, Boolean key2) {
        UIScreen<NvMainActivity> scr = UiCache.getScreen("attachmentsScreen");
        initPulloutView(ctxt, scr, key1);

        // The job code is kept in a field because documentPicked runs later, outside initView.
        jobCode = INvDbService.Factory.get().getJobCode(key1, MbNvSuSheet.class);
        final Handlers.RunnableActivity exitFunction =
                INvDbService.Factory.get().isSureyCompleted(key1) ? NvScreen.SURVEYDETAILS.<NvMainActivity, Boolean>showViewRunnable(ctxt, key1, false) : null;
        // The renderer gets this screen as its pick handler, plus the same completed-survey exit
        // action that the other survey screens build.
        renderer = new AttachmentRenderer(jobCode, getTitleTextFromJob(key1, viewTitle), this, exitFunction);
        return renderer.renderScreen(ctxt, key1, scr);
    }

    @Override
    public void documentPicked(String filePath) {
        log().debug("[AttachmentRenderer][imagePicked] user picked image, path = "+filePath);
        // The picked path is stored as an image attachment under the job code looked up in
        // initView.
        INvDbService.Factory.get().addJobImageAttachment(filePath, jobCode);
    }
}

/*
 * Shows the documents attached to a survey by handing its title, job code and an optional back
 * action to DocumentRender, which builds the view on the cached "additionalDocumentScreen"
 * definition.
 */
package com.sydetec.droid.app.nvi.view.survey;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.DocumentRender;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class GridSurveyDocument extends AbstractSurveyDetails {

	private final String viewTitle;
	private String jobCode;

	public GridSurveyDocument(Screen<NvMainActivity> screen, String viewTitle, boolean isEditable) {
		super(screen, viewTitle, isEditable,NvAppStatType.VIEW_UPLOAD_DOCUMENT);
		this.viewTitle = viewTitle;
    }
	
	@Override
	protected View initView(NvMainActivity ctxt, Long surveyId,Boolean templateContext) {
		UIScreen screen = UiCache.getScreen("additionalDocumentScreen");
	    initPulloutView(ctxt, screen, surveyId);
	    // The job code is looked up for the survey-sheet type; it is kept in a field and also
	    // passed to DocumentRender.
	    jobCode = INvDbService.Factory.get().getJobCode(surveyId,MbNvSuSheet.class);
	    boolean inSyncState = INvDbService.Factory.get().isSureyCompleted(surveyId);
	    String title = getTitleTextFromJob(surveyId, viewTitle);
		// Only a completed survey gets one: its read-only prompt leads to SURVEYDETAILS with this
		// survey id. Otherwise it is null.
		Handlers.RunnableActivity<NvMainActivity> backAction = inSyncState ? NvScreen.SURVEYDETAILS.showViewRunnable(ctxt, surveyId,false) : null;
		// This screen itself is passed to DocumentRender, together with the title built from the
		// survey's job.
		DocumentRender renderDocs = new DocumentRender(title, jobCode, this, backAction);
		return renderDocs.renderScreen(ctxt,surveyId,screen);
	}
}

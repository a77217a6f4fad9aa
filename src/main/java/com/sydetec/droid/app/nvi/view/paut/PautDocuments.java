/*
 * Shows the additional documents screen of a PAUT job. initView reads whether the report is
 * completed, loads the shared screen definition and pullout, looks up the job code and header
 * title, and hands them to a DocumentRender that builds the returned view.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.DocumentRender;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class PautDocuments extends AbstractPautReportDetails{
	private String jobCode;
	private final String viewTitle;

	public PautDocuments(final Screen<NvMainActivity> parentView, 
			                final String viewTitle, 
			                final boolean dSerialized) {
		super(parentView, viewTitle, dSerialized, NvAppStatType.VIEW_UPLOAD_DOCUMENT);
		this.viewTitle = viewTitle;
	}

	@Override
	protected View initView(final NvMainActivity ctxt, final Long reportId, final Boolean deSerialized) {
		final boolean completed = INvDbService.Factory.get().isPautReportCompleted(reportId);
        final UIScreen screen = UiCache.getScreen("additionalDocumentScreen");
        initPulloutView(ctxt, screen, reportId);
        jobCode = INvDbService.Factory.get().getJobCode(reportId, MbNvPautJob.class);
        final String titl = getHeaderTitle(ctxt,reportId,viewTitle);
        // Only a completed report gets a runnable that opens its details screen; an open report
        // passes null to the renderer.
        final Handlers.RunnableActivity<NvMainActivity> reportRunnable = 
        		completed ? 
        		      NvScreen.PAUT_REPORT_DETAILS.showViewRunnable(ctxt, reportId, false)
        		      :
        		      null;
		// The renderer receives this screen as its parent and draws into the cached screen
		// definition.
		return new DocumentRender(titl, jobCode, this, reportRunnable).renderScreen(ctxt, reportId, screen);
	}
}

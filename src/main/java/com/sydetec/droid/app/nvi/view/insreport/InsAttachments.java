/*
 * Shows the attachments screen for one inspection report and records documents the user picks.
 * initView stores the report's job code in a field, then delegates the layout to an
 * AttachmentRenderer that receives this object as its DocumentPickHandler. documentPicked later
 * uses the stored job code, so it relies on initView having run first.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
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

public class InsAttachments extends AbstractInsReportDetails implements DocumentPickHandler{

	private final String viewTitle;
	/**
	 * Renderer built on each initView call; it draws the screen and holds the title and details
	 * runnable.
	 */
	private AttachmentRenderer renderer;
	/**
	 * Set in initView; documentPicked attaches to whichever code was stored by the most recent
	 * initView.
	 */
	private String jobCode;
	
	public InsAttachments(Screen<NvMainActivity> scr, String viewTitle, boolean isViewOnly) {
		super(scr, viewTitle, isViewOnly, NvAppStatType.VIEW_INS_ATTACHMENTS);
		this.viewTitle = viewTitle;
	}

	@Override
	protected View initView(NvMainActivity ctxt, Long id, Boolean isViewOnly) {
		final UIScreen scr = UiCache.getScreen("attachmentsScreen");
		initPulloutView(ctxt,scr,id);
		jobCode = INvDbService.Factory.get().getJobCode(id,MbNvInsReport.class);
		Handlers.RunnableActivity<NvMainActivity> detailsRunnable = null;
		if(INvDbService.Factory.get().isInsReportCompleted(id)){
			detailsRunnable = NvScreen.INS_REPORT_DETAILS.showViewRunnable(ctxt, id, false);
		}
		// The renderer gets the job code, the header title, this object as the pick handler and
		// the details runnable, which is null for reports that are not completed.
		renderer = new AttachmentRenderer(jobCode, getTitleTextFromJob(id, viewTitle), this, detailsRunnable);
		return renderer.renderScreen(ctxt,id, scr);
	}
	@Override
	public void documentPicked(String path) {
		log().debug("[AttachmentRenderer][imagePicked] user picked image, path = " + path);
		// The picked path is stored as an image attachment keyed by the job code, not by the
		// report id.
		INvDbService.Factory.get().addJobImageAttachment(path, jobCode);
	}

}

/*
 * Shows the attachments screen of a PAUT job and records files the user picks for it. initView
 * looks up the job code, builds an AttachmentRenderer with this object as its pick handler, and
 * the renderer draws the screen. documentPicked later stores each picked path as an image
 * attachment under that job code. jobCode is shared state, so documentPicked depends on initView
 * having run first.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvPautJob;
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

public class PautAttachments extends AbstractPautReportDetails implements DocumentPickHandler{
	
	private final String viewTitle;
	private String jobCode;
	private AttachmentRenderer renderer;
	
	public PautAttachments(final Screen<NvMainActivity> parentView, 
    		               final String viewTitle,
    		               final boolean deSerialized) {
    	super(parentView, viewTitle, deSerialized, NvAppStatType.VIEW_PAUT_ATTACHMENTS);
    	this.viewTitle = viewTitle;
    }

     
    protected View initView(final NvMainActivity ctxt,
    		                final Long reportId, 
    		                final Boolean deSerialized) {
		final UIScreen screen = UiCache.getScreen("attachmentsScreen");
        initPulloutView(ctxt, screen, reportId);
        jobCode = INvDbService.Factory.get().getJobCode(reportId, MbNvPautJob.class);
        // Set only when the report is completed, pointing at the report details screen; otherwise
        // null.
        final Handlers.RunnableActivity<NvMainActivity> reportRunnable = 
        		INvDbService.Factory.get().isPautReportCompleted(reportId) ? 
        		NvScreen.PAUT_REPORT_DETAILS.showViewRunnable(ctxt, reportId, false)
        		:
        		null;
		renderer = new AttachmentRenderer(jobCode, getTitleTextFromJob(reportId, viewTitle), this, reportRunnable);
		return renderer.renderScreen(ctxt, reportId, screen);
    }

	
	@Override
	public void documentPicked(String filePath) {
		log().debug("[AttachmentRenderer][imagePicked] user picked image, path = "+filePath);
		// Each callback adds one image attachment for the job code captured in initView; the debug
		// text names the renderer's imagePicked.
		INvDbService.Factory.get().addJobImageAttachment(filePath, jobCode);
	}

}

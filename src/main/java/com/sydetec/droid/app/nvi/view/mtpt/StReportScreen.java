/*
 * Shows the report screen for an MtPt job. ScreenRenderer builds the page views, tabs and
 * container, and a StReportLayout listener on that container runs any PDF create, export or email
 * flagged for the job. The header's more button opens a popup of job actions. Its item handler
 * either sets an export or email flag and reloads the screen, so the action runs against freshly
 * laid out pages, or calls the export or email directly.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.reportV2.NvAppUtilsV2;
import com.sydetec.droid.app.nvi.reportV2.NvCommonReportUtils;
import com.sydetec.droid.app.nvi.reportV2.NvStReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.TraceLog;

import java.util.ArrayList;
import java.util.List;

public class StReportScreen extends AbstractMtptDetails {
	private final String viewTitle;

	public StReportScreen(Screen<NvMainActivity> parentScreen, String defaultState, boolean inViewMode) {
		super(parentScreen, defaultState, true, NvAppStatType.VIEW_MTPT_REPORT);
		this.viewTitle = defaultState;
	}

	/**
	 * Loads the job, its report data and its completion state, and validates the report against
	 * its weld-log count. It then renders the pages and wires up the layout listener and the
	 * header's more handler. The returned view is the screen, with the page container as its
	 * custom content.
	 */
	@Override
	protected View initView(NvMainActivity testActivity, Long jobId, Boolean isEdit) {
		TraceLog.writeLines("[StructuralReportScreen][initView] Start");
		UIScreen screen = UiCache.getScreen("stReportScreen");
		initPulloutView(testActivity, screen, jobId);
		
		INvDbService dbService = INvDbService.Factory.get();
		boolean isJobCompleted = dbService.isMtPtJobCompleted(jobId);
		
		MbNvMpJob job = dbService.getMtPtJob(jobId);
		NviIO.MpReportIO io = dbService.getMtptReportIO(jobId);
		// The pages, the page container and the Mark Completed action in the more menu all use
		// this one validation result.
		NvAppUtils.SaveResponse validateResponse = NvAppUtils.validateJMtPtob(io, io.getStWeldLogs().size(),false);

		// The job's cloneable flag is passed to the renderer as its template argument and
		// forwarded to buildPageTabs.
		ScreenRenderer sr = new ScreenRenderer(testActivity, io, isJobCompleted, job.getCloneable(false), validateResponse).invoke();
		final View vwParent = sr.getParent();
		final List<View> pages = sr.getPages();
		final List<Button> tabs = sr.getTabs();

		if(sr!=null) {
			StReportLayout listener;
			// A new listener is registered on every build. A screen reloaded after an Export Pdf
			// or Send Email choice therefore finds its flag once layout completes and acts on
			// these new pages and tabs.
			vwParent.getViewTreeObserver().addOnGlobalLayoutListener(listener = new StReportLayout(testActivity, vwParent, io, jobId, tabs, pages));
		}

		title = getHeaderTitle(testActivity, jobId, viewTitle);
		screen.getHeader("stReportHeader")
				.setTitle(title)
				.setActionClickHandler(new OnClickMore(testActivity, io, jobId, isJobCompleted, sr, validateResponse,this));
		screen.getCustom("stReportCustom").setCustom(vwParent);
		return screen.getView(testActivity);
	}

	@Override
	public void markJobAsCompleted(long jobId) {
		INvDbService dbService = INvDbService.Factory.get();
		dbService.markMtPtJobAsCompleted(jobId);
	}

	/**
	 * Holds the pages, tabs and container that invoke builds together. The getters return null
	 * until invoke has run.
	 */
	private class ScreenRenderer {
		private List<View> pages;
		private LinearLayout screen;
		private List<Button> tabs;
		private NvMainActivity ctxt;
		private NviIO.MpReportIO job;
		private boolean completed;
		private boolean template;
		private NvAppUtils.SaveResponse validateResponse;

		public ScreenRenderer(NvMainActivity ctxt, NviIO.MpReportIO job, boolean completed, boolean template, NvAppUtils.SaveResponse validateResponse) {
			this.ctxt = ctxt;
			this.job = job;
			this.completed = completed;
			this.template = template;
			this.validateResponse = validateResponse;
		}

		public List<View> getPages() {
			return pages;
		}

		public List<Button> getTabs() {
			return tabs;
		}

		public LinearLayout getParent() {
			return screen;
		}

		public ScreenRenderer invoke() {
			List<View> pages = this.pages = NvStReportUtils.buildViews(ctxt, job,StReportScreen.this, validateResponse);
			// The number of tabs comes from the number of pages built just above.
			List<Button> tabs = this.tabs = NvCommonReportUtils.buildPageTabs(ctxt, pages.size(), completed,template);
			LinearLayout screen = this.screen = NvCommonReportUtils.buildPages(ctxt, tabs, pages, job.getNviJobNo(),StReportScreen.this, validateResponse);
			return this;
		}
	}

	private static class OnClickMore extends Handlers.ViewClick<NvMainActivity> {
		private final NviIO.MpReportIO job;
		private final Long jobId;
		private final String jobCode;
		private final boolean jobCompleted;
		private final ScreenRenderer screenRenderer;
		private final NvAppUtils.SaveResponse validateResponse;
		private final NvAbstractScreen<Long> parentView;

		private OnClickMore(NvMainActivity activity, NviIO.MpReportIO job, Long jobId, boolean jobCompleted, ScreenRenderer screenRenderer, NvAppUtils.SaveResponse validateResponse, NvAbstractScreen<Long> parentView) {
			super(activity, NvAppStatType.CLICK_MORE);
			this.job = job;
			this.jobId = jobId;
			this.jobCode = job.getNviJobNo();
			this.jobCompleted = jobCompleted;
			this.screenRenderer = screenRenderer;
			this.validateResponse = validateResponse;
			this.parentView = parentView;
		}

		@Override
		protected void handleClick(View v) throws Exception {
			ListView lv = (ListView) AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
			int dividerColor = Color.parseColor("#333333");
			lv.setDivider(new ColorDrawable(dividerColor));
			lv.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));

			final List<String> list = new ArrayList<String>();
			MbNvMpJob nviJob = INvDbService.Factory.get().getMtPtJob(jobId);
			// The no-signature and cloneable flags are read again from the database on each click.
			// jobCompleted, by contrast, is the value read when the screen was built.
			boolean noSigNeeded = nviJob.getNoSigNeeded(false);
			INvDbService.Factory.get().isMtPtJobCompleted(jobId);
			boolean isCloneable=nviJob.getCloneable(false);
			// The completion option goes first, then Export Pdf and Send Email. OnClickMoreItem
			// matches these labels by exact text.
			NvAppUtils.addMarkCompleteOption(list, jobCompleted, isCloneable,noSigNeeded);
			list.addAll(CollectionUtils.toList(new String[]{"Export Pdf","Send Email"}));

			final ListAdapter adapter = new SimpleStringAdapter(ctxt, NvConstants.POPUP_WINDOW_TEXT_COLOR, list);
			lv.setAdapter(adapter);
			PopupWindow pulloutView = new PopupWindowHelper().showPopup(ctxt, lv, v);
			lv.setOnItemClickListener(new OnClickMoreItem(ctxt, pulloutView, jobId, jobCode, jobCompleted,screenRenderer,validateResponse,parentView));
		}
	}

	/**
	 * Dismisses the popup, then acts on the chosen entry according to its label text.
	 */
	private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
		private final PopupWindow pulloutView;
		private final long jobId;
		private final String jobCode;
		private final boolean completed;
		private final ScreenRenderer screenRenderer;
		private final NvAppUtils.SaveResponse validateResponse;
		private final NvAbstractScreen<Long> parentView;

		private OnClickMoreItem(NvMainActivity ctxt, PopupWindow pulloutView, long jobId, String jobCode, boolean completed, ScreenRenderer screenRenderer, NvAppUtils.SaveResponse validateResponse, NvAbstractScreen<Long> parentView) {
			super(ctxt, NvAppStatType.CLICK_MOREITEM_MTPT);
			this.pulloutView = pulloutView;
			this.jobId = jobId;
			this.jobCode = jobCode;
			this.completed = completed;
			this.screenRenderer = screenRenderer;
			this.validateResponse = validateResponse;
			this.parentView = parentView;
		}

		@Override
		protected void handleItemClick(AdapterView<?> parent, View v, int position, long id) throws Exception {
			AndroidUtils.dismiss(pulloutView);
			final String tag = (String)parent.getAdapter().getItem(position);
			if(tag.equals("Export Pdf")) {
				// For a job not yet completed, the flag is set and the screen reloaded, so
				// StReportLayout exports the newly laid out pages. For a completed job, the export
				// runs at once with an empty view list.
				if(screenRenderer != null && !completed) {
					NvRegistry.getConfig().setExportPdf(jobCode,true);
					parentView.showView(ctxt,parentView.getState(),null);
				}else{
					NvAppUtilsV2.exportPdf(ctxt,jobCode,completed,new ArrayList<View>());
				}
			}else if(tag.equals("Send Email")) {
				// Uses the same flag-and-reload path as export, but for email.
				if(screenRenderer != null && !completed) {
					NvRegistry.getConfig().setSendEmail(jobCode,true);
					parentView.showView(ctxt,parentView.getState(),null);
				}else{
					NvAppUtilsV2.sendEmail(ctxt,jobCode,completed,new ArrayList<View>());
				}
			}

			// Mark Completed is checked separately and is only present when addMarkCompleteOption
			// added it. It uses the validation result from when the screen was built.
			if(tag.equals("Mark Completed")) {
				NvAppUtils.markCompleted(ctxt, validateResponse,jobId,jobCode,parentView);
			}
		}
	}
}

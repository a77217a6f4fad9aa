/*
 * Builds the screen that shows a single technique sheet as an HTML report. initView looks up the
 * owning job, picks an HTML template by job type, merges the sheet data into it and loads the
 * result into a WebView placed in the screen's custom slot. The header's action button opens a
 * popup with export and email choices, and OnClickMore and OnClickMoreItem pass the sheet code
 * through to handle the chosen item.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.reportV2.MergeTechSheetTemplate;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiCustom;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.TraceLog;

import java.util.ArrayList;
import java.util.List;

public class TechSheetReportScreen extends AbstractJobDetails {

	private final String viewTitle;

	public TechSheetReportScreen(final Screen<NvMainActivity> ctlr, final String viewTitle, final boolean isServiceMode) {
		super(ctlr, viewTitle, true, NvAppStatType.VIEW_TECH_SHEET_REPORT);
		this.viewTitle = viewTitle;
	}

	@Override
	protected View initView(final NvMainActivity ctxt, final Long techSheetId, final Boolean isServiceMode)
	{
		//fetch job from technique sheet id
		INvDbService service = INvDbService.Factory.get();
		// The lookup must return a job for this sheet, because its id is read directly from the
		// result.
		Long jobId = service.getJobFromTechSheet(techSheetId).getId();
		boolean isDr = service.isDrJob(jobId);
		boolean isCr = service.isCrJob(jobId);
		String techSheetTemplate = isDr ? "html/dr_technique_sheet_report.html" : "html/technique_sheet_report.html";
		// The CR check runs after the DR choice, so a job that is both uses the CR template, while
		// isDr is still passed to the merge step.
		if(isCr) {techSheetTemplate = "html/cr_technique_sheet_report.html"; }

		TraceLog.writeLines("[techSheetReportScreen][initView] Start");
		UIScreen screen = UiCache.getScreen("techSheetReportScreen");

		initPulloutView(ctxt, screen, jobId);

		NviIO.TechniqueSheetReportIO report = service.convertTechSheetReportIO(techSheetId);

		// The header shows the job title and the sheet code joined by a slash; for example, a
		// title X with code TS1 shows "X/TS1".
		title = getHeaderTitle(ctxt, jobId, viewTitle);
		title = title + "/" + report.getTechSheetCode();
		screen.getHeader("techSheetReportHeader")
				.setTitle(title)
				.setActionClickHandler(new OnClickMore(ctxt, report.getTechSheetCode()));

		UiCustom webViewHolder = screen.getCustom("techSheetReportCustom");

		FrameLayout webViewGroup = HtmlReportUtils.getWebViewForTechSheet(ctxt);
		WebView techWebView = (WebView) webViewGroup.findViewById(R.id.webView);

		StringBuffer htmlInput = new StringBuffer();
		// If the asset cannot be read, the stack trace is printed and the buffer stays empty, so
		// an empty page is merged and displayed.
		try{
			htmlInput.append(IOUtils.drain(ctxt.getAssets().open(techSheetTemplate), true));
		}
		catch(Throwable e){ NullUtils.printStackTrace(e); }

		// The call's result is unused, so the merged HTML is read back from htmlInput itself.
		new MergeTechSheetTemplate(report, htmlInput, isDr).mergeModelWithTemplate();
		// One sheet on its own: page 1 of 1.
		HtmlReportUtils.replace(htmlInput, "$currentPage", "1");
		HtmlReportUtils.replace(htmlInput, "$totalPages", "1");

		NvAppUtils.buildWebView(techWebView, htmlInput);

		NvAppUtils.setReportPadding(webViewGroup);

		// The WebView group becomes the content of the custom slot before the screen view is
		// built, so the built view includes the report.
		webViewHolder.setCustom(webViewGroup);
		return screen.getView(ctxt);
	}

	private static class OnClickMore extends Handlers.ViewClick<NvMainActivity> {

		private final String techSheetCode;

		private OnClickMore(final NvMainActivity context, final String techSheetCode){
			super(context, NvAppStatType.CLICK_MORE);
			this.techSheetCode = techSheetCode;
		}

		@Override
		protected void handleClick(final View v) throws Exception {
			// Builds the popup list at click time, so each click shows a new popup anchored to the
			// clicked view.
			ListView listView = (ListView) AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
			listView.setDivider(new ColorDrawable(Color.parseColor("#333333")));
			listView.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));

			List<String> items = new ArrayList<String>();
			items.addAll(CollectionUtils.toList(new String[]{
					"Export Pdf",
					"Send Email"
			}));

			listView.setAdapter(new SimpleStringAdapter(ctxt, NvConstants.POPUP_WINDOW_TEXT_COLOR, items));
			PopupWindow window = new PopupWindowHelper().showPopup(ctxt, listView, v);
			// The item listener receives the popup window so that it can dismiss the window on
			// selection.
			listView.setOnItemClickListener(new OnClickMoreItem(ctxt, window, this.techSheetCode));
		}
	}

	private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
		private final PopupWindow window;
		private final String techSheetCode;

		private OnClickMoreItem(final NvMainActivity nvMainActivity, final PopupWindow window, final String techSheetCode) {
			super(nvMainActivity, NvAppStatType.CLICK_MOREITEM_MTPT);
			this.window = window;
			this.techSheetCode = techSheetCode;
		}

		@Override
		protected void handleItemClick(final AdapterView<?> parent, final View view,final int position, final long id) throws Exception {
			AndroidUtils.dismiss(window);

			String clickedItem = (String)parent.getAdapter().getItem(position);
			// Items are matched by their label text, so these strings must stay identical to the
			// labels added in OnClickMore, or a click does nothing.
			if(clickedItem.equals("Export Pdf")) {
				NvAppUtils.createTechSheetPdf(ctxt, techSheetCode, true);
			} else if(clickedItem.equals("Send Email")) {
				NvAppUtils.sendTechSheetEmail(ctxt, techSheetCode);
			}
		}
	}
}

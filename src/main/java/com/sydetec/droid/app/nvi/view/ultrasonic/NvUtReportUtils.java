/*
 * Builds the pages of an ultrasonic job report as views, one page per block of up to ROWS rows.
 * buildViews chooses the row list and the HTML template from the variant flags. For each page, it
 * reads the template from the assets and merges the job data with that page's slice of rows. It
 * then fills in the page counters and the report code, and loads the result into a web view inside
 * a signature-report frame.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.db.UtVariantInfo;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of an ultrasonic report, one web view per page of ROWS rows. The variant decides the
 * rows: structural weld logs, thickness locations, or the job's weld logs. The page number
 * seeds the row numbering.
 */
public class NvUtReportUtils {
	private static final int ROWS = 25;

	public static List<View> buildViews(NvMainActivity ctxt, NviIO.UtJobReportIO job, NvAbstractScreen<Long> parentView,
			NviIO.UtTestingReportIO testingIO, NviIO.UtThicknessReportIO thicknessIO, UtVariantInfo variantInfo,
			boolean isCameron, NvAppUtils.SaveResponse validateResponse) {
		// The structural flag is checked before the thickness flag. When both are off, the job's
		// own weld logs are used, also for the testing variant.
		List<?> rows = variantInfo.utStructural ? testingIO.getStWeldLogs()
				: variantInfo.utThickness ? thicknessIO.getLocations() : job.getWeldLogs();
		// A Cameron report overrides every variant. For example, structural without Cameron gives
		// "html/ut_st_report.html".
		String template = "html/" + (isCameron ? "ut_cameron" : variantInfo.utStructural ? "ut_st"
				: variantInfo.utThickness ? "ut_thickness" : variantInfo.utTesting ? "ut_testing" : "ut") + "_report.html";
		// Ceiling division with at least one page: 0 rows give 1 page, 25 rows give 1 page and 26
		// rows give 2 pages.
		int totalPages = Math.max(1, (rows.size() + ROWS - 1) / ROWS);
		List<View> views = new ArrayList<View>();
		for (int page = 0; page < totalPages; page++) {
			// For example, with 30 rows, page 0 covers indexes 0 to 25 and page 1 covers 25 to 30;
			// to is exclusive.
			int from = page * ROWS, to = Math.min(rows.size(), from + ROWS);
			StringBuffer html = new StringBuffer();
			try {
				// Each page reads the template afresh into its own buffer, because the merge and
				// the replacements edit the buffer in place. A failed read is only logged, and the
				// page is built from an empty buffer.
				html.append(IOUtils.drain(ctxt.getAssets().open(template), true));
			} catch (Throwable t) {
				NullUtils.printStackTrace(t);
			}
			// The page slices are copied into new lists rather than passed as subList views. The
			// weld-log branch uses another constructor, which takes the rows last.
			MergeUtTemplate merge;
			if (variantInfo.utStructural)
				merge = new MergeUtTemplate(job, testingIO, html, new ArrayList<NviIO.StWeldLogReportIO>(testingIO.getStWeldLogs().subList(from, to)), from, variantInfo);
			else if (variantInfo.utThickness)
				merge = new MergeUtTemplate(job, thicknessIO, html, new ArrayList<NviIO.UtLocationIO>(thicknessIO.getLocations().subList(from, to)), from, variantInfo);
			else
				merge = new MergeUtTemplate(job, testingIO, html, from, variantInfo, new ArrayList<NviIO.UtMpWeldLogReportIOV2>(job.getWeldLogs().subList(from, to)));
			merge.mergeModelWithTemplate(validateResponse);
			// Page counters are one-based: page 0 is shown as 1 of totalPages.
			HtmlReportUtils.replace(html, "$currentPage", "" + (page + 1));
			HtmlReportUtils.replace(html, "$totalPages", "" + totalPages);
			HtmlReportUtils.replace(html, "$reportCode", job.getNviJobNo());
			FrameLayout frame = HtmlReportUtils.getWebViewForSignatureReport(ctxt, job.getNviJobNo(), parentView, validateResponse, false);
			// The frame holds the web view under R.id.webView. The view is stretched to fill the
			// frame before the HTML is loaded.
			WebView webView = (WebView) frame.findViewById(R.id.webView);
			webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			NvAppUtils.buildWebView(webView, html);
			views.add(frame);
		}
		return views;
	}
}

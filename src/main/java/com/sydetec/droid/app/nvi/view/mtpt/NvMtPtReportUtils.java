/*
 * Splits a job's weld-log rows into report pages and renders each page as a WebView filled from an
 * HTML asset template. buildViews picks the general or Cameron template set and puts 25 rows on
 * the first and last pages and 50 on each middle page. It pads short pages with blank rows and
 * passes each slice to getFrameLayout. It changes the list returned by job.getWeldLogs(), clearing
 * rendered rows and adding blank ones.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.MergeMtPtReportTemplate;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;

import java.util.ArrayList;
import java.util.List;

public class NvMtPtReportUtils {
	/**
	 * Example with 90 rows: page 1 holds rows 1-25, leaving 65. One loop pass puts rows 26-75 on
	 * page 2 and leaves 15. Page 3 holds rows 76-90 plus 10 blank rows, and totalPages(90) also
	 * gives 3.
	 */
	public static List<View> buildViews(NvMainActivity ctxt, NviIO.MpReportIO job, boolean isCameron, NvAbstractScreen<Long> parentView, NvAppUtils.SaveResponse validateResponse) {
		
		GetHtmlFiles htmls = getGeneralHtmlFiles();
		if(isCameron) htmls = getCameronHtmlFiles();
		
		List<View> views = new ArrayList<View>();
		ArrayList<NviIO.UtMpWeldLogReportIOV2> stWeldLogs = job.getWeldLogs();
		int totalDataRowcount = stWeldLogs.size();
		int totalPages = totalPages(totalDataRowcount);
		int multiPageThreshold = multiPageThreshold();
		// Up to 25 rows make a single page from the complete template, padded with blank rows to
		// 25.
		if( totalDataRowcount <= multiPageThreshold ) {
			configureMinLimit(stWeldLogs,multiPageThreshold);
			views.add(getFrameLayout(ctxt, job, stWeldLogs,isCameron,htmls.completeHtmlFile,parentView,1,totalPages,validateResponse));
		}
		else {
			int pageLimit = getPageLimit();
			if( totalDataRowcount <= pageLimit ) {
				List<NviIO.UtMpWeldLogReportIOV2> list = stWeldLogs.subList(0, multiPageThreshold);
				// With 40 rows, page 1 holds rows 1-25. The slice is merged into HTML inside
				// getFrameLayout before the clear below removes it, which moves row 26 to index 0.
				views.add(getFrameLayout(ctxt, job, list,isCameron,htmls.htmlFile1,parentView,1,totalPages,validateResponse));
				//junction at rows 25 to 50
				stWeldLogs.subList(0,multiPageThreshold).clear();
				configureMinLimit(stWeldLogs,multiPageThreshold);
				views.add(getFrameLayout(ctxt, job, stWeldLogs,isCameron,htmls.htmlFile3,parentView,2,totalPages,validateResponse));
			}
			else { //number of total rows is greater than 50
				List<NviIO.UtMpWeldLogReportIOV2> list = stWeldLogs.subList(0,multiPageThreshold); 
				//first page
				views.add(getFrameLayout(ctxt, job, list,isCameron,htmls.htmlFile1,parentView,1,totalPages,validateResponse));
				// Clearing the subList view deletes these 25 rows from stWeldLogs itself, so every
				// later slice is taken from index 0.
				list.clear();
				
				int i=2;  //remaining pages, as first page is done
				int remainingRowsCount = totalDataRowcount - multiPageThreshold;
				while(remainingRowsCount>multiPageThreshold) {
					remainingRowsCount = remainingRowsCount - pageLimit;  //take from top
					//note that sublist modifies the original list
					list = stWeldLogs.subList(0, Math.min(pageLimit, stWeldLogs.size()));
					// Padding a subList inserts blank rows into stWeldLogs right after the slice.
					// A short slice still fills 50 lines, and the clear below removes those blanks
					// too.
					configureMinLimit(list,pageLimit);
					views.add(getFrameLayout(ctxt, job, list,isCameron,htmls.htmlFile2,parentView,i,totalPages,validateResponse));
					i++;
					list.clear();
				}
				//last page
				configureMinLimit(stWeldLogs,multiPageThreshold);
				views.add(getFrameLayout(ctxt, job, stWeldLogs,isCameron,htmls.htmlFile3,parentView,i,totalPages,validateResponse));
			}
		}
		return views;
	}

	/**
	 * Builds one page: the WebView frame for the job number, the asset template at the path passed
	 * as htmlFile3 (any path of the chosen set), and the rows merged in. It then replaces the page
	 * number, page total and job number placeholders before loading the HTML.
	 */
	private static FrameLayout getFrameLayout(NvMainActivity ctxt, NviIO.MpReportIO job,
			List<NviIO.UtMpWeldLogReportIOV2> stWeldLogs,
			boolean isCameron,
			String htmlFile3,
			NvAbstractScreen<Long> parentView,
			int currentPage, int totalPages, NvAppUtils.SaveResponse validateResponse) {

		String reportCode = job.getNviJobNo();
		FrameLayout framelayout = HtmlReportUtils.getWebViewForSignatureReport(ctxt, reportCode, parentView, validateResponse, false);
		WebView webView = (WebView) framelayout.findViewById(R.id.webView);
		FrameLayout.LayoutParams webViewParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(webViewParam);
		StringBuffer htmlTemplate = new StringBuffer();
		// If the asset cannot be read, the error is only logged and the page is built from an
		// empty template.
		try{
			htmlTemplate.append(IOUtils.drain(ctxt.getAssets().open(htmlFile3),true));
		}catch(Throwable t) {
			NullUtils.printStackTrace(t);
		}
		new MergeMtPtReportTemplate(ctxt, job, stWeldLogs,isCameron,htmlTemplate,validateResponse).mergeModelWithTemplate();

		HtmlReportUtils.replace(htmlTemplate,"$currentPage",""+currentPage);
		HtmlReportUtils.replace(htmlTemplate,"$totalPages",""+totalPages);
		HtmlReportUtils.replace(htmlTemplate, "$reportCode", reportCode);
		NvAppUtils.buildWebView(webView, htmlTemplate);
		return framelayout;
	}

	/**
	 * Repeats the splitting arithmetic of buildViews so that $totalPages matches the number of
	 * pages built, so change both together. For example, 20 rows gives 1 page and 40 rows gives 2.
	 */
	private static int totalPages(int totalDataRowcount) {
		int pageCount = 0;
		int multiPageThreshold = multiPageThreshold();
		if( totalDataRowcount <= multiPageThreshold ) {
			pageCount = 1;
		} else { //number of total rows is greater than 25
			int pageLimit = getPageLimit();
			if( totalDataRowcount <= pageLimit ) {//between 25 and 50
				pageCount = 2; //first and junction pages
			} else { //number of rows greater than 50
				pageCount = 1; //first page
				int tempRemainingRowsCount = totalDataRowcount - multiPageThreshold;
				while(tempRemainingRowsCount > multiPageThreshold) {
					tempRemainingRowsCount = tempRemainingRowsCount - pageLimit;  //take from top
					pageCount++;
				}
				pageCount++;
			}
		}
		return pageCount;
	}

	private static int getPageLimit() {
		return multiPageThreshold()*2;
	}

	/**
	 * Appends blank rows until the list holds limit entries. A list already that long is left
	 * unchanged.
	 */
	private static void configureMinLimit(List<NviIO.UtMpWeldLogReportIOV2> stWeldLogs, int limit) {
		for(int i=stWeldLogs.size(); i<limit; i++) {
			stWeldLogs.add(new NviIO.UtMpWeldLogReportIOV2());
		}
	}

	/**
	 * Asset paths for one template set, in field order: a report that fits one page, the first
	 * page, each middle page and the last page.
	 */
	static class GetHtmlFiles {
		String completeHtmlFile;
		String htmlFile1;
		String htmlFile2;
		String htmlFile3;
	}

	static GetHtmlFiles getGeneralHtmlFiles() {
		GetHtmlFiles htmlFiles = new GetHtmlFiles();
		htmlFiles.completeHtmlFile = "html/mtpt_report.html";
		htmlFiles.htmlFile1 = "html/mtpt_report_1.html";
		htmlFiles.htmlFile2 = "html/mtpt_report_2.html";
		htmlFiles.htmlFile3 = "html/mtpt_report_3.html";
		return htmlFiles;
	}

	static GetHtmlFiles getCameronHtmlFiles() {
		GetHtmlFiles htmlFiles = new GetHtmlFiles();
		htmlFiles.completeHtmlFile = "html/mtpt_cameron_report.html";
		htmlFiles.htmlFile1 = "html/mtpt_cameron_report_1.html";
		htmlFiles.htmlFile2 = "html/mtpt_cameron_report_2.html";
		htmlFiles.htmlFile3 = "html/mtpt_cameron_report_3.html";
		return htmlFiles;
	}

	public static int multiPageThreshold() {
		return 25;
	}
}

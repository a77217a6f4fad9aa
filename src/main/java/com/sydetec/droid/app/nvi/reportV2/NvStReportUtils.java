/*
 * Turns the list returned by getStWeldLogs into paged WebView layouts framed by
 * getWebViewForSignatureReport, each merged from a fixed HTML asset. buildViews walks that list
 * from the front, with 20 rows on the first and last pages and 40 on each middle page. It clears
 * each rendered slice and pads short pages with empty rows. totalPages uses the same arithmetic so
 * each page can show its total.
 */
package com.sydetec.droid.app.nvi.reportV2;

import static com.sydetec.droid.app.nvi.system.HtmlReportUtils.getWebViewForSignatureReport;
import static com.sydetec.droid.app.nvi.system.HtmlReportUtils.replace;
import static com.sydetec.droid.app.nvi.system.NvAppUtils.buildWebView;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.sydetec.appdroid.sharedio.nvi.NviIO.MpReportIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.StWeldLogReportIO;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils.SaveResponse;
import com.sydetec.droid.app.nvi.ui.MergeStTemplate;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;

import java.util.ArrayList;
import java.util.List;

public class NvStReportUtils {

	/**
	 * The row list is changed in place: rendered rows are removed and padding rows are added. For
	 * 70 rows, page 1 holds rows 1-20, page 2 holds rows 21-60, and page 3 holds rows 61-70 plus
	 * 10 empty rows. totalPages(70) is 3.
	 */
	public static List<View> buildViews(final NvMainActivity activity,
    		                             final MpReportIO reportIO, final NvAbstractScreen<Long> ob, final SaveResponse response){
		    final List<StWeldLogReportIO>   weldLogs = reportIO.getStWeldLogs();
			final int                numLogs      = weldLogs.size();
			final List<View>               views        = new ArrayList<View>();
			final int                totPages     = totalPages(numLogs);
			final int                minLimit     = getMinLimit();
			if( numLogs <= minLimit ){
				configureMinLimit(weldLogs, minLimit);
				// One-page and two-page reports pass their totals directly, as 1 and 2, which
				// equal what totalPages returns for those counts.
				views.add(getFrameLayout(activity, reportIO, "html/st_main_complete.html", ob, weldLogs, 1, 1, 1, response));
			} else {
				final int pageLimit = getPageLimit(); //2 x minLimit
				if( numLogs <= pageLimit ){
					// The first 20 rows are rendered through the view and then cleared through it,
					// which leaves weldLogs holding row 21 onwards.
					List<StWeldLogReportIO> remWeldLogs = weldLogs.subList(0, minLimit);
					views.add(getFrameLayout(activity, reportIO, "html/st_report_1.html", ob, remWeldLogs, 1, 1, 2, response));
					remWeldLogs.subList(0, minLimit).clear();

					configureMinLimit(weldLogs, minLimit); //update to meet min limits
					views.add(getFrameLayout(activity, reportIO, "html/st_report_3.html", ob, weldLogs, minLimit+1, 2, 2, response));
				} else {
					List<StWeldLogReportIO> remWeldLogs = weldLogs.subList(0, minLimit);
					int left       = numLogs;
					int pageNo     = 1;
					int startAt    = 1;
					views.add(getFrameLayout(activity, reportIO, "html/st_report_1.html", ob, remWeldLogs, startAt, pageNo, totPages, response));
					remWeldLogs.clear();
					left -= minLimit; startAt = minLimit+1; pageNo++;
					// left drops by a full 40 each pass, as in totalPages, so the page numbers
					// agree with totPages. startAt moves by the padded page size.
					while( left > minLimit ) {
						List<StWeldLogReportIO> currWeldLogs = weldLogs.subList(0, Math.min(pageLimit, weldLogs.size()));
						configureMinLimit(currWeldLogs, pageLimit); //update to meet page limits
						views.add(getFrameLayout(activity, reportIO, "html/st_report_2.html", ob, currWeldLogs, startAt, pageNo, totPages, response));
						startAt += currWeldLogs.size();
						currWeldLogs.clear();
						left -= pageLimit; pageNo++;
					}

					//weldLogs - will have only remaining logs
					configureMinLimit(weldLogs, minLimit); //update to meet min limits
					views.add(getFrameLayout(activity, reportIO, "html/st_report_3.html", ob, weldLogs, startAt, pageNo, totPages, response));
				}
		    }
		   return views;
	 }

	/**
	 * Renders one page. It loads the asset, merges in the report and these rows (numbered from
	 * startNumber) along with the save response, then fills the page placeholders and uses the job
	 * number as the report code. If the asset cannot be read, the error is logged and the merge
	 * runs on an empty buffer.
	 */
	private static FrameLayout getFrameLayout(final NvMainActivity activity,
    		                                         final MpReportIO reportIO,
    		                                         final String htmlFileName,
    		                                         final NvAbstractScreen<Long> ob,
    		                                         final List<StWeldLogReportIO> weldLogs,
    		                                         final int startNumber,
    		                                         final int currPage, final int totPages, final SaveResponse saveResponse){
    	final int                wrPhotosSize = reportIO.getWeldLogs().size();
		final int                tiPhotosSize = reportIO.getStWeldLogs().size();
		final FrameLayout        fLayout      = getWebViewForSignatureReport(activity, reportIO.getNviJobNo(), ob, saveResponse, false);
		final WebView            webView      = (WebView)fLayout.findViewById(R.id.webView);
	    final LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
	    webView.setLayoutParams(layoutParams);

	    final StringBuffer       stringBuffer  = new StringBuffer();
    	try {
			stringBuffer.append(IOUtils.drain(activity.getAssets().open(htmlFileName), true));
    	}catch(Throwable t){
    		NullUtils.printStackTrace(t);
    	}
	    final MergeStTemplate mergeStTemplate = new MergeStTemplate(reportIO, stringBuffer, weldLogs, startNumber);
		mergeStTemplate.mergeModelWithTemplate(saveResponse);
		replace(stringBuffer, "$currentPage", ""+currPage);
		replace(stringBuffer, "$totalPages" , ""+totPages);
		replace(stringBuffer, "$reportCode", reportIO.getNviJobNo());
		buildWebView(webView, stringBuffer);
		return fLayout;
	 }

	/**
	 * Appends default-constructed rows until the list holds minLimit rows. A list already that
	 * long is left unchanged.
	 */
	private static void configureMinLimit(List<StWeldLogReportIO> weldLogs, int minLimit){
			int numLogs = weldLogs.size();
			while( numLogs < minLimit ) {
				weldLogs.add(new StWeldLogReportIO());
				numLogs++;
			}
		 }

	private static int getMinLimit(){
		 return 20;
	}

	private static int getPageLimit(){
		return getMinLimit() * 2;
	}

	/**
	 * For 70 rows, left goes from 50 to 10, giving a first page, one middle page and a last page,
	 * for 3 in all. Zero rows give 1.
	 */
	private static int totalPages(final int numLogs){
		int minLimit = getMinLimit();
		int totPages    = 0;
		if( numLogs <= minLimit ){
			totPages = 1;
		} else {
			int pageLimit = getPageLimit(); //2 x minLimit
			if( numLogs <= pageLimit ){
				totPages = 2;
			} else {
				int left    = numLogs;
				totPages    = 1;
				left -= minLimit;
				while( left > minLimit ) {
					left -= pageLimit;
					totPages++;
				}
				totPages++;
			}
		}
		return totPages;
	 }


     
}

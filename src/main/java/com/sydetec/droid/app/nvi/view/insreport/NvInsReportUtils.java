/*
 * Turns an inspection report model into a list of page views, each a WebView frame filled from an
 * HTML asset template merged with the report data. buildViews picks one of three layouts: a single
 * HT page, the paginated IS_JOB layout that spreads weld logs over first, middle and last
 * templates, or the one- or two-page standard layout. getFrameLayout and getHtFrameLayout load the
 * template, merge the model, fill page placeholders and load the result into the WebView. The
 * IS_JOB path removes and pads weld-log rows as it renders, so totalPages must follow the same
 * split for the page numbers to stay right.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.MergeHtTemplate;
import com.sydetec.droid.app.nvi.ui.MergeInsReportTemplate;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;

import java.util.ArrayList;
import java.util.List;

public class NvInsReportUtils {

    public static List<View> buildViews(NvMainActivity ctxt,
                                        MbNvInsReport job,
                                        NviIO.InsReportIOV3 insReportModel,
                                        NviIO.InsHtReportIOV2 htReportModel,
                                        boolean showSecProcedure,
                                        NvAbstractScreen<Long> parent,
                                        NvAppUtils.SaveResponse validateResponse) {
        List<View> viewList = null;

        // An HT model takes priority; insReportModel is not read in this branch and may be null.
        if (htReportModel != null) {
            viewList = new ArrayList<>();
            viewList.add(getHtFrameLayout(ctxt, job, htReportModel, parent, validateResponse));
        } else if (job.getType().getCode("").equals("IS_JOB")) {
            viewList = buildIsJobViews(ctxt, insReportModel, parent, validateResponse);
        } else {
            viewList = buildNonHtViews(ctxt, insReportModel, parent, showSecProcedure,validateResponse);
        }

        return viewList;
    }

    /**
     * Rows allowed on the first and last IS_JOB pages, and the single-page limit for the standard
     * layout; IS_JOB middle pages hold twice this, via getPageLimit.
     */
    public static int multiPageThreshold() {
        return 25;
    }

    public static List<View> buildIsJobViews(NvMainActivity ctxt,
                                             NviIO.InsReportIOV3 insReportModel,
                                             NvAbstractScreen<Long> screen,
                                             NvAppUtils.SaveResponse validateResponse){
        List<View> viewList = new ArrayList<>();
        final ArrayList<NviIO.UtMpWeldLogReportIOV2> weldLogs = insReportModel.getWeldLogs();
        final int weldLogsSize = weldLogs.size();
        // The page count is taken from the original size, before rendering removes rows from the
        // list.
        int pageSize = totalPages(weldLogsSize);
        final int samplesPerPage = multiPageThreshold();
        if( weldLogsSize<=samplesPerPage){
            viewList.add(getFrameLayout(ctxt,insReportModel,weldLogs,"html/ins_is_report.html", screen, 1,pageSize,validateResponse));

        } else if(weldLogsSize<=getPageLimit()){
            // subList is a view of weldLogs, so clearing it after rendering removes those 25 rows
            // from weldLogs itself. The clear must come after getFrameLayout because the merge
            // reads the view. For example, with 40 logs page 1 gets rows 0 to 24, and the
            // remaining 15 are padded to 25 for page 2.
            List<NviIO.UtMpWeldLogReportIOV2> samples=weldLogs.subList(0,samplesPerPage);
            viewList.add(getFrameLayout(ctxt,insReportModel,samples,"html/ins_is_report_1.html", screen, 1,pageSize,validateResponse));
            samples.subList(0,samplesPerPage).clear();

            configureMinLimit(weldLogs, samplesPerPage);
            viewList.add(getFrameLayout(ctxt,insReportModel,weldLogs,"html/ins_is_report_3.html", screen, 2,pageSize,validateResponse));
        } else {
            final int pageLimit = getPageLimit();
            List<NviIO.UtMpWeldLogReportIOV2> samples=weldLogs.subList(0,samplesPerPage);
            int pageSeq=1;
            viewList.add(getFrameLayout(ctxt,insReportModel,samples,"html/ins_is_report_1.html", screen, pageSeq,pageSize,validateResponse));
            // For example, with 80 logs page 1 takes 25, leaving 55 in the list and
            // remainingSamples at 55. One loop pass renders a middle page of 50 (toIndex 50),
            // leaving 5 and remainingSamples 5. The last page gets those 5 padded to 25 and is
            // page 3 of 3.
            samples.clear();
            int remainingSamples=weldLogsSize-samplesPerPage;
            while(remainingSamples>samplesPerPage){
                // toIndex is capped at the rows left. configureMinLimit then pads the view to 50,
                // and because adds go through the view, the empty rows land in weldLogs and are
                // removed again by the clear.
                int toIndex=Math.min(pageLimit,weldLogs.size());
                samples=weldLogs.subList(0,toIndex);
                configureMinLimit(samples, pageLimit);
                ++pageSeq;
                viewList.add(getFrameLayout(ctxt,insReportModel,samples,"html/ins_is_report_2.html", screen, pageSeq,pageSize,validateResponse));
                samples.clear();
                // The counter drops by a full page limit on each pass, however many real rows that
                // page held.
                remainingSamples=remainingSamples-pageLimit;
            }
            configureMinLimit(weldLogs, samplesPerPage);
            viewList.add(getFrameLayout(ctxt,insReportModel,weldLogs,"html/ins_is_report_3.html", screen, pageSeq+1,pageSize,validateResponse));
        }

        return viewList;
    }

    private static int getPageLimit() {
        return multiPageThreshold() * 2;
    }

    // pads the list with empty rows up to the given size
    private static void configureMinLimit(List<NviIO.UtMpWeldLogReportIOV2> lst, int pageLimit) {
        // The loop starts at the current size, so nothing is added when the list already holds
        // pageLimit or more entries; padding a subList inserts into its backing list at the view's
        // end.
        for (int i=lst.size();i < pageLimit;++i){
            lst.add(new NviIO.UtMpWeldLogReportIOV2());
        }
    }

    /**
     * Mirrors the split in buildIsJobViews: 1 page for up to 25 logs, 2 for up to 50, and
     * otherwise a first page, one middle page per loop pass and a last page. For 120 logs,
     * remaining goes 95, 45, -5, giving two passes, so 1 + 2 + 1 = 4 pages.
     */
    private static int totalPages(int weldLogsSize) {
        final int pageSize = multiPageThreshold();
        if( weldLogsSize<=pageSize ){
            return 1;
        } else if(weldLogsSize<=getPageLimit()){
            return 2;
        } else {
            final int pageLimit = getPageLimit();
            int pageCount = 1;
            int remainingSamples=weldLogsSize-pageSize;
            while(remainingSamples>pageSize){
                ++pageCount;
                remainingSamples=remainingSamples-pageLimit;
            }
            return pageCount+1;
        }
    }

    public static List<View> buildNonHtViews(NvMainActivity ctxt,
                                             NviIO.InsReportIOV3 insReportModel,
                                             NvAbstractScreen<Long> screen,
                                             boolean showSecProcedure,
                                             NvAppUtils.SaveResponse validateResponse) {
        final List<View> viewList;
        // Stays 2 unless everything fits on one page.
        int totalPages = 2;
        final String htmlPath1;
        final String htmlPath2;
        final String htmlPath;
        if (showSecProcedure) {
            htmlPath = "html/ins_report_V2.html";
            htmlPath1 = "html/ins_report_1_V2.html";
            htmlPath2 = "html/ins_report_2_V2.html";
        } else {
            htmlPath = "html/ins_report.html";
            htmlPath1 = "html/ins_report_1.html";
            htmlPath2 = "html/ins_report_2.html";
        }

        final ArrayList<NviIO.UtMpWeldLogReportIOV2> weldLogs = insReportModel.getWeldLogs();
        // Weld logs and instrument entries both count toward the 25-row single-page threshold.
        final int total = weldLogs.size() + insReportModel.getInstrumentInfo().size();
        final boolean singlePage = total <= multiPageThreshold();

        viewList = new ArrayList<>();
        if (singlePage) {
            totalPages = 1;
            viewList.add(getFrameLayout(ctxt, insReportModel, weldLogs, htmlPath, screen, 1, totalPages,validateResponse));
        } else {
            // Both pages receive the full weld-log list; only the template differs between them.
            viewList.add(getFrameLayout(ctxt, insReportModel, weldLogs, htmlPath1, screen, 1, totalPages,validateResponse));
            viewList.add(getFrameLayout(ctxt, insReportModel, weldLogs, htmlPath2, screen, 2, totalPages,validateResponse));
        }

        return viewList;
    }

    private static FrameLayout getHtFrameLayout(NvMainActivity ctxt,
                                                MbNvInsReport job,
                                                NviIO.InsHtReportIOV2 htReportModel,
                                                NvAbstractScreen<Long> screen,
                                                NvAppUtils.SaveResponse validateResponse) {
        String reportNo = job.getCode("");

        // The report number here is the job code, whereas getFrameLayout uses the number from the
        // model's report info.
        FrameLayout frameLayout = HtmlReportUtils.getWebViewForSignatureReport(ctxt, reportNo, screen,validateResponse,false);

        final WebView webView = (WebView) frameLayout.findViewById(R.id.webView);
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));

        StringBuffer buffer = new StringBuffer();

        final String htmlPath = "html/ht_report.html";
        // An unreadable asset is only logged, so the merge and the WebView load still run on
        // whatever was read, possibly an empty buffer.
        try {
            buffer.append(IOUtils.drain(ctxt.getAssets().open(htmlPath), true));
        } catch (Throwable e) {
            NullUtils.printStackTrace(e);
        }
        new MergeHtTemplate(htReportModel, buffer,validateResponse).mergeModelWithTemplate();
        NvAppUtils.buildWebView(webView, buffer);

        return frameLayout;
    }

    private static FrameLayout getFrameLayout(NvMainActivity ctxt,
                                              NviIO.InsReportIOV3 insReportModel,
                                              List<NviIO.UtMpWeldLogReportIOV2> weldLogs,
                                              String htmlPath,
                                              NvAbstractScreen<Long> screen,
                                              int currentPage,
                                              int totalPages,
                                              NvAppUtils.SaveResponse validateResponse) {
        String reportNo = insReportModel.getReportInfo().getReportNo();

        FrameLayout frameLayout = HtmlReportUtils.getWebViewForSignatureReport(ctxt, reportNo, screen,validateResponse,false);

        final WebView webView = (WebView) frameLayout.findViewById(R.id.webView);
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));

        StringBuffer buffer = new StringBuffer();
        try {
            buffer.append(IOUtils.drain(ctxt.getAssets().open(htmlPath), true));
        } catch (Throwable e) {
            NullUtils.printStackTrace(e);
        }

        new MergeInsReportTemplate(ctxt, insReportModel, weldLogs, buffer,validateResponse).mergeModelWithTemplate();

        // Page placeholders are filled in the buffer after the merge, so any of these tokens still
        // present in the merged text are replaced as well.
        HtmlReportUtils.replace(buffer, "$currentPage", "" + currentPage);
        HtmlReportUtils.replace(buffer, "$totalPages", "" + totalPages);
        HtmlReportUtils.replace(buffer, "$reportCode", reportNo);

        NvAppUtils.buildWebView(webView, buffer);

        return frameLayout;
    }
}

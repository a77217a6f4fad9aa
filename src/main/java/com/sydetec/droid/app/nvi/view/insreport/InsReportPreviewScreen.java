/*
 * Builds the preview screen for an inspection report. It loads the report and its completion state
 * from the database service, picks either the HT model or the standard model, and validates it. It
 * then hands everything to ScreenRenderer, which builds the HTML pages, the page tabs and their
 * container. The container is wired to an InsReportLayout global-layout listener and placed in the
 * cached "timeTicketReportScreen" form. That form's header action opens the OnClickMore menu.
 * OnClickMore fills a popup list of actions and passes the popup to OnClickMoreItem, which
 * dismisses it and then exports or emails directly, sets a per-report flag and redisplays this
 * screen, or marks the report completed.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.reportV2.NvAppUtilsV2;
import com.sydetec.droid.app.nvi.reportV2.NvCommonReportUtils;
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

import java.util.ArrayList;
import java.util.List;

public class InsReportPreviewScreen extends AbstractInsReportDetails {
    private final String viewTitle;

    public InsReportPreviewScreen(Screen<NvMainActivity> parent, String viewTitle, boolean editable) {
        super(parent, viewTitle, true, NvAppStatType.VIEW_INS_REPORT_PREVIEW);
        this.viewTitle=viewTitle;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long jobId, Boolean reinit) {
        final UIScreen uiScreen = UiCache.getScreen("timeTicketReportScreen");
        initPulloutView(ctxt, uiScreen, jobId);

        final INvDbService dbService = INvDbService.Factory.get();

        // The result is used as non-null straight away, through getCode, so jobId must name a
        // stored report.
        final MbNvInsReport job = dbService.getInsReport(jobId);
        final String reportCode=job.getCode("");
        final boolean completed = dbService.isInsReportCompleted(jobId);
        final NviIO.InsReportIOV3 insReportIO;
        final NviIO.InsHtReportIOV2 htReportIO;
        final boolean showSecProcedure;
        final NvAppUtils.SaveResponse validateResponse;
        // Exactly one of htReportIO and insReportIO is set and the other stays null;
        // NvInsReportUtils.buildViews relies on a non-null htReportIO to choose the single HT
        // page. Validation receives the weld-log count for HT reports and the inspection count
        // otherwise.
        if( NvAppUtils.isNewHtReport(jobId)) {
            htReportIO = dbService.getHtReportIO(jobId);
            validateResponse = NvAppUtils.validateHtReport(htReportIO,htReportIO.getWeldLogs().size());
            insReportIO = null;
            showSecProcedure = false;
        }
        else {
            htReportIO = null;
            showSecProcedure = dbService.showSecondaryProcedure(job);
            insReportIO = dbService.getInsReportIOV3(jobId);
            validateResponse = NvAppUtils.validateInsReport(insReportIO,insReportIO.getInspections().size());
        }

        // invoke() must run before getParent, getTabs or getPages, because those fields are only
        // assigned inside it; chaining the call here guarantees that order.
        final ScreenRenderer vr = new ScreenRenderer(ctxt,job,insReportIO,htReportIO,showSecProcedure,
                                    completed,job.getCloneable(false),validateResponse).invoke();

        final LinearLayout parent = vr.getParent();
        {//register layout listener with the parent element
            if(vr!=null){
                // The listener gets the same tab and page lists that buildPages placed into the
                // parent, so it acts on the views actually shown.
                final ViewTreeObserver viewTreeObserver = parent.getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener(new InsReportLayout(ctxt,parent,jobId,reportCode,vr.getTabs(),vr.getPages()));
            }
        }

        title = getHeaderTitle(ctxt, jobId, viewTitle);
        // The header action handler keeps this screen as parentView, so menu actions can redisplay
        // this screen or mark this report completed.
        uiScreen.getHeader("timeTicketReportHeader").setTitle(getTitleTextFromJob(jobId,viewTitle))
              .setActionClickHandler(new OnClickMore(ctxt,jobId,reportCode,vr,validateResponse,this));

        uiScreen.getCustom("timeTicketReportCustom").setCustom(parent);

        return uiScreen.getView(ctxt);
    }

    @Override
    public void markJobAsCompleted(long jobId) {
        final INvDbService dbService = INvDbService.Factory.get();
        // Only the stored state changes here; the pages already built are not redrawn by this
        // method.
        dbService.markInsReportAsCompleted(jobId);
    }

    /**
     * Holds the inputs for one render and, once invoke() has run, the page views, one tab per page
     * and the container built from both.
     */
    private class ScreenRenderer {
        private NvMainActivity ctxt;
        private MbNvInsReport job;
        private NviIO.InsReportIOV3 insReportIO;
        private NviIO.InsHtReportIOV2 htReportIO;
        private boolean showSecProcedure;
        private List<View> pages;
        private List<Button> tabs;
        private LinearLayout screen;
        boolean completed;
        private boolean template;
        private NvAppUtils.SaveResponse validateResponse;

        public ScreenRenderer(NvMainActivity ctxt, MbNvInsReport job, NviIO.InsReportIOV3 insReportIO, NviIO.InsHtReportIOV2 htReportIO, boolean showSecProcedure, boolean completed, boolean template, NvAppUtils.SaveResponse validateResponse) {
            this.ctxt=ctxt;
            this.job=job;
            this.insReportIO=insReportIO;
            this.htReportIO=htReportIO;
            this.showSecProcedure=showSecProcedure;
            this.completed=completed;
            this.template=template;
            this.validateResponse=validateResponse;
        }

        public List<View> getPages() { return pages; }

        public List<Button> getTabs() { return tabs; }

        public LinearLayout getParent() {return screen;}

        public ScreenRenderer invoke() {
            // Pages are built first because the tab count comes from pages.size(). buildPages then
            // combines the tabs and pages under the report code.
            pages = NvInsReportUtils.buildViews(ctxt, job, insReportIO, htReportIO, showSecProcedure,InsReportPreviewScreen.this,validateResponse);
            tabs = NvCommonReportUtils.buildPageTabs(ctxt,pages.size(),completed,template);
            screen = NvCommonReportUtils.buildPages(ctxt,tabs,pages,job.getCode(""), InsReportPreviewScreen.this,validateResponse);
            return this;
        }
    }

    private static class OnClickMore extends Handlers.ViewClick<NvMainActivity> {
        private final Long jobId;
        private final String reportCode;
        private final ScreenRenderer vr;
        private final NvAppUtils.SaveResponse validateResponse;
        private final NvAbstractScreen<Long> parentView;

        private OnClickMore(NvMainActivity ctxt, Long jobId, String reportCode, ScreenRenderer vr, NvAppUtils.SaveResponse validateResponse, NvAbstractScreen<Long> parentView ) {
            super(ctxt,NvAppStatType.CLICK_MORE_INS_REPORT_PREVIEW);
            this.jobId=jobId;
            this.reportCode=reportCode;
            this.vr=vr;
            this.validateResponse=validateResponse;
            this.parentView=parentView;
        }

        @Override
        protected void handleClick(View view) throws Exception {
            final ListView listView=(ListView)AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
            listView.setDivider(new ColorDrawable(Color.parseColor("#333333")));
            listView.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));
            final List<String> opts=new ArrayList<>();
            // The job and its completed state are read again when the menu opens, not taken from
            // initView, so the options reflect completion that happened after the screen was
            // built.
            final MbNvInsReport job=INvDbService.Factory.get().getInsReport(jobId);
            final boolean isNoSig = job.getNoSigNeeded(false);
            final boolean completed = INvDbService.Factory.get().isInsReportCompleted(jobId);
            // Whatever addMarkCompleteOption adds for the completed, cloneable and no-signature
            // flags goes first, then the two fixed actions; OnClickMoreItem dispatches on these
            // exact strings.
            NvAppUtils.addMarkCompleteOption(opts, completed,job.getCloneable(false),isNoSig);
            opts.addAll(CollectionUtils.toList(new String[]{"Export Pdf","Send Email"}));
            listView.setAdapter(new SimpleStringAdapter(ctxt, NvConstants.POPUP_WINDOW_TEXT_COLOR,opts));
            // The item listener is attached after showPopup because it needs the returned
            // PopupWindow in order to dismiss it.
            PopupWindow popupWindow=new PopupWindowHelper().showPopup(ctxt,listView,view);
            listView.setOnItemClickListener(new OnClickMoreItem(ctxt,popupWindow,jobId,reportCode,completed,vr,validateResponse,parentView));
        }
    }

    private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
        private final PopupWindow window;
        private final long jobId;
        private final String reportCode;
        private final boolean completed;
        private final ScreenRenderer vr;
        private final NvAppUtils.SaveResponse validateResponse;
        private final NvAbstractScreen<Long> parentView;

        private OnClickMoreItem(NvMainActivity ctxt, PopupWindow window, long jobId, String reportCode,boolean completed, ScreenRenderer vr, NvAppUtils.SaveResponse validateResponse, NvAbstractScreen<Long> parentView) {
            super(ctxt,NvAppStatType.CLICK_MORE_INS_REPORT_PREVIEW);
            this.window=window;
            this.jobId=jobId;
            this.reportCode=reportCode;
            this.completed=completed;
            this.vr=vr;
            this.validateResponse=validateResponse;
            this.parentView=parentView;
        }

        @Override
        protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
            // Dismissing first means the popup is gone before an action redisplays the screen or
            // throws.
            AndroidUtils.dismiss(window);
            String action=(String)parent.getAdapter().getItem(position);
            // Labels that match none of the three branches fall through and do nothing.
            if( action.equals("Export Pdf")){
                // completed is the value read when the menu opened. For a report not yet
                // completed, the request is stored as an export flag under the report code and the
                // screen is shown again with its current state. Otherwise the PDF is exported at
                // once with an empty list.
                if( vr!=null&&!completed){
                    NvRegistry.getConfig().setExportPdf(reportCode,true);
                    parentView.showView(ctxt,parentView.getState(),null);
                }
                else {
                    NvAppUtilsV2.exportPdf(ctxt, reportCode, completed, new ArrayList<>());
                }
            }
            else if( action.equals("Send Email")){
                // Same split as the export branch, using the send-email flag instead.
                if( vr!=null&&!completed){
                    NvRegistry.getConfig().setSendEmail(reportCode,true);
                    parentView.showView(ctxt,parentView.getState(),null);
                }
                else {
                    NvAppUtilsV2.sendEmail(ctxt, reportCode, completed, new ArrayList<>());
                }
            }
            else if( action.equals("Mark Completed")){
                // Uses the validation result computed in initView; it is not recomputed at click
                // time.
                NvAppUtils.markCompleted(ctxt, validateResponse, jobId, reportCode,parentView);
            }
        }
    }

}

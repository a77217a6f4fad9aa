/*
 * Builds the paged ultrasonic job report screen and its "more" menu. initView reads the job, its
 * variant flags and one of three report payloads from the database, validates the payload, and has
 * ScreenRenderer turn it into page views, tab buttons and a container layout. A UtReportLayout is
 * attached to that layout so that a pending PDF or email request runs once the layout is done. The
 * header's action button opens OnClickMore's popup list, and OnClickMoreItem handles the chosen
 * entry by exporting, emailing or marking the job complete. For an open job, export and email are
 * deferred: the handler sets a per-job config flag and redraws the screen, and UtReportLayout then
 * consumes the flag.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.UtVariantInfo;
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

public class UltrasonicReportScreen extends AbstractUltrasonicDetails{
    private final String viewTitle;
    /**
     * The pulloutView argument is not forwarded: the superclass always receives true here, while
     * the sibling ultrasonic screens pass their own value on.
     */
    public UltrasonicReportScreen(Screen<NvMainActivity> parentView, String viewTitle, boolean pulloutView) {
        super(parentView, viewTitle, true, NvAppStatType.VIEW_ULTRASONIC_REPORT);
        this.viewTitle = viewTitle;
    }

    /**
     * Holds everything needed to draw one report. The three getters return null until invoke() has
     * run, so invoke() must be chained straight after construction, as initView does.
     */
    private class ScreenRenderer {
        private LinearLayout screen;
        private NvMainActivity ctxt;
        private NviIO.UtJobReportIO job;
        private boolean completed;
        private List<Button> tabs;
        private List<View> pages;
        private NviIO.UtTestingReportIO testingReportIO;
        private NviIO.UtThicknessReportIO thicknessReportIO;
        /**
         * Set from the job's cloneable flag in initView and passed to the tab builder together
         * with completed.
         */
        private boolean template;
        private UtVariantInfo variantInfo;
        private boolean isCameronClientType;
        /**
         * Result of validating the report before rendering; the same object reaches the page
         * builders and, later, the Mark Completed action, so both work from one validation pass.
         */
        private NvAppUtils.SaveResponse validateResponse;

        public ScreenRenderer(NvMainActivity ctxt, NviIO.UtJobReportIO job, boolean completed, NviIO.UtTestingReportIO testingIO, NviIO.UtThicknessReportIO thicknessIO, UtVariantInfo utVariantInfo, boolean isCameronClientType, boolean template, NvAppUtils.SaveResponse validateResponse) {
             this.ctxt = ctxt;
             this.job = job;
             this.completed = completed;
             this.testingReportIO = testingIO;
             this.thicknessReportIO = thicknessIO;
             this.template = template;
             this.variantInfo = utVariantInfo;
             this.isCameronClientType = isCameronClientType;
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
        /**
         * The order matters: the tab count comes from the number of pages built, and the container
         * needs both lists, so pages are built first, then tabs, then the layout.
         */
        public ScreenRenderer invoke() {
            pages = NvUtReportUtils.buildViews(ctxt, job, UltrasonicReportScreen.this, testingReportIO, thicknessReportIO, variantInfo, isCameronClientType, validateResponse);
            tabs = NvCommonReportUtils.buildPageTabs(ctxt, pages.size(), completed, template);
            screen = NvCommonReportUtils.buildPages(ctxt, tabs, pages, job.getNviJobNo(), UltrasonicReportScreen.this, validateResponse);
            return this;
        }
    }

    /**
     * Builds the report view for job id; initData is not read here.
     */
    @Override
    protected View initView(NvMainActivity ctxt, Long id, Boolean initData) {
        UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("ultrasonicReportScreen");
        initPulloutView(ctxt, uiScreen, id);
        INvDbService db = INvDbService.Factory.get();
        MbNvUtJob ultrasonicJob = db.getUltrasonicJob(id);
        final UtVariantInfo variantInfo = db.getVariantInfo(id);
        boolean isCameronClientType = db.isCameronClientType(ultrasonicJob.getClientType());
        boolean initThickness = false;
        NviIO.UtJobReportIO ulrIO = null;
        NviIO.UtTestingReportIO testingReportIO = null;
        NviIO.UtThicknessReportIO thicknessReportIO = null;
        // Testing and structural variants both use the testing payload. A thickness variant uses
        // the thickness payload only when neither of those is set, and a job with none of the
        // three flags falls back to the plain ultrasonic report. In every branch ulrIO ends up as
        // the job report used below.
        if(variantInfo.utTesting||variantInfo.utStructural){
            testingReportIO = db.getUtTestingReportIO(id);
            ulrIO = testingReportIO.getJobReport();
        } else if( variantInfo.utThickness ){
            // Remembered so that the third validation argument below is false only for thickness
            // reports.
            initThickness = true;
            thicknessReportIO = db.getUtThicknessReportIO(id);
            ulrIO = thicknessReportIO.getJobReport();
        } else{
            ulrIO = db.getUltrasonicReportIO(id);
        }
        // Read once here and captured by the menu handlers, so the menu keeps this state until the
        // view is rebuilt.
        final boolean completed = db.isUtJobCompleted(id);
        final NvAppUtils.SaveResponse validateResponse = NvAppUtils.validateUtob(ulrIO, ulrIO.getWeldLogs().size(), !initThickness);
        // The job's cloneable flag is what ScreenRenderer receives as its template argument.
        final ScreenRenderer renderer = new ScreenRenderer(ctxt, ulrIO, completed, testingReportIO, thicknessReportIO, variantInfo, isCameronClientType, ultrasonicJob.getCloneable((Boolean)false), validateResponse).invoke();
        LinearLayout screenLayout = renderer.getParent();
        if( renderer != null ){
            // The listener is registered before the layout is placed in the screen, so it sees the
            // first layout pass; UtReportLayout.onGlobalLayout then removes it.
            ViewTreeObserver vto = screenLayout.getViewTreeObserver();
            UtReportLayout utReportLayout = new UtReportLayout(ctxt, screenLayout, ulrIO, id, renderer.getTabs(), renderer.getPages());
            vto.addOnGlobalLayoutListener(utReportLayout);
        }
        super.title = getHeaderTitle(ctxt, id, this.viewTitle);
        // The header's action button opens the more-options popup, which keeps the completed flag
        // and validation result from this build.
        uiScreen.getHeader("ultrasonicReportHeader").setTitle(title)
                .setActionClickHandler(new OnClickMore(ctxt, ulrIO, id, completed, renderer, validateResponse, this));
        uiScreen.getCustom("ultrasonicReportCustom").setCustom(screenLayout);
        return uiScreen.getView(ctxt);
    }

    /**
     * Persists completion through the database service. This screen is the parentView that
     * OnClickMoreItem hands to NvAppUtils.markCompleted.
     */
    @Override
    public void markJobAsCompleted(long jobId){
        INvDbService.Factory.get().markUtJobAsCompleted(jobId);
    }

    /**
     * Click handler for the header action. It holds the job number and the build-time completion
     * flag and passes them to a new item handler on each click.
     */
    private static class OnClickMore extends Handlers.ViewClick<NvMainActivity> {
        private final NviIO.UtJobReportIO job;
        private final Long jobId;
        private final String jobCode;
        private final boolean jobCompleted;
        private final NvAppUtils.SaveResponse validateResponse;
        private final ScreenRenderer screenRenderer;
        private final NvAbstractScreen<Long> parentView;

        private OnClickMore(NvMainActivity ctxt, NviIO.UtJobReportIO job, Long jobId, boolean jobCompleted, ScreenRenderer screenRenderer, NvAppUtils.SaveResponse validateResponse, NvAbstractScreen<Long> parentView){
            super(ctxt, NvAppStatType.CLICK_MORE_ULTRASONIC);
            this.job = job;
            this.jobId = jobId;
            this.jobCode = job.getNviJobNo();
            this.jobCompleted = jobCompleted;
            this.screenRenderer = screenRenderer;
            this.validateResponse = validateResponse;
            this.parentView = parentView;
        }

        @Override
        protected void handleClick(View widget) throws Exception {
            ListView listView = (ListView) AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
            listView.setDivider(new ColorDrawable(Color.parseColor("#333333")));
            listView.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));

            List<String> moreOptions = new ArrayList<>();
            // The job is reread on every click, so the mark-complete entry follows the current
            // noSigNeeded and cloneable flags, while completion still comes from the value
            // captured when the view was built.
            final MbNvUtJob ultrasonicJob = INvDbService.Factory.get().getUltrasonicJob(jobId);
            boolean noSigNeeded = ultrasonicJob.getNoSigNeeded((Boolean) false);
            boolean cloneable = ultrasonicJob.getCloneable((Boolean) false);

            // May add a mark-complete entry depending on completion, cloneable and noSigNeeded.
            // OnClickMoreItem acts only on an entry whose text is exactly "Mark Completed".
            NvAppUtils.addMarkCompleteOption(moreOptions, jobCompleted, cloneable, noSigNeeded);

            // Export and email are always appended after any mark-complete entry, so they are the
            // last two rows.
            moreOptions.addAll(CollectionUtils.toList(new String[]{"Export Pdf", "Send Email"}));

            listView.setAdapter(new SimpleStringAdapter(ctxt, NvConstants.POPUP_WINDOW_TEXT_COLOR, moreOptions));
            PopupWindowHelper helper = new PopupWindowHelper();
            PopupWindow popupWindow = helper.showPopup(ctxt, listView, widget);

            // The listener is attached after the popup is shown and is given the window so it can
            // dismiss the popup on selection.
            listView.setOnItemClickListener(new OnClickMoreItem(ctxt, popupWindow, jobId, jobCode, jobCompleted, screenRenderer, validateResponse, parentView));
        }
    }

    /**
     * Dispatches a popup selection by its text rather than its position, so the row order chosen
     * in OnClickMore does not matter here.
     */
    private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
        private final PopupWindow window;
        private final NvAbstractScreen<Long> parentView;
        private final String jobCode;
        private final long jobId;
        private final boolean completed;
        private final ScreenRenderer screenRenderer;
        private final NvAppUtils.SaveResponse validateResponse;

        private OnClickMoreItem(NvMainActivity ctxt, PopupWindow window, long jobId, String jobCode, boolean completed, ScreenRenderer screenRenderer, NvAppUtils.SaveResponse validateResponse, NvAbstractScreen<Long> parentView) {
            super(ctxt, NvAppStatType.CLICK_MOREITEM_MTPT);
            this.window = window;
            this.jobId = jobId;
            this.jobCode = jobCode;
            this.completed = completed;
            this.screenRenderer = screenRenderer;
            this.validateResponse = validateResponse;
            this.parentView = parentView;
        }

        @Override
        protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
            // Closes the popup first, so it is gone whichever branch runs.
            AndroidUtils.dismiss(window);
            String itemText = (String) parent.getAdapter().getItem(position);
            //Handle each item click
            if (itemText.equals("Export Pdf")) {
                // For an open job this only sets the per-job export flag and redraws the screen.
                // UtReportLayout sees the flag after layout, exports using the live page views and
                // then clears the flag. A completed job is exported at once with an empty view
                // list.
                if (screenRenderer != null && !completed) {
                    NvRegistry.getConfig().setExportPdf(jobCode, true);
                    parentView.showView(ctxt, parentView.getState(), null);
                } else {
                    NvAppUtilsV2.exportPdf(ctxt, jobCode, completed, new ArrayList<>());
                }
                // Returning here means an export click never reaches the mark-complete check.
                return;
            } else if (itemText.equals("Send Email")) {
                // Uses the same deferral as export, but with the send-email flag.
                if (screenRenderer != null && !completed) {
                    NvRegistry.getConfig().setSendEmail(jobCode, true);
                    parentView.showView(ctxt, parentView.getState(), null);
                } else {
                    NvAppUtilsV2.sendEmail(ctxt, jobCode, completed, new ArrayList<>());
                }
            }

            // An email selection falls through to this check but can never match it, so only a
            // real mark-complete row calls markCompleted, which receives the build-time validation
            // result.
            if (itemText.equals("Mark Completed")) {
                NvAppUtils.markCompleted(ctxt, validateResponse, jobId, jobCode, parentView);
            }
        }
    }
}

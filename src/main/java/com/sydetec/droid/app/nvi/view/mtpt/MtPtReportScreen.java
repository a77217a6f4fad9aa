/*
 * Builds the report screen for an MtPt job and wires up its "more" menu actions. initView loads
 * the job, its report data and a validation result, then renders paged views and tabs through
 * ScreenRenderer. It attaches an MtPtReportLayout to the resulting container, so any pending PDF,
 * export or email request for the job runs after layout. For a job that is not completed, Export
 * Pdf and Send Email set a per-job flag and re-show this screen, and the new layout listener acts
 * on the freshly rendered pages. For a completed job, or when no renderer is present, the
 * utilities are called directly with an empty view list.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConfig;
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

public class MtPtReportScreen  extends AbstractMtptDetails {
    private final String viewTitle;

    /**
     * The close argument is not used; true is always passed to the superclass.
     */
    public MtPtReportScreen(Screen<NvMainActivity>  ctlr, String title,boolean close) {
        super(ctlr, title,true, NvAppStatType.VIEW_MTPT_REPORT);
        viewTitle= title;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long jobId, Boolean paging) {
        final UIScreen scr = UiCache.getScreen("mtPtReportScreen");
        initPulloutView(ctxt, scr, jobId);

        final INvDbService dao = INvDbService.Factory.get();
        final MbNvMpJob mtPtJob = dao.getMtPtJob(jobId);
        final boolean completed = dao.isMtPtJobCompleted(jobId);
        // This is the report data whose weld log counts feed validation and whose job number keys
        // every config flag.
        NviIO.MpReportIO opt = INvDbService.Factory.get().getMtptReportIO(jobId);
        final boolean isCameronClientType = dao.isCameronClientType(mtPtJob.getClientType());
        // The count passed in is the sum of both weld log lists; for example, 3 weld logs and 2 st
        // weld logs give 5.
        final NvAppUtils.SaveResponse validateResponse = NvAppUtils.validateJMtPtob(opt, opt.getWeldLogs().size() + opt.getStWeldLogs().size(), isCameronClientType);
        // invoke() must run before getParent, getTabs or getPages, because those fields stay null
        // until it fills them.
        final ScreenRenderer screenRenderer = new ScreenRenderer(ctxt, opt, completed,isCameronClientType, mtPtJob.getCloneable(false), validateResponse).invoke();
        LinearLayout parent=screenRenderer.getParent();

        // The listener is registered before the container is placed in the screen, so it fires on
        // the first layout after the screen is shown.
        parent.getViewTreeObserver().addOnGlobalLayoutListener(
                new MtPtReportLayout(ctxt, parent, opt, jobId, screenRenderer.getTabs(), screenRenderer.getPages()));
        // Assigns the inherited title field, which the header then displays.
        title = getHeaderTitle(ctxt, jobId, viewTitle);
        scr.getHeader("mtPtReportHeader")
                .setTitle(title)
                .setActionClickHandler(new OnClickMore(ctxt, opt, jobId, completed, screenRenderer, validateResponse, this));
        scr.getCustom("mtPtReportCustom")
                .setCustom(parent);
        return scr.getView(ctxt);
    }

    @Override
    public void markJobAsCompleted(long jobId) {
        INvDbService.Factory.get().markMtPtJobAsCompleted(jobId);
    }

    /**
     * Holds the inputs and outputs of one render pass. Its outputs are null until invoke is
     * called.
     */
    private class ScreenRenderer {
        private List<View> pages;
        private LinearLayout screen;
        private List<Button> tabs;
        private NvMainActivity ctxt;
        NviIO.MpReportIO reportIO;
        boolean completed;
        boolean isCameronClientType;
        private boolean template;
        private NvAppUtils.SaveResponse validateResponse;


        public ScreenRenderer(NvMainActivity ctxt, NviIO.MpReportIO reportIO, boolean completed, boolean isCameronClientType, boolean template, NvAppUtils.SaveResponse validateResponse) {
            this.ctxt = ctxt;
            this.reportIO = reportIO;
            this.completed = completed;
            this.isCameronClientType = isCameronClientType;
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

        /**
         * The order matters: pages are built first, the tab count is taken from the page count,
         * and buildPages then combines both into one container.
         */
        public ScreenRenderer invoke() {
            pages = NvMtPtReportUtils.buildViews(
                                        ctxt,
                                        reportIO,
                                        isCameronClientType,
                                        MtPtReportScreen.this,
                                        validateResponse);

            // One tab per page, so tabs.size() matches pages.size(). That tab list is what
            // MtPtReportLayout uses to size its delay.
            tabs = NvCommonReportUtils.buildPageTabs(ctxt, pages.size(),completed,template);

            screen = NvCommonReportUtils.buildPages(
                                       ctxt,
                                       tabs,
                                       pages,
                                       reportIO.getNviJobNo(),
                                       MtPtReportScreen.this, validateResponse);
            return this;
        }
    }

    /**
     * Handles the header action button by showing a popup list of job actions.
     */
    private static class OnClickMore extends Handlers.ViewClick<NvMainActivity> {
        private final NviIO.MpReportIO reportIO;
        private final Long jobId;
        private final boolean jobCompleted;
        private final ScreenRenderer screenRenderer;
        private final String jobCode;
        private final NvAppUtils.SaveResponse validateResponse;
        private final NvAbstractScreen<Long> parentView;

        private OnClickMore(NvMainActivity ctxt, NviIO.MpReportIO reportIO, Long jobId, boolean jobCompleted,
                            ScreenRenderer screenRenderer, NvAppUtils.SaveResponse validateResponse, NvAbstractScreen<Long> parentView) {
            super(ctxt, NvAppStatType.CLICK_MORE_MTPT);
            this.reportIO = reportIO;
            this.jobId = jobId;
            this.jobCode = reportIO.getNviJobNo();
            this.jobCompleted = jobCompleted;
            this.screenRenderer = screenRenderer;
            this.validateResponse = validateResponse;
            this.parentView = parentView;
        }

        @Override
        protected void handleClick(View v) throws Exception {
            ListView listView = (ListView) AndroidUtils.inflateView(ctxt,
                    R.layout.standard_list_view);
            listView.setDivider(new ColorDrawable(Color.parseColor("#333333")));
            listView.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));

            List<String> values = new ArrayList<String>();
            final MbNvMpJob job = INvDbService.Factory.get().getMtPtJob(jobId);
            boolean noSigNeeded = job.getNoSigNeeded(false);
            boolean completed = INvDbService.Factory.get().isMtPtJobCompleted(jobId);
            // Whether a mark-complete entry appears, and its text, is decided by
            // addMarkCompleteOption. handleItemClick only reacts to the exact text "Mark
            // Completed".
            NvAppUtils.addMarkCompleteOption(values, completed, job.getCloneable(false), noSigNeeded);
            // These two labels must match the string literals compared in handleItemClick, or the
            // choice is silently ignored.
            values.addAll(CollectionUtils.toList("Export Pdf", "Send Email"));

            final SimpleStringAdapter adapter = new SimpleStringAdapter(ctxt,
                    NvConstants.POPUP_WINDOW_TEXT_COLOR, values);
            listView.setAdapter(adapter);
            PopupWindow popupWindow = (new PopupWindowHelper()).showPopup(ctxt, listView,v);
            // The item listener is attached after the popup is shown and is given the popup so it
            // can dismiss it.
            listView.setOnItemClickListener(
                    new OnClickMoreItem(ctxt,popupWindow, jobId, jobCode, completed,screenRenderer, validateResponse, parentView));
        }
    }

    /**
     * Acts on the chosen menu entry. The entry is identified by its display text, not by its
     * position.
     */
    private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
        private final PopupWindow popupWin;
        private final long mtptId ;
        private final boolean completed;
        private final ScreenRenderer screenRenderer;
        private final String jobCode;
        private final NvAppUtils.SaveResponse validateResponse;
        private final NvAbstractScreen<Long> parentView;

        private OnClickMoreItem(NvMainActivity ctxt,PopupWindow popupWin,long mtptId, String jobCode, boolean completed, ScreenRenderer screenRenderer, NvAppUtils.SaveResponse validateResponse, NvAbstractScreen<Long> parentView) {
            super(ctxt, NvAppStatType.CLICK_MOREITEM_MTPT);
            this.popupWin = popupWin;
            this.mtptId = mtptId;
            this.jobCode = jobCode;
            this.completed = completed;
            this.screenRenderer = screenRenderer;
            this.validateResponse = validateResponse;
            this.parentView = parentView;
        }

        @Override
        protected void handleItemClick(AdapterView<?> parent, View view,
                                       int position, long id) throws Exception {
            // The popup is closed first, before any action that might re-show the screen.
            AndroidUtils.dismiss(popupWin);
            final Adapter listAdapter = parent.getAdapter();
            final String menu = (String)listAdapter.getItem(position);
            if(menu.equals("Export Pdf")) {
                // The direct path passes an empty view list because no freshly rendered pages are
                // needed for a completed job. Otherwise the flag-and-re-show path lets
                // MtPtReportLayout supply the rendered pages.
                if(screenRenderer==null || completed){
                    NvAppUtilsV2.exportPdf(ctxt, this.jobCode, completed, new ArrayList<View>());
                } else {
                    final NvConfig config = NvRegistry.getConfig();
                    config.setExportPdf(jobCode,true);
                    // Re-showing with the current state rebuilds this screen and registers a new
                    // MtPtReportLayout. That listener sees the export flag and clears it after
                    // scheduling.
                    parentView.showView(ctxt,parentView.getState(),null);
                }
            } else if(menu.equals("Send Email")) {
                if(screenRenderer==null || completed){
                    NvAppUtilsV2.sendEmail(ctxt, this.jobCode, completed, new ArrayList<View>());
                } else {
                    final NvConfig config = NvRegistry.getConfig();
                    config.setSendEmail(jobCode,true);
                    parentView.showView(ctxt,parentView.getState(),null);
                }
            }
            // A separate if, not an else branch, but the labels differ, so only one branch
            // matches.
            if (menu.equals("Mark Completed")) {
                NvAppUtils.markCompleted(ctxt, validateResponse, mtptId,this.jobCode,parentView);
            }
        }

    }
}

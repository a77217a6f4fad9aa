/*
 * Builds a job's radiography report screen and its "more" actions menu. initView loads the report
 * data in the CR, DR or plain form the job needs, validates the job, and either renders paged
 * report and technique-sheet views through ScreenRenderer or, when a stored job image exists and
 * is not to be added to the report, shows only that image and may schedule PDF creation. The
 * header button opens OnClickMore, which builds a popup list whose entries depend on cloneability
 * and the job image, and OnClickMoreItem acts on the chosen label. Several actions only set a
 * per-job flag in the registry config and re-show this screen with its current state, so the
 * rebuilt screen sees the flag.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.userstats.types.NvAppEventType;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.reportV2.NvAppUtilsV2;
import com.sydetec.droid.app.nvi.reportV2.NvCommonReportUtils;
import com.sydetec.droid.app.nvi.reportV2.NvRgReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.TraceLog;
import com.sydetec.droid.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RadiographyReportScreenV2 extends AbstractJobDetails{
    private final String viewTitle;
    
    
    /**
     * The view title ends the header path built in initView.
     */
    public RadiographyReportScreenV2(Screen<NvMainActivity> parentView, String viewTitle, boolean cloneable){
        super(parentView, viewTitle, cloneable, NvAppStatType.VIEW_REPORT);
        this.viewTitle = viewTitle;
    }
    
    @Override
    protected View initView(NvMainActivity ctxt, Long jobId, Boolean cloneable){
        TraceLog.writeLines("[RadiographyReportScreen][initView] Start");

        final UIScreen screen = UiCache.getScreen("rgReportScreen");
        TraceLog.writeLines("[RadiographyReportScreen][initView] Got Screen");

        initPulloutView(ctxt, screen, jobId);

        INvDbService dbSvc = INvDbService.Factory.get();
        // Technique sheet data is loaded up front but only used when ScreenRenderer builds pages.
        final List<NviIO.TechniqueSheetReportIO> techSheetReport = dbSvc.getTechSheetReportIO(jobId);
        boolean completed = dbSvc.isJobCompleted(jobId);
        
        final NviIO.ReportIOV27 rgreport;
        final NviIO.CrReportIOV25 crreport;
        final NviIO.DrReportIOV2 drreport;
        
        // All three report references are final and every branch assigns each of them: a CR job
        // keeps only crreport non-null, a DR job only drreport, and a plain job leaves both null.
        // The common radiography part is always taken from whichever wrapper was loaded.
        boolean isCrJob = dbSvc.isCrJob(jobId);
        boolean isDrJob = dbSvc.isDrJob(jobId);
        if( isCrJob ) {
            crreport = dbSvc.getCrReportIO(jobId);
            rgreport = crreport.getRgReport();
            drreport = null;
        }
        else if( isDrJob ) {
            crreport = null;
            drreport = dbSvc.getDrReportIO(jobId);
            rgreport = drreport.getRgReport();
        }
        else {
            crreport = null;
            drreport = null;
            rgreport = dbSvc.getRadiographyReportIO(jobId);
        }
        
        // Validation uses the weld log count and the missing technique sheets for the report id;
        // the response travels to the rendered pages and to the menu, where Mark Completed uses
        // it.
        final NvAppUtils.SaveResponse validateResponse = NvAppUtils.validateJob(rgreport, dbSvc.jobWeldLogsCount(rgreport.getId()),
                dbSvc.missingTechSheets(rgreport.getId()));
        TraceLog.writeLines("[RadiographyReportScreen][initView] Created Model");

        View parent = null;
        // The report number serves as the job code for the image file, the registry flags and the
        // PDF.
        final String jobCode = rgreport.getReportNo();
        final boolean isImageExists = NvAppUtils.getJobImageFile(jobCode).exists();
        final boolean isAddImageToReport = NvRegistry.getConfig().isAddImageToReport(jobCode);
        TraceLog.writeLines("[RadiographyReportScreen][initView] checked for image");
        
        // Three cases: image present and flagged for the report renders pages; image present but
        // not flagged shows only the image view; no image renders pages. renderer stays null only
        // in the middle case, and later code relies on that null to tell the image-only mode
        // apart.
        final ScreenRenderer renderer;
        if( isImageExists ){
            TraceLog.writeLines("[RadiographyReportScreen][initView] Job image exists");
            if( isAddImageToReport ){
                TraceLog.writeLines("[RadiographyReportScreen][initView] Appending image to report");
                renderer = new ScreenRenderer(ctxt, rgreport, crreport, drreport, techSheetReport, completed, validateResponse);
                parent = renderer.invoke().getParent();
            }
            else{
                TraceLog.writeLines("[RadiographyReportScreen][initView] Getting RgReportImageView");
                parent = NvAppUtils.getRgReportImageView(ctxt, jobCode);
                // When the config asks for a PDF for this report number, makePdf is scheduled 2000
                // ms later.
                if( NvRegistry.getConfig().getCreateAPdf(rgreport.getReportNo()) ){
                    TraceLog.writeLines("[RadiographyReportScreen][initView] Creating pdf after 2 secs");
                    makePdf(ctxt, rgreport, 2000);
                }
                renderer = null;
            }
        }
        else{
            TraceLog.writeLines("[RadiographyReportScreen][initView] Image file does not exist");
            renderer = new ScreenRenderer(ctxt, rgreport, crreport, drreport, techSheetReport, completed, validateResponse);
            parent = renderer.invoke().getParent();
        }
        TraceLog.writeLines("[RadiographyReportScreen][initView] Setting global layout");
        // The layout listener needs the tabs and page lists, which exist only when ScreenRenderer
        // ran.
        if (renderer != null) {
            parent.getViewTreeObserver().addOnGlobalLayoutListener(
                new RgReportLayoutV2(ctxt, parent, rgreport, renderer.tabs, renderer.reportPages, renderer.allPages)
            );
        }
        TraceLog.writeLines("[RadiographyReportScreen][initView] Figuring out title");
        // title is stored on the inherited field as well as set on the header.
        this.title = getHeaderTitle(ctxt, jobId, viewTitle);
        // The menu handler gets the renderer, possibly null, so its actions know whether report
        // pages were rendered.
        screen.getHeader("rgReportHeader").setTitle(title).setActionClickHandler(new OnClickMore(ctxt, rgreport, jobId, completed, renderer, validateResponse, this));
        screen.getCustom("rgReportCustom").setCustom(parent);
        TraceLog.writeLines("[RadiographyReportScreen][initView] Built header and custom view");
        View v = screen.getView(ctxt);
        return v;
    }

    /**
     * The create flag is cleared before the delayed task is posted, so a rebuild of the screen
     * during the delay does not schedule a second PDF. The task runs on a Handler bound to the
     * calling thread's looper after delay milliseconds; a successful PDF marks the job completed,
     * while a failure reopens the job, shows an alert and sends the PDF_MAKE_FAILED event.
     */
    private static void makePdf(final NvMainActivity ctxt, final NviIO.ReportIOV27 job, Integer delay) {
    
        NvRegistry.getConfig().setCreateAPdf(job.getReportNo(), false);
        new Handler().postDelayed(new Handlers.SafeRunnable(NvAppStatType.MAKE_PDF_HANDLER){
            @Override
            public void handleRun()throws Exception {
                TraceLog.writeLines("[RadiographyReportScreen][makePdf] Pdf creation started");
                // The empty list means no extra attachments are passed to the PDF.
                if (NvAppUtilsV2.createPdfWithAttachments(ctxt, job.getReportNo(), new ArrayList<>())) {
                    TraceLog.writeLines("[RadiographyReportScreen][makePdf] Pdf creation successful");
                    INvDbService.Factory.get().markJobAsCompleted(job.getId());
                }else{
                    TraceLog.writeLines("[RadiographyReportScreen][makePdf] Pdf creation failed, reopening job");
                    INvDbService.Factory.get().markJobAsOpen(job.getId());
                    UiUtils.displayAlertNoAction(ctxt, "Error!", "Something went wrong. Please try again");
                    NvAppEventType.PDF_MAKE_FAILED.impl.send();
                }    
            }}, delay);
    }

    @Override
    public void markJobAsCompleted(long jobId){
        INvDbService.Factory.get().markJobAsCompleted(jobId);
    }

    /**
     * Header action handler; it captures the job data and renderer from initView and builds a
     * fresh popup list on every click.
     */
    private static class OnClickMore extends Handlers.ViewClick<NvMainActivity> {
        private final NviIO.ReportIOV27 job;
        private final Long         jobId;
        private final String       jobCode;
        private final boolean      jobCompleted;
        private final ScreenRenderer screenRenderer;
        private final NvAppUtils.SaveResponse validateResponse;
        private final NvAbstractScreen<Long> parentView;

        private OnClickMore(NvMainActivity ctxt, NviIO.ReportIOV27 job, Long jobId, boolean jobCompleted, ScreenRenderer screenRenderer, NvAppUtils.SaveResponse validateResponse, NvAbstractScreen<Long> parentView) {
            super(ctxt, NvAppStatType.CLICK_MORE);
            this.job = job;
            this.jobId = jobId;
            this.jobCode = job.getReportNo();
            this.jobCompleted = jobCompleted;
            this.screenRenderer = screenRenderer;
            this.validateResponse = validateResponse;
            this.parentView = parentView;
        }

        @Override
        protected void handleClick(View v) throws Exception {
            ListView lv = (ListView) AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
            lv.setDivider(new ColorDrawable(Color.parseColor("#333333")));
            lv.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));
        
            // The job row is reloaded on each click, so the cloneable and no-signature flags
            // reflect the database at click time rather than at screen build.
            MbNvJob rgJob = INvDbService.Factory.get().getRgJob(job.getId());
            SimpleStringAdapter adapter;
            // A cloneable job gets only the three export entries. With a job image, the
            // mark-complete entry is offered only when the image is added to the report, followed
            // by five fixed entries including Remove Image. Without an image, Set Report Image
            // takes the place of Remove Image after the mark-complete entry; for example a
            // non-cloneable job without an image shows whatever addMarkCompleteOption adds, then
            // Export Pdf, Set Report Image, Send Email, Combined Report and Send Combined Report.
            if (rgJob.getCloneable(false)) {
                adapter = new SimpleStringAdapter(ctxt, NvConstants.POPUP_WINDOW_TEXT_COLOR, Arrays.asList("Export Pdf", "Combined Report", "Send Combined Report"));
            } else if (NvAppUtils.getJobImageFile(jobCode).exists()) {
                if (NvRegistry.getConfig().isAddImageToReport(jobCode)) {

                    boolean noSigRequired = rgJob.getNoSigNeeded(false);
                    boolean completed = INvDbService.Factory.get().isJobCompleted(job.getId());
                    boolean cloneable = rgJob.getCloneable(false);

                    List<String> addMarkCompleteOption = new ArrayList<>();
                    // addMarkCompleteOption fills the empty list first from completed, cloneable
                    // and noSigRequired; the fixed labels are appended after it.
                    NvAppUtils.addMarkCompleteOption(addMarkCompleteOption, completed, cloneable, noSigRequired);
                    addMarkCompleteOption.addAll(CollectionUtils.toList(new String[]{"Export Pdf", "Remove Image", "Send Email", "Combined Report", "Send Combined Report"}));
                    adapter = new SimpleStringAdapter(ctxt, NvConstants.POPUP_WINDOW_TEXT_COLOR, addMarkCompleteOption);
                } else {
                    adapter = new SimpleStringAdapter(ctxt, NvConstants.POPUP_WINDOW_TEXT_COLOR, Arrays.asList("Export Pdf", "Remove Image", "Send Email", "Combined Report", "Send Combined Report"));
                }
            } else {

                List<String> addMarkCompleteOption = new ArrayList<>();
                boolean noSigRequired = rgJob.getNoSigNeeded(false);
                boolean completed = INvDbService.Factory.get().isJobCompleted(job.getId());
                boolean cloneable = rgJob.getCloneable(false);
                NvAppUtils.addMarkCompleteOption(addMarkCompleteOption, completed, cloneable, noSigRequired);
                addMarkCompleteOption.addAll(CollectionUtils.toList(new String[]{"Export Pdf", "Set Report Image",  "Send Email", "Combined Report", "Send Combined Report"}));
                adapter = new SimpleStringAdapter(ctxt, NvConstants.POPUP_WINDOW_TEXT_COLOR, addMarkCompleteOption);
            }

            lv.setAdapter(adapter);
            // The item listener is attached after the popup is shown because it needs the
            // PopupWindow in order to dismiss it.
            PopupWindow popupWindow = new PopupWindowHelper().showPopup(ctxt, lv, v);
            lv.setOnItemClickListener(new OnClickMoreItem(ctxt, popupWindow, job, jobCompleted, screenRenderer, validateResponse, parentView));
        }
    }

    /**
     * Dispatches on the text of the chosen entry, so each label compared here must match the
     * string built in OnClickMore exactly; a label with no branch does nothing.
     */
    private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
        private final PopupWindow  window;
        private final NviIO.ReportIOV27  job;
        private final String       jobCode;
        private final boolean      completed;
        private final ScreenRenderer screenRenderer;
        private final NvAppUtils.SaveResponse validateResponse;
        private final NvAbstractScreen<Long> parentView;


        private OnClickMoreItem(NvMainActivity ctxt, PopupWindow window, NviIO.ReportIOV27 job, boolean completed, ScreenRenderer screenRenderer, NvAppUtils.SaveResponse validateResponse, NvAbstractScreen<Long> parentView){
            super(ctxt, NvAppStatType.CLICK_MOREITEM);
            this.window = window;
            this.job = job;
            this.jobCode = job.getReportNo();
            this.completed = completed;
            this.screenRenderer = screenRenderer;
            this.validateResponse = validateResponse;
            this.parentView = parentView;
        }

        @Override
        protected void handleItemClick(AdapterView<?> parent, View view, int position, long rowId) throws Exception {
            // Dismissing first closes the popup whatever branch runs, including those that rebuild
            // the screen.
            AndroidUtils.dismiss(window);
            String selection = (String) parent.getAdapter().getItem(position);

            if (selection.equals("Export Pdf")) {
                // With rendered pages on an open job the export is deferred: a flag is set for the
                // job code and the screen is re-shown with its current state. Otherwise, in the
                // image-only view or for a completed job, the PDF is exported directly with no
                // extra attachments.
                if ((screenRenderer != null) && !completed) {
                    NvRegistry.getConfig().setExportPdf(jobCode, true);
                    parentView.showView(ctxt, parentView.getState(), null);
                }
                else {
                    NvAppUtilsV2.exportPdf(ctxt, jobCode, completed, new ArrayList<>());
                }
            }
            else if (selection.equals("Set Report Image")) {
                // Starts an image picker with the SET_REPORT_IMAGE_V2 request code; the picked
                // result is not handled in this class.
                AndroidUtils.firePickImageIntent(ctxt, NvConstants.SET_REPORT_IMAGE_V2);
            }
            else if (selection.equals("Remove Image")) {
                 // Nothing happens if the image file is already gone.
                 if (NvAppUtils.getJobImageFile(jobCode).exists()) {
                    NvAppUtils.getJobImageFile(jobCode).delete();
                    //Remove pdf if no client sig is present
                    if (!NvAppUtils.getClientSigFile(job.getReportNo()).exists()) {
                        NvAppUtils.getJobPdfFile(jobCode).delete();
                        INvDbService.Factory.get().markJobAsOpen(job.getId());
                    }
                    // Re-showing the V2 report for the job id rebuilds the screen, which now takes
                    // the rendered-pages path because the image file no longer exists.
                    NvScreen.RG_REPORT_V2.showView(ctxt, job.getId(), null);
                    Toast.makeText(ctxt, "Image removed successfully", Toast.LENGTH_LONG).show();
                }
            }
            else if (selection.equals("Send Email")) {
                // Same deferral rule as Export Pdf, using the send-email flag instead.
                if ((screenRenderer != null) && !completed) {
                    NvRegistry.getConfig().setSendEmail(jobCode, true);
                    parentView.showView(ctxt, parentView.getState(), null);
                }
                else {
                    NvAppUtilsV2.sendEmail(ctxt, jobCode, completed, new ArrayList<>());
                }
            }
            else if (selection.equals("Mark Completed")) {
                // The "Mark Completed" label appears in no fixed list here, so it can only be an
                // entry added by NvAppUtils.addMarkCompleteOption; the validation result computed
                // in initView is passed along.
                NvAppUtils.markCompleted(ctxt, validateResponse, job.getId(), jobCode, parentView);
            }
            else if (selection.equals("Combined Report")) {
                // Combined reports always go through the flag and re-show path, even when renderer
                // is null.
                NvRegistry.getConfig().setCombinedExportPdf(jobCode, true);
                parentView.showView(ctxt, parentView.getState(), null);
            }
            else if (selection.equals("Send Combined Report")) {
                NvRegistry.getConfig().setCombinedSendEmail(jobCode, true);
                parentView.showView(ctxt, parentView.getState(), null);
            }

        }
    }

    /**
     * Inner rather than static because the page builders receive the enclosing screen. invoke must
     * run before getParent, tabs or the page lists are used; until then screen and tabs are null.
     */
    private class ScreenRenderer {
        private LinearLayout     screen;
        private List<Button>     tabs;
        private List<View>       allPages    = new ArrayList<>();
        private List<View>       reportPages = new ArrayList<>();
        private NvMainActivity   ctxt;
        private NviIO.ReportIOV27      job;
        private NviIO.CrReportIOV25    crReport;
        private NviIO.DrReportIOV2     drReport;
        private List<NviIO.TechniqueSheetReportIO> techSheets;
        private boolean          completed;
        private NvAppUtils.SaveResponse     validateResponse;

        public ScreenRenderer(NvMainActivity context, NviIO.ReportIOV27 job, NviIO.CrReportIOV25 crreport, NviIO.DrReportIOV2 drreport,
                              List<NviIO.TechniqueSheetReportIO> techSheets, boolean completed, NvAppUtils.SaveResponse validateResponse) {
            this.ctxt = context;
            this.job = job;
            this.crReport = crreport;
            this.drReport = drreport;
            this.techSheets = techSheets;
            this.completed = completed;
            this.validateResponse = validateResponse;
        }

        public LinearLayout getParent() {
            return screen;
        }
        
        public ScreenRenderer invoke() {
            INvDbService dbSvc = INvDbService.Factory.get();
            MbNvJob rgJob = dbSvc.getRgJob(job.getId());
            // Report pages come from one of two builders, chosen by the job's client type.
            if ( dbSvc.isCameronClientType(rgJob.getClientType())) {
                reportPages = NvRgReportUtils.buildCamViews(ctxt, job, crReport, drReport, RadiographyReportScreenV2.this);
            }
            else {
            reportPages = NvRgReportUtils.buildGenViews(ctxt, job, crReport, drReport, RadiographyReportScreenV2.this);
            }


            // Technique sheet pages are built after the report pages and receive the report page
            // count, and the tab bar is built from both counts.
            List<View> techSheetPages = NvRgReportUtils.buildTechSheetViews(ctxt, crReport!=null, drReport!=null, techSheets, RadiographyReportScreenV2.this, reportPages.size());
            tabs = NvCommonReportUtils.buildRgPageTabs(ctxt, reportPages.size(), techSheetPages.size(), completed, rgJob.getCloneable(false));

            // allPages holds report pages first and technique sheets second, the same order as the
            // counts given to buildRgPageTabs.
            allPages.addAll(reportPages);
            allPages.addAll(techSheetPages);
            screen = NvCommonReportUtils.buildPages(ctxt, tabs, allPages, job.getReportNo(), RadiographyReportScreenV2.this, validateResponse);
            return this;
        }
    }


}

/*
 * Shows one survey as a read-only HTML report and offers follow-up actions from a header menu.
 * initView loads the survey's report data and picks an asset template by exposure method. It
 * merges the data into the template text and shows the result in a WebView inside a container that
 * also gets a layout listener and padding. The header action opens a popup (OnClickMore) whose
 * picks go to OnClickMoreItem: mark the survey completed after validation, attachment checks and a
 * confirmation, export a PDF, or send an email. Completion status is read when the menu opens and
 * handed to the item handler, so export and email use the state shown at that moment.
 */
package com.sydetec.droid.app.nvi.view.survey;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.app.nvi.ui.MergeWithSurveyTemplate;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiCustom;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class SurveyReportScreen extends AbstractSurveyDetails {

        /**
         * Kept so initView can build the header title from it each time the view is built.
         */
        private final String viewTitle;
    
        public SurveyReportScreen(Screen<NvMainActivity> activity, String viewTitle, boolean isRefresh) {
            super(activity, viewTitle, true, NvAppStatType.VIEW_SURVEY_REPORT);
            this.viewTitle = viewTitle;
        }

        /**
         * Builds the report for surveyId and returns the cached screen's root view, with the web
         * container placed in its custom slot.
         */
        @Override
        protected View initView(NvMainActivity mainActivity, Long surveyId, Boolean arg1) {
            UIScreen<NvMainActivity> screen = UiCache.getScreen("surveyReportScreen");
            initPulloutView(mainActivity, screen, surveyId);
            UiCustom custom = screen.getCustom("surveyReportCustom");
            // This one IO object drives both the template choice and the data merged into it.
            NviIO.SurveyReportIOV3 io = INvDbService.Factory.get().getSurveyReportIO(surveyId);
            String htmlPath = null;
            // Surveys using the X-ray exposure method get survey_xray_report.html, all others
            // survey_report.html; both are read from the app's assets.
            if(io.getIsXrayExposureMethodType()) {
                htmlPath = "html/survey_xray_report.html";
            } else {
                htmlPath = "html/survey_report.html";
            }
            String surveyCode = io.getSurveyNo();
            FrameLayout webViewContainer = HtmlReportUtils.getWebViewForReport(mainActivity, surveyCode,this);
            WebView webView = (WebView) webViewContainer.findViewById(R.id.webView);
            StringBuffer htmlContent = new StringBuffer();
            // If the asset cannot be read, the error is only printed and htmlContent stays empty,
            // so the merge and web view still run on an empty buffer instead of aborting the
            // screen.
            try {
                htmlContent.append(IOUtils.drain(mainActivity.getAssets().open(htmlPath), true));
            } catch (Throwable e) {
                NullUtils.printStackTrace(e);
            }
            // The merge returns nothing that is used here; buildWebView reads the same htmlContent
            // buffer afterwards, so mergeModelWithTemplate has to run before that call.
            MergeWithSurveyTemplate generator = new MergeWithSurveyTemplate(io,htmlContent);
            generator.mergeModelWithTemplate();
            NvAppUtils.buildWebView(webView, htmlContent);
            // The listener is attached to the container created in this call, so each rebuild of
            // the screen registers a fresh one with the current surveyId and surveyCode.
            ViewTreeObserver vto = webViewContainer.getViewTreeObserver(); 
            vto.addOnGlobalLayoutListener(new SurveyReportLayout(mainActivity,webViewContainer,surveyId,surveyCode)); 
            // Stored in the inherited title field as well as set on the header below.
            title = getHeaderTitle(mainActivity,surveyId,viewTitle);
            // The menu handler gets only the id and code, not the IO, so completion status is
            // queried again on every tap.
            screen.getHeader("surveyReportHeader").setTitle(title).setActionClickHandler(new OnClickMore(mainActivity, surveyId,surveyCode));
            NvAppUtils.setReportPadding(webViewContainer);
            custom.setCustom(webViewContainer);
            return screen.getView(mainActivity);
        }
        
        /**
         * Header action handler that builds a new popup menu on every click.
         */
        private static class OnClickMore extends Handlers.ViewClick<NvMainActivity> {
            private final String surveyCode;
            private final Long surveyId;
            
            private OnClickMore(NvMainActivity mainActivity, Long surveyId,String surveyCode) {
                super(mainActivity,NvAppStatType.CLICK_MORE_SURVEY);
                this.surveyCode = surveyCode;
                this.surveyId = surveyId;
            }

            @Override
            protected void handleClick(View view) throws Exception {
                ListView lv = (ListView)AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
                lv.setDivider(new ColorDrawable(Color.parseColor("#333333")));
                lv.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));
                List<String> menuNames = new ArrayList<String>();
                // The menu depends on the status read now: an open survey lists "Mark Completed",
                // "Export Pdf", "Send Email"; a completed one lists only the last two.
                boolean surveyCompleted = INvDbService.Factory.get().isSureyCompleted(surveyId);
                if(!surveyCompleted) {
                    menuNames.add("Mark Completed");
                }
                menuNames.addAll(CollectionUtils.toList(new String[]{"Export Pdf","Send Email"}));
                lv.setAdapter(new SimpleStringAdapter(ctxt,NvConstants.POPUP_WINDOW_TEXT_COLOR,menuNames));
                // The popup handle is passed to the item listener so the chosen item can dismiss
                // it; the listener is attached right after the popup is shown.
                PopupWindow popup = new PopupWindowHelper().showPopup(ctxt,lv, view);
                lv.setOnItemClickListener(new OnClickMoreItem(ctxt,popup,surveyId,surveyCode,surveyCompleted));
            }
            
            /**
             * Handles a pick from the popup, carrying the completion status that was used to build
             * the menu.
             */
            private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
                private final PopupWindow window;
                private final Long surveyId;
                private final String surveyCode;
                private final boolean completed;
                
                private OnClickMoreItem(NvMainActivity mainActivity, PopupWindow window, Long surveyId,String surveyCode, boolean completed) {
                    super(mainActivity,NvAppStatType.CLICK_MOREITEM_SURVEY);
                    this.window = window;
                    this.surveyId = surveyId;
                    this.surveyCode = surveyCode;
                    this.completed = completed;
                }

                @Override
                protected void handleItemClick(AdapterView<?> adapterView, View view, int arg2, long arg3) throws Exception {
                    AndroidUtils.dismiss(window);
                    // Dispatch is by label, not position, because positions shift: "Export Pdf" is
                    // item 1 for an open survey but item 0 for a completed one.
                    String menuName = (String)adapterView.getAdapter().getItem(arg2);
                    if(menuName.equals("Mark Completed")) {
                        // A validation error shows its message in an alert and stops before any
                        // confirmation is offered.
                        NvAppUtils.SaveResponse resp = INvDbService.Factory.get().validateSurveyOnCompletion(surveyId);
                        if(resp.isError()) {
                            new CustomAlert.Builder(ctxt)
                                         .setTitle("Error!")
                                         .setMessage(resp.getErrorMsg())
                                         .setPositiveButton("OK",null)
                                         .show();
                            return;
                        }
                        // When the attachment check reports a problem, the handler returns without
                        // asking for confirmation.
                        boolean invalAttachments = NvAppUtils.invalidAttachments(ctxt,surveyCode);
                        if(invalAttachments) { return; }
                        // Runs only after the user confirms. It sets the create-PDF flag for the
                        // survey code before marking the survey completed, then reopens this
                        // report for the same survey.
                        Handlers.ViewClick onclick = new Handlers.ViewClick<NvMainActivity>(ctxt,NvAppStatType.MARK_JSA_COMPLETED) {
                                                    @Override
                                                    protected void handleClick(View view) throws Exception {
                                                        NvRegistry.getConfig().setCreateAPdf(surveyCode,true);
                                                        INvDbService.Factory.get().markSurveyAsCompleted(surveyId);
                                                        NvScreen.SURVEY_REPORT.showView(ctxt, surveyId, null);
                                                    }
                                               };
                        new CustomAlert.Builder(ctxt)
                             .setTitle("Confirm")
                             .setMessage("Are you sure you want to mark job completed ? ")
                             .setPositiveButton("OK", onclick)
                             .setNegativeButton("CANCEL",null)
                             .show();
                    } else if(menuName.equals("Export Pdf")){
                        // completed is the value captured when the menu opened, not re-read from
                        // the database.
                        NvAppUtils.exportPdf(ctxt,surveyCode,completed);
                    } else if(menuName.equals("Send Email")){
                        NvAppUtils.sendEmail(ctxt,surveyCode,completed);
                    }
                }
            }
        }
    }

/*
 * Shows and edits a hand-drawn sketch for one survey. initView loads the saved PNG named after the
 * survey code, or a default drawable, into a disabled SignatureView with a hidden pen/eraser bar.
 * The header menu's single "Edit" item calls onClickEditButton. A completed survey gets a
 * read-only alert offering to open survey details. Otherwise a save/discard header is swapped in,
 * the tools are shown and drawing is enabled. Save exports the drawing as the code plus ".png"
 * into the images directory and reloads the screen; discard reloads it without exporting. Either
 * way initView runs again and the sketch returns to its read-only state.
 */
package com.sydetec.droid.app.nvi.view.survey;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.ui.widget.SignatureView;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.utils.AndroidUtils;

import java.io.File;
import java.util.Arrays;

public class SurveySketchScreen extends AbstractSurveyDetails {
    
    /**
     * Used to build the header title from the survey in initView.
     */
    private final String viewTitle;
    
    public SurveySketchScreen(Screen<NvMainActivity> activity, String viewTitle, boolean isRefresh) {
        super(activity, viewTitle, isRefresh, NvAppStatType.VIEW_SURVEY_SKETCH);
        this.viewTitle = viewTitle;
    }

    /**
     * jobSafetyNo is the survey code, handed on to the save handler. The read-only branch needs no
     * views; the edit branch needs sigView, penAndEraser and screen from the same initView call.
     */
    private static void onClickEditButton(NvMainActivity mainActivity ,final SignatureView sigView,final LinearLayout penAndEraser,String jobSafetyNo,Long surveyId, UIScreen<NvMainActivity> screen) {
        boolean isSurveyCompleted = INvDbService.Factory.get().isSureyCompleted(surveyId);
        // The navigation runnable is prepared only for completed surveys and is final so the local
        // ClickOK class can capture it; it stays null on the edit path, where it is never used.
        final Handlers.RunnableActivity activity = isSurveyCompleted
                ? NvScreen.SURVEYDETAILS.showViewRunnable(mainActivity, surveyId, false) : null;
        if( isSurveyCompleted ) {
           // OK restores landscape orientation and then runs the prepared navigation to survey
           // details; CANCEL only closes the alert.
           class ClickOK extends Handlers.ViewClick<NvMainActivity> {
               private ClickOK(NvMainActivity mainActivity) {
                    super(mainActivity,AppStatType.CLICK_EDIT_READONLY);
                }
               @Override
               protected void handleClick(View view) throws Exception {
                   ctxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                   activity.run();
               }
           }
            Handlers.ViewClick onClickOK = new ClickOK(mainActivity);
            new CustomAlert.Builder(mainActivity)
                 .setTitle("Error")
                 .setMessage("Read only access. Please change the status before editing. Change status Now ? ")
                 .setPositiveButton("OK", onClickOK)
                 .setNegativeButton("CANCEL", null)
                 .show();
        } else {
            // The save/discard bar is wired onto the edit header before that header is swapped in,
            // and the tools and drawing are enabled before the swap.
            SaveDiscardBar.init(mainActivity,screen.getHeader("surveySketchEditHeader"),new OnClickSave(mainActivity, sigView, jobSafetyNo, surveyId), new OnClickDiscard(mainActivity,surveyId), false);
            penAndEraser.setVisibility(View.VISIBLE);
            sigView.setEnabled(true);
            // The edit header replaces the normal one and stays until save or discard reloads the
            // screen.
            screen.replaceView(mainActivity, "surveySketchHeader", "surveySketchEditHeader");
        }
    }

    @Override
    protected View initView(NvMainActivity mainActivity, Long surveyId, Boolean arg1) {
        UIScreen<NvMainActivity> screen = UiCache.getScreen("surveySketchScreen");
        initPulloutView(mainActivity, screen, surveyId);
        // Spaces are stripped from the code so the file looked up matches the name OnClickSave
        // writes.
        String jobCode = INvDbService.Factory.get().getSurvey(surveyId).getCode();
        jobCode = jobCode.replaceAll(" ","").trim();
        File jobSketchPngFile = NvAppUtils.getJobImageFile(jobCode);
        final SignatureView sigView = (SignatureView)AndroidUtils.inflateView(mainActivity,R.layout.common_signature_cell);
        // If no sketch has been saved yet for this code, the default drawable is used as the
        // background.
        if(jobSketchPngFile.exists()) {
            sigView.setBackgound(jobSketchPngFile);
        } else {
            sigView.setBackgound(R.drawable.surey_report);
        }
        // Drawing stays off until Edit is chosen on an open survey.
        sigView.setEnabled(false);
        final LinearLayout penAndEraser = (LinearLayout)AndroidUtils.inflateView(mainActivity, R.layout.sketch_pen_and_eraser_view);
        final ImageButton pen = (ImageButton) penAndEraser.findViewById(R.id.pen);
        final ImageButton eraser = (ImageButton) penAndEraser.findViewById(R.id.eraser);
        // The pen starts selected; the two listeners below keep exactly one of pen and eraser
        // selected and switch the SignatureView between writing and erasing.
        pen.setSelected(true);
        pen.setOnClickListener(new Handlers.ViewClick<NvMainActivity>(mainActivity) {
            protected void handleClick(View view) throws Exception {
                    pen.setSelected(true);
                    eraser.setSelected(false);
                    sigView.startWriting();
            }
        });
        eraser.setOnClickListener(new Handlers.ViewClick<NvMainActivity>(mainActivity) {
             protected void handleClick(View view) throws Exception {
                    pen.setSelected(false);
                    eraser.setSelected(true);
                    sigView.startErasing();
            }
        });
        // Hidden until the edit path makes it visible.
        penAndEraser.setVisibility(View.GONE);
        FrameLayout frameLayout = new FrameLayout(mainActivity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );
        // The 120 pixel top margin leaves room above the sketch. The pen/eraser bar is added after
        // it, so the FrameLayout draws the bar on top at its top-left corner.
        params.setMargins(0, 120, 0, 0);
        sigView.setLayoutParams(params);
        frameLayout.addView(sigView);
        frameLayout.addView(penAndEraser);
        // The menu handler receives this call's screen and views so Edit can change exactly the
        // views shown now.
        screen.getHeader("surveySketchHeader")
              .setTitle(getTitleTextFromJob(surveyId,viewTitle))
              .setActionClickHandler(new OnClickMore(mainActivity,surveyId,screen,sigView,penAndEraser));
        screen.getCustom("surveySketchCustom").setCustom(frameLayout);
        return screen.getView(mainActivity);
    }

    /**
     * Holds views from a single initView run; they are only valid while that built screen is
     * displayed.
     */
    private static class OnClickMore extends Handlers.ViewClick<NvMainActivity> {
        private final Long surveyId;
        private final UIScreen<NvMainActivity> screen;
        private final SignatureView sigView;
        private final LinearLayout penAndEraser;
       
        private OnClickMore(final NvMainActivity mainActivity,Long surveyId,UIScreen<NvMainActivity> screen,final SignatureView sigView, final LinearLayout penAndEraser) {
            super(mainActivity,NvAppStatType.CLICK_MORE_SURVEY);
            this.surveyId = surveyId;
            this.screen = screen;
            this.sigView = sigView;
            this.penAndEraser = penAndEraser;
        }

        @Override
        protected void handleClick(View view) throws Exception {
            ListView lv = (ListView)AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
            lv.setDivider(new ColorDrawable(Color.parseColor("#333333")));
            lv.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));
            // The menu has one item, "Edit", so it is always at position 0.
            lv.setAdapter(new SimpleStringAdapter(ctxt,NvConstants.POPUP_WINDOW_TEXT_COLOR,Arrays.asList("Edit")));
            PopupWindow popup = new PopupWindowHelper().showPopup(ctxt,lv, view);
            lv.setOnItemClickListener(new OnClickMoreItem(ctxt,popup,surveyId,screen,sigView,penAndEraser));
        }
        
        private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {
            private final PopupWindow window;
            private final Long surveyId;
            private final UIScreen<NvMainActivity> screen;
            private final SignatureView sigView;
            private final LinearLayout penAndEraser;
            
            private OnClickMoreItem(NvMainActivity mainActivity, PopupWindow window, Long surveyId,UIScreen<NvMainActivity> screen, final SignatureView sigView,final LinearLayout penAndEraser) {
                super(mainActivity,NvAppStatType.CLICK_MOREITEM_SURVEY);
                this.window = window;
                this.surveyId = surveyId;
                this.screen = screen;
                this.sigView = sigView;
                this.penAndEraser = penAndEraser;
            }

            @Override
            protected void handleItemClick(AdapterView<?> adapterView, View view, int pos, long arg3) throws Exception {
                AndroidUtils.dismiss(window);
                // The code is read from the database on each pick with spaces kept; OnClickSave
                // strips whitespace when naming the file.
                String jobSafetyNo = INvDbService.Factory.get().getSurvey(surveyId).getCode();
                // Position 0 is the only item, so every pick of "Edit" goes to onClickEditButton.
                if(pos == 0) {
                    onClickEditButton(ctxt,sigView,penAndEraser,jobSafetyNo,surveyId,screen);
                } 
            }
        }
    }
    
    /**
     * Save action of the edit bar: writes the current drawing to disk and reopens the sketch
     * screen.
     */
    private static class OnClickSave extends Handlers.ExecuteQActivity<NvMainActivity,Void,Void> {
        private final SignatureView sigView;
        private final String jobCode;
        private final Long surveyId;
        
        private OnClickSave(NvMainActivity mainActivity, SignatureView sigView, String jobCode,Long surveyId) {
            super(mainActivity);
            this.sigView = sigView;
            this.jobCode = jobCode;
            this.surveyId = surveyId;
        }

        @Override
        protected Void handleExecute(Void arg) throws Exception {
            // Example: code "SV 12" becomes "SV12.png", the same name initView derives after
            // removing spaces.
            String fileName = jobCode+".png";
            fileName = fileName.replaceAll("\\s+","");
            // The file goes into the configured images directory, overwriting any earlier sketch
            // of the same name.
            sigView.exportFile(NvRegistry.getConfig().imagesDir.getAbsolutePath(),fileName);
            // Reopening the screen runs initView again, which reloads the image through
            // getJobImageFile and shows it read-only.
            NvScreen.SURVEY_SKETCH.showView(ctxt,surveyId,null);
            return null;
        }
    }
    
    /**
     * Discard action of the edit bar: reopens the sketch screen for the same survey without
     * exporting, leaving the saved file unchanged.
     */
    private static class OnClickDiscard extends Handlers.RunnableActivity<NvMainActivity> {
        private final Long surveyId;

        private OnClickDiscard(NvMainActivity mainActivity, Long surveyId) {
            super(mainActivity);
            this.surveyId = surveyId;
        }

        @Override
        protected void handleRun() throws Exception {
            NvScreen.SURVEY_SKETCH.showView(ctxt,surveyId,null);
        }
    }
}

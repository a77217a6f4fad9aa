/*
 * Lists all surveys in a landscape grid loaded from the database with the "-id" order key. The
 * header's add button opens the ADDSURVEY screen, and a tap on a row navigates to SURVEYDETAILS. A
 * grid item named "delete" asks for confirmation; on OK, ClickConfirmDelete removes the survey by
 * its code and reloads this screen with the current view state, so the grid reflects the deletion.
 */
package com.sydetec.droid.app.nvi.view.survey;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.utils.AndroidUtils;

/**
 * Takes no input value, hence the Void type parameter.
 */
public class SurveyScreen extends NvAbstractScreen<Void> {

    public SurveyScreen(Screen<NvMainActivity> activity, String viewTitle, boolean isRefresh) {
        super(activity, viewTitle, isRefresh, NvAppStatType.VIEW_SURVEY);
    }

    @Override
    protected View initView(NvMainActivity mainActivity, Void arg1, Boolean arg2) {
        UIScreen<NvMainActivity> screen = UiCache.getScreen("surveyScreen");
        screen.getHeader("surveyHeader").setActionClickHandler(new OnAddClick(mainActivity));
        // Forces landscape every time the list is built, whatever orientation the previous screen
        // used.
        mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The grid is initialised with an MbNvSuSheet as the record type and "-id" as ordering,
        // then given row navigation and the delete listener; its own getView result is discarded
        // because screen.getView below returns the root containing it.
        screen.getGrid("Survey", this)
              .init(mainActivity, new CommonDbHelper.FindRequest(new MbNvSuSheet(),null,"-id"))
              .setNavOnClick(NvAppStatType.CLICK_ON_SURVEY_JOB,NvScreen.SURVEYDETAILS)
              .setClickListener(mainActivity,"delete",new OnClickDelete(mainActivity))
              .getView(mainActivity);
        return screen.getView(mainActivity);
    }
    
    private static class OnAddClick extends Handlers.ViewClick<NvMainActivity> {
        private OnAddClick(NvMainActivity mainActivity) {
            super(mainActivity,NvAppStatType.CLICK_ADD_SURVEY);
        }

        @Override
        protected void handleClick(View view) throws Exception {
            // Passes 0L and false as the ADDSURVEY arguments.
            NvScreen.ADDSURVEY.showView(ctxt,0L,false);
        }
    }
    
    /**
     * Handles clicks on a row's "delete" widget; data is the survey record of that row.
     */
    private static class OnClickDelete extends Handlers.GridItemClickHandler<NvMainActivity,MbNvSuSheet> {
        
        private OnClickDelete(NvMainActivity mainActivity) {
            super(mainActivity,NvAppStatType.CLICK_DELETE_SURVEY_JOB);
        }

        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvSuSheet> gridModel,TableRow row ,UiWidgetModel widgetModel,MbNvSuSheet data) throws Exception {
            // Nothing is removed until OK is pressed; CANCEL only records the cancel statistic.
            new CustomAlert.Builder(ctxt)
                    .setTitle("Confirm")
                    .setMessage("Are you sure you want to remove ?")
                    .setPositiveButton("OK",new ClickConfirmDelete(ctxt,data))
                    .setNegativeButton("CANCEL",AndroidUtils.toOnClick(ctxt, NvAppStatType.CLICK_CANCELDELETE_JOBSTEP))
                    .show();
        }
        
        private static class ClickConfirmDelete extends Handlers.ViewClick<NvMainActivity> {
            private final MbNvSuSheet data;
            
            private ClickConfirmDelete(NvMainActivity mainActivity,MbNvSuSheet data) {
                super(mainActivity,NvAppStatType.CLICK_CONFIRMDELETE_SURVEY_JOB);
                this.data = data;
            }

            @Override
            protected void handleClick(View view) throws Exception {
                // The survey is deleted by its code, not its database id.
                INvDbService.Factory.get().deleteSurvey(data.getCode());
                // Passing the current view's state back keeps whatever state the list screen had
                // while rebuilding it without the deleted row.
                NvScreen.SURVEY.showView(ctxt, ctxt.getCurrentView().getState(), null);
            }
        }
    }
}

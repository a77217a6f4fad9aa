/*
 * Shows a survey's details form read-only. For x-ray exposure surveys, the fields that apply only
 * to radioactive sources are hidden. The header action is built from the survey's completed flag
 * and a ChangeStatus helper, which can mark the survey open through markOpenStatus. startEditMode
 * unlocks the same form, adds a save/discard bar and swaps in the edit header. It depends on the
 * form field set by initView.
 */
package com.sydetec.droid.app.nvi.view.survey;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.ChangeStatusOrEditable;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class SurveyDetailsScreen extends AddEditSurveyScreen {

    private UiEntityForm<NvMainActivity, MbNvSuSheet> form;
    private final String viewTitle;

    public SurveyDetailsScreen(Screen<NvMainActivity> screen, String viewTitle, boolean newFl) {
        super(screen, viewTitle, NvAppStatType.VIEW_ADD_SURVEY);
        this.viewTitle = viewTitle;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long key1, Boolean key2) {
        UIScreen<NvMainActivity> screen = UiCache.getScreen("surveyDetailsScreen");
        initPulloutView(ctxt, screen, key1);
        // The survey is fetched here and again below for its code. Both calls read the same key1.
        boolean isXrayMethod = INvDbService.Factory.get().isXrayExposureMethodType(INvDbService.Factory.get().getSurvey(key1).getExposureMethod());

        // Besides populate and serialize, this form gets a preSave validator, so a save can be
        // blocked before serializing.
        form = screen.getEntityForm("editSurvey", ctxt, MbNvSuSheet.class, key1)
                        .<MbNvSuSheet>populate(new NvPopulateHelper.SurveyDetailsPopulate())
                        .<MbNvSuSheet>serialize(new NvSerializeHelper.SaveSurvey())
                        .<MbNvSuSheet>preSave(new NvValidateHelper.AddEditSurveyValidator());
        form.setEditable(ctxt, false);
        if(isXrayMethod) {
            // The two groups are hidden with different second flags. Source-related inputs use
            // true, and the quality, trainee and monitoring items use false.
            form.setWidgetsHidden(ctxt, true, true, "curies", "usa", "radioactiveYellow", "transportIndex", "sheetType");
            form.setWidgetsHidden(ctxt, true, false, "qualityLabel", "traineeLbl", "equipmentMonitoring");
        }
        // The completed flag and a ChangeStatus built over the same form and job code both go to
        // the header handler.
        boolean isCompleted = INvDbService.Factory.get().isSureyCompleted(key1);
        String jobCode = INvDbService.Factory.get().getSurvey(key1).getCode();

        screen.getHeader("surveyDetailsHeader")
                        .setTitle(getHeaderTitle(ctxt, key1, viewTitle))
                        .setActionClickHandler(new OnClickEditButton(ctxt, this, screen, isCompleted,
                                                new ChangeStatus(ctxt, this, screen, form, jobCode)));
        return screen.getView(ctxt);
    }

    @Override
    protected void startEditMode(NvMainActivity ctxt, long key1, UIScreen<NvMainActivity> scr) {
        setInEditMode(true);
        form.setEditable(ctxt, true);
        //display the save button
        UiAbstractHeader header = scr.getHeader("surveyDetailsEditHeader");
        // Both runnables reopen the survey details view for key1. They differ only in the second
        // key: false for one, null for the other.
        SaveDiscardBar
                .init(ctxt, header, form, false, NvScreen.SURVEYDETAILS.<NvMainActivity, Boolean>showViewRunnable(ctxt, key1, false),
                        NvScreen.SURVEYDETAILS.<NvMainActivity, Boolean>showViewRunnable(ctxt, key1, null));
        header.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(key1, viewTitle)));
        scr.replaceView(ctxt, "surveyDetailsHeader", "surveyDetailsEditHeader");
    }

    private static class OnClickEditButton extends ChangeStatusOrEditable.ClickHandler<SurveyDetailsScreen, MbNvSuSheet> {
        private OnClickEditButton(NvMainActivity ctxt, SurveyDetailsScreen vue, UIScreen<NvMainActivity> scr, boolean isCompleted, ChangeStatus changeStatus) {
            // Only forwards its arguments; the null second argument and final false are passed to
            // the superclass as they are.
            super(ctxt, null, vue, scr, isCompleted, changeStatus, false);
        }
    }

    private static class ChangeStatus extends ChangeStatusOrEditable.ChangeStatus<SurveyDetailsScreen, MbNvSuSheet> {

        private ChangeStatus(NvMainActivity ctxt, SurveyDetailsScreen vue, UIScreen<NvMainActivity> scr,
                             UiEntityForm<NvMainActivity, MbNvSuSheet> form, String jobCode) {
            super(ctxt, NvAppStatType.CLICK_OPENCOMPLETED_SURVEY, vue, form, scr, jobCode);
        }

        @Override
        protected void markOpenStatus() {
            // The survey id is read from the current view's state. That state must be a non-null
            // Long, or the cast or unboxing fails.
            long key1 = (Long)ctxt.getCurrentView().getState();
            INvDbService.Factory.get().markSurveyAsOpen(key1);
        }
    }
}

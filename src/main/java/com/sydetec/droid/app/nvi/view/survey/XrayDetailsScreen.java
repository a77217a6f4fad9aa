/*
 * Shows the X-ray survey of a project as a read-only form, and switches that same form to editing
 * in place when the header's action is clicked. initView builds the form from the cached
 * "xraySurveyScreen" layout and installs OnClickEditButton on the view header. That handler calls
 * startEditMode, which makes the form editable, sets up the save/discard header and swaps it in.
 * The form field is set in initView and read in startEditMode, so initView must run first.
 */
package com.sydetec.droid.app.nvi.view.survey;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvSuXray;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class XrayDetailsScreen extends AbstractSurveyDetails{

    private final String viewTitle;
    private UiEntityForm<NvMainActivity, MbNvSuXray> form;

    public XrayDetailsScreen(Screen<NvMainActivity> parent, String titleStateProperty, boolean searchEnabled){
        super(parent, titleStateProperty, searchEnabled, NvAppStatType.VIEW_ADD_XRAYSURVEY);
        // Kept so that startEditMode can rebuild the edit header's title from the same text.
        this.viewTitle = titleStateProperty;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long projId, Boolean addAnother) {
        UIScreen<NvMainActivity> screen = (UIScreen<NvMainActivity>)UiCache.getScreen("xraySurveyScreen");
        initPulloutView(ctxt, screen, projId);
        // The form is bound to the project's X-ray survey record, looked up by project id. It
        // starts read-only until the edit click.
        form=screen.getEntityForm("xraySurvey", ctxt, MbNvSuXray.class, NullUtils.getLong(INvDbService.Factory.get().getXRAYSurvey(projId).getId()))
                       .setEditable(ctxt, false);

        // a completed survey returns to the survey details when editing is requested
        Handlers.RunnableActivity<NvMainActivity> onCancelRan = INvDbService.Factory.get().isSureyCompleted(projId)?NvScreen.SURVEYDETAILS.showViewRunnable(ctxt, projId, false):null;

        final UiAbstractHeader header = screen.getHeader("xraySurveyHeader");
        // The project id is handed to the edit handler, so startEditMode later receives that id as
        // its entityId.
        header.setActionClickHandler(new OnClickEditButton(ctxt, projId, screen, onCancelRan))        
                   .setTitle(getHeaderTitle(ctxt, projId, viewTitle));
        return screen.getView(ctxt);
    }


    @Override
    protected void startEditMode(NvMainActivity ctxt, long entityId, UIScreen<NvMainActivity> screen) {
        // The steps run in a fixed order: the edit mode flag, then editable widgets, then the
        // save/discard header setup and title, and last the header swap that shows the prepared
        // edit header.
        super.setInEditMode(true);
        form.setEditable(ctxt, true);
        UiAbstractHeader editHeader = (UiAbstractHeader)screen.getHeader("xraySurveyEditHeader");
        SaveDiscardBar.init(ctxt, editHeader, form, false, NvScreen.XRAYSURVEY, entityId);
        editHeader.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(entityId, viewTitle)));
        screen.replaceView(ctxt, "xraySurveyHeader", "xraySurveyEditHeader");
    }

    /**
     * A click handler built on each initView call. It keeps the context, the id and the screen so
     * that a later click can open edit mode on the owning XrayDetailsScreen. The completeOnRun
     * runnable goes to the super class unchanged.
     */
    private class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity>{

        private final NvMainActivity ctxt;
        private final Long surveyId;
        private final UIScreen<NvMainActivity> screen;

        private OnClickEditButton(NvMainActivity ctxt , Long surveyId, UIScreen<NvMainActivity> screen, Handlers.RunnableActivity<NvMainActivity> completeOnRun) {
            super(ctxt, NvAppStatType.VIEW_EDIT_XRAYSURVEY, completeOnRun);
            this.ctxt= ctxt;
            this.surveyId=surveyId;
            this.screen= screen;
        }

        @Override
        protected void handleClick(View v) throws Exception {
            XrayDetailsScreen.this.startEditMode(ctxt, surveyId, screen);
        }

    }
}

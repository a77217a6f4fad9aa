/*
 * Builds the final-information view for a job loaded through getRgJob. It picks screen, header and
 * form aliases from the job's flags and client type, and shows the form read-only with an edit
 * action in its header. Clicking that action runs OnClickEditButton, which switches the same
 * UIScreen to its edit header, makes the form editable and wires save and discard through
 * SaveDiscardBar. The form, the screen and the two header aliases chosen in initView are shared
 * with the click handler, so they must all come from the same screen definition.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.appdroid.om.nvi.MbNvClientType;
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
import com.sydetec.droid.common.widgets.CustomKeyboard;
import com.sydetec.droid.common.widgets.LatoEditText;
import com.sydetec.droid.commonlib.R;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class FinalInfoForm extends AbstractJobDetails {

    /**
     * Kept so the edit handler can rebuild the header title from the same page title.
     */
    private final String viewTitle;

    public FinalInfoForm(Screen<NvMainActivity> parent, String viewTitle,
            boolean editMode) {
        super(parent, viewTitle, editMode, NvAppStatType.VIEW_FILMINFO);
        this.viewTitle = viewTitle;
    }

    @Override
    protected View initView(final NvMainActivity ctxt, final Long jobId, Boolean isEditMode) {
        INvDbService dbServer = INvDbService.Factory.get();
        final MbNvJob rgJob = dbServer.getRgJob(jobId);
        // Stand-by, per-diem and travel-only jobs are exempt from the exposureMethod requirement
        // set further down.
        boolean isProjectSpec = rgJob.isStandByOrPerDiemOrTravelOnly() ;
        String finalInfoScreenName;
        boolean isKwJob = dbServer.isKwJob(jobId);
        String newFinalFormName,newFinalInfoHeader,newFinalInfoEdit;
        // KW jobs get their own screen, header and edit-header aliases, and all other jobs share
        // the plain final-info ones.
        if(isKwJob){
            newFinalInfoHeader="kwNewFinalInfoFormHeader";
            newFinalInfoEdit="kwNewFinalInfoFormEditHeader";
            finalInfoScreenName="kwNewFinalInfoFormScreen";
            newFinalFormName ="kwNewFinalInfo";
        }else{
            newFinalInfoHeader= "finalInfoFormHeader";
            newFinalInfoEdit = "finalInfoFormEditHeader";
            finalInfoScreenName = "finalInfoFormScreen";
            newFinalFormName = "finalInfo";
        }
        boolean isCRJob = dbServer.isCrJob(jobId);
        boolean isDRJob = dbServer.isDrJob(jobId);
        // Precedence is DR, then CR, then the KW or plain form name. An X-ray client type just
        // below overrides all of them, so a CR job with an X-ray client uses xrayfinalInfo. Only
        // the form name changes here; the screen and headers stay those picked above.
        String formName = isDRJob ? "drFinalInfo" : (isCRJob ? "crNewfinalInfo" : newFinalFormName);

        MbNvClientType tmp =  rgJob.getClientType();
        if(dbServer.isXrayClientType(tmp)){
            formName = "xrayfinalInfo";
        }

        // initPulloutView runs against the same screen before the form and header are taken from
        // it.
        final UIScreen uiScreen = UiCache.getScreen(finalInfoScreenName);
        initPulloutView(ctxt, uiScreen, jobId);


        // The form starts read-only, and only the header's edit action makes it editable.
        final UiEntityForm<NvMainActivity, MbNvJob> form = uiScreen.getEntityForm(formName, ctxt, MbNvJob.class, jobId)
                  .populate(new NvPopulateHelper.FinalInfoPopulate())
                  .serialize(new NvSerializeHelper.FinalInfoHelper())
                             .setEditable(ctxt, false);
        form.setWidgetsRequired(!isProjectSpec,"exposureMethod");

        // Only for a completed job does a save return to the job details view; for any other job
        // the handler gets null.
        Handlers.RunnableActivity<NvMainActivity> saveViewRefreshRunnable = INvDbService.Factory.get().isJobCompleted(jobId)
                 ?NvScreen.JOBDETAILS.showViewRunnable(ctxt, jobId, false)
                 :null;
		OnClickEditButton editBtnClickHandler;
		uiScreen.getHeader(newFinalInfoHeader)
                                .setTitle(getTitleTextFromJob(jobId, viewTitle))
							    .setActionClickHandler(
							          editBtnClickHandler = new OnClickEditButton(ctxt, jobId, form, uiScreen, saveViewRefreshRunnable, newFinalInfoHeader,newFinalInfoEdit));
        View formView = uiScreen.getView(ctxt);

        // These patterns are handed to the custom keyboard. The first matches one value with an
        // optional > or < and an optional trailing comma, such as >12.5, and the second matches a
        // comma-separated run of such values, such as <1.2,3.4.
        List<Pattern> patt = Arrays.asList(Pattern.compile("^[><]?\\d*\\.?\\d*,?$"),Pattern.compile("^([><]?\\d*\\.?\\d*,)+([><]?\\d*\\.?\\d*)?$"));
        String[] finalInfoDecimals = {"sfd","thickness","ugWithSign","exposuresPerWeld","focalSize"};
        CustomKeyboard mKeyboard = new CustomKeyboard(ctxt, formView, R.id.keyboardview,
                com.sydetec.droid.app.nvi.entry.nvi.R.xml.keyboard, patt);
        LatoEditText editText = null;
        // Each decimal field present in the form selects all its text on focus and is bound to the
        // custom keyboard; names with no widget are skipped.
        for(String str : finalInfoDecimals){
            editText = (LatoEditText)form.getWidget(str);
            if(editText!=null) {
                editText.setSelectAllOnFocus(true);
                mKeyboard.registerEditText(ctxt,editText);
            }
        }
        return formView;
    }


    /**
     * Edit action for the final-info header, holding the form, screen and both header aliases
     * chosen in initView.
     */
    private class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private final Long jobId;
        private final UiEntityForm<NvMainActivity, MbNvJob> form;
        private final UIScreen<NvMainActivity> uiScreen;
		private final String headerScreen;
		private final String editHeaderScreen;

        private OnClickEditButton(final NvMainActivity ctxt, final Long jobId,
                final UiEntityForm<NvMainActivity, MbNvJob> form,
                final UIScreen<NvMainActivity> uiScreen,
                Handlers.RunnableActivity<NvMainActivity> saveViewRefreshRunnable,
				final String headerScreen,final String editHeaderScreen) {
            // The refresh runnable passed in is null for jobs that are not completed.
            super(ctxt, NvAppStatType.CLICK_EDITFINALINFO, saveViewRefreshRunnable);
            this.jobId = jobId;
            this.form = form;
            this.uiScreen = uiScreen;
			this.headerScreen = headerScreen;
			this.editHeaderScreen = editHeaderScreen;
        }

        @Override
        protected void handleClick(View v) throws Exception {
            startEditMode();
        }

        /**
         * Marks the screen as in edit mode, unlocks the form and attaches save and discard to the
         * edit header, then swaps the read-only header for it. The save and discard runnables both
         * reopen FINALINFO for this job and differ only in their last argument, false versus null.
         */
        private void startEditMode() {
            FinalInfoForm.this.setInEditMode(true);
            form.setEditable(ctxt, true);
            final UiAbstractHeader header = uiScreen.getHeader(editHeaderScreen);
            SaveDiscardBar.init(ctxt, header, form, false,
                    NvScreen.FINALINFO.showViewRunnable(ctxt, this.jobId, false),
                    NvScreen.FINALINFO.showViewRunnable(ctxt, this.jobId, null));
            header.setTitle(NvAppUtils.getEditHeaderTitle(FinalInfoForm.this.getTitleTextFromJob(jobId, FinalInfoForm.this.viewTitle)));
            uiScreen.replaceView(ctxt, headerScreen, editHeaderScreen);
        }
    }

}

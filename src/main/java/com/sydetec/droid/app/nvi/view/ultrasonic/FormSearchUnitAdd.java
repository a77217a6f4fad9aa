/*
 * Add/edit screen for one search unit of an ultrasonic job. initView follows the same steps as the
 * other ultrasonic forms: it loads a cached layout, binds the entity form to the record id,
 * attaches a job-keyed validator, sets up the action bar and sets the title. It also listens to
 * the "nominalAngleType" selection. The free "nominalAngle" field is shown only when the database
 * reports the chosen type as "other"; otherwise it is emptied and hidden.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;
import android.widget.FrameLayout;

import com.sydetec.appdroid.om.nvi.MbNvNominalAngleType;
import com.sydetec.appdroid.om.nvi.MbNvUtSearchUnit;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.FormItemSelectCallback;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;

public class FormSearchUnitAdd extends NvAbstractScreen<MbNvUtSearchUnit>{
    private UiEntityForm<NvMainActivity,MbNvUtSearchUnit> form;
    private final String viewTitle;
    
    public FormSearchUnitAdd(Screen<NvMainActivity> screen, String title, boolean editOnSameScreen){
        super(screen, title, editOnSameScreen, NvAppStatType.VIEW_ADD_SEARCH_UNIT);
        this.viewTitle = title;
    }

    /**
     * Same title format as the AWS examination form: report prefix, job code, then the title.
     */
    public String getTitleTextFromJob(long jobId, String title) {
        return "Ultrasonic: Thickness Measurement/Flaw Detection Report/"
                + INvDbService.Factory.get().getUltrasonicJob(jobId).getCode() + "/" + title;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }
    
    
    protected View initView(NvMainActivity ctxt, MbNvUtSearchUnit currentEntity, Boolean resumeStatus) {
        // The record must already be linked to a job; this id is reused for the validator, action
        // bar and title.
        final long            jobId      = currentEntity.getJob().getId();
        final UIScreen        uiScreen   = UiCache.getScreen("addSearchUnitScreen");
        final UiAbstractHeader  header   = uiScreen.getHeader("addSearchUnitEditHeader");
        this.form = uiScreen.getEntityForm("addSearchUnit", ctxt, MbNvUtSearchUnit.class, currentEntity.getId());
        this.form.preSave(new NvValidateHelper.AddSearchUnit(jobId));
        // Registers the callback after the form exists, because the callback holds the same form
        // to show or hide its fields.
        this.form.onItemSelection(ctxt,"nominalAngleType", new OnAdapterItemClick(ctxt, this.form));
        initFormActionBar(ctxt, header, form, parent, jobId);
        header.setTitle(getHeaderTitle(ctxt, jobId, this.viewTitle));
        return uiScreen.getView(ctxt);
    }

    /**
     * Non-static inner class holding the activity and form it changes on each selection.
     */
    private class OnAdapterItemClick implements FormItemSelectCallback<MbNvNominalAngleType>{
        private final NvMainActivity                                            ctxt;
        private final UiEntityForm<NvMainActivity,MbNvUtSearchUnit> form;
        
        private OnAdapterItemClick(NvMainActivity ctxt, UiEntityForm<NvMainActivity,MbNvUtSearchUnit> form){
            this.ctxt = ctxt;
            this.form = form;
        }
        /**
         * For a type that is not "other", the tagged "nominalAngle" text in the activity's content
         * view is set to empty before the field is hidden, so a value typed earlier is cleared.
         * For "other", the first argument to setWidgetsHidden is false and the field is shown.
         */
        public void onFormItemSelection(MbNvNominalAngleType item) {
            final boolean isOtherSelected = INvDbService.Factory.get().isOtherSelected(item);
            if(!isOtherSelected)
                AndroidUtils.setTaggedText((FrameLayout)ctxt.getWindow().getDecorView().findViewById(android.R.id.content), "nominalAngle","");
            form.setWidgetsHidden(ctxt, !isOtherSelected, true, "nominalAngle");
        }
    }
    
    public boolean isEditOnSameScreen() {
        return false;
    }
}

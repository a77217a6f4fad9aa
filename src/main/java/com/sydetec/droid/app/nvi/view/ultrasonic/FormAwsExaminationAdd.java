/*
 * Add/edit screen for one AWS examination record of an ultrasonic job. initView loads the cached
 * "addAwsExaminationScreen" layout and binds its entity form to the record's id. It attaches a
 * validator keyed by the owning job, sets up the action bar and sets the header title. Turning a
 * record into parent state gives its job id, so leaving the form goes back to the job's screens.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvUtAwsExamination;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class FormAwsExaminationAdd extends NvAbstractScreen<MbNvUtAwsExamination> {
    private UiEntityForm<NvMainActivity,MbNvUtAwsExamination> form;
    private final String viewTitle;
    
    public FormAwsExaminationAdd(Screen<NvMainActivity> screen, String title, boolean editOnSameScreen){
        super(screen, title, editOnSameScreen, NvAppStatType.VIEW_ADD_AWS_EXAMINATION);
        this.viewTitle = title;
    }
    
    /**
     * Joins a fixed report prefix, the job's code and the given title with slashes. For example,
     * code "J7" and title "AWS" give ".../J7/AWS".
     */
    public String getTitleTextFromJob(long jobId, String title) {
        return "Ultrasonic: Thickness Measurement/Flaw Detection Report/"
                + INvDbService.Factory.get().getUltrasonicJob(jobId).getCode() + "/" + title;
    }
    
    /**
     * The parent screen is keyed by job, so the record is reduced to its job's id.
     */
    @Override
    protected Object convertParentState(MbNvUtAwsExamination result) {
        return result.getJob().getId();
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }
    
    protected View initView(NvMainActivity ctxt, MbNvUtAwsExamination currentEntity, Boolean resumeStatus) {
        final UIScreen      uiScreen     = UiCache.getScreen("addAwsExaminationScreen");
        final UiAbstractHeader header   = uiScreen.getHeader("addAwsExaminationEditHeader");
        // The entity must already be linked to a job; its id drives the validator, the action bar
        // and the title.
        final long          currentJobId = currentEntity.getJob().getId();
        this.form = uiScreen.getEntityForm("addAwsExamination", ctxt, MbNvUtAwsExamination.class, currentEntity.getId());
        // The validator is attached before the action bar is set up, so it is in place before the
        // form is saved.
        this.form.preSave(new NvValidateHelper.AddAwsExamination(currentJobId));
        initFormActionBar(ctxt, header, form, parent, currentJobId);
        header.setTitle(getHeaderTitle(ctxt, currentJobId, this.viewTitle));
        return uiScreen.getView(ctxt);
    }

    public boolean isEditOnSameScreen() {
        return false;
    }
}

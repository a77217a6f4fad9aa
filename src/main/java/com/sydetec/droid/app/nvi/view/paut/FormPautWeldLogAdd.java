/*
 * Builds the add/edit form for one PAUT weld log entry of a job. initView picks one of two cached
 * form definitions by whether the job is a structural PAUT job. It then attaches a pre-save
 * validator bound to the job id, wires the action bar and header title, and returns the cached
 * screen's view. getTitleTextFromJob builds the job-based header text from the report code.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvPautWeldLog;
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

public class FormPautWeldLogAdd extends NvAbstractScreen<MbNvPautWeldLog> {

    private final String viewTitle;

    public FormPautWeldLogAdd(Screen<NvMainActivity> parent, String title, boolean shouldPushOnNav) {
        super(parent, title, shouldPushOnNav, NvAppStatType.VIEW_ADD_PAUT_WELD_LOG);
        viewTitle = title;
    }

    /**
     * Assigned on each initView call and null until the first one.
     */
    private UiEntityForm<NvMainActivity, MbNvPautWeldLog> form;

    @Override
    public boolean isEditOnSameScreen(){
        return(false);
    }
    @Override
    public boolean isBackEnabled(){
        return(true);
    }
    @Override
    protected View initView(NvMainActivity ctxt, MbNvPautWeldLog data, Boolean isEditable) {
        // The passed entity must already carry its job, because the job id drives the form choice,
        // the pre-save validation, the action bar and the title.
        long jobId = data.getJob().getId();
        UIScreen screen = UiCache.getScreen("addPautWeldLogScreen");
        UiAbstractHeader header = screen.getHeader("addPautWeldLogEditHeader");
        INvDbService dbService = INvDbService.Factory.get();
        boolean isStructural = dbService.isPautStructuralJobType(jobId);
        // A structural job gets the "pautStWeldLogAdd" form; every other job gets
        // "pautWeldLogAdd".
        String formName = (isStructural==true?"pautStWeldLogAdd":"pautWeldLogAdd");
        form = screen.getEntityForm(formName, ctxt, MbNvPautWeldLog.class, data.getId());
        form.preSave(new NvValidateHelper.PautWeldLogPreSave(jobId));
        // The form is made editable whatever value isEditable has.
        form.setEditable(ctxt, true);
        initFormActionBar(ctxt, header, form, parent, jobId);
        header.setTitle(getHeaderTitle(ctxt, jobId, viewTitle));
        return(screen.getView(ctxt));
    }

    @Override
    public String getTitleTextFromJob(long jobId, String title) {
        INvDbService dbService = INvDbService.Factory.get();
        // For a report code R-7 and title Weld Log this gives "PAUT Report / R-7/Weld Log", with
        // spaces only around the first slash.
        String titleText = "PAUT Report / " + dbService.getPautReport(jobId).getCode() + "/" + title;
        return titleText;
    }
}

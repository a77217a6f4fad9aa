/*
 * Builds the add-or-edit screen for an HT weld log belonging to an inspection report. initView
 * binds an entity form from the cached "addHtWeldLogScreen" layout to the log's id and adds a
 * pre-save validator keyed by the owning report id. It wires the action bar and sets a title that
 * switches from "Add" to "Edit" wording when the log already has an id. getTitleTextFromJob loads
 * the report to prefix the title with its type name and code.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvHtWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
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

public class FormHtWeldLogAdd extends NvAbstractScreen<MbNvHtWeldLog> {
    private final String viewTitle;
    private UiEntityForm<NvMainActivity,MbNvHtWeldLog> form;

    public FormHtWeldLogAdd(Screen<NvMainActivity> parent, String title, boolean allowFinishInBackHnd) {
        super(parent, title, allowFinishInBackHnd, NvAppStatType.VIEW_ADD_HT_WELD_LOG);
        this.viewTitle = title;
    }
    
    @Override
    protected View initView(final NvMainActivity ctxt, MbNvHtWeldLog input, final Boolean allowFinishInBackHnd){
        UIScreen<NvMainActivity> screen = UiCache.getScreen("addHtWeldLogScreen");
        UiAbstractHeader header = screen.getHeader("addHtWeldLogEditHeader");
        // The owning report is reached through getWorkEffort here, not getJob as on the equipment
        // screen; its id drives the validator, action bar and title.
        long currentJobId = input.getWorkEffort().getId();
        this.form = screen.getEntityForm("addHtWeldLog", ctxt, MbNvHtWeldLog.class, input.getId());
        // The validator is given the report id so saving is checked against that report.
        this.form.preSave(new NvValidateHelper.AddHtWeldLog(currentJobId));
        this.initFormActionBar(ctxt, header, form, parent, currentJobId);
        String title = viewTitle;
        // A non-null id marks an existing log, so the title is switched to edit wording.
        if(input.getId()!=null){
            // String.replace is case-sensitive and changes every "Add" in the title. Example: "Add
            // Weld Log" becomes "Edit Weld Log"; a title without "Add" stays unchanged.
            title = title.replace("Add", "Edit");
        }
        header.setTitle(this.getHeaderTitle(ctxt, currentJobId, title));
        return screen.getView(ctxt);
    }

    @Override
    public boolean isEditOnSameScreen() {
        return false;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public String getTitleTextFromJob(long id, String title) {
        MbNvInsReport job = INvDbService.Factory.get().getInsReport(id);
        // Example: type "HT", code "R-7", title "Edit Weld Log" gives "HT Report / R-7/Edit Weld
        // Log".
        return job.getType().getName()+" Report / "+job.getCode()+"/"+title;
    }
    
}

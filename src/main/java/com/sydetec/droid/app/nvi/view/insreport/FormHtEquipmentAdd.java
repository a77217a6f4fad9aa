/*
 * Builds the screen for adding an HT equipment record to an inspection report. initView looks up
 * the cached "addHtEquipmentScreen" layout and its edit header, then binds an entity form to the
 * record's id. It attaches a pre-save validator that carries the owning job id, wires the action
 * bar and sets a breadcrumb title. getTitleTextFromJob loads the report by that same id to build
 * the title, so the input must carry a job.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvHtEquipmet;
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

public class FormHtEquipmentAdd extends NvAbstractScreen<MbNvHtEquipmet> {
    /**
     * Constructor title kept so initView can pass it into the header breadcrumb.
     */
    private final String viewTitle;
    private UiEntityForm<NvMainActivity,MbNvHtEquipmet> form;

    public FormHtEquipmentAdd(Screen<NvMainActivity> parent, String title, boolean allowFinishInBackHnd) {
        super(parent, title, allowFinishInBackHnd, NvAppStatType.VIEW_ADD_HT_EQUIPMENT);
        this.viewTitle = title;
    }
    
    @Override
    protected View initView(final NvMainActivity ctxt, MbNvHtEquipmet input, final Boolean allowFinishInBackHnd){
        UIScreen<NvMainActivity> screen = UiCache.getScreen("addHtEquipmentScreen");
        UiAbstractHeader header = screen.getHeader("addHtEquipmentEditHeader");
        // The owning job's id is read once and reused for the validator, the action bar and the
        // title lookup; a record without a job fails here.
        long currentJobId = input.getJob().getId();
        this.form = screen.getEntityForm("addHtEquipment", ctxt, MbNvHtEquipmet.class, input.getId());
        // The validator receives the job id, so saving is checked in the context of the owning
        // report.
        this.form.preSave(new NvValidateHelper.AddHtEquipment(currentJobId));
        this.initFormActionBar(ctxt, header, form, parent, currentJobId);
        header.setTitle(this.getHeaderTitle(ctxt, currentJobId, viewTitle));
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
        // Example: type name "HT", code "R-12", title "Add Equipment" gives "HT Report / R-12/Add
        // Equipment"; note there are no spaces around the second slash.
        return job.getType().getName()+" Report / "+job.getCode()+"/"+title;
    }
    
}

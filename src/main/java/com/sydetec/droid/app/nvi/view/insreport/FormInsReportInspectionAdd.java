/*
 * Builds the add-or-edit form for one inspection item of an inspection report. initView takes the
 * owning report id from the item's work effort and binds an entity form from the cached layout to
 * the item's id. It attaches a pre-save validator keyed by that report id and registers populate
 * and serialize helpers. It makes the form editable at once, then wires the action bar and a
 * breadcrumb title. getTitleTextFromJob loads the report to prefix the title with its type name
 * and code.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportItem;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class FormInsReportInspectionAdd extends NvAbstractScreen<MbNvInsReportItem> {
    private final String viewTitle;
    private UiEntityForm<NvMainActivity,MbNvInsReportItem> form;

    public FormInsReportInspectionAdd(Screen<NvMainActivity> parent, String title, boolean allowFinishInBackHnd) {
        super(parent, title, allowFinishInBackHnd, NvAppStatType.VIEW_ADD_INS_REPORT_INSPECTION);
        this.viewTitle = title;
    }

    @Override
    protected View initView(final NvMainActivity ctxt,  MbNvInsReportItem input, final Boolean allowFinishInBackHnd){
        // The work effort is the owning report; its id is reused for validation, the action bar
        // and the title lookup.
        long insRepotId = input.getWorkEffort().getId();
        UIScreen<NvMainActivity> screen = UiCache.getScreen("addInsReportInspectionScreen");
        UiAbstractHeader header = screen.getHeader("addInsReportInspectionEditHeader");
        this.form = screen.getEntityForm("insReportInspectionAdd", ctxt, MbNvInsReportItem.class, input.getId());
        // The validator carries the report id so the item is checked in the context of its report.
        this.form.preSave(new NvValidateHelper.InsReportInspectionPreSave(insRepotId));

        // Populate and serialize helpers are registered before the form is made editable and
        // before the action bar is wired to it.
        this.form.populate(new NvPopulateHelper.InsReportInspectionPopulate());
        this.form.serialize(new NvSerializeHelper.InsReportInspectionHelper());
        // Unlike the report detail screens, this form opens editable with no separate edit step.
        this.form.setEditable(ctxt, true);

        this.initFormActionBar(ctxt, header, this.form, parent, insRepotId);
        header.setTitle(this.getHeaderTitle(ctxt, insRepotId, viewTitle));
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
        // Example: type "EC", code "E-3", title "Add Inspection" gives "EC Report / E-3/Add
        // Inspection".
        return job.getType().getName()+" Report / "+job.getCode()+"/"+title;
    }
    
    
}

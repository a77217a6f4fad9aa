/*
 * Builds the screen for adding an MT/PT weld log entry to an inspection report. initView binds a
 * form without an entity id and adds a populate helper only for IS_JOB reports. It also attaches a
 * weld log check that runs before save, shows and requires the location field only for TM project
 * jobs, and hands the form to initFormActionBar. The screen answers true to isBackEnabled and
 * false to isEditOnSameScreen.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class FormInsReportWeldLogAdd extends AbstractInsReportDetails {

    private UiEntityForm<NvMainActivity, MbNvMpWeldLog> form;
    private final String viewTitle;

    public FormInsReportWeldLogAdd(final Screen<NvMainActivity> parent, final String viewTitle, final boolean isEdit){
        super(parent, viewTitle, isEdit, NvAppStatType.VIEW_ADD_MTPTWELDLOG);
        this.viewTitle= viewTitle;
    }
    
    protected View initView(final NvMainActivity activity, final Long reportId, final Boolean readOnly) {
        // True only when the report type code equals IS_JOB; it decides whether the populate
        // helper below is added.
        final boolean isInsJob= INvDbService.Factory.get().getInsReport(reportId).getType().getCode("").equals("IS_JOB");
        final UIScreen<NvMainActivity> screen= UiCache.getScreen("addMtPtWeldLogScreen");
        initPulloutView(activity, screen, reportId);
        final UiAbstractHeader header= screen.getHeader("addMtPtWeldLogEditHeader");
        header.setTitle(getTitleTextFromJob(reportId, viewTitle));
        // Passes no entity id, so nothing ties this form to an existing weld log row.
        final UiEntityForm<NvMainActivity, MbNvMpWeldLog> form= screen.getEntityForm("mtptWeldLogAdd", activity, MbNvMpWeldLog.class, null);
        if(isInsJob) form.populate(new NvPopulateHelper.InsWeldLogPopulate());
        // The validator gets this reportId and true, and is attached whatever the report type.
        form.preSave(new NvValidateHelper.MtPtWeldLogValidator(reportId, true));
        //decide whether to show hide location field
        final boolean tmProjectJob= INvDbService.Factory.get().isTMProjectJob(reportId, MbNvInsReport.class);
        // For a TM project job, hidden is false and location is required; otherwise location is
        // hidden and not required. The two calls always move together.
        form.setWidgetsHidden(activity, !tmProjectJob, true, "location");
        form.setWidgetsRequired(tmProjectJob, "location");
        initFormActionBar(activity, header, form, parent, reportId);
        // Overwrites the title set earlier with getHeaderTitle's result, after the action bar has
        // been set up.
        header.setTitle(getHeaderTitle(activity, reportId, viewTitle));
        return screen.getView(activity);
    }
    
    @Override
    public boolean isBackEnabled(){
        return true;
    }

    @Override
    public boolean isEditOnSameScreen() {
        return false;
    }
}

/*
 * Builds the form for adding or editing a probe report on an ultrasonic job. The caller supplies a
 * probe report bean whose work effort gives the job id and whose own id, null for a new report,
 * picks the record the form loads. The job id goes to the validator, the action bar and the header
 * title, and an existing id turns the add wording of the title into edit.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvUtProbeReport;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

/**
 * Probe report add/edit screen, keyed by an MbNvUtProbeReport bean.
 */
public class FormUtProbeAdd extends NvAbstractScreen<MbNvUtProbeReport> {
    private UiEntityForm<NvMainActivity,MbNvUtProbeReport> form;
    private final String viewTitle;

    public FormUtProbeAdd(Screen<NvMainActivity> parent, String title, boolean addToHistory) {
        super(parent, title, addToHistory, NvAppStatType.VIEW_ADD_UT_PROBE);
        this.viewTitle = title;
    }

    protected @Override View initView(NvMainActivity ctxt, final MbNvUtProbeReport addUtProbeReport, Boolean addToHistory){
        UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("addUtProbeScreen");
        UiAbstractHeader addUtProbeEditHeader = uiScreen.getHeader("addUtProbeEditHeader");
        // The bean's work effort must be set, since its id is read before anything else is built.
        final long jobId = addUtProbeReport.getWorkEffort().getId();
        // The report id decides between a blank form and loading a stored report.
        form = uiScreen.getEntityForm("addUtProbe",ctxt,MbNvUtProbeReport.class,addUtProbeReport.getId())
                                                   .preSave(new NvValidateHelper.AddUtProbe(jobId));
        initFormActionBar(ctxt, addUtProbeEditHeader, form, parent, jobId);

        String title = viewTitle;
        // For an existing report each "Add" in the title becomes "Edit", for example "Add Probe"
        // to "Edit Probe".
        if(addUtProbeReport.getId()!=null){
            title = title.replace("Add","Edit");
        }

        addUtProbeEditHeader.setTitle(getHeaderTitle(ctxt,jobId,title));

        return uiScreen.getView(ctxt);
    }

    /**
     * Title text comes from the shared ultrasonic helper, using the job id.
     */
    public @Override String getTitleTextFromJob(long jobId, String title){
        return UtUiUtils.getTitleTextFromJob(jobId, title);
    }

    public @Override boolean isBackEnabled() {
        return true;
    }

    public @Override boolean isEditOnSameScreen() {
        return false;
    }

}

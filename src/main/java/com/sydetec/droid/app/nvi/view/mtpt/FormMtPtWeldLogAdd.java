/*
 * Builds the cached "addMtPtWeldLogScreen" form for a new weld log, with an MtPtWeldLogValidator
 * bound to the job id as its pre-save step. A job type lookup configures the location widget
 * before the base class's action bar is attached. The header title is built from the job id.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

/**
 * Adds a new weld log to an MT/PT job; the state is the job id. The location field is shown and
 * required only for TM project jobs.
 */
public class FormMtPtWeldLogAdd extends AbstractMtptDetails {

    /**
     * Base title text passed with the job id to getHeaderTitle.
     */
    private final String viewTitle;

    public FormMtPtWeldLogAdd(final Screen<NvMainActivity> parent, final String viewTitle, final boolean isEdit){
        super(parent, viewTitle, isEdit, NvAppStatType.VIEW_ADD_MTPTWELDLOG);
        this.viewTitle= viewTitle;
    }

    @Override
    protected View initView(final NvMainActivity activity, final Long jobId, final Boolean readOnly) {
        final UIScreen<NvMainActivity> screen= UiCache.getScreen("addMtPtWeldLogScreen");
        initPulloutView(activity, screen, jobId);
        final UiAbstractHeader header= screen.getHeader("addMtPtWeldLogEditHeader");
        // A null id yields an unsaved weld log; in this code the job id reaches the form through
        // the validator and the action bar.
        final UiEntityForm<NvMainActivity, MbNvMpWeldLog> form= screen.getEntityForm("mtptWeldLogAdd", activity, MbNvMpWeldLog.class, null);
        form.preSave(new NvValidateHelper.MtPtWeldLogValidator(jobId, false));
        // Both calls key off this one flag: for a TM project job the location field is visible and
        // required, otherwise it is hidden and not required, so an empty hidden field is not
        // marked required.
        final boolean tmProjectJob= INvDbService.Factory.get().isTMProjectJob(jobId, MbNvMpJob.class);
        form.setWidgetsHidden(activity, !tmProjectJob, true, "location");
        form.setWidgetsRequired(tmProjectJob, "location");
        initFormActionBar(activity, header, form, parent, jobId);
        header.setTitle(getHeaderTitle(activity, jobId, viewTitle));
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

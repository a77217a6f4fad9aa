/*
 * Builds the form for adding or editing a location on an ultrasonic job. The caller passes a
 * location bean: its work effort supplies the job id, and its own id, which is null for a new
 * location, selects the record the form loads. The job id feeds the pre-save validator, the action
 * bar and the header title, and a non-null id switches the title wording from add to edit.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvUtLocation;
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
 * Location add/edit screen, keyed by an MbNvUtLocation bean rather than a plain id.
 */
public class FormUtLocationAdd extends NvAbstractScreen<MbNvUtLocation> {
    private UiEntityForm<NvMainActivity,MbNvUtLocation> form;
    private final String viewTitle;

    public FormUtLocationAdd(Screen<NvMainActivity> parent, String title, boolean addToHistory) {
        super(parent, title, addToHistory, NvAppStatType.VIEW_ADD_UT_LOCATION);
        this.viewTitle = title;
    }

    protected @Override View initView(NvMainActivity activity,final MbNvUtLocation addUtLocation, Boolean addToHistory){
        UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("addUtLocationScreen");
        UiAbstractHeader header = uiScreen.getHeader("addUtLocationEditHeader");
        // The bean must carry a work effort with an id, or this line throws before the screen is
        // built.
        final long jobId = addUtLocation.getWorkEffort().getId();

        // A null bean id opens an empty form; a stored id loads that location for editing.
        form = uiScreen.getEntityForm("addUtLocation",activity,MbNvUtLocation.class,addUtLocation.getId())
                          .preSave(new NvValidateHelper.AddUtLocation(jobId));
        initFormActionBar(activity, header, form, parent, jobId);

        String title = viewTitle;
        // For an existing location each "Add" in the title becomes "Edit", so "Add Location" shows
        // as "Edit Location".
        if(addUtLocation.getId()!=null){
            title = title.replace("Add","Edit");
        }

        header.setTitle(getHeaderTitle(activity,jobId,title));
        return uiScreen.getView(activity);
    }

    /**
     * Title text is built by the shared ultrasonic helper from the job id.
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

/*
 * Builds the form for adding a consumable material to an ultrasonic job. The id given to initView
 * is the job id, not the material's: the form itself starts with a null id so a new material is
 * created. That job id goes to the pre-save validator, the header's action bar and the header
 * title. The populate helper fills the consumable type choices.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvUtMaterial;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

/**
 * Add screen for job consumables, reached with the owning job's id.
 */
public class FormUtConsumableAdd extends AbstractUltrasonicDetails {
    private UiEntityForm<NvMainActivity,MbNvUtMaterial> form;
    private final String viewTitle;

    public FormUtConsumableAdd(Screen<NvMainActivity> parent, String title, boolean addToHistory) {
        super(parent, title, addToHistory,NvAppStatType.VIEW_ADDCONSUMABLE);
        this.viewTitle = title;
    }

    protected @Override View initView(NvMainActivity activity,Long id, Boolean addToHistory) {
        UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("addConsumableScreen");
        UiAbstractHeader addConsumableEditHeader = uiScreen.getHeader("addConsumableEditHeader");
        // The null entity id makes this a new material; the validator gets the job id so it can
        // check against that job.
        form  = uiScreen.getEntityForm("addConsumable",activity,MbNvUtMaterial.class,null)
                               .populate(new NvPopulateHelper.UtConsumableTypePopulate())
                               .preSave(new NvValidateHelper.AddUtConsumable(id));
        initFormActionBar(activity, addConsumableEditHeader, form, parent, id);

        // The title is built from the job id, so the header names the job the material is added
        // to.
        addConsumableEditHeader.setTitle(getHeaderTitle(activity, id, viewTitle));

        return uiScreen.getView(activity);
    }

    public @Override boolean isBackEnabled(){
        return true;
    }

    public @Override boolean isEditOnSameScreen(){
        return false;
    }

}

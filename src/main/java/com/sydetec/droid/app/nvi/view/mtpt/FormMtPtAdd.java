/*
 * Shows the screen that creates a new MtPt job in landscape orientation. It builds the form with
 * no entity id and with a populate helper and a pre-save validator. It links the standby,
 * perDiemOnly and travelOnly checkboxes to one another and sets up the header action bar.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.HandleRadioSelection;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class FormMtPtAdd extends NvAbstractScreen<Void> {

    private UiEntityForm<NvMainActivity, MbNvMpJob> form;    

    public FormMtPtAdd(Screen<NvMainActivity> parent, String viewTitle, boolean addToHistoryStack) {
        super(parent, viewTitle, addToHistoryStack, NvAppStatType.VIEW_ADD_MTPT);
    }

    /**
     * This screen always allows back navigation.
     */
    public boolean isBackEnabled()  { return true; }
    
    public boolean isEditOnSameScreen() {
        return false;
    }    
    
    @Override
    protected View initView(NvMainActivity ctxt, Void arg, Boolean refresh) {
        // Orientation is forced to landscape before the view is built.
        ctxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        UIScreen screen = UiCache.getScreen("addMtPtScreen");
        UiAbstractHeader editHeader = screen.getHeader("addMtPtEditHeader");
        // A null id binds the form to no stored job; MtPtPreSave runs as the pre-save step.
        this.form=screen.getEntityForm("mtPtAdd", ctxt, MbNvMpJob.class, null)
                    .populate(new NvUiPopulate<MbNvMpJob>())
                    .preSave(new NvValidateHelper.MtPtPreSave())
                    ;
        // Each of the three checkboxes gets a HandleRadioSelection that names the other two, so
        // all three are tied together. The same pattern repeats on the next two lines.
        this.form.onCheckboxSelection(ctxt, "standby",new HandleRadioSelection<MbNvMpJob>(form, "perDiemOnly", "travelOnly"));
        this.form.onCheckboxSelection(ctxt, "perDiemOnly",new HandleRadioSelection<MbNvMpJob>(form, "standby", "travelOnly"));
        this.form.onCheckboxSelection(ctxt, "travelOnly",new HandleRadioSelection<MbNvMpJob>(form, "standby", "perDiemOnly"));
        // parent is passed to the action bar setup along with the edit header and the form.
        initFormActionBar(ctxt, editHeader, this.form, parent, null);
        return screen.getView(ctxt);
    }

}

/*
 * Builds the landscape screen for adding a new ultrasonic job. The cached screen definition
 * supplies a form with no entity id, so a fresh job is created, filled by the populate helper and
 * checked by the pre-save validator. Checkbox and list-box callbacks keep the screen consistent
 * while the user types: the three work-type checkboxes exclude one another, and the client type
 * decides whether the variant field is shown and required. The header's action bar, set up after
 * the callbacks, drives saving or leaving the form.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvClientType;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.HandleRadioSelection;
import com.sydetec.droid.common.formmodel.FormListBoxValueChangeCallBack;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

/**
 * Add screen for ultrasonic jobs; back navigation is allowed and editing opens on a separate
 * screen rather than in place.
 */
public class FormUltrasonicAdd extends AbstractUltrasonicDetails {
    /**
     * Form built in initView; it is held so the callbacks and action bar all work on the same
     * instance.
     */
    private UiEntityForm<NvMainActivity,MbNvUtJob> form;

    public FormUltrasonicAdd(Screen<NvMainActivity> parent, String title, boolean addToHistory) {
        super(parent, title, addToHistory, NvAppStatType.VIEW_ADD_ULTRA);
    }

    protected @Override View initView(NvMainActivity activity, Long id, Boolean addToHistory){
        // Orientation is requested before the view is inflated, so the layout is built for
        // landscape.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("addUltrasonicScreen");
        UiAbstractHeader addUltrasonicEditHeader = uiScreen.getHeader("addUltrasonicEditHeader");
        // The null entity id makes the form start with a new job; the populate step fills its
        // lists and the pre-save step validates before storing.
        form = uiScreen.getEntityForm("ultrasonicAdd",activity,MbNvUtJob.class,null)
                        .populate(new NvUiPopulate<>())
                        .preSave(new NvValidateHelper.UltrasonicPreSave());
        // standby, per diem only and travel only are mutually exclusive
        form.onCheckboxSelection(activity, "standby", new HandleRadioSelection<>(form,"perDiemOnly","travelOnly"));
        form.onCheckboxSelection(activity, "perDiemOnly", new HandleRadioSelection<>(form,"standby","travelOnly"));
        form.onCheckboxSelection(activity, "travelOnly",  new HandleRadioSelection<>(form,"standby","perDiemOnly"));
        // Client-type changes are routed to HandleClientType, which toggles the variant field.
        form.onItemSelection(activity,"clientType", new HandleClientType(activity, form));

        // The trailing null is passed where other add screens pass the parent job id.
        initFormActionBar(activity, addUltrasonicEditHeader,form,parent,null);

        return uiScreen.getView(activity);
    }

    public @Override boolean isBackEnabled() {
        return true;
    }

    public @Override boolean isEditOnSameScreen() {
        return false;
    }

    /**
     * List-box callback that shows or hides the variant field according to the chosen client type.
     */
    static class HandleClientType implements FormListBoxValueChangeCallBack {
        private final NvMainActivity ctxt;
        private final UiEntityForm<NvMainActivity,MbNvUtJob> form;

        public HandleClientType(NvMainActivity ctxt, UiEntityForm<NvMainActivity,MbNvUtJob> form){
            this.ctxt = ctxt;
            this.form = form;
        }

        @Override
        public void onValueChange(Object selectedValue) {
            // A cleared selection is ignored, so the variant field keeps whatever hidden and
            // required state it last had.
            if(selectedValue==null) return;
            MbNvClientType clientType = (MbNvClientType)selectedValue;
            // Only one fixed client code counts as a match; any other code takes the else path.
            boolean isCameronClientType = clientType.getCode().equals("CAMERON");
            // Hidden and required are kept opposite. For the matching code the field is hidden and
            // optional; for any other code it is shown and required, so saving without a variant
            // is refused.
            form.setWidgetsHidden(ctxt,isCameronClientType,true,
                                    "variantType");
            form.setWidgetsRequired(!isCameronClientType,
                                    "variantType");
        }

    }
}

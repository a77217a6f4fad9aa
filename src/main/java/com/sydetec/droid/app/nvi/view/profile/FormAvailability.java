/*
 * Shows the technician's availability record as a read-only entity form whose header action
 * switches it to an editable form with a save/discard bar. initView loads the record from the
 * database service. If there is none, it shows an error alert and returns null instead of a view.
 * Otherwise it builds the form with the availability populate and serialize helpers and wires a
 * "newStatus" callback that toggles two groups of widgets. The form field is set in initView and
 * used by startEditMode, so edit mode needs initView to have run first.
 */
package com.sydetec.droid.app.nvi.view.profile;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.FormListBoxValueChangeCallBack;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;

public class FormAvailability extends NvAbstractScreen<Void> {

    /**
     * The title is also passed to the parent as the screen name. It is used again as the header
     * title.
     */
    private final String viewTitle;
    /**
     * Assigned in initView and reused by startEditMode to make the same form editable.
     */
    private UiEntityForm<NvMainActivity, MbNvAvailability> form;

    public FormAvailability(Screen<NvMainActivity> parent, String viewTitle, boolean stateRequired) {
        super(parent,viewTitle,stateRequired,NvAppStatType.VIEW_AVAILABILITY);
        this.viewTitle = viewTitle;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Void viewModel, Boolean resumedFromChild) {
        UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("availabilityScreen");

        final MbNvAvailability techAvailability = INvDbService.Factory.get().getAvailability();
        // A null record means there is no availability to configure. The user sees an alert and no
        // view is built.
        if (techAvailability == null){
            new CustomAlert.Builder(ctxt)
                    .setTitle("Error")
                    .setMessage("Only technician can configure availabilty.")
                    .setPositiveButton("OK", null)
                    .show();
            return null;
        }
        // The stored flag seeds both the populate helper and the callback's default used for a
        // null selection.
        boolean availability = techAvailability.getAvailable();

        // The entity form is requested with id 0L and starts non-editable. initalizePopulate then
        // loads the actual record by its id.
        this.form = uiScreen.getEntityForm("availability", ctxt, MbNvAvailability.class, 0L).populate(new NvPopulateHelper.AvailabilityPopulate(availability))
                                               .serialize(new NvSerializeHelper.AvailabilityHelper())
                                               .setEditable(ctxt,false);
        this.form.initalizePopulate(ctxt, techAvailability.getId());

        // show or hide the status-dependent widgets when the new status changes
        this.form.onItemSelection(ctxt, "newStatus", new HandleAvailabiltiy(ctxt, this.form, availability));
        // The header gets the view title, and its action button carries the record id and screen
        // that edit mode needs.
        uiScreen.getHeader("availabilityHeader")
                    .setTitle(viewTitle)
                    .setActionClickHandler(new OnClickEditButton(ctxt, this, uiScreen, techAvailability.getId()));

        return uiScreen.getView(ctxt);

    }

    /**
     * Forwards the click to the owning screen's startEditMode with the record id and UI screen
     * captured at setup.
     */
    private static class OnClickEditButton extends Handlers.ViewClick<NvMainActivity> {
        private final FormAvailability parentView;
        private final long techAvailabilityId;
        private final UIScreen<NvMainActivity> screen;

        private OnClickEditButton(NvMainActivity ctxt, FormAvailability parentView, UIScreen<NvMainActivity> screen, long techAvailabilityId){
            super(ctxt,NvAppStatType.CLICK_EDIT_AVAILABILITY);
            this.parentView = parentView;
            this.techAvailabilityId = techAvailabilityId;
            this.screen = screen;
        }

        @Override
        protected void handleClick(View arg0) {
            parentView.startEditMode(ctxt, techAvailabilityId,screen);
        }
    }

    /**
     * The edit mode flag is set and the form made editable before the header is swapped. The edit
     * header's save/discard bar is set up, and its title changed, before replaceView puts it in
     * place of "availabilityHeader".
     */
    @Override
    protected void startEditMode(NvMainActivity ctxt, long id, UIScreen<NvMainActivity> uiScreen) {
        setInEditMode(true);
        this.form.setEditable(ctxt,true);
        UiAbstractHeader editHeader = uiScreen.getHeader("availabilityEditHeader");
        SaveDiscardBar.init(ctxt, editHeader, this.form, false, NvScreen.AVAILABILITY, null);
        editHeader.setTitle("Configure Availability");
        uiScreen.replaceView(ctxt, "availabilityHeader", "availabilityEditHeader");
    }

    /**
     * The two widget groups always get opposite flags. With available true, "availableDesc" gets
     * false and the six not-available widgets get true, and the reverse when false.
     */
    private static void handleAvailability(NvMainActivity ctxt, UiEntityForm<NvMainActivity, MbNvAvailability> form, boolean available) {
        form.setWidgetsHidden(ctxt,!available,  true, "availableDesc");
        form.setWidgetsHidden(ctxt, available,  true, "project", "reason", "assistants", "rigType", "cameraType", "notAvailableDesc");
    }

    /**
     * Holds the activity, the form and the record's stored flag, so a status change can re-run
     * handleAvailability without reloading anything.
     */
    static class HandleAvailabiltiy implements FormListBoxValueChangeCallBack {
        private final NvMainActivity ctxt;
        private final UiEntityForm<NvMainActivity, MbNvAvailability> form;
        private final boolean defaultValue;

        public HandleAvailabiltiy(NvMainActivity ctxt, UiEntityForm<NvMainActivity, MbNvAvailability> form, boolean defaultValue) {
            this.ctxt = ctxt;
            this.form = form;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onValueChange(Object newVal) {
            // A null value falls back to the stored flag. Otherwise only the exact string
            // "Available" counts as available, so "Not Available" gives false and shows the
            // not-available group.
            boolean available = newVal == null ? defaultValue : newVal.equals("Available");
            handleAvailability(ctxt, form, available);
        }
    }
}

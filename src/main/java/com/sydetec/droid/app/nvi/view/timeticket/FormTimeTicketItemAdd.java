/*
 * Form for adding a line item to a time ticket. It also opens existing items, whose project then
 * stays fixed. initView picks one of two form layouts depending on whether the ticket has a week
 * start day, then wires validation, population and serialization helpers that all share the same
 * form. Two callbacks keep the widgets in step: HandleTypeSelection reloads the method choices
 * when a project is picked, and HandleMethodType hides or resets the quantity, billable hours and
 * per diem widgets as the method changes.
 */
package com.sydetec.droid.app.nvi.view.timeticket;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketItem;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketMethodType;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.FormItemSelectCallback;
import com.sydetec.droid.common.formmodel.FormListBoxValueChangeCallBack;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.formmodel.ui.EntityAdapter;
import com.sydetec.droid.common.views.Screen;

import java.util.List;

public class FormTimeTicketItemAdd extends NvAbstractScreen<MbNvTimeTicketItem> {

    private final String viewTitle;
    private UiEntityForm<NvMainActivity, MbNvTimeTicketItem> form;

    public FormTimeTicketItemAdd(Screen<NvMainActivity> parent, String pageTitleStatePropertyText, boolean pulloutIndicator) {
       super(parent, pageTitleStatePropertyText, pulloutIndicator, NvAppStatType.VIEW_ADD_TIME_TICKET_ITEM);
        this.viewTitle = pageTitleStatePropertyText;
    }

    @Override
    protected View initView(NvMainActivity ctxt, MbNvTimeTicketItem item, Boolean addAnother) {
        // The item must already carry its ticket; the ticket id drives the form choice, the
        // validation, the action bar and the title.
        long ticketId = item.getTicket().getId();
        final UIScreen<NvMainActivity> screen =(UIScreen<NvMainActivity>) UiCache.getScreen("addtimeTicketItemScreen");
        final UiAbstractHeader header = (UiAbstractHeader)screen.getHeader("addtimeTicketItemEditHeader");

        // For example, a ticket with a week start day uses "addTimeTicketItemNew", and one without
        // uses "addTimeTicketItem".
        String formId = INvDbService.Factory.get().getTimeTicket(ticketId).getWeekStartDay() != null ?
                                "addTimeTicketItemNew" : "addTimeTicketItem";
        form = screen.getEntityForm(formId, ctxt, MbNvTimeTicketItem.class, item.getId());
        form.preSave(new NvValidateHelper.TimeTicketItemPreSave(ticketId, form));
        form.populate(new NvPopulateHelper.TimeTicketItemPopulate(item, new HandleTypeSelection(ctxt, form)));
        form.serialize(new NvSerializeHelper.TimeTicketItemHelper());

        // A non-null id marks an item that is already stored, so its project is made read-only
        // here.
        if ( item.getId() != null ){
            form.setWidgetsReadOnly(true, "project");
        }

        initFormActionBar(ctxt, header, form, parent, ticketId);

        header.setTitle(getHeaderTitle(ctxt, ticketId, viewTitle));

        // The form opens editable at once; this screen has no read-only stage.
        form.setEditable(ctxt, true);
        form.onItemSelection(ctxt, "method", new HandleMethodType(ctxt, form));

        return screen.getView(ctxt);
    }

    @Override
    public String getTitleTextFromJob(long ticketId, String viewTitle) {
        // Same title format as the ticket detail screens. For example, code "T7" and title "Add
        // Item" give "Time Ticket / T7/Add Item".
        return "Time Ticket / "+INvDbService.Factory.get().getTimeTicket(ticketId).getCode() + "/"+viewTitle;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override public boolean isEditOnSameScreen() { return false; }

    /**
     * Project selection callback passed in through population: it rebuilds the method spinner from
     * the types returned for the chosen project.
     */
    private static class HandleTypeSelection implements FormItemSelectCallback<MbNvProject> {
        private final NvMainActivity ctxt;
        private UiEntityForm<NvMainActivity, MbNvTimeTicketItem> form;

        private HandleTypeSelection(NvMainActivity ctxt, UiEntityForm<NvMainActivity, MbNvTimeTicketItem> form) {
            this.ctxt = ctxt;
            this.form = form;
        }

        @Override
        public void onFormItemSelection(MbNvProject selectedProject) {
            Spinner methodField = (Spinner)form.getWidget("method");
            List<MbNvTimeTicketMethodType> methodTypes = INvDbService.Factory.get().getTimeTicketMethodType(null, selectedProject);
            EntityAdapter<NvMainActivity, MbNvTimeTicketMethodType> adapter = new EntityAdapter<NvMainActivity, MbNvTimeTicketMethodType>(ctxt, methodTypes, true);
            methodField.setAdapter(adapter);
            // Position 0 is selected so the spinner shows the first entry of the new list.
            methodField.setSelection(0);
        }

    }

    /**
     * Tracks whether "Per Diem Only" was the previous method, so the side effects run only when
     * the choice moves into or out of that method.
     */
    static class HandleMethodType implements FormListBoxValueChangeCallBack{

        boolean prevPerDiemSelected = false;
        private final NvMainActivity ctxt;
        private final UiEntityForm<NvMainActivity, MbNvTimeTicketItem> form;
        /**
         * Stays true until the first value arrives, so the value set while populating does not
         * clear or toggle anything.
         */
        private boolean formPopulate = true;

        public HandleMethodType(NvMainActivity ctxt, UiEntityForm<NvMainActivity, MbNvTimeTicketItem> form) {
            this.ctxt = ctxt;
            this.form = form;
        }

        @Override
        public void onValueChange(Object item){
            // A null value only ends the populate stage and touches no widget.
            if ( item == null ){
                formPopulate = false;
                return;
            }
            boolean isPerDiemSelected = ((MbNvTimeTicketMethodType)item).getName().equals("Per Diem Only");
            // Runs for every non-null value, including the first, so the hidden state of quantity
            // and billable hours always follows the method.
            form.setWidgetsHidden(ctxt, isPerDiemSelected, true, "quantity", "billableHours");
            // On the first non-null value the code records its per diem state and stops, leaving
            // the stored quantity and the per diem box untouched.
            if(formPopulate == true) {
                formPopulate = false;
                prevPerDiemSelected = isPerDiemSelected;
                return;
            }
            // Only a change into or out of per diem has an effect here. For example, "Per Diem
            // Only" followed by another method unchecks and unlocks perDiem, while two
            // non-per-diem choices in a row do nothing.
            if ( prevPerDiemSelected || isPerDiemSelected ){
                prevPerDiemSelected = isPerDiemSelected;
                CheckBox perDiemWidget = (CheckBox)form.getWidget("perDiem");
                if ( isPerDiemSelected ){
                    // Switching to per diem clears the quantity, which the earlier step has
                    // already hidden.
                    EditText quantityWidget = (EditText)form.getWidget("quantity");
                    quantityWidget.setText("");
                }
                perDiemWidget.setChecked(isPerDiemSelected);
                // The perDiem box is read-only and checked while that method is selected, and
                // editable and unchecked otherwise.
                form.setWidgetsReadOnly(isPerDiemSelected, "perDiem");
                form.setEditable(ctxt, true);
            }
        }

    }

}

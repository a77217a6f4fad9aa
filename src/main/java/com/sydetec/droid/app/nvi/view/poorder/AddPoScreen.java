/*
 * Builds the form for creating a new purchase order header from the cached "addPoScreen"
 * definition, in landscape. The form validates through PoPreSave before saving and gets an action
 * bar tied to the parent screen. Each of the two ship-to checkboxes gets a HandleRadioSelection,
 * and PoDetailsScreen reuses these handlers for the same fields.
 */
package com.sydetec.droid.app.nvi.view.poorder;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.sydetec.appdroid.om.nvi.MbNvOrderHeader;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.FormCheckBoxValueChangeCallBack;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class AddPoScreen extends NvAbstractScreen<Void> {

    public AddPoScreen(Screen<NvMainActivity> parent, String viewTitle, boolean readOnly) {
        super(parent, viewTitle, readOnly, NvAppStatType.VIEW_ADD_PO);
    }

    /**
     * Set on each initView call. The checkbox handlers hold this same form instance.
     */
    private UiEntityForm<NvMainActivity,MbNvOrderHeader> form;
    
	@Override
	protected View initView(NvMainActivity ctxt, Void state, Boolean onBack) {
		ctxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		UIScreen<NvMainActivity> scrj = UiCache.getScreen("addPoScreen");
		
		UiAbstractHeader header = scrj.getHeader("addPoEditHeader");
		// No record id is given here, whereas PoDetailsScreen passes its PO id to load an existing
		// order.
		form = scrj.getEntityForm("addPo", ctxt, MbNvOrderHeader.class, null)
				  .populate(new NvUiPopulate<MbNvOrderHeader>())
			      .preSave(new NvValidateHelper.PoPreSave());

		// Null is passed where the PO screens pass a PO id, since there is no order yet.
		initFormActionBar(ctxt, header, form, parent, null);
		
		form.onCheckboxSelection(ctxt, "shipToOfficeLoc", new HandleRadioSelection(ctxt, form, "shipToOfficeLoc"));
		form.onCheckboxSelection(ctxt, "shipToOtherLoc", new HandleRadioSelection(ctxt, form, "shipToOtherLoc"));

		return scrj.getView(ctxt);
	}

	@Override
	public boolean isBackEnabled() {
		return true;
	}

	@Override
	public boolean isEditOnSameScreen() {
		return false;
	}

	// Keeps the two ship-to checkboxes mutually exclusive and shows the address only for another location
	public static class HandleRadioSelection implements FormCheckBoxValueChangeCallBack{
		private final NvMainActivity ctxt;
		private UiEntityForm<NvMainActivity,MbNvOrderHeader> form;private String widgetName;
		public HandleRadioSelection(NvMainActivity ctxt, UiEntityForm<NvMainActivity,MbNvOrderHeader> form, String widgetName) {
			this.ctxt = ctxt;
			this.form = form;
			this.widgetName = widgetName;
		}
		/**
		 * The address text is cleared on every toggle of either box. Ticking shipToOtherLoc makes
		 * the address required and visible and unticks the office box. Ticking shipToOfficeLoc
		 * makes the address optional and hidden and unticks the other box. Unticking either box
		 * ticks its partner.
		 */
		public void onValueChange(boolean selected) {
			((EditText)form.getWidget("shippingAddress")).setText("");
			if(widgetName.equals("shipToOfficeLoc")){
				form.setWidgetsRequired(!selected, "shippingAddress");
				form.setWidgetsHidden(ctxt, selected, true, "shippingAddress");
				CheckBox widget = (CheckBox)form.getWidget("shipToOtherLoc");
				// The partner box may be absent from the layout; in that case only the address
				// field changes.
				if(widget!=null)
					widget.setChecked(!selected);
			}
			if(widgetName.equals("shipToOtherLoc")){
				form.setWidgetsRequired(selected, "shippingAddress");
				form.setWidgetsHidden(ctxt, !selected, true, "shippingAddress");
				CheckBox widget = (CheckBox)form.getWidget("shipToOfficeLoc");
				if(widget!=null)
					widget.setChecked(!selected);				
			}
		}		
	};
}

/*
 * Builds the form for adding or editing one PO item. The screen state is the item itself, and its
 * order header supplies the PO id. The PO id feeds the header title, the action bar and the
 * SavePoItem pre-save check, which also gets the id of the currently selected product. Choosing a
 * product fills the read-only unit field through HandleClientType, and the form opens already
 * editable.
 */
package com.sydetec.droid.app.nvi.view.poorder;

import android.view.View;
import android.widget.EditText;

import com.sydetec.appdroid.om.nvi.MbNvOrderItem;
import com.sydetec.appdroid.om.nvi.MbNvProduct;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.FormListBoxValueChangeCallBack;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class FormPoItemAddEdit extends NvAbstractScreen<MbNvOrderItem>{

    /**
     * Kept to form the last segment of the header title.
     */
    private final String viewTitle;
    public FormPoItemAddEdit(Screen<NvMainActivity> parent, String viewTitle, boolean readOnly, IProvider<IAppAnalyticsStat> analStat) {
        super(parent, viewTitle, readOnly, analStat);
        this.viewTitle = viewTitle;
    }

    private UiEntityForm<NvMainActivity,MbNvOrderItem> form;
	@Override
	protected View initView(NvMainActivity ctxt, MbNvOrderItem state, Boolean onBack) {
		// The state must carry an order header. GridPoItem passes a new item whose header holds
		// only the PO id, which is enough here.
		long poId = state.getOrderHeader().getId();
		UIScreen<NvMainActivity> scr = UiCache.getScreen("editPoItemScreen");

		String title = getTitleTextFromPo(poId,viewTitle);
		// An invalid state skips the product lookup and uses a fixed default string instead.
		String defaultPrdId = state.isValid()?INvDbService.Factory.get().getSelectedProduct(state).getId(0L).toString():"0l";

		form = scr.getEntityForm("addPoItem", ctxt , MbNvOrderItem.class, state.getId())
					.populate(new NvPopulateHelper.PoItemPopulate());
		// Added after the form exists because SavePoItem keeps a reference to the form.
		form.preSave(new NvValidateHelper.SavePoItem(form, poId, defaultPrdId));
		
		UiAbstractHeader header = scr.getHeader("editPoItemEditHeader");
		initFormActionBar(ctxt, header, form, parent, poId);
		header.setTitle(title);

		form.onItemSelection(ctxt, "product", new HandleClientType(ctxt,form));
		// The unit is filled only from the product choice, so users cannot type it.
		form.setWidgetsReadOnly(true, "uom");
		form.setEditable(ctxt, true);

		return scr.getView(ctxt);
	}

	private String getTitleTextFromPo(long poId, String subTitle){
	    // Requires a stored PO. With code "PO-7" and subtitle "Edit", the result is "Item/ PO-7/
	    // Edit".
	    return "Item/ "+INvDbService.Factory.get().getPo(poId).getCode()+"/ "+subTitle;
	}

	// Fills the unit of measure field from the selected product
	static class HandleClientType implements FormListBoxValueChangeCallBack{
		private final NvMainActivity ctxt;
		private final UiEntityForm<NvMainActivity,MbNvOrderItem> form;
		public HandleClientType(NvMainActivity ctxt,UiEntityForm<NvMainActivity,MbNvOrderItem> form) {
			this.ctxt = ctxt; this.form = form; 
		}
		public void onValueChange(Object item) {
			// Clearing the product selection empties the unit field.
			if(item==null) ((EditText)form.getWidget("uom")).setText("");
			else{
				MbNvProduct prdct = (MbNvProduct)item;
				String uomName = INvDbService.Factory.get().getUnitName(prdct);
				((EditText)form.getWidget("uom")).setText(uomName);
			}
		}
	};
}

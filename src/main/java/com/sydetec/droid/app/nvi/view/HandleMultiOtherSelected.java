/*
 * Wraps a HandleOtherSelected built for the same form and field, and feeds it one combined flag
 * per selection change. The single-choice and multi-choice handlers therefore share one rule for
 * opening the other field.
 */
package com.sydetec.droid.app.nvi.view;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.MultiSpinnerSelectionCallback;
import com.sydetec.droid.common.formmodel.UiEntityForm;

import java.util.List;

/**
 * Multi-choice variant of HandleOtherSelected: the "other" field is open while any chosen entry
 * is coded OTHER.
 */
public class HandleMultiOtherSelected<X extends MbEntity<?>> implements MultiSpinnerSelectionCallback<X> {
	private final HandleOtherSelected<X> single;

	public HandleMultiOtherSelected(NvMainActivity ctxt, UiEntityForm<NvMainActivity, ?> form, String otherField) {
		this.single = new HandleOtherSelected<X>(ctxt, form, otherField);
	}

	@Override
	public void onItemsSelecton(List<X> selected) {
		// Starts false, so an empty selection locks the field and makes it optional. Every item is
		// asked, with no early exit once one is OTHER.
		boolean other = false;
		for (X item : selected)
			other |= INvDbService.Factory.get().isOtherSelected(item);
		single.setOther(other);
	}
}

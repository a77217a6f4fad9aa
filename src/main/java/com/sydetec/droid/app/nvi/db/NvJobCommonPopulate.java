/*
 * Intercepts choice widgets on a job form and decides from the attribute's declared type, not the
 * widget name, whether the spinner gets work statuses. The status list and its flag come from the
 * inherited fetchWorkStatus, and the entity's stored value picks the selection.
 */
package com.sydetec.droid.app.nvi.db;

import android.util.Pair;
import android.widget.Spinner;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UiWidgets;
import com.sydetec.droid.common.formmodel.ui.EntityAdapter;

import java.util.List;

/**
 * Populate for the job forms: a choice bound to a work status attribute lists every work status
 * (fetchWorkStatus) with the job's own status selected. Other widgets go to NvUiPopulate.
 */
public class NvJobCommonPopulate<E extends MbEntity<?>> extends NvUiPopulate<E> {

	@Override
	public void visitChoice(NvMainActivity activity, UiWidgets.UiChoice choice, Spinner spinner) {
		Class<?> attrType = LangUtils.cast(entity.getAttributeType(choice.name()));
		// isAssignableFrom also admits subtypes of MbNvWorkStatus. A null type or any other type
		// goes to the base class.
		if (attrType == null || !MbNvWorkStatus.class.isAssignableFrom(attrType)) {
			super.visitChoice(activity, choice, spinner);
			return;
		}
		Pair<List<MbNvWorkStatus>, Boolean> options = fetchWorkStatus();
		// The Boolean from fetchWorkStatus is passed to the adapter unchanged.
		EntityAdapter<NvMainActivity, MbNvWorkStatus> adapter = new EntityAdapter<NvMainActivity, MbNvWorkStatus>(activity, options.first, options.second);
		spinner.setAdapter(adapter);
		MbNvWorkStatus status = (MbNvWorkStatus) entity.getAttrValue(db, choice.name());
		// With no stored status, the spinner keeps the adapter's default selection.
		if (status != null)
			spinner.setSelection(adapter.getItemPosition(status));
	}
}

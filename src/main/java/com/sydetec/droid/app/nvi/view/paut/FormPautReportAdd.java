/*
 * Screen for creating a new PAUT report. It forces landscape orientation, builds the add form with
 * a populate helper and a pre-save validator, and wires the header buttons. The action button
 * saves and then shows the report list. The discard button shows the same list directly.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.HandleRadioSelection;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;

public class FormPautReportAdd extends NvAbstractScreen<Void> {

	/**
	 * Assigned in initView and used later by the header's save handler, so initView must run
	 * before the action button can be clicked.
	 */
	private UiEntityForm<NvMainActivity,MbNvPautJob> form;
	
	public FormPautReportAdd(Screen<NvMainActivity> parent, String viewTitle,boolean reGenOnLifeCycle) {
		super(parent, viewTitle,reGenOnLifeCycle,NvAppStatType.VIEW_ADD_PAUT_REPORT);
	}

	 
	@Override
	public boolean isEditOnSameScreen() {
		 return false;
	}
	 
	@Override
	protected View initView(NvMainActivity activity, Void dbObj,Boolean secondOrLaterTime) {
		// Locks the activity to landscape while this screen is built.
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		UIScreen uiScreen = UiCache.getScreen("addPautReportScreen");
		UiAbstractHeader header = uiScreen.getHeader("addPautReportEditHeader");
		// Entity form "pautReportAdd" is asked for with a null id, and the save runs its pre-save
		// step through NvValidateHelper.PautReportPreSave.
		form = uiScreen.<MbNvPautJob>getEntityForm("pautReportAdd", activity, MbNvPautJob.class, null).
				populate(new NvUiPopulate<MbNvPautJob>()).
				preSave(new NvValidateHelper.PautReportPreSave());
		// Each of the two checkboxes gets a HandleRadioSelection naming the other field, so the
		// standby/travelOnly pair is wired symmetrically.
		form.onCheckboxSelection(activity,"standby",new HandleRadioSelection<MbNvPautJob>(form, "travelOnly"));
		form.onCheckboxSelection(activity,"travelOnly",new HandleRadioSelection<MbNvPautJob>(form, "standby"));
		// Discard shows the report list with reprint true without calling form.save.
		Handlers.ViewClick clickHandler = AndroidUtils.toClickListener(activity, NvScreen.PAUT_REPORT.showViewRunnable(activity, null, true));
		header.setActionClickHandler(new Handlers.ViewClick<NvMainActivity>(activity) {
			protected void handleClick(View view) throws Exception {
				// The save's follow-up shows the report list, with reprint true, once the save
				// succeeds.
				form.save(ctxt, null, NvScreen.PAUT_REPORT.showViewRunnable(ctxt, null, true));
			}
		});
		header.setDiscardClickHandler(clickHandler);
		View boundView = uiScreen.getView(activity);
		return boundView;
	}
	
	@Override
	public boolean isBackEnabled() {
		return true;
	}
}

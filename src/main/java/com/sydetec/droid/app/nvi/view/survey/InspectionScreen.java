/*
 * Displays a survey's inspection record read-only and makes it editable when the header action is
 * clicked. initView chooses the "suXrayInspection" or "inspection" form from the survey's exposure
 * method and loads the survey's inspection by its id. The edit handler calls startEditMode, which
 * uses the form stored by initView, so initView must have run first.
 */
package com.sydetec.droid.app.nvi.view.survey;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvSuInspection;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class InspectionScreen extends AbstractSurveyDetails {

	private final String viewTitle;
	private UiEntityForm<NvMainActivity, MbNvSuInspection> form;

	public InspectionScreen(Screen<NvMainActivity> screen, String viewTitle, boolean editable) {
		super(screen,viewTitle,editable,NvAppStatType.VIEW_ADD_INSPECTION);
		this.viewTitle = viewTitle;
    }
	
	@Override
	protected View initView(NvMainActivity ctxt, Long surveyId, Boolean templateContext) {
		UIScreen screen = UiCache.getScreen("inspectionScreen");
		initPulloutView(ctxt, screen, surveyId);
	    MbNvSuSheet survey = INvDbService.Factory.get().getSurvey(surveyId);
	    boolean isXRay = INvDbService.Factory.get().isXrayExposureMethodType(survey.getExposureMethod());
		// The form opens read-only; editing is only enabled through startEditMode.
		form = screen.getEntityForm(isXRay ? "suXrayInspection" : "inspection", ctxt,MbNvSuInspection.class,NullUtils.getLong(INvDbService.Factory.get().getSurveyInspection(surveyId).getId()))
		             .setEditable(ctxt, false);
		// A back action to SURVEYDETAILS exists only once the survey is completed; otherwise the
		// handler receives null.
		Handlers.RunnableActivity<NvMainActivity> backAction = INvDbService.Factory.get().isSureyCompleted(surveyId) ? NvScreen.SURVEYDETAILS.showViewRunnable(ctxt, surveyId,false): null;
	    UiAbstractHeader header = screen.getHeader("inspectionHeader"); 
	    header.setActionClickHandler(new OnClickEditButton(ctxt,surveyId,screen,backAction)).setTitle(getHeaderTitle(ctxt,surveyId,viewTitle));
	    return screen.getView(ctxt);
	}
	
	@Override 
	protected void startEditMode(NvMainActivity ctxt, long surveyId,UIScreen<NvMainActivity> screen) {
		setInEditMode(true);
		form.setEditable(ctxt, true);
		UiAbstractHeader header=screen.getHeader("inspectionEditHeader");
		SaveDiscardBar.init(ctxt,header, form, false, NvScreen.INSPECTION, surveyId);
		header.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(surveyId, viewTitle)));
		screen.replaceView(ctxt,"inspectionHeader","inspectionEditHeader");
	}
	
	/**
	 * An inner class, so the click reaches this screen's startEditMode with the id and screen
	 * captured when initView ran.
	 */
	private class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
		private final NvMainActivity ctxt;
		private final Long surveyId;
		private final UIScreen<NvMainActivity> screen;
		private OnClickEditButton(NvMainActivity ctxt, Long surveyId, UIScreen<NvMainActivity> screen,Handlers.RunnableActivity<NvMainActivity> backAction) {
			super(ctxt,NvAppStatType.VIEW_EDIT_INSPECTION,backAction);
			this.ctxt=ctxt;
			this.surveyId=surveyId;
			this.screen=screen;
		}
		@Override protected void handleClick(View v) throws Exception {
			InspectionScreen.this.startEditMode(ctxt, surveyId, screen);
		}
	} 
}

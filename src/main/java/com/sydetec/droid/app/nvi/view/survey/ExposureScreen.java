/*
 * Shows a survey's exposure record read-only and switches it to editing when the header action is
 * clicked. initView picks the "suXrayExposure" or "exposure" form according to whether the
 * survey's exposure method is X-ray, and loads the survey's exposure by its id. For non-X-ray
 * surveys it attaches a custom numeric keyboard to six reading fields. OnClickEditButton calls
 * startEditMode, which relies on the form stored by initView and swaps in the edit header with a
 * save/discard bar.
 */
package com.sydetec.droid.app.nvi.view.survey;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvSuExposure;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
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
import com.sydetec.droid.common.widgets.CustomKeyboard;
import com.sydetec.droid.common.widgets.LatoEditText;
import com.sydetec.droid.commonlib.R;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class ExposureScreen extends AbstractSurveyDetails {

	private final String viewTitle;
	private CustomKeyboard myKeyboard;
	private UiEntityForm<NvMainActivity,MbNvSuExposure> form;
	
	public ExposureScreen(Screen<NvMainActivity> screen, String viewTitle,boolean editable) {
		super(screen,viewTitle,editable,NvAppStatType.VIEW_ADD_EXPOSURE);
		this.viewTitle = viewTitle;
    }
	
	@Override
	protected View initView(NvMainActivity ctxt, Long surveyId, Boolean templateContext) {
		UIScreen screen = UiCache.getScreen("exposureScreen");
		initPulloutView(ctxt, screen, surveyId);
	    MbNvSuSheet survey = INvDbService.Factory.get().getSurvey(surveyId);
	    boolean isExpMthdXRay = INvDbService.Factory.get().isXrayExposureMethodType(survey.getExposureMethod());
		// The form opens non-editable; only startEditMode unlocks it.
		form=screen.getEntityForm(isExpMthdXRay ? "suXrayExposure" : "exposure", ctxt,MbNvSuExposure.class,NullUtils.getLong(INvDbService.Factory.get().getSurveyExposure(surveyId).getId()))
				   .serialize(new NvSerializeHelper.SaveExposure())
				   .setEditable(ctxt, false);
		// Only a completed survey gets a back action leading to SURVEYDETAILS; otherwise null is
		// handed to the edit handler.
		Handlers.RunnableActivity<NvMainActivity> backToSurveyDetails = INvDbService.Factory.get().isSureyCompleted(surveyId) ? NvScreen.SURVEYDETAILS.showViewRunnable(ctxt, surveyId,false):null;
		UiAbstractHeader header = screen.getHeader("exposureHeader"); 
		header.setActionClickHandler(new OnClickEditButton(ctxt,surveyId,screen,backToSurveyDetails)).setTitle(getHeaderTitle(ctxt,surveyId, viewTitle));
		View view=screen.getView(ctxt);
		if(!isExpMthdXRay){
			// The keyboard patterns accept an optional > or < followed by a decimal, and
			// comma-separated lists of these. For example, "1.5," matches the first pattern, and
			// ">1.5,2" matches the second as the group ">1.5," followed by "2".
			List<Pattern> inputPatterns=Arrays.asList(Pattern.compile("^[><]?\\d*\\.?\\d*,?$"),Pattern.compile("^([><]?\\d*\\.?\\d*,)+([><]?\\d*\\.?\\d*)?$"));
			List<Pattern> inputPattern=Arrays.asList(Pattern.compile("^[><]?\\d*\\.?\\d*$"));
			String[] fieldNames={ "shiftBeginning", "shiftBeginningSurface", "shiftCompletion","shiftCompletionSurface","vaultSurvey","exposureTime"};
			myKeyboard = new CustomKeyboard(ctxt, view, R.id.keyboardview,com.sydetec.droid.app.nvi.entry.nvi.R.xml.keyboard, inputPatterns);
			// Each name must be a LatoEditText widget in the "exposure" form, or the cast fails;
			// select-all on focus lets a new reading replace the old one in a single entry.
			for(String fieldName : fieldNames){
				LatoEditText widget = (LatoEditText)form.getWidget(fieldName);
				widget.setSelectAllOnFocus(true);
				myKeyboard.registerEditText(ctxt,widget );
			}
		}
		return view;
	}
	
	@Override
	protected void startEditMode(NvMainActivity ctxt, long surveyId, UIScreen<NvMainActivity> screen) {
		setInEditMode(true);
		form.setEditable(ctxt, true);
		UiAbstractHeader header=screen.getHeader("exposureEditHeader");
		SaveDiscardBar.init(ctxt, header, form, false, NvScreen.EXPOSURE,surveyId);
		header.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(surveyId, viewTitle)));
		screen.replaceView(ctxt,"exposureHeader","exposureEditHeader");
	}
	
	/**
	 * Non-static so that handleClick can call the enclosing screen's startEditMode.
	 */
	private class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
		private final NvMainActivity ctxt;
		private final Long surveyId;
		private final UIScreen<NvMainActivity> screen;
		private OnClickEditButton(NvMainActivity ctxt,Long surveyId,UIScreen<NvMainActivity> screen,Handlers.RunnableActivity<NvMainActivity> backAction){
			super(ctxt,NvAppStatType.VIEW_EDIT_EXPOSURE,backAction);
			this.ctxt=ctxt;
			this.surveyId=surveyId;
			this.screen=screen;
		}
		@Override protected void handleClick(View v) throws Exception {
			ExposureScreen.this.startEditMode(ctxt, surveyId, screen);
		}
	} 
}

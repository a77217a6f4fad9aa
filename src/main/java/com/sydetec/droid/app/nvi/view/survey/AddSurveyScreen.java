/*
 * Builds a new survey sheet from a landscape form, then creates the sheet's dependent records once
 * it is saved. initView wires the "addSurvey" form with populate, serialize and pre-save
 * validation helpers. It registers HandleTypeSelection so that the exposure-method choice shows or
 * hides the source-specific widgets. The save bar runs PostSave after a save and shows the survey
 * view on discard. PostSave first runs CreateAssocs, which inside one database callback adds
 * radiation, exposure, meter and inspection records to a survey sheet, plus X-ray records for an
 * XRAY method, and then opens the survey view.
 */
package com.sydetec.droid.app.nvi.view.survey;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvExposureMethodType;
import com.sydetec.appdroid.om.nvi.MbNvSuExposure;
import com.sydetec.appdroid.om.nvi.MbNvSuExposureMeter;
import com.sydetec.appdroid.om.nvi.MbNvSuInspection;
import com.sydetec.appdroid.om.nvi.MbNvSuRadiation;
import com.sydetec.appdroid.om.nvi.MbNvSuRadiationType;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.om.nvi.MbNvSuXray;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.FormItemSelectCallback;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

import java.sql.Timestamp;

public class AddSurveyScreen extends AddEditSurveyScreen {
	
	/**
	 * Built in initView; the selection callback is handed its own reference to this same form.
	 */
	private UiEntityForm<NvMainActivity,MbNvSuSheet> form;

	public AddSurveyScreen(Screen<NvMainActivity> screen, String viewTitle, boolean isEditable){
		super(screen, viewTitle, NvAppStatType.VIEW_ADD_SURVEY);
	}

	@Override
	protected View initView(NvMainActivity ctxt, Long dontCare, Boolean templateContext) {
		ctxt.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		UIScreen screen = UiCache.getScreen("addSurveyScreen");
		UiAbstractHeader header = screen.getHeader("addSurveyEditHeader");
		form = screen.getEntityForm("addSurvey", ctxt, MbNvSuSheet.class, dontCare);
		form.populate(new NvPopulateHelper.SurveyDetailsPopulate());
		form.serialize(new NvSerializeHelper.SaveSurvey());
		form.preSave(new NvValidateHelper.AddEditSurveyValidator());
		form.onItemSelection(ctxt, "exposureMethod", new HandleTypeSelection(ctxt,form));
		// PostSave runs after a successful save; the last argument is the runnable for leaving
		// without saving, which shows the survey view with a null id.
		SaveDiscardBar.init(ctxt,header, form, true, new PostSave(ctxt),NvScreen.SURVEY.showViewRunnable(ctxt, null, true));
		return screen.getView(ctxt);
	}
	
	@Override
	public boolean isEditOnSameScreen() { 
		return false;
	}

	/**
	 * Re-evaluates widget visibility each time the "exposureMethod" item changes.
	 */
	private static class HandleTypeSelection implements FormItemSelectCallback<MbNvExposureMethodType> {
		private final NvMainActivity ctxt;
		private UiEntityForm<NvMainActivity,MbNvSuSheet> form;
		private HandleTypeSelection(NvMainActivity ctxt,UiEntityForm<NvMainActivity,MbNvSuSheet> form){
			this.ctxt=ctxt;
			this.form=form;
		}

		@Override
		public void onFormItemSelection(MbNvExposureMethodType exphgMthdTyp) {
			// A null selection takes the same path as any non-XRAY code: qualityLabel and the five
			// source fields (curies, usa, radioactiveYellow, transportIndex, sheetType) all get
			// false as the first flag. Only the code XRAY passes true for all six.
			if(exphgMthdTyp != null){
				String code=exphgMthdTyp.getCode("");
				if(code.equals("XRAY")){
					form.setWidgetsHidden(ctxt, true,true,"curies", "usa", "radioactiveYellow","transportIndex","sheetType");
					form.setWidgetsHidden(ctxt, true,false,"qualityLabel");
				} else {
					form.setWidgetsHidden(ctxt, false,false,"qualityLabel");
					form.setWidgetsHidden(ctxt, false,true,"curies", "usa", "radioactiveYellow","transportIndex","sheetType");
				}
			}else {
				form.setWidgetsHidden(ctxt, false,false,"qualityLabel");
				form.setWidgetsHidden(ctxt, false,true,"curies", "usa", "radioactiveYellow","transportIndex","sheetType");
			}
		}
	}; 

	/**
	 * Calls CreateAssocs with run() on the same thread, so the dependent records are written
	 * before the survey view is shown.
	 */
	private static class PostSave extends Handlers.RunnableActivity<NvMainActivity> {

		private PostSave(NvMainActivity ctxt) {
			super(ctxt);
		}

		@Override
		protected void handleRun() throws Exception {
			new CreateAssocs(ctxt).run();
			NvScreen.SURVEY.showViewRunnable(ctxt,null,null).run();
		}
	} 
	private static class CreateAssocs extends Handlers.RunnableActivity<NvMainActivity> {


		private CreateAssocs(NvMainActivity ctxt) {
			super(ctxt);
		}
		@Override
		protected void handleRun() throws Exception {
			DbHelper.dbExecuteQuietly(new IDbCallback<Void,Void>(){
				@Override
				public Void doInDb(DbSession session,Void z) throws Exception {
					// Every record created below is tied to this one sheet, picked by findSingle
					// with the "-id" argument.
					MbNvSuSheet survey=new MbNvSuSheet().findSingle(session,"-id");
					// The value returned by findOrCreate replaces the local object, so the
					// radiation records below reference whatever instance it returns for that
					// code.
					MbNvSuRadiationType instructorTyp=new MbNvSuRadiationType();
					instructorTyp.setCode("INSTRUCTOR_SURVEY");
					instructorTyp=instructorTyp.findOrCreate(session);

					MbNvSuRadiationType radiographerTyp=new MbNvSuRadiationType();
					radiographerTyp.setCode("RADIOGRAPHER_SURVEY");
					radiographerTyp=radiographerTyp.findOrCreate(session);

					MbNvSuRadiationType traineeTyp=new MbNvSuRadiationType();
					traineeTyp.setCode("TRAINEE_SURVEY");
					traineeTyp=traineeTyp.findOrCreate(session);	


					MbNvSuRadiation instructorRadiation=new MbNvSuRadiation();
					instructorRadiation.setType(instructorTyp);
					instructorRadiation.setSurvey(survey);
					// One timestamp serves every dosimeter, ratemeter and calibration date in this
					// callback, so all records made for one survey carry the same time.
					Timestamp ts=new Timestamp(System.currentTimeMillis());
					instructorRadiation.setDosimeterDate(ts);
					instructorRadiation.setRatemeterDate(ts);
					instructorRadiation.save(session);

					MbNvSuRadiation radiographerRadiation=new MbNvSuRadiation();
					radiographerRadiation.setType(radiographerTyp);
					radiographerRadiation.setDosimeterDate(ts);
					radiographerRadiation.setRatemeterDate(ts);
					radiographerRadiation.setSurvey(survey);
					radiographerRadiation.save(session);

					MbNvSuRadiation traineeRadiation=new MbNvSuRadiation();
					traineeRadiation.setType(traineeTyp);
					traineeRadiation.setDosimeterDate(ts);
					traineeRadiation.setRatemeterDate(ts);
					traineeRadiation.setSurvey(survey);
					traineeRadiation.save(session);

					// The method type is loaded from the saved sheet. Only a valid type whose code
					// is XRAY adds the three SEC_ radiation records and an MbNvSuXray row;
					// otherwise only the three base radiation records exist.
					MbNvExposureMethodType exhgrpMethodTyp=survey.getExposureMethod().retrieve(session);
					if(exhgrpMethodTyp.isValid() && exhgrpMethodTyp.getCode("").equals("XRAY")) {

						MbNvSuRadiationType secInstructorTyp=new MbNvSuRadiationType();
						secInstructorTyp.setCode("SEC_INSTRUCTOR_SURVEY");
						secInstructorTyp=secInstructorTyp.findOrCreate(session);

						MbNvSuRadiationType secRadiographerTyp=new MbNvSuRadiationType();
						secRadiographerTyp.setCode("SEC_RADIOGRAPHER_SURVEY");
						secRadiographerTyp=secRadiographerTyp.findOrCreate(session);

						MbNvSuRadiationType secTraineeTyp=new MbNvSuRadiationType();
						secTraineeTyp.setCode("SEC_TRAINEE_SURVEY");
						secTraineeTyp=secTraineeTyp.findOrCreate(session);	

						MbNvSuRadiation secInstructorRadiation=new MbNvSuRadiation();
						secInstructorRadiation.setType(secInstructorTyp);
						secInstructorRadiation.setSurvey(survey);
						secInstructorRadiation.setDosimeterDate(ts);
						secInstructorRadiation.setRatemeterDate(ts);
						secInstructorRadiation.save(session);

						MbNvSuRadiation secRadiographerRadiation=new MbNvSuRadiation();
						secRadiographerRadiation.setType(secRadiographerTyp);
						secRadiographerRadiation.setDosimeterDate(ts);
						secRadiographerRadiation.setRatemeterDate(ts);
						secRadiographerRadiation.setSurvey(survey);
						secRadiographerRadiation.save(session);

						MbNvSuRadiation secTraineeRadiation=new MbNvSuRadiation();
						secTraineeRadiation.setType(secTraineeTyp);
						secTraineeRadiation.setDosimeterDate(ts);
						secTraineeRadiation.setRatemeterDate(ts);
						secTraineeRadiation.setSurvey(survey);
						secTraineeRadiation.save(session);

						MbNvSuXray xray=new MbNvSuXray();
						xray.setSurvey(survey);
						xray.save(session);

					}
					// Both meters are saved before being set on the exposure, and the exposure is
					// saved last, once it holds both.
					MbNvSuExposure exposure=new MbNvSuExposure();
					exposure.setSurvey(survey);
					MbNvSuExposureMeter primaryMeter=new MbNvSuExposureMeter();
					primaryMeter.setCalibrationDate(ts);
					primaryMeter.save(session);
					exposure.setPrimaryMeter(primaryMeter);

					MbNvSuExposureMeter secondaryMeter=new MbNvSuExposureMeter();
					secondaryMeter.setCalibrationDate(ts);
					secondaryMeter.save(session);
					exposure.setSecondaryMeter(secondaryMeter);
					exposure.save(session);

					// An inspection record is created for every survey whatever its method; the
					// callback returns null because it has no result to give back.
					MbNvSuInspection inspection=new MbNvSuInspection();
					inspection.setSurvey(survey);
					inspection.save(session);

					return null;
				}
			},null);
		}
	}
}

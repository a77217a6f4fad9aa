/*
 * Writes the values shown in form widgets back onto inspection entities and their related records.
 * The nested classes are visitor subclasses, each bound to one entity type. Most of them catch
 * particular widget names in a visit or serializeMultiChoice override, convert the value
 * themselves, and hand every other widget to the inherited handler. The private static helpers at
 * the bottom turn spinner text for expiry months, weeks, week days and times into timestamps or
 * minute counts. SaveSurveyRadiation is the only one that keeps extra state: six radiation
 * records, looked up in init, edited by later visits and saved after each change.
 */
package com.sydetec.droid.app.nvi.db;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.om.nvi.MbNvCrInspectWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvInsReportItem;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvMpMagneticTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpPenetrantTesting;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvSuExposure;
import com.sydetec.appdroid.om.nvi.MbNvSuExposureMeter;
import com.sydetec.appdroid.om.nvi.MbNvSuRadiation;
import com.sydetec.appdroid.om.nvi.MbNvSuRadiationType;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketItem;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.DateUtils;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UiWidgetUtils;
import com.sydetec.droid.common.formmodel.UiWidgets.UiCheckbox;
import com.sydetec.droid.common.formmodel.UiWidgets.UiChoice;
import com.sydetec.droid.common.formmodel.UiWidgets.UiDate;
import com.sydetec.droid.common.formmodel.UiWidgets.UiDecimal;
import com.sydetec.droid.common.formmodel.UiWidgets.UiInteger;
import com.sydetec.droid.common.formmodel.UiWidgets.UiLabel;
import com.sydetec.droid.common.formmodel.UiWidgets.UiMultiChoice;
import com.sydetec.droid.common.formmodel.UiWidgets.UiText;
import com.sydetec.droid.common.formmodel.ui.EntityAdapter;
import com.sydetec.droid.common.formmodel.visitor.UiSerializeVisitor;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Groups the per-form serializers and the static converters they share; the converters take the
 * entity and session as arguments because they have no visitor instance of their own.
 */
public class NvSerializeHelper {
	/**
	 * Routes the fromTime and toTime spinners to saveTime, which stores a minute count, and leaves
	 * every other choice to the inherited handling.
	 */
	public static class InsReportInspectionHelper extends NvUiSerialize<MbNvInsReportItem>{
		@Override
		public void visitChoice(NvMainActivity act,UiChoice widget, Spinner sp) {
			if("fromTime".equals(widget.name()) || "toTime".equals(widget.name())) {
				saveTime(widget, sp, entity, db);
			}else {
				super.visitChoice(act, widget, sp);
			}
		}
	}
	
	/**
	 * Handles only the wedgeType multi-choice, and does not call super for any other name, so this
	 * helper writes no other multi-choice widget.
	 */
	public static class EquipmentInfoHelper extends NvUiSerialize<MbNvPautJob>{
		@Override
		protected void serializeMultiChoice(UiMultiChoice widget, List<?> selectedList) {
			// The instanceof test guards the cast. When entity is not an MbNvPautJob, nothing is
			// written.
			if("wedgeType".equals(widget.name()) && (entity instanceof MbNvPautJob)){
				((MbNvPautJob)LangUtils.cast(entity)).setWedgeTypes((List)LangUtils.cast(selectedList)); 	
			}
		}	
	}
	
	/**
	 * Converts the weekDay spinner into the entity's date attribute through saveWeekDay; other
	 * choices take the inherited path.
	 */
	public static class TimeTicketItemHelper extends NvUiSerialize<MbNvTimeTicketItem>{
		@Override
		public void visitChoice(NvMainActivity act,UiChoice widget, Spinner sp) {
			if("weekDay".equals(widget.name())) {
				// A hidden weekDay widget returns before any write and skips super as well, so the
				// stored date stays as it was.
				if(widget.hidden()) return;
				saveWeekDay(widget, sp, entity, db);
			}else {
				super.visitChoice(act, widget, sp);
			}
		}
	}
	
	/**
	 * Converts the week spinner into the entity's weekStartDay attribute through saveWeek; other
	 * choices take the inherited path.
	 */
	public static class TimeTicketHelper extends NvUiSerialize<MbNvTimeTicket>{
		@Override
		public void visitChoice(NvMainActivity act,UiChoice widget, Spinner sp) {
			if("week".equals(widget.name())) {
				// As with weekDay, a hidden week widget leaves the stored week start untouched.
				if(widget.hidden()) return;
				saveWeek(widget, sp, entity, db);
			}else {
				super.visitChoice(act, widget, sp);
			}
		}
	}
	
	/**
	 * Writes survey sheet fields by widget name. Integer and decimal edits are parsed from their
	 * text, and sheetType is taken straight from the spinner.
	 */
	public static class SaveSurvey extends UiSerializeVisitor<NvMainActivity, MbNvSuSheet>{
		@Override
		public void visitInteger(NvMainActivity act,UiInteger widget, EditText text) {
			String integer = text.getText().toString();
			// An empty field stores null. The cast to Integer makes Java pick the Integer overload
			// of setAttrValue, because a bare null would not name the overload.
			if( StringUtils.isEmpty(integer)){
				entity.setAttrValue(db,widget.name(),(Integer)null);
			}else{
				entity.setAttrValue(db,widget.name(),Integer.parseInt(integer));
			}
		}
		
		@Override
		public void visitDecimal(NvMainActivity act,UiDecimal widget, EditText text) {
			String decimal = text.getText().toString();
			// Same rule for decimals: empty text becomes a null Double, and anything else goes
			// through Double.parseDouble.
			if( StringUtils.isEmpty(decimal)){
				entity.setAttrValue(db,widget.name(),(Double)null);
			}else{
				entity.setAttrValue(db,widget.name(),Double.parseDouble(decimal));
			}
		}

		@Override
		public void visitChoice(NvMainActivity act,UiChoice widget, Spinner sp) {
			// The sheetType spinner holds plain strings, so the selected item is stored as that
			// String. Every other choice goes to the inherited handler.
			if(widget.name().equals("sheetType")){
				String sheetType = (String)LangUtils.cast(sp.getSelectedItem());
				entity.setAttrValue(db,widget.name(),sheetType);
			}else{
				super.visitChoice(act, widget, sp);
			}
		}
	}
	
	/**
	 * Spreads the survey form's radiation fields over up to six MbNvSuRadiation rows, one per role
	 * code. It does not write to the survey entity itself. Widget names join a role prefix
	 * (instruct, rad, trainee, or the same with sec) to a field name, for example raddosimeter or
	 * secTraineestart.
	 */
	public static class SaveSurveyRadiation extends UiSerializeVisitor<NvMainActivity, MbNvSuSheet>{
		/**
		 * When true, the three sec records are saved along with the primary three after each date,
		 * text or decimal visit. When false, those records can still be changed in memory, but
		 * only visitChoice saves them.
		 */
		boolean isXrayExposureMethodType=false;
		
		/**
		 * Primary-role records, filled in by init.
		 */
		MbNvSuRadiation instructRadiation;
		MbNvSuRadiation radRadiation;
		MbNvSuRadiation traineeRadiation;
		
		/**
		 * Second-set records. Their changes persist through the date, text and decimal visits only
		 * when isXrayExposureMethodType is true.
		 */
		MbNvSuRadiation secInstructRadiation;
		MbNvSuRadiation secRadRadiation;
		MbNvSuRadiation secTraineeRadiation;
		
		public SaveSurveyRadiation(boolean isXrayExposureMethodType){
			this.isXrayExposureMethodType=isXrayExposureMethodType;
		}
		
		@Override
		public void init(DbSession session, Class<? extends MbEntity<?>> clazz, Long id) {
			super.init(session, clazz, id);
			this.instructRadiation=findRadiationOfType("INSTRUCTOR_SURVEY");
			this.radRadiation=findRadiationOfType("RADIOGRAPHER_SURVEY");
			this.traineeRadiation=findRadiationOfType("TRAINEE_SURVEY");
			
			this.secInstructRadiation=findRadiationOfType("SEC_INSTRUCTOR_SURVEY");
			this.secRadRadiation=findRadiationOfType("SEC_RADIOGRAPHER_SURVEY");
			this.secTraineeRadiation=findRadiationOfType("SEC_TRAINEE_SURVEY");
		}

		/**
		 * Query by example. The type is first found by its code, then the radiation row is found
		 * by that type together with the current survey.
		 */
		private MbNvSuRadiation findRadiationOfType(String code) {
			MbNvSuRadiationType type=new MbNvSuRadiationType();
			type.setCode(code);
			type = type.findSingle(db);
			MbNvSuRadiation radiation=new MbNvSuRadiation();
			radiation.setType(type);
			radiation.setSurvey(entity);
			return radiation.findSingle(db);
		}
		
		@Override
		public void visitDate(NvMainActivity act,UiDate widget, TextView tv) {
			// Starts from the current time, so if the date text fails to parse, the stack trace is
			// printed and "now" is stored.
			Date val=new Date();
			try{
				val=FormatUtils.getDisplayDateFormat().parse(UiWidgetUtils.getValue(act, widget));
			}catch(ParseException e){
				NullUtils.printStackTrace(e);	
			}
			// Each widget name matches at most one of these exact tests, so one visit sets one
			// date field on one record.
			if(widget.name().equals("instructdosimeterDate")){
				instructRadiation.setDosimeterDate(new Timestamp(val.getTime()));
			}
			if(widget.name().equals("raddosimeterDate")){
				radRadiation.setDosimeterDate(new Timestamp(val.getTime()));
			}
			if(widget.name().equals("traineedosimeterDate")){
				traineeRadiation.setDosimeterDate(new Timestamp(val.getTime()));
			}
			if(widget.name().equals("instructratemeterDate")){
				instructRadiation.setRatemeterDate(new Timestamp(val.getTime()));
			}
			if(widget.name().equals("radratemeterDate")){
				radRadiation.setRatemeterDate(new Timestamp(val.getTime()));
			}
			if(widget.name().equals("traineeratemeterDate")){
				traineeRadiation.setRatemeterDate(new Timestamp(val.getTime()));
				
			}
			
			if(widget.name().equals("secInstructdosimeterDate")){
				secInstructRadiation.setDosimeterDate(new Timestamp(val.getTime()));
			}
			if(widget.name().equals("secRaddosimeterDate")){
				secRadRadiation.setDosimeterDate(new Timestamp(val.getTime()));
			}
			if(widget.name().equals("secTraineedosimeterDate")){
				secTraineeRadiation.setDosimeterDate(new Timestamp(val.getTime()));
			}
			if(widget.name().equals("secInstructratemeterDate")){
				secInstructRadiation.setRatemeterDate(new Timestamp(val.getTime()));
			}
			if(widget.name().equals("secRadratemeterDate")){
				secRadRadiation.setRatemeterDate(new Timestamp(val.getTime()));
			}
			if(widget.name().equals("secTraineeratemeterDate")){
				secTraineeRadiation.setRatemeterDate(new Timestamp(val.getTime()));
				
			}
			
			// Saves all three primary records on every date visit, whether or not this widget
			// changed them.
			instructRadiation.save(db);
			radRadiation.save(db);
			traineeRadiation.save(db);
			
			if(isXrayExposureMethodType){
				secInstructRadiation.save(db);
				secRadRadiation.save(db);
				secTraineeRadiation.save(db);
			}
		}

		@Override
		public void visitChoice(NvMainActivity act,UiChoice widget, Spinner sp) {
			// Tests by prefix. The sec names begin with "sec", so they never match the first three
			// tests. The selected spinner item is cast to MbNvEmployee, and only the matched
			// record is saved.
			if(widget.name().startsWith("instruct")){
				instructRadiation.setSurveyedBy((MbNvEmployee)sp.getSelectedItem());
				instructRadiation.save(db);
			}
			if(widget.name().startsWith("rad")){
				radRadiation.setSurveyedBy((MbNvEmployee)sp.getSelectedItem());
				radRadiation.save(db);
			}
			if(widget.name().startsWith("trainee")){
				traineeRadiation.setSurveyedBy((MbNvEmployee)sp.getSelectedItem());
				traineeRadiation.save(db);
			}
			
			if(widget.name().startsWith("secInstruct")){
				secInstructRadiation.setSurveyedBy((MbNvEmployee)sp.getSelectedItem());
				secInstructRadiation.save(db);
			}
			if(widget.name().startsWith("secRad")){
				secRadRadiation.setSurveyedBy((MbNvEmployee)sp.getSelectedItem());
				secRadRadiation.save(db);
			}
			if(widget.name().startsWith("secTrainee")){
				secTraineeRadiation.setSurveyedBy((MbNvEmployee)sp.getSelectedItem());
				secTraineeRadiation.save(db);
			}
		}
		@Override
		public void visitText(NvMainActivity act,UiText widget, EditText text) {
			// Names are matched exactly, so each text widget sets at most one of badge number,
			// rmck, dosimeter or ratemeter on one record. The value comes from UiWidgetUtils
			// rather than from the EditText argument.
			if(widget.name().equals("instructbadgeNo")){
				instructRadiation.setBadgeNo(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("instructrmck")){
				instructRadiation.setRmck(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("radbadgeNo")){
				radRadiation.setBadgeNo(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("radrmck")){
				radRadiation.setRmck(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("traineebadgeNo")){
				traineeRadiation.setBadgeNo(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("traineermck")){
				traineeRadiation.setRmck(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("instructdosimeter")){
				instructRadiation.setDosimeter(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("raddosimeter")){
				radRadiation.setDosimeter(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("traineedosimeter")){
				traineeRadiation.setDosimeter(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("instructratemeter")){
				instructRadiation.setRatemeter(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("radratemeter")){
				radRadiation.setRatemeter(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("traineeratemeter")){
				traineeRadiation.setRatemeter(UiWidgetUtils.getValue(act, widget));
			}
			
			if(widget.name().equals("secInstructbadgeNo")){
				secInstructRadiation.setBadgeNo(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secInstructrmck")){
				secInstructRadiation.setRmck(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secRadbadgeNo")){
				secRadRadiation.setBadgeNo(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secRadrmck")){
				secRadRadiation.setRmck(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secTraineebadgeNo")){
				secTraineeRadiation.setBadgeNo(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secTraineermck")){
				secTraineeRadiation.setRmck(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secInstructdosimeter")){
				secInstructRadiation.setDosimeter(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secRaddosimeter")){
				secRadRadiation.setDosimeter(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secTraineedosimeter")){
				secTraineeRadiation.setDosimeter(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secInstructratemeter")){
				secInstructRadiation.setRatemeter(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secRadratemeter")){
				secRadRadiation.setRatemeter(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secTraineeratemeter")){
				secTraineeRadiation.setRatemeter(UiWidgetUtils.getValue(act, widget));
			}
			
			// As in visitDate, every text visit saves the primary records and, for the x-ray case,
			// the secondary ones too.
			instructRadiation.save(db);
			radRadiation.save(db);
			traineeRadiation.save(db);
			
			if(isXrayExposureMethodType){
				secInstructRadiation.save(db);
				secRadRadiation.save(db);
				secTraineeRadiation.save(db);
			}
		}
		
		@Override
		public void visitDecimal(NvMainActivity act,UiDecimal widget, EditText text) {
			// Start and finish readings are matched by exact name, in the same way as the text
			// fields, and are then saved under the same rules.
			if(widget.name().equals("instructstart")){
				instructRadiation.setReadingStart(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("instructfinish")){
				instructRadiation.setReadingFinish(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("radstart")){
				radRadiation.setReadingStart(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("radfinish")){
				radRadiation.setReadingFinish(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("traineestart")){
				traineeRadiation.setReadingStart(UiWidgetUtils.getValue(act, widget));
				
			}
			if(widget.name().equals("traineefinish")){
				traineeRadiation.setReadingFinish(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secInstructstart")){
				secInstructRadiation.setReadingStart(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secInstructfinish")){
				secInstructRadiation.setReadingFinish(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secRadstart")){
				secRadRadiation.setReadingStart(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secRadfinish")){
				secRadRadiation.setReadingFinish(UiWidgetUtils.getValue(act, widget));
			}
			if(widget.name().equals("secTraineestart")){
				secTraineeRadiation.setReadingStart(UiWidgetUtils.getValue(act, widget));
				
			}
			if(widget.name().equals("secTraineefinish")){
				secTraineeRadiation.setReadingFinish(UiWidgetUtils.getValue(act, widget));
			}
			
			instructRadiation.save(db);
			radRadiation.save(db);
			traineeRadiation.save(db);
			
			if(isXrayExposureMethodType){
				secInstructRadiation.save(db);
				secRadRadiation.save(db);
				secTraineeRadiation.save(db);
			}
		}
	}
	
	/**
	 * Writes the exposure form's meter calibration dates and meter identifiers onto the primary or
	 * secondary MbNvSuExposureMeter, and saves that meter right after each change.
	 */
	public static class SaveExposure extends UiSerializeVisitor<NvMainActivity, MbNvSuExposure>{
		@Override
		public void visitDate(NvMainActivity act,UiDate widget, TextView tv) {
			// If parsing fails, the current time is used and the stack trace is printed.
			Date val=new Date();
			try{
				val=FormatUtils.getDisplayDateFormat().parse(UiWidgetUtils.getValue(act, widget));
			}catch(ParseException e){
				NullUtils.printStackTrace(e);	
			}

			MbNvSuExposureMeter meter=null;
			
			// The meter is picked by the full dotted widget name, primaryMeter.calibrationDate or
			// secondaryMeter.calibrationDate.
			if(widget.name().equals("primaryMeter.calibrationDate"))
				meter=entity.getPrimaryMeter();
			else if(widget.name().equals("secondaryMeter.calibrationDate"))
				meter=entity.getSecondaryMeter();
			
			meter.setCalibrationDate(new Timestamp(val.getTime()));
			meter.save(db);
		}
		
		@Override
		public void visitText(NvMainActivity act, UiText widget, EditText text) {
			// The inherited text handling runs first. After it, names containing a meter prefix
			// also set the matching field directly on the related meter.
			super.visitText(act, widget, text);
			
			if(widget.name().contains("primaryMeter")){
				// Splitting on a literal dot turns, for example, primaryMeter.meterNo into
				// [primaryMeter, meterNo]. Index 1 then chooses between meterNo and meterMake.
				String[] arr=widget.name().split("\\.");
				
				MbNvSuExposureMeter primaryMeter = entity.getPrimaryMeter();
				if(arr[1].equals("meterNo"))
					primaryMeter.setMeterNo(UiWidgetUtils.getValue(act, widget));
				else if(arr[1].equals("meterMake"))
					primaryMeter.setMeterMake(UiWidgetUtils.getValue(act, widget));
					
				// The meter is saved even when index 1 is neither meterNo nor meterMake.
				primaryMeter.save(db);
			}
			else if(widget.name().contains("secondaryMeter")){
				String[] arr=widget.name().split("\\.");
				
				MbNvSuExposureMeter secondaryMeter = entity.getSecondaryMeter();
				if(arr[1].equals("meterNo"))
					secondaryMeter.setMeterNo(UiWidgetUtils.getValue(act, widget));
				else if(arr[1].equals("meterMake"))
					secondaryMeter.setMeterMake(UiWidgetUtils.getValue(act, widget));
				secondaryMeter.save(db);
			}
		}
	}
	
	/**
	 * Stores the entity behind the selected spinner row. It gets that entity by asking the
	 * EntityAdapter for the item at the selected position, not by calling getSelectedItem.
	 */
	public static class SaveJsa extends UiSerializeVisitor<NvMainActivity, MbNvJsAnalysis>{
		@Override
		public void visitChoice(NvMainActivity act,UiChoice widget, Spinner sp) {
			MbEntity selItem = null;
			if(widget.name().equals("status")){
				selItem = ((EntityAdapter<NvMainActivity, MbEntity<?>>)LangUtils.cast(sp.getAdapter())).getItem(sp.getSelectedItemPosition());
			}else{
				selItem = ((EntityAdapter<NvMainActivity, MbEntity<?>>)LangUtils.cast(sp.getAdapter())).getItem(sp.getSelectedItemPosition());
			}
			entity.setAttrValue(db, widget.name(), selItem);
		}
		
		@Override
		protected void serializeMultiChoice(UiMultiChoice widget, List<?> selItems) {
			// Only additionalEmps is written, and other multi-choice names are not passed to
			// super. The selection is cast to a list of employees.
			if("additionalEmps".equals(widget.name())){
				((MbNvJsAnalysis)LangUtils.cast(entity)).setAdditionalEmps((List<MbNvEmployee>)LangUtils.cast(selItems));
			}
		}
		
		public static class FinalInfoHelper extends NvUiSerialize<MbNvJob>{
			 
		}
	}
	
	/**
	 * Maps the techniqueTypes multi-choice onto the job's technique types. No other multi-choice
	 * is written here.
	 */
	public static class FinalInfoHelper extends NvUiSerialize<MbNvJob>{
		@Override
		protected void serializeMultiChoice(UiMultiChoice widget, List<?> selItems) {
			if("techniqueTypes".equals(widget.name())){
				((MbNvJob)LangUtils.cast(entity)).setTechniqueTypes((List)LangUtils.cast(selItems));
			}
		}
	}

	/**
	 * The two expiry spinners hold month-year text or N/A, and saveExpDate turns them into
	 * timestamps. Other choices take the inherited path.
	 */
	public static class MagneticTestingHelper extends NvUiSerialize<MbNvMpMagneticTesting>{
		@Override
		public void visitChoice(NvMainActivity act,UiChoice widget, Spinner sp) {
			if(CollectionUtils.toList("inkPowderExp", "whiteconstantPaintExp").contains(widget.name())){
				saveExpDate(widget,sp,entity,db);
			}else{
				super.visitChoice(act, widget, sp);
			}
		}
	}

	public static class PenetrantTestingHelper extends NvUiSerialize<MbNvMpPenetrantTesting>{
		
		@Override
		public void visitChoice(NvMainActivity act,UiChoice widget, Spinner sp) {
			// The three penetrant-kit expiry spinners share the same month-year conversion as the
			// magnetic testing form.
			if(CollectionUtils.toList("penetrantExpDate", "cleanerExpDate", "developerExpDate").contains(widget.name())){
				saveExpDate(widget,sp,entity,db);
			}else{
				super.visitChoice(act, widget, sp);
			}
		}
	}

	/**
	 * Stores the assistants multi-choice as an employee list. It also maps the newStatus spinner
	 * to the boolean available attribute.
	 */
	public static class AvailabilityHelper extends NvUiSerialize<MbNvAvailability>{
		
		@Override
		protected void serializeMultiChoice(UiMultiChoice widget, List<?> selItems) {
			if("assistants".equals(widget.name()) && (entity instanceof MbNvAvailability)){
				((MbNvAvailability)LangUtils.cast(entity)).setAssistants((List<MbNvEmployee>)LangUtils.cast(selItems));
			}
		}
		
		@Override
		public void visitChoice(NvMainActivity act,UiChoice widget, Spinner sp) {
			if("newStatus".equals(widget.name())){
				// Only position 1 counts as available. For example, position 0 stores false,
				// position 1 stores true, and position 2 stores false.
				int status=sp.getSelectedItemPosition();
				entity.setAttributeValue("available", (status==1));
			}else{
				super.visitChoice(act, widget, sp);
			}
		}
	}
	
	/**
	 * Weld log form where the alpha checkbox is stored as the inverse flag isNumeric.
	 */
	public static class SaveWeldLogByShots extends UiSerializeVisitor<NvMainActivity,MbNvWeldLog>{
		@Override
		public void visitCheckbox(NvMainActivity act,UiCheckbox widget, CheckBox cb) {
			// Checked alpha means isNumeric is false; unchecked means true. Any other checkbox
			// goes to the inherited handler.
			if("alpha".equals(widget.name())){
				if(cb.isChecked()){
					entity.setIsNumeric(false);
				}else{
					entity.setIsNumeric(true);	
				}
			}else{
				super.visitCheckbox(act, widget, cb);
			}
		}
	}
	
	/**
	 * Writes the read-only thickness label back as a String attribute. When StringUtils.isEmpty
	 * holds, the empty string is stored.
	 */
	public static class WeldLogGrid extends NvUiSerialize<MbNvWeldLog>{
		@Override
		public void visitLabel(NvMainActivity act,UiLabel widget, TextView tv) {
			if("thickness".equals(widget.name())){
				String val=tv.getText().toString();
				if(StringUtils.isEmpty(val)){
					entity.setAttrValue(db,widget.name(),"");
				}else{
					entity.setAttrValue(db,widget.name(),val);
				}
			}else{
				super.visitLabel(act, widget, tv);
			}
		}
	}
	
	/**
	 * Inspection weld log form. The area text is set directly on the entity, and alpha is inverted
	 * into isNumeric the same way as in SaveWeldLogByShots.
	 */
	public static class SaveInspectWeldLogByShots extends UiSerializeVisitor<NvMainActivity, MbNvCrInspectWeldLog>{
		@Override
		public void visitText(NvMainActivity act, UiText widget, EditText text) {
			if(widget.name().equals("area")) {
				String area = UiWidgetUtils.getValue(act, widget);
				// When StringUtils.isEmpty holds, the area is normalised to the empty string
				// before it is stored.
				if(StringUtils.isEmpty(area)) area="";
				entity.setArea(area);
			}else {
				super.visitText(act, widget, text);
			}
		}
		
		@Override
		public void visitCheckbox(NvMainActivity act,UiCheckbox widget, CheckBox cb) {
			if("alpha".equals(widget.name())){
				if(cb.isChecked()){
					entity.setIsNumeric(false);
				}else{
					entity.setIsNumeric(true);	
				}
			}else{
				super.visitCheckbox(act, widget, cb);
			}
		}
	}
	
	/**
	 * Turns an expiry spinner value into a timestamp set to the 15th of the chosen month, or null
	 * for N/A. The attribute written is named after the widget.
	 */
	private static void saveExpDate(UiChoice widget, Spinner sp,MbEntity<?> entity,DbSession db) {
		String exp=(String)LangUtils.cast(sp.getSelectedItem());
		// N/A clears the attribute instead of storing a date.
		if(exp.equals("N/A")){
			entity.setAttrValue(db,widget.name(),null);
		}else{
			// Starts from the current time, so text that cannot be parsed is stored as the 15th of
			// the current month. The parse exception is swallowed.
			Calendar cal=Calendar.getInstance();
			Date val=cal.getTime();
			try{
				val=FormatUtils.getMonthYearFormat().parse(exp);
			}catch(Exception e){}
			cal.setTime(val);
			// Pins the day to the 15th. For example, a month-year value that parses to the first
			// of a month is stored as the fifteenth of that month, at the same time of day.
			cal.set(Calendar.DAY_OF_MONTH, 15);
			entity.setAttrValue(db,widget.name(),new Timestamp(cal.getTimeInMillis()));
		}
	}
	
	/**
	 * Stores the first date of a week range label in weekStartDay, whatever the widget is named.
	 */
	private static void saveWeek(UiChoice widget, Spinner sp, MbEntity<?> entity, DbSession db) {
		String week = (String)LangUtils.cast(sp.getSelectedItem());
		// Keeps the text before the first " -". For example, an item of the form "A - B" yields
		// "A", which is then parsed with the week format.
		String weekStartDay=week.substring(0, week.indexOf(" -"));
		Date val=Calendar.getInstance().getTime();
		try{
			// If parsing fails, the exception is swallowed and the current time is stored.
			val=FormatUtils.getFormat(NvCommonUtils.getWeekFormatter()).parse(weekStartDay);
		}catch(Exception e){}
		entity.setAttrValue(db,"weekStartDay", new Timestamp(val.getTime()));
	}
	
	/**
	 * Parses the selected week-day label with the week-day format and stores it in the date
	 * attribute. On a parse failure the current time is stored instead.
	 */
	private static void saveWeekDay(UiChoice widget, Spinner sp, MbEntity<?> entity, DbSession db) {
		String weekDay = (String)LangUtils.cast(sp.getSelectedItem());
		Date val=Calendar.getInstance().getTime();
		try{
			val=FormatUtils.getFormat(NvCommonUtils.getWeekDayFormatter()).parse(weekDay);
		}catch(Exception e){}
		entity.setAttrValue(db,"date", new Timestamp(val.getTime()));
	}
	
	/**
	 * Converts the selected time text through DateUtils.convertHourMinToMins and stores the result
	 * under the widget's own name, fromTime or toTime.
	 */
	private static void saveTime(UiChoice widget, Spinner sp, MbEntity<?> entity, DbSession db) {
		String time = (String)LangUtils.cast(sp.getSelectedItem());
		Calendar.getInstance();
		int timeConverted=0;
		try{
			// Any conversion failure leaves timeConverted at 0, and 0 is then stored.
			timeConverted=DateUtils.convertHourMinToMins(time);
		}catch(Exception e){}
		entity.setAttributeValue(widget.name(), timeConverted);
	}
	

}

/*
 * Fills Android form widgets (spinners, text fields, labels, checkboxes, images) for inspection
 * screens from a stored entity. Most nested classes extend NvUiPopulate or NvJobCommonPopulate.
 * They intercept particular field names in a visit method or in getChoiceOptions and hand every
 * other field to the superclass. The private static helpers build string drop-downs (month-year,
 * week ranges, week days, clock times) and select the entry whose text equals the entity's
 * formatted value, so options and the selected value must come from the same formatter. Visitors
 * read the inherited entity and db fields, and a few also keep per-instance caches that later
 * visits depend on.
 */
package com.sydetec.droid.app.nvi.db;

import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sydetec.appdroid.om.AbstractEntity;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.EntityHelper;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.om.nvi.MbNvClientType;
import com.sydetec.appdroid.om.nvi.MbNvCrInspectWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCustomer;
import com.sydetec.appdroid.om.nvi.MbNvDocument;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipment;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipmentType;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportItem;
import com.sydetec.appdroid.om.nvi.MbNvInstrumentCalibration;
import com.sydetec.appdroid.om.nvi.MbNvIntesifyingScreenType;
import com.sydetec.appdroid.om.nvi.MbNvIqiAstmType;
import com.sydetec.appdroid.om.nvi.MbNvIqiDesignatorType;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobFilm;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingPlate;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingPlateType;
import com.sydetec.appdroid.om.nvi.MbNvJobIqiTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvJobPentameterTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvJsJobObservation;
import com.sydetec.appdroid.om.nvi.MbNvJsJobObservationType;
import com.sydetec.appdroid.om.nvi.MbNvJsJobStep;
import com.sydetec.appdroid.om.nvi.MbNvJsJobStepType;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpMagneticTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpMaterial;
import com.sydetec.appdroid.om.nvi.MbNvMpMaterialType;
import com.sydetec.appdroid.om.nvi.MbNvMpPenetrantTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvNominalAngleType;
import com.sydetec.appdroid.om.nvi.MbNvOrderItem;
import com.sydetec.appdroid.om.nvi.MbNvPautEquip;
import com.sydetec.appdroid.om.nvi.MbNvPautEquipType;
import com.sydetec.appdroid.om.nvi.MbNvPentameterType;
import com.sydetec.appdroid.om.nvi.MbNvProduct;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvSuRadiation;
import com.sydetec.appdroid.om.nvi.MbNvSuRadiationType;
import com.sydetec.appdroid.om.nvi.MbNvSuRadioActiveYellowType;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.appdroid.om.nvi.MbNvThicknessType;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketItem;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketMethodType;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtMaterial;
import com.sydetec.appdroid.om.nvi.MbNvUtSearchUnit;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.sharedio.nvi.ImagingPlateInfo;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.DateUtils;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SignatureHelper;
import com.sydetec.droid.common.formmodel.FormItemSelectCallback;
import com.sydetec.droid.common.formmodel.UiWidgets;
import com.sydetec.droid.common.formmodel.UiWidgets.UiAutoComplete;
import com.sydetec.droid.common.formmodel.UiWidgets.UiCheckbox;
import com.sydetec.droid.common.formmodel.UiWidgets.UiChoice;
import com.sydetec.droid.common.formmodel.UiWidgets.UiDate;
import com.sydetec.droid.common.formmodel.UiWidgets.UiDecimal;
import com.sydetec.droid.common.formmodel.UiWidgets.UiImage;
import com.sydetec.droid.common.formmodel.UiWidgets.UiInteger;
import com.sydetec.droid.common.formmodel.UiWidgets.UiLabel;
import com.sydetec.droid.common.formmodel.UiWidgets.UiText;
import com.sydetec.droid.common.formmodel.ui.EntityAdapter;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.formmodel.visitor.UiPopulateVisitor;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds the shared private drop-down helpers and the populate visitors; the helpers are private,
 * so only the nested classes call them.
 */
public class NvPopulateHelper {
	
	/**
	 * Plain negation of isNumeric, so it costs the same three lookups and fails the same way.
	 */
	private static boolean isAlphabetic(DbSession db, long jobId) {
		return !isNumeric(db, jobId);
	}
	
	/**
	 * Walks job, then project, then customer, each time building a request entity with only its id
	 * set and calling findSingle. Each step dereferences the previous result, so a missing job,
	 * project or customer ends in a NullPointerException. The customer's weld-area flag, read with
	 * true as the argument, is the result.
	 */
	private static boolean isNumeric(DbSession db, long jobId) {
		MbNvJob jobReq=new MbNvJob(); jobReq.setId(jobId);
		MbNvJob job=jobReq.findSingle(db);
		MbNvProject projectReq=new MbNvProject(); projectReq.setId(job.getProject().getId());
		MbNvProject project=projectReq.findSingle(db);
		MbNvCustomer customerReq=new MbNvCustomer(); customerReq.setId(project.getCustomer().getId());
		MbNvCustomer customer=customerReq.findSingle(db);
		return customer.getWeldAreaNumeric(true);
	}
	
	/**
	 * Builds a month-year spinner for a Timestamp attribute named after the choice. The stored
	 * date is formatted with the same month-year format, and its text is located among the options
	 * to pick the selection.
	 */
	private static void popuateDateDropDown(NvMainActivity activity, UiChoice choice, Spinner spinner,
			MbEntity<?> entity, DbSession db) {
		Timestamp selectedDateT = (Timestamp) entity.getAttrValue(db, choice.name());
		// An unset date maps to "N/A", the same label passed to DateUtils as the extra option, so
		// empty values select that entry rather than a month.
		String selectedDate = selectedDateT != null ? FormatUtils.getMonthYearFormat().format(selectedDateT) : "N/A" ; 
		// The option list comes straight from DateUtils with these arguments; the stored value is
		// only selectable if its formatted text appears in this list.
		List<String> options = DateUtils.getMonthYearDropDown(2, 72, "N/A");
		
		SimpleStringAdapter adapter = new SimpleStringAdapter(activity, Color.parseColor("#333333"), options);	
		spinner.setAdapter(adapter);	
		
		spinner.setSelection(adapter.getItemPosition(selectedDate));
	}	 
	
	/**
	 * Builds the week spinner for a time ticket; the choice name is ignored and the value always
	 * comes from the entity's weekStartDay attribute.
	 */
	private static void popuateWeeksDropDown(NvMainActivity activity, UiChoice choice, Spinner spinner,
			MbEntity<?> entity, DbSession db) {
		DateFormat weekDisplayFormat = FormatUtils.getFormat(NvCommonUtils.getWeekFormatter());
		// Options and the selected range both use weekDisplayFormat, which is what lets the string
		// lookup below find a match.
		List<String> weeks = DateUtils.getWeeksDropDown(2, 20, weekDisplayFormat);
		Timestamp selectedWeek = (Timestamp) entity.getAttrValue(db, "weekStartDay");		
		
		// Stays empty when no week is stored, so nothing in the option list is matched for an
		// unset ticket.
		String selectedWeekRange = "";
		if(selectedWeek != null) {			
			// The stored start passes through adjustTimeOffset first, and the end is six days
			// after that adjusted start; a start formatted as S yields "S - E", with E the seventh
			// day of the week.
			Timestamp selectedWeekStartDay = DateUtils.adjustTimeOffset(selectedWeek);
			Date selectedWeekEndDay = DateUtils.addDays(selectedWeekStartDay, 6);
			selectedWeekRange = StringUtils.joinIfNotEmpty(" - ", weekDisplayFormat.format(selectedWeekStartDay), weekDisplayFormat.format(selectedWeekEndDay));
		}
		
		SimpleStringAdapter adapter = new SimpleStringAdapter(activity, Color.parseColor("#333333"), weeks);	
		spinner.setAdapter(adapter);	
		
		spinner.setSelection(adapter.getItemPosition(selectedWeekRange));

	}
	
	/**
	 * Fills the day-of-week spinner from the ticket the item belongs to, not from the entity
	 * argument: the ticket's weekStartDay drives the option list and the item's own date is the
	 * selection.
	 */
	private static void popuateWeekDaysDropDown(NvMainActivity activity, UiChoice choice, Spinner spinner,
			MbEntity<?> entity, DbSession db, MbNvTimeTicketItem timeTicketItem) {
		DateFormat dateFormat = FormatUtils.getFormat(NvCommonUtils.getWeekDayFormatter());
		
		MbNvTimeTicket ticket = timeTicketItem.getTicket(db);
		Timestamp selectedDate = timeTicketItem.getDate();
		// An item with no date gives an empty string, so no weekday entry is matched.
		String selectedDay = selectedDate != null ? dateFormat.format(selectedDate) : "" ; 
		
		List<String> weekDays = DateUtils.getWeekDaysDropDown(ticket.getWeekStartDay(), dateFormat);
		
		SimpleStringAdapter adapter = new SimpleStringAdapter(activity, Color.parseColor("#333333"), weekDays);	
		spinner.setAdapter(adapter);	
		
		spinner.setSelection(adapter.getItemPosition(selectedDay));
	}
	
	/**
	 * Time attributes hold a minute count as an Integer; it is converted to hour-minute text and
	 * matched against clock options generated with a step of 15.
	 */
	private static void popuateTimeDropDown(NvMainActivity activity, UiChoice choice, Spinner spinner,
			MbEntity<?> entity, DbSession db) {
		// Reads the raw attribute without the db session, unlike the other helpers, so the value
		// must already be on the entity.
		Integer selectedTime = (Integer) entity.getAttributeValue(choice.name());
		String selectedTimeString = selectedTime != null ? DateUtils.convertMinsIntoHourMin(selectedTime) : "" ; 
		List<String> options = DateUtils.getTimeClockInterval(15);
		
		SimpleStringAdapter adapter = new SimpleStringAdapter(activity, Color.parseColor("#333333"), options);	
		spinner.setAdapter(adapter);	
		
		spinner.setSelection(adapter.getItemPosition(selectedTimeString));
	}
	
	/**
	 * Weld-log populate whose "status" choice shows "N/A" as its default text; every other choice
	 * keeps the parent's default text.
	 */
	public static class InsWeldLogPopulate extends NvJobCommonPopulate<MbNvMpWeldLog> {

		protected String getDefaultText(UiWidgets.UiBaseChoice choice) {
			if(choice.name().equals("status"))
				return "N/A";
			else				
				return super.getDefaultText(choice);
		}
		
	}
	
	/**
	 * Shows "N/A" in labels that do not apply to the imaging plate's kind, judged by the ipType
	 * code.
	 */
	public static class GridImagePlatePopulate extends NvUiPopulate<MbNvJobImagingPlate> {
		public void visitLabel(NvMainActivity activity, UiLabel e, TextView v) {
			MbNvJobImagingPlateType ipType = (MbNvJobImagingPlateType) entity.getAttrValue(db, "ipType");
			
			// A missing ipType counts as not a DR panel, so such rows blank equipment and exposure
			// rather than size and plates used.
			boolean isDrPanel = (ipType != null) && ImagingPlateInfo.isDrPanelImagingPlate(ipType.getCode());
			
			//checks if drPanel imaging plate then populates Na to size and number used
			if(isDrPanel) {
				if("ipSize.name".equals(e.name()) || "platesUsed".equals(e.name())) 
					v.setText("N/A");
				else
					super.visitLabel(activity, e, v);
			}
			else {
				if("equipment.name".equals(e.name()) || "exposure".equals(e.name())) 
					v.setText("N/A");
				else
					super.visitLabel(activity, e, v);
			}
		}
	}
	
	/**
	 * Replaces every choice with material types from the "UT_CONSUMABLE" group; the choice name
	 * only picks which attribute supplies the current selection.
	 */
	public static class GridUtConsumablePopulate extends NvUiPopulate<MbNvUtMaterial> {
		public void visitChoice(NvMainActivity activity, UiChoice choice, Spinner spinner) {
			MbNvMpMaterialType selectedMaterialType = (MbNvMpMaterialType) entity.getAttributeValue(choice.name());
			List<MbNvMpMaterialType> options = NvAppUtils.getMbNvMpMaterialTypes(db, "UT_CONSUMABLE");
			EntityAdapter<NvMainActivity, MbNvMpMaterialType> adapter = new EntityAdapter<NvMainActivity, MbNvMpMaterialType>(activity, options, false);
			spinner.setAdapter(adapter);
			// With no stored type, no selection call is made and the spinner stays at the
			// adapter's default position.
			if(selectedMaterialType != null)
				spinner.setSelection(adapter.getItemPosition(selectedMaterialType));
		}
	}
	
	/**
	 * Same as the UT grid variant but loads the "MP_CONSUMABLE" material group for every choice.
	 */
	public static class GridMpConsumablePopulate extends NvUiPopulate<MbNvMpMaterial> {
		public void visitChoice(NvMainActivity activity, UiChoice choice, Spinner spinner) {
			MbNvMpMaterialType selectedMaterialType = (MbNvMpMaterialType) entity.getAttributeValue(choice.name());
			List<MbNvMpMaterialType> options = NvAppUtils.getMbNvMpMaterialTypes(db, "MP_CONSUMABLE");
			EntityAdapter<NvMainActivity, MbNvMpMaterialType> adapter = new EntityAdapter<NvMainActivity, MbNvMpMaterialType>(activity, options, false);
			spinner.setAdapter(adapter);
			if(selectedMaterialType != null)
				spinner.setSelection(adapter.getItemPosition(selectedMaterialType));
		}
	}
	
	/**
	 * Overrides the option source for every choice, so the default spinner logic in the superclass
	 * renders UT consumable types; the unchecked cast assumes the caller's element type accepts
	 * material types.
	 */
	public static class UtConsumableTypePopulate extends NvUiPopulate<MbNvUtMaterial> {
		
		@SuppressWarnings("unchecked")
		protected <X extends MbEntity<?>> List<X> getChoiceOptions(UiWidgets.UiBaseChoice choice) {
			List<MbNvMpMaterialType> materialTypes = NvAppUtils.getMbNvMpMaterialTypes(db, "UT_CONSUMABLE");
			return (List<X>) materialTypes;
		}
		
	}

	/**
	 * Counterpart of the UT variant that returns "MP_CONSUMABLE" material types for every choice.
	 */
	public static class MpConsumableTypePopulate extends NvUiPopulate<MbNvMpMaterial> {
		
		@SuppressWarnings("unchecked")
		protected <X extends MbEntity<?>> List<X> getChoiceOptions(UiWidgets.UiBaseChoice choice) {
			List<MbNvMpMaterialType> materialTypes = NvAppUtils.getMbNvMpMaterialTypes(db, "MP_CONSUMABLE");
			return (List<X>) materialTypes;
		}
		
	}
	
	/**
	 * Every choice on an order item lists products; the request entity's set fields (active and
	 * appSync) act as the match criteria for findMatches, which is also given "name".
	 */
	static public class PoItemPopulate extends NvUiPopulate<MbNvOrderItem> {
		
		protected List<MbNvProduct> getChoiceOptions(UiWidgets.UiBaseChoice choice) {
			MbNvProduct reqProduct = new MbNvProduct();
			reqProduct.setActive(true);
			reqProduct.setAppSync(true);
			List<MbNvProduct> products= reqProduct.findMatches(db, "name");
			return products;
		}
	}
	
	/**
	 * Pentameter grid that hides the "OTHER" type from the "to" drop-down and shows free-text wire
	 * values in labels when present.
	 */
	public static class GridPentromInfoPopulate extends NvUiPopulate<MbNvJobPentameterTypeAssoc> {
		
		public void visitChoice(NvMainActivity activity, UiChoice choice, Spinner spinner) {
			if("to".equals(choice.name())) {
				MbNvPentameterType selectedType = (MbNvPentameterType) entity.getAttributeValue(choice.name());
				// The superclass list is modified in place below, so it must be a mutable list
				// owned by this call.
				List<MbNvPentameterType> options = super.getChoiceOptions(choice);
				//remove other value from drop down of pentameter
				MbNvPentameterType other = db.getByCode(MbNvPentameterType.class, "OTHER");
				// Removal relies on the fetched OTHER entity being equal to the matching element
				// in the list; if the code is missing or invalid the list is left whole.
				if(other != null && other.isValid()) options.remove(other);
				
				EntityAdapter<NvMainActivity, MbNvPentameterType> adapter = new EntityAdapter<NvMainActivity, MbNvPentameterType>(activity, options, false);	
				spinner.setAdapter(adapter);	
				if(selectedType != null)
					spinner.setSelection(adapter.getItemPosition(selectedType));
			}
			else
				super.visitChoice(activity, choice, spinner);
		}	
		
		public void visitLabel(NvMainActivity activity, UiLabel label, TextView v) {
			// A non-empty free-text "otherRequiredWire" replaces the linked wire name; an empty
			// one falls through to the normal label.
			if("requiredWire.name".equals(label.name())) {
				String other = entity.getAttrValue(db, "otherRequiredWire", "");
				if(StringUtils.isNotEmpty(other)) {
					v.setText(other);
					return;
				}
			}
			
			// Same override for the achieved wire, driven by "otherAchievedWire".
			if("achievedWire.name".equals(label.name())) {
				String other = entity.getAttrValue(db, "otherAchievedWire", "");
				if(StringUtils.isNotEmpty(other)) {
					v.setText(other);
					return;
				}
			}
			
			super.visitLabel(activity, label, v);
		}
	}
	
	/**
	 * Narrows the four IQI choices to children of a parent type: wire fields use the "WIRE_TYPE"
	 * parent and hole fields the "HOLE_TYPE" parent.
	 */
	public static class PentromInfoPopulate extends NvUiPopulate<MbNvJobIqiTypeAssoc> {
		@SuppressWarnings("unchecked")
		protected List<MbEntity<?>> getChoiceOptions(UiWidgets.UiBaseChoice choice) {
			choice.name();
			if(choice.name().equals("wireType")) {
				return getIqiAstmType("WIRE_TYPE");
			}
			else if(choice.name().equals("wireDesignatorType")) {
				return getIqiDesignatorType("WIRE_TYPE");
			}
			else if(choice.name().equals("holeType")) {
				return getIqiAstmType("HOLE_TYPE");
			}
			else if(choice.name().equals("holeDesignatorType")) {
				return getIqiDesignatorType("HOLE_TYPE");
			}
			else
				return super.getChoiceOptions(choice);
		}
		/**
		 * Looks up the parent by code, then fetches active ASTM types whose parent is that entity;
		 * the shared db session resolves both queries.
		 */
		private List<MbEntity<?>> getIqiAstmType(String code) {
			MbNvIqiAstmType parentType = db.getByCode(MbNvIqiAstmType.class, code);
			MbNvIqiAstmType req =new MbNvIqiAstmType();req.setActive(true);
			req.setParent(parentType);			
			return (List<MbEntity<?>>)LangUtils.cast(req.findMatches(db, "name"));			
		}
		
		/**
		 * Same parent-then-children lookup for designator types.
		 */
		private List<MbEntity<?>> getIqiDesignatorType(String code) {
			MbNvIqiDesignatorType parentType = db.getByCode(MbNvIqiDesignatorType.class, code);
			MbNvIqiDesignatorType req =new MbNvIqiDesignatorType();req.setActive(true);
			req.setParent(parentType);			
			return (List<MbEntity<?>>)LangUtils.cast(req.findMatches(db, "name"));			
		}
	}
	
	/**
	 * Equipment choices limited to the children of the type whose code was given at construction.
	 */
	public static class PautReportEquipmentPopulate extends NvUiPopulate<MbNvPautEquip> {
		
		final String parentCode;
		
		public PautReportEquipmentPopulate(String parentCode) {
			this.parentCode = parentCode;	
		}
		
		@SuppressWarnings("unchecked")
		protected List<MbNvPautEquipType> getChoiceOptions(UiWidgets.UiBaseChoice choice) {
			MbNvPautEquipType reel = db.getByCode(MbNvPautEquipType.class, parentCode);
			MbNvPautEquipType req =new MbNvPautEquipType();
			// The request itself decides through showActiveOnly whether inactive types are
			// filtered out.
			if(req.showActiveOnly()) req.setActive(true);
			req.setParent(reel);
			return (List<MbNvPautEquipType>)LangUtils.cast(req.findMatches(db, "name"));
		}
	}
	
	
	/**
	 * Job-creation form that trims the client-type list for CR and DR jobs.
	 */
	public static class RgJobAddPopulate extends NvUiPopulate<MbNvJob> {
		
		final String jobTypeCode;
		
		public RgJobAddPopulate(String jobTypeCode) {
			this.jobTypeCode = jobTypeCode;	
		}
		
		@SuppressWarnings("unchecked")
		protected List<MbEntity<?>> getChoiceOptions(UiWidgets.UiBaseChoice choice) {
			List<MbEntity<?>> options = super.getChoiceOptions(choice);
			// Only the "clientType" choice on a "CR_JOB" or "DR_JOB" is changed; a null
			// jobTypeCode throws here because the code is the receiver of equals.
			if(choice.name().equals("clientType")
				&& 
				(
					jobTypeCode.equals("CR_JOB")
					||	
					jobTypeCode.equals("DR_JOB")
				)
			 ) {
				// PIONEER and XRAY client types are removed when they exist and are valid; other
				// job types keep them.
				MbNvClientType pioneer = db.getByCode(MbNvClientType.class, "PIONEER");
				if(pioneer != null && pioneer.isValid()) options.remove(pioneer);
				
				MbNvClientType xrayType = db.getByCode(MbNvClientType.class, "XRAY");
				if(xrayType != null && xrayType.isValid()) options.remove(xrayType);

			}
			return options;
		}
	}
	
	/**
	 * Tech-sheet form whose template autocomplete is handed the DR and CR flags chosen by the
	 * caller.
	 */
	public static class TechSheetPopulate extends NvUiPopulate<MbNvTechSheet> {
		
		final boolean isDrJob;
		final boolean isCrJob;
		
		public TechSheetPopulate(boolean isDrJob, boolean isCrJob) {
			this.isDrJob = isDrJob;
			this.isCrJob = isCrJob;
		}

		public void visitAutoComplete(NvMainActivity activity, UiAutoComplete e, AutoCompleteTextView editText) {
			if( "techSheetTemplate".equals(e.name())) {
				handleTechSheetAutoComplete(activity, e, editText, isDrJob, isCrJob);
			}
			else
				super.visitAutoComplete(activity, e, editText);
		}
	}
	
	/**
	 * New tech-sheet form that fills defaults: a fixed manufacturer text, lead screens, a default
	 * thickness, and the job's inspection date.
	 */
	static public class AddTechSheetPopulate extends NvUiPopulate<MbNvTechSheet> {
		
		/**
		 * Not final: visitDate replaces it with the reloaded job, so later calls see the retrieved
		 * copy.
		 */
		MbNvJob job;
		
		public AddTechSheetPopulate(MbNvJob job) {
			this.job=job;
		}
		
		public void visitText(NvMainActivity activity, UiText e, EditText editText) {
			if("filmManufacture".equals(e.name())) {
				// The fixed manufacturer string is only a fallback; a stored value wins.
				String manufacturer = entity.getAttrValue(db, e.name(), "AGFA");
				editText.setText(manufacturer);
				return;
			}
			super.visitText(activity, e, editText);
		}
		
		/**
		 * For screen and thickness spinners, an unset value falls back to the entity with code
		 * "LEAD" or "THICKNESS_10", and the method returns without calling super. All other
		 * spinners use the parent's selection logic.
		 */
		protected void setSelectedSpinnerValue(UiChoice e, Spinner spinner, MbEntity<?> entity, 
				DbSession db, EntityAdapter<NvMainActivity, MbEntity<?>> adaptar) {
			AbstractEntity selectedOption = (AbstractEntity) entity.getAttrValue(db,e.name());
			
				if("frontIntensifying".equals(e.name()) || "rearIntensifying".equals(e.name()) ){
					selectedOption = selectedOption == null ? db.getByCode(MbNvIntesifyingScreenType.class, "LEAD") : selectedOption;
					// The instanceof test also rejects null, so a missing default code leaves the
					// spinner unselected.
					if(selectedOption != null && selectedOption instanceof MbEntity<?> ) {
						spinner.setSelection(adaptar.getItemPosition((MbEntity<?>) selectedOption));
					}					
					return;
				}else if("frontThickness".equals(e.name()) || "rearThickness".equals(e.name()) ) {
					selectedOption = selectedOption == null ? db.getByCode(MbNvThicknessType.class, "THICKNESS_10") : selectedOption;
					if(selectedOption != null && selectedOption instanceof MbEntity<?> ) {
						spinner.setSelection(adaptar.getItemPosition((MbEntity<?>) selectedOption));
					}					
					return;
				}			
			
			super.setSelectedSpinnerValue(e, spinner, entity, db, adaptar);
		}
		
		/**
		 * techSheetDate is taken from the stored value, else from the reloaded job's inspection
		 * date, else the current time. Because of this chain a date is always shown.
		 */
		public void visitDate(NvMainActivity activity, UiDate e, TextView v) {
			if(e.name().equals("techSheetDate")) {
				Timestamp storedDate = (Timestamp) entity.getAttrValue(db, e.name());
				if(storedDate == null && job != null && job.isValid()) {
					job = job.retrieve(db);
					storedDate = job.getInspectionDate();
				}
				if(storedDate == null) {
					storedDate = new Timestamp(System.currentTimeMillis());
				}
				if(storedDate != null) {
					// The Calendar round trip keeps the same millisecond value; only the display
					// format decides the shown text.
					Calendar c = Calendar.getInstance();
					c.setTimeInMillis(storedDate.getTime());
					v.setText(FormatUtils.getDisplayDateFormat().format(c.getTimeInMillis()));
				}
				// The inner drawable is applied for techSheetDate just as the superclass path
				// would do for other dates.
				setInnerDrawable(activity, e, v);
			}
			else
				super.visitDate(activity, e, v);
		}
	}
	
	/**
	 * Document search form that restores a previous search state when one was passed in, otherwise
	 * behaves like the default populate.
	 */
	static public class SearchDocumentPopulate extends NvUiPopulate<MbNvDocument> {
		
		final MbNvDocument state;
		
		public SearchDocumentPopulate(MbNvDocument state) {
			this.state=state;
		}
		
		public void visitText(NvMainActivity activity, UiText e, EditText editText) {
			if(this.state==null) {
				super.visitText(activity, e, editText);
				return;
			} 
			// With a state present every text field receives the document name, whatever its field
			// name.
			editText.setText(state.getName());
		}
		
		public void visitChoice(NvMainActivity activity, UiChoice e, Spinner spinner) {
			if(this.state==null) {
				super.visitChoice(activity, e, spinner);
				return;
			}
			// Options come from the normal choice source; only "procedure" and
			// "acceptanceCriteria" get a selection, and other choices keep the adapter's default.
			List<MbEntity<?>> options = getChoiceOptions(e);
			EntityAdapter<NvMainActivity, MbEntity<?>> adapter = new EntityAdapter<NvMainActivity, MbEntity<?>>(activity, options, true);
			spinner.setAdapter(adapter);
			if(e.name().equals("procedure")) {
				if(state.getProcedure() != null)
					spinner.setSelection(adapter.getItemPosition(state.getProcedure()));
			}
			else if(e.name().equals("acceptanceCriteria")) {
				if(state.getAcceptanceCriteria() != null)
					spinner.setSelection(adapter.getItemPosition(state.getAcceptanceCriteria()));
			}
		}
		
	}
	
	/**
	 * Availability form showing the current status from the constructor flag and a new-status
	 * spinner.
	 */
	static public class AvailabilityPopulate extends NvUiPopulate<MbNvAvailability> {
		
		final boolean available;
		
		public AvailabilityPopulate(boolean available) {
			this.available=available;
		}
		
		public void visitText(NvMainActivity activity, UiText e, EditText editText) {
			// The status text comes from the constructor flag, not from the entity.
			if(e.name().equals("currentStatus"))
				editText.setText(available ? "Available" : "Not Available");
			else
				super.visitText(activity, e, editText);
		}
		
		public void visitChoice(NvMainActivity activity, UiChoice e, Spinner spinnerWidget) {
			if(e.name().equals("newStatus")) {
				Boolean currAvailability = entity.getAttrValue(db, "available", true);
				// The list starts with a null entry and position 0 is selected, so the new-status
				// spinner always opens on that empty entry whatever the stored availability is.
				List<String> options = CollectionUtils.toList((String)null, "Available", "Not Availabile");
				SimpleStringAdapter adapter = new SimpleStringAdapter(activity, Color.parseColor("#333333"), options);	
				spinnerWidget.setAdapter(adapter);
				int selectedValue=0;
				spinnerWidget.setSelection(selectedValue);	
			}
			else
				super.visitChoice(activity, e, spinnerWidget);
		}

	}
		
	/**
	 * Inspection-equipment choices limited to children of the type with the given code, with the
	 * request deciding on the active filter.
	 */
	public static class InsReportEquipmentPopulate extends NvUiPopulate<MbNvInsEquipment> {
		
		final String parentCode;
		
		public InsReportEquipmentPopulate(String parentCode) {
			this.parentCode = parentCode;	
		}
		
		@SuppressWarnings("unchecked")
		protected List<MbNvInsEquipmentType> getChoiceOptions(UiWidgets.UiBaseChoice choice) {
			MbNvInsEquipmentType reel = db.getByCode(MbNvInsEquipmentType.class, parentCode);
			MbNvInsEquipmentType req =new MbNvInsEquipmentType();
			if(req.showActiveOnly()) req.setActive(true);
			req.setParent(reel);
			return (List<MbNvInsEquipmentType>)LangUtils.cast(req.findMatches(db, "name"));
		}
	}	
	
	public static class InsReportFinalInfoPopulate extends NvUiPopulate<MbNvInsReport> {
		
		/**
		 * Every integer field shows the stored value or 0 when the attribute is absent.
		 */
		public void visitInteger(NvMainActivity activity, UiInteger e, EditText editText) {
			Integer value = entity.getAttrValue(db, e.name(), 0);
			editText.setText(""+String.valueOf(value));
		}
		
		public void visitDecimal(NvMainActivity activity, UiDecimal e, EditText editText) {
			// estimateCost is currency-formatted with 0 as its fallback; surfaceTransfer is shown
			// as stored text with "0.0" as fallback.
			if("estimateCost".equals(e.name()))
				editText.setText(FormatUtils.getCurrencyFormatter().format(entity.getEstimateCost(0D)));
			else if("surfaceTransfer".equals(e.name()))
				editText.setText(entity.getSurfaceTransfer("0.0"));
			else
				super.visitDecimal(activity, e, editText);
		}
	}
	
	public static class InstrumentCalibrationPopulate extends NvUiPopulate<MbNvInstrumentCalibration> {
		/**
		 * surfaceTransfer is text with a "0.0" fallback; other decimals use the superclass.
		 */
		public void visitDecimal(NvMainActivity activity, UiDecimal e, EditText editText) {
			if("surfaceTransfer".equals(e.name()))
				editText.setText(entity.getSurfaceTransfer("0.0"));
			else
				super.visitDecimal(activity, e, editText);
		}
		
		public void visitInteger(NvMainActivity activity, UiInteger e, EditText editText) {
			// Integer fields are read as Double and truncated by intValue, so a stored 3.7 shows
			// "3" and an absent value shows "0".
			Double val = entity.getAttrValue(db, e.name(), 0D);
			editText.setText(""+val.intValue());
		}
	}
	
	public static class InsReportInspectionPopulate extends NvUiPopulate<MbNvInsReportItem> {
		/**
		 * fromTime and toTime are minute counts shown through the 15-step clock drop-down.
		 */
		public void visitChoice(NvMainActivity activity, UiChoice e, Spinner spinner) {
			if(e.name().equals("fromTime") || e.name().equals("toTime") ){
				NvPopulateHelper.popuateTimeDropDown(activity, e, spinner, entity, db);
			}
			else
				super.visitChoice(activity, e, spinner);
		}	
		
		public void visitLabel(NvMainActivity activity, UiLabel label, TextView v) {
			String fieldName=label.name();
			
			// The read-only inspection time joins the converted start and end as "start - end".
			if("inspectionTime".equals(fieldName)) {
				Integer startVal = (Integer) entity.getAttributeValue("fromTime");
				Integer endVal = (Integer) entity.getAttributeValue("toTime");
				v.setText(DateUtils.convertMinsIntoHourMin(startVal)+ " - " + DateUtils.convertMinsIntoHourMin(endVal));
			}
			else
				super.visitLabel(activity, label, v);
		}
	}
	
	/**
	 * Time-ticket line form; the item passed to the constructor supplies the ticket, project and
	 * validity checks, while the inherited entity supplies the stored method.
	 */
	public static class TimeTicketItemPopulate extends NvUiPopulate<MbNvTimeTicketItem> {
		
		private final MbNvTimeTicketItem ticketItem;
		private final FormItemSelectCallback customCallback;
		
		public TimeTicketItemPopulate(MbNvTimeTicketItem ticketItem,FormItemSelectCallback customCallback) {
			this.ticketItem = ticketItem;
			this.customCallback = customCallback;
		}
		
		public void visitChoice(NvMainActivity activity, UiChoice e, Spinner spinner) {
			if(e.name().equals("weekDay")) {
				// A hidden weekDay choice is left unpopulated.
				if(e.hidden())
					return;
				else
					NvPopulateHelper.popuateWeekDaysDropDown(activity, e, spinner, entity, db, ticketItem);
			}
			else if( e.name().equals("method") ) {
				// Until the item is valid, method options come from the default source instead of
				// the project-specific list.
				if(!ticketItem.isValid()) {
					super.visitChoice(activity, e, spinner);
					return;
				} 
				MbNvProject project = ticketItem.getProject(db);
				// Method types are fetched for the item's project through the database service.
				List<MbNvTimeTicketMethodType> options = INvDbService.Factory.get().getTimeTicketMethodType(db, project);
				
				EntityAdapter<NvMainActivity, MbNvTimeTicketMethodType> adapter = 
						new EntityAdapter<NvMainActivity, MbNvTimeTicketMethodType>(activity, options, true);	
				spinner.setAdapter(adapter);	
				
				MbNvTimeTicketMethodType val = (MbNvTimeTicketMethodType) entity.getAttrValue(db, e.name());
				if(val != null)
					spinner.setSelection(adapter.getItemPosition(val));
			}
			else
				super.visitChoice(activity, e, spinner);
		}
		
		public void visitAutoComplete(NvMainActivity activity, UiAutoComplete e, AutoCompleteTextView editText) {
			if("project".equals(e.name())) {
				// Project autocomplete is wired to the caller's callback so a pick can drive other
				// fields.
				handleProjectAutoComplete(activity, e, editText, customCallback);
			}
			else
				super.visitAutoComplete(activity, e, editText);
		}
	}
	
	/**
	 * Ticket header form whose visible "week" choice lists week ranges.
	 */
	public static class TimeTicketPopulate extends NvUiPopulate<MbNvTimeTicket> {
		
		
		public void visitChoice(NvMainActivity activity, UiChoice e, Spinner spinner) {
			if(e.name().equals("week")) {
				if(e.hidden())
					return;
				else
					NvPopulateHelper.popuateWeeksDropDown(activity, e, spinner, entity, db);
			}
			else
				super.visitChoice(activity, e, spinner);
		}
		
	}
	
	/**
	 * Search-unit labels where "nominalAngle" is composed by the service from the angle value and
	 * its angle type.
	 */
	public static class SearchUnitPopulate extends NvUiPopulate<MbNvUtSearchUnit> {
		public void visitLabel(NvMainActivity activity, UiLabel e, TextView v) {
			if("nominalAngle".equals(e.name())) {
				String displayVal = null;
		
			      	Integer nominalAngle = (Integer)entity.getAttrValue(db ,"nominalAngle");
			      	MbNvNominalAngleType nominalAngleType = (MbNvNominalAngleType)entity.getAttrValue(db ,"nominalAngleType");
			      	displayVal = INvDbService.Factory.get().getNominalAngle(nominalAngleType , nominalAngle);		
				v.setText(displayVal);
			}
			else
				super.visitLabel(activity, e, v);
		}
	}
	
	/**
	 * Weld-log inspection form for one job, held as jobId.
	 */
	public static class KwInspectWeldLogPopulate extends NvUiPopulate<MbNvCrInspectWeldLog> {
		
		private final long jobId;
		
		public KwInspectWeldLogPopulate(long jobId) {
			super();
			this.jobId=jobId;
		}
		
		@SuppressWarnings("unchecked")
		protected <X extends MbEntity<?>> List<X> getChoiceOptions(UiWidgets.UiBaseChoice choice) {
			// The weldLog choice lists the job's weld logs via the service, given the job id and
			// the weld log already linked to this inspection.
			if(choice.name().equals("weldLog")) {
				MbNvCrInspectWeldLog crInspectWeldLogReq = (MbNvCrInspectWeldLog)LangUtils.cast(entity);
				MbNvCrWeldLog crWeldLogReq = crInspectWeldLogReq.getWeldLog();
				return (List<X>)(List<?>) INvDbService.Factory.get().getCrJobWeldLogs(db, jobId, crWeldLogReq) ;
			}
			else
				return super.getChoiceOptions(choice);
		}
		
		public void visitCheckbox(NvMainActivity activity, UiCheckbox e, CheckBox checkbox) {
			if("alpha".equals(e.name())) {
				// The alpha box is ticked when the job's customer does not use numeric weld areas,
				// which costs three database reads.
				boolean alpha = NvPopulateHelper.isAlphabetic(db, jobId);
				
				checkbox.setChecked(alpha);
			}
			else
				super.visitCheckbox(activity, e, checkbox);
		}
	}
	
	public static class KwWeldLogPopulate extends NvUiPopulate<MbNvCrWeldLog> {
		public void visitText(NvMainActivity activity, UiText e, EditText editText) {
			// The combined field shows the pipe size, or the thickness when pipe size is empty.
			if(e.name().equals("pipeSizeThickness")) {
				MbNvCrWeldLog crWeldLog = (MbNvCrWeldLog) LangUtils.cast(entity);
				editText.setText(StringUtils.isEmpty(crWeldLog.getPipeSize()) ? 
						crWeldLog.getThickness() : crWeldLog.getPipeSize());
			}
			else
				super.visitText(activity, e, editText);
		}
	}
	
	public static class PenetrantTesitngPopulate extends NvUiPopulate<MbNvMpPenetrantTesting> {
		
		public void visitChoice(NvMainActivity activity, UiChoice e, Spinner spinner) {
			// These three expiry dates use the month-year drop-down; the name list is rebuilt on
			// each call.
			List<String> views = CollectionUtils.toList("penetrantExpDate", "cleanerExpDate", "developerExpDate");
			if(views.contains(e.name())) {
				NvPopulateHelper.popuateDateDropDown(activity, e, spinner, entity, db);
			}
			else
				super.visitChoice(activity, e, spinner);
		}
		
	}
	
	public static class MagneticTestingPopulate extends NvUiPopulate<MbNvMpMagneticTesting> {
		
		public void visitChoice(NvMainActivity activity, UiChoice e, Spinner spinner) {
			// The two expiry fields listed here use the month-year drop-down; other choices go to
			// the superclass.
			List<String> dropDownItems = CollectionUtils.toList("inkPowderExp", "whiteconstantPaintExp");
			if(dropDownItems.contains(e.name())) {
				NvPopulateHelper.popuateDateDropDown(activity, e, spinner, entity, db);
			}
			else
				super.visitChoice(activity, e, spinner);
		}
		
	}
	
	static public class MtPtFinalInfoPopulate extends NvUiPopulate<MbNvMpJob> {
		/**
		 * Integers are read with a default of 0 and shown as text, so an absent value displays
		 * "0".
		 */
		public void visitInteger(NvMainActivity activity, UiInteger e, EditText editText) {
			editText.setText(""+String.valueOf(entity.getAttrValue(db, e.name(), 0)));
		}
		
		public void visitDecimal(NvMainActivity activity, UiDecimal e, EditText editText) {
			// estimatedCost is currency-formatted with 0 as fallback.
			if("estimatedCost".equals(e.name())) {
				String estimatedCost = FormatUtils.getCurrencyFormatter().format(entity.getEstimatedCost(0D));
				editText.setText(estimatedCost);
			}
			else
				super.visitDecimal(activity, e, editText);
		}
	}
	
	static public class UtFinalInfoPopulate extends NvUiPopulate<MbNvUtJob> {
		public void visitDecimal(NvMainActivity activity, UiDecimal e, EditText editText) {
			
			// estimatedCost is currency-formatted with a 0 fallback, surfaceTransfer shown as text
			// with a "0.0" fallback.
			if("estimatedCost".equals(e.name())) {
				String estimatedCost = FormatUtils.getCurrencyFormatter().format(entity.getEstimatedCost(0D));
				editText.setText(estimatedCost);
			}
			else if("surfaceTransfer".equals(e.name()))
				editText.setText(entity.getSurfaceTransfer("0.0"));
			else
				super.visitDecimal(activity, e, editText);
		}
	}
	
	public static class SurveyDetailsPopulate extends NvJobCommonPopulate<MbNvSuSheet> {
		
		public void visitAutoComplete(NvMainActivity activity, UiAutoComplete e, AutoCompleteTextView editText) {
			super.visitAutoComplete(activity, e, editText);
		}
		
		@SuppressWarnings("unchecked")
		protected <X extends MbEntity<?>> List<X> getChoiceOptions(UiWidgets.UiBaseChoice choice) {
			// The option class comes from the choice's declared entity, else from the attribute's
			// type on the entity. Any subclass of the yellow radioactive type is queried as that
			// exact subclass, limited to active rows.
			Class<?> klass = EntityHelper.getEntityClass(choice.getEntity());
			if(klass == null) klass = (Class<?>) LangUtils.cast(entity.getAttributeType(choice.name()));
			if(klass != null && MbNvSuRadioActiveYellowType.class.isAssignableFrom(klass)){
				MbNvSuRadioActiveYellowType req = (MbNvSuRadioActiveYellowType) LangUtils.newInstance(klass);
				req.setActive(true);
				return (List<X>)(List<?>) (req.findMatches(db, "name"));
			}
			else
				return super.getChoiceOptions(choice);
		}
		
		public void visitChoice(NvMainActivity activity, UiChoice e, Spinner spinner) {
			if(e.name().equals("sheetType")) {
				// The stored sheet type defaults to "B" and is looked up by exact text among the
				// two fixed labels.
				String selecetedSheet = entity.getAttrValue(db, e.name(), "B");
				
				String[] sheetTypeValues= new String[] {"(1) B", "(1) B-"};
				ArrayAdapter<String> adapter = 
						new ArrayAdapter<String>(activity,android.R.layout.simple_list_item_1, sheetTypeValues);
				spinner.setAdapter(adapter);
				spinner.setSelection(adapter.getPosition(selecetedSheet));
			}
			else
				super.visitChoice(activity, e, spinner);
		}
	}
	
	/**
	 * Plain visitor whose constructor calls init, so it is ready for use as soon as it is built,
	 * with no separate setup call.
	 */
	public static class WeldLogShotsHelper extends UiPopulateVisitor<NvMainActivity, MbNvWeldLog> {
		public WeldLogShotsHelper(DbSession db, MbNvWeldLog entity){
			init(db, entity);
		}
	}
	
	/**
	 * Survey radiation form covering six roles: instructor, radiographer, trainee and their
	 * secondary counterparts. Each role's choice visit loads and caches that role's radiation
	 * record. The text, decimal and date visits read those cached fields, so every role's choice
	 * must be visited before its other fields.
	 */
	public static class SurveyRadiationPopulate extends NvUiPopulate<MbNvSuSheet> {
		
		/**
		 * Technician list loaded once and shared by all six employee spinners.
		 */
		List<MbNvEmployee> employees;
		MbNvSuRadiation instructRadiation;
		MbNvSuRadiation radRadiation;
		MbNvSuRadiation traineeRadiation;
		
		
		MbNvSuRadiation secInstructRadiation;
		MbNvSuRadiation secRadRadiation;
		MbNvSuRadiation secTraineeRadiation;
		
		public void visitChoice(NvMainActivity activity, UiChoice e, Spinner spinner) {
			List<MbEntity<?>> options = getChoiceOptions(e);
			EntityAdapter<NvMainActivity, MbEntity<?>> adapter = new EntityAdapter<NvMainActivity, MbEntity<?>>(activity, options, true);
			spinner.setAdapter(adapter);
			// On first visit the instructor record is loaded by type code and its surveyedBy
			// employee selected; the other roles follow the same pattern with their own codes.
			if(e.name().equals("instruct") && instructRadiation == null) {
				instructRadiation = findRadiationOfType("INSTRUCTOR_SURVEY");
						
				MbNvEmployee surveyedBy = instructRadiation.getSurveyedBy();
				if(surveyedBy != null) 
					spinner.setSelection(adapter.getItemPosition(surveyedBy));
				
			}
			if(e.name().equals("rad")) {
				if(radRadiation == null)
					radRadiation = findRadiationOfType("RADIOGRAPHER_SURVEY");

				MbNvEmployee surveyedBy = radRadiation.getSurveyedBy();
				if(surveyedBy != null) 
					spinner.setSelection(adapter.getItemPosition(surveyedBy));
			}
			
			if(e.name().equals("trainee")) {
				if(traineeRadiation == null)
					traineeRadiation = findRadiationOfType("TRAINEE_SURVEY");

				MbNvEmployee surveyedBy = traineeRadiation.getSurveyedBy();
				if(surveyedBy != null) 
					spinner.setSelection(adapter.getItemPosition(surveyedBy));
			}
			if(e.name().equals("secInstruct") && secInstructRadiation == null) {
				secInstructRadiation = findRadiationOfType("SEC_INSTRUCTOR_SURVEY");
				
				MbNvEmployee surveyedBy = secInstructRadiation.getSurveyedBy();
				if(surveyedBy != null) 
					spinner.setSelection(adapter.getItemPosition(surveyedBy));
			}
			
			if(e.name().equals("secRad")) {
				if(secRadRadiation == null)
					secRadRadiation = findRadiationOfType("SEC_RADIOGRAPHER_SURVEY");

				MbNvEmployee surveyedBy = secRadRadiation.getSurveyedBy();
				if(surveyedBy != null) 
					spinner.setSelection(adapter.getItemPosition(surveyedBy));
			}
			
			if(e.name().equals("secTrainee")) {
				if(secTraineeRadiation == null)
					secTraineeRadiation = findRadiationOfType("SEC_TRAINEE_SURVEY");

				MbNvEmployee surveyedBy = secTraineeRadiation.getSurveyedBy();
				if(surveyedBy != null) 
					spinner.setSelection(adapter.getItemPosition(surveyedBy));
			}

		}
		
		@SuppressWarnings("unchecked")
		protected <X extends MbEntity<?>> List<X> getChoiceOptions(UiWidgets.UiBaseChoice choice) {
			// The first call loads technicians; later calls reuse the same list for every choice.
			if(employees==null)
				employees = INvDbService.Factory.get().getTechnicians(db);
			return (List<X>)(List<?>)employees;
		}
		
		/**
		 * Resolves the radiation type by code, then finds the single radiation row for that type
		 * and the current survey entity.
		 */
		private MbNvSuRadiation findRadiationOfType(String type) {
			
			MbNvSuRadiationType req = new MbNvSuRadiationType();
			req.setCode(type);
			MbNvSuRadiationType radType = req.findSingle(db);
			
			MbNvSuRadiation suRadiationReq = new MbNvSuRadiation();
			suRadiationReq.setType(radType);suRadiationReq.setSurvey(entity);
			suRadiationReq = suRadiationReq.findSingle(db);
			return suRadiationReq;
		}
		
		/**
		 * Field names are the role prefix plus the property name, for example "radbadgeNo" reads
		 * the radiographer's badge number from the cached record.
		 */
		public void visitText(NvMainActivity activity, UiText e, EditText editText) {
			if(e.name().equals("instructbadgeNo"))
				editText.setText(instructRadiation.getBadgeNo());
			if(e.name().equals("instructrmck"))
				editText.setText(instructRadiation.getRmck());
			if(e.name().equals("radbadgeNo"))
				editText.setText(radRadiation.getBadgeNo());
			if(e.name().equals("radrmck"))
				editText.setText(radRadiation.getRmck());
			if(e.name().equals("traineebadgeNo"))
				editText.setText(traineeRadiation.getBadgeNo());
			if(e.name().equals("traineermck"))
				editText.setText(traineeRadiation.getRmck());
			if(e.name().equals("instructdosimeter"))
				editText.setText(instructRadiation.getDosimeter());
			if(e.name().equals("raddosimeter"))
				editText.setText(radRadiation.getDosimeter());
			if(e.name().equals("traineedosimeter"))
				editText.setText(traineeRadiation.getDosimeter());
			if(e.name().equals("instructratemeter"))
				editText.setText(instructRadiation.getRatemeter());
			if(e.name().equals("radratemeter"))
				editText.setText(radRadiation.getRatemeter());
			if(e.name().equals("traineeratemeter"))
				editText.setText(traineeRadiation.getRatemeter());

			if(e.name().equals("secInstructbadgeNo"))
				editText.setText(secInstructRadiation.getBadgeNo());
			if(e.name().equals("secInstructrmck"))
				editText.setText(secInstructRadiation.getRmck());
			if(e.name().equals("secRadbadgeNo"))
				editText.setText(secRadRadiation.getBadgeNo());
			if(e.name().equals("secRadrmck"))
				editText.setText(secRadRadiation.getRmck());
			if(e.name().equals("secTraineebadgeNo"))
				editText.setText(secTraineeRadiation.getBadgeNo());
			if(e.name().equals("secTraineermck"))
				editText.setText(secTraineeRadiation.getRmck());
			if(e.name().equals("secInstructdosimeter"))
				editText.setText(secInstructRadiation.getDosimeter());
			if(e.name().equals("secRaddosimeter"))
				editText.setText(secRadRadiation.getDosimeter());
			if(e.name().equals("secTraineedosimeter"))
				editText.setText(secTraineeRadiation.getDosimeter());
			if(e.name().equals("secInstructratemeter"))
				editText.setText(secInstructRadiation.getRatemeter());
			if(e.name().equals("secRadratemeter"))
				editText.setText(secRadRadiation.getRatemeter());
			if(e.name().equals("secTraineeratemeter"))
				editText.setText(secTraineeRadiation.getRatemeter());
		}
		
		/**
		 * Readings follow the same prefix scheme with "start" and "finish" suffixes, from records
		 * cached by visitChoice.
		 */
		public void visitDecimal(NvMainActivity activity, UiDecimal e, EditText editText) {
			if(e.name().equals("instructstart"))
				editText.setText(instructRadiation.getReadingStart());
			if(e.name().equals("instructfinish"))
				editText.setText(instructRadiation.getReadingFinish());
			if(e.name().equals("radstart"))
				editText.setText(radRadiation.getReadingStart());
			if(e.name().equals("radfinish"))
				editText.setText(radRadiation.getReadingFinish());
			if(e.name().equals("traineestart"))
				editText.setText(traineeRadiation.getReadingStart());	
			if(e.name().equals("traineefinish"))
				editText.setText(traineeRadiation.getReadingFinish());
			
			if(e.name().equals("secInstructstart"))
				editText.setText(secInstructRadiation.getReadingStart());
			if(e.name().equals("secInstructfinish"))
				editText.setText(secInstructRadiation.getReadingFinish());
			if(e.name().equals("secRadstart"))
				editText.setText(secRadRadiation.getReadingStart());
			if(e.name().equals("secRadfinish"))
				editText.setText(secRadRadiation.getReadingFinish());
			if(e.name().equals("secTraineestart"))
				editText.setText(secTraineeRadiation.getReadingStart());	
			if(e.name().equals("secTraineefinish"))
				editText.setText(secTraineeRadiation.getReadingFinish());
		}
		
		/**
		 * Dosimeter and ratemeter dates per role, each shown through formatDisplayDate.
		 */
		public void visitDate(NvMainActivity activity, UiDate e, TextView v) {
			if(e.name().equals("instructdosimeterDate"))
				v.setText(formatDisplayDate(instructRadiation.getDosimeterDate()));
			if(e.name().equals("raddosimeterDate"))
				v.setText(formatDisplayDate(radRadiation.getDosimeterDate()));
			if(e.name().equals("traineedosimeterDate"))
				v.setText(formatDisplayDate(traineeRadiation.getDosimeterDate()));
			if(e.name().equals("instructratemeterDate"))
				v.setText(formatDisplayDate(instructRadiation.getRatemeterDate()));
			if(e.name().equals("radratemeterDate"))
				v.setText(formatDisplayDate(radRadiation.getRatemeterDate()));
			if(e.name().equals("traineeratemeterDate"))
				v.setText(formatDisplayDate(traineeRadiation.getRatemeterDate()));
			
			if(e.name().equals("secInstructdosimeterDate"))
				v.setText(formatDisplayDate(secInstructRadiation.getDosimeterDate()));
			if(e.name().equals("secRaddosimeterDate"))
				v.setText(formatDisplayDate(secRadRadiation.getDosimeterDate()));
			if(e.name().equals("secTraineedosimeterDate"))
				v.setText(formatDisplayDate(secTraineeRadiation.getDosimeterDate()));
			if(e.name().equals("secInstructratemeterDate"))
				v.setText(formatDisplayDate(secInstructRadiation.getRatemeterDate()));
			if(e.name().equals("secRadratemeterDate"))
				v.setText(formatDisplayDate(secRadRadiation.getRatemeterDate()));
			if(e.name().equals("secTraineeratemeterDate"))
				v.setText(formatDisplayDate(secTraineeRadiation.getRatemeterDate()));
		}
		
		/**
		 * A null date shows as an empty string instead of failing in the formatter.
		 */
		private static String formatDisplayDate(Date date) {
			return date != null ? FormatUtils.getDisplayDateFormat().format(date) : "";
		}
	}
	
	public static class ObservationPopulate extends NvUiPopulate<MbNvJsJobObservation> {
		
		/**
		 * Every choice lists active observations whose type has code "COMMON_JSA_JOB_OBSERVATION",
		 * queried with "code" passed to findMatches.
		 */
		protected List<MbNvJsJobObservation> getChoiceOptions(UiWidgets.UiBaseChoice choice) {
			MbNvJsJobObservation req = new MbNvJsJobObservation();
			MbNvJsJobObservationType observationType = new MbNvJsJobObservationType();
			observationType.setCode("COMMON_JSA_JOB_OBSERVATION");
			req.setType(observationType.findSingle(db));
			req.setActive(true);
			List<MbNvJsJobObservation> commonObservations = req.findMatches(db, "code");
			return commonObservations;
		}
	}	
	
	public static class JobStepPopulate extends NvUiPopulate<MbNvJsJobStep> {
		
		/**
		 * Every choice lists active job steps of the type with code "COMMON_JSA_JOB_STEP", queried
		 * with "code" passed to findMatches.
		 */
		protected List<MbNvJsJobStep> getChoiceOptions(UiWidgets.UiBaseChoice choice) {
			MbNvJsJobStep req = new MbNvJsJobStep();
			MbNvJsJobStepType jobStepType = new MbNvJsJobStepType();
			jobStepType.setCode("COMMON_JSA_JOB_STEP");
			req.setType(jobStepType.findSingle(db));
			req.setActive(true);
			List<MbNvJsJobStep> commonJobSteps = req.findMatches(db, "code");
			return commonJobSteps;
		}	
	}
	
	public static class WeldLogByShotsPopulate extends NvJobCommonPopulate<MbNvWeldLog> {		
		
		
		private final Long jobId;
		public WeldLogByShotsPopulate(Long jobId) {
			this.jobId=jobId;
		}
		
		public void visitText(NvMainActivity activity, UiText e, EditText editText) {
			super.visitText(activity, e, editText);
		}
		
		public void visitCheckbox(NvMainActivity activity, UiCheckbox e, CheckBox checkbox) {
			if("alpha".equals(e.name())) {
				// Ticked when the job's customer does not number weld areas numerically.
				checkbox.setChecked(isAlphabetic(db, jobId));
			}
			else
				super.visitCheckbox(activity, e, checkbox);
		}
	}	
	
	public static class WeldLogPopulate extends NvJobCommonPopulate<MbNvWeldLog> {		
		
		
		public void visitChoice(NvMainActivity activity, UiChoice e, Spinner spinner) {
			// The status spinner always opens at position 1 whatever the stored status is.
			if("status".equals(e.name())) {
				List<MbEntity<?>> options = getChoiceOptions(e);
				spinner.setAdapter(new EntityAdapter<NvMainActivity, MbEntity<?>>(activity, options, true));
				
				int selectedVal = 1;
				spinner.setSelection(selectedVal);		
			}
			else
				super.visitChoice(activity, e, spinner);
		}
	}	

	public static class FinalInfoPopulate extends NvUiPopulate<MbNvJob> {
		
		/**
		 * Integer fields are read as Double and truncated, so 2.9 shows "2".
		 */
		public void visitInteger(NvMainActivity activity, UiInteger e, EditText editText) {
			Double val = entity.getAttrValue(db, e.name(), 0D);
			editText.setText(""+val.intValue());
		}
		
		@SuppressWarnings("unchecked")
		protected <X extends MbEntity<?>> List<X> getMultiChoiceSelection(UiWidgets.UiMultiChoice choice) {
			List<?> techniques=null;
			if("techniqueTypes".equals(choice.name()))
				techniques = ((MbNvJob)LangUtils.cast(entity)).getTechniqueTypes(db);
			else
				techniques = new ArrayList<X>();
			return (List<X>)(List<?>) techniques;
		}

	}
	
	public static class AddFilmPopulate extends NvUiPopulate<MbNvJobFilm> {
		/**
		 * Only the manufacturer field is filled, with a fixed fallback string; other text fields
		 * get nothing here because super is not called.
		 */
		public void visitText(NvMainActivity activity, UiText e, EditText editText) {
			if("manufacturer".equals(e.name())) {
				String manufacturer = entity.getAttrValue(db, e.name(), "AGFA");
				editText.setText(manufacturer);
			}
		}
		public void visitInteger(NvMainActivity activity, UiInteger e, EditText editText) {
			// Integer fields are read as Double and truncated, with 0 when absent.
			Double val = entity.getAttrValue(db, e.name(), 0D);
			editText.setText(""+val.intValue());
		}
	}
	
	/**
	 * Shows stored employee signature images, looked up by job code and employee code.
	 */
	public static class SignaturePopulate extends NvUiPopulate<MbNvJob> {
		
		private final String jobCode;
		
		public SignaturePopulate(String jobCode) {
			this.jobCode = jobCode;
		}
		
		@Override
		public void visitImage(NvMainActivity activity, UiImage e, ImageView v) {
			// The image field name minus its last six characters is the employee attribute, so
			// "abcdefghij" reads "abcd". A name shorter than six characters throws
			// StringIndexOutOfBoundsException.
			String name = e.name().substring(0, e.name().length() - 6);
			MbNvEmployee emp = (MbNvEmployee) entity.getAttrValue(db, name);
			if(emp != null) {
				// The employee is reloaded before its code is read; with no employee set the image
				// is left as it was.
				emp = emp.retrieve(db);
				SignatureHelper.setEmployeeSignatureIfExists(jobCode, emp.getCode(), v);
			}
		}
		
	}
	
}

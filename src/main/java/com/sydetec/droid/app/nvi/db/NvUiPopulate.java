/*
 * Fills the main activity's form widgets from the bound entity before display, and handles some
 * widgets by name instead of using the generic populate visitor. Each visit method checks the
 * widget name, and sometimes the entity's concrete type, and hands every other widget to the
 * superclass. The auto-complete handlers first show the text of the current selection. They then
 * load candidates through the db session into a suggestion adapter and install a click callback
 * that rewrites the field text. getChoiceOptions picks option lists by the widget's entity class.
 * Every method reads the inherited entity and db fields.
 */
package com.sydetec.droid.app.nvi.db;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.EntityHelper;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvAcceptanceCriteriaType;
import com.sydetec.appdroid.om.nvi.MbNvAfePo;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.om.nvi.MbNvClientType;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLogShot;
import com.sydetec.appdroid.om.nvi.MbNvCustomer;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvInsMethodType;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportType;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvProcedureType;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvVisualInspectionType;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWelderType;
import com.sydetec.appdroid.om.nvi.MbNvWorkEffortType;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.ProjectSuggestionAdapter;
import com.sydetec.droid.app.nvi.ui.TechSheetSuggestionAdapter;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.FormItemSelectCallback;
import com.sydetec.droid.common.formmodel.UiWidgets;
import com.sydetec.droid.common.formmodel.ui.EntityAdapter;
import com.sydetec.droid.common.formmodel.visitor.UiPopulateVisitor;

import java.util.ArrayList;
import java.util.List;

public class NvUiPopulate<E extends MbEntity<?>> extends UiPopulateVisitor<NvMainActivity, E>{
	/**
	 * Loaded on the first "manager" choice widget and reused after that. It is never cleared, so
	 * one visitor instance keeps its first result.
	 */
	private List<MbNvEmployee> managers;
	/**
	 * Loaded on the first employee-typed choice widget not named "manager", and reused for the
	 * visitor's lifetime.
	 */
	private List<MbNvEmployee> technicians;
	/**
	 * Only "project" and "jobCode" get custom handling. The project handler gets no extra
	 * selection callback from here.
	 */
	@Override
	public void visitAutoComplete(
			final NvMainActivity activity,
			final UiWidgets.UiAutoComplete uiWidget,
			final AutoCompleteTextView txt) {
		if ("project".equals(uiWidget.name())) {
			handleProjectAutoComplete(activity, uiWidget, txt, null);
		} else if ("jobCode".equals(uiWidget.name())) {
			handleJobCodeAutoComplete(activity, uiWidget, txt);
		} else {
			super.visitAutoComplete(activity, uiWidget, txt);
		}
	} 
	
	/**
	 * A saved project is shown as its code and customer display joined by " - ". Every project is
	 * then offered as a suggestion. On a click the field gets the chosen project's code and
	 * customer display name, then customCallback runs if one was given.
	 */
	protected void handleProjectAutoComplete(
			final NvMainActivity activity, 
			final UiWidgets.UiAutoComplete uiWidget,
			final AutoCompleteTextView txt,
			final FormItemSelectCallback customCallback
			){
		MbNvProject selProject = (MbNvProject)entity.getAttributeValue(uiWidget.name());
		// With the default of 0, a project with no id, or a non-positive id, skips the prefill and
		// leaves the field text as it was.
		if (selProject != null && selProject.getId(0l)>0L) {
			// Reloads the project from db before its code and customer are read.
			selProject = selProject.retrieve(db);
			MbNvCustomer cust = selProject.getCustomer(db);
			String text = StringUtils.joinIfNotEmpty(" - ", selProject.getCode(), cust.getDisplay());
			txt.setText(text);
		}
		// An empty MbNvProject with null extra arguments is the request for the GetAllProjects
		// query, which dbExecuteQuietly runs in db.
		final CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(new MbNvProject(), null, null);
		final List<MbNvProject> projectList = DbHelper.dbExecuteQuietly(db, new GetAllProjects(), findRequest);
		txt.setAdapter(new ProjectSuggestionAdapter(activity, projectList));
		txt.setOnItemClickListener(FormItemSelectCallback.Helper.toAdapterItemClick(activity, new FormItemSelectCallback<MbNvProject>(){
			@Override
			public void onFormItemSelection(MbNvProject selProject) {
				// The click path reads the customer name from the selected item itself and does
				// not load the customer from db.
				String text = StringUtils.joinIfNotEmpty(" - ", selProject.getCode(), selProject.getCustomerDisplayName());
				txt.setText(text);
				// The custom callback runs only after the field text has been replaced.
				if(customCallback!=null)customCallback.onFormItemSelection(selProject);
			}
		}));
	}
	
	/**
	 * Works like the project handler but for jobs. It shows the stored job's code, suggests all
	 * jobs found by FindMatches with an empty MbNvJob filter, and writes the clicked job's code
	 * into the field. Unlike the project handler, any non-null job is retrieved, with no id check.
	 */
	private void handleJobCodeAutoComplete(
			final NvMainActivity activity, 
			final UiWidgets.UiAutoComplete uiWidget,
			final AutoCompleteTextView txt){
		MbNvJob selectedJob = (MbNvJob)entity.getAttributeValue(uiWidget.name());
		if(selectedJob!=null){
			txt.setText(selectedJob.retrieve(db).getCode());
		}
		final CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(new MbNvJob(), null, null);
		final List<MbNvJob> stagedJobDefList = DbHelper.dbExecuteQuietly(db, new CommonDbHelper.FindMatches(), findRequest);
		txt.setAdapter(new EntityAdapter<NvMainActivity, MbNvJob>(activity, stagedJobDefList, false));
		txt.setOnItemClickListener(FormItemSelectCallback.Helper.toAdapterItemClick(activity, new FormItemSelectCallback<MbNvJob>(){
			@Override
			public void onFormItemSelection(MbNvJob selectedJob) {
				String selJobCode = selectedJob.getCode();
				txt.setText(selJobCode);
			}
		}));

	}
	
	/**
	 * The entity class comes from the widget's declared entity, or else from the type of the bound
	 * entity's attribute of the same name. The branches are tried in order and the first match
	 * wins. If no class is found, every branch fails except the last, and the superclass decides.
	 */
	@Override
	protected <X extends MbEntity<?>> List<X> getChoiceOptions(UiWidgets.UiBaseChoice uiWidget) {
		Class entityCls = EntityHelper.getEntityClass(uiWidget.getEntity());
		if(entityCls==null){
			entityCls = LangUtils.cast(entity.getAttributeType(uiWidget.name()));
		}
		if(entityCls!=null && MbNvEmployee.class.isAssignableFrom(entityCls)){
			List<X> resultList = null;
			// Only a widget named exactly "manager" gets the managers list. Any other employee
			// widget gets the technicians list.
			if(uiWidget.name().equals("manager")){
				if(managers==null){
					managers = INvDbService.Factory.get().getManagers(db); 
				}
				// Returns the cached list object itself. Any change a caller makes to it shows up
				// in later calls.
				resultList = (List<X>) managers;
			}else{
				if(technicians==null){
					technicians = INvDbService.Factory.get().getTechnicians(db); 
				}
				resultList = (List<X>) technicians;
			}
			return resultList;
		}else if(entityCls!=null && MbNvWorkEffortType.class.isAssignableFrom(entityCls)){
			// Work-effort choices are always the "PAUT" job variants, whatever the widget or
			// entity.
			List<X> resultList = (List<X>)INvDbService.Factory.get().getJobVariants(db, "PAUT"); 
			return resultList;
		}else if(entityCls!=null && MbNvClientType.class.isAssignableFrom(entityCls)){
			// When no client type is set, GENERAL is written back to the entity before the options
			// load. The entity then holds a client type even if the user never picks one.
			MbNvClientType clientType = (MbNvClientType)entity.getAttrValue(db, uiWidget.name());
			if(clientType==null){
				clientType = db.getByCode(MbNvClientType.class, "GENERAL");
			}
			entity.setAttrValue(db, uiWidget.name(), clientType);
			List<X> options = super.getChoiceOptions(uiWidget);
			// PIONEER and XRAY are hidden for every entity that is not an MbNvJob, and STRUCTURAL
			// for every entity that is not an MbNvMpJob. For example, an entity that is an MbNvJob
			// but not an MbNvMpJob keeps PIONEER and XRAY and loses STRUCTURAL.
			if(!(entity instanceof MbNvJob)){
				MbNvClientType pioneerClient = db.getByCode(MbNvClientType.class, "PIONEER");
				if(pioneerClient!=null && pioneerClient.isValid()){
					options.remove(pioneerClient);
				}
				MbNvClientType xrayClient = db.getByCode(MbNvClientType.class, "XRAY");
				if(xrayClient!=null && xrayClient.isValid()){
					options.remove(xrayClient);
				}
			}
			if(!(entity instanceof MbNvMpJob)){
				MbNvClientType structuralClient = db.getByCode(MbNvClientType.class, "STRUCTURAL");
				options.remove(structuralClient);
			}
			return options;
		}else if(entityCls!=null && MbNvInsReportType.class.isAssignableFrom(entityCls)){
			// The INSPECTION_REPORT and HT report types never appear as choices for a report-type
			// widget.
			List<X> options = super.getChoiceOptions(uiWidget);
			MbNvInsReportType updateBasic = db.getByCode(MbNvInsReportType.class, "INSPECTION_REPORT");
			MbNvInsReportType updateHT = db.getByCode(MbNvInsReportType.class, "HT");
			options.remove(updateBasic);
			options.remove(updateHT);
			return options;
		}else if(entityCls!=null && MbNvVisualInspectionType.class.isAssignableFrom(entityCls)){
			// The widget name is looked up to find a parent visual-inspection code. A name with no
			// entry, or an empty code, gives an empty list.
			String inspType = NvAppUtils.getInspectionTypeMap().get(uiWidget.name());
			if(StringUtils.isEmpty(inspType)){
				return new ArrayList<X>();
			} else{
				return (List<X>)getVisualInspectionTypes(db,inspType);
			}
		} else if(entityCls!=null && MbNvProcedureType.class.isAssignableFrom(entityCls)){
			return (List<X>) MbNvClientUtil.getProcedures(db, entity, uiWidget.name());
		}else if(entityCls!=null && MbNvAcceptanceCriteriaType.class.isAssignableFrom(entityCls)){
			return (List<X>)MbNvClientUtil.getCriterias(db, entity, uiWidget.name());
		}else if(entityCls!=null && MbNvInsMethodType.class.isAssignableFrom(entityCls) && (entity instanceof MbNvInsReport)){
			return (List<X>)getInsMethodTypes(db,(MbNvInsReport)entity);
		}else{
			return super.getChoiceOptions(uiWidget);
		}
	}
	
	/**
	 * Builds a filter entity that is active and has the given code's type as its parent, then
	 * returns that filter's matches.
	 */
	private List<MbNvVisualInspectionType> getVisualInspectionTypes(DbSession db,String code) {
		MbNvVisualInspectionType parent = db.getByCode(MbNvVisualInspectionType.class, code);
		MbNvVisualInspectionType newInsp = new MbNvVisualInspectionType();
		newInsp.setActive(true);
		newInsp.setParent(parent);
		return newInsp.findMatches(db, "name");
	}

	<E extends MbEntity<?>> Pair<List<E>, Boolean> fetchWorkStatus(){
		// Every work status is returned, paired with the flag false. The key passed here is
		// "-name", not the "name" used in the other lookups.
		List<MbNvWorkStatus> choiceList = new MbNvWorkStatus().findMatches(db, "-name");
		return new Pair<List<E>, Boolean>( (List<E>)LangUtils.cast(choiceList), false);
	}
	
	/**
	 * Starts from an empty list and fills it only for three widget-name and entity-type pairs. Any
	 * other pair returns an empty list, not the superclass result. The assistants list is the
	 * booked assistants for a null argument, not tied to this entity.
	 */
	@Override
	protected <X extends MbEntity<?>> List<X> getMultiChoiceSelection( final UiWidgets.UiMultiChoice uiWidget) {
		List<X> itemList = new ArrayList<X>();
		if("artifactType".equals(uiWidget.name())){
			if(entity instanceof MbNvWeldLog){
				MbNvWeldLog log = (MbNvWeldLog) LangUtils.cast(entity);
				itemList = (List<X>) log.getArtifactTypes(db);
			}else if(entity instanceof MbNvCrWeldLogShot){
				MbNvCrWeldLogShot crLog = (MbNvCrWeldLogShot) LangUtils.cast(entity);
				List<X> tmp = (List<X>) crLog.getArtifactTypes(db);
				itemList = (List<X>) LangUtils.cast(tmp);
			}
		}
		if("assistants".equals(uiWidget.name())){
			if(entity instanceof MbNvAvailability){
				List<MbNvEmployee> employees = INvDbService.Factory.get().getBookedAssistants(db, null);
				itemList = (List<X>) LangUtils.cast(employees);
			}
		}
		if("wedgeType".equals(uiWidget.name())){
			if(entity instanceof MbNvPautJob){
				MbNvPautJob pzt = (MbNvPautJob) LangUtils.cast(entity);
				List<X> tmp = (List<X>) pzt.getWedgeTypes(db);
				itemList = (List<X>) LangUtils.cast(tmp);
			}
		}
		return itemList;
	}
	
	@Override
	public void visitLabel(final NvMainActivity activity, final UiWidgets.UiLabel uiWidget, final TextView txt){
		// The project comes from a UT or MP job. Code and customer name default to "", so code
		// "P100" with no customer name shows "P100-".
		if("projectName".equals(uiWidget.name())){
			MbNvProject p = null;
			if(entity instanceof MbNvUtJob){
				MbNvUtJob utJob = (MbNvUtJob) LangUtils.cast(entity);
				p = utJob.getProject(db);
			}else if(entity instanceof MbNvMpJob){
				MbNvMpJob mpJob = (MbNvMpJob) LangUtils.cast(entity);
				p = mpJob.getProject(db);
			}
			txt.setText(p.getCode("") + "-" + p.getCustomer(db).getName(""));
		}else if("verifyGps".equals(uiWidget.name())){
			// The widget's own value is shown underlined across its full length, in the colour
			// rgb(65, 105, 225).
			SpannableString spanString = new SpannableString(uiWidget.value());
	        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
			txt.setText(spanString);
			txt.setTextColor(Color.rgb(65, 105, 225));
		}else if("mtFlagLbl".equals(uiWidget.name())){
			// Two lines joined by the platform line separator.
			txt.setText("MT Job" + System.getProperty("line.separator") + "(Uncheck for PT Job)");
		}else{
			super.visitLabel(activity, uiWidget, txt);
		}
	}
	
	@Override
	public void visitText(final NvMainActivity activity,final UiWidgets.UiText uiWidget,final EditText t){
		// A null or zero coordinate shows a blank field, so 0.0 is never displayed. A value of
		// 53.5 shows "53.5". The null check runs first, so unboxing for the zero test never sees
		// null.
		if(uiWidget.name().equals("latitude") || uiWidget.name().equals("longitude")) {
			Double val = (Double)entity.getAttrValue(db,uiWidget.name());
			t.setText(val==null || val==0 ? "" : ""+val);
			return;
		} else if(uiWidget.name().equals("otherAfePo")) {
			// The other-PO text shows poNo only when the chosen AFE/PO counts as "other".
			// Otherwise it falls through to the generic line below, which reads the widget's own
			// attribute.
			MbNvAfePo afePo = (MbNvAfePo)entity.getAttrValue(db, "afePo");
			boolean isOtherSelected = INvDbService.Factory.get().isOtherSelected(afePo);
			if(isOtherSelected) {
				t.setText(entity.getAttrValue(db, "poNo", ""));
				return;
			}
		}else if(uiWidget.name().equals("otherWs")) {
			// Same pattern as otherAfePo: welderStencil is shown only when the chosen welder type
			// counts as "other".
			MbNvWelderType ws = (MbNvWelderType)entity.getAttrValue(db, "wsType");
			boolean isOtherSelected = INvDbService.Factory.get().isOtherSelected(ws);
			if(isOtherSelected) {
				t.setText(entity.getAttrValue(db, "welderStencil", ""));
				return;
			}
		}  
		// Shows the attribute of the same name as the widget. When it has none, the widget's own
		// value is used, or else "".
		t.setText(entity.getAttrValue(db, uiWidget.name(), NullUtils.getString(uiWidget.value(),"")));
	}
	
	/**
	 * Suggests tech sheets whose DR and CR flags match the filter, and writes the clicked sheet's
	 * code into the field. Unlike the other handlers, it does not prefill the field from the
	 * entity.
	 */
	protected void handleTechSheetAutoComplete(
			final NvMainActivity activity, 
			final UiWidgets.UiAutoComplete uiWidget,
			final AutoCompleteTextView txt,
			final boolean isDrJob, boolean isCrJob){
		MbNvTechSheet filter = new MbNvTechSheet();
		filter.setDrJob(isDrJob);
		filter.setCrJob(isCrJob);
		final CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(filter, null, null);
		List<MbNvTechSheet> techSheetList = DbHelper.dbExecuteQuietly(db, new CommonDbHelper.FindMatches(), findRequest);
		txt.setAdapter(new TechSheetSuggestionAdapter(activity, techSheetList));
		txt.setOnItemClickListener(FormItemSelectCallback.Helper.toAdapterItemClick(activity, new FormItemSelectCallback<MbNvTechSheet>(){
			@Override
			public void onFormItemSelection(MbNvTechSheet selTechSheet) {
				txt.setText(selTechSheet.getCode());
			}
		}));
	}

	/**
	 * The report type's code turns on one enabled flag in an active-only filter. For example,
	 * MS_JOB matches active types with msEnabled. A code not listed here filters on active alone.
	 */
	private List<MbNvInsMethodType> getInsMethodTypes(DbSession db,MbNvInsReport report){
		MbNvInsMethodType filter = new MbNvInsMethodType();
		filter.setActive(true);
		MbNvInsReportType inspType = report.getType(db);
		if(inspType.getCode().equals("INSPECTION_REPORT")){
			filter.setEcEnabled(true);
		} else if(inspType.getCode().equals("MS_JOB")){
			filter.setMsEnabled(true);
		} else if(inspType.getCode().equals("DA_JOB")){
			filter.setDaEnabled(true);
		} else if(inspType.getCode().equals("HT")){
			filter.setHtEnabled(true);
		} else if(inspType.getCode().equals("IS_JOB")){
			filter.setIsEnabled(true);
		} 
		List<MbNvInsMethodType> resultList = filter.findMatches(db,"name");
		return resultList;
	}
}

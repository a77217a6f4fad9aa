/*
 * Builds the app's fixed navigation tree of screens as public static constants, then registers a
 * subset of them under string names. Each constant is created with the screen it sits under (null
 * only for LOGIN and HOME), a title, a boolean flag, and for some screens extra arguments such as
 * a job code, an equipment category, an NvAppStatType value or a model class. These arguments let
 * one screen class serve several sections. Static fields are initialized top to bottom, so a
 * parent must be declared above every child that names it. The static block at the end fills map,
 * so code holding only a screen name can find the matching constant.
 */
package com.sydetec.droid.app.nvi.view;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvPipeExternalVisual;
import com.sydetec.appdroid.om.nvi.MbNvTankService;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvVesselExternalVisual;
import com.sydetec.appdroid.om.nvi.MbNvVisualInspection;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.cr.CrFinalInfoForm;
import com.sydetec.droid.app.nvi.view.cr.FormImagingPlateAdd;
import com.sydetec.droid.app.nvi.view.cr.FormImagingPlateEdit;
import com.sydetec.droid.app.nvi.view.cr.GridImagingPlates;
import com.sydetec.droid.app.nvi.view.insreport.FormEcOtherForm;
import com.sydetec.droid.app.nvi.view.insreport.FormHtEquipmentAdd;
import com.sydetec.droid.app.nvi.view.insreport.FormHtSpec;
import com.sydetec.droid.app.nvi.view.insreport.FormHtWeldLogAdd;
import com.sydetec.droid.app.nvi.view.insreport.FormInsReportAdd;
import com.sydetec.droid.app.nvi.view.insreport.FormInsReportEdit;
import com.sydetec.droid.app.nvi.view.insreport.FormInsReportEquipmentAdd;
import com.sydetec.droid.app.nvi.view.insreport.FormInsReportFinalInfo;
import com.sydetec.droid.app.nvi.view.insreport.FormInsReportInspectionAdd;
import com.sydetec.droid.app.nvi.view.insreport.FormInsReportMT;
import com.sydetec.droid.app.nvi.view.insreport.FormInsReportMtPtFinalInfo;
import com.sydetec.droid.app.nvi.view.insreport.FormInsReportPT;
import com.sydetec.droid.app.nvi.view.insreport.FormInsReportTechnicians;
import com.sydetec.droid.app.nvi.view.insreport.FormInsReportWeldLogAdd;
import com.sydetec.droid.app.nvi.view.insreport.FormInstrumentCalibrationAdd;
import com.sydetec.droid.app.nvi.view.insreport.FormInstrumentCalibrationEdit;
import com.sydetec.droid.app.nvi.view.insreport.FormPicutreShooterSheetAdd;
import com.sydetec.droid.app.nvi.view.insreport.GridHtEquipments;
import com.sydetec.droid.app.nvi.view.insreport.GridHtWeldLog;
import com.sydetec.droid.app.nvi.view.insreport.GridInsDocument;
import com.sydetec.droid.app.nvi.view.insreport.GridInsInstrumentCalibration;
import com.sydetec.droid.app.nvi.view.insreport.GridInsReport;
import com.sydetec.droid.app.nvi.view.insreport.GridInsReportEquipments;
import com.sydetec.droid.app.nvi.view.insreport.GridInsReportFilmInfo;
import com.sydetec.droid.app.nvi.view.insreport.GridInsReportInspection;
import com.sydetec.droid.app.nvi.view.insreport.GridInsReportWeldLog;
import com.sydetec.droid.app.nvi.view.insreport.GridPicutreShooterSheet;
import com.sydetec.droid.app.nvi.view.insreport.InsAttachments;
import com.sydetec.droid.app.nvi.view.insreport.InsReportPreviewScreen;
import com.sydetec.droid.app.nvi.view.jsa.AddJobStepsScreen;
import com.sydetec.droid.app.nvi.view.jsa.AddJsaScreen;
import com.sydetec.droid.app.nvi.view.jsa.AddObservationScreen;
import com.sydetec.droid.app.nvi.view.jsa.EditJobStepsScreen;
import com.sydetec.droid.app.nvi.view.jsa.EditObservationScreen;
import com.sydetec.droid.app.nvi.view.jsa.GridJobObservations;
import com.sydetec.droid.app.nvi.view.jsa.GridJobSteps;
import com.sydetec.droid.app.nvi.view.jsa.GridJsaDocument;
import com.sydetec.droid.app.nvi.view.jsa.JsaAttachments;
import com.sydetec.droid.app.nvi.view.jsa.JsaDetailsScreen;
import com.sydetec.droid.app.nvi.view.jsa.JsaReportScreen;
import com.sydetec.droid.app.nvi.view.jsa.JsaScreen;
import com.sydetec.droid.app.nvi.view.jsa.PpeDetailsScreen;
import com.sydetec.droid.app.nvi.view.kiewit.FormInspectWeldShotAdd;
import com.sydetec.droid.app.nvi.view.kiewit.FormKwInspectWeldLogAdd;
import com.sydetec.droid.app.nvi.view.kiewit.FormKwWeldLogAdd;
import com.sydetec.droid.app.nvi.view.kiewit.GridKwInspectWeldLog;
import com.sydetec.droid.app.nvi.view.kiewit.GridKwInspectWeldLogShots;
import com.sydetec.droid.app.nvi.view.kiewit.GridKwWeldLog;
import com.sydetec.droid.app.nvi.view.mtpt.FormConsumableAdd;
import com.sydetec.droid.app.nvi.view.mtpt.FormMagneticParticleTesting;
import com.sydetec.droid.app.nvi.view.mtpt.FormMtPtAdd;
import com.sydetec.droid.app.nvi.view.mtpt.FormMtPtEdit;
import com.sydetec.droid.app.nvi.view.mtpt.FormMtPtFinalInfo;
import com.sydetec.droid.app.nvi.view.mtpt.FormMtPtWeldLogAdd;
import com.sydetec.droid.app.nvi.view.mtpt.FormPenetrantTesting;
import com.sydetec.droid.app.nvi.view.mtpt.GridConsumables;
import com.sydetec.droid.app.nvi.view.mtpt.GridMtPt;
import com.sydetec.droid.app.nvi.view.mtpt.GridMtPtWeldLog;
import com.sydetec.droid.app.nvi.view.mtpt.MtPtReportScreen;
import com.sydetec.droid.app.nvi.view.mtpt.MtptAttachments;
import com.sydetec.droid.app.nvi.view.mtpt.MtptDocument;
import com.sydetec.droid.app.nvi.view.mtpt.MtptSketch;
import com.sydetec.droid.app.nvi.view.mtpt.StReportScreen;
import com.sydetec.droid.app.nvi.view.paut.FormPautComponentInfo;
import com.sydetec.droid.app.nvi.view.paut.FormPautEquipmentInfo;
import com.sydetec.droid.app.nvi.view.paut.FormPautFinalInfo;
import com.sydetec.droid.app.nvi.view.paut.FormPautReportAdd;
import com.sydetec.droid.app.nvi.view.paut.FormPautReportEdit;
import com.sydetec.droid.app.nvi.view.paut.FormPautReportEquipmentAdd;
import com.sydetec.droid.app.nvi.view.paut.FormPautTechParameterAdd;
import com.sydetec.droid.app.nvi.view.paut.FormPautWeldLogAdd;
import com.sydetec.droid.app.nvi.view.paut.GridPautReportEquipments;
import com.sydetec.droid.app.nvi.view.paut.GridPautReports;
import com.sydetec.droid.app.nvi.view.paut.GridPautTechniqueParameters;
import com.sydetec.droid.app.nvi.view.paut.GridPautWeldLogs;
import com.sydetec.droid.app.nvi.view.paut.PautAttachments;
import com.sydetec.droid.app.nvi.view.paut.PautDocuments;
import com.sydetec.droid.app.nvi.view.paut.PautReportPreviewScreen;
import com.sydetec.droid.app.nvi.view.poorder.AddPoScreen;
import com.sydetec.droid.app.nvi.view.poorder.FormPoItemAdd;
import com.sydetec.droid.app.nvi.view.poorder.FormPoItemEdit;
import com.sydetec.droid.app.nvi.view.poorder.GridPoItem;
import com.sydetec.droid.app.nvi.view.poorder.PoDetailsScreen;
import com.sydetec.droid.app.nvi.view.poorder.PoOrderScreen;
import com.sydetec.droid.app.nvi.view.profile.ChangePasswordScreen;
import com.sydetec.droid.app.nvi.view.profile.ForgotPasswordScreen;
import com.sydetec.droid.app.nvi.view.profile.FormAvailability;
import com.sydetec.droid.app.nvi.view.profile.HomeScreen;
import com.sydetec.droid.app.nvi.view.profile.LoginScreen;
import com.sydetec.droid.app.nvi.view.profile.RegisterScreen;
import com.sydetec.droid.app.nvi.view.rg.FinalInfoForm;
import com.sydetec.droid.app.nvi.view.rg.FormCloneTemplate;
import com.sydetec.droid.app.nvi.view.rg.FormFilmInfoAdd;
import com.sydetec.droid.app.nvi.view.rg.FormFilmInfoEdit;
import com.sydetec.droid.app.nvi.view.rg.FormPentromInfoAdd;
import com.sydetec.droid.app.nvi.view.rg.FormPentromInfoEdit;
import com.sydetec.droid.app.nvi.view.rg.FormRepairWeldLogAdd;
import com.sydetec.droid.app.nvi.view.rg.FormRgJobAdd;
import com.sydetec.droid.app.nvi.view.rg.FormRgJobEdit;
import com.sydetec.droid.app.nvi.view.rg.FormSignatures;
import com.sydetec.droid.app.nvi.view.rg.FormTechSheetAdd;
import com.sydetec.droid.app.nvi.view.rg.FormTechSheetClone;
import com.sydetec.droid.app.nvi.view.rg.FormWeldLogAdd;
import com.sydetec.droid.app.nvi.view.rg.FormWeldLogByShotsAdd;
import com.sydetec.droid.app.nvi.view.rg.FormWeldLogShotAdd;
import com.sydetec.droid.app.nvi.view.rg.GridFilmInfo;
import com.sydetec.droid.app.nvi.view.rg.GridPentromInfo;
import com.sydetec.droid.app.nvi.view.rg.GridRadiography;
import com.sydetec.droid.app.nvi.view.rg.GridRgDocument;
import com.sydetec.droid.app.nvi.view.rg.GridTechSheet;
import com.sydetec.droid.app.nvi.view.rg.GridWeldLog;
import com.sydetec.droid.app.nvi.view.rg.GridWeldLogByShots;
import com.sydetec.droid.app.nvi.view.rg.GridWeldLogShots;
import com.sydetec.droid.app.nvi.view.rg.RadiographyReportScreenV2;
import com.sydetec.droid.app.nvi.view.rg.RgAttachments;
import com.sydetec.droid.app.nvi.view.rg.TechSheetReportScreen;
import com.sydetec.droid.app.nvi.view.st.FormStWeldLogAdd;
import com.sydetec.droid.app.nvi.view.st.GridStWeldLog;
import com.sydetec.droid.app.nvi.view.survey.AddSurveyScreen;
import com.sydetec.droid.app.nvi.view.survey.ExposureScreen;
import com.sydetec.droid.app.nvi.view.survey.GridSurveyDocument;
import com.sydetec.droid.app.nvi.view.survey.InspectionScreen;
import com.sydetec.droid.app.nvi.view.survey.RadiationScreen;
import com.sydetec.droid.app.nvi.view.survey.SurveyAttachments;
import com.sydetec.droid.app.nvi.view.survey.SurveyDetailsScreen;
import com.sydetec.droid.app.nvi.view.survey.SurveyReportScreen;
import com.sydetec.droid.app.nvi.view.survey.SurveyScreen;
import com.sydetec.droid.app.nvi.view.survey.SurveySketchScreen;
import com.sydetec.droid.app.nvi.view.survey.XrayDetailsScreen;
import com.sydetec.droid.app.nvi.view.timeticket.FormTimeTicketAdd;
import com.sydetec.droid.app.nvi.view.timeticket.FormTimeTicketEdit;
import com.sydetec.droid.app.nvi.view.timeticket.FormTimeTicketItemAdd;
import com.sydetec.droid.app.nvi.view.timeticket.GridTimeTicket;
import com.sydetec.droid.app.nvi.view.timeticket.GridTimeTicketDocument;
import com.sydetec.droid.app.nvi.view.timeticket.GridTimeTicketItems;
import com.sydetec.droid.app.nvi.view.timeticket.TimeTicketAttachments;
import com.sydetec.droid.app.nvi.view.timeticket.TimeTicketReportScreen;
import com.sydetec.droid.app.nvi.view.ultrasonic.FormAwsExaminationAdd;
import com.sydetec.droid.app.nvi.view.ultrasonic.FormSearchUnitAdd;
import com.sydetec.droid.app.nvi.view.ultrasonic.FormUltraWeldLogAdd;
import com.sydetec.droid.app.nvi.view.ultrasonic.FormUltrasonicAdd;
import com.sydetec.droid.app.nvi.view.ultrasonic.FormUltrasonicEdit;
import com.sydetec.droid.app.nvi.view.ultrasonic.FormUltrasonicFinalInfo;
import com.sydetec.droid.app.nvi.view.ultrasonic.FormUltrasonicInfo;
import com.sydetec.droid.app.nvi.view.ultrasonic.FormUtConsumableAdd;
import com.sydetec.droid.app.nvi.view.ultrasonic.FormUtLocationAdd;
import com.sydetec.droid.app.nvi.view.ultrasonic.FormUtProbeAdd;
import com.sydetec.droid.app.nvi.view.ultrasonic.FormUtTestingInfo;
import com.sydetec.droid.app.nvi.view.ultrasonic.FormUtThicknessInfo;
import com.sydetec.droid.app.nvi.view.ultrasonic.GridAwsExaminations;
import com.sydetec.droid.app.nvi.view.ultrasonic.GridSearchUnits;
import com.sydetec.droid.app.nvi.view.ultrasonic.GridUltrasonic;
import com.sydetec.droid.app.nvi.view.ultrasonic.GridUltrasonicWeldLog;
import com.sydetec.droid.app.nvi.view.ultrasonic.GridUtConsumables;
import com.sydetec.droid.app.nvi.view.ultrasonic.GridUtLocation;
import com.sydetec.droid.app.nvi.view.ultrasonic.GridUtProbe;
import com.sydetec.droid.app.nvi.view.ultrasonic.UltrasonicReportScreen;
import com.sydetec.droid.app.nvi.view.ultrasonic.UtAttachments;
import com.sydetec.droid.app.nvi.view.ultrasonic.UtDocuments;
import com.sydetec.droid.app.nvi.view.ultrasonic.UtSketch;
import com.sydetec.droid.common.views.Screen;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Has no instance members. Everything is static and is built once, when the class is first
 * initialized, so every reference to a constant anywhere in the app shares the same screen object.
 * If any screen constructor throws during that pass, initialization fails with
 * ExceptionInInitializerError, and every later use of NvScreen then fails with
 * NoClassDefFoundError, not just the broken screen.
 */
public class NvScreen {

	/**
	 * One of only two roots: the null first argument means no screen sits above it. The
	 * constructor pattern used throughout is (parent, title, flag), and each subclass gives the
	 * flag its own meaning, so read the flag per class rather than as a shared setting.
	 */
	public static final Screen<NvMainActivity> LOGIN = new LoginScreen(null,"Login",		false);
	
	/**
	 * Sits under LOGIN, so it must stay below LOGIN's declaration. Java rejects a static
	 * initializer that reads a static field by simple name before that field is declared, so
	 * moving this line up would stop the class compiling.
	 */
	public static final Screen<NvMainActivity> REGISTER = new 
													RegisterScreen(LOGIN,"Register",	false);

	/**
	 * Second child of LOGIN, a sibling of REGISTER. Both take LOGIN as parent, so the login branch
	 * stays separate from everything reached through HOME.
	 */
	public static final Screen<NvMainActivity> FORGOTPASSWORD = new 
													ForgotPasswordScreen(LOGIN,"Forgot Password",false);
	
	/**
	 * The second root with a null parent, independent of LOGIN. Every top-level section below
	 * passes HOME as its parent: RADIOGRAPHY, KIEWIT, CR, DR, JSA, SURVEY, ULTRA, MTPT,
	 * TIME_TICKET, EC_REPORT, INS_REPORT, HT_REPORT, PAUT_REPORT and PO. CHANGEPASSWORD,
	 * AVAILABILITY and the template and document screens also sit directly under HOME.
	 */
	public static final Screen<NvMainActivity> HOME = new 
													HomeScreen(null,"Home",				false);	

	/**
	 * A direct child of HOME, so it sits in the same branch as the job sections rather than beside
	 * LOGIN.
	 */
	public static final Screen<NvMainActivity> CHANGEPASSWORD = new 
													ChangePasswordScreen(HOME,"Change Password",false);

	public static final Screen<NvMainActivity> AVAILABILITY = new 
													FormAvailability(HOME,"Availability",false);

	/**
	 * GridRadiography is built four times: here with "RG_JOB", and again for KIEWIT ("KW_JOB"), CR
	 * ("CR_JOB") and DR ("DR_JOB"). Apart from the title, the job code string is the only argument
	 * that differs. A further radiography-style section would need another instance with its own
	 * code and its own add and clone forms.
	 */
	public static final Screen<NvMainActivity> RADIOGRAPHY = 
													new GridRadiography(HOME,"Radiography",false,NvAppStatType.VIEW_RADIOGRAPHY,"RG_JOB");
	
	/**
	 * Repeats its parent grid's "RG_JOB" code. ADD_kIEWIT, ADD_CR and ADD_DR likewise pass the
	 * same code as their own grid, so changing a grid's code means changing its add form and clone
	 * template to match.
	 */
	public static final Screen<NvMainActivity> ADDRADIOGRAPHY = new 
													FormRgJobAdd(RADIOGRAPHY,"Radiography",false,"RG_JOB");	

	/**
	 * The diamond lets FormCloneTemplate infer NvMainActivity from the declared field type. The
	 * last two arguments are a job code and a model class. CR and DR pass MbNvJob.class with their
	 * own codes, while the UT, MS/DA/IS and PAUT clones pass a null code with their own model
	 * classes.
	 */
	public static final Screen<NvMainActivity> CLONE_RG_TEMPLATE = new 
													FormCloneTemplate<>(RADIOGRAPHY,"Clone Template",false,"RG_JOB",MbNvJob.class);	
	
	/**
	 * Registered below as "editRgScreen". Map keys do not follow the constant names, so look up
	 * the put call rather than guessing a key from the field.
	 */
	public static final Screen<NvMainActivity> JOBDETAILS = new 
													FormRgJobEdit(RADIOGRAPHY,"Job Information",true);

	/**
	 * The weld log grid sits under RADIOGRAPHY, and its add form below takes this grid, not
	 * RADIOGRAPHY, as parent. That gives the chain ADDWELDLOG → WELDLOG → RADIOGRAPHY → HOME.
	 */
	public static final Screen<NvMainActivity> WELDLOG = new 
													GridWeldLog(RADIOGRAPHY,"Weld Log",true);

	public static final Screen<NvMainActivity> ADDWELDLOG = new 
													FormWeldLogAdd(WELDLOG,"Weld Log",true);

	/**
	 * The fourth argument is false here. REPAIRED_WELDLOGS builds the same class with true, and
	 * the two shot grids follow the same false/true split, so one class pair serves both the
	 * normal and the repaired weld log branches.
	 */
	public static final Screen<NvMainActivity> WELDLOG_BYSHOTS = new 
													GridWeldLogByShots(RADIOGRAPHY,"Weld Log By Shots",true,false);
	
	/**
	 * Child of the by-shots grid, not of RADIOGRAPHY. The last argument is false, matching its
	 * parent's false.
	 */
	public static final Screen<NvMainActivity> WELDLOG_SHOTS = new 
													GridWeldLogShots(WELDLOG_BYSHOTS,"Shots",true,false);

	/**
	 * The deepest radiography screen. Following parents from here gives ADD_SHOT → WELDLOG_SHOTS →
	 * WELDLOG_BYSHOTS → RADIOGRAPHY → HOME → null, five hops. It is put into the map as
	 * "addWeldLogShotScreen" near the end of the static block, so it iterates late in map even
	 * though it is declared early.
	 */
	public static final Screen<NvMainActivity> ADD_SHOT = new 
													FormWeldLogShotAdd(WELDLOG_SHOTS,"Add Shot",true);
	
	/**
	 * A sibling of WELDLOG_SHOTS under WELDLOG_BYSHOTS. It is the form for adding a by-shots weld
	 * log entry, while ADD_SHOT adds shots under the shots grid.
	 */
	public static final Screen<NvMainActivity> ADDWELDLOG_SHOTS = new 
													FormWeldLogByShotsAdd(WELDLOG_BYSHOTS,"Weld Log By Shots",true);
	
	/**
	 * Same class as WELDLOG_BYSHOTS with the last argument true. Its children mirror that branch:
	 * a GridWeldLogShots built with true and a separate add form class.
	 */
	public static final Screen<NvMainActivity> REPAIRED_WELDLOGS = new 
													GridWeldLogByShots(RADIOGRAPHY,"Repaired Weld Logs",true,true);
	
	public static final Screen<NvMainActivity> REPAIRED_WELDLOGS_SHOTS = new 
													GridWeldLogShots(REPAIRED_WELDLOGS,"Repaired Area",true,true);
	
	/**
	 * Uses FormRepairWeldLogAdd, not FormWeldLogByShotsAdd. The repaired branch therefore reuses
	 * the normal branch's grid classes but has its own add form.
	 */
	public static final Screen<NvMainActivity> ADD_REPAIRED_WELD = new 
													FormRepairWeldLogAdd(REPAIRED_WELDLOGS,"Add Repaired Weld Log",true);
	
	/**
	 * Two map keys, "finalInfoScreen" and "finalInfoFormScreen", both resolve to this one
	 * instance. FinalInfoForm is built a second time as KW_FINALINFO under KIEWIT, which is a
	 * separate object.
	 */
	public static final Screen<NvMainActivity> FINALINFO = new 
													FinalInfoForm(RADIOGRAPHY,"Final Information",true);

	/**
	 * Passes NvAppStatType.VIEW_FILMINFO. INS_REPORT_FILMINFO passes the same value from a
	 * different grid class, so that value alone does not identify which film info grid was used.
	 */
	public static final Screen<NvMainActivity> FILMINFO = new 
													GridFilmInfo(RADIOGRAPHY,"Film Info",true,NvAppStatType.VIEW_FILMINFO);
	
	/**
	 * The fourth argument is false under FILMINFO. The same class is built with true as
	 * INS_REPORT_ADDFILMINFO under INS_REPORT_FILMINFO, and FormFilmInfoEdit follows the same
	 * false/true pattern.
	 */
	public static final Screen<NvMainActivity> ADDFILMINFO = new 
													FormFilmInfoAdd(FILMINFO,"Film Info",true,false);
	
	public static final Screen<NvMainActivity> EDITFILMINFO = new 
													FormFilmInfoEdit(FILMINFO,"Film Info",true,false);
	
	/**
	 * The penetrameter grid and its add and edit forms form a three-screen group under
	 * RADIOGRAPHY. None of them is registered in map.
	 */
	public static final Screen<NvMainActivity> PENTROM_INFO = new
													GridPentromInfo(RADIOGRAPHY, "Penetrameter", true);

	public static final Screen<NvMainActivity> ADD_PENTROM_INFO = new
													FormPentromInfoAdd(PENTROM_INFO, "Penetrameter", true);

	public static final Screen<NvMainActivity> EDIT_PENTROM_INFO = new
													FormPentromInfoEdit(PENTROM_INFO, "Edit Penetrameter", true);

	public static final Screen<NvMainActivity> SIGNATURES = new 
													FormSignatures(RADIOGRAPHY,"Signatures",true);
	
	/**
	 * Registered as "rgReportScreen". The report preview takes RADIOGRAPHY as its parent, like the
	 * other radiography detail screens.
	 */
	public static final Screen<NvMainActivity> RG_REPORT_V2 = new 
													RadiographyReportScreenV2(RADIOGRAPHY,"Report Preview",true);
	
	/**
	 * Not put into map, like RG_JOB_DOCUMENT, TECH_SHEET and several other screens. Screens left
	 * out of the static block can only be reached through their field; map.get with a name such as
	 * "RG_ATTACHMENTS" returns null.
	 */
	public static final Screen<NvMainActivity> RG_ATTACHMENTS = new 
													RgAttachments(RADIOGRAPHY,"Attachments",true);
	
	public static final Screen<NvMainActivity> RG_JOB_DOCUMENT = new 
													GridRgDocument(RADIOGRAPHY,"Documents",true);
	
	public static final Screen<NvMainActivity> TECH_SHEET = new 
													GridTechSheet(RADIOGRAPHY,"Technique Sheet",true);
	
	/**
	 * The fourth argument is false here. EDIT_TECH_SHEET_TEMPLATE builds the same FormTechSheetAdd
	 * with true under TECH_SHEET_TEMPLATES, so one form class serves both the per-job sheet and
	 * the template editor.
	 */
	public static final Screen<NvMainActivity> ADD_TECH_SHEET = new 
													FormTechSheetAdd(TECH_SHEET,"Add Technique Sheet",true,false);
	
	/**
	 * The clone and report screens both take TECH_SHEET as parent, so they sit beside
	 * ADD_TECH_SHEET under the sheet grid.
	 */
	public static final Screen<NvMainActivity> CLONE_TECH_SHEET = new 
													FormTechSheetClone(TECH_SHEET,"Clone Technique Sheet",true);
	
	public static final Screen<NvMainActivity> TECH_SHEET_REPORT = new 
													TechSheetReportScreen(TECH_SHEET,"Technique Sheet",true);
	
	
/**
 * Shares NvAppStatType.VIEW_RADIOGRAPHY with RADIOGRAPHY, CR and DR. Whatever GridRadiography does
 * with that value, it cannot tell these four sections apart by it; only the "KW_JOB" code and the
 * title differ.
 */
public static final Screen<NvMainActivity> KIEWIT = new GridRadiography(HOME,"Kiewit Jobs",false,NvAppStatType.VIEW_RADIOGRAPHY,"KW_JOB");
	
	/**
	 * The field name has a lowercase k; it is used as it stands. This add form is not in map.
	 */
	public static final Screen<NvMainActivity> ADD_kIEWIT = new FormRgJobAdd(KIEWIT,"Kiewit Job",false,"KW_JOB");
	
	/**
	 * Kiewit weld logs use their own grid and form classes (GridKwWeldLog, FormKwWeldLogAdd),
	 * unlike the RADIOGRAPHY branch, even though the parent grid class is the same
	 * GridRadiography.
	 */
	public static final Screen<NvMainActivity> KW_WELDLOG = new GridKwWeldLog(KIEWIT,"Weld Log",true);
	
	public static final Screen<NvMainActivity> ADD_KW_WELDLOG = new FormKwWeldLogAdd(KW_WELDLOG,"Weld Log",true);
	
	/**
	 * The inspect weld log branch goes three levels deep: KW_INSPECT_WELDLOG →
	 * KW_INSPECT_WELDLOG_SHOTS → ADD_INSPECT_SHOT. Each step names the one above it, so the
	 * declaration order here must stay.
	 */
	public static final Screen<NvMainActivity> KW_INSPECT_WELDLOG = new GridKwInspectWeldLog(KIEWIT,"Inspect Weld Log",true);
	
	public static final Screen<NvMainActivity> ADD_KW_INSPECT_WELDLOG = new FormKwInspectWeldLogAdd(KW_INSPECT_WELDLOG,"Inspect Weld Log",true);
	
	/**
	 * The only screen below KIEWIT that is registered in map, as "kwInspectWeldLogShotsScreen".
	 */
	public static final Screen<NvMainActivity> KW_INSPECT_WELDLOG_SHOTS = new GridKwInspectWeldLogShots(KW_INSPECT_WELDLOG,"Shots",true);
	
	public static final Screen<NvMainActivity> ADD_INSPECT_SHOT = new FormInspectWeldShotAdd(KW_INSPECT_WELDLOG_SHOTS,"Add Shot",true);
	
	/**
	 * The imaging plate grid and its add and edit forms hang under KIEWIT. Both forms carry the
	 * title "Imaging Plate" and differ only by class.
	 */
	public static final Screen<NvMainActivity> IMAGING_PLATES = new GridImagingPlates(KIEWIT,"Imaging Plates",true);
	
	public static final Screen<NvMainActivity> ADD_IMAGING_PLATE = new FormImagingPlateAdd(IMAGING_PLATES,"Imaging Plate",true);
	
	public static final Screen<NvMainActivity> EDIT_IMAGING_PLATE = new FormImagingPlateEdit(IMAGING_PLATES,"Imaging Plate",true);
	
	/**
	 * CrFinalInfoForm is built twice: here under KIEWIT, and as DR_FINALINFO under DR. KIEWIT also
	 * has its own FinalInfoForm at KW_FINALINFO, so the Kiewit branch has two final-info screens.
	 */
	public static final Screen<NvMainActivity> CR_FINALINFO = new CrFinalInfoForm(KIEWIT,"CR Final Info",true);
	
	public static final Screen<NvMainActivity> KW_FINALINFO = new FinalInfoForm(KIEWIT,"Final Information",true);
	
	
	/**
	 * The CR grid has only add and clone children. Its clone passes "CR_JOB" with MbNvJob.class,
	 * the same model class as the RADIOGRAPHY and DR clones.
	 */
	public static final Screen<NvMainActivity> CR = new GridRadiography(HOME,"Computed Radiography (CR)",false,NvAppStatType.VIEW_RADIOGRAPHY,"CR_JOB");
	
	public static final Screen<NvMainActivity> ADD_CR = new FormRgJobAdd(CR,"CR",false,"CR_JOB");
	
	public static final Screen<NvMainActivity> CLONE_CR_TEMPLATE = new FormCloneTemplate<>(CR,"Clone Template",false,"CR_JOB",MbNvJob.class);
	
	
	/**
	 * Same structure as CR with "DR_JOB", plus a final-info child (DR_FINALINFO) that reuses
	 * CrFinalInfoForm.
	 */
	public static final Screen<NvMainActivity> DR = new GridRadiography(HOME,"Digital Radiography (DR)",false,NvAppStatType.VIEW_RADIOGRAPHY,"DR_JOB");
	
	public static final Screen<NvMainActivity> ADD_DR = new FormRgJobAdd(DR,"DR",false,"DR_JOB");
	
	public static final Screen<NvMainActivity> CLONE_DR_TEMPLATE = new FormCloneTemplate<>(DR,"Clone Template",false,"DR_JOB",MbNvJob.class);
	
	public static final Screen<NvMainActivity> DR_FINALINFO = new CrFinalInfoForm(DR,"DR Final Info",true);

	/**
	 * JSA uses its own JsaScreen class rather than a grid class and has no clone template. Its
	 * children below all name JSA or one of its grids as parent.
	 */
	public static final Screen<NvMainActivity> JSA = new 
													JsaScreen(HOME,"JSA",false);
	
	public static final Screen<NvMainActivity> ADDJSA = new 
													AddJsaScreen(JSA,"JSA",false);
	
	public static final Screen<NvMainActivity> JSADETAILS = new 
													JsaDetailsScreen(JSA,"JSA Information",true);
	
	public static final Screen<NvMainActivity> JOBSTEPS = new 
													GridJobSteps(JSA,"Job Steps",true);
	
	/**
	 * The add and edit forms share the title "Job Step" and differ only by class. Both sit under
	 * the JOBSTEPS grid, and the map registers them under separate keys.
	 */
	public static final Screen<NvMainActivity> ADD_JOBSTEPS = new 
													AddJobStepsScreen(JOBSTEPS,"Job Step",true);
	
	public static final Screen<NvMainActivity> EDIT_JOBSTEPS = new 
													EditJobStepsScreen(JOBSTEPS,"Job Step",true);
	
	public static final Screen<NvMainActivity> PPE = new 
													PpeDetailsScreen(JSA,"PPE / Personal Protective Equipment",true);
	
	public static final Screen<NvMainActivity> JOB_OBSERVATIONS = new 
													GridJobObservations(JSA,"Job Observations",true);
	
	/**
	 * Same add and edit pattern as the job steps, under JOB_OBSERVATIONS. Both forms are titled
	 * "Job Observation".
	 */
	public static final Screen<NvMainActivity> ADD_OBSERVATION = new 
													AddObservationScreen(JOB_OBSERVATIONS,"Job Observation",true);

	public static final Screen<NvMainActivity> EDIT_OBSERVATION = new 
													EditObservationScreen(JOB_OBSERVATIONS,"Job Observation",true);
	
	/**
	 * The only report screen in this class that takes an NvAppStatType value (VIEW_JSA_REPORT).
	 * The other report screens pass just parent, title and flag.
	 */
	public static final Screen<NvMainActivity> JSA_REPORT = new 
													JsaReportScreen(JSA,"Report Preview",true,NvAppStatType.VIEW_JSA_REPORT);
	
	/**
	 * The attachments and documents screens under JSA are not put into map.
	 */
	public static final Screen<NvMainActivity> JSA_ATTACHMENTS = new 
													JsaAttachments(JSA,"Attachments",true);
	
	public static final Screen<NvMainActivity> JSA_JOB_DOCUMENT = new 
													GridJsaDocument(JSA,"Documents",true);
	
	/**
	 * SurveyScreen is the survey root under HOME. Every survey detail screen below takes SURVEY
	 * directly as parent, so this branch is only two levels deep.
	 */
	public static final Screen<NvMainActivity> SURVEY = new 
													SurveyScreen(HOME,"Survey",false);

	/**
	 * Uses true as its flag, where ADDJSA uses false. Each class interprets its own flag, so
	 * copying a neighbor's value into a new screen needs checking against that class.
	 */
	public static final Screen<NvMainActivity> ADDSURVEY = new 
													AddSurveyScreen(SURVEY,"Survey",true);

	public static final Screen<NvMainActivity> SURVEYDETAILS = new 
													SurveyDetailsScreen(SURVEY,"Survey Information",true);
	
	public static final Screen<NvMainActivity> RADIATION = new 
													RadiationScreen(SURVEY,"Radiation",true);
	
	public static final Screen<NvMainActivity> XRAYSURVEY = new 
													XrayDetailsScreen(SURVEY,"X-RAY",true);
	
	public static final Screen<NvMainActivity> EXPOSURE = new 
													ExposureScreen(SURVEY,"Exposure",true);
	
	public static final Screen<NvMainActivity> INSPECTION = new 
													InspectionScreen(SURVEY,"Inspection",true);
	
	/**
	 * Registered as "surveySketchScreen". The report screen after it is registered too, while the
	 * attachments and documents screens are not.
	 */
	public static final Screen<NvMainActivity> SURVEY_SKETCH = new 
													SurveySketchScreen(SURVEY,"Survey Area Diagram",true);
	
	public static final Screen<NvMainActivity> SURVEY_REPORT = new 
													SurveyReportScreen(SURVEY,"Report",true);
	
	public static final Screen<NvMainActivity> SURVEY_ATTACHMENTS = new 
													SurveyAttachments(SURVEY,"Attachments",true);
	
	public static final Screen<NvMainActivity> SURVEY_JOB_DOCUMENT = new 
													GridSurveyDocument(SURVEY,"Documents",true);
	
	/**
	 * The ultrasonic root under HOME. Most UT screens below name ULTRA directly, and the add forms
	 * for search units, component info, consumables, AWS examinations, probes and locations hang
	 * one level lower, under their own grid.
	 */
	public static final Screen<NvMainActivity> ULTRA = new GridUltrasonic(HOME, "Ultrasonic: Thickness Measurement/Flaw Detection Report", false);

	public static final Screen<NvMainActivity> ADDULTRA = new FormUltrasonicAdd(ULTRA,"Ultrasonic",true);
	
	/**
	 * Passes a null job code with MbNvUtJob.class. The null is handed straight to
	 * FormCloneTemplate, so any handling of a missing code happens inside that class.
	 */
	public static final Screen<NvMainActivity> CLONE_UT_TEMPLATE = new FormCloneTemplate<>(ULTRA,"Clone Template",false,null,MbNvUtJob.class);
	
	public static final Screen<NvMainActivity> ULTRADETAILS = new FormUltrasonicEdit(ULTRA,"Job Info",true);

	public static final Screen<NvMainActivity> ULTRAINFO = new FormUltrasonicInfo(ULTRA,"Instrument/Calibration",true);
	
	/**
	 * The search unit grid and its add form are not in map, while the probe and location grids
	 * further down are.
	 */
	public static final Screen<NvMainActivity> SEARCH_UNITS = new GridSearchUnits(ULTRA,"Search Units",true);
	
	public static final Screen<NvMainActivity> ADD_SEARCH_UNIT = new FormSearchUnitAdd(SEARCH_UNITS,"Search Unit",true);
	
	/**
	 * A grid titled "Component Info", registered as "ultrasonicWeldLogScreen". Its add form is
	 * registered as "addUltraWeldLogScreen".
	 */
	public static final Screen<NvMainActivity> ULTRA_WELDLOG = new GridUltrasonicWeldLog(ULTRA,"Component Info",true);

	public static final Screen<NvMainActivity> ADD_ULTRA_WELDLOG = new FormUltraWeldLogAdd(ULTRA_WELDLOG,"Component Info",true);

	/**
	 * The UT consumables grid is a separate class from the MT/PT GridConsumables, though both add
	 * forms use the title "Add Material".
	 */
	public static final Screen<NvMainActivity> UT_CONSUMABLES = new GridUtConsumables(ULTRA,"Consumables",true);
	
	public static final Screen<NvMainActivity> ADD_UT_CONSUMABLE = new FormUtConsumableAdd(UT_CONSUMABLES,"Add Material",true);
	
	public static final Screen<NvMainActivity> ULTRAFINALINFO = new FormUltrasonicFinalInfo(ULTRA,"Final Info",true);

	public static final Screen<NvMainActivity> AWS_EXAMINATION = new GridAwsExaminations(ULTRA,"AWS Examinations",true);

	public static final Screen<NvMainActivity> ADD_AWS_EXAMINATION = new FormAwsExaminationAdd(AWS_EXAMINATION,"AWS Examination",true);

	public static final Screen<NvMainActivity> UT_SKETCH = new UtSketch(ULTRA,"Sketch",true);

	public static final Screen<NvMainActivity> UT_ATTACHMENTS = new UtAttachments(ULTRA,"Attachments",true);
	
	public static final Screen<NvMainActivity> ULTRASONIC_REPORTV2 = new UltrasonicReportScreen(ULTRA,"Report",true);
	
	/**
	 * The testing information form, the probe grid, the thickness form and the location grid are
	 * registered together later in the static block, in a separate group from the first UT keys.
	 */
	public static final Screen<NvMainActivity> UT_TESTING_INFO = new FormUtTestingInfo(ULTRA,"Testing Information",true);
	
	public static final Screen<NvMainActivity> UT_TESTING_PROBE_INFO = new GridUtProbe(ULTRA,"Probe Details",true);
	
	public static final Screen<NvMainActivity> ADD_UT_TESTING_PROBE_INFO = new FormUtProbeAdd(UT_TESTING_PROBE_INFO,"Add Probe Detail",true);
	
	public static final Screen<NvMainActivity> UT_THICKNESS_INFO = new FormUtThicknessInfo(ULTRA,"Thickness Measurement Report",true);
	
	/**
	 * Takes ULTRA as parent, not UT_THICKNESS_INFO, so the thickness form and its location grid
	 * are siblings in the tree.
	 */
	public static final Screen<NvMainActivity> UT_THICKNESS_LOCATION_INFO = new GridUtLocation(ULTRA,"Location Details",true);
	
	public static final Screen<NvMainActivity> ADD_UT_THICKNESS_LOCATION_INFO = new FormUtLocationAdd(UT_THICKNESS_LOCATION_INFO,"Add Location Detail",true);
	
	public static final Screen<NvMainActivity> UT_JOB_DOCUMENT = new UtDocuments(ULTRA,"Documents",true);
	
	/**
	 * The MT/PT root. Besides the children declared here, ST_WELDLOG and ST_REPORT further down
	 * also take MTPT as parent, so not all of its children are grouped in this block.
	 */
	public static final Screen<NvMainActivity> MTPT = new GridMtPt(HOME,"M/T-P/T",false);
	
	public static final Screen<NvMainActivity> ADDMTPT = new FormMtPtAdd(MTPT,"M/T-P/T",true);
	
	/**
	 * Passes "MT_PT_JOB" with MbNvMpJob.class, a different model class from the radiography
	 * clones.
	 */
	public static final Screen<NvMainActivity> CLONE_MTPT_TEMPLATE = new FormCloneTemplate<>(MTPT,"Clone Template",false,"MT_PT_JOB",MbNvMpJob.class);
	
	public static final Screen<NvMainActivity> MTPTDETAILS = new FormMtPtEdit(MTPT,"Job Information",true);
	
	/**
	 * The magnetic particle and penetrant forms are separate classes. INS_REPORT_MT and
	 * INS_REPORT_PT further down use different classes again for the same titles.
	 */
	public static final Screen<NvMainActivity> MAGNETIC_PARTICLE_TESTING = new FormMagneticParticleTesting(MTPT,"Magnetic Particle Testing",true);
	
	public static final Screen<NvMainActivity> PENETRANT_TESTING = new FormPenetrantTesting(MTPT,"Penetrant Testing",true);
	
	public static final Screen<NvMainActivity> MTPT_WELDLOG = new GridMtPtWeldLog(MTPT,"Weld Log",true);
	
	public static final Screen<NvMainActivity> ADD_MTPT_WELDLOG = new FormMtPtWeldLogAdd(MTPT_WELDLOG,"Weld Log",true);
	
	/**
	 * Titled "MT/PT Consumables". Its add form is titled "Add Material".
	 */
	public static final Screen<NvMainActivity> CONSUMABLES = new GridConsumables(MTPT,"MT/PT Consumables",true);
	
	public static final Screen<NvMainActivity> ADD_CONSUMABLE = new FormConsumableAdd(CONSUMABLES,"Add Material",true);
	
	public static final Screen<NvMainActivity> MTPTFINALINFO = new FormMtPtFinalInfo(MTPT,"Final Information",true);
	
	public static final Screen<NvMainActivity> MTPT_SKETCH = new MtptSketch(MTPT,"Sketch",true);
	
	public static final Screen<NvMainActivity> MTPT_JOB_DOCUMENT = new MtptDocument(MTPT,"Documents",true);
	
	public static final Screen<NvMainActivity> MTPT_ATTACHMENTS = new MtptAttachments(MTPT,"Attachments",true);
	
	/**
	 * One of two screens titled "Report" under MTPT; ST_REPORT is the other, built from
	 * StReportScreen.
	 */
	public static final Screen<NvMainActivity> MTPT_REPORT = new MtPtReportScreen(MTPT,"Report",true);
	
	/**
	 * The time ticket root under HOME. Only this root is registered in map; its details, items,
	 * report, attachments and documents screens are reachable only through their fields.
	 */
	public static final Screen<NvMainActivity> TIME_TICKET = new GridTimeTicket(HOME,"Time Ticket",false);
	
	public static final Screen<NvMainActivity> ADD_TIME_TICKET = new FormTimeTicketAdd(TIME_TICKET,"Time Ticket",true);
	
	public static final Screen<NvMainActivity> TIME_TICKET_DETAILS = new FormTimeTicketEdit(TIME_TICKET,"Ticket Information",true);
	
	public static final Screen<NvMainActivity> TIME_TICKET_ITEMS = new GridTimeTicketItems(TIME_TICKET,"Ticket Item",true);
	
	public static final Screen<NvMainActivity> ADD_TIME_TICKET_ITEM = new FormTimeTicketItemAdd(TIME_TICKET_ITEMS,"Ticket Item",true);
	
	public static final Screen<NvMainActivity> TIME_TICKET_REPORT = new TimeTicketReportScreen(TIME_TICKET,"Report",true);
	
	public static final Screen<NvMainActivity> TIME_TICKET_ATTACHMENTS = new TimeTicketAttachments(TIME_TICKET,"Attachments",true);
	
	public static final Screen<NvMainActivity> TIME_JOB_DOCUMENT = new 
														GridTimeTicketDocument(TIME_TICKET,"Documents",true);
	
	/**
	 * GridInsReport takes two extra booleans after the flag: (true,false) here, (false,false) for
	 * INS_REPORT and (false,true) for HT_REPORT. Each add form repeats its grid's pair after its
	 * own flag, so the grid and form in a section must change together.
	 */
	public static final Screen<NvMainActivity> EC_REPORT = new GridInsReport(HOME,"EC Report",false,true,false);
	
	public static final Screen<NvMainActivity> ADD_EC_REPORT = new FormInsReportAdd(EC_REPORT,"Add EC Report",false,true,false);
	
	/**
	 * The code is "INSPECTION_REPORT" here, null for CLONE_INS_TEMPLATE and "HT" for
	 * CLONE_HT_TEMPLATE. All three use MbNvInsReport.class, so the code is what sets these clones
	 * apart.
	 */
	public static final Screen<NvMainActivity> CLONE_EC_TEMPLATE = new FormCloneTemplate<>(EC_REPORT,"Clone Template",false,"INSPECTION_REPORT",MbNvInsReport.class);
	
	/**
	 * FormEcOtherForm takes two name strings and a model class after the flag. These strings are
	 * arguments to the form, not keys in map. Five instances hang under EC_REPORT.
	 */
	public static final Screen<NvMainActivity> PIPING_EXTERNAL_VISUAL = new FormEcOtherForm<>(EC_REPORT,"Piping External Visual",true,"ecPipingExternalVisualScreen","ecPipingExternalVisualForm",MbNvPipeExternalVisual.class);

	public static final Screen<NvMainActivity> VESSEL_EXTERNAL_VISUAL = new FormEcOtherForm<>(EC_REPORT,"Vessel External Visual",true,"ecVesselExternalVisualScreen","ecVesselExternalVisualForm",MbNvVesselExternalVisual.class);
	
	/**
	 * The two tank screens share MbNvTankService.class and differ only in title and in their two
	 * name strings.
	 */
	public static final Screen<NvMainActivity> TANK_IN_SERVICE_FORM = new FormEcOtherForm<>(EC_REPORT,"Tank In-Service Form",true,"ecTankInServiceFormScreen","ecTankInServiceForm",MbNvTankService.class);

	public static final Screen<NvMainActivity> TANK_IN_SERVICE_INSPECTION = new FormEcOtherForm<>(EC_REPORT,"Tank In-Service Inspection Checklist",true,"ecTankInServiceInspScreen","ecTankInServiceInspForm",MbNvTankService.class);
	
	public static final Screen<NvMainActivity> VISUAL_INSPECTION = new FormEcOtherForm<>(EC_REPORT,"Visual Inspection",true,"ecVisualInspScreen","ecVisualInspForm",MbNvVisualInspection.class);
	
	/**
	 * The picture shooter sheet grid and its add form are spelled "Picutre" in their class names,
	 * used as they stand.
	 */
	public static final Screen<NvMainActivity> PICTURE_SHOOTER_SHEET = new GridPicutreShooterSheet(EC_REPORT,"Picture Shooter Sheet",true);
	
	public static final Screen<NvMainActivity> ADD_PICTURE_SHOOTER_SHEET = new FormPicutreShooterSheetAdd(PICTURE_SHOOTER_SHEET,"Add Picture Shooter Sheet",true);
	
	/**
	 * The largest subtree: inspections, MT, PT, weld log, three equipment categories, film info,
	 * instrument calibration, final info, technicians, report, attachments and documents all take
	 * INS_REPORT or one of its grids as parent.
	 */
	public static final Screen<NvMainActivity> INS_REPORT = new GridInsReport(HOME,"MS/DA/IS Report",false,false,false);
	
	public static final Screen<NvMainActivity> ADD_INS_REPORT = new FormInsReportAdd(INS_REPORT,"Add MS/DA/IS Report",false,false,false);
	
	public static final Screen<NvMainActivity> CLONE_INS_TEMPLATE = new FormCloneTemplate<>(INS_REPORT,"Clone Template",false,null,MbNvInsReport.class);
	
	public static final Screen<NvMainActivity> INS_REPORT_DETAILS = new FormInsReportEdit(INS_REPORT,"Report Information",true);
	
	/**
	 * The field name is spelled INS_REPORT_INSPECTON; refer to it by that name.
	 */
	public static final Screen<NvMainActivity> INS_REPORT_INSPECTON = new GridInsReportInspection(INS_REPORT,"Inspections",true);
	
	public static final Screen<NvMainActivity> ADD_INS_REPORT_INSPECTION_ITEM = new FormInsReportInspectionAdd(INS_REPORT_INSPECTON,"Add Inspection",true);
	
	public static final Screen<NvMainActivity> INS_REPORT_MT = new FormInsReportMT(INS_REPORT,"Magnetic Particle Testing",true);
	
	public static final Screen<NvMainActivity> INS_REPORT_PT = new FormInsReportPT(INS_REPORT,"Penetrant Testing",true);
	
	public static final Screen<NvMainActivity> INS_REPORT_MTPT_FINALINFO = new FormInsReportMtPtFinalInfo(INS_REPORT,"MT/PT Final Info",true);
	
	public static final Screen<NvMainActivity> INS_REPORT_MTPT_WELDLOG = new GridInsReportWeldLog(INS_REPORT,"Weld Log",true);
	
	public static final Screen<NvMainActivity> INS_REPORT_ADD_MTPT_WELDLOG = new FormInsReportWeldLogAdd(INS_REPORT_MTPT_WELDLOG,"Weld Log",true);
	
	/**
	 * GridInsReportEquipments is built three times under INS_REPORT, with the categories
	 * "CONSUMABLE", "HAND_HELD_EQUIPMENT" and "OTHER_EQUIPMENT". Each FormInsReportEquipmentAdd
	 * repeats its grid's category. HT_REPORT reuses the same two classes with "HT_CONSUMABLE".
	 */
	public static final Screen<NvMainActivity> INS_REPORT_CONSUMBLES = new GridInsReportEquipments(INS_REPORT,"Consumables",true,"CONSUMABLE");
	
	public static final Screen<NvMainActivity> INS_REPORT_ADD_CONSUMABLE = new FormInsReportEquipmentAdd(INS_REPORT_CONSUMBLES,"Add Consumable",true,"CONSUMABLE");
	
	public static final Screen<NvMainActivity> INS_REPORT_HAND_HELD_EQUIP = new GridInsReportEquipments(INS_REPORT,"Hand Held Equipments",true,"HAND_HELD_EQUIPMENT");
	
	public static final Screen<NvMainActivity> INS_REPORT_ADD_HAND_HELD_EQUIP = new FormInsReportEquipmentAdd(INS_REPORT_HAND_HELD_EQUIP,"Add Hand Held Equipment",true,"HAND_HELD_EQUIPMENT");
	
	public static final Screen<NvMainActivity> INS_REPORT_OTHER_EQUIP = new GridInsReportEquipments(INS_REPORT,"Other Equipments",true,"OTHER_EQUIPMENT");
	
	public static final Screen<NvMainActivity> INS_REPORT_ADD_OTHER_EQUIP = new FormInsReportEquipmentAdd(INS_REPORT_OTHER_EQUIP,"Add Other Equipment",true,"OTHER_EQUIPMENT");
	
	/**
	 * Reuses NvAppStatType.VIEW_FILMINFO from the radiography FILMINFO grid. Its add and edit
	 * forms reuse the radiography film classes, with true as their last argument.
	 */
	public static final Screen<NvMainActivity> INS_REPORT_FILMINFO = new GridInsReportFilmInfo(INS_REPORT,"Film Info",true,NvAppStatType.VIEW_FILMINFO);
	
	public static final Screen<NvMainActivity> INS_REPORT_ADDFILMINFO = new FormFilmInfoAdd(INS_REPORT_FILMINFO,"Film Info",true,true);
	
	public static final Screen<NvMainActivity> INS_REPORT_EDITFILMINFO = new FormFilmInfoEdit(INS_REPORT_FILMINFO,"Film Info",true,true);
	
	/**
	 * Passes NvAppStatType.VIEW_INSTRUMENT_CALIBRATION. The add and edit forms under it share the
	 * title "Instrument Calibration" and are all registered in map.
	 */
	public static final Screen<NvMainActivity> INS_INSTRUMENT_CALIBRATION = new GridInsInstrumentCalibration(INS_REPORT,"Instrument Calibration",true,NvAppStatType.VIEW_INSTRUMENT_CALIBRATION);
	
	public static final Screen<NvMainActivity> INS_ADD_INSTRUMENT_CALIBRATION = new FormInstrumentCalibrationAdd(INS_INSTRUMENT_CALIBRATION,"Instrument Calibration",true);
	
	public static final Screen<NvMainActivity> INS_EDIT_INSTRUMENT_CALIBRATION = new FormInstrumentCalibrationEdit(INS_INSTRUMENT_CALIBRATION,"Instrument Calibration",true);
	
	public static final Screen<NvMainActivity> INS_REPORT_FINALINFO = new FormInsReportFinalInfo(INS_REPORT,"Final Info",true);
	
	public static final Screen<NvMainActivity> INS_REPORT_TECHNICIANS = new FormInsReportTechnicians(INS_REPORT,"Technicians",true);
	
	public static final Screen<NvMainActivity> INS_REPORT_PREVIEW = new InsReportPreviewScreen(INS_REPORT,"Report",true);
	
	public static final Screen<NvMainActivity> INS_ATTACHMENTS = new InsAttachments(INS_REPORT,"Attachments",true);
	
	public static final Screen<NvMainActivity> INS_JOB_DOCUMENT = new 
													GridInsDocument(INS_REPORT,"Documents",true);
	

	
	/**
	 * The HT root, built from GridInsReport with the pair (false,true). Its add form, clone and
	 * equipment screens follow the same conventions as EC_REPORT and INS_REPORT.
	 */
	public static final Screen<NvMainActivity> HT_REPORT = new GridInsReport(HOME,"HT Report", false, false, true);
	
	public static final Screen<NvMainActivity> ADD_HT_REPORT = new FormInsReportAdd(HT_REPORT,"Add HT Report",false,false,true);
	
	public static final Screen<NvMainActivity> CLONE_HT_TEMPLATE = new FormCloneTemplate<>(HT_REPORT,"Clone Template",false,"HT",MbNvInsReport.class);
	
	public static final Screen<NvMainActivity> HT_SPECIFICATIONS = new FormHtSpec(HT_REPORT,"Heat Specification",true);
	
	public static final Screen<NvMainActivity> HT_WELD_LOGS = new GridHtWeldLog(HT_REPORT,"Weld Logs",true);
	
	public static final Screen<NvMainActivity> ADD_HT_WELD_LOG = new FormHtWeldLogAdd(HT_WELD_LOGS,"Add Weld Log",true);
	
	/**
	 * The same equipment grid and form classes as INS_REPORT_CONSUMBLES, with the category
	 * "HT_CONSUMABLE" instead of "CONSUMABLE".
	 */
	public static final Screen<NvMainActivity> HT_REPORT_CONSUMBLES = new GridInsReportEquipments(HT_REPORT,"Consumables",true,"HT_CONSUMABLE");
	
	public static final Screen<NvMainActivity> HT_REPORT_ADD_CONSUMABLE = new FormInsReportEquipmentAdd(HT_REPORT_CONSUMBLES,"Add Consumable",true,"HT_CONSUMABLE");
	
	/**
	 * The HT equipment screens use their own GridHtEquipments and FormHtEquipmentAdd, not the
	 * category-driven equipment classes.
	 */
	public static final Screen<NvMainActivity> HT_EQUIPMENTS = new GridHtEquipments(HT_REPORT,"HT Equipments",true);

	public static final Screen<NvMainActivity> ADD_HT_EQUIPMENT = new FormHtEquipmentAdd(HT_EQUIPMENTS,"Add HT Equipment",true);
	
	
	/**
	 * The PAUT root. Its clone passes a null code with MbNvPautJob.class, and only the root is
	 * registered in map.
	 */
	public static final Screen<NvMainActivity> PAUT_REPORT = new GridPautReports(HOME,"PAUT Reports",false);

	public static final Screen<NvMainActivity> ADD_PAUT_REPORT = new FormPautReportAdd(PAUT_REPORT,"Add PAUT Report",false);
	
	public static final Screen<NvMainActivity> CLONE_PAUT_TEMPLATE = new FormCloneTemplate<>(PAUT_REPORT,"Clone Template",false,null,MbNvPautJob.class);
	
	public static final Screen<NvMainActivity> PAUT_REPORT_DETAILS = new FormPautReportEdit(PAUT_REPORT,"Report Information",true);
	
	public static final Screen<NvMainActivity> PAUT_TECHNIQUE_PARAMETERS = new GridPautTechniqueParameters(PAUT_REPORT,"Technique Parameters",true);
	
	public static final Screen<NvMainActivity> ADD_PAUT_TECHNIQUE_PARAMETER = new FormPautTechParameterAdd(PAUT_TECHNIQUE_PARAMETERS,"Add Technique Parameter",true);
	
	public static final Screen<NvMainActivity> PAUT_EQUIPMENT_INFO = new FormPautEquipmentInfo(PAUT_REPORT,"Equipment Information",true);
	
	public static final Screen<NvMainActivity> PAUT_COMPONENT_INFO = new FormPautComponentInfo(PAUT_REPORT,"Component Information",true);
	
	public static final Screen<NvMainActivity> PAUT_WELD_LOGS = new GridPautWeldLogs(PAUT_REPORT,"Weld Logs",true);
	
	public static final Screen<NvMainActivity> ADD_PAUT_WELD_LOG = new FormPautWeldLogAdd(PAUT_WELD_LOGS,"Add Weld Log",true);
	
	public static final Screen<NvMainActivity> PAUT_FINAL_INFO = new FormPautFinalInfo(PAUT_REPORT,"Final Information",true);
	
	public static final Screen<NvMainActivity> PAUT_ATTACHMENTS = new PautAttachments(PAUT_REPORT,"Attachments",true);
	
	public static final Screen<NvMainActivity> PAUT_REPORT_PREVIEW = new PautReportPreviewScreen(PAUT_REPORT,"Report",true);
	
	/**
	 * GridPautReportEquipments uses "CONSUMABLE" and "EQUIPMENT". "CONSUMABLE" is the same string
	 * as the INS_REPORT category, but it goes to a different class, so the two sections do not
	 * share screens.
	 */
	public static final Screen<NvMainActivity> PAUT_REPORT_CONSUMBLES = new GridPautReportEquipments(PAUT_REPORT,"Consumables",true,"CONSUMABLE");
	
	public static final Screen<NvMainActivity> PAUT_REPORT_ADD_CONSUMABLE = new FormPautReportEquipmentAdd(PAUT_REPORT_CONSUMBLES,"Add Consumable",true,"CONSUMABLE");
	
	public static final Screen<NvMainActivity> PAUT_EQUIPMENT = new GridPautReportEquipments(PAUT_REPORT,"Equipments",true,"EQUIPMENT");
	
	public static final Screen<NvMainActivity> PAUT_REPORT_ADD_EQUIPMENT = new FormPautReportEquipmentAdd(PAUT_EQUIPMENT,"Add Equipment",true,"EQUIPMENT");
	
	public static final Screen<NvMainActivity> PAUT_JOB_DOCUMENT = new PautDocuments(PAUT_REPORT,"Documents",true);
	
	/**
	 * Takes HOME as parent. Its one child, EDIT_TECH_SHEET_TEMPLATE, reuses FormTechSheetAdd with
	 * true, where ADD_TECH_SHEET passes false.
	 */
	public static final Screen<NvMainActivity> TECH_SHEET_TEMPLATES = new GridTechSheetTemplates(HOME,"Tech Sheet Templates",false);
	
	public static final Screen<NvMainActivity> EDIT_TECH_SHEET_TEMPLATE = new FormTechSheetAdd(TECH_SHEET_TEMPLATES,"Edit Technique Sheet",true,true);
	
	public static final Screen<NvMainActivity> JOB_TEMPLATES = new GridJobTemplates(HOME,"Job Templates",false);
	
	public static final Screen<NvMainActivity> DOCUMENTS = new GridDocuments(HOME,"Documents",true);
	
	/**
	 * Declared after all the MTPT screens, yet still legal, because MTPT is initialized earlier in
	 * the same pass. It shares the title "Weld Log" with MTPT_WELDLOG under the same parent.
	 */
	public static final Screen<NvMainActivity> ST_WELDLOG = new GridStWeldLog(MTPT,"Weld Log",true);
	
	public static final Screen<NvMainActivity> ADD_ST_WELDLOG = new FormStWeldLogAdd(ST_WELDLOG,"Weld Log",true);

	/**
	 * A second "Report" child of MTPT, beside MTPT_REPORT. The two differ only by class.
	 */
	public static final Screen<NvMainActivity> ST_REPORT = new StReportScreen(MTPT,"Report",true);
	
	/**
	 * The direct order root under HOME, with its add, details and item screens below. All of its
	 * screens except the item add form appear in map under their own keys.
	 */
	public static final Screen<NvMainActivity> PO = new PoOrderScreen(HOME,"Direct Order",false);
	
	public static final Screen<NvMainActivity> ADDPO = new AddPoScreen(PO,"Direct Order",false);
	
	public static final Screen<NvMainActivity> PODETAILS = new PoDetailsScreen(PO,"Information",true);
	
	/**
	 * Both item forms below take this grid as parent. FormPoItemAdd and FormPoItemEdit differ in
	 * class and title.
	 */
	public static final Screen<NvMainActivity> PO_ITEM = new GridPoItem(PO,"Items",true);
	
	public static final Screen<NvMainActivity> ADD_PO_ITEM = new FormPoItemAdd(PO_ITEM,"Add Item",true);
	
	public static final Screen<NvMainActivity> EDIT_PO_ITEM = new FormPoItemEdit(PO_ITEM,"Edit Item",true);

	/**
	 * LinkedHashMap keeps keys in first-insertion order, so iteration follows the put calls below,
	 * not field declaration order. Putting a key that is already present replaces its value but
	 * keeps its original position. get on a name that was never put returns null.
	 */
	public static final Map<String,Screen<NvMainActivity>> map = new LinkedHashMap<String, Screen<NvMainActivity>>();
	static {
		// Keys are camelCase names, most ending in "Screen". They are matched exactly, so a key
		// differing only in case, such as "LoginScreen", is a different key.
		map.put("loginScreen",				LOGIN);
		map.put("registerScreen",			REGISTER);
		map.put("forgotPwdScreen",			FORGOTPASSWORD);
		map.put("changePwdScreen",  		CHANGEPASSWORD);
		map.put("homeScreen",				HOME);
		map.put("rgScreen",  				RADIOGRAPHY);
		map.put("addRgScreen",  			ADDRADIOGRAPHY);
		// The key is "editRgScreen" but the value is JOBDETAILS. Look up keys here rather than
		// deriving them from constant names.
		map.put("editRgScreen",  			JOBDETAILS);
		map.put("weldLogScreen",  			WELDLOG);
		map.put("addWeldLogScreen",  		ADDWELDLOG);
		map.put("weldLogByShotsScreen",  	WELDLOG_BYSHOTS);
		map.put("addWeldLogByShotsScreen",  ADDWELDLOG_SHOTS);
		map.put("weldLogShotsScreen",  		WELDLOG_SHOTS);
		map.put("repairedWeldLogScreen",  	REPAIRED_WELDLOGS);
		map.put("addRepairedWeldScreen",  	ADD_REPAIRED_WELD);
		map.put("repairedWeldLogShotsScreen",	REPAIRED_WELDLOGS_SHOTS);
		// This key and "finalInfoFormScreen" below both map to FINALINFO, so either name returns
		// the same instance.
		map.put("finalInfoScreen",  		FINALINFO);
		map.put("filmInfoScreen",  			FILMINFO);
		map.put("addFilmInfoScreen",  		ADDFILMINFO);
		map.put("editFilmInfoScreen",  		EDITFILMINFO);
		map.put("finalInfoFormScreen",  	FINALINFO);
		map.put("signatureScreen",  		SIGNATURES);
		map.put("rgReportScreen",  			RG_REPORT_V2);
		map.put("jsaScreen",                JSA);
		map.put("addJsaScreen",             ADDJSA);
		map.put("jsaDetailsScreen",   		JSADETAILS);
		map.put("jobStepsScreen",  			JOBSTEPS);
		map.put("addJobStepScreen",  		ADD_JOBSTEPS);
		map.put("editJobStepScreen",  		EDIT_JOBSTEPS);
		map.put("ppeScreen",                PPE);
		map.put("jobObservationsScreen",    JOB_OBSERVATIONS);
		map.put("addObservationScreen",     ADD_OBSERVATION);
		map.put("editObservationScreen",    EDIT_OBSERVATION);
		map.put("jsaReportScreen",    		JSA_REPORT);
		map.put("surveyScreen",             SURVEY);
		map.put("addSurveyScreen",          ADDSURVEY);
		map.put("surveyDetailsScreen",      SURVEYDETAILS);
		map.put("radiationScreen",     	    RADIATION);
		map.put("exposureScreen",    	    EXPOSURE);
		map.put("inspectionScreen",    	    INSPECTION);
		map.put("surveySketchScreen",       SURVEY_SKETCH);
		map.put("surveyReportScreen",       SURVEY_REPORT);
		// The first UT group of keys. The testing, probe, thickness and location keys are added in
		// a separate group further down.
		map.put("ultrasonicScreen",			ULTRA);
		map.put("addUltrasonicScreen",		ADDULTRA);
		map.put("editUltrasonicScreen",		ULTRADETAILS);
		map.put("ultrasonicInfoScreen",		ULTRAINFO);
		map.put("ultrasonicWeldLogScreen", 	ULTRA_WELDLOG);
		map.put("addUltraWeldLogScreen",   	ADD_ULTRA_WELDLOG);
		map.put("ultrasonicFinalInfoScreen",ULTRAFINALINFO);
		map.put("ultrasonicReportScreen",   ULTRASONIC_REPORTV2);
		map.put("mtPtScreen",    	    	MTPT);
		map.put("addMtPtScreen",    		ADDMTPT);
		map.put("editMtPtScreen",    		MTPTDETAILS);
		map.put("magneticParticleTestingScreen",	MAGNETIC_PARTICLE_TESTING);
		map.put("penetrantTestingScreen",  	PENETRANT_TESTING);
		map.put("mtPtWeldLogScreen",   		MTPT_WELDLOG);
		map.put("addMtPtWeldLogScreen",    	ADD_MTPT_WELDLOG);
		map.put("mtPtFinalInfoScreen",    	MTPTFINALINFO);
		map.put("mtPtSketchScreen",    		MTPT_SKETCH);
		map.put("mtPtAttachmentsScreen",    MTPT_ATTACHMENTS);
		map.put("mtPtReportScreen",    		MTPT_REPORT);
		// Only KIEWIT and KW_INSPECT_WELDLOG_SHOTS from the Kiewit branch are registered. The
		// other Kiewit screens are reachable only through their fields.
		map.put("kwScreen",					KIEWIT);
		map.put("kwInspectWeldLogShotsScreen", KW_INSPECT_WELDLOG_SHOTS);
		// Registers the time ticket, EC, HT, MS/DA/IS and PAUT roots, but none of their children
		// apart from the HT and calibration keys added further down.
		map.put("timeTicketScreen",			TIME_TICKET);
		map.put("ecReportScreen",			EC_REPORT);
		map.put("htReportScreen",			HT_REPORT);
		map.put("insReportScreen",			INS_REPORT);
		map.put("pautReportScreen",			PAUT_REPORT);
		map.put("availabilityScreen",		AVAILABILITY);
		map.put("documentsScreen",			DOCUMENTS);

		// The UT testing and thickness screens, registered after the root screens, so they iterate
		// after "documentsScreen" in map.
		map.put("utTestingScreen",			UT_TESTING_INFO);
		map.put("utProbeScreen",			UT_TESTING_PROBE_INFO);
		map.put("addUtProbeScreen",			ADD_UT_TESTING_PROBE_INFO);
		map.put("utThicknessScreen",		UT_THICKNESS_INFO);
		map.put("utLocationScreen",		    UT_THICKNESS_LOCATION_INFO);
		map.put("addUtLocationScreen",		ADD_UT_THICKNESS_LOCATION_INFO);

		map.put("htSpecScreen",				HT_SPECIFICATIONS);
		map.put("htWeldLogScreen",			HT_WELD_LOGS);
		map.put("addHtWeldLogScreen",		ADD_HT_WELD_LOG);

		map.put("insCalibrationScreen",		INS_INSTRUMENT_CALIBRATION);
		map.put("addInsCalibrationScreen",	INS_ADD_INSTRUMENT_CALIBRATION);
		map.put("editInsCalibrationScreen",	INS_EDIT_INSTRUMENT_CALIBRATION);
		
		// Declared among the radiography screens but registered here, which places it late in
		// map's iteration order.
		map.put("addWeldLogShotScreen",     ADD_SHOT);
		map.put("techniqueSheetTemplateScreen", TECH_SHEET_TEMPLATES);
		map.put("jobTemplateScreen",        JOB_TEMPLATES);
		
		map.put("techSheetReportScreen",    TECH_SHEET_REPORT);
		
		// Registers the direct order screens one after another. Each put uses a distinct key
		// except where the same key is written twice, in which case the later value replaces the
		// earlier one.
		map.put("poScreen",     			PO);
		
		map.put("addPoScreen",     			ADDPO);
		
		map.put("poDetailsScreen",     		PODETAILS);
		
		map.put("poItemScreen",     		PO_ITEM);
		
		map.put("editPoItemScreen",     	ADD_PO_ITEM);
		
		map.put("editPoItemScreen",     	EDIT_PO_ITEM);
	}

} // NvScreen

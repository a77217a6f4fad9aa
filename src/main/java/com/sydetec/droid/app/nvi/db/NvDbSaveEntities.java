/*
 * Writes incoming sync payload objects into the local database through a DbSession. Each public
 * nested class implements IDbCallback, and its doInDb walks one payload. For each record it finds
 * the row by code (findSingle, findOrCreate or getByCode), copies fields from the IO object onto
 * it, and saves it. The private static helpers hold the shared find-or-create-and-update loops for
 * simple code/name lookup tables, and the callbacks call them in an order that lets later lists
 * refer by code to rows written earlier in the same call. SaveDispatchSheet is the one callback
 * that creates new job records instead of updating rows keyed by the payload's codes.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.om.nvi.MbNvAcceptanceCriteriaType;
import com.sydetec.appdroid.om.nvi.MbNvAfePo;
import com.sydetec.appdroid.om.nvi.MbNvAfePoContractor;
import com.sydetec.appdroid.om.nvi.MbNvArtifactsType;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.om.nvi.MbNvAvailabilityAsstAssoc;
import com.sydetec.appdroid.om.nvi.MbNvBlackLightIntensityType;
import com.sydetec.appdroid.om.nvi.MbNvCalBlockType;
import com.sydetec.appdroid.om.nvi.MbNvCameraType;
import com.sydetec.appdroid.om.nvi.MbNvClientAcceptanceCriteria;
import com.sydetec.appdroid.om.nvi.MbNvClientProcedure;
import com.sydetec.appdroid.om.nvi.MbNvClientType;
import com.sydetec.appdroid.om.nvi.MbNvContractor;
import com.sydetec.appdroid.om.nvi.MbNvCouplantType;
import com.sydetec.appdroid.om.nvi.MbNvCrInspectWeldLogType;
import com.sydetec.appdroid.om.nvi.MbNvCrPipeLocation;
import com.sydetec.appdroid.om.nvi.MbNvCustomer;
import com.sydetec.appdroid.om.nvi.MbNvDivisionType;
import com.sydetec.appdroid.om.nvi.MbNvDocument;
import com.sydetec.appdroid.om.nvi.MbNvDrEquipmentType;
import com.sydetec.appdroid.om.nvi.MbNvDrFormatType;
import com.sydetec.appdroid.om.nvi.MbNvDrImageSoftwareType;
import com.sydetec.appdroid.om.nvi.MbNvDrManufactureType;
import com.sydetec.appdroid.om.nvi.MbNvDrModelType;
import com.sydetec.appdroid.om.nvi.MbNvDrMonitorResolutionType;
import com.sydetec.appdroid.om.nvi.MbNvDrPixelPitchType;
import com.sydetec.appdroid.om.nvi.MbNvDrSizeType;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvExposureMethodType;
import com.sydetec.appdroid.om.nvi.MbNvFilmDeliveredType;
import com.sydetec.appdroid.om.nvi.MbNvFilmProcessingType;
import com.sydetec.appdroid.om.nvi.MbNvFilmSizeType;
import com.sydetec.appdroid.om.nvi.MbNvFilmType;
import com.sydetec.appdroid.om.nvi.MbNvFlawDetectorType;
import com.sydetec.appdroid.om.nvi.MbNvFrequencyType;
import com.sydetec.appdroid.om.nvi.MbNvGammaRay;
import com.sydetec.appdroid.om.nvi.MbNvGroupType;
import com.sydetec.appdroid.om.nvi.MbNvHtEquipmetType;
import com.sydetec.appdroid.om.nvi.MbNvHtRecorderType;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipmentType;
import com.sydetec.appdroid.om.nvi.MbNvInsMethodType;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportType;
import com.sydetec.appdroid.om.nvi.MbNvInstMakeType;
import com.sydetec.appdroid.om.nvi.MbNvIntesifyingScreenType;
import com.sydetec.appdroid.om.nvi.MbNvIqiAstmType;
import com.sydetec.appdroid.om.nvi.MbNvIqiClassificationType;
import com.sydetec.appdroid.om.nvi.MbNvIqiDesignatorType;
import com.sydetec.appdroid.om.nvi.MbNvIqiIdentificationType;
import com.sydetec.appdroid.om.nvi.MbNvIqiMaterialType;
import com.sydetec.appdroid.om.nvi.MbNvIqiPlacementType;
import com.sydetec.appdroid.om.nvi.MbNvIqiType;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobEquipmentType;
import com.sydetec.appdroid.om.nvi.MbNvJobImageBitType;
import com.sydetec.appdroid.om.nvi.MbNvJobImageFormatType;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingPlateSize;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingPlateType;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingSoftwareType;
import com.sydetec.appdroid.om.nvi.MbNvJobPspMakeType;
import com.sydetec.appdroid.om.nvi.MbNvJobSheet;
import com.sydetec.appdroid.om.nvi.MbNvJobType;
import com.sydetec.appdroid.om.nvi.MbNvJsJobObservation;
import com.sydetec.appdroid.om.nvi.MbNvJsJobObservationType;
import com.sydetec.appdroid.om.nvi.MbNvJsJobStep;
import com.sydetec.appdroid.om.nvi.MbNvJsJobStepType;
import com.sydetec.appdroid.om.nvi.MbNvLotType;
import com.sydetec.appdroid.om.nvi.MbNvMagentizationType;
import com.sydetec.appdroid.om.nvi.MbNvModelType;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpMaterialType;
import com.sydetec.appdroid.om.nvi.MbNvMpTechniqueType;
import com.sydetec.appdroid.om.nvi.MbNvNominalAngleType;
import com.sydetec.appdroid.om.nvi.MbNvNonAvailabilityReasonType;
import com.sydetec.appdroid.om.nvi.MbNvOrientationType;
import com.sydetec.appdroid.om.nvi.MbNvPautEquipType;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvPautModelType;
import com.sydetec.appdroid.om.nvi.MbNvPentameterType;
import com.sydetec.appdroid.om.nvi.MbNvPentrameterIqiType;
import com.sydetec.appdroid.om.nvi.MbNvProbeFreqType;
import com.sydetec.appdroid.om.nvi.MbNvProbeSizeType;
import com.sydetec.appdroid.om.nvi.MbNvProbeType;
import com.sydetec.appdroid.om.nvi.MbNvProcedureType;
import com.sydetec.appdroid.om.nvi.MbNvProduct;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvProjectStatusType;
import com.sydetec.appdroid.om.nvi.MbNvQualifiedStatus;
import com.sydetec.appdroid.om.nvi.MbNvRangeType;
import com.sydetec.appdroid.om.nvi.MbNvRefBlockType;
import com.sydetec.appdroid.om.nvi.MbNvRefSizeType;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeSchType;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeType;
import com.sydetec.appdroid.om.nvi.MbNvRigType;
import com.sydetec.appdroid.om.nvi.MbNvScanSurfaceType;
import com.sydetec.appdroid.om.nvi.MbNvScanTechniqueType;
import com.sydetec.appdroid.om.nvi.MbNvStageType;
import com.sydetec.appdroid.om.nvi.MbNvStdBlockType;
import com.sydetec.appdroid.om.nvi.MbNvSuHeaderAddrType;
import com.sydetec.appdroid.om.nvi.MbNvSuRadiationType;
import com.sydetec.appdroid.om.nvi.MbNvSuRadioActiveYellowType;
import com.sydetec.appdroid.om.nvi.MbNvSurfaceConditionType;
import com.sydetec.appdroid.om.nvi.MbNvSuspensionType;
import com.sydetec.appdroid.om.nvi.MbNvTechEquipment;
import com.sydetec.appdroid.om.nvi.MbNvTechSheetAirType;
import com.sydetec.appdroid.om.nvi.MbNvTechSheetFilmType;
import com.sydetec.appdroid.om.nvi.MbNvTechSheetType;
import com.sydetec.appdroid.om.nvi.MbNvTechniqueType;
import com.sydetec.appdroid.om.nvi.MbNvThicknessType;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketJobType;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketLocationType;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketMethodType;
import com.sydetec.appdroid.om.nvi.MbNvTransducerType;
import com.sydetec.appdroid.om.nvi.MbNvUom;
import com.sydetec.appdroid.om.nvi.MbNvUtCalibrationMaterial;
import com.sydetec.appdroid.om.nvi.MbNvUtCalibrationType;
import com.sydetec.appdroid.om.nvi.MbNvUtInspectionSurface;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtJobVariantType;
import com.sydetec.appdroid.om.nvi.MbNvUtManufacture;
import com.sydetec.appdroid.om.nvi.MbNvUtProbeWaveMode;
import com.sydetec.appdroid.om.nvi.MbNvUtPulser;
import com.sydetec.appdroid.om.nvi.MbNvUtReflectorType;
import com.sydetec.appdroid.om.nvi.MbNvUtSensitivityType;
import com.sydetec.appdroid.om.nvi.MbNvUtSpecimenType;
import com.sydetec.appdroid.om.nvi.MbNvUtTechniqueType;
import com.sydetec.appdroid.om.nvi.MbNvUttInstrument;
import com.sydetec.appdroid.om.nvi.MbNvVisualInspectionType;
import com.sydetec.appdroid.om.nvi.MbNvWaterRinseType;
import com.sydetec.appdroid.om.nvi.MbNvWedgeType;
import com.sydetec.appdroid.om.nvi.MbNvWeldType;
import com.sydetec.appdroid.om.nvi.MbNvWelderType;
import com.sydetec.appdroid.om.nvi.MbNvWhiteLightIntensityType;
import com.sydetec.appdroid.om.nvi.MbNvWireType;
import com.sydetec.appdroid.om.nvi.MbNvWorkEffortType;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.om.nvi.MbNvXdocType;
import com.sydetec.appdroid.sharedio.nvi.NviIO.*;
import com.sydetec.appdroid.utils.DateUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless container: every helper is static and every callback keeps its work inside doInDb, so
 * the only shared state is the DbSession passed in by whoever runs the callback.
 */
class NvDbSaveEntities {
	/**
	 * Name-only upsert for lookup tables of any MbEntityEnum subclass. Each item is located by
	 * code with a query-by-example probe; when no row matches, a new instance carrying the same
	 * code is created. Then the name is overwritten and the row saved. Unlike saveConfigItemV2, it
	 * never touches the active flag or a parent. enumClass.newInstance needs an accessible
	 * no-argument constructor, and any failure is rethrown to the caller, so the items after it
	 * are not written.
	 */
	private static <X extends MbEntityEnum<?>> void saveConfigItem(DbSession session, ArrayList<ConfigItemIO> ent,Class<X> enumClass) throws Exception {
		for(ConfigItemIO aent : ent){
			// Probe instance with only the code filled in; findSingle treats it as the search
			// criteria, so the code acts as the unique key.
			MbEntityEnum<?> 	anent = enumClass.newInstance();
					 						anent.setCode(aent.getCode());
			MbEntityEnum<?> 	anentFind = (MbEntityEnum<?>)anent.findSingle(session);
			// A null result means no row with this code exists yet, so a fresh entity is built to
			// be inserted by the save below.
			if ( anentFind == null ) {
				anentFind = enumClass.newInstance();
				anentFind.setCode(aent.getCode());
			}
			// The name is overwritten even when the row already existed, so the payload's name
			// always replaces the local one.
			anentFind.setName(aent.getName());
			anentFind.save(session);
		}
	}
	/**
	 * Upserts lookup rows that carry code, name, active flag and an optional parent in the same
	 * table (same enumClass). Both the item and its parent go through findOrCreate, which saves a
	 * code-only row when the code is new. A parent that appears later in the list, or not at all,
	 * still gets a row to point to. Example: items [B with parent A, A] first create a bare row A
	 * and link B to it; the second item then finds that A row and fills in its name and active
	 * flag.
	 */
	private static <X extends MbEntityEnum<?>> void saveConfigItemV2(DbSession session, ArrayList<ConfigItemIOV2> ent,Class<X> enumClass) throws Exception {
		for(ConfigItemIOV2 aent : ent){
			MbEntityEnum<?> 	anentFind = (MbEntityEnum<?>)findOrCreate(session, enumClass, aent.getCode());
			// An empty parent code leaves whatever parent the row already had; the link is not
			// cleared.
			if ( StringUtils.isNotEmpty(aent.getParent()) ) {
				MbEntityEnum<?> anentFindParent = (MbEntityEnum<?>)findOrCreate(session, enumClass, aent.getParent());
				// The parent is set through the generic attribute named "parent", because the row
				// is only known here as an MbEntityEnum of some subclass.
				anentFind.setAttributeValue("parent", anentFindParent);
			}
			anentFind.setActive(aent.getActive());
			anentFind.setName(aent.getName());
			anentFind.save(session);
		}
	}
	/**
	 * Returns the row with the given code, or creates, saves and returns a new one that holds only
	 * that code. Saving right away means the returned entity is already persisted and can be
	 * linked as a reference, for example as a parent, before the caller saves its own row.
	 */
	private static <X extends MbEntityEnum<?>> MbEntityEnum<?> findOrCreate(DbSession session, Class<X> enumClass, String code) throws InstantiationException, IllegalAccessException {
		MbEntityEnum<?> anentFindParent = (MbEntityEnum<?>)enumClass.newInstance();
						anentFindParent.setCode(code);
						MbEntityEnum<?> anentFindParent2 = (MbEntityEnum<?>)anentFindParent.findSingle(session);
		if ( anentFindParent2 == null ) {
						anentFindParent2 = (MbEntityEnum<?>)enumClass.newInstance();
						anentFindParent2.setCode(code);
						anentFindParent2.save(session);
		}
		return anentFindParent2;
	}
	/**
	 * Upserts a customer keyed by code, overwriting name and billing address, and returns the
	 * saved entity so SaveProject can link it. The caller must pass a non-null CustomerIO, because
	 * its code is read unconditionally.
	 */
	private static MbNvCustomer findOrCreateCustomer(DbSession session, CustomerIO customer){
		MbNvCustomer dbcustomer = new MbNvCustomer();
										 dbcustomer.setCode(customer.getCode());
		dbcustomer = dbcustomer.findOrCreate(session);
		dbcustomer.setName(customer.getName());
		dbcustomer.setBillingAddress(customer.getBillingAddress());
		dbcustomer.save(session);
		return dbcustomer;
	}
	/**
	 * Upserts procedure types by code and overwrites active, name and universal flag. Entries with
	 * an empty code are skipped, so they never create a row with a blank key.
	 */
	private static void saveProcedures(DbSession session, List<ProcCriteriaIO> procIOs){
		for(ProcCriteriaIO procIO : procIOs){
			if ( StringUtils.isEmpty(procIO.getCode()) ) continue;
			MbNvProcedureType 	proc = new MbNvProcedureType();
													proc.setCode(procIO.getCode());
					proc = proc.findOrCreate(session);
					proc.setActive(procIO.getActive());
					proc.setName(procIO.getName());
					proc.setUniversalFlag(procIO.getUniversalFlag());
					proc.save(session);
		}
	}
	/**
	 * Same pattern as saveProcedures, applied to acceptance criteria types: skip empty codes, then
	 * find or create and overwrite active, name and universal flag.
	 */
	private static void saveAcceptanceCriterias(DbSession session, List<ProcCriteriaIO> procAcceptanceCriteriaIO){
		for(ProcCriteriaIO procIO : procAcceptanceCriteriaIO){
			if ( StringUtils.isEmpty(procIO.getCode()) ) continue;
			MbNvAcceptanceCriteriaType 	criteria = new MbNvAcceptanceCriteriaType();
																					criteria.setCode(procIO.getCode());
					criteria = criteria.findOrCreate(session);
					criteria.setActive(procIO.getActive());
					criteria.setName(procIO.getName());
					criteria.setUniversalFlag(procIO.getUniversalFlag());
					criteria.save(session);
		}
	}
	/**
	 * Upserts MP material types through NvAppUtils.findOrCreateMatType. The optional parent lives
	 * in the same table and is found or created the same way. SaveMpConfig saves the unit list
	 * before calling this, so a unit code usually already exists with its name. An unknown unit
	 * code creates a unit row holding only the code.
	 */
	private static void saveMatTypes(DbSession session, ArrayList<MpMaterialConfigIOV3> matTypeItems) throws Exception{
		for(MpMaterialConfigIOV3 matTypeItem : matTypeItems){
			MbNvMpMaterialType matType = NvAppUtils.findOrCreateMatType(session, matTypeItem.getCode());
			// An empty parent code keeps the existing parent instead of clearing it.
			if ( StringUtils.isNotEmpty(matTypeItem.getParent()) ) 
				matType.setParent( NvAppUtils.findOrCreateMatType(session, matTypeItem.getParent()) );
			matType.setName(matTypeItem.getName());
			// The unit is linked only when a code is given; without one, the previous unit link
			// stays.
			if ( StringUtils.isNotEmpty(matTypeItem.getUom()) ) {
						MbNvUom uom = new MbNvUom();
										uom.setCode(matTypeItem.getUom());					
						matType.setUom(uom.findOrCreate(session));
			}
			matType.setActive(matTypeItem.getActive());
			matType.save(session);
		}
	}
	/**
	 * Upserts pipe schedule types by code, overwriting only the name; empty codes are not filtered
	 * here.
	 */
	private static void saveRgPipeSchTypes(DbSession session,ArrayList<RgPipeSchTypeIO> rgPipeSchTypeIOs)throws Exception{
		for(RgPipeSchTypeIO rgPipeSchTypeIO : rgPipeSchTypeIOs){
					MbNvRgPipeSchType 	rgPipeSchType = new MbNvRgPipeSchType();
																				rgPipeSchType.setCode(rgPipeSchTypeIO.getCode());
					rgPipeSchType = rgPipeSchType.findOrCreate(session);
					rgPipeSchType.setName(rgPipeSchTypeIO.getName());
					rgPipeSchType.save(session);
		}
	}
	/**
	 * Upserts pipe types by code, overwriting name and diameter.
	 */
	private static void saveRgPipeTypes(DbSession session, ArrayList<RgPipeTypeIO> rgPipeTypeIOs)throws Exception{
		for(RgPipeTypeIO rgPipeTypeIO : rgPipeTypeIOs){
				MbNvRgPipeType		rgPipeType = new MbNvRgPipeType();
																	rgPipeType.setCode(rgPipeTypeIO.getCode());
					rgPipeType = rgPipeType.findOrCreate(session);
					rgPipeType.setName(rgPipeTypeIO.getName());
					rgPipeType.setDiameter(rgPipeTypeIO.getDiameter());
					rgPipeType.save(session);
		}
	}
	/**
	 * Upserts pipe specs by code and sets thickness. The schedule type and pipe type references
	 * are resolved by code with findOrCreate, so an unknown code creates a row holding only that
	 * code. SaveRgPipeConfig writes both reference lists before this one, so references normally
	 * resolve to named rows.
	 */
	private static void saveRgPipeSpecs(DbSession session, ArrayList<RgPipeSpecIO> rgPipeSpecIOs)throws Exception{
		for(RgPipeSpecIO rgPipeSpecIO : rgPipeSpecIOs){
				MbNvRgPipeSpec		rgPipeSpec = new MbNvRgPipeSpec();
																	rgPipeSpec.setCode(rgPipeSpecIO.getCode());
					rgPipeSpec = rgPipeSpec.findOrCreate(session);
					rgPipeSpec.setThickness(rgPipeSpecIO.getThickness());
					// An empty schedule type code leaves the spec's current schedule type link
					// unchanged.
					if ( StringUtils.isNotEmpty(rgPipeSpecIO.getPipeSchType()) ) {
						MbNvRgPipeSchType 	rgPipeSchType = new MbNvRgPipeSchType();
																	rgPipeSchType.setCode(rgPipeSpecIO.getPipeSchType());
						rgPipeSpec.setPipeSchType(rgPipeSchType.findOrCreate(session));
					}
					// An empty pipe type code likewise leaves the current pipe type link in place.
					if ( StringUtils.isNotEmpty(rgPipeSpecIO.getPipeType()) ) {
						MbNvRgPipeType		rgPipeType = new MbNvRgPipeType();
																	rgPipeType.setCode(rgPipeSpecIO.getPipeType());
						rgPipeSpec.setPipeType(rgPipeType.findOrCreate(session));
					}
					rgPipeSpec.save(session);
		}
	}
	/**
	 * Upserts survey header address types by code, overwriting name and description.
	 */
	private static void saveHeaderAddresses(DbSession session, ArrayList<SurveyHeaderAddressIO> surveyHeaderAddressTypes)throws Exception{
		for(SurveyHeaderAddressIO surveyHeaderAddressType : surveyHeaderAddressTypes){
					MbNvSuHeaderAddrType 	addrType = new MbNvSuHeaderAddrType();
																			addrType.setCode(surveyHeaderAddressType.getCode());
					addrType = addrType.findOrCreate(session);
					addrType.setName(surveyHeaderAddressType.getName());
					addrType.setDescription(surveyHeaderAddressType.getDescription());
					addrType.save(session);
		}
	}
	/**
	 * Upserts HT equipment types by code. When the payload names a unit, the unit is found or
	 * created by code (a new one carries only the code) and linked; with no unit code, the earlier
	 * link stays. Active is copied last, before the single save.
	 */
	private static void saveHtEquipmentType(DbSession session, ArrayList<HtEquipTypeConfigIO> htEquipTypeConfigIOs)throws Exception{
		for(HtEquipTypeConfigIO htEquipTypeConfigIO : htEquipTypeConfigIOs){
				MbNvHtEquipmetType		equipType = new MbNvHtEquipmetType();
																	equipType.setCode(htEquipTypeConfigIO.getCode());
					equipType = equipType.findOrCreate(session);
					equipType.setName(htEquipTypeConfigIO.getName());
					if ( StringUtils.isNotEmpty(htEquipTypeConfigIO.getUom()) ) {
						MbNvUom foundUom = new MbNvUom();
										foundUom.setCode(htEquipTypeConfigIO.getUom());					
											foundUom = foundUom.findOrCreate(session);
						equipType.setUom(foundUom);
					}
					equipType.setActive(htEquipTypeConfigIO.getActive());
					equipType.save(session);
		}
	}
	/**
	 * Upserts HT recorder types and keeps each one's calibration document in step with the
	 * payload. A null calibration document clears the link. If the stored document has a different
	 * file code, the stored document and all of its child documents are deleted and a new document
	 * plus fresh children are written. If there is no stored document, a new one and its children
	 * are written. If the file code matches, the existing document's fields are updated in place
	 * and its child documents are left as they are.
	 */
	private static void saveHtRecorderType(DbSession session, ArrayList<HtRecorderTypeIO> htRecorderTypeIOs){
		for(HtRecorderTypeIO htRecorderTypeIO : htRecorderTypeIOs){
					MbNvHtRecorderType 	recorderType = new MbNvHtRecorderType();
																			 recorderType.setCode(htRecorderTypeIO.getCode());
					recorderType = recorderType.findOrCreate(session);
					recorderType.setName(htRecorderTypeIO.getName());
					recorderType.setActive(htRecorderTypeIO.getActive());
					// Saved before the document handling, so the recorder type row exists whether
					// or not a calibration document follows.
					recorderType.save(session);
                     // True only when a new calibration document entity is created, in either
                     // branch below; it decides whether child documents are written.
                     boolean createCalbDocNChildDocs = false;
					DocumentIOV2      	calbDocIO = htRecorderTypeIO.getCalbDoc();
					if ( calbDocIO == null ) {
                         recorderType.setCalbDoc(null); 
                         recorderType.save(session);
                    } else {
						// getCalbDoc(session) returns a document object even when none is linked,
						// which is why isValid, not a null check, tells whether a stored document
						// exists.
						MbNvDocument 		htRecorderCalbDoc = recorderType.getCalbDoc(session);
						if ( htRecorderCalbDoc.isValid() ) {
							// A different file code means the payload carries a different file.
							// Example: stored file code F1 and incoming F2 delete the stored
							// document and its children; stored F1 and incoming F1 just refresh
							// the stored document's fields.
							if ( !htRecorderCalbDoc.getFileCode().equals(calbDocIO.getFileCode()) ) {
								   // A probe with only the parent set matches every document whose
								   // parent is the old calibration document. These children are
								   // removed before the parent itself, so none is left pointing at
								   // a deleted row.
								   MbNvDocument toDeleteDocs = new MbNvDocument();
																	toDeleteDocs.setParent(htRecorderCalbDoc);
								               toDeleteDocs.removeMatches(session);				
                                htRecorderCalbDoc.remove(session);
                                htRecorderCalbDoc = new MbNvDocument();
                                createCalbDocNChildDocs = true;    
							}
						} else {
							htRecorderCalbDoc = new MbNvDocument();
							createCalbDocNChildDocs = true;
						}
						// Passing null as the parent makes the calibration document top-level. The
						// same call either updates the kept document or fills the newly created
						// one.
						htRecorderCalbDoc = saveDocument(session, calbDocIO, htRecorderCalbDoc, null);
						recorderType.setCalbDoc(htRecorderCalbDoc); 
						recorderType.save(session);
						// Children are added only for a newly created calibration document; when
						// the file code is unchanged, the payload's child list is not applied.
						if ( createCalbDocNChildDocs ) {
							for(DocumentIOV2 childDocIO : calbDocIO.getChildDocs()) {
								// Each child is written as a new document whose parent is the
								// calibration document just saved, so the child rows reference a
								// persisted row.
								MbNvDocument childDoc = saveDocument(session, childDocIO, new MbNvDocument(), htRecorderCalbDoc);
											 childDoc.setParent(htRecorderCalbDoc);
											 childDoc.save(session);
							}
						}
					}
		}
	}
	/**
	 * Copies active, creation time, name, file code and remote URL from the payload onto the given
	 * entity, sets its parent (null for a top-level document), saves it and returns the same
	 * instance. It sets no code; SaveDocuments is the path that keys documents by entCode.
	 */
	private static MbNvDocument saveDocument(DbSession session, DocumentIOV2 docIO, MbNvDocument dbDoc, MbNvDocument parent){
                 dbDoc.setActive(docIO.getActive());
                 dbDoc.setCreateDateTime(docIO.getCreateDateTime());
				 dbDoc.setName(docIO.getName());
				 dbDoc.setFileCode(docIO.getFileCode()); 
                 dbDoc.setRemoteFileUrl(docIO.getRemoteFileUrl());
				 dbDoc.setParent(parent);
				 dbDoc.save(session);
		return dbDoc;
	}
	/**
	 * Resolves an optional reference. An empty code returns null without querying, so the caller's
	 * setter clears that link. Any other code is looked up with session.getByCode for the given
	 * entity class.
	 */
	private static <T extends MbEntity<?>> T findEntityFromCode(DbSession session, Class<T> entityClass, String actualEntCode){
		if ( StringUtils.isEmpty(actualEntCode) ) return null;
		else return session.getByCode(entityClass, actualEntCode);
	}
	/**
	 * Upserts time ticket method types through findOrCreate, which saves a code-only row first
	 * when the code is new. The row's active, name and the two project flags are then overwritten
	 * and it is saved again.
	 */
	private static void saveTimeTicketMethod(DbSession session, ArrayList<TimeTicketMethodIO> ttItems) throws Exception {
		for(TimeTicketMethodIO ttItem : ttItems){
			MbNvTimeTicketMethodType 	anentFind = (MbNvTimeTicketMethodType)findOrCreate(session, MbNvTimeTicketMethodType.class, ttItem.getCode());
			anentFind.setActive(ttItem.getActive());
			anentFind.setName(ttItem.getName());
			anentFind.setCustomerProject(ttItem.getCustomerProject());
			anentFind.setInternalProject(ttItem.getInternalProject());
			anentFind.save(session);
		}
	}
	/**
	 * Upserts inspection method types by code. Besides name and active, it copies the five
	 * per-type enable flags (EC, MS, DA, HT and IS getters) straight from the payload, so each
	 * flag follows the server on every sync.
	 */
	private static void saveInsMethodTypes(DbSession session, ArrayList<InsMethodTypeIO> insMethodTypeIOs){
		for(InsMethodTypeIO insMethodTypeIO : insMethodTypeIOs){
				MbNvInsMethodType		 methodType = new MbNvInsMethodType();
																methodType.setCode(insMethodTypeIO.getCode());
					methodType = methodType.findOrCreate(session);
					methodType.setName(insMethodTypeIO.getName());
					methodType.setActive(insMethodTypeIO.getActive());
					methodType.setEcEnabled(insMethodTypeIO.getEcEnabled());
					methodType.setMsEnabled(insMethodTypeIO.getMsEnabled());
					methodType.setDaEnabled(insMethodTypeIO.getDaEnabled());
					methodType.setHtEnabled(insMethodTypeIO.getHtEnabled());
					methodType.setIsEnabled(insMethodTypeIO.getIsEnabled());
					methodType.save(session);
		}
	}
	/**
	 * Callback that upserts products by code, overwriting active, app-sync flag and name. When the
	 * product carries a unit, that unit row is itself upserted (code, active, name) and linked
	 * before the product is saved. A null unit leaves the product's earlier unit link unchanged.
	 */
	static public class saveProduct implements IDbCallback<ArrayList<ProductIO>, Void>{
		public Void doInDb(DbSession session,ArrayList<ProductIO> ent) throws Exception {
			for(ProductIO aent : ent){
						MbNvProduct aentProduct = new MbNvProduct();
											aentProduct.setCode(aent.getCode());
						aentProduct = aentProduct.findOrCreate(session);
						aentProduct.setActive(aent.getActive());
						aentProduct.setAppSync(aent.getAppSync());
						aentProduct.setName(aent.getName());
						ConfigItemIOV2 			uomIO = aent.getUom();
						if ( uomIO != null ) {
							MbNvUom				aentUom = new MbNvUom();
											aentUom.setCode(uomIO.getCode());
							aentUom = aentUom.findOrCreate(session);
							aentUom.setActive(uomIO.getActive());
							aentUom.setName(uomIO.getName());
							aentUom.save(session);
							aentProduct.setUom(aentUom);
						}						
						aentProduct.save(session);				
			}
			return null;	
		}
	}
	/* master data configuration data - BEGIN */
	static public class SaveConfig implements IDbCallback<ConfigIOV9, Void>{
		public Void doInDb(DbSession session, ConfigIOV9 configIO) throws Exception {
			saveConfigItemV2(session, configIO.getJobTypes()  			  , MbNvWorkEffortType.class);
			saveProcedures(session, configIO.getProcedures());
			saveAcceptanceCriterias(session, configIO.getAcceptanceCriterias());
			saveConfigItemV2(session, configIO.getArtifacts()  			  , MbNvArtifactsType.class);
			saveConfigItemV2(session, configIO.getTechniques() 			  , MbNvTechniqueType.class);	
			saveConfigItemV2(session, configIO.getPenetrameters()		  , MbNvPentameterType.class);
			saveConfigItemV2(session, configIO.getWires()                 , MbNvWireType.class);			
			saveConfigItemV2(session, configIO.getExposureMethods()       , MbNvExposureMethodType.class);
			saveConfigItemV2(session, configIO.getFilmTypes()             , MbNvFilmType.class);
			saveConfigItemV2(session, configIO.getFilmSizeTypes()         , MbNvFilmSizeType.class);
			saveConfigItemV2(session, configIO.getFilmDeliveredTypes()    , MbNvFilmDeliveredType.class);
			saveConfigItem(session, configIO.getWorkStatuses()         	  , MbNvWorkStatus.class);
			saveConfigItem(session, configIO.getQualifiedStatuses()       , MbNvQualifiedStatus.class);
			saveConfigItemV2(session, configIO.getIqiClassification()     , MbNvIqiClassificationType.class);
			saveConfigItemV2(session, configIO.getIqiPentrameter()        , MbNvPentrameterIqiType.class);
			saveConfigItemV2(session, configIO.getIqiAstm()               , MbNvIqiAstmType.class);
			saveConfigItemV2(session, configIO.getIqiDesignator()         , MbNvIqiDesignatorType.class);
			saveConfigItemV2(session, configIO.getDrEquipment()           , MbNvDrEquipmentType.class);
			saveConfigItemV2(session, configIO.getDrImageSoftware()		  , MbNvDrImageSoftwareType.class);
			saveConfigItemV2(session, configIO.getDrManufacture()         , MbNvDrManufactureType.class);
			saveConfigItemV2(session, configIO.getDrModel()               , MbNvDrModelType.class);
			saveConfigItemV2(session, configIO.getDrSize()                , MbNvDrSizeType.class);
			saveConfigItemV2(session, configIO.getDrFormat()              , MbNvDrFormatType.class);
			saveConfigItemV2(session, configIO.getDrMonitorResolution()   , MbNvDrMonitorResolutionType.class);
			saveConfigItemV2(session, configIO.getDrPixelPitch()          , MbNvDrPixelPitchType.class);
			return null;	
		}
	}
	/**
	 * Writes the technique-sheet lookup lists, each through saveConfigItemV2 into its own table,
	 * in the order shown.
	 */
	static public class saveTechSheetConfigItem implements IDbCallback<TechSheetConfigIO, Void>{
		public Void doInDb(DbSession session, TechSheetConfigIO configIO)throws Exception {
			saveConfigItemV2(session, configIO.getGammaRay()                , MbNvGammaRay.class);
			saveConfigItemV2(session, configIO.getIQiTypes()                , MbNvIqiType.class);
			saveConfigItemV2(session, configIO.getTechSheetTypes()          , MbNvTechSheetType.class);
			saveConfigItemV2(session, configIO.getFilmProcessingTypes()     , MbNvFilmProcessingType.class);
			saveConfigItemV2(session, configIO.getAirTypes()                , MbNvTechSheetAirType.class);
			saveConfigItemV2(session, configIO.getWaterRinseTypes()         , MbNvWaterRinseType.class);
			saveConfigItemV2(session, configIO.getTechSheetFilmTypes()      , MbNvTechSheetFilmType.class);
			saveConfigItemV2(session, configIO.getIntesifyingScreenTypes()  , MbNvIntesifyingScreenType.class);
			saveConfigItemV2(session, configIO.getThicknessTypes()          , MbNvThicknessType.class);
			saveConfigItemV2(session, configIO.getIqiMaterialTypes()        , MbNvIqiMaterialType.class);
			saveConfigItemV2(session, configIO.getIqiIdentificationTypes()  , MbNvIqiIdentificationType.class);
			saveConfigItemV2(session, configIO.getIqiPlacementTypes()       , MbNvIqiPlacementType.class);
			return null;
		}		
	}
	/**
	 * Writes lot and weld types, then AFE/PO rows, contractors, the AFE/PO-contractor links and
	 * welders. The link loop resolves its AFE/PO and contractor with getByCode, not findOrCreate,
	 * so it relies on those rows existing. Saving the first two lists earlier in this same call
	 * lets links to entries in this payload resolve. Every loop skips entries whose entCode is
	 * empty.
	 */
	static public class savePioneerConfigItem implements IDbCallback<PioneerConfigIO, Void>{
		public Void doInDb(DbSession session, PioneerConfigIO configIO)throws Exception {
			saveConfigItemV2(session, configIO.getLotTypes()            , MbNvLotType.class);
			saveConfigItemV2(session, configIO.getWeldTypes()           , MbNvWeldType.class);
			// Each AFE/PO row is keyed by entCode and gets active, name and weld flag overwritten.
			for(AfePoIO afePoIO : configIO.getAfePo()){
				if ( StringUtils.isEmpty(afePoIO.getEntCode()) ) continue;
				MbNvAfePo 	nvRefClientProcs = new MbNvAfePo();
										 nvRefClientProcs.setCode(afePoIO.getEntCode());
						nvRefClientProcs = nvRefClientProcs.findOrCreate(session);
						nvRefClientProcs.setActive(afePoIO.getActive());
						nvRefClientProcs.setName(afePoIO.getName());
						nvRefClientProcs.setWeld(afePoIO.getWeld());
						nvRefClientProcs.save(session);					
			}
			for(ContractorIO contractorIO : configIO.getContractors()){
				if ( StringUtils.isEmpty(contractorIO.getEntCode()) ) continue;
				MbNvContractor 	nvcontractor = new MbNvContractor();
										 nvcontractor.setCode(contractorIO.getEntCode());
						nvcontractor = nvcontractor.findOrCreate(session);
						nvcontractor.setActive(contractorIO.getActive());
						nvcontractor.setName(contractorIO.getName());
						nvcontractor.save(session);
			}
			// Link rows are keyed by their own entCode; the AFE/PO and contractor they point to
			// are looked up by the separate codes carried in the payload.
			for(AfePoContractorIO afePoContractorIO : configIO.getAfePoContractors()){
				if ( StringUtils.isEmpty(afePoContractorIO.getEntCode()) ) continue;
				MbNvAfePo 	nvafpo = session.getByCode(MbNvAfePo.class, afePoContractorIO.getAfePo());
				MbNvContractor 	nvcontractor = session.getByCode(MbNvContractor.class, afePoContractorIO.getContractor());
				MbNvAfePoContractor	nvafpoContractor = new MbNvAfePoContractor();
											 nvafpoContractor.setCode(afePoContractorIO.getEntCode());
						nvafpoContractor = nvafpoContractor.findOrCreate(session);
						nvafpoContractor.setActive(afePoContractorIO.getActive());
						nvafpoContractor.setAfePo(nvafpo);
						nvafpoContractor.setContractor(nvcontractor);
						nvafpoContractor.save(session);				
			}
			// Welders are keyed by entCode; certificate date, name, stencil, description and
			// active are all overwritten from the payload.
			for(WelderIO welderIO : configIO.getWelders()){
				if ( StringUtils.isEmpty(welderIO.getEntCode()) ) continue;
				MbNvWelderType 	welder = new MbNvWelderType();
										welder.setCode(welderIO.getEntCode());
						welder = welder.findOrCreate(session);
						welder.setActive(welderIO.getActive());
						welder.setCertDate(welderIO.getCertDate());
						welder.setName(welderIO.getName());
						welder.setWelderStencil(welderIO.getWelderStencil());
						welder.setDescription(welderIO.getDescription());
						welder.save(session);				
			}
			return null;
		}		
	}
	/**
	 * Upserts client procedures by code. Project and job type are optional: an empty code stores
	 * null and so clears any earlier link. The procedure type is always looked up by code, so its
	 * procedure rows (written by SaveConfig) need to exist for the link to resolve.
	 */
	static public class SaveClientProcedure implements IDbCallback<List<ClientProcedureIO>, Void>{
		public Void doInDb(DbSession session, List<ClientProcedureIO> clientProcedureIOList)throws Exception {
			for(ClientProcedureIO clientProcedureIO : clientProcedureIOList){
				if ( StringUtils.isEmpty(clientProcedureIO.getCode()) ) continue;
				MbNvClientProcedure clientProcedure = new MbNvClientProcedure();
                clientProcedure.setCode(clientProcedureIO.getCode());
                        clientProcedure = clientProcedure.findOrCreate(session);
                        clientProcedure.setActive(clientProcedureIO.getActive());
                        clientProcedure.setProject(StringUtils.isNotEmpty(clientProcedureIO.getProject()) ? session.getByCode(MbNvProject.class, clientProcedureIO.getProject()) : null);
                        clientProcedure.setJobType(StringUtils.isNotEmpty(clientProcedureIO.getJobType()) ? session.getByCode(MbNvWorkEffortType.class, clientProcedureIO.getJobType()) : null);
                        clientProcedure.setProcedure(session.getByCode(MbNvProcedureType.class, clientProcedureIO.getProcedureType()));
                        clientProcedure.save(session);			
			}
			return null;
		}		
	}
	/**
	 * Mirrors SaveClientProcedure for acceptance criteria: empty project or job type codes clear
	 * those links, while the criteria type is always looked up by code.
	 */
	static public class SaveClientCriteria implements IDbCallback<List<ClientCriteriaIO>, Void>{
		public Void doInDb(DbSession session, List<ClientCriteriaIO> clientCriteriaIOList)throws Exception {
			for(ClientCriteriaIO clientCriteriaIO : clientCriteriaIOList){
				if ( StringUtils.isEmpty(clientCriteriaIO.getCode()) ) continue;
				MbNvClientAcceptanceCriteria clientCriteria = new MbNvClientAcceptanceCriteria();
                clientCriteria.setCode(clientCriteriaIO.getCode());
                        clientCriteria = clientCriteria.findOrCreate(session);
                        clientCriteria.setActive(clientCriteriaIO.getActive());
                        clientCriteria.setProject(StringUtils.isNotEmpty(clientCriteriaIO.getProject()) ? session.getByCode(MbNvProject.class, clientCriteriaIO.getProject()) : null);
                        clientCriteria.setJobType(StringUtils.isNotEmpty(clientCriteriaIO.getJobType()) ? session.getByCode(MbNvWorkEffortType.class, clientCriteriaIO.getJobType()) : null);
                        clientCriteria.setAcceptanceCriteria(session.getByCode(MbNvAcceptanceCriteriaType.class, clientCriteriaIO.getCriteriaType()));
                        clientCriteria.save(session);			
			}
			return null;
		}		
	}
    /**
     * Writes only the client type list of the payload into MbNvClientType, via saveConfigItemV2.
     */
    static public class SaveClientTypes implements IDbCallback<PayloadIOV55, Void>{
        public Void doInDb(DbSession session, PayloadIOV55 payload)throws Exception {
            NvDbSaveEntities.saveConfigItemV2(session, payload.getClientTypes(), MbNvClientType.class);
            return null;
        }       
    }
	/**
	 * Upserts documents keyed by entCode and overwrites their file fields. Procedure and
	 * acceptance criteria links are set only when a code is given, so an absent code keeps the
	 * previous link rather than clearing it (unlike the client procedure and criteria callbacks).
	 * These link lookups use getByCode and do not create missing rows.
	 */
	static public class SaveDocuments implements IDbCallback<ArrayList<DocumentIOV2>, Void>{
		public Void doInDb(DbSession session,ArrayList<DocumentIOV2> docs) throws Exception {
			for(DocumentIOV2 doc : docs){
						MbNvDocument dbDocument = new MbNvDocument();
                                         dbDocument.setCode(doc.getEntCode());
                        dbDocument = dbDocument.findOrCreate(session);
                        dbDocument.setActive(doc.getActive()); 
                        dbDocument.setCreateDateTime(doc.getCreateDateTime());
                        dbDocument.setName(doc.getName());
                        dbDocument.setFileCode(doc.getFileCode()); 
                        dbDocument.setRemoteFileUrl(doc.getRemoteFileUrl());
                        if ( StringUtils.isNotEmpty(doc.getProcedure()) ) dbDocument.setProcedure(session.getByCode(MbNvProcedureType.class, doc.getProcedure()));
                        if ( StringUtils.isNotEmpty(doc.getCriteria()) ) dbDocument.setAcceptanceCriteria(session.getByCode(MbNvAcceptanceCriteriaType.class, doc.getCriteria()));
                        dbDocument.save(session);
			}
			return null;	
		}
	}
	/**
	 * Upserts every customer in the list through findOrCreateCustomer; the returned entities are
	 * not needed here.
	 */
	static public class SaveCustomer implements IDbCallback<List<CustomerIO>, Void>{
		public Void doInDb(DbSession session,List<CustomerIO> customers) throws Exception {
			for(CustomerIO customer : customers){
				findOrCreateCustomer(session, customer);
			}
			return null;	
		}
	}
	/**
	 * For each project, the project's customer is upserted first so the project links to a saved
	 * row. The project is then found or created by code and its fields overwritten. A non-null
	 * project status is upserted (code, active, name) and linked; a null status leaves the
	 * project's earlier status link in place.
	 */
	static public class SaveProject implements IDbCallback<List<ProjectIOV4>, Void>{
		public Void doInDb(DbSession session,List<ProjectIOV4> projects) throws Exception {
			for(ProjectIOV4 project : projects){
				MbNvCustomer customer = findOrCreateCustomer(session, project.getCustomer());
						MbNvProject dbproject = new MbNvProject();
                                    dbproject.setCode(project.getCode());
                        dbproject = dbproject.findOrCreate(session);
                        dbproject.setName(project.getName());
                        dbproject.setCustomer(customer);
                        dbproject.setOnshore(project.getOnshore());
                        dbproject.setTmProject(project.getTmProject());
                        dbproject.setBillingAddress(project.getBillingAddress());
                        ConfigItemIOV2      projectStatus = project.getProjectStatus();
                        if(projectStatus != null){
                            MbNvProjectStatusType dbProjectStatus = new MbNvProjectStatusType();
                                                  dbProjectStatus.setCode(projectStatus.getCode());
                            dbProjectStatus       = dbProjectStatus.findOrCreate(session);
                            dbProjectStatus.setActive(projectStatus.getActive());
                            dbProjectStatus.setName(projectStatus.getName());
                            dbProjectStatus.save(session);
                            dbproject.setProjectStatus(dbProjectStatus);
                        }
                        dbproject.save(session);
			}
			return null;	
		}
	}
	/**
	 * Writes the four lookup lists that availability records refer to: divisions, non-availability
	 * reasons, rig types and camera types.
	 */
	static public class SaveAvailabilityConfig implements IDbCallback<AvailabilityConfigIO, Void>{
		public Void doInDb(DbSession session, AvailabilityConfigIO availabilityConfigIO) throws Exception {
			saveConfigItemV2(session, availabilityConfigIO.getDivisionTypes(), MbNvDivisionType.class);
			saveConfigItemV2(session, availabilityConfigIO.getReasons(), MbNvNonAvailabilityReasonType.class);
			saveConfigItemV2(session, availabilityConfigIO.getRigTypes(), MbNvRigType.class);
			saveConfigItemV2(session, availabilityConfigIO.getCameraTypes(), MbNvCameraType.class);
			return null;	
		}
	}
	/**
	 * Upserts availability records keyed by their availability code, skipping entries without one.
	 * Every reference goes through findEntityFromCode, so an empty code clears that link. The
	 * record is saved before the assistant links are rebuilt, so the association rows reference a
	 * persisted availability.
	 */
	static public class SaveAvailabilities implements IDbCallback<ArrayList<AvailabilitySyncIOV2>, Void>{
		public Void doInDb(DbSession session,ArrayList<AvailabilitySyncIOV2> availabilityIOs) throws Exception {
			for(AvailabilitySyncIOV2 availabilitySyncIO : availabilityIOs){
                    if(StringUtils.isEmpty(availabilitySyncIO.getAvailabiltyCode())) continue;
					MbNvAvailability  availability = new MbNvAvailability();
                                      availability.setCode(availabilitySyncIO.getAvailabiltyCode());
                    availability  = availability.findOrCreate(session);
                    availability.setEventDate(availabilitySyncIO.getEventDate());
                    availability.setAvailable(availabilitySyncIO.getAvailable());
                    availability.setAvailableDesc(availabilitySyncIO.getAvailableDesc());
                    availability.setNotAvailableDesc(availabilitySyncIO.getNotAvailableDesc());
					availability.setTechnician(findEntityFromCode(session, MbNvEmployee.class, availabilitySyncIO.getTechnician()));
                    availability.setProject(findEntityFromCode(session, MbNvProject.class, availabilitySyncIO.getProject()));
                    availability.setDivision(findEntityFromCode(session, MbNvDivisionType.class, availabilitySyncIO.getDivision()));
                    availability.setReason(findEntityFromCode(session, MbNvNonAvailabilityReasonType.class, availabilitySyncIO.getReason()));
                    availability.setManager(findEntityFromCode(session, MbNvEmployee.class, availabilitySyncIO.getManager()));
                    availability.setRigType(findEntityFromCode(session, MbNvRigType.class, availabilitySyncIO.getRigType()));
                    availability.setCameraType(findEntityFromCode(session, MbNvCameraType.class, availabilitySyncIO.getCameraType()));
                    availability.setOfficeLoc(findEntityFromCode(session, MbNvTimeTicketLocationType.class, availabilitySyncIO.getOfficeLoc()));
                    // The synced flag is set to true on every record written by this callback,
                    // whatever its previous value.
                    availability.setSynced(true);
                    availability.save(session);

                    // Assistant links are replaced, not merged. A probe with only the from side
                    // set deletes every existing association for this availability, then one row
                    // is created per assistant code in the payload. Example: stored assistants
                    // [E1, E3] and incoming [E1, E2] end as rows for E1 and E2.
                    MbNvAvailabilityAsstAssoc from = new MbNvAvailabilityAsstAssoc();
                                            from.setFrom(availability);
                                            from.removeMatches(session);
                    for(String assistant: availabilitySyncIO.getAssistants()){
                        // An empty assistant code yields null from findEntityFromCode, so that
                        // association row is saved with no target employee.
                        MbNvEmployee assistantEntity = findEntityFromCode(session, MbNvEmployee.class, assistant);
                        MbNvAvailabilityAsstAssoc       to = new MbNvAvailabilityAsstAssoc();
                                                        to.setFrom(availability);
                                                        to.setTo(assistantEntity);
                                                        to.save(session);
                    }
			}
			return null;	
		}
	}
    /**
     * Writes only the project status type list of the payload, via saveConfigItemV2.
     */
    static public class SaveProjectStatusType implements IDbCallback<PayloadIOV55, Void>{
        public Void doInDb(DbSession session,PayloadIOV55 payloadIO)throws Exception {
            saveConfigItemV2(session, payloadIO.getProjectStatusTypes(), MbNvProjectStatusType.class);
            return null;
        }
    }
    /**
     * Turns each new dispatch sheet into jobs. Sheets with an empty code, or whose code already
     * exists as an MbNvJobSheet, are skipped. For each job type entry on a remaining sheet, the
     * matching creator builds a job with a fresh code and OPEN status. The shared fields are then
     * set by attribute name and the job is saved. The creators save before assigning technicians,
     * so the final save here is what stores those person links.
     */
    static public class SaveDispatchSheet implements IDbCallback<ArrayList<DispatchSheetIOV8>, Void>{
        public Void doInDb(DbSession session,ArrayList<DispatchSheetIOV8> dispatchShees)throws Exception {
            MbNvWorkEffortType				jobType;
            MbEntity<?> 					entJob;
            MbNvTimeTicketLocationType 		officeLocType;
            MbNvJobSheet						dspShtRecord;
            MbNvInsReportType 		reportType;
            // The OPEN work status is fetched once and shared by every job created in this call.
            MbNvWorkStatus	        jsWorkStatus = session.getByCode(MbNvWorkStatus.class, "OPEN");
            for(DispatchSheetIOV8 dspSht : dispatchShees){
            	if ( StringUtils.isEmpty(dspSht.getCode()) ) continue;
            	dspShtRecord = session.getByCode(MbNvJobSheet.class, dspSht.getCode()); //code is the unique key
            	if ( dspShtRecord != null ) continue;
                // The office location is resolved once per sheet, and null when the sheet gives
                // none, because every job from the sheet shares it.
                officeLocType = StringUtils.isNotEmpty(dspSht.getOfficeLoc()) ? 
                				session.getByCode(MbNvTimeTicketLocationType.class, dspSht.getOfficeLoc()) : null;
                 for(SheetJobTypeIOV3 sjt : dspSht.getJobTypes()) {
                     // The project is looked up per job type entry but always with the sheet's
                     // project code, so all jobs from one sheet get the same project.
                     MbNvProject project = session.getByCode(MbNvProject.class, dspSht.getProject());
                     MbNvProcedureType procedureType = StringUtils.isNotEmpty(sjt.getProcedure()) ?
                    		 	session.getByCode(MbNvProcedureType.class, sjt.getProcedure())
                    		 : null;
                     MbNvAcceptanceCriteriaType criteriaType = StringUtils.isNotEmpty(sjt.getAcceptanceCriteria()) ?
                    		 session.getByCode(MbNvAcceptanceCriteriaType.class, sjt.getAcceptanceCriteria())
                    		 : null;
                     MbNvClientType 		    clientType = StringUtils.isNotEmpty(sjt.getClientType()) ?
                    		 	session.getByCode(MbNvClientType.class, sjt.getClientType())
                    : null;
                     MbNvUtJobVariantType 	    variantType = StringUtils.isNotEmpty(sjt.getVariantType()) ? 
                    	 session.getByCode(MbNvUtJobVariantType.class, sjt.getVariantType())
                    	 :null;
                    // The type code picks the creator. "JOB" goes to the RG_JOB job type; CR_JOB,
                    // DR_JOB and KW_JOB go to their namesake job types; MT_JOB and PT_JOB become
                    // MP jobs; ULTRASONIC_JOB becomes a UT job; the five report codes become
                    // inspection reports; the three PAUT codes become PAUT jobs. Any other code
                    // leaves entJob null.
                    String jobTypValCode = sjt.getType();
                    entJob = null;
                    if (isRgJob(jobTypValCode)) {
                    	// The MbNvJobType passed in is fetched through GetJobType for the fixed
                    	// code "RG_JOB", not the payload's "JOB" value; the other three
                    	// shared-creator branches do the same with their own codes.
                    	entJob = createRgCrKwJob(session, 
                                    new GetJobType("RG_JOB").doInDb(session, null),
                                    clientType, jsWorkStatus,
                                    dspSht.getJobDesc(), dspSht);						
                    } else if (isCrJob(jobTypValCode)) {
                    	entJob = createRgCrKwJob(session, 
                                        new GetJobType("CR_JOB").doInDb(session, null),
                                        clientType, jsWorkStatus,
                                        dspSht.getJobDesc(), dspSht);						
                    } else if (isDrJob(jobTypValCode)) {					
                    	entJob = createRgCrKwJob(session, 
                                    new GetJobType("DR_JOB").doInDb(session, null),
                                    clientType, jsWorkStatus,
                                    dspSht.getJobDesc(), dspSht);	
                    } else if (isKwJob(jobTypValCode)) {	
                    	entJob = createRgCrKwJob(session, 
                                    new GetJobType("KW_JOB").doInDb(session, null),
                                    clientType, jsWorkStatus,
                                    dspSht.getJobDesc(), dspSht);	
                    } else if (isMtJob(jobTypValCode)) {
                    	entJob = createMtPtJob(session, jsWorkStatus, true, dspSht.getJobDesc(), dspSht, clientType);		
                    } else if (isPtJob(jobTypValCode)) {
                    	entJob = createMtPtJob(session, jsWorkStatus, false, dspSht.getJobDesc(), dspSht, clientType);		
                    } else if (isUtJob(jobTypValCode)) {
                        entJob = createUtJob(session, jsWorkStatus, dspSht.getJobDesc(), dspSht);		 			
                    } else if (isECJob(jobTypValCode) || isMSJob(jobTypValCode) || isDAJob(jobTypValCode) || isHtJob(jobTypValCode) || isIsJob(jobTypValCode)) {
                        // The report type is looked up with the same code that selected this
                        // branch, so its code is one of the five that createEcMsDaHtIsJob maps to
                        // a report-code generator.
                        reportType = session.getByCode(MbNvInsReportType.class, jobTypValCode);
                        entJob = createEcMsDaHtIsJob(session, reportType, jsWorkStatus, dspSht.getJobDesc(), dspSht);    
                    } else if (isPautJob(jobTypValCode)) {
                    	// PAUT jobs take an MbNvWorkEffortType looked up by the payload's own type
                    	// code, not an MbNvJobType.
                    	jobType    = session.getByCode(MbNvWorkEffortType.class, jobTypValCode);	 
                    	entJob = createPautJob(session, jobType, jsWorkStatus, dspSht.getJobDesc(), dspSht);	
                    }
                    // Unrecognised type codes produce no job; the loop moves on to the sheet's
                    // next job type entry.
                    if ( entJob == null ) continue;
                    // The fields below are set through setAttributeValue by attribute name, so one
                    // block serves every job class; each class must expose attributes with these
                    // names.
                    entJob.setAttributeValue("jobLoc", dspSht.getJobLocation());
                    entJob.setAttributeValue("customerJobNo", dspSht.getCustomerJobNo());
                    entJob.setAttributeValue("poNo", dspSht.getPoNo());
                    entJob.setAttributeValue("ocsg", dspSht.getOcsg());
                    entJob.setAttributeValue("clientEmail", dspSht.getClientEmail());
                    Timestamp onSiteDate = dspSht.getOnSiteDate();
					// With no on-site date, the inspection date defaults to the start of the
					// current day from DateUtils.
					entJob.setAttributeValue("inspectionDate", (onSiteDate == null) ? DateUtils.getTodayStartTimestamp() : onSiteDate);
                    entJob.setAttributeValue("project", project);
                    entJob.setAttributeValue("procedure", procedureType);
                    entJob.setAttributeValue("otherProcedure", sjt.getOtherProcedure());
                    entJob.setAttributeValue("acceptanceCriteria", criteriaType);
                    entJob.setAttributeValue("otherAcceptanceCriteria", sjt.getOtherAcceptanceCriteria());
                    entJob.setAttributeValue("officeLoc", officeLocType);
                    entJob.setAttributeValue("clientType", clientType);
                    entJob.setAttributeValue("variantType", variantType); 
                    // This save also stores the technician and assistant links that the creator
                    // set after its own save.
                    entJob.save(session);
                }             
            }
            return null;
        }
        /**
         * Builds a job for the RG/CR/DR/KW types, coded by NvAppUtils.getNextRgCrKwJobCode for the
         * given type, and saves it once. Technician 1 becomes the radiographer. Technician 2
         * becomes the secondary technician unless the type is RG_JOB and the service reports a
         * non-X-ray client type. Example: RG_JOB with a non-X-ray client gives conditionPass
         * false, so technician 2 is dropped; CR_JOB gives true whatever the client. Assistants 1
         * to 3 fill the primary, secondary and tertiary assistant slots when present.
         */
        private MbEntity<?> createRgCrKwJob(DbSession session, MbNvJobType jobType, MbNvClientType clientType, MbNvWorkStatus status, String remarks, DispatchSheetIOV8 dspSht)throws Exception{
        	MbNvJob job = new MbNvJob();
        					job.setCode(NvAppUtils.getNextRgCrKwJobCode(jobType));
        	        		job.setJobType(jobType);
        	        		job.setJobStatus(status);
        	        		job.setRemarks(remarks);
        					job.setDispatchSheetCode(dspSht.getCode());
        	        		// Saved before the person links are set; those links are written by
        	        		// the caller's later save.
        	        		job.save(session);
        	    			if (StringUtils.isNotEmpty(dspSht.getTechnician1()) ) 
        	    					job.setRadiographer(session.getByCode(MbNvEmployee.class, dspSht.getTechnician1())); 
        	    			// for rg job secondary technician is not set for non x-ray client
        	    			// for other job types secondary technician is set when given
        	    			boolean isXrayClientType = INvDbService.Factory.get().isXrayClientType(session, clientType);
        	    			boolean conditionPass = jobType.getCode("").equals("RG_JOB") && !isXrayClientType ? false : true;    	    			
        	    			if (StringUtils.isNotEmpty(dspSht.getTechnician2()) && conditionPass)
        	    				job.setSecTechnician(session.getByCode(MbNvEmployee.class, dspSht.getTechnician2()));            	        
        	    			if (StringUtils.isNotEmpty(dspSht.getAssistant1()))
        	    				job.setPrimaryAssistant(session.getByCode(MbNvEmployee.class, dspSht.getAssistant1()));
        	    			if (StringUtils.isNotEmpty(dspSht.getAssistant2()))
        	    				job.setSecondaryAssistant(session.getByCode(MbNvEmployee.class, dspSht.getAssistant2()));
        	    			if (StringUtils.isNotEmpty(dspSht.getAssistant3()))
        	    				job.setTertiaryAssistant(session.getByCode(MbNvEmployee.class, dspSht.getAssistant3()));	
        	return job;

        }
        /**
         * Builds an MP job, always with the MT_PT_JOB job type. The MT flag chooses both the
         * stored flag and the code sequence in getNextMtPtJobCode. Technician 1 becomes the
         * technician. The slots for the other people depend on the client type check. When it
         * returns true, technician 2 becomes the assistant and assistant 1 the secondary
         * assistant. Otherwise assistant 1 and assistant 2 fill those two slots. Assistant 3 is
         * never used here.
         */
        private MbEntity<?> createMtPtJob(DbSession session, MbNvWorkStatus status, boolean mtFlag, String jobDesc, DispatchSheetIOV8 dspSht, MbNvClientType clientType)throws Exception{
            MbNvJobType jobType        = session.getByCode(MbNvJobType.class, "MT_PT_JOB");
        	MbNvMpJob job = new MbNvMpJob();
        	        		job.setMtFlag(mtFlag);
        	        		job.setCode(NvAppUtils.getNextMtPtJobCode(mtFlag));					    			 
        	        		job.setJobStatus(status);
        	        		job.setJobDesc(jobDesc);
        	        		job.setJobType(jobType);
        	        		job.setDispatchSheetCode(dspSht.getCode());
        	        		job.save(session);
        	        		if ( StringUtils.isNotEmpty(dspSht.getTechnician1()) )
        	    				job.setTechnician(session.getByCode(MbNvEmployee.class, dspSht.getTechnician1()));
        	        		// The result of this client type check decides which sheet fields fill
        	        		// the assistant slots below.
        	        		boolean isCameronClientType = INvDbService.Factory.get().isCameronClientType(session, clientType);
        	        		if ( isCameronClientType ) {
                				if ( StringUtils.isNotEmpty(dspSht.getTechnician2()) )
        	    					job.setAssistant(session.getByCode(MbNvEmployee.class, dspSht.getTechnician2()));
                				if ( StringUtils.isNotEmpty(dspSht.getAssistant1()) )
        	    					job.setSecondaryAssistant(session.getByCode(MbNvEmployee.class, dspSht.getAssistant1()));        	        			
        	        		} else {
                				if ( StringUtils.isNotEmpty(dspSht.getAssistant1()) )
        	    					job.setAssistant(session.getByCode(MbNvEmployee.class, dspSht.getAssistant1()));
                				if ( StringUtils.isNotEmpty(dspSht.getAssistant2()) )
        	    					job.setSecondaryAssistant(session.getByCode(MbNvEmployee.class, dspSht.getAssistant2()));
        	        		}        				
        	return job;
        }
        /**
         * Builds a UT job coded by getNextUtJobCode. Technician 1 becomes the technician,
         * technician 2 the secondary technician and assistant 1 the assistant; assistants 2 and 3
         * on the sheet are not used for this job type.
         */
        private MbEntity<?> createUtJob(DbSession session, MbNvWorkStatus status, String jobDesc, DispatchSheetIOV8 dspSht)throws Exception{
        	MbNvUtJob job = new MbNvUtJob();
        	     		job.setCode(NvAppUtils.getNextUtJobCode());					    			 
			    		job.setJobStatus(status);
			    		job.setJobDesc(jobDesc);
			    		job.setDispatchSheetCode(dspSht.getCode());
			    		job.save(session);
						if ( StringUtils.isNotEmpty(dspSht.getTechnician1()) )
							job.setTechnician(session.getByCode(MbNvEmployee.class, dspSht.getTechnician1()));
						if ( StringUtils.isNotEmpty(dspSht.getTechnician2()) )
							job.setSecTechnician(session.getByCode(MbNvEmployee.class, dspSht.getTechnician2()));
						if ( StringUtils.isNotEmpty(dspSht.getAssistant1()) )
							job.setAssistant(session.getByCode(MbNvEmployee.class, dspSht.getAssistant1()));
        	return job;
        }
        /**
         * Builds an inspection report of the given type with newVersion set. Its code comes from
         * the generator matching the report type code: INSPECTION_REPORT, MS_JOB, DA_JOB, HT and
         * IS_JOB each have their own sequence, and any other code gets an empty string. All five
         * person fields from the sheet are copied when present.
         */
        private MbEntity<?> createEcMsDaHtIsJob(DbSession session, MbNvInsReportType reportType, MbNvWorkStatus status, String jobDesc, DispatchSheetIOV8 dspSht)throws Exception{
        	MbNvInsReport	report = new MbNvInsReport();
			report.setType(reportType);
			// The chained conditionals are tested in order, and the first code that matches picks
			// the sequence. Example: type code "HT" fails the first three tests and takes
			// getNextHTReportCode.
			report.setCode(reportType.getCode().equals("INSPECTION_REPORT") ? NvAppUtils.getNextECReportCode() :
				reportType.getCode().equals("MS_JOB") ? NvAppUtils.getNextMSReportCode() :
				reportType.getCode().equals("DA_JOB") ? NvAppUtils.getNextDAReportCode() :
				reportType.getCode().equals("HT") ? NvAppUtils.getNextHTReportCode() : 
				reportType.getCode().equals("IS_JOB") ? NvAppUtils.getNextISReportCode() : 
					"");
			report.setJobStatus(status);
			report.setRemarks(jobDesc);
			report.setDispatchSheetCode(dspSht.getCode());
			report.setNewVersion(true);
			report.save(session);   
			if ( StringUtils.isNotEmpty(dspSht.getTechnician1()) )
				report.setTechnician(session.getByCode(MbNvEmployee.class, dspSht.getTechnician1()));
			if ( StringUtils.isNotEmpty(dspSht.getTechnician2()) )
				report.setSecTechnician(session.getByCode(MbNvEmployee.class, dspSht.getTechnician2()));
			if ( StringUtils.isNotEmpty(dspSht.getAssistant1()) )
				report.setAssistant(session.getByCode(MbNvEmployee.class, dspSht.getAssistant1()));
			if ( StringUtils.isNotEmpty(dspSht.getAssistant2()) )
				report.setSecondaryAssistant(session.getByCode(MbNvEmployee.class, dspSht.getAssistant2()));
			if ( StringUtils.isNotEmpty(dspSht.getAssistant3()) )
				report.setTertiaryAssistant(session.getByCode(MbNvEmployee.class, dspSht.getAssistant3()));
        	return report;
        }
		/**
		 * Builds a PAUT job with the work-effort type from the payload and a code from
		 * getNextPautReportCode. Technician 1 becomes the technician, technician 2 the assistant
		 * and assistant 1 the secondary assistant; assistants 2 and 3 are ignored.
		 */
		private MbEntity<?> createPautJob(DbSession session, MbNvWorkEffortType jobType, MbNvWorkStatus status, String jobDesc, DispatchSheetIOV8 dspSht)throws Exception{
			MbNvPautJob pautJob = new MbNvPautJob();
						pautJob.setJobType(jobType);
						pautJob.setCode(NvAppUtils.getNextPautReportCode());					    			 
						pautJob.setJobStatus(status);
						pautJob.setRemarks(jobDesc);
						pautJob.setDispatchSheetCode(dspSht.getCode());
						pautJob.save(session);   
			if ( StringUtils.isNotEmpty(dspSht.getTechnician1()) )
						pautJob.setTechnician(session.getByCode(MbNvEmployee.class, dspSht.getTechnician1()));
			if ( StringUtils.isNotEmpty(dspSht.getTechnician2()) )
						pautJob.setAssistant(session.getByCode(MbNvEmployee.class, dspSht.getTechnician2()));
			if ( StringUtils.isNotEmpty(dspSht.getAssistant1()) )
						pautJob.setSecondaryAssistant(session.getByCode(MbNvEmployee.class, dspSht.getAssistant1()));
			return pautJob;
		}
        /**
         * The payload code for this family is the bare "JOB", not "RG_JOB"; the RG_JOB job type
         * itself is fetched separately in doInDb.
         */
        private boolean isRgJob(String jobTypValCode){
        	return (jobTypValCode.equals("JOB"));
        }
        private boolean isCrJob(String jobTypValCode){
        	return (jobTypValCode.equals("CR_JOB"));
        }
        private boolean isDrJob(String jobTypValCode){
        	return (jobTypValCode.equals("DR_JOB"));
        }
        private boolean isKwJob(String jobTypValCode){
        	return (jobTypValCode.equals("KW_JOB"));
        }
        private boolean isMtJob(String jobTypValCode){
        	return (jobTypValCode.equals("MT_JOB"));
        }
        private boolean isPtJob(String jobTypValCode){
        	return (jobTypValCode.equals("PT_JOB"));
        }
        private boolean isUtJob(String jobTypValCode){
        	return (jobTypValCode.equals("ULTRASONIC_JOB"));
        }        
        /**
         * The payload code "INSPECTION_REPORT" selects the EC branch; the same string picks the EC
         * code sequence in createEcMsDaHtIsJob.
         */
        private boolean isECJob(String jobTypValCode){
        	return (jobTypValCode.equals("INSPECTION_REPORT"));
        }        
        private boolean isMSJob(String jobTypValCode){
        	return (jobTypValCode.equals("MS_JOB"));
        }        
        private boolean isDAJob(String jobTypValCode){
        	return (jobTypValCode.equals("DA_JOB"));
        }
        private boolean isHtJob(String jobTypValCode){
        	return (jobTypValCode.equals("HT"));
        }
        private boolean isIsJob(String jobTypValCode){
        	return (jobTypValCode.equals("IS_JOB"));
        }
		/**
		 * Three payload codes share the PAUT path; the matched code itself becomes the job's
		 * work-effort type.
		 */
		private boolean isPautJob(String jobTypValCode) { 
			return (jobTypValCode.equals("PAUT_GENERAL") || 
					jobTypValCode.equals("PAUT_CAMERON") || 
					jobTypValCode.equals("PAUT_STRUCTURAL"));
		}
    }
    /**
     * Upserts employees by code, overwriting name, technician and manager flags and email. Active
     * is forced to true for every employee in the payload, whatever the payload says.
     */
    static public class SaveEmployee implements IDbCallback<List<EmployeeIOV2>, Void>{
    	public Void doInDb(DbSession session,List<EmployeeIOV2> employees) throws Exception {
    		for(EmployeeIOV2 employee : employees){
    			MbNvEmployee 	nvEmployee = new MbNvEmployee();
																	nvEmployee.setCode(employee.getCode());
    						nvEmployee = nvEmployee.findOrCreate(session);
    								nvEmployee.setName(employee.getName());
    								nvEmployee.setTechnician(employee.getTechnician());
    								nvEmployee.setManager(employee.getManager());
    								nvEmployee.setEmail(employee.getEmail());
    								nvEmployee.setActive(true);
    								nvEmployee.save(session);
    		}
    		return null;	
    	}
    }
    /**
     * Upserts each employee's equipment record. The employee is found or created by code, and an
     * unknown code creates a row holding only the code. The equipment row is found or created with
     * the technician as its only key, so each employee has one equipment record, overwritten on
     * every sync. Both date strings are parsed with java.sql.Date.valueOf, which accepts only the
     * yyyy-[m]m-[d]d form. A null or malformed value throws IllegalArgumentException and stops the
     * rest of the list.
     */
    static public class SaveEmpEquipment implements IDbCallback<List<EmpEquipmentIOV2>, Void>{
    	public Void doInDb(DbSession session,List<EmpEquipmentIOV2> empEquipments) throws Exception {
    		for(EmpEquipmentIOV2 empEquipment : empEquipments){
    			MbNvEmployee 	nvEmployee = new MbNvEmployee();
																	nvEmployee.setCode(empEquipment.getEmployee());
							nvEmployee = nvEmployee.findOrCreate(session);
					MbNvTechEquipment		nvTechEquip = new MbNvTechEquipment();
																			 nvTechEquip.setTechnician(nvEmployee);
							nvTechEquip = nvTechEquip.findOrCreate(session);
							nvTechEquip.setActive(empEquipment.getActive());
							nvTechEquip.setBadgeNo(empEquipment.getBadgeNo());
							nvTechEquip.setDosimeter(empEquipment.getDosimeter());
							// The parsed date is midnight in the JVM's default time zone,
							// converted to a Timestamp with the same millisecond value.
							nvTechEquip.setDosimeterDate(new Timestamp(Date.valueOf(empEquipment.getDosimeterDate()).getTime()));
							nvTechEquip.setRatemeter(empEquipment.getRatemeter());
							nvTechEquip.setRatemeterDate(new Timestamp(Date.valueOf(empEquipment.getRatemeterDate()).getTime()));
							nvTechEquip.save(session);
				}
				return null;
    	}
    }
    /**
     * Writes pipe schedule types and pipe types before pipe specs, so the spec references resolve
     * to rows that already carry names. Inspection types follow through saveConfigItemV2.
     */
    static public class SaveRgPipeConfig implements IDbCallback<RgPipeConfigIOV2, Void>{
    	public Void doInDb(DbSession session,RgPipeConfigIOV2 rgPipeConfigIO) throws Exception {
    		saveRgPipeSchTypes(session, rgPipeConfigIO.getPipeSchTypes());
    		saveRgPipeTypes(session, rgPipeConfigIO.getPipeTypes());
    		saveRgPipeSpecs(session, rgPipeConfigIO.getPipeSpecs());
			saveConfigItemV2(session, rgPipeConfigIO.getInspTypes(), MbNvCrInspectWeldLogType.class);
			return null;
    	}
    }
    /**
     * The radioactive yellow types use saveConfigItemV2, while radiation survey types use the
     * name-only saveConfigItem, so the survey types' active flag and parent are never synced.
     * Header address types come last.
     */
    static public class SaveSurveyConfig implements IDbCallback<SurveyConfigIOV4, Void>{
    	public Void doInDb(DbSession session,SurveyConfigIOV4 surveyConfigIO) throws Exception {
    		saveConfigItemV2(session, surveyConfigIO.getRadioActiveYellowType(), MbNvSuRadioActiveYellowType.class);
    		saveConfigItem(session, surveyConfigIO.getRadiationSurveyType(), MbNvSuRadiationType.class);
    		saveHeaderAddresses(session, surveyConfigIO.getHeaderAddressType());
    		return null;
    	}
    }
    /**
     * Writes the UT lookup lists, each into its own table via saveConfigItemV2; the variant types
     * saved here are the ones SaveDispatchSheet later attaches to jobs by code.
     */
    static public class SaveUtConfig implements IDbCallback<UtConfigIOV2, Void>{
    	public Void doInDb(DbSession session,UtConfigIOV2 utConfigIO) throws Exception {
			saveConfigItemV2(session, utConfigIO.getInstMakeTypes(), MbNvInstMakeType.class);
			saveConfigItemV2(session, utConfigIO.getModelTypes(), MbNvModelType.class);
			saveConfigItemV2(session, utConfigIO.getRangeTypes(), MbNvRangeType.class);
			saveConfigItemV2(session, utConfigIO.getRefBlockTypes(), MbNvRefBlockType.class);
			saveConfigItemV2(session, utConfigIO.getStdBlockTypes(), MbNvStdBlockType.class);
			saveConfigItemV2(session, utConfigIO.getProbeTypes(), MbNvProbeType.class);
			saveConfigItemV2(session, utConfigIO.getNominalAngleTypes(), MbNvNominalAngleType.class);
			saveConfigItemV2(session, utConfigIO.getProbeFreqTypes(), MbNvProbeFreqType.class);
			saveConfigItemV2(session, utConfigIO.getProbeSizeTypes(), MbNvProbeSizeType.class);
			saveConfigItemV2(session, utConfigIO.getManufactureTypes(), MbNvUtManufacture.class);
			saveConfigItemV2(session, utConfigIO.getPulserTypes(), MbNvUtPulser.class);
			saveConfigItemV2(session, utConfigIO.getCalibrationTypes(), MbNvUtCalibrationType.class);
			saveConfigItemV2(session, utConfigIO.getMaterialTypes(), MbNvUtCalibrationMaterial.class);
			saveConfigItemV2(session, utConfigIO.getReflectorTypes(), MbNvUtReflectorType.class);
			saveConfigItemV2(session, utConfigIO.getSenstivityTypes(), MbNvUtSensitivityType.class);
			saveConfigItemV2(session, utConfigIO.getSpecimenTypes(), MbNvUtSpecimenType.class);
			saveConfigItemV2(session, utConfigIO.getSurfaceTypes(), MbNvUtInspectionSurface.class);
			saveConfigItemV2(session, utConfigIO.getWaveModeTypes(), MbNvUtProbeWaveMode.class);
			saveConfigItemV2(session, utConfigIO.getInstrumentTypes(), MbNvUttInstrument.class);
			saveConfigItemV2(session, utConfigIO.getVariantTypes(), MbNvUtJobVariantType.class);
			saveConfigItemV2(session, utConfigIO.getTechniqueTypes(), MbNvUtTechniqueType.class);
    		return null;
    	}
    }
    /**
     * Writes inspection configuration. The job type list goes into MbNvInsReportType, which
     * SaveDispatchSheet looks up by code when it creates reports. Method types, HT equipment types
     * and recorder types use their own helpers, because those rows carry more than code, name,
     * active and parent.
     */
    static public class SaveInsConfig implements IDbCallback<InsConfigIOV7, Void>{
    	public Void doInDb(DbSession session, InsConfigIOV7 insConfigIO) throws Exception {
    		saveConfigItemV2(session, insConfigIO.getJobTypes(), MbNvInsReportType.class);
    		saveConfigItemV2(session, insConfigIO.getEquipmentTypes(), MbNvInsEquipmentType.class);
    		saveInsMethodTypes(session, insConfigIO.getMethodTypes());
    		saveConfigItemV2(session, insConfigIO.getInspectionTypes(), MbNvVisualInspectionType.class);
    		saveHtEquipmentType(session, insConfigIO.getHtEquipmentTypes());
    		saveHtRecorderType(session, insConfigIO.getRecorderTypes());
    		return null;
    	}
    }
	/**
	 * Writes time ticket configuration. Method types go through their own helper, which also
	 * copies the two project flags; job types and locations go through saveConfigItemV2.
	 */
	static public class SaveTtConfig implements IDbCallback<TtConfigIOV4, Void>{
		public Void doInDb(DbSession session, TtConfigIOV4 ttConfigIO) throws Exception {
			saveTimeTicketMethod(session, ttConfigIO.getMethodTypes());
			saveConfigItemV2(session, ttConfigIO.getJobTypes(), MbNvTimeTicketJobType.class);
			saveConfigItemV2(session, ttConfigIO.getLocations(), MbNvTimeTicketLocationType.class);
			return null;
		}
	}
	/**
	 * Writes MP configuration. Techniques and units use the name-only saveConfigItem. Units are
	 * written before material types so the unit codes that saveMatTypes resolves usually exist
	 * with names already. The remaining lists go through saveConfigItemV2.
	 */
	static public class SaveMpConfig implements IDbCallback<MpConfigIOV6, Void>{
		public Void doInDb(DbSession session, MpConfigIOV6 mpConfigIOV6) throws Exception {
			saveConfigItem(session, mpConfigIOV6.getTechniques() 			  , MbNvMpTechniqueType.class);				
			saveConfigItem(session, mpConfigIOV6.getMatTypeUnits() 		      , MbNvUom.class);
			saveMatTypes(session, mpConfigIOV6.getMatTypes()); 
			saveConfigItemV2(session, mpConfigIOV6.getMagnetizationTypes()    , MbNvMagentizationType.class);
			saveConfigItemV2(session, mpConfigIOV6.getOrientationTypes()      , MbNvOrientationType.class);
			saveConfigItemV2(session, mpConfigIOV6.getSuspensionTypes() 	  , MbNvSuspensionType.class);
			saveConfigItemV2(session, mpConfigIOV6.getWhiteLightTypes() 	  , MbNvWhiteLightIntensityType.class);
			saveConfigItemV2(session, mpConfigIOV6.getBlackLightTypes() 	  , MbNvBlackLightIntensityType.class); 
			saveConfigItemV2(session, mpConfigIOV6.getLocations()             , MbNvCrPipeLocation.class);
			return null;
		}
	}
	/**
	 * Writes the JSA library: job steps first, then observations, each entry linked to a type row
	 * found or created by code.
	 */
	static public class SaveJsaLibrary implements IDbCallback<JsaLibrarySyncIOV2, Void>{
		public Void doInDb(DbSession session, JsaLibrarySyncIOV2 jsaLibrarySyncIO) throws Exception {
			saveJsaStepLibrary(session, jsaLibrarySyncIO.getJobSteps());
			saveJsaObvLibrary(session, jsaLibrarySyncIO.getObservations());
    		return null;
		}
		
		/**
		 * Makes sure a step type row with code JSA_JOB_STEP exists, then upserts each step keyed
		 * by its name. An entry missing either a name or a type is skipped. The step's type is
		 * found or created from the entry's type code, and step text, hazard, action and active
		 * are overwritten.
		 */
		private void saveJsaStepLibrary(DbSession session, ArrayList<JsaJobStepSyncIOV2> jobSteps) throws Exception {
			MbNvJsJobStepType 	itemType = new MbNvJsJobStepType();
								itemType.setCode("JSA_JOB_STEP"); 
								itemType = itemType.findOrCreate(session);
			for(JsaJobStepSyncIOV2 step : jobSteps){
				if ( StringUtils.isEmpty(step.getName()) || StringUtils.isEmpty(step.getType()) ) continue;
				MbNvJsJobStepType  		jsaJobStepType = new MbNvJsJobStepType();
												jsaJobStepType.setCode(step.getType());
					   jsaJobStepType = jsaJobStepType.findOrCreate(session);
				MbNvJsJobStep jobStep = new MbNvJsJobStep();
								   jobStep.setCode(step.getName());
					  jobStep = jobStep.findOrCreate(session);
					  jobStep.setStep(step.getStep());
					  jobStep.setHazard(step.getHazard());
					  jobStep.setAction(step.getAction());
					  jobStep.setType(jsaJobStepType);
					  jobStep.setActive(step.getActive());
					  jobStep.save(session);
			}
		}
		
		/**
		 * Same pattern for observations: makes sure a JSA_JOB_OBSERVATION type row exists, skips
		 * entries without a name or type, keys each observation by its name, links a type found or
		 * created by code, and overwrites the safe, unsafe and taken actions and the active flag.
		 */
		private void saveJsaObvLibrary(DbSession session, ArrayList<JsaJobObservationSyncIOV2> observationITems) {
			MbNvJsJobObservationType 	itemType = new MbNvJsJobObservationType();
										itemType.setCode("JSA_JOB_OBSERVATION"); 
										itemType = itemType.findOrCreate(session);
			for(JsaJobObservationSyncIOV2 observationItem : observationITems){
				if ( StringUtils.isEmpty(observationItem.getName()) || StringUtils.isEmpty(observationItem.getType()) ) continue;
				MbNvJsJobObservationType 	jsaJobObservationType = new MbNvJsJobObservationType();
												jsaJobObservationType.setCode(observationItem.getType());  
											     jsaJobObservationType = jsaJobObservationType.findOrCreate(session);
				MbNvJsJobObservation 			jobObservation = new MbNvJsJobObservation();
												jobObservation.setCode(observationItem.getName());
										  jobObservation = jobObservation.findOrCreate(session);
										  jobObservation.setSafeActions(observationItem.getSafeAction());
										  jobObservation.setUnsafeActions(observationItem.getUnsafeAction());
										  jobObservation.setActionsTaken(observationItem.getActionTaken());
										  jobObservation.setType(jsaJobObservationType);
										  jobObservation.setActive(observationItem.getActive());
										  jobObservation.save(session);			
			}
		}
	}
	/**
	 * Writes the CR imaging lookup lists (plate types and sizes, equipment, software, PSP makes,
	 * bit depths and image formats), each through saveConfigItemV2.
	 */
	static public class SaveCrConfig implements IDbCallback<CrConfigIO, Void>{
		public Void doInDb(DbSession session,CrConfigIO crConfigIO) throws Exception {
			  saveConfigItemV2(session, crConfigIO.getIpTypes(), MbNvJobImagingPlateType.class);
			  saveConfigItemV2(session, crConfigIO.getIpSizes(), MbNvJobImagingPlateSize.class);
			  saveConfigItemV2(session, crConfigIO.getEquipments(), MbNvJobEquipmentType.class);
			  saveConfigItemV2(session, crConfigIO.getImagingSoftwares(), MbNvJobImagingSoftwareType.class);
			  saveConfigItemV2(session, crConfigIO.getPspMakeTypes(), MbNvJobPspMakeType.class);
			  saveConfigItemV2(session, crConfigIO.getImageBitTypes(), MbNvJobImageBitType.class);
			  saveConfigItemV2(session, crConfigIO.getImageForamtTypes(), MbNvJobImageFormatType.class);
			return null;
		}
	}
	/**
	 * Writes the PAUT lookup lists, each through saveConfigItemV2 into its own table. A failure in
	 * any list stops the lists after it in this call.
	 */
	static public class SavePautConfig implements IDbCallback<PautConfigIOV3, Void>{
		public Void doInDb(DbSession session,PautConfigIOV3 pautConfigIOV3) throws Exception {
			saveConfigItemV2(session, pautConfigIOV3.getFlawDetectorTypes(), MbNvFlawDetectorType.class);
			saveConfigItemV2(session, pautConfigIOV3.getModelTypes(), MbNvPautModelType.class);
			saveConfigItemV2(session, pautConfigIOV3.getCouplantTypes(), MbNvCouplantType.class);
			saveConfigItemV2(session, pautConfigIOV3.getScanTechniqueTypes(), MbNvScanTechniqueType.class);
			saveConfigItemV2(session, pautConfigIOV3.getScanSurfaceTypes(), MbNvScanSurfaceType.class);
			saveConfigItemV2(session, pautConfigIOV3.getGroupTypes(), MbNvGroupType.class);
			saveConfigItemV2(session, pautConfigIOV3.getFrequencyTypes(), MbNvFrequencyType.class);
			saveConfigItemV2(session, pautConfigIOV3.getStageTypes(), MbNvStageType.class);
			saveConfigItemV2(session, pautConfigIOV3.getSurfaceConditionTypes(), MbNvSurfaceConditionType.class);
			saveConfigItemV2(session, pautConfigIOV3.getXdocTypes(), MbNvXdocType.class);
			saveConfigItemV2(session, pautConfigIOV3.getTransducerTypes(), MbNvTransducerType.class);
			saveConfigItemV2(session, pautConfigIOV3.getWedgeTypes(), MbNvWedgeType.class);
			saveConfigItemV2(session, pautConfigIOV3.getCalBlockTypes(), MbNvCalBlockType.class);
			saveConfigItemV2(session, pautConfigIOV3.getRefSizeTypes(), MbNvRefSizeType.class);
			saveConfigItemV2(session, pautConfigIOV3.getEquipmentTypes(), MbNvPautEquipType.class);
			return null;
		}
	}
}

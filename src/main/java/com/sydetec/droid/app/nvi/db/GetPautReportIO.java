/*
 * Assembles the complete report transfer object for one PAUT job identified by its id. doInDb
 * loads the job and copies its header flags. It then fills the report in a fixed order: report
 * info, technique parameters, equipment info, component info with weld logs and inch totals, final
 * sign-off info, and finally the consumable and equipment lists. Each builder reads from the job
 * or its child records and writes into the shared PautReportIOV2. Component info must be set
 * before the weld logs are built, because the logs are appended to its list. Lookup fields with an
 * "other" free-text alternative are resolved through INvDbService.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvCustomer;
import com.sydetec.appdroid.om.nvi.MbNvPautEquip;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvPautTechParameter;
import com.sydetec.appdroid.om.nvi.MbNvPautWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvWedgeType;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautComponentInfoIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautEquipmentIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautEquipmentInfoIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautFinalInfoIOV4;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautReportIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautReportInfoIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautTechParameterIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautWeldLogIOV2;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;

import java.util.ArrayList;
import java.util.List;

public class GetPautReportIO implements IDbCallback<Long, PautReportIOV2> {

	@Override
	public PautReportIOV2 doInDb(DbSession session, Long pautJobId) throws Exception {
		PautReportIOV2 rv = new PautReportIOV2();
		// The job is fetched once and passed to every builder below, so all sections describe the
		// same record.
		MbNvPautJob pautJob = session.getEntity(MbNvPautJob.class, pautJobId);

		rv.setStandby(pautJob.getStandby(false));
		rv.setClientEmail(pautJob.getClientEmail(""));
		rv.setClientNumber(pautJob.getClientNumber(""));
		rv.setTravelOnly(pautJob.getTravelOnly(false));
		rv.setNoSigNeeded(pautJob.getNoSigNeeded(false));

		buildReportInfoIO(session, pautJob, rv);
		buildTechniqueParameterIO(session, pautJob, rv);
		buildPautEquipmentInfoIO(session, pautJob, rv);
		buildPautComponentInfoIO(session, pautJob, rv);
		buildPautFinalInfoIO(session, pautJob, rv);
		buildEquipmentsIO(session, rv, pautJob);
		return rv;
	}

	/**
	 * Fills the header section from the job, its project and the project's customer. Procedure and
	 * acceptance criteria pass both the selected lookup and the job's free-text alternative to
	 * INvDbService.getValue, which produces the single displayed value.
	 */
	private void buildReportInfoIO(DbSession session, MbNvPautJob job, PautReportIOV2 rv) {
		MbNvProject project = job.getProject(session);
		MbNvCustomer customer = project.getCustomer(session);

		// The service is obtained from its factory on each call rather than held in a field.
		INvDbService dbService = INvDbService.Factory.get();

		PautReportInfoIOV2 reportInfo = new PautReportInfoIOV2();

		reportInfo.setReportNo(job.getCode());
		reportInfo.setProject(project.getCode());
		reportInfo.setBillingAddr(project.getBillingAddress(""));
		reportInfo.setClient(customer.getDisplay());
		reportInfo.setNviProcedure(dbService.getValue(job.getProcedure(session), job.getOtherProcedure("")));
		reportInfo.setAcceptanceCode(dbService.getValue(job.getAcceptanceCriteria(session), job.getOtherAcceptanceCriteria("")));
		reportInfo.setJobLoc(job.getJobLoc());
		reportInfo.setInspectionDate(job.getInspectionDate());
		reportInfo.setAfeOrPo(job.getPoNo(""));
		reportInfo.setOcsg(job.getOcsg(""));
		reportInfo.setJobDescription(job.getRemarks(""));
		reportInfo.setScanPlanReportNo(job.getScanPlanReportNo(""));
		reportInfo.setXdoc(job.getXdocType(session).getName(""));
		reportInfo.setWorkOrderNo(job.getWorkOrderNo(""));
		reportInfo.setOperationNo(job.getOperationNo(""));
		reportInfo.setExamDetails(job.getExamDetails(""));
		reportInfo.setPartNo(job.getPartNo(""));
		reportInfo.setSerialNo(job.getSerialNo(""));
		reportInfo.setWitness(job.getWitness(""));
		reportInfo.setNcr(job.getNcr(""));
		reportInfo.setCustomerJobNo(job.getCustomerJobNo(""));
		rv.setReportInfo(reportInfo);
	}

	/**
	 * Adds one technique parameter entry per MbNvPautTechParameter linked to the job, ordered by
	 * id. Entries are appended to the report's own list, so running this twice would duplicate
	 * them. Group and frequency types are reduced to their names.
	 */
	private void buildTechniqueParameterIO(DbSession session, MbNvPautJob pautJob, PautReportIOV2 rv) {
		MbNvPautTechParameter techFinder = new MbNvPautTechParameter();
		techFinder.setJob(pautJob);
		List<MbNvPautTechParameter> list = techFinder.findMatches(session, "id");
		for (MbNvPautTechParameter x : list) {
			PautTechParameterIO techParameter = new PautTechParameterIO();
			techParameter.setFileName(x.getFileName(""));
			techParameter.setIndexOffsetVal(x.getIndexOffsetVal(""));
			techParameter.setGroupType(x.getGroupType(session).getName(""));
			techParameter.setBeamAngles(x.getBeamAngles(""));
			techParameter.setElements(x.getElements());
			techParameter.setStartElement(x.getStartElement(""));
			techParameter.setFrequencyType(x.getFrequencyType(session).getName(""));
			techParameter.setReferenceDb(x.getReferenceDb(""));
			techParameter.setScanningDb(x.getScanningDb(""));
			rv.getTechParameters().add(techParameter);
		}
	}

	/**
	 * Copies the equipment section field by field, reducing lookup entities to their names.
	 * Calibration block type and reference size use the same lookup-or-other resolution as the
	 * report info.
	 */
	private void buildPautEquipmentInfoIO(DbSession session, MbNvPautJob pautJob, PautReportIOV2 rv) {
		INvDbService dbService = INvDbService.Factory.get();

		PautEquipmentInfoIOV2 equipmentInfo = new PautEquipmentInfoIOV2();

		equipmentInfo.setFlawDetectorType(pautJob.getFlawDetectorType(session).getName(""));
		equipmentInfo.setModelType(pautJob.getModelType(session).getName(""));
		equipmentInfo.setEquipmentSerialNo(pautJob.getEquipmentSerialNo(""));
		equipmentInfo.setCalibrationDate(pautJob.getCalibrationDate());
		equipmentInfo.setEquipmentSerialNo2(pautJob.getEquipmentSerialNo2(""));
		equipmentInfo.setCalibrationDate2(pautJob.getCalibrationDate2());
		equipmentInfo.setTransducer(pautJob.getTransducerType(session).getName());
		equipmentInfo.setTransducerSerialNo(pautJob.getTransducerSerialNo(""));
		// Wedges are a multi-select, so they are collapsed into one comma-separated string by
		// getWedges.
		equipmentInfo.setWedge(getWedges(session, pautJob)); // MULTI SELECT
		equipmentInfo.setCableLengthType(pautJob.getCableLengthType(""));
		equipmentInfo.setCalibrationBlockType(dbService.getValue(pautJob.getCalBlockType(session), pautJob.getOtherCalBlock("")));
		equipmentInfo.setCalibrationBlockId(pautJob.getCalibrationBlockId(""));
		equipmentInfo.setCalibrationBlockMaterial(pautJob.getCalibrationBlockMaterial(""));
		equipmentInfo.setReferenceSize(dbService.getValue(pautJob.getReferenceSizeType(session), pautJob.getOtherReferenceSize("")));
		equipmentInfo.setCalibrationBlockTemp(pautJob.getCalibrationBlockTemp(""));
		equipmentInfo.setReferenceBlock(pautJob.getReferenceBlock(""));
		equipmentInfo.setSpecialEquipment(pautJob.getSpecialEquipment(""));
		equipmentInfo.setCouplantType(pautJob.getCouplantType(session).getName(""));
		equipmentInfo.setScanTechniqueType(pautJob.getScanTechniqueType(session).getName(""));
		equipmentInfo.setScanSurfaceType(pautJob.getScanSurfaceType(session).getName(""));
		equipmentInfo.setResolution(pautJob.getResolution(""));
		equipmentInfo.setSteps(pautJob.getSteps(""));
		equipmentInfo.setCalibrationDistance(pautJob.getCalibrationDistance(""));
		equipmentInfo.setScannerType(pautJob.getScannerType(""));
		equipmentInfo.setScannerId(pautJob.getScannerId(""));
		equipmentInfo.setScanSpeed(pautJob.getScanSpeed(""));
		rv.setEquipmentInfo(equipmentInfo);
	}

	/**
	 * Walks the job's wedge types in the order the job returns them, joining each display name
	 * onto the accumulator with StringUtils.joinIfNotEmpty and a comma. Example: wedges named "A"
	 * then one flagged as other, with otherWedge "Custom", give "A,Custom".
	 */
	private String getWedges(DbSession session, MbNvPautJob pautJob) {
		String rv = "";
		List<MbNvWedgeType> wedgeTypes = pautJob.getWedgeTypes(session);
		for (MbNvWedgeType type : wedgeTypes) {
			String display = type.getName("");
			// A type flagged as "other" shows the job's free-text otherWedge instead of its own
			// name.
			if(INvDbService.Factory.get().isOtherSelected(type)){
				display =pautJob.getOtherWedge("");
			}
			rv=StringUtils.joinIfNotEmpty(",", rv, display);
		}
		return rv;
	}

	/**
	 * Sets component info on the report before calling buildPautWeldLogs, which appends to
	 * rv.getComponentInfo(). Reversing these two steps would leave the logs with no component info
	 * to attach to.
	 */
	private void buildPautComponentInfoIO(DbSession session, MbNvPautJob pautJob, PautReportIOV2 rv) {
		PautComponentInfoIOV2 componentInfo = new PautComponentInfoIOV2();

		componentInfo.setStageType(pautJob.getStageType(session).getName(""));
		componentInfo.setTemprature(pautJob.getTemprature(""));
		componentInfo.setWeldProcess(pautJob.getWeldProcess(""));
		componentInfo.setSurfaceConditionType(pautJob.getSurfaceConditionType(session).getName(""));
		componentInfo.setNotes(pautJob.getNotes(""));
		rv.setComponentInfo(componentInfo);
		buildPautWeldLogs(session, pautJob, rv);
	}

	/**
	 * Copies each weld log, ordered by id, and sums inches inspected and rejected across them.
	 * With no logs, both totals are 0.
	 */
	private void buildPautWeldLogs(DbSession session, MbNvPautJob pautJob, PautReportIOV2 rv) {
		MbNvPautWeldLog weldLogFinder = new MbNvPautWeldLog();
		weldLogFinder.setJob(pautJob);
		double totalInchesInspected = 0;
		double totalInchesRejected = 0;
		List<MbNvPautWeldLog> list = weldLogFinder.findMatches(session, "id");
		for (MbNvPautWeldLog x : list) {
			PautWeldLogIOV2 pautWeldLogIO = new PautWeldLogIOV2();
			pautWeldLogIO.setWeldNo(x.getWeldNo(""));
			pautWeldLogIO.setDiameterVal(x.getDiameterVal(""));
			pautWeldLogIO.setThicknessVal(x.getThicknessVal(""));
			pautWeldLogIO.setMaterial(x.getMaterial(""));
			pautWeldLogIO.setFlawLengthVal(x.getFlawLengthVal(""));
			pautWeldLogIO.setFlawDepthVal(x.getFlawDepthVal(""));
			pautWeldLogIO.setFlawHeightVal(x.getFlawHeightVal(""));
			pautWeldLogIO.setFlawType(x.getFlawType(""));
			pautWeldLogIO.setLocation(x.getLocation(""));
			// A null measurement counts as 0.0 both in the entry and in the totals. Example: logs
			// with 12 and null inches inspected give a total of 12.
			double inchesInspected = NullUtils.getDouble(x.getInchesInspected(), 0.0);
			double inchesRejected = NullUtils.getDouble(x.getInchesRejected(), 0.0);
			pautWeldLogIO.setInchesInspected(inchesInspected);
			pautWeldLogIO.setInchesRejected(inchesRejected);
			pautWeldLogIO.setStatus(x.getStatus(session).getName(""));

			rv.getComponentInfo().getWeldLogs().add(pautWeldLogIO);

			totalInchesInspected += inchesInspected;
			totalInchesRejected += inchesRejected;
		}
		rv.setTotalInchesInspected(totalInchesInspected);
		rv.setTotalInchesRejected(totalInchesRejected);
	}

	/**
	 * Builds the sign-off section. The job's technician, assistant and secondary assistant map to
	 * technician, assistant1 and assistant2 through NvAppUtils.buildPersonIO.
	 */
	private void buildPautFinalInfoIO(DbSession session, MbNvPautJob pautJob, PautReportIOV2 rv) {
		PautFinalInfoIOV4 finalInfoIO = new PautFinalInfoIOV4();

		finalInfoIO.setComments(pautJob.getComments(""));
		finalInfoIO.setEquipment(pautJob.getEquipment(""));
		finalInfoIO.setMileage(pautJob.getMileage());
		finalInfoIO.setHoursWorked(pautJob.getHoursWorked());
		finalInfoIO.setTravelTime(pautJob.getTravelTime());
		finalInfoIO.setScanner(pautJob.getScanner(""));
		finalInfoIO.setOtherText(pautJob.getOtherText(""));
		finalInfoIO.setEstimatedCost(pautJob.getEstimatedCost());
		finalInfoIO.setTechnician(NvAppUtils.buildPersonIO(pautJob.getTechnician(session)));
		finalInfoIO.setAssistant1(NvAppUtils.buildPersonIO(pautJob.getAssistant(session)));
		finalInfoIO.setAssistant2(NvAppUtils.buildPersonIO(pautJob.getSecondaryAssistant(session)));
		finalInfoIO.setTech1SigDate(pautJob.getTech1SigDate());
		finalInfoIO.setTech2SigDate(pautJob.getTech2SigDate());
		finalInfoIO.setClientRepresentative(pautJob.getClientRepresentative(""));
		finalInfoIO.setClientSigDate(pautJob.getClientSigDate());
		finalInfoIO.setOffice(pautJob.getOffice(false));
		finalInfoIO.setPerDiem(pautJob.getPerDiem(false));

		rv.setFinalInfo(finalInfoIO);
	}

	/**
	 * Runs GetPautEquipments twice for the same job, once with the "CONSUMABLE" filter and once
	 * with "EQUIPMENT". Each result is converted through the static overload below and stored in
	 * its own list on the report.
	 */
	private void buildEquipmentsIO(DbSession session, PautReportIOV2 rv,MbNvPautJob pautJob) throws Exception {
		GetPautEquipments consumbleSrvc = new GetPautEquipments("CONSUMABLE");
		List<MbNvPautEquip> consumables = consumbleSrvc.doInDb(session,pautJob.getId());
		rv.setConsumables(buildEquipmentsIO(session,consumables));

		GetPautEquipments equipmentSrvc = new GetPautEquipments("EQUIPMENT");
		List<MbNvPautEquip> equipments = equipmentSrvc.doInDb(session,pautJob.getId());
		rv.setEquipments(buildEquipmentsIO(session,equipments));
	}

	/**
	 * Maps each MbNvPautEquip to a name and quantity pair, where the name comes from the record's
	 * type. It returns an empty list when given no records.
	 */
	private static ArrayList<PautEquipmentIO> buildEquipmentsIO(DbSession session,List<MbNvPautEquip> list) {
		ArrayList<PautEquipmentIO> rv = new ArrayList<PautEquipmentIO>();
		for (MbNvPautEquip pautEquip : list) {
			PautEquipmentIO equipment = new PautEquipmentIO();
			equipment.setName(pautEquip.getType(session).getName());
			equipment.setQty(pautEquip.getQty());
			rv.add(equipment);
		}
		return rv;

	}
}

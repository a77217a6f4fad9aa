/*
 * Collects every inspection report whose status is the COMPLETED work-status row and turns each
 * into one sync record. For each report, convert copies the header flags and codes, then runs
 * GetInsReportIOV3's builders into a scratch InsReportIOV3 and moves their output across. It then
 * adds EC form data, MT and PT testing, weld logs, the three equipment groups and final info, plus
 * the HT parts for an HT type. A missing COMPLETED row gives an empty list.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvMpMagneticTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpPenetrantTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvPipeExternalVisual;
import com.sydetec.appdroid.om.nvi.MbNvTankService;
import com.sydetec.appdroid.om.nvi.MbNvVesselExternalVisual;
import com.sydetec.appdroid.om.nvi.MbNvVisualInspection;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.FastProperties;
import com.sydetec.appdroid.utils.LangUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the push record of every inspection report with COMPLETED status. Report info, final
 * info and equipment come from InsReportUtil as in the report; inspections, films and the
 * instrument (the record holds one: the first calibration row) as GetInsReportIOV3 builds them;
 * MT, PT and weld logs are sent by code through MtPtInsSyncUtil, and an HT report adds its
 * specification, HT weld logs and HT equipment as GetHtReportIO builds them. A testing record
 * that is not set is left out. The record holds one EC form: the first the report holds, in the
 * order of the EC report's drawer.
 */
class GetCompletedInsReports implements IDbCallback<Void, List<NviIO.InsSyncIOV22>> {

	/**
	 * The forms FormEcOtherForm opens, in drawer order, with the entity each stores into. The
	 * tank checklist shares the tank form's entity, so that form's data carries both.
	 */
	private static final String[] EC_FORM_NAMES = {"ecPipingExternalVisualForm", "ecVesselExternalVisualForm", "ecTankInServiceForm", "ecVisualInspForm"};
	/**
	 * Paired by index with EC_FORM_NAMES, so both arrays must keep the same length and order.
	 */
	private static final Class<?>[] EC_FORM_CLASSES = {MbNvPipeExternalVisual.class, MbNvVesselExternalVisual.class, MbNvTankService.class, MbNvVisualInspection.class};

	@Override
	public List<NviIO.InsSyncIOV22> doInDb(DbSession session, Void v) throws Exception {
		List<NviIO.InsSyncIOV22> list = new ArrayList<NviIO.InsSyncIOV22>();
		MbNvWorkStatus completedStatus = session.getByCode(MbNvWorkStatus.class, "COMPLETED");
		// Without that status row, an empty list is returned and no query runs.
		if (completedStatus == null)
			return list;
		MbNvInsReport query = new MbNvInsReport();
		query.setJobStatus(completedStatus);
		for (MbNvInsReport report : query.findMatches(session, "id"))
			list.add(convert(session, report));
		return list;
	}

	private NviIO.InsSyncIOV22 convert(DbSession session, MbNvInsReport report) throws Exception {
		NviIO.InsSyncIOV22 io = new NviIO.InsSyncIOV22();
		io.setReportInfo(InsReportUtil.getInsReportInformationIO(session, report));
		io.setStandby(report.getStandby(false));
		io.setPerDiemOnly(report.getPerDiemOnly(false));
		io.setTravelOnly(report.getTravelOnly(false));
		io.setNoSigNeeded(report.getNoSigNeeded(false));
		io.setClientNumber(report.getClientNumber(""));
		io.setOfficeLoc(report.getOfficeLoc(session).getCode(""));
		io.setCustomerJobNo(report.getCustomerJobNo(""));
		io.setDispatchSheetCode(report.getDispatchSheetCode(""));
		io.setNewVersion(report.getNewVersion(false));
		// The GetInsReportIOV3 instance is used only for its builder methods; the scratch
		// InsReportIOV3 receives their output and is only read from, never sent itself.
		GetInsReportIOV3 insReportIOV3 = new GetInsReportIOV3();
		NviIO.InsReportIOV3 insReportIO = new NviIO.InsReportIOV3();
		insReportIOV3.buildInspectionsIO(session, insReportIO, report);
		insReportIOV3.buildJobFilmsIO(session, report, insReportIO);
		insReportIOV3.buildInstrumentInfoIO(session, report, insReportIO);
		io.setInspections(insReportIO.getInspections());
		io.setFilms(insReportIO.getFilms());
		// With two calibration rows only index 0 is sent; with none, the field is left unset.
		if (!insReportIO.getInstrumentInfo().isEmpty())
			io.setInstrumentInfo(insReportIO.getInstrumentInfo().get(0));
		// Null comes back when none of the four EC forms exists for the report.
		io.setEcOtherInfo(buildEcOtherInfoIO(session, report));
		MbNvMpMagneticTesting mt = report.getMagneticTesting(session);
		// A testing row that exists but fails isValid is skipped just like a missing one.
		if (mt != null && mt.isValid())
			io.setMagneticParticleTesting(MtPtInsSyncUtil.buildMTIO(session, mt));
		MbNvMpPenetrantTesting pt = report.getPenetrantTesting(session);
		if (pt != null && pt.isValid())
			io.setPenetrantTesting(MtPtInsSyncUtil.buildPTIO(session, pt));
		// Weld logs are matched on their insReport attribute, so every log attached to this report
		// is sent.
		MbNvMpWeldLog weldLogQuery = new MbNvMpWeldLog();
		weldLogQuery.setInsReport(report);
		io.setWeldLogs(MtPtInsSyncUtil.buildWeldLogsIO(session, weldLogQuery.findMatches(session, "id")));
		// Each equipment group is a separate GetEquipments query by category code for this
		// report's id.
		io.setConsumables(InsReportUtil.buildEquipmentsIO(session, new GetEquipments("CONSUMABLE").doInDb(session, report.getId())));
		io.setHandHeldEqipments(InsReportUtil.buildEquipmentsIO(session, new GetEquipments("HAND_HELD_EQUIPMENT").doInDb(session, report.getId())));
		io.setOtherEquipments(InsReportUtil.buildEquipmentsIO(session, new GetEquipments("OTHER_EQUIPMENT").doInDb(session, report.getId())));
		io.setFinalInfo(InsReportUtil.getInsReportFinalInfoIOV6(session, report));
		// Only the exact code "HT" adds the HT parts; any other type code skips them.
		if (report.getType(session).getCode("").equals("HT")) {
			NviIO.InsHtReportIOV2 htReport = new GetHtReportIO().doInDb(session, report.getId());
			io.setHtSpec(htReport.getSpecification());
			io.setHtWeldLogs(htReport.getWeldLogs());
			io.setHtEquipments(htReport.getEquipments());
			// HT consumables are appended to the list built above rather than replacing it, so
			// both sets are sent.
			io.getConsumables().addAll(htReport.getConsumables());
		}
		return io;
	}

	private NviIO.EcOtherInfoIO buildEcOtherInfoIO(DbSession session, MbNvInsReport report) throws Exception {
		// The loop stops at the first form found, so when a report has both pipe and vessel forms,
		// only the pipe form is sent.
		for (int i = 0; i < EC_FORM_NAMES.length; i++) {
			MbEntity<?> query = (MbEntity<?>) LangUtils.newInstance(EC_FORM_CLASSES[i]);
			query.setAttributeValue("job", report);
			MbEntity<?> form = (MbEntity<?>) query.findSingle(session);
			if (form == null)
				continue;
			FastProperties data = new FastProperties();
			form.writeToMap(data);
			NviIO.EcOtherInfoIO ecOtherInfo = new NviIO.EcOtherInfoIO();
			ecOtherInfo.setFormName(EC_FORM_NAMES[i]);
			// writeToMap puts the form's attributes into properties, and store turns them into the
			// value sent as form data.
			ecOtherInfo.setFormData(data.store());
			return ecOtherInfo;
		}
		return null;
	}
}

/*
 * Fills a PAUT report HTML template held in the caller's buffer: the public merge step replaces
 * each fixed token with a value from the report model, section by section, then inserts the
 * generated table rows, the footer title and the client signature block. Plain values are
 * HTML-escaped before insertion, while generated markup is inserted as is. reportIO and its
 * report, equipment, component and final info must be non-null, as must every list and the
 * technician and assistant objects. Call mergeModelWithTemplate once per buffer.
 */
package com.sydetec.droid.app.nvi.ui;

import android.text.TextUtils;

import com.sydetec.appdroid.sharedio.nvi.NviIO.PautComponentInfoIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautEquipmentIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautEquipmentInfoIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautFinalInfoIOV4;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautReportIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautReportInfoIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautTechParameterIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautWeldLogIOV2;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils.SaveResponse;

import java.io.File;
import java.util.List;

/**
 * Fills the "$..." tokens of a PAUT report template (paut_report.html, paut_cameron_report.html,
 * paut_st_report.html). It edits the given buffer in place.
 */
public class MergePautReportTemplate {
	private final PautReportIOV2 reportIO;
	private final StringBuffer buffer;
	private final SaveResponse saveResponse;
	/**
	 * Changes only the footer title; every token is filled the same way in both modes.
	 */
	private final boolean structural;

	public MergePautReportTemplate(NvMainActivity ctxt, PautReportIOV2 reportIO, StringBuffer buffer, SaveResponse saveResponse, boolean structural) {
		this.reportIO = reportIO;
		this.buffer = buffer;
		this.saveResponse = saveResponse;
		this.structural = structural;
	}

	/**
	 * null stays null; anything else goes through String.valueOf and TextUtils.htmlEncode, so a
	 * client "A&B <Co>" is inserted as "A&amp;B &lt;Co&gt;" and cannot break the page markup.
	 */
	private static String escapeHtml(Object value) {
		return value == null ? null : TextUtils.htmlEncode(String.valueOf(value));
	}

	/**
	 * Use this for plain values; the table rows, the signature markup and the footer title go
	 * through HtmlReportUtils.replace directly because they are meant to be HTML.
	 */
	private void put(String token, Object value) {
		HtmlReportUtils.replace(buffer, token, escapeHtml(value));
	}

	/**
	 * Every token ends with its parentheses, so a shorter name never matches inside a longer one:
	 * getCalibrationDate() and getCalibrationDate2(), for instance, stay distinct.
	 */
	public void mergeModelWithTemplate() {
		// The report number read here is also the key for the client and employee signature files
		// further down.
		PautReportInfoIOV2 info = reportIO.getReportInfo();
		put("$model.getReportInfo().getReportNo()", info.getReportNo());
		put("$model.getReportInfo().getClient()", info.getClient());
		put("$model.getReportInfo().getProject()", info.getProject());
		put("$model.getReportInfo().getBillingAddr()", info.getBillingAddr());
		put("$model.getReportInfo().getJobLoc()", info.getJobLoc());
		// Dates and yes/no flags are first turned into strings by HtmlReportUtils and then escaped
		// like any other text.
		put("$model.getReportInfo().getInspectionDate()", HtmlReportUtils.getFormattedString(info.getInspectionDate()));
		put("$model.getReportInfo().getAfeOrPo()", info.getAfeOrPo());
		put("$model.getReportInfo().getOcsg()", info.getOcsg());
		put("$model.getReportInfo().getCustomerJobNo()", info.getCustomerJobNo());
		put("$model.getReportInfo().getNviProcedure()", info.getNviProcedure());
		put("$model.getReportInfo().getAcceptanceCode()", info.getAcceptanceCode());
		put("$model.getReportInfo().getJobDescription()", info.getJobDescription());
		put("$model.getReportInfo().getExamDetails()", info.getExamDetails());
		put("$model.getReportInfo().getScanPlanReportNo()", info.getScanPlanReportNo());
		put("$model.getReportInfo().getXdoc()", info.getXdoc());
		put("$model.getReportInfo().getWorkOrderNo()", info.getWorkOrderNo());
		put("$model.getReportInfo().getOperationNo()", info.getOperationNo());
		put("$model.getReportInfo().getPartNo()", info.getPartNo());
		put("$model.getReportInfo().getSerialNo()", info.getSerialNo());
		put("$model.getReportInfo().getWitness()", info.getWitness());
		put("$model.getReportInfo().getNcr()", info.getNcr());
		put("$model.getClientEmail()", reportIO.getClientEmail());
		put("$model.getClientNumber()", reportIO.getClientNumber());
		put("$model.getStandby()", HtmlReportUtils.getYesNoValue(reportIO.getStandby()));
		put("$model.getTravelOnly()", HtmlReportUtils.getYesNoValue(reportIO.getTravelOnly()));
		// The tech parameter table is inserted as generated rows; an empty list inserts an empty
		// string.
		HtmlReportUtils.replace(buffer, "$model.getTechParameters()", techParameterRows(reportIO.getTechParameters()));
		mergeEquipmentInfo(reportIO.getEquipmentInfo());
		mergeComponentInfo(reportIO.getComponentInfo());
		// Inch totals go through getStringValue before escaping, as do the hours, travel time,
		// mileage and cost of the final info.
		put("$model.getTotalInchesInspected()", HtmlReportUtils.getStringValue(reportIO.getTotalInchesInspected()));
		put("$model.getTotalInchesRejected()", HtmlReportUtils.getStringValue(reportIO.getTotalInchesRejected()));
		// Consumables and equipment share one row format of name and quantity.
		HtmlReportUtils.replace(buffer, "$model.getConsumables()", equipmentRows(reportIO.getConsumables()));
		HtmlReportUtils.replace(buffer, "$model.getEquipments()", equipmentRows(reportIO.getEquipments()));
		// reportNo is passed on so the technician's signature file can be found for this report.
		mergeFinalInfo(reportIO.getFinalInfo(), info.getReportNo());
		// The only place the structural flag is read.
		HtmlReportUtils.replace(buffer, "$footerTitle", structural ? "NVI PAUT Structural Report" : "NVI PAUT Report");
		// The client signature block has three outcomes, checked in this order: a signature file
		// for the report exists, so its image is shown; no file but the save response reports an
		// error, so the error label shows its message; otherwise the click-to-sign button is
		// shown, built with the model's no-signature-needed flag.
		File clientSigFile = NvAppUtils.getClientSigFile(info.getReportNo());
		if (clientSigFile.exists()) {
			HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", HtmlReportUtils.getClientSigImage(clientSigFile.getAbsolutePath()));
		} else if (saveResponse != null && saveResponse.isError()) {
			// saveResponse may be null; the check guards it so that a missing response falls
			// through to the sign button.
			HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", HtmlReportUtils.getCompleteJobFirstErrorLabel(saveResponse.getErrorMsg()));
		} else {
			HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", HtmlReportUtils.getClickToSignButton(reportIO.getNoSigNeeded()));
		}
	}

	/**
	 * Copies the equipment section token by token; the two serial number and calibration date
	 * pairs are filled separately.
	 */
	private void mergeEquipmentInfo(PautEquipmentInfoIOV2 eq) {
		put("$model.getEquipmentInfo().getFlawDetectorType()", eq.getFlawDetectorType());
		put("$model.getEquipmentInfo().getModelType()", eq.getModelType());
		put("$model.getEquipmentInfo().getEquipmentSerialNo()", eq.getEquipmentSerialNo());
		put("$model.getEquipmentInfo().getCalibrationDate()", HtmlReportUtils.getFormattedString(eq.getCalibrationDate()));
		put("$model.getEquipmentInfo().getEquipmentSerialNo2()", eq.getEquipmentSerialNo2());
		put("$model.getEquipmentInfo().getCalibrationDate2()", HtmlReportUtils.getFormattedString(eq.getCalibrationDate2()));
		put("$model.getEquipmentInfo().getTransducer()", eq.getTransducer());
		put("$model.getEquipmentInfo().getTransducerSerialNo()", eq.getTransducerSerialNo());
		put("$model.getEquipmentInfo().getWedge()", eq.getWedge());
		put("$model.getEquipmentInfo().getCableLengthType()", eq.getCableLengthType());
		put("$model.getEquipmentInfo().getCalibrationBlockType()", eq.getCalibrationBlockType());
		put("$model.getEquipmentInfo().getCalibrationBlockId()", eq.getCalibrationBlockId());
		put("$model.getEquipmentInfo().getCalibrationBlockMaterial()", eq.getCalibrationBlockMaterial());
		put("$model.getEquipmentInfo().getReferenceSize()", eq.getReferenceSize());
		put("$model.getEquipmentInfo().getCalibrationBlockTemp()", eq.getCalibrationBlockTemp());
		put("$model.getEquipmentInfo().getReferenceBlock()", eq.getReferenceBlock());
		put("$model.getEquipmentInfo().getSpecialEquipment()", eq.getSpecialEquipment());
		put("$model.getEquipmentInfo().getCouplantType()", eq.getCouplantType());
		put("$model.getEquipmentInfo().getScanTechniqueType()", eq.getScanTechniqueType());
		put("$model.getEquipmentInfo().getScanSurfaceType()", eq.getScanSurfaceType());
		put("$model.getEquipmentInfo().getResolution()", eq.getResolution());
		put("$model.getEquipmentInfo().getSteps()", eq.getSteps());
		put("$model.getEquipmentInfo().getCalibrationDistance()", eq.getCalibrationDistance());
		put("$model.getEquipmentInfo().getScannerType()", eq.getScannerType());
		put("$model.getEquipmentInfo().getScannerId()", eq.getScannerId());
		put("$model.getEquipmentInfo().getScanSpeed()", eq.getScanSpeed());
	}

	/**
	 * Fills the component section, then its weld log table.
	 */
	private void mergeComponentInfo(PautComponentInfoIOV2 comp) {
		put("$model.getComponentInfo().getStageType()", comp.getStageType());
		put("$model.getComponentInfo().getTemprature()", comp.getTemprature());
		put("$model.getComponentInfo().getWeldProcess()", comp.getWeldProcess());
		put("$model.getComponentInfo().getSurfaceConditionType()", comp.getSurfaceConditionType());
		put("$model.getComponentInfo().getNotes()", comp.getNotes());
		// The weld log table is inserted as generated markup, one row per log.
		HtmlReportUtils.replace(buffer, "$model.getComponentInfo().getWeldLogs()", weldLogRows(comp.getWeldLogs()));
	}

	/**
	 * getTechnician, getAssistant1 and getAssistant2 are dereferenced directly, so all three must
	 * be non-null even when no name is set.
	 */
	private void mergeFinalInfo(PautFinalInfoIOV4 fin, String reportNo) {
		put("$model.getFinalInfo().getTechnician().getName()", fin.getTechnician().getName());
		// Only the technician gets a signature image, looked up by the report number and the
		// technician's code.
		HtmlReportUtils.replace(buffer, "$model.getTechnicianSig()", HtmlReportUtils.getTechnicianSignature(NvAppUtils.getEmployeeSigFile(reportNo, fin.getTechnician().getCode())));
		put("$model.getFinalInfo().getAssistant1().getName()", fin.getAssistant1().getName());
		put("$model.getFinalInfo().getAssistant2().getName()", fin.getAssistant2().getName());
		put("$model.getFinalInfo().getHoursWorked()", HtmlReportUtils.getStringValue(fin.getHoursWorked()));
		put("$model.getFinalInfo().getTravelTime()", HtmlReportUtils.getStringValue(fin.getTravelTime()));
		put("$model.getFinalInfo().getMileage()", HtmlReportUtils.getStringValue(fin.getMileage()));
		put("$model.getFinalInfo().getEstimatedCost()", HtmlReportUtils.getStringValue(fin.getEstimatedCost()));
		// Per diem and office are yes/no flags.
		put("$model.getFinalInfo().getPerDiem()", HtmlReportUtils.getYesNoValue(fin.getPerDiem()));
		put("$model.getFinalInfo().getOffice()", HtmlReportUtils.getYesNoValue(fin.getOffice()));
		put("$model.getFinalInfo().getEquipment()", fin.getEquipment());
		put("$model.getFinalInfo().getScanner()", fin.getScanner());
		put("$model.getFinalInfo().getOtherText()", fin.getOtherText());
		put("$model.getFinalInfo().getComments()", fin.getComments());
		put("$model.getFinalInfo().getClientRepresentative()", fin.getClientRepresentative());
		put("$model.getFinalInfo().getTech1SigDate()", HtmlReportUtils.getFormattedString(fin.getTech1SigDate()));
		put("$model.getFinalInfo().getTech2SigDate()", HtmlReportUtils.getFormattedString(fin.getTech2SigDate()));
		put("$model.getFinalInfo().getClientSigDate()", HtmlReportUtils.getFormattedString(fin.getClientSigDate()));
	}

	/**
	 * Builds one table row with a cell per value, in argument order; each value is escaped first
	 * and then passed through getStringValue, so two values give "<tr><td>…</td><td>…</td></tr>".
	 */
	private static String cells(Object... values) {
		StringBuilder sb = new StringBuilder("<tr>");
		for (Object v : values)
			sb.append("<td>").append(HtmlReportUtils.getStringValue(escapeHtml(v))).append("</td>");
		// The argument order of each caller is the column order of its rows.
		return sb.append("</tr>").toString();
	}

	/**
	 * Nine columns per parameter, from file name through scanning dB.
	 */
	private static String techParameterRows(List<PautTechParameterIO> list) {
		StringBuilder sb = new StringBuilder();
		for (PautTechParameterIO p : list)
			sb.append(cells(p.getFileName(), p.getGroupType(), p.getBeamAngles(), p.getElements(), p.getStartElement(),
					p.getFrequencyType(), p.getIndexOffsetVal(), p.getReferenceDb(), p.getScanningDb()));
		return sb.toString();
	}

	/**
	 * Twelve columns per weld log, from weld number through status.
	 */
	private static String weldLogRows(List<PautWeldLogIOV2> list) {
		StringBuilder sb = new StringBuilder();
		for (PautWeldLogIOV2 w : list)
			sb.append(cells(w.getWeldNo(), w.getDiameterVal(), w.getThicknessVal(), w.getMaterial(), w.getFlawLengthVal(), w.getFlawDepthVal(),
					w.getFlawHeightVal(), w.getFlawType(), w.getLocation(), w.getInchesInspected(), w.getInchesRejected(), w.getStatus()));
		return sb.toString();
	}

	/**
	 * Two columns per entry: name and quantity.
	 */
	private static String equipmentRows(List<PautEquipmentIO> list) {
		StringBuilder sb = new StringBuilder();
		for (PautEquipmentIO e : list)
			sb.append(cells(e.getName(), e.getQty()));
		return sb.toString();
	}
}

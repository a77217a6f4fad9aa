/*
 * Fills an HTML report template, held in a StringBuffer, with the values of a radiography job by
 * replacing "$model..." placeholders in place. mergeModelWithTemplate is the public entry point:
 * it merges the header, then the weld-log rows through one of four row mergers picked by client
 * type, then the footer, and for Cameron clients a further header block. Every step writes into
 * the same buffer given to the constructor, so that buffer is the output. Small private builders
 * produce the legend, penetrameter, signature and error-label HTML that the merge steps insert.
 */
package com.sydetec.droid.app.nvi.reportV2;

import static com.sydetec.appdroid.utils.NullUtils.getDouble;
import static com.sydetec.appdroid.utils.NullUtils.getString;
import static com.sydetec.droid.app.nvi.system.HtmlReportUtils.replace;
import static com.sydetec.droid.app.nvi.system.NvAppUtils.formattedTime;
import static com.sydetec.droid.app.nvi.system.NvAppUtils.getChkedUnchkedTechnique;
import static com.sydetec.droid.app.nvi.system.NvAppUtils.getClientSigFile;
import static com.sydetec.droid.app.nvi.system.NvAppUtils.getEmployeeSigFile;
import static com.sydetec.droid.app.nvi.system.NvAppUtils.isDweDwvTech;
import static com.sydetec.droid.app.nvi.system.NvAppUtils.isDweSwvTech;
import static com.sydetec.droid.app.nvi.system.NvAppUtils.isPanaromicTech;
import static com.sydetec.droid.app.nvi.system.NvAppUtils.isSweSwvTech;
import static com.sydetec.droid.app.nvi.system.NvAppUtils.validateJob;

import com.sydetec.appdroid.sharedio.nvi.NviIO.CrWeldLogIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.FinalInfoIOV7;
import com.sydetec.appdroid.sharedio.nvi.NviIO.IqiPenetrameterInfoIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ReportIOV27;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ReportPersonIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.WeldLogIOV7;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils.SaveResponse;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.ui.MergeKwTemplate;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MergeRgTemplateV2 {
	private final ReportIOV27 job;
	private final StringBuffer buffer;
	/**
	 * Client-type flags that choose the weld-log merger; Pioneer is worked out from the job, the
	 * others are passed in.
	 */
	private final boolean isCameronClientType,isPioneerClientType, isCrGenClientType, isDrGenClientType;
	private final List<WeldLogIOV7> weldLogs;
	private final List<CrWeldLogIOV2> crWeldLogs;
	/**
	 * One less than the starting row number given to the constructor; for example startTemplate 5
	 * stores 4.
	 */
	private final int weldRowSeqNo;
	
	public MergeRgTemplateV2(final ReportIOV27 r, StringBuffer buffer, boolean isCameronClientType, boolean isCrGenClientType, 
			boolean isDrGenClientType, final List<WeldLogIOV7> weldLogsNotPn, final List<CrWeldLogIOV2> crWeldLogs, int startTemplate) {
		this.job = r;
		this.buffer = buffer;
		this.isCameronClientType = isCameronClientType;
		this.isCrGenClientType = isCrGenClientType;
		this.isDrGenClientType = isDrGenClientType;
		// The job must have a non-null client type, since equals is called on it; only the exact
		// text "PIONEER" sets the flag.
		this.isPioneerClientType = job.getClientType().equals("PIONEER");
		this.weldLogs = weldLogsNotPn;
		this.crWeldLogs = crWeldLogs;
		this.weldRowSeqNo= startTemplate - 1;
	}
	
	/**
	 * Branches are tried in a fixed order, so the Cameron flag takes precedence even when the
	 * client type is PIONEER, and the CR/DR flags apply only when neither Cameron nor Pioneer
	 * matched.
	 */
	public void mergeModelWithTemplate() {
		mergeHeader(job,buffer);
		if(isCameronClientType) {
			// Logs without a thickness are merged separately from those with one
			ArrayList<CrWeldLogIOV2> kwWeldLogs = new ArrayList<CrWeldLogIOV2>();
			ArrayList<CrWeldLogIOV2> ratWeldLogs = new ArrayList<CrWeldLogIOV2>();
			// Only the Cameron branch uses crWeldLogs; the other branches use weldLogs.
			for(CrWeldLogIOV2 curLog : crWeldLogs) {
				if(StringUtils.isEmpty(curLog.getThickness()))
					kwWeldLogs.add(curLog);
				else
					ratWeldLogs.add(curLog);
			}
			MergeKwTemplate tem = new MergeKwTemplate(buffer);
			// The Cameron, Pioneer and CR/DR mergers get the row number added back (startTemplate
			// 5 gives 5), while the general merger below gets the stored value (4).
			tem.mergeWeldLogs(kwWeldLogs, ratWeldLogs,weldRowSeqNo+1);
		}else if(isPioneerClientType) {
			MergeRgPnWeldLogs mergePnLogs = new MergeRgPnWeldLogs(weldLogs, weldRowSeqNo+1); 
			mergePnLogs.mergeWeldLogs(buffer);
		}else if(isCrGenClientType || isDrGenClientType) {
			// The DR flag is passed on so one merger can serve both CR and DR clients.
			MergeCrGenWeldLogs mergeCrGenLogs = new MergeCrGenWeldLogs(weldLogs, weldRowSeqNo+1, isDrGenClientType); 
			mergeCrGenLogs.mergeWeldLogs(buffer);
		}else {
			MergeRgGenWeldLogs mergeGenLogs = new MergeRgGenWeldLogs(weldLogs, weldRowSeqNo); 
			mergeGenLogs.mergeWeldLogs(buffer);
		}
		
		// The footer is merged after the weld rows.
		mergeFooter(this.job, buffer);
		
		// Cameron-only placeholders are replaced last, after the footer.
		if(isCameronClientType) {
			mergeCameronHeader(job,buffer);
		}
	}
	
	private void mergeHeader(final ReportIOV27 r, StringBuffer buffer) {
		replace(buffer, "$model.getReportNo()", getString(r.getReportNo()));
		
		// parseBoolean is true only for the text "true" in any letter case, so "TRUE" marks
		// onshore while null, "yes" or anything else marks offshore.
		boolean isOnShore = Boolean.parseBoolean(r.getOnShore());
		String onShoreImg = "unchecked.png";
		String offShoreImg = "checked.png";
		
		if (isOnShore) {
			onShoreImg = "checked.png";
			offShoreImg = "unchecked.png";
		} 
		
		replace(buffer, "$model.getClientName()", getString(r.getJobInfo().getClient()));
		replace(buffer, "$model.getOnShoreImg()", onShoreImg);
		replace(buffer, "$model.getOffShoreImg()", offShoreImg);
		replace(buffer, "$model.getJobInfo().getJobLoc()", r.getJobInfo().getJobLoc());
		replace(buffer, "$model.getJobInfo().getInspectionDate()", NvConstants.getDisplayDateFormat().format(r.getJobInfo().getInspectionDate()));
		replace(buffer, "$model.getJobInfo().getProject()", r.getJobInfo().getProject());
		replace(buffer, "$model.getJobInfo().getProjectName()",  r.getJobInfo().getProjectName());
		// The job-number placeholder is filled with the report number as well.
		replace(buffer, "$model.getNviJobNo()", r.getReportNo());
		
		replace(buffer, "$model.getJobInfo().getBillingAddr()", getString(r.getJobInfo().getBillingAddr()));
		replace(buffer, "$model.getJobInfo().getAfeOrPo()", getString(r.getJobInfo().getAfeOrPo()));
		replace(buffer, "$model.getOcsg()", getString(r.getJobInfo().getOcsg()));
		replace(buffer, "$model.getJobInfo().getNviProcedure()", getString(r.getJobInfo().getNviProcedure()));
		replace(buffer, "$model.getAcceptanceCode()", getString(r.getJobInfo().getAcceptanceCode()));
		replace(buffer, "$model.getJobDescription()", getString(r.getJobInfo().getJobDescription()));
		replace(buffer, "$model.getCustomerJobNo()", getString(r.getCustomerJobNo()));
		replace(buffer, "$model.getContractor()", getString(r.getContractor()));
		
		// The legend rows are built as one HTML string and replace a single placeholder.
		replace(buffer, "$model.getDiscontLegendRows()", getDiscontLegendRows(r));
		Double latitude = getDouble(r.getJobInfo().getLatitude());
		Double longitude = getDouble(r.getJobInfo().getLongitude());
		// GPS text appears only when both coordinates are non-zero; latitude 29.7 and longitude
		// -95.3 give "GPS:29.7,-95.3", while a latitude of 0 gives an empty string.
		String gps = (latitude != 0 && longitude != 0) ? "GPS:" + latitude + "," + longitude : "";
		replace(buffer, "$model.getGPS()" , gps);
		replace(buffer, "$model.getClientEmail()", r.getJobInfo().getClientEmail());
		replace(buffer, "$model.getClientNumber()", r.getClientNumber());
		
		// Start and end times go through formattedTime before replacement.
		String startTime = formattedTime(r.getJobInfo().getStartTime());
		String endTime = formattedTime(r.getJobInfo().getEndTime());
		replace(buffer, "$model.getJobInfo().getStartTime()", startTime);
		replace(buffer, "$model.getJobInfo().getEndTime()", endTime);
		replace(buffer, "$model.getRefValue()", r.getRefValue());
	}

	/**
	 * Merges the technique checkboxes, the final-info block, the client representative's name and
	 * the client signature area, in that order.
	 */
	private void mergeFooter(final ReportIOV27 r, StringBuffer buffer) {
		FinalInfoIOV7 finalInfo = r.getFinalInfo();
		String dwe =getString(finalInfo.getDweDwe());
		String dwedwv = getString(finalInfo.getDweSwe());
		String swedwv = getString(finalInfo.getSweSwv());
		String panaromic = getString(finalInfo.getPanoramic());
		
		// Each technique field is tested by its own check, and the result is turned by
		// getChkedUnchkedTechnique into the checked or unchecked value for the template.
		replace(buffer, "$model.getDweDwe()", getChkedUnchkedTechnique(isDweDwvTech(dwe)));
		replace(buffer, "$model.getDweSwe()", getChkedUnchkedTechnique(isDweSwvTech(dwedwv)));
		replace(buffer, "$model.getSweSwv()", getChkedUnchkedTechnique(isSweSwvTech(swedwv)));
		replace(buffer, "$model.getPanoramic()", getChkedUnchkedTechnique(isPanaromicTech(panaromic)));
		mergeFinalInfo(r, buffer);
		replace(buffer, "$model.getClientRepresentative().getName()", r.getClientRepresentative().getName());
		mergeClientSignatures(r, buffer);
	}
	
	/**
	 * The signature area depends on completion: a completed job shows the stored client signature
	 * image if its file exists, otherwise nothing; an open job is validated and, on error, shows
	 * the error message in place of the signature. Protected so subclasses can change this
	 * behaviour or the HTML helpers it uses.
	 */
	protected void mergeClientSignatures(ReportIOV27 r, StringBuffer buffer) {
		boolean isJobCompleted = r.getIsCompleted();

		if (isJobCompleted) {
			File sigFile = getClientSigFile(r.getReportNo());
			if (sigFile.exists()) {
				replace(buffer, "$model.getClientSigImage()", getClientSigImage(sigFile.getAbsolutePath()));
			} else {
				replace(buffer, "$model.getClientSigImage()", "");
			}
		} else {
			final long id = r.getId();
			INvDbService dbService = INvDbService.Factory.get();
			// Validation uses the job's weld-log count and missing tech sheets, both read from the
			// database service by job id.
			SaveResponse res = validateJob(r, dbService.jobWeldLogsCount(id), dbService.missingTechSheets(id));
			// A null response or one without an error leaves the area blank.
			if (res != null && res.isError()) {
				String errorMsg = res.getErrorMsg();
				replace(buffer, "$model.getClientSigImage()", getCompleteJobFirstErrorLabel(errorMsg));
			} else {
				replace(buffer, "$model.getClientSigImage()", "");
			}
		}
	}

	/**
	 * Fills the film, exposure, crew, billing and equipment fields from the job's final info, plus
	 * the film, penetrameter and field-operative sections.
	 */
	private void mergeFinalInfo(final ReportIOV27 r, StringBuffer buffer) {
		FinalInfoIOV7 finalInfo = r.getFinalInfo();
		
		replace(buffer, "$model.getSfd()", getString(finalInfo.getSfd()));
		replace(buffer, "$model.getThickness()", getString(finalInfo.getThickness()));
		replace(buffer, "$model.getExposureMethod()", getString(finalInfo.getExposureMethod()));
		// Values concatenated with "" appear in Java's default text form rather than through
		// getString.
		replace(buffer, "$model.getCuries()", finalInfo.getCuries() + "");
		replace(buffer, "$model.getUgWithSign()", getString(finalInfo.getUgWithSign()));
		replace(buffer, "$model.getFocalSize()", getString(finalInfo.getFocalSize()));
		Double weldsInspectedDouble = getDouble(finalInfo.getWeldsInspected());
		// The inspected-weld count is shown as a whole number; intValue truncates, so 3.9 shows as
		// "3".
		replace(buffer, "$model.getWeldsInspected()", weldsInspectedDouble.intValue() + "");
		replace(buffer, "$model.getExposuresPerWeld()", getString(finalInfo.getExposuresPerWeld()));
		replace(buffer, "$model.getFilmDeliveredTo()", getString(finalInfo.getFilmDelivered()));
		replace(buffer, "$model.getFilmsInCasette()", finalInfo.getFilmsInCasette() + "");
		replace(buffer, "$model.getFilmStorageBox()", finalInfo.getFilmStorageBox() + "");
		replace(buffer, "$model.getFilmInfoRows()", HtmlReportUtils.getFilmRows(r.getFilms()));
		replace(buffer, "$model.getPentromInfoRows()", getPentromInfoRows(r));
		
		mergeFieldOperatives(r, buffer);
		
		replace(buffer, "$model.getHoursWorked()", finalInfo.getHoursWorked() + "");
		replace(buffer, "$model.getTravelTime()", finalInfo.getTravelTime() + "");
		replace(buffer, "$model.getMileage()", finalInfo.getMileage() + "");
		// Boolean fields go through NullUtils.getBoolean and are shown as "Yes" or "No".
		replace(buffer, "$model.getPerDiem()", NullUtils.getBoolean(finalInfo.getPerDiem()) ? "Yes" : "No");
		replace(buffer, "$model.getGenerator()", NullUtils.getBoolean(finalInfo.getGenerator()) ? "Yes" : "No");
		replace(buffer, "$model.getGeneratorFuelGal()", finalInfo.getGeneratorFuelGal() + "");
		replace(buffer, "$model.getDarkroom()", NullUtils.getBoolean(finalInfo.getDarkroom()) ? "Yes" : "No");
		replace(buffer, "$model.getComments()", getString(finalInfo.getComments()));
		replace(buffer, "$model.getAtv()",NullUtils.getBoolean(finalInfo.getAtv()) ? "Yes" : "No");
		// Estimated cost is currency formatted when present and left blank when null.
		replace(buffer, "$model.getEstimateCost()", finalInfo.getEstimateCost() != null ? FormatUtils.getCurrencyFormatter().format(finalInfo.getEstimateCost()) : "");
		replace(buffer, "$model.getChemicalChange()", NullUtils.getBoolean(finalInfo.getChemicalChange()) ? "Yes" : "No");
		replace(buffer, "$model.getPaintSticks()", finalInfo.getPaintSticks() + "");
		replace(buffer, "$model.getRigNumber()", getString(finalInfo.getRigNumber()));
		replace(buffer, "$model.getCameraNumber()", getString(finalInfo.getCameraNumber()));
		replace(buffer, "$model.getXray()", NullUtils.getBoolean(finalInfo.getXray()) ? "Yes" : "No");
		replace(buffer, "$model.getSn()", getString(finalInfo.getSn()));
		replace(buffer, "$model.getKv()", getString(finalInfo.getKv()));
		replace(buffer, "$model.getMa()", getString(finalInfo.getMa()));
	}

	/**
	 * The error message is inserted into the HTML as given, inside a red label.
	 */
	protected String getCompleteJobFirstErrorLabel(String errorMsg) {
		return "<table width='100%'>" + "<tr><label class='red-text'>" + errorMsg + "</label></tr>" + "</table>";
	}

	/**
	 * The image source is the file's absolute path as passed in.
	 */
	protected String getClientSigImage(String imageFilePath) {
		return "<table width='100%'>" + "<tr><img width='400px' src='" + imageFilePath + "'></img></tr>" + "</table>";
	}

	private String getClickToSignButton() {
		return "<table id='clickBtn' width='100%'>" 
	 + "<tr>" 
	 + "<td align='center' style='background:#12AEF0;width:40%' >"  
	 + "<button class='btn' width='100%'>Click to sign</button>" 
	 + "</td>"  
	 + "</tr>"  
	 + "</table>";
	}

	/**
	 * Signature width is 150px for reports numbered "CR...", and for reports numbered "RG..." that
	 * have a second technician; every other case uses 450px. For example "RG12" without a second
	 * technician gets 450px.
	 */
	private void mergeFieldOperatives(final ReportIOV27 r, StringBuffer buffer) {
		boolean isCrReport = r.getReportNo().startsWith("CR");
		String imageWidth = "450px";
		if(isCrReport) {
			imageWidth = "150px";
		} else if( r.getReportNo().startsWith("RG") && r.getSecTechnician() != null) {
			imageWidth = "150px";
		}
		
		// These placeholders are filled when the person is present; with no second technician,
		// its placeholders are blanked.
		if(r.getRadiographer() != null) {
			// The radiographer's signature file is looked up by report number and employee code.
			File sigImageFile = getEmployeeSigFile(r.getReportNo(), r.getRadiographer().getCode());
			replace(buffer, "$model.getRadiographerSig()", HtmlReportUtils.getTechnicianSignature(sigImageFile, imageWidth));
			replace(buffer, "$model.getRadiographer().getName()", getString(r.getRadiographer().getName()));
		}
		
		if(r.getSecTechnician() != null) {
			File sigImageFile = getEmployeeSigFile(r.getReportNo(), r.getSecTechnician().getCode());
			replace(buffer, "$model.getSecTechnicianSig()", HtmlReportUtils.getTechnicianSignature(sigImageFile, imageWidth));
			replace(buffer, "$model.getSecTechnician().getName()", getString(r.getSecTechnician().getName()));
		} else {
			replace(buffer, "$model.getSecTechnicianSig()", "");
			replace(buffer, "$model.getSecTechnician().getName()", "");
		}
		
		// The template has three assistant slots; a list of one to three names fills the slots in
		// order and blanks the rest.
		List<ReportPersonIO> assistants = r.getAssistant();
		
		if(assistants.size() == 3) {
			replace(buffer, "$model.getAssistant1()", getString(assistants.get(0).getName()));
			replace(buffer, "$model.getAssistant2()", getString(assistants.get(1).getName()));
			replace(buffer, "$model.getAssistant3()", getString(assistants.get(2).getName()));
		}else if(assistants.size() == 2) {
			replace(buffer, "$model.getAssistant1()", getString(assistants.get(0).getName()));
			replace(buffer, "$model.getAssistant2()", getString(assistants.get(1).getName()));
			replace(buffer, "$model.getAssistant3()", "");
		}else if(assistants.size() == 1) {
			replace(buffer, "$model.getAssistant1()", getString(assistants.get(0).getName()));
			replace(buffer, "$model.getAssistant2()", "");
			replace(buffer, "$model.getAssistant3()", "");
		}else {
			replace(buffer, "$model.getAssistant1()", "");
			replace(buffer, "$model.getAssistant2()", "");
			replace(buffer, "$model.getAssistant3()", "");
		}
	}

	/**
	 * Builds one table row per penetrameter from a fresh copy of the row template and joins them;
	 * no penetrameters give an empty string.
	 */
	private String getPentromInfoRows(final ReportIOV27 r) {
		StringBuffer buffer = new StringBuffer();
		
		for(IqiPenetrameterInfoIO penetromInfo : r.getIqiPenetrameters()) {
			StringBuffer rowBuffer = new StringBuffer(getPentromInfoRow());
			// Classification and wire designator are inserted without getString, unlike the other
			// columns.
			replace(rowBuffer, "$classificationType", penetromInfo.getClassification());
			replace(rowBuffer, "$pentrameter", getString(penetromInfo.getPentrameter()));
			replace(rowBuffer, "$wireAstm", getString(penetromInfo.getWireAstm()));
			replace(rowBuffer, "$wireDesignator", penetromInfo.getWireDesignator());
			replace(rowBuffer, "$holeAstm", getString(penetromInfo.getHoleAstm()));
			replace(rowBuffer, "$holeDesignator", getString(penetromInfo.getHoleDesignator()));
			buffer.append(rowBuffer);
		}
		
		return buffer.toString();
	}
	
	/**
	 * Starts with a title row that says "None" when there are no legends, then lays out the sorted
	 * legends four per row.
	 */
	private String getDiscontLegendRows(final ReportIOV27 r) {
		ArrayList<String> discontLegends = r.getDiscontLegends();
		String legendTitle = "<tr>" + 
				"<td  style = 'border:none' align='left' colspan='4'> "+
				"Discontinuities found: "+ (discontLegends.isEmpty() ? "None" : "") + " </td></tr>";    	
		StringBuffer buffer = new StringBuffer(legendTitle);
		// Sorts the list returned by getDiscontLegends in place, so the legends appear in natural
		// string order.
		Collections.sort(discontLegends);
		int count = discontLegends.size();
		int i = 0;
		// Four legends per table row
		while(i < count) {
			StringBuffer rowBuffer = new StringBuffer(getDisContLegendsRow());
			replace(rowBuffer, "$disContLegend1", getDisContLegendText(discontLegends, i));
			replace(rowBuffer, "$disContLegend2", getDisContLegendText(discontLegends, i+1));
			replace(rowBuffer, "$disContLegend3", getDisContLegendText(discontLegends, i+2));
			replace(rowBuffer, "$disContLegend4", getDisContLegendText(discontLegends, i+3));
			buffer.append(rowBuffer);
			i = i+4;
		}
		return buffer.toString();
	}

	/**
	 * Returns an empty string for indexes past the end, so a partial last row still replaces all
	 * four placeholders.
	 */
	private String getDisContLegendText(ArrayList<String> discontLegends, int index) {
		return index < discontLegends.size() ? discontLegends.get(index) : "";
	}
	
	/**
	 * Called only for Cameron clients, after the footer, to fill the work-order, part, witness and
	 * technique fields.
	 */
	private void mergeCameronHeader(ReportIOV27 r, StringBuffer buffer) {
		replace(buffer, "$model.getWorkOrderNo()", r.getWorkOrderNo());
		replace(buffer, "$model.getScanPlanReportNo()", r.getScanPlanReportNo());
		replace(buffer, "$model.getXdoc()", r.getXdoc());
		replace(buffer, "$model.getPartNo()", r.getPartNo());
		replace(buffer, "$model.getOperationNo()", r.getOperationNo());
		replace(buffer, "$model.getWitness()", r.getWitness());
		replace(buffer, "$model.getCameronSerialNo()", r.getCameronSerialNo()); 
		replace(buffer, "$model.getNcr()", r.getNcr());
		replace(buffer, "$model.getTechnique()", r.getTechnique());
	}

	/**
	 * The four $disContLegend tokens must match the keys replaced in getDiscontLegendRows.
	 */
	private String getDisContLegendsRow() {
		return "<tr>" + 
				"<td  style = 'border:none' align='left' width='25%' valign='top'> $disContLegend1 </td>" + 
				"<td  style = 'border:none' align='left' width='25%' valign='top'> $disContLegend2 </td>" + 
				"<td  style = 'border:none' align='left' width='25%' valign='top'> $disContLegend3 </td>" + 
				"<td  style = 'border:none' align='left' width='25%' valign='top'> $disContLegend4 </td>" + 
				"</tr>";
	}
	
	/**
	 * Each token here is replaced per penetrameter in getPentromInfoRows; renaming one requires
	 * changing both places.
	 */
	private String getPentromInfoRow() {
		return 	"<tr>"+
				"<td style = 'border:none;' align='top'>$classificationType</td>" + 
				"<td style = 'border:none;' align='top'>$pentrameter</td>" +
				"<td style = 'border:none;' align='top'>$wireAstm</td>" +
				"<td style = 'border:none;' align='top'>$wireDesignator</td>" +
				"<td style = 'border:none;' align='top'>$holeAstm</td>" +
				"<td style = 'border:none;' align='top'>$holeDesignator</td>" +
				"</tr>";
	}
}

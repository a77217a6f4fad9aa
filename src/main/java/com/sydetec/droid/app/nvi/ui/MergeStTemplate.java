/*
 * Fills an HTML report template, held in a caller-supplied StringBuffer, by replacing "$..."
 * placeholder tokens with values from a report model, weld log rows and the client's signature.
 * mergeModelWithTemplate is the public entry point. It runs the header, the MT and PT sections
 * (each gated by a per-job flag from the database service), then body, footer, materials and
 * signature, all editing the same buffer in place. The caller reads the merged HTML back from that
 * buffer. Free-text fields pass through escapeHtml first, while image names, numbers and fragments
 * built by HtmlReportUtils go in unescaped.
 */
package com.sydetec.droid.app.nvi.ui;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;

import java.io.File;
import java.util.List;

public class MergeStTemplate{
	
	private final NviIO.MpReportIO reportIO;
	private final StringBuffer buffer;
	private final List<NviIO.StWeldLogReportIO> weldLogs;
	/**
	 * Starting sequence number handed to createStWeldLogsRows along with weldLogs when the weld
	 * log table is built in mergeBody.
	 */
	private final int weldRowSeqNo;

	public MergeStTemplate(final NviIO.MpReportIO reportIO, 
			final StringBuffer buffer,
			final List<NviIO.StWeldLogReportIO> weldLogs,
			final int weldRowSeqNo){
		this.reportIO = reportIO;
		this.buffer = buffer;
		this.weldLogs = weldLogs;
		this.weldRowSeqNo = weldRowSeqNo;
	}
	
	/**
	 * saveRsp may be null. It is only consulted when no client signature file exists for the job,
	 * to decide what fills the signature slot.
	 */
	public void mergeModelWithTemplate(final NvAppUtils.SaveResponse saveRsp){
		mergeHeader(reportIO, buffer);
		// Each flag is looked up by job number through the service factory and passed into the
		// matching section merge, which decides how that section renders.
		final boolean mtFlagEnabled = INvDbService.Factory.get().isMtFlagEnabled(reportIO.getNviJobNo());
		HtmlReportUtils.mergeMagneticParticleTesting(reportIO.getMagneticParticleTesting(), buffer, mtFlagEnabled);
		final boolean ptFlagEnabled = INvDbService.Factory.get().isPtFlagEnabled(reportIO.getNviJobNo());
		HtmlReportUtils.mergePenetrantTesting(reportIO.getPenetrantTesting(), buffer, ptFlagEnabled);
		mergeBody(reportIO, buffer);
		mergeFooter(reportIO, buffer);
		
		// An empty materials list yields "", so the "$materials" token is removed rather than left
		// in the page. getMaterials() must not return null, because size() is called on it
		// directly.
		final String materialsHtml = (reportIO.getMaterials().size()> 0 ) ? HtmlReportUtils.mergeMaterials(reportIO.getMaterials()) : "";
		HtmlReportUtils.replace(buffer, "$materials", materialsHtml);
		
		final File clientSigFile = NvAppUtils.getClientSigFile(reportIO.getNviJobNo());
		// Three outcomes for the signature slot: the image when a signature file exists for the
		// job; otherwise an error label when saveRsp reports an error; otherwise an empty string.
		if( clientSigFile.exists() ){
			final String clientDigitalSignature = HtmlReportUtils.getClientSigImage(clientSigFile.getAbsolutePath());
			HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", clientDigitalSignature);
		}else{
			if( saveRsp != null && saveRsp.isError() ){
				HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", HtmlReportUtils.getCompleteJobFirstErrorLabel(saveRsp.getErrorMsg()));
			}else{
				HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", "");
			}
		}
	}

    /**
     * Exactly one of the two shore checkboxes is checked. onShore true gives onshore "checked.png"
     * and offshore "unchecked.png", and false swaps them.
     */
    private void mergeHeader(final NviIO.MpReportIO magParticleTest, final StringBuffer buff){
		final boolean onShore = magParticleTest.getOnShore();
		String onShoreCheckBoxImage = "checked.png";
		String offShoreCheckBoxImage = "unchecked.png";
		if(!onShore){
			onShoreCheckBoxImage = "unchecked.png";
			offShoreCheckBoxImage = "checked.png";
		}
		HtmlReportUtils.replace(buff, "$model.getOnShoreImg()", onShoreCheckBoxImage);
		HtmlReportUtils.replace(buff, "$model.getOffShoreImg()", offShoreCheckBoxImage);
		HtmlReportUtils.replace(buff, "$model.getClientName()", escapeHtml(magParticleTest.getClientName()));
		HtmlReportUtils.replace(buff, "$model.getJobLocation()", escapeHtml(magParticleTest.getJobLocation()));
		HtmlReportUtils.replace(buff, "$model.getInspectionDateTime()", FormatUtils.getDisplayDateFormat().format(magParticleTest.getInspectionDateTime()));
		HtmlReportUtils.replace(buff, "$model.getProjectName()", escapeHtml(magParticleTest.getProjectName()));
		HtmlReportUtils.replace(buff, "$model.getNviJobNo()", escapeHtml(magParticleTest.getNviJobNo()));
		// The report number token is filled with the job number, so both tokens show the same
		// text.
		HtmlReportUtils.replace(buff, "$model.getReportNo()", escapeHtml(magParticleTest.getNviJobNo()));
		HtmlReportUtils.replace(buff, "$model.getBillingAddress()", escapeHtml(magParticleTest.getBillingAddress()));
		HtmlReportUtils.replace(buff, "$model.getPoNo()", escapeHtml(magParticleTest.getPoNo()));
		HtmlReportUtils.replace(buff, "$model.getOcsg()", escapeHtml(magParticleTest.getOcsg()));
		HtmlReportUtils.replace(buff, "$model.getNviProcedure()", escapeHtml(magParticleTest.getNviProcedure()));
		HtmlReportUtils.replace(buff, "$model.getAcceptanceCriteria()", escapeHtml(magParticleTest.getAcceptanceCriteria()));
		// Job description and customer job number are passed through NullUtils.getString before
		// escaping. The other text fields go straight to escapeHtml, which returns null for null
		// input.
		HtmlReportUtils.replace(buff, "$model.getJobDescription()", escapeHtml(NullUtils.getString(magParticleTest.getJobDescription())));
		HtmlReportUtils.replace(buff, "$model.getRefValue()", escapeHtml(magParticleTest.getRefValue()));
		HtmlReportUtils.replace(buff, "$model.getCustomerJobNo()", escapeHtml(NullUtils.getString(magParticleTest.getCustomerJobNo())));
    }

    /**
     * Escapes the five characters special in HTML text and quoted attributes in a single pass, so
     * an inserted "&amp;" is never escaped again. For example, a<"b"> becomes
     * a&lt;&quot;b&quot;&gt;. Null input comes back as null.
     */
    private static String escapeHtml(final String text){
		if(text == null){
			return null;
		}
		// Sized to the input length as a starting capacity; the builder grows when entities longer
		// than one character are appended.
		final StringBuilder out = new StringBuilder(text.length());
		for(final char c : text.toCharArray()){
			switch(c){
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
    }
    
    /**
     * Reads everything from getFinalInfo() except the sketch path and job number, and fills the
     * weld log table from the constructor's list.
     */
    private void mergeBody(final NviIO.MpReportIO magParticleTest, final StringBuffer buff){
		final NviIO.MpFinalInfoReportIOV8 finalInfo = magParticleTest.getFinalInfo();
		final Double surfaceTemperature = finalInfo.getSurfaceTemp();
		// A temperature of exactly 0.0 renders as blank. Any other value is followed by a bold
		// unit, for example 72.5 becomes "72.5<b> Deg.F</b>".
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getSurfaceTemp()", surfaceTemperature.equals(0.0) ? "" : surfaceTemperature+"<b> Deg.F</b>");
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getSurfaceCondition()", escapeHtml(finalInfo.getSurfaceCondition()));
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getProcedureNo()", escapeHtml(finalInfo.getProcedureNo()));
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getLimitations()", escapeHtml(finalInfo.getLimitations()));
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getTechnician().getName()", escapeHtml(finalInfo.getTechnician().getName()));
		// The signature file is located by job number plus the technician's code, and
		// HtmlReportUtils turns that file into the inserted markup.
		HtmlReportUtils.replace(buff, "$model.getTechnicianSig()", HtmlReportUtils.getTechnicianSignature(NvAppUtils.getEmployeeSigFile(magParticleTest.getNviJobNo(), finalInfo.getTechnician().getCode())));
		// Rows are generated from weldLogs starting at weldRowSeqNo, and the resulting buffer is
		// converted to a String for insertion.
		HtmlReportUtils.replace(buff, "$model.getStWeldLogs()", HtmlReportUtils.createStWeldLogsRows(weldLogs, weldRowSeqNo).toString());
		
		final String sketchFilePath = magParticleTest.getSketchFilePath();
		HtmlReportUtils.replace(buff, "$model.getSketchImage()", HtmlReportUtils.getSketchImageFromFile(new File(sketchFilePath)));
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getBlackLightSerialNo()", escapeHtml(finalInfo.getBlackLightSerialNo()));
		// Light intensity values are inserted as returned, without escaping, unlike the serial
		// numbers around them.
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getBlackLightIntensity()", finalInfo.getBlackLightIntensity());
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getWhiteLightIntensity()", finalInfo.getWhiteLightIntensity());
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getLightMeterSerialNo()", escapeHtml(finalInfo.getLightMeterSerialNo()));
		HtmlReportUtils.replace(buff, "$model.getDayLightImg()", finalInfo.getDayLight() ? "checked.png" : "unchecked.png");
		HtmlReportUtils.replace(buff, "$model.getArficialImg()", finalInfo.getArficial() ? "checked.png" : "unchecked.png");
		// Condition is written negated, but the mapping matches the other checkboxes: true gives
		// "checked.png".
		HtmlReportUtils.replace(buff, "$model.getTruck()", (!finalInfo.getTruck()) ? "unchecked.png" : "checked.png");
    }

    private void mergeFooter(final NviIO.MpReportIO magParticleTest, final StringBuffer buff){
    	final NviIO.MpFinalInfoReportIOV8 finalInfo = magParticleTest.getFinalInfo();
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getCustomerRepresentative().getName()", escapeHtml(finalInfo.getCustomerRepresentative().getName()));
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getTotalHours()", ""+finalInfo.getTotalHours());
		// A null travel time is shown as 0. Total hours and mileage are concatenated into strings
		// directly.
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getTravelTime()", ""+(finalInfo.getTravelTime() == null ? 0 : finalInfo.getTravelTime()));
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getMileage()", ""+finalInfo.getMileage());
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getAssistant().getName()", escapeHtml(finalInfo.getAssistant().getName()));
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getSecAssistant().getName()", escapeHtml(finalInfo.getSecondaryAssistant().getName()));
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getClientEmail()", escapeHtml(finalInfo.getClientEmail()));
		HtmlReportUtils.replace(buff, "$model.getClientNumber()", escapeHtml(magParticleTest.getClientNumber()));
		// Concatenating with "" before escaping turns a null remark into the text "null".
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getRemarks()", escapeHtml(""+finalInfo.getRemarks()));
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getPerdiem()", finalInfo.getPerdiem() ? "Yes" : "No");
		// Fills the estimated cost token from getEstimatedCast(), formatted with the shared
		// currency formatter.
		HtmlReportUtils.replace(buff, "$model.getFinalInfo().getEstimatedCost()", FormatUtils.getCurrencyFormatter().format(finalInfo.getEstimatedCast()));

		// Start and end times come from finalInfo but fill tokens named under getJobInfo().
		final String startTime = NvAppUtils.formattedTime(finalInfo.getStartTime());
		final String endTime = NvAppUtils.formattedTime(finalInfo.getEndTime());
		HtmlReportUtils.replace(buff, "$model.getJobInfo().getStartTime()", startTime);
		HtmlReportUtils.replace(buff, "$model.getJobInfo().getEndTime()", endTime);
		HtmlReportUtils.replace(buff, "$model.getGenerator()", (!NullUtils.getBoolean(finalInfo.getGenerator()) ? "No" : "Yes"));
		HtmlReportUtils.replace(buff, "$model.getGeneratorFuelGal()", ""+finalInfo.getGeneratorFuelGal());
		
		// Both inch totals are formatted through doubleFormatter with 2 as its precision argument.
		HtmlReportUtils.replace(buff, "$totalInchesInspected", ""+FormatUtils.doubleFormatter(2, magParticleTest.getTotalInchesInspected()));
		HtmlReportUtils.replace(buff, "$totalInchesRejected", ""+FormatUtils.doubleFormatter(2, magParticleTest.getTotalInchesRejected()));
    }

    
}

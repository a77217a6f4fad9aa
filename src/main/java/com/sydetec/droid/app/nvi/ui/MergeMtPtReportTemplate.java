/*
 * Fills the placeholders of an MT/PT inspection report HTML template, held in a buffer the caller
 * owns, with values from an MpReportIO, its weld logs and job files on disk.
 * mergeModelWithTemplate is the single entry point and runs the private merge steps in turn:
 * header fields, then the magnetic-particle and penetrant sections, each gated by a per-job flag
 * read from the database service. After those come the body, footer, materials, client signature
 * and finally the extra header fields. Most text fields pass through escapeHtml before insertion.
 * Image names, signature and sketch markup, and formatted numbers go in as produced.
 */
package com.sydetec.droid.app.nvi.ui;

import android.text.TextUtils;

import com.sydetec.appdroid.sharedio.nvi.NviIO.MpFinalInfoReportIOV8;
import com.sydetec.appdroid.sharedio.nvi.NviIO.MpReportIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.UtMpWeldLogReportIOV2;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils.SaveResponse;

import java.io.File;
import java.util.List;

public class MergeMtPtReportTemplate {
    private final NvMainActivity ctxt;
    private final MpReportIO reportIO;
    private final List<UtMpWeldLogReportIOV2> weldLogs;
    /**
     * Picks the client-specific variant: it adds the secondary technician signature and selects
     * the footer title family.
     */
    private final boolean isCameronClientType;
    private final StringBuffer buffer;
    /**
     * May be null; it is read only when no client signature file exists, to decide between an
     * error label and the sign button.
     */
    private final SaveResponse saveResponse;

    public MergeMtPtReportTemplate(NvMainActivity ctxt, MpReportIO reportIO, List<UtMpWeldLogReportIOV2> weldLogs,
                                   boolean isCameronClientType, StringBuffer buffer, SaveResponse saveResponse){
        this.ctxt = ctxt;
        this.reportIO = reportIO;
        this.weldLogs = weldLogs;
        this.isCameronClientType = isCameronClientType;
        this.buffer = buffer;
        this.saveResponse = saveResponse;
    }

    /**
     * A null value is passed through as null rather than being encoded.
     */
    private static String escapeHtml(String value){
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    public void mergeModelWithTemplate(){
        mergeHeader(reportIO, buffer);
        String nviJobNo = reportIO.getNviJobNo();
        INvDbService dbService = INvDbService.Factory.get();
        // The MT and PT enable flags are looked up by job number and handed to the section
        // mergers, which decide how to render with them.
        boolean isMtFlag = dbService.isMtFlagEnabled(nviJobNo);
        HtmlReportUtils.mergeMagneticParticleTesting(reportIO.getMagneticParticleTesting(), buffer, isMtFlag);
        boolean isPtFlag = dbService.isPtFlagEnabled(nviJobNo);
        HtmlReportUtils.mergePenetrantTesting(reportIO.getPenetrantTesting(), buffer, isPtFlag);
        mergeBody(reportIO, buffer, isCameronClientType);
        mergeFooter(buffer, reportIO, isCameronClientType);

        String materialCombinedHtml = "";
        // With no materials, the placeholder is replaced by an empty string.
        if(reportIO.getMaterials().size()>0){materialCombinedHtml= HtmlReportUtils.mergeMaterials(reportIO.getMaterials());}
        HtmlReportUtils.replace(buffer, "$materials", materialCombinedHtml);
        // The client signature file is located by the job number alone.
        File clientSigFile = NvAppUtils.getClientSigFile(reportIO.getNviJobNo());
        // The client signature slot has three outcomes. It gets an image when the signature file
        // exists. Otherwise it gets an error label when the save response reports an error, and
        // failing that a click-to-sign button that receives the no-signature-needed setting.
        if(clientSigFile.exists()){
            String clientSigImage = HtmlReportUtils.getClientSigImage(clientSigFile.getAbsolutePath());
            HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", clientSigImage);
        }else{
            if(saveResponse!=null&&saveResponse.isError()){
                HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", HtmlReportUtils.getCompleteJobFirstErrorLabel(saveResponse.getErrorMsg()));
            }else{
                HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", HtmlReportUtils.getClickToSignButton(reportIO.getNoSigNeeded()));
            }

        }
        // Runs for every report, whatever the client-type flag is.
        mergeCameronHeader(reportIO, buffer);
    }

    private void mergeHeader(final MpReportIO reportIO, final StringBuffer buffer){
        // Exactly one of the two shore images is checked: onshore true checks the onshore box,
        // otherwise the offshore box is checked.
        boolean isOnshore = reportIO.getOnShore();
        String onShoreCheckImg = "unchecked.png";
        String offShoreCheckImg = "checked.png";
        if(isOnshore){
            onShoreCheckImg = "checked.png";
            offShoreCheckImg = "unchecked.png";
        }
        HtmlReportUtils.replace(buffer, "$model.getOnShoreImg()", onShoreCheckImg);
        HtmlReportUtils.replace(buffer, "$model.getOffShoreImg()", offShoreCheckImg);
        HtmlReportUtils.replace(buffer, "$model.getClientName()", escapeHtml(reportIO.getClientName()));
        HtmlReportUtils.replace(buffer, "$model.getJobLocation()", escapeHtml(reportIO.getJobLocation()));
        // The inspection date goes through the shared display date format and is not escaped.
        HtmlReportUtils.replace(buffer, "$model.getInspectionDateTime()", FormatUtils.getDisplayDateFormat().format(reportIO.getInspectionDateTime()));
        HtmlReportUtils.replace(buffer, "$model.getProjectName()", escapeHtml(reportIO.getProjectName()));
        HtmlReportUtils.replace(buffer, "$model.getNviJobNo()", escapeHtml(reportIO.getNviJobNo()));
        // The report number placeholder is filled with the job number.
        HtmlReportUtils.replace(buffer, "$model.getReportNo()", escapeHtml(reportIO.getNviJobNo()));
        HtmlReportUtils.replace(buffer, "$model.getBillingAddress()", escapeHtml(reportIO.getBillingAddress()));
        HtmlReportUtils.replace(buffer, "$model.getPoNo()", escapeHtml(reportIO.getPoNo()));
        HtmlReportUtils.replace(buffer, "$model.getOcsg()", escapeHtml(reportIO.getOcsg()));
        HtmlReportUtils.replace(buffer, "$model.getNviProcedure()", escapeHtml(reportIO.getNviProcedure()));
        HtmlReportUtils.replace(buffer, "$model.getAcceptanceCriteria()", escapeHtml(reportIO.getAcceptanceCriteria()));
        HtmlReportUtils.replace(buffer, "$model.getJobDescription()", escapeHtml(NullUtils.getString(reportIO.getJobDescription())));
        HtmlReportUtils.replace(buffer, "$model.getRefValue()", escapeHtml(reportIO.getRefValue()));
	HtmlReportUtils.replace(buffer, "$model.getCustomerJobNo()", escapeHtml(NullUtils.getString(reportIO.getCustomerJobNo())));
    }

    private void mergeBody(final MpReportIO reportIO, final StringBuffer buffer, final boolean isCameronClientType){
        MpFinalInfoReportIOV8 finalInfoIO = reportIO.getFinalInfo();
        Double surfaceTemp = finalInfoIO.getSurfaceTemp();
        // A temperature of exactly 0.0 leaves the field blank. Any other value is followed by a
        // bold Deg.F unit, so 72.5 renders as 72.5 followed by the unit markup.
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSurfaceTemp()", (surfaceTemp.equals(0.0) ? "" : surfaceTemp + "<b> Deg.F</b>"));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSurfaceCondition()", escapeHtml(finalInfoIO.getSurfaceCondition()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getProcedureNo()", escapeHtml(finalInfoIO.getProcedureNo()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getLimitations()", escapeHtml(finalInfoIO.getLimitations()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTechnician().getName()", escapeHtml(finalInfoIO.getTechnician().getName()));
        // The technician's signature file is located by job number and technician code, and
        // getTechnicianSignature turns that file into markup.
        File sigFile = NvAppUtils.getEmployeeSigFile(reportIO.getNviJobNo(), finalInfoIO.getTechnician().getCode());
        HtmlReportUtils.replace(buffer, "$model.getTechnicianSig()", HtmlReportUtils.getTechnicianSignature(sigFile));
        // Only the client-type variant fills the secondary signature, using the assistant's code;
        // otherwise this method leaves that placeholder in the buffer.
        if(isCameronClientType){
            HtmlReportUtils.replace(buffer, "$model.getSecTechnicianSig()", HtmlReportUtils.getTechnicianSignature(NvAppUtils.getEmployeeSigFile(reportIO.getNviJobNo(), finalInfoIO.getAssistant().getCode())));
        }
        // HtmlReportUtils generates the weld log rows from the list given to the constructor, with
        // false as the second argument.
        HtmlReportUtils.replace(buffer, "$model.getWeldLogs()", HtmlReportUtils.createWeldLogsRows(weldLogs, false).toString());
        String sketchFilePath = reportIO.getSketchFilePath();
        // getSketchImageFromFile builds the image markup from the file at the report's sketch
        // path.
        HtmlReportUtils.replace(buffer, "$model.getSketchImage()", HtmlReportUtils.getSketchImageFromFile(new File(sketchFilePath)));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getBlackLightSerialNo()", escapeHtml(finalInfoIO.getBlackLightSerialNo()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getBlackLightIntensity()", escapeHtml(finalInfoIO.getBlackLightIntensity()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getWhiteLightIntensity()", escapeHtml(finalInfoIO.getWhiteLightIntensity()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getLightMeterSerialNo()", escapeHtml(finalInfoIO.getLightMeterSerialNo()));
        // Each lighting or truck option maps to a checked or an unchecked image name.
        HtmlReportUtils.replace(buffer, "$model.getDayLightImg()", finalInfoIO.getDayLight()? "checked.png":"unchecked.png");
        HtmlReportUtils.replace(buffer, "$model.getArficialImg()", finalInfoIO.getArficial()? "checked.png":"unchecked.png");
        HtmlReportUtils.replace(buffer, "$model.getTruck()", finalInfoIO.getTruck() ? "checked.png" : "unchecked.png");

    }

    private void mergeFooter(final StringBuffer buffer, final MpReportIO reportIO, final boolean isCameronClientType){
        MpFinalInfoReportIOV8 finalInfoIO = reportIO.getFinalInfo();
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getCustomerRepresentative().getName()", escapeHtml(finalInfoIO.getCustomerRepresentative().getName()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTotalHours()", finalInfoIO.getTotalHours() + "");
        Double travelTime = finalInfoIO.getTravelTime();
        // A missing travel time is shown as 0.0.
        if(travelTime == null){ travelTime = 0.0;}
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTravelTime()", travelTime + "");
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getMileage()", finalInfoIO.getMileage() + "");
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getAssistant().getName()", escapeHtml(finalInfoIO.getAssistant().getName()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSecAssistant().getName()", escapeHtml(finalInfoIO.getSecondaryAssistant().getName()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getClientEmail()", escapeHtml(finalInfoIO.getClientEmail()));
        HtmlReportUtils.replace(buffer, "$model.getClientNumber()", escapeHtml(reportIO.getClientNumber()));
        // Concatenating with an empty string turns a null remark into the text null before
        // escaping.
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getRemarks()", escapeHtml(finalInfoIO.getRemarks() + ""));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getPerdiem()", finalInfoIO.getPerdiem() ? "Yes" : "No");
        // The estimated cost goes through the shared currency formatter, while hours, mileage and
        // fuel are inserted by plain string conversion.
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getEstimatedCost()", FormatUtils.getCurrencyFormatter().format(finalInfoIO.getEstimatedCast()));
        String startTime = NvAppUtils.formattedTime(finalInfoIO.getStartTime());
        String endTime = NvAppUtils.formattedTime(finalInfoIO.getEndTime());
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getStartTime()", startTime);
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getEndTime()", endTime);
        HtmlReportUtils.replace(buffer, "$model.getGenerator()", (NullUtils.getBoolean(finalInfoIO.getGenerator()))?"Yes":"No");
        HtmlReportUtils.replace(buffer, "$model.getGeneratorFuelGal()", finalInfoIO.getGeneratorFuelGal() + "");

        String footerTitle = "";
        // The footer title depends on two things. The client-type flag picks the Rev. 1.0 titles
        // over the Rev. 4.0 ones, and a job number containing PT picks the PT wording over MT. For
        // example, a job number containing PT without the flag gives the PT Report Rev. 4.0 title.
        if(isCameronClientType){
            if(reportIO.getNviJobNo().contains("PT")){
                footerTitle = "Cameron PT Report Rev. 1.0";
            }else {
                footerTitle = "Cameron MT Report Rev. 1.0";
            }
        }else {
            if(reportIO.getNviJobNo().contains("PT")){
                footerTitle = "NVI PT Report Rev. 4.0";
            }else{
                footerTitle = "NVI MT Report Rev. 4.0";
            }
        }
        HtmlReportUtils.replace(buffer, "$footerTitle", footerTitle);
    }

    /**
     * Called last in mergeModelWithTemplate; each value is escaped like the other header text.
     */
    private void mergeCameronHeader(final MpReportIO reportIO, final StringBuffer buffer){
        HtmlReportUtils.replace(buffer, "$model.getWorkOrderNo()", escapeHtml(reportIO.getWorkOrderNo()));
        HtmlReportUtils.replace(buffer, "$model.getScanPlanReportNo()", escapeHtml(reportIO.getScanPlanReportNo()));
        HtmlReportUtils.replace(buffer, "$model.getXdoc()", escapeHtml(reportIO.getXdoc()));
        HtmlReportUtils.replace(buffer, "$model.getPartNo()", escapeHtml(reportIO.getPartNo()));
        HtmlReportUtils.replace(buffer, "$model.getOperationNo()", escapeHtml(reportIO.getOperationNo()));
        HtmlReportUtils.replace(buffer, "$model.getWitness()", escapeHtml(reportIO.getWitness()));
        HtmlReportUtils.replace(buffer, "$model.getCameronSerialNo()", escapeHtml(reportIO.getCameronSerialNo()));
        HtmlReportUtils.replace(buffer, "$model.getNcr()", escapeHtml(reportIO.getNcr()));
    }
}

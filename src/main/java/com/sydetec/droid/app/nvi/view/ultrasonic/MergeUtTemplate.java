/*
 * Fills an HTML report template, held in a StringBuffer the caller supplies, by replacing $model
 * placeholder tokens with values from an ultrasonic job report and one report specific to the
 * variant. A caller picks one of three constructors to supply thickness locations, structural weld
 * logs or ultrasonic weld logs, then calls mergeModelWithTemplate. That method runs the header,
 * body, footer and work-order merges, then the testing or thickness fields chosen by the
 * UtVariantInfo flags, and inserts the generated table rows last. Every step edits the same buffer
 * in place, so the finished HTML is read from that buffer afterwards. Rows for search units, AWS
 * indications, probes and thickness locations are built here by string concatenation; weld log
 * rows come from HtmlReportUtils.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.db.UtVariantInfo;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MergeUtTemplate {

    /**
     * Structural weld logs rendered by HtmlReportUtils.createStWeldLogsRows; an empty list unless
     * the second constructor was used.
     */
    private final ArrayList<NviIO.StWeldLogReportIO> stWeldLogs;
    /**
     * Ultrasonic weld logs for the default row branch of mergeModelWithTemplate; an empty list
     * unless the third constructor was used.
     */
    private final ArrayList<NviIO.UtMpWeldLogReportIOV2> utWeldlogs;
    /**
     * Starting row number for structural weld log rows and thickness location rows; the ultrasonic
     * weld log rows never read it.
     */
    private final int weldRowSeqNo;
    /**
     * Template text that every merge step edits in place; the caller keeps the same reference and
     * reads the finished HTML from it.
     */
    private final StringBuffer buffer;
    /**
     * Job report shared by all variants; the header, body, footer and work-order merges
     * dereference it unconditionally, so every constructor needs a non-null one.
     */
    private final NviIO.UtJobReportIO reportIO;
    /**
     * Testing fields; null when built with the thickness constructor, and dereferenced only in
     * mergeUtTestingModelWithTemplate and getProbeDetails.
     */
    private final NviIO.UtTestingReportIO testingReportIO;
    /**
     * Thickness fields; null for both testing constructors and read only by
     * mergeUtThicknessModelWithTemplate.
     */
    private final NviIO.UtThicknessReportIO thicknessReportIO;
    /**
     * Flags that decide which variant placeholders and which set of rows mergeModelWithTemplate
     * fills.
     */
    private final UtVariantInfo variantInfo;
    /**
     * Thickness measurement locations; an empty list unless the first constructor was used.
     */
    private final List<NviIO.UtLocationIO> locations;

    /**
     * Builds a merger for the thickness variant: locations supply the rows, the testing report
     * stays null, and both weld log lists start empty so no branch receives a null list.
     */
    public MergeUtTemplate(NviIO.UtJobReportIO jobReportIO, NviIO.UtThicknessReportIO thicknessReportIO, StringBuffer buffer, List<NviIO.UtLocationIO> locations, int weldRowSeqNo, UtVariantInfo variantInfo) {
        this.reportIO = jobReportIO;
        this.testingReportIO = null;
        this.thicknessReportIO = thicknessReportIO;
        this.buffer = buffer;
        this.stWeldLogs = new ArrayList<>();
        this.utWeldlogs = new ArrayList<>();
        this.locations = locations;
        this.weldRowSeqNo = weldRowSeqNo;
        this.variantInfo = variantInfo;
    }

    /**
     * Builds a merger for the structural variant, whose weld log rows are numbered from
     * weldRowSeqNo; the thickness report is null and the other two lists start empty.
     */
    public MergeUtTemplate(NviIO.UtJobReportIO jobReportIO, NviIO.UtTestingReportIO testingReportIO, StringBuffer buffer, ArrayList<NviIO.StWeldLogReportIO> stWeldLogs, int weldRowSeqNo,UtVariantInfo variantInfo) {
        this.reportIO = jobReportIO;
        this.testingReportIO = testingReportIO;
        this.thicknessReportIO = null;
        this.buffer = buffer;
        this.stWeldLogs = stWeldLogs;
        this.weldRowSeqNo = weldRowSeqNo;
        this.variantInfo = variantInfo;
        this.utWeldlogs = new ArrayList<>();
        this.locations=new ArrayList<>();
    }

    /**
     * Builds a merger for the ultrasonic testing variant using V2 weld logs; the thickness report
     * is null, so the variant flags must route mergeModelWithTemplate to the testing fields rather
     * than the thickness fields.
     */
    public MergeUtTemplate(NviIO.UtJobReportIO jobReportIO, NviIO.UtTestingReportIO testingReportIO, StringBuffer buffer, int weldRowSeqNo,UtVariantInfo variantInfo,ArrayList<NviIO.UtMpWeldLogReportIOV2> utWeldlogs) {
        this.reportIO = jobReportIO;
        this.testingReportIO = testingReportIO;
        this.thicknessReportIO = null;
        this.buffer = buffer;
        this.stWeldLogs = new ArrayList<>();
        this.utWeldlogs = utWeldlogs;
        this.weldRowSeqNo = weldRowSeqNo;
        this.locations=new ArrayList<>();
        this.variantInfo = variantInfo;
    }

    /**
     * Runs every merge step against the shared buffer and returns nothing; the result stays in the
     * buffer. saveResponse matters only when the client signature file is missing, where an error
     * response turns into a visible label.
     */
    public void mergeModelWithTemplate(NvAppUtils.SaveResponse saveResponse) {
        // The shared sections run first and in the same order for every variant, because they read
        // only reportIO.
        mergeHeader();
        mergeBody();
        mergeFooter(saveResponse);
        mergeCameronHeader();
        // utTesting and utStructural share the testing field set; utThickness is checked only when
        // neither is set, so a variant flagged for both testing and thickness gets the testing
        // fields.
        if (variantInfo.utTesting || variantInfo.utStructural) {
            mergeUtTestingModelWithTemplate();
        } else if (variantInfo.utThickness) {
            mergeUtThicknessModelWithTemplate();
        }
        // Rows are chosen in a different order than fields: utStructural comes first, then
        // utThickness, and every other case, plain utTesting included, falls through to ultrasonic
        // weld log rows. Because rows are inserted after every field placeholder has been
        // replaced, text inside the rows is never matched by those earlier replacements.
        if(variantInfo.utStructural) {
            // Structural rows are numbered starting from weldRowSeqNo.
            StringBuffer weldLogRows = HtmlReportUtils.createStWeldLogsRows(stWeldLogs, weldRowSeqNo);
            HtmlReportUtils.replace(buffer, "$model.getStWeldLogs()", weldLogRows.toString());
        } else if(variantInfo.utThickness){
            // Location rows start at weldRowSeqNo; for example, a start of 1 with three locations
            // gives rows numbered 1, 2 and 3.
            StringBuffer thicknessRows=getLocationDetails(locations,weldRowSeqNo);
            HtmlReportUtils.replace(buffer, "$model.getLocations()", thicknessRows.toString());
        }
        else {
            // These rows take no starting number, so weldRowSeqNo has no effect in this branch.
            StringBuffer weldLogRows = HtmlReportUtils.createWeldLogsRows(utWeldlogs,false);
            HtmlReportUtils.replace(buffer, "$model.getWeldLogRows()", weldLogRows.toString());
        }
    }

    /**
     * Fills the search unit rows, the optional AWS table and the sketch image; all three come from
     * reportIO.
     */
    private void mergeBody() {
        HtmlReportUtils.replace(buffer, "$model.getSearchUnits()", getSearchUnitsRow(reportIO));
        // With no AWS reports the whole table, header rows included, is replaced by an empty
        // string instead of showing an empty grid.
        String awsReportTable = (reportIO.getAwsReports().size() > 0) ? getAwsReportTable(reportIO) : "";
        HtmlReportUtils.replace(buffer, "$model.getAwsTable()", awsReportTable);
        String sketchFilePath = reportIO.getSketchFilePath();
        // The sketch path is wrapped in a File for HtmlReportUtils, and the string it returns
        // replaces the sketch placeholder.
        File sketchFile = new File(sketchFilePath);
        String sketchImage = HtmlReportUtils.getSketchImageFromFile(sketchFile);
        HtmlReportUtils.replace(buffer, "$model.getSketchImage()", sketchImage);
    }

    /**
     * Fills the sign-off section: people, numeric totals, signatures, times, materials, and either
     * the client signature or an error label.
     */
    private void mergeFooter(NvAppUtils.SaveResponse saveResponse) {
        // Footer Section
        NviIO.UtFinalInfoReportIOV5 finalInfo = reportIO.getFinalInfo();
        // Each person field reads a nested name, so final info must carry the customer
        // representative, both technicians and both assistants even when a role is unfilled.
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getCustomerRepresentative().getName()", finalInfo.getCustomerRepresentative().getName());
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getClientEmail()", finalInfo.getClientEmail());
        HtmlReportUtils.replace(buffer, "$model.getClientNumber()", reportIO.getClientNumber());
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTechnician().getName()", finalInfo.getTechnician().getName());
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSecTechnician().getName()", finalInfo.getSecTechnician().getName());
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getAssistant().getName()", finalInfo.getAssistant().getName());
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSecAssistant().getName()", finalInfo.getSecAssistant().getName());

        // Zero hours prints as blank instead of 0.0; any other value uses Double's string form, so
        // 2.5 prints as 2.5 and 3 prints as 3.0.
        Double totalHours = finalInfo.getTotalHours();
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTotalHours()", totalHours.equals(0.0) ? "" : "" + totalHours);

        // A missing travel time is treated as 0.0, so it follows the same blank-for-zero path as
        // hours and mileage.
        Double travelTime = finalInfo.getTravelTime() != null ? finalInfo.getTravelTime().doubleValue() : 0.0;
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTravelTime()", travelTime.equals(0.0) ? "" : "" + travelTime);

        Double mileage = finalInfo.getMileage();
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getMileage()", mileage.equals(0.0) ? "" : "" + mileage);

        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getMaterial()", finalInfo.getMaterial());
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getRemarks()", finalInfo.getRemarks());
        // The per diem flag renders as Yes or No rather than true or false.
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getPerdiem()", finalInfo.getPerdiem() ? "Yes" : "No");

        // Signature files are looked up by job number and employee code, once for the technician
        // and once for the second technician; assistants get no signature.
        File techFile = NvAppUtils.getEmployeeSigFile(reportIO.getNviJobNo(), finalInfo.getTechnician().getCode());
        String techSignature = HtmlReportUtils.getTechnicianSignature(techFile);
        HtmlReportUtils.replace(buffer, "$model.getTechnicianSig()", techSignature);

        File secTechFile = NvAppUtils.getEmployeeSigFile(reportIO.getNviJobNo(), finalInfo.getSecTechnician().getCode());
        String secTechSignature = HtmlReportUtils.getTechnicianSignature(secTechFile);
        HtmlReportUtils.replace(buffer, "$model.getSecTechnicianSig()", secTechSignature);

        // Start and end times come from final info but fill the placeholders named under job info.
        String jobStartTime = NvAppUtils.formattedTime(finalInfo.getStartTime());
        String jobEndTime = NvAppUtils.formattedTime(finalInfo.getEndTime());
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getStartTime()", jobStartTime);
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getEndTime()", jobEndTime);

        // An empty materials list yields an empty string, and mergeMaterials is not called.
        String materials = (reportIO.getMaterials().size() > 0) ? HtmlReportUtils.mergeMaterials(reportIO.getMaterials()) : "";
        HtmlReportUtils.replace(buffer, "$materials", materials);

        File clientSigFile = NvAppUtils.getClientSigFile(reportIO.getNviJobNo());
        // The client signature has three outcomes: the stored image when the file exists,
        // otherwise an error label when saveResponse reports an error, otherwise blank. A null
        // saveResponse counts as no error.
        if (clientSigFile.exists()) {
            String clientSigImage = HtmlReportUtils.getClientSigImage(clientSigFile.getAbsolutePath());
            HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", clientSigImage);
        } else {
            if (saveResponse != null && saveResponse.isError()) {
                HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", HtmlReportUtils.getCompleteJobFirstErrorLabel(saveResponse.getErrorMsg()));
            } else {
                HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", "");
            }
        }
    }

    /**
     * Fills the job header and the first and second instrument blocks from reportIO and its job
     * info.
     */
    private void mergeHeader() {
        // Header Section
        HtmlReportUtils.replace(buffer, "$model.getClientName()", reportIO.getClientName());
        HtmlReportUtils.replace(buffer, "$model.getJobLocation()", reportIO.getJobLocation());
        HtmlReportUtils.replace(buffer, "$model.getInspectionDate()", FormatUtils.getDisplayDateFormat().format(reportIO.getInspectionDateTime()));
        HtmlReportUtils.replace(buffer, "$model.getProjectName()", reportIO.getProjectName());
        HtmlReportUtils.replace(buffer, "$model.getBillingAddress()", reportIO.getBillingAddress());
        HtmlReportUtils.replace(buffer, "$model.getPoNo()", reportIO.getPoNo());
        HtmlReportUtils.replace(buffer, "$model.getNviJobNo()", reportIO.getNviJobNo());
        HtmlReportUtils.replace(buffer, "$model.getOcsg()", reportIO.getOcsg());
        HtmlReportUtils.replace(buffer, "$model.getNviProcedure()", reportIO.getNviProcedure());
        HtmlReportUtils.replace(buffer, "$model.getAcceptanceCriteria()", reportIO.getAcceptanceCriteria());
        HtmlReportUtils.replace(buffer, "$model.getJobDesc()", reportIO.getJobDesc());

        NviIO.UtJobInfoReportIOV4 jobInfo = reportIO.getJobInfo();
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getInstrumentMake()", jobInfo.getInstrumentMake());
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getModel()", jobInfo.getModel());
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getSerialNo()", jobInfo.getSerialNo());

        // Calibration dates are optional; a null date leaves the placeholder blank instead of
        // being formatted.
        String calDate = (jobInfo.getCalDate() != null) ? FormatUtils.getDisplayDateFormat().format(jobInfo.getCalDate()) : "";
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getCalDate()", calDate);
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getSecInstrumentMake()", jobInfo.getSecInstrumentMake());
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getSecModel()", jobInfo.getSecModel());
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getSecSerialNo()", jobInfo.getSecSerialNo());

        String secCalDate = (jobInfo.getSecCalDate() != null) ? FormatUtils.getDisplayDateFormat().format(jobInfo.getSecCalDate()) : "";
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getSecCalDate()", secCalDate);

        Double cableLength = jobInfo.getCableLength();
        // A zero cable length prints blank; any other value prints in Double's string form, so a
        // length of 6 prints as 6.0.
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getCableLength()", (!cableLength.equals(0.0)) ? "" + cableLength : "");

        // Units are appended here, so the template holds only the value slot: a range v prints as
        // "v inches" and a surface transfer t prints as "t dB".
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getRange() ", jobInfo.getRange() + " inches");
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getSurfaceTransfer()", jobInfo.getSurfaceTransfer() + " dB");
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getReferenceBlock()", jobInfo.getReferenceBlock());
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getStandardBlock()", jobInfo.getStandardBlock());
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getCouplant()", jobInfo.getCouplantDesc());

        HtmlReportUtils.replace(buffer, "$model.getRefValue()", reportIO.getRefValue());
        HtmlReportUtils.replace(buffer, "$model.getCustomerJobNo()", NullUtils.getString(reportIO.getCustomerJobNo()));
    }

    /**
     * Concatenates one table row per search unit in list order; an empty list gives an empty
     * string, leaving the search unit table without rows.
     */
    private String getSearchUnitsRow(NviIO.UtJobReportIO reportIO) {
        StringBuffer buffer = new StringBuffer();
        for (NviIO.UtSearchUnitReportIO searchUnitReportIO : reportIO.getSearchUnits()) {
            StringBuffer row = new StringBuffer(getSearchUnitRow(searchUnitReportIO));
            buffer.append(row);
        }
        return buffer.toString();
    }

    /**
     * Lays out one search unit as a row of three equal-width cells, each holding two labelled
     * values: probe type and nominal angle, frequency and size, then gain and serial number.
     */
    private String getSearchUnitRow(NviIO.UtSearchUnitReportIO searchUnitReportIO) {
        return "<tr>" +
                "<td width='33%' class='border-left-right-bottom'>" +
                "<b>Probe Type: </b>" +
                searchUnitReportIO.getProbeType() +
                "<br/>" +
                " <b>Nominal Angle: </b>" +
                searchUnitReportIO.getNominalAngle() +
                "</td>" +
                "<td width='33%' class='border-right-bottom'>" +
                "<b>Probe Freq.: </b>" +
                searchUnitReportIO.getProbeFreq() +
                "<br/>" +
                " <b>Probe Size: </b>" +
                searchUnitReportIO.getProbeSize() +
                "</td>" +
                "<td width='33%' class='border-right-bottom'>" +
                "<b>Reference Gain: </b>" +
                searchUnitReportIO.getGain() +
                "<br/> " +
                "<b>Serial No.: </b>" +
                searchUnitReportIO.getSerialNo() +
                " </td></tr>";
    }

    /**
     * Wraps the AWS indication rows in a table whose three header rows add up to 15 columns: four
     * identity columns spanning all header rows, four decibel columns labelled a to d, five
     * discontinuity measurements, and status plus remarks under disposition. The colspan of 15 on
     * the title row has to stay equal to that count and to the 15 cells each data row emits.
     */
    private String getAwsReportTable(NviIO.UtJobReportIO reportIO) {
        return "<table width='100%' border='1' cellspacing='0' cellpadding='0' >" +
                "<tr><td colspan='15' align='center' style='font-size:16px'> AWS Nontubular Examination </td></tr>" +
                "<tr>" +
                "<td rowspan='3' class='aws-text'>Indication No.</td>" +
                "<td rowspan='3' class='aws-text'>Transducer Angle</td>" +
                "<td rowspan='3' class='aws-text'>Face</td>" +
                "<td rowspan='3' class='aws-text'>Leg</td>" +
                "<td colspan='4' align='center'><b>Decibels</b></td>" +
                "<td colspan='5' align='center'><b>Discontinuity</b></td>" +
                "<td colspan='2' align='center'><b>Disposition</b></td>" +
                "</tr>" +
                "<tr><td class='aws-text'>Indication Level</td>" +
                "<td class='aws-text'>Reference Level</td>" +
                "<td class='aws-text'>Attenuation Factor</td>" +
                "<td class='aws-text'>Indication Rating</td>" +
                "<td rowspan='2' class='aws-text'>Length</td>" +
                "<td rowspan='2' class='aws-text'>Angular Distance</td>" +
                "<td rowspan='2' class='aws-text'>Depth</td>" +
                "<td rowspan='2' class='aws-text'>Distance From X </td>" +
                "<td rowspan='2' class='aws-text'>Distance From Y </td>" +
                "<td rowspan='2' class='aws-text'>Status </td>" +
                "<td width='10%' rowspan='2' class='aws-text'>Remarks </td>" +
                "</tr>" +
                "<tr><td class='aws-text'>a</td>" +
                "<td class='aws-text'>b</td>" +
                "<td class='aws-text'>c</td>" +
                "<td class='aws-text'>d</td>" +
                "</tr>" +
                getAwsReports(reportIO) +
                "</table>";
    }

    /**
     * Appends one row per AWS report in list order; mergeBody calls the table builder only when
     * this list is non-empty.
     */
    private String getAwsReports(NviIO.UtJobReportIO reportIO) {
        StringBuffer buffer = new StringBuffer();
        for (NviIO.UtAwsReportIOV2 awsReportIO : reportIO.getAwsReports()) {
            StringBuffer row = new StringBuffer(getAwsReportRow(awsReportIO));
            buffer.append(row);
        }
        return buffer.toString();
    }

    /**
     * Emits exactly 15 cells in header column order; only the remarks cell uses the left-aligned
     * class, matching the wider remarks header column.
     */
    private String getAwsReportRow(NviIO.UtAwsReportIOV2 awsReportIO) {
        return "<tr><td class='aws-text'>" +
                awsReportIO.getIndicationNumber() +
                "</td><td class='aws-text'>" +
                awsReportIO.getTransducerAngle() +
                "</td><td class='aws-text'>" +
                awsReportIO.getFace() +
                "</td><td class='aws-text'>" +
                awsReportIO.getLeg() +
                "</td><td class='aws-text'>" +
                awsReportIO.getIndicationLevel() +
                "</td><td class='aws-text'>" +
                awsReportIO.getReferenceLevel() +
                "</td><td class='aws-text'>" +
                awsReportIO.getAttenuationFactor() +
                "</td><td class='aws-text'>" +
                awsReportIO.getIndicationRating() +
                "</td><td class='aws-text'>" +
                awsReportIO.getLength() +
                "</td><td class='aws-text'>" +
                awsReportIO.getAngularDistance() +
                "</td><td class='aws-text'>" +
                awsReportIO.getDepth() +
                "</td><td class='aws-text'>" +
                awsReportIO.getDistanceX() +
                "</td><td class='aws-text'>" +
                awsReportIO.getDistanceY() +
                "</td><td class='aws-text'>" +
                awsReportIO.getStatus() +
                "</td><td class='aws-text-left-align'>" +
                awsReportIO.getRemarks() +
                "</td></tr>";
    }


    /**
     * Fills the work order, scan plan, part, operation, witness, serial and NCR fields from
     * reportIO; mergeModelWithTemplate calls it for every variant.
     */
    private void mergeCameronHeader() {
        HtmlReportUtils.replace(buffer, "$model.getWorkOrderNo()", reportIO.getWorkOrderNo());
        HtmlReportUtils.replace(buffer, "$model.getScanPlanReportNo()", reportIO.getScanPlanReportNo());
        HtmlReportUtils.replace(buffer, "$model.getXdoc()", reportIO.getXdoc());
        HtmlReportUtils.replace(buffer, "$model.getPartNo()", reportIO.getPartNo());
        HtmlReportUtils.replace(buffer, "$model.getOperationNo()", reportIO.getOperationNo());
        HtmlReportUtils.replace(buffer, "$model.getWitness()", reportIO.getWitness());
        HtmlReportUtils.replace(buffer, "$model.getCameronSerialNo()", reportIO.getCameronSerialNo());
        HtmlReportUtils.replace(buffer, "$model.getNcr()", reportIO.getNcr());
    }

    /**
     * Fills the calibration, sensitivity, specimen and probe blocks of the testing template, plus
     * the inspected and rejected inch totals.
     */
    private void mergeUtTestingModelWithTemplate() {
        HtmlReportUtils.replace(buffer, "$model.getMfg()", testingReportIO.getMfg());
        HtmlReportUtils.replace(buffer, "$model.getCalType()", testingReportIO.getCalType());
        HtmlReportUtils.replace(buffer, "$model.getCalType1()", testingReportIO.getCalType1());
        HtmlReportUtils.replace(buffer, "$model.getSensitivityType()", testingReportIO.getSensitivityType());
        HtmlReportUtils.replace(buffer, "$model.getSpeimenType()", testingReportIO.getSpeimenType());
        HtmlReportUtils.replace(buffer, "$model.getModel()", testingReportIO.getModel());
        HtmlReportUtils.replace(buffer, "$model.getCalMaterial()", testingReportIO.getCalMaterial());
        HtmlReportUtils.replace(buffer, "$model.getMaterial1()", testingReportIO.getMaterial1());
        HtmlReportUtils.replace(buffer, "$model.getSensitivityMaterial()", testingReportIO.getSensitivityMaterial());
        HtmlReportUtils.replace(buffer, "$model.getSpeimenMaterial()", testingReportIO.getSpeimenMaterial());
        HtmlReportUtils.replace(buffer, "$model.getSlNo()", testingReportIO.getSlNo());
        HtmlReportUtils.replace(buffer, "$model.getCalSlNo()", testingReportIO.getCalSlNo());
        HtmlReportUtils.replace(buffer, "$model.getCalSlNo1()", testingReportIO.getCalSlNo1());
        HtmlReportUtils.replace(buffer, "$model.getSensitivitySlNo()", testingReportIO.getSensitivitySlNo());
        HtmlReportUtils.replace(buffer, "$model.getSpeimenTemp()", testingReportIO.getSpeimenTemp());
        String calDate = (testingReportIO.getCalDate() != null) ? FormatUtils.getDisplayDateFormat().format(testingReportIO.getCalDate()) : "";
        HtmlReportUtils.replace(buffer, "$model.getCalDate()", calDate);
        HtmlReportUtils.replace(buffer, "$model.getCalReflectorType()", testingReportIO.getCalReflectorType());
        HtmlReportUtils.replace(buffer, "$model.getCalReflectorType1()", testingReportIO.getCalReflectorType1());
        HtmlReportUtils.replace(buffer, "$model.getSenRreflectorType()", testingReportIO.getSenRreflectorType());
        HtmlReportUtils.replace(buffer, "$model.getInspectionSurface()", testingReportIO.getInspectionSurface());
        HtmlReportUtils.replace(buffer, "$model.getPulser()", testingReportIO.getPulser());
        HtmlReportUtils.replace(buffer, "$model.getReflectorSize()", testingReportIO.getReflectorSize());
        HtmlReportUtils.replace(buffer, "$model.getReflectorSize1()", testingReportIO.getReflectorSize1());
        HtmlReportUtils.replace(buffer, "$model.getSenReflectorSize()", testingReportIO.getSenReflectorSize());
        HtmlReportUtils.replace(buffer, "$model.getSurfaceCondition()", testingReportIO.getSurfaceCondition());
        HtmlReportUtils.replace(buffer, "$model.getFilter()", testingReportIO.getFilter());
        HtmlReportUtils.replace(buffer, "$model.getCouplant()", testingReportIO.getCouplant());
        HtmlReportUtils.replace(buffer, "$model.getTransferCorrection()", testingReportIO.getTransferCorrection());
        HtmlReportUtils.replace(buffer, "$model.getComment()", testingReportIO.getComment());
        // The probe table body is built from the testing report's own probe list, not from the job
        // report's search units.
        HtmlReportUtils.replace(buffer, "$model.getProbeDetails()", getProbeDetails());
        HtmlReportUtils.replace(buffer, "$totalInchesInspected", "" + FormatUtils.doubleFormatter(2, testingReportIO.getTotalInchesInspected()));
        HtmlReportUtils.replace(buffer, "$totalInchesRejected", "" + FormatUtils.doubleFormatter(2, testingReportIO.getTotalInchesRejected()));
    }

    /**
     * Concatenates one row per probe in list order; an empty probe list leaves the probe table
     * body empty.
     */
    private String getProbeDetails() {
        StringBuffer buffer = new StringBuffer();
        for (NviIO.UtProbeReportIO utProbeReportIO : testingReportIO.getProbeDetails()) {
            StringBuffer row = new StringBuffer(getProbeReportRow(utProbeReportIO));
            buffer.append(row);
        }
        return buffer.toString();
    }

    /**
     * Emits 13 cells per probe; the sequence number comes from the probe record itself rather than
     * from a counter, unlike location rows.
     */
    private String getProbeReportRow(NviIO.UtProbeReportIO utProbeReportIO) {
        return "<tr><td height='20px' align='center'>" +
                utProbeReportIO.getSeqNo() +
                "</td><td>" +
                utProbeReportIO.getProbangle() +
                "</td><td>" +
                utProbeReportIO.getProbMfg() +
                "</td><td>" +
                utProbeReportIO.getProbModel() +
                "</td><td>" +
                utProbeReportIO.getProbSlNo() +
                "</td><td>" +
                utProbeReportIO.getProbType() +
                "</td><td>" +
                utProbeReportIO.getWaveMode() +
                "</td><td>" +
                utProbeReportIO.getSize() +
                "</td><td>" +
                utProbeReportIO.getFrequency() +
                "</td><td>" +
                utProbeReportIO.getCable() +
                "</td><td>" +
                utProbeReportIO.getRefDb() +
                "</td><td>" +
                utProbeReportIO.getScanDb() +
                "</td><td>" +
                utProbeReportIO.getRange() +
                "</td></tr>";
    }

    /**
     * Fills the thickness template fields; several placeholder names are shared with the testing
     * method, which works because mergeModelWithTemplate runs at most one of the two.
     */
    private void mergeUtThicknessModelWithTemplate() {
        HtmlReportUtils.replace(buffer, "$model.getType()", thicknessReportIO.getType());
        HtmlReportUtils.replace(buffer, "$model.getProbType()", thicknessReportIO.getProbType());
        HtmlReportUtils.replace(buffer, "$model.getCalMaterial()", thicknessReportIO.getCalMaterial());
        HtmlReportUtils.replace(buffer, "$model.getSensitivityMaterial()", thicknessReportIO.getSensitivityMaterial());
        HtmlReportUtils.replace(buffer, "$model.getMfg()", thicknessReportIO.getMfg());
        HtmlReportUtils.replace(buffer, "$model.getProbMfg()", thicknessReportIO.getProbMfg());
        HtmlReportUtils.replace(buffer, "$model.getCalType()", thicknessReportIO.getCalType());
        HtmlReportUtils.replace(buffer, "$model.getNominalTkns()", thicknessReportIO.getNominalTkns());
        HtmlReportUtils.replace(buffer, "$model.getModel()", thicknessReportIO.getModel());
        HtmlReportUtils.replace(buffer, "$model.getProbModel()", thicknessReportIO.getProbModel());
        HtmlReportUtils.replace(buffer, "$model.getOther()", thicknessReportIO.getOther());
        HtmlReportUtils.replace(buffer, "$model.getInspectionSurface()", thicknessReportIO.getInspectionSurface());
        HtmlReportUtils.replace(buffer, "$model.getSlNo()", thicknessReportIO.getSlNo());
        HtmlReportUtils.replace(buffer, "$model.getSlNo1()", thicknessReportIO.getSlNo1());
        HtmlReportUtils.replace(buffer, "$model.getCalSlNo()", thicknessReportIO.getCalSlNo());
        HtmlReportUtils.replace(buffer, "$model.getSurfaceCondition()", thicknessReportIO.getSurfaceCondition());
        String calDate = (thicknessReportIO.getCalDate() != null) ? FormatUtils.getDisplayDateFormat().format(thicknessReportIO.getCalDate()) : "";
        HtmlReportUtils.replace(buffer, "$model.getCalDate()", calDate);
        HtmlReportUtils.replace(buffer, "$model.getSize()", thicknessReportIO.getSize());
        // The coating flag renders as Yes or No.
        HtmlReportUtils.replace(buffer, "$model.getCoating()", thicknessReportIO.getCoating() ? "Yes" : "No");
        HtmlReportUtils.replace(buffer, "$model.getRange()", thicknessReportIO.getRange());
        HtmlReportUtils.replace(buffer, "$model.getFrequency()", thicknessReportIO.getFrequency());
        HtmlReportUtils.replace(buffer, "$model.getCouplant()", thicknessReportIO.getCouplant());
        HtmlReportUtils.replace(buffer, "$model.getSpeimenTemp()", thicknessReportIO.getSpeimenTemp());
        HtmlReportUtils.replace(buffer, "$model.getGain()", thicknessReportIO.getGain());
        HtmlReportUtils.replace(buffer, "$model.getCable()", thicknessReportIO.getCable());
        HtmlReportUtils.replace(buffer, "$model.getTechniqueType()", thicknessReportIO.getTechniqueType());
        HtmlReportUtils.replace(buffer, "$model.getComment()", thicknessReportIO.getComment());
    }

    /**
     * Builds one five-cell location row; the first cell shows the row number passed in, not a
     * value stored on the location.
     */
    private static String getLocationRow(NviIO.UtLocationIO locationIO, int rowIndex) {
        return "<tr><td height='20px' align='center'>" +
                rowIndex +
                "</td><td>" +
                locationIO.getLocation() +
                "</td><td>" +
                locationIO.getNominal() +
                "</td><td>" +
                locationIO.getMeasured() +
                "</td><td>" +
                locationIO.getComment() +
                "</td></tr>";
    }


    /**
     * Numbers rows consecutively from rowIndex; the parameter is a local copy, so the caller's
     * start value is unchanged. An empty list returns an empty buffer, which replaces the location
     * placeholder with nothing. Being static, it can build rows without a merger instance.
     */
    public static StringBuffer getLocationDetails(List<NviIO.UtLocationIO> locations, int rowIndex) {
        StringBuffer table = new StringBuffer();
        for (NviIO.UtLocationIO location : locations) {
            table.append(getLocationRow(location, rowIndex));
            rowIndex++;
        }
        return table;
    }
}

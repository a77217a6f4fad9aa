/*
 * Fills an HTML report template, held in a shared StringBuffer, with values from one
 * heat-treatment report model. It does this by replacing named "$..." placeholders in place
 * through HtmlReportUtils.replace. The constructor stores the model, the buffer and an optional
 * save result, and mergeModelWithTemplate then runs the section merges in a fixed sequence: report
 * info, specification, weld log rows, consumables, equipment and final info. Free text goes
 * through escapeHtml before insertion, while numbers, formatted dates, yes/no words, image names
 * and generated table markup go in as they are. The caller reads the finished page from the same
 * buffer object it passed in.
 */
package com.sydetec.droid.app.nvi.ui;

import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConfig;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.system.NvRegistry;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;

public class MergeHtTemplate {

    /**
     * Report model read by every merge step; each method fetches the section it needs from it.
     */
    private final NviIO.InsHtReportIOV2       htReportIO;
    /**
     * Template text edited in place by every replace call; the caller owns it and holds the
     * substituted result afterwards.
     */
    private final StringBuffer                buffer;
    /**
     * Result of an earlier save, which may be null; it is consulted only when no client signature
     * file exists, to choose between an error label and a sign button.
     */
    private final NvAppUtils.SaveResponse     saveResponse;

    public MergeHtTemplate(
            NviIO.InsHtReportIOV2 htReportIO, 
            StringBuffer buffer, 
            NvAppUtils.SaveResponse saveResponse
          ){
        super();
        this.htReportIO = htReportIO;
        this.buffer = buffer;
        this.saveResponse = saveResponse;
    }

    /**
     * Runs every section merge against the same buffer, each one reading a different part of
     * htReportIO and filling its own set of placeholders.
     */
    public void mergeModelWithTemplate(){
        mergeReportInfo(htReportIO.getReportInfo());
        mergeHtSpec(htReportIO.getSpecification());
        mergeWeldLogs();
        mergeConsumables(htReportIO.getConsumables());
        mergeHtEquipments(htReportIO.getEquipments());
        mergeFinalInfo();
    }

    private void mergeReportInfo(NviIO.InsReportInformationIOV2 reportInfo){
        // Header and footer are inserted without escaping, so any markup they hold reaches the
        // page as markup.
        HtmlReportUtils.replace(buffer, "$header"                , reportInfo.getHeader());
        HtmlReportUtils.replace(buffer, "$footer"                , reportInfo.getFooter());
        HtmlReportUtils.replace(buffer, "$reportNo"              , escapeHtml(reportInfo.getReportNo()));
        HtmlReportUtils.replace(buffer, "$model.getClientName()" , escapeHtml(reportInfo.getClient()));
        HtmlReportUtils.replace(buffer, "$model.getJobLocation()", escapeHtml(reportInfo.getJobLoc()));
        // The inspection date is formatted with the shared display date format, and the formatter
        // output becomes the whole cell value.
        HtmlReportUtils.replace(buffer, "$model.getInspectionDateTime()", NvConstants.getDisplayDateFormat().format(reportInfo.getInspectionDate()));
        HtmlReportUtils.replace(buffer, "$model.getProjectName()", escapeHtml(reportInfo.getProject()));
        HtmlReportUtils.replace(buffer, "$model.getRefValue()", escapeHtml(reportInfo.getRefValue()));
        HtmlReportUtils.replace(buffer, "$model.getBillingAddress()", escapeHtml(reportInfo.getBillingAddr()));
        HtmlReportUtils.replace(buffer, "$model.getPoNo()", escapeHtml(reportInfo.getAfeOrPo()));
        HtmlReportUtils.replace(buffer, "$model.getOcsg()", escapeHtml(reportInfo.getOcsg()));
        HtmlReportUtils.replace(buffer, "$model.getNviProcedure()", escapeHtml(reportInfo.getNviProcedure()));
        HtmlReportUtils.replace(buffer, "$model.getAcceptanceCriteria()", escapeHtml(reportInfo.getAcceptanceCode()));
        HtmlReportUtils.replace(buffer, "$model.getJobDescription()", escapeHtml(reportInfo.getJobDescription()));
        // The customer job number goes through NullUtils.getString before escaping; it is the only
        // report-info field handled this way.
        HtmlReportUtils.replace(buffer, "$model.getCustomerJobNo()", escapeHtml(NullUtils.getString(reportInfo.getCustomerJobNo())));
    }

    /**
     * Escapes the five HTML special characters. A null input gives null back, not an empty string.
     * Ampersand is escaped too, so text that already holds an entity is escaped again: "&lt;"
     * becomes "&amp;lt;", and "a<b" becomes "a&lt;b".
     */
    private static String escapeHtml(String text){
        if(text == null){
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for(int i = 0; i < text.length(); i++){
            char c = text.charAt(i);
            switch(c){
                case '&':  sb.append("&amp;");  break;
                case '<':  sb.append("&lt;");   break;
                case '>':  sb.append("&gt;");   break;
                case '"':  sb.append("&quot;"); break;
                case '\'': sb.append("&#39;");  break;
                default:   sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Fills the specification placeholders: text fields are escaped, and the two optional dates
     * become an empty string when they are null.
     */
    private void mergeHtSpec(NviIO.HtSpecificationIOV4 spec){
        HtmlReportUtils.replace(buffer, "$specificationInfo.getToUnrestricted()"  , escapeHtml(spec.getToUnrestricted()));
        HtmlReportUtils.replace(buffer, "$specificationInfo.getRateOfRise()"  , escapeHtml(spec.getRateOfRise()));
        HtmlReportUtils.replace(buffer, "$specificationInfo.getFromUnrestricted()" , escapeHtml(spec.getFromUnrestricted()));
        HtmlReportUtils.replace(buffer, "$specificationInfo.getRateOfCool()" , escapeHtml(spec.getRateOfCool()));
        // Three soak temperature fields are combined by NvCommonUtils into one display string,
        // which is then escaped like the other text.
        String soakTemperatureValue = NvCommonUtils.getSoakTemperatureValue(spec.getSoakTemp(), spec.getSoakTemp1(), spec.getSoakTemp2());
        HtmlReportUtils.replace(buffer, "$specificationInfo.getSoakTemp()"  , escapeHtml(soakTemperatureValue));
        HtmlReportUtils.replace(buffer, "$specificationInfo.getSoakPeriod()" , escapeHtml(spec.getSoakPeriod()));
        HtmlReportUtils.replace(buffer, "$specificationInfo.getPreHeatMin()" , escapeHtml(spec.getPreHeatMin()));
        HtmlReportUtils.replace(buffer, "$specificationInfo.getPreHeatMax()" , escapeHtml(spec.getPreHeatMax()));
        HtmlReportUtils.replace(buffer, "$specificationInfo.getInsulationRemove()" , escapeHtml(spec.getInsulationRemove()));
        HtmlReportUtils.replace(buffer, "$specificationInfo.getFurnace()" , escapeHtml(spec.getFurnace()));
        HtmlReportUtils.replace(buffer, "$specificationInfo.getChart()" , escapeHtml(spec.getChart()));
        HtmlReportUtils.replace(buffer, "$specificationInfo.getRecorder()" , escapeHtml(spec.getRecorderType()));
        // A null calibration due date yields "", so the placeholder is blanked rather than showing
        // a formatter error or the word null.
        String calDueDateText = (spec.getCalDueDate()!=null ? NvConstants.getDisplayDateFormat().format(spec.getCalDueDate()) : "");
        HtmlReportUtils.replace(buffer, "$specificationInfo.getCalDueDate()" , calDueDateText);
        HtmlReportUtils.replace(buffer, "$specificationInfo.getChartSpeed()" , escapeHtml(spec.getChartSpeed()));
        HtmlReportUtils.replace(buffer, "$specificationInfo.getApprovedBy()" , escapeHtml(spec.getApprovedBy()));
        String approvalDateText = (spec.getApprovalDate()!=null ? NvConstants.getDisplayDateFormat().format(spec.getApprovalDate()) : "");
        HtmlReportUtils.replace(buffer, "$specificationInfo.getApprovalDate()" , approvalDateText);
    }

    /**
     * Builds all weld log rows with the static helper and inserts them into "$weldLogs" in a
     * single replace.
     */
    private void mergeWeldLogs()
    {
        String weldLogsText = mergeWeldLogs(htReportIO.getWeldLogs());
        HtmlReportUtils.replace(buffer, "$weldLogs", weldLogsText);
    }
    /**
     * Null becomes ""; anything else uses toString, so a Double quantity of 2.0 prints as "2.0"
     * and an Integer 3 prints as "3".
     */
    private String getStringValue(Object val){
        return (val==null ? "" : val.toString());
    }
    /**
     * Public and static so the rows can be built without an instance: one filled row per weld log
     * in list order, then blank rows until the total reaches the configured limit. For example, 3
     * logs with a limit of 10 give 3 filled rows and 7 blank ones. With 12 logs the result is 12
     * rows and no padding, because the loop condition is already false. An empty list gives
     * exactly the limit in blank rows.
     */
    public static String mergeWeldLogs(ArrayList<NviIO.NvHtWeldLogReportIO> weldLogs)
    {
        NvConfig config = NvRegistry.getConfig();
        StringBuffer weldLogBuffer = new StringBuffer();
        // Counts the rows written so far, so the padding loop below continues from the number of
        // real rows.
        int cntr=0;
        for(NviIO.NvHtWeldLogReportIO weldLog : weldLogs){
            weldLogBuffer.append(getOneWeldRow(weldLog));
            cntr++;
        }
        // pad the table with empty rows up to the configured limit
        for(;cntr < config.getNonRgWeldLogLimit(); ++cntr){
            weldLogBuffer.append(getOneEmptyWeldRow());
        }
        return weldLogBuffer.toString();
    }

    /**
     * Each value passes through String.valueOf before escaping, so a null getter result prints as
     * the text "null" instead of reaching escapeHtml as null.
     */
    private static String getOneWeldRow(NviIO.NvHtWeldLogReportIO weldLog)
    {
        return "<tr><td width='20%' style='font-size:13px'>"+escapeHtml(String.valueOf(weldLog.getTc()))+"<br/></td>"+
               "<td width='20%' style='font-size:13px'>"+escapeHtml(String.valueOf(weldLog.getLine()))+"<br/></td>"+
               "<td width='25%' style='font-size:13px'>"+escapeHtml(String.valueOf(weldLog.getWeldNo()))+"<br/></td>"+
               "<td width='25%' style='font-size:13px'>"+escapeHtml(String.valueOf(weldLog.getSize()))+"<br/></td></tr>";
    }
    /**
     * When the list is empty the placeholder is replaced with "", so no header row appears.
     * Otherwise the table is built as a header row, one row per item and a closing tag, then
     * inserted in one replace.
     */
    private void mergeConsumables(ArrayList<NviIO.InsEquipmentIO> equipments) {
        if(equipments.isEmpty()){
            HtmlReportUtils.replace(buffer, "$consumables", "");
        }
        else{
            StringBuffer tableBuffer = new StringBuffer();
            tableBuffer.append(startConsumableTable());
            for(NviIO.InsEquipmentIO equipment: equipments){
                // Each item starts from a fresh buffer built from the row template, so replacing
                // "$qty" affects only this row and the template stays intact for the next item.
                StringBuffer rowBuffer = new StringBuffer(getConsumableRow());
                // The name is escaped; quantity and hours are numeric, go through getStringValue,
                // and show "" when null.
                HtmlReportUtils.replace(rowBuffer, "$consumableType", escapeHtml(equipment.getName()));
                HtmlReportUtils.replace(rowBuffer, "$qty"           , getStringValue(equipment.getQty()));
                HtmlReportUtils.replace(rowBuffer, "$hours"         , getStringValue(equipment.getHours()));
                tableBuffer.append(rowBuffer);
            }
            tableBuffer.append(endConsumableTable());
            HtmlReportUtils.replace(buffer, "$consumables", tableBuffer.toString());
        }
    }


    /**
     * Same structure as mergeConsumables, but with equipment name, unit of measure and quantity
     * columns, and with "$htEquipments" blanked when the list is empty.
     */
    private void mergeHtEquipments(ArrayList<NviIO.InsHtEquipmentIO> equipments) {
        if(equipments.isEmpty()){
            HtmlReportUtils.replace(buffer, "$htEquipments", "");
        }
        else{
            StringBuffer tableBuffer = new StringBuffer();
            tableBuffer.append(startHtEquipmentTable());
            for(NviIO.InsHtEquipmentIO equipment: equipments){
                StringBuffer rowBuffer = new StringBuffer(getHtEquipmentRow());
                HtmlReportUtils.replace(rowBuffer, "$equipmentType", escapeHtml(equipment.getName()));
                // The unit is turned into text first and then escaped, so a null unit prints as ""
                // rather than passing null on.
                HtmlReportUtils.replace(rowBuffer, "$uom"          , escapeHtml(getStringValue(equipment.getUom())));
                HtmlReportUtils.replace(rowBuffer, "$qty"          , getStringValue(equipment.getQty()));
                tableBuffer.append(rowBuffer);
            }
            tableBuffer.append(endHtEquipmentTable());
            HtmlReportUtils.replace(buffer, "$htEquipments", tableBuffer.toString());
        }
    }

    /**
     * Fills the closing part of the report: surface and lighting data, cost, hours, yes/no
     * equipment flags, crew names and hours, signatures, start and end times, lighting checkbox
     * images and customer comments.
     */
    private void mergeFinalInfo(){
        NumberFormat currencyFormatter = FormatUtils.getCurrencyFormatter();
        NviIO.InsReportFinalInfoIOV8 finalInfo = htReportIO.getFinalInfo(); 
        // A surface temperature of exactly 0.0 leaves the cell blank; any other value is followed
        // by a bold unit, so 350.0 gives "350.0<b> Deg.F</b>".
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSurfaceTemp()",  finalInfo.getSurfaceTemp().equals(Double.valueOf(0.0)) ? "" : finalInfo.getSurfaceTemp() + "<b> Deg.F</b>");
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSurfaceCondition()", escapeHtml(finalInfo.getSurfaceCondition()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getBlackLightSerialNo()", escapeHtml(finalInfo.getBlackLightSerialNo()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getBlackLightIntensity()",  escapeHtml(finalInfo.getBlackLightIntensity()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getWhiteLightIntensity()",  escapeHtml(finalInfo.getWhiteLightIntensity()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getLightMeterSerialNo()",  escapeHtml(finalInfo.getLightMeterSerialNo()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getLimitations()", escapeHtml(finalInfo.getLimitations()));
        // The estimated cost is formatted by the shared currency formatter rather than by
        // toString.
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getEstimatedCost()",  currencyFormatter.format(finalInfo.getEstimateCost()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTravelTime()", getStringValue(finalInfo.getTravelTime()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTotalHours()", getStringValue(finalInfo.getHoursWorked()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getMileage()", getStringValue(finalInfo.getMileage()));
        // Boolean equipment flags are rendered as the words Yes or No through getYesNoValue.
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getPerDiem()", getYesNoValue(finalInfo.getSubsistence()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getGenerator()", getYesNoValue(finalInfo.getGenerator()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getGeneratorFuelGal()", getStringValue(finalInfo.getGeneratorFuelGal()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getRescueEquip()", getYesNoValue(finalInfo.getRescueEquip()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getRescuePack()", getYesNoValue(finalInfo.getRescuePack()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getRopeAccessKit()", getYesNoValue(finalInfo.getRopeAccessKit()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSafeRadio()", getYesNoValue(finalInfo.getSafeRadio()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getCoatingInspKit()", getYesNoValue(finalInfo.getCoatingInspKit()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getDriverDelivery()", getYesNoValue(finalInfo.getDriverDelivery()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getExposureMethod()", escapeHtml(finalInfo.getExposureMethod()));
        // Signature files are located from the report number and the employee code, and
        // HtmlReportUtils turns each file into the markup for its signature cell.
        File technicianSigFile = NvAppUtils.getEmployeeSigFile(htReportIO.getReportInfo().getReportNo(), finalInfo.getTechnician().getCode());
        HtmlReportUtils.replace(buffer, "$model.getTechnicianSig()", HtmlReportUtils.getTechnicianSignature(technicianSigFile));
        File secTechnicianSigFile = NvAppUtils.getEmployeeSigFile(htReportIO.getReportInfo().getReportNo(), finalInfo.getSecTechnician().getCode());
        HtmlReportUtils.replace(buffer, "$model.getSecTechnicianSig()", HtmlReportUtils.getTechnicianSignature(secTechnicianSigFile));
        // The "$tech:" label appears only when a second technician has a name; otherwise it is
        // blanked so the row shows no dangling label.
        if(StringUtils.isEmpty(finalInfo.getSecTechnician().getName())) {
            HtmlReportUtils.replace(buffer, "$tech:", "");
        } else {
            HtmlReportUtils.replace(buffer, "$tech:", "Level II Tech:");
        }
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTechnician()", escapeHtml(finalInfo.getTechnician().getName()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSecTechnician()", escapeHtml(finalInfo.getSecTechnician().getName()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getAssistant()", escapeHtml(finalInfo.getAssistant1().getName()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSecAssistant()", escapeHtml(finalInfo.getAssistant2().getName()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTerAssistant()", escapeHtml(finalInfo.getAssistant3().getName()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTechHours()", getStringValue(finalInfo.getTechnician().getHoursWorked()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSecTechnicianHours()", getStringValue(finalInfo.getSecTechnician().getHoursWorked()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getAssistantHours()", getStringValue(finalInfo.getAssistant1().getHoursWorked()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSecAssistantHours()", getStringValue(finalInfo.getAssistant2().getHoursWorked()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTerAssistantHours()", getStringValue(finalInfo.getAssistant3().getHoursWorked()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getClientRepresentative()", escapeHtml(finalInfo.getClientRepresentative()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getClientEmail()", escapeHtml(finalInfo.getClientEmail()));
        HtmlReportUtils.replace(buffer, "$model.getClientNumber()", escapeHtml(htReportIO.getClientNumber()));
        // The remarks placeholder is filled from the report info job description, the same text
        // used for "$model.getJobDescription()" in mergeReportInfo.
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getRemarks()", escapeHtml(htReportIO.getReportInfo().getJobDescription()));
        // Start and end times are formatted by NvAppUtils.formattedTime and inserted without
        // escaping.
        String startTimeText = NvAppUtils.formattedTime(finalInfo.getStartTime()); 
        String endTimeText = NvAppUtils.formattedTime(finalInfo.getEndTime()); 
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getStartTime()", startTimeText);
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getEndTime()", endTimeText);
        // The client signature slot receives one of three values. If the signature file exists, it
        // gets the signature image. Otherwise, if the save failed, it gets an error label carrying
        // the save message. If neither applies, it gets a click-to-sign button built from the
        // noSigNeeded flag.
        File clientSigFile = NvAppUtils.getClientSigFile(htReportIO.getReportInfo().getReportNo());
        if(clientSigFile.exists()){
            String clientSigImage = HtmlReportUtils.getClientSigImage(clientSigFile.getAbsolutePath());
            HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", clientSigImage);
        }
        else{
            if(saveResponse != null && saveResponse.isError()){
                HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", 
                        HtmlReportUtils.getCompleteJobFirstErrorLabel(saveResponse.getErrorMsg()));
            }
            else{
                HtmlReportUtils.replace(buffer, "$model.getClientSigImage()", HtmlReportUtils.getClickToSignButton(htReportIO.getNoSigNeeded()));
            }
        }
        // Each lighting flag becomes an image file name: true selects "checked.png" and false
        // selects "unchecked.png".
        String dayLight = (finalInfo.getDayLight().booleanValue() ? "checked.png": "unchecked.png");
        HtmlReportUtils.replace(buffer, "$model.getDayLightImg()", dayLight);
        String arficial = (finalInfo.getArficial().booleanValue() ? "checked.png": "unchecked.png");
        HtmlReportUtils.replace(buffer, "$model.getArficialImg()", arficial);
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getCustomerComments()", escapeHtml(finalInfo.getCustomerComments()));
    }
    /**
     * Maps a Boolean flag to "Yes" or "No", with NullUtils.getBoolean deciding the truth value.
     */
    private String getYesNoValue(Boolean value) {
        return NullUtils.getBoolean(value) ? "Yes" : "No";
    }
    /**
     * Null and zero both yield ""; for example, 0.0 gives "" and 12.5 gives "12.5".
     */
    private String convertDoubleIntoString(Double value){
        return (value ==null || value==0) ? "" : value.toString();
    }
    /**
     * Closes the table opened by startConsumableTable.
     */
    private static String endConsumableTable(){
        return "</table>";
    }
    /**
     * Closes the table opened by startHtEquipmentTable.
     */
    private static String endHtEquipmentTable(){
        return "</table>";
    }
    /**
     * Row template whose three placeholders are replaced for each item in mergeConsumables.
     */
    private static String getConsumableRow(){
        return "<tr><td>$consumableType</td><td>$qty</td><td>$hours</td></tr>";
    }
    /**
     * Row template whose three placeholders are replaced for each item in mergeHtEquipments.
     */
    private static String getHtEquipmentRow(){
        return "<tr><td>$equipmentType</td><td>$uom</td><td>$qty</td></tr>";
    }
    /**
     * Blank row with the same four column widths as getOneWeldRow, so padded rows line up with
     * filled ones; each <br/> keeps the empty cells at line height.
     */
    private static String getOneEmptyWeldRow(){
        return "<tr><td width='20%' style='font-size:13px' align='center'><br/></td>"+
               "<td width='20%' style='font-size:13px' align='center'><br/></td>"+
               "<td width='25%' style='font-size:13px' align='center'><br/></td>"+
               "<td width='25%' style='font-size:13px' align='center'><br/></td></tr>";
    }
    /**
     * Opens a full-width bordered table with a bold header row of three equal columns; it is
     * paired with endConsumableTable.
     */
    private static String startConsumableTable(){
        return "<table width='100%' border='1' cellspacing='2' cellpadding='2'>"+
                  "<tr><td width='33%'><b> Consumables  </b></td><td width='33%'><b> Quantity </b></td><td width='33%'><b> Hours </b></td></tr>";
    }
    /**
     * Opens the equipment table with the same layout and an Equipment, UOM and Quantity header; it
     * is paired with endHtEquipmentTable.
     */
    private static String startHtEquipmentTable(){
        return "<table width='100%' border='1' cellspacing='2' cellpadding='2'>"+
                  "<tr><td width='33%'><b> Equipment  </b></td><td width='33%'><b> UOM </b></td><td width='33%'><b> Quantity </b></td></tr>";
    }
}

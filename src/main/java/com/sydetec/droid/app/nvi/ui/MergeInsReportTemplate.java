/*
 * Fills an HTML inspection-report template held in a caller-supplied StringBuffer by replacing its
 * $-prefixed placeholders with values from an inspection report model. mergeModelWithTemplate is
 * the single entry point. It runs one merge step per report section, and each step edits the same
 * buffer in place. Sections with no data have their placeholder replaced by an empty string, so
 * the section vanishes from the page. Tables are assembled from header strings that embed a row
 * placeholder, which is then swapped for the generated rows. The static helpers build weld-log,
 * film and instrument tables without needing an instance.
 */
package com.sydetec.droid.app.nvi.ui;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.view.insreport.NvInsReportUtils;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class MergeInsReportTemplate {
    private final NviIO.InsReportIOV3 insReportIOV3;
    /**
     * Weld-log rows to print; mergeWeldLogs uses this list, not the report's own weld-log list,
     * which only feeds the page-count check in mergeInstrumentCallibration.
     */
    private final List<NviIO.UtMpWeldLogReportIOV2> weldLogs;
    private final NvMainActivity ctxt;
    /**
     * The template being filled; every merge step rewrites it in place, so the caller reads the
     * finished report from this same object afterwards.
     */
    private final StringBuffer buffer;
    /**
     * Result of an earlier save; may be null, and only consulted when no client signature file
     * exists.
     */
    private final NvAppUtils.SaveResponse saveResponse;

    public MergeInsReportTemplate(NvMainActivity ctxt, NviIO.InsReportIOV3 insReportIOV3, List<NviIO.UtMpWeldLogReportIOV2> weldLogs,
                                  StringBuffer buffer, NvAppUtils.SaveResponse saveResponse) {
        this.ctxt = ctxt;
        this.insReportIOV3 = insReportIOV3;
        this.weldLogs = weldLogs;
        this.buffer = buffer;
        this.saveResponse = saveResponse;
    }
    /**
     * Every placeholder is replaced exactly once by a fixed sequence of section merges; calling
     * this a second time finds no placeholders left to replace.
     */
    public void mergeModelWithTemplate() {
        mergeReportInfo(insReportIOV3.getReportInfo());
        mergeInspections(getInspectionRows());
        mergeMtPt();
        mergeWeldLogs();
        mergeInstrumentCallibration();
        mergeFilms();
        mergeConsumables();
        mergeHandHeldEquipments();
        mergeOtherEquipments();
        mergeFinalInfo();
    }
    /**
     * Copies header, footer and job fields straight into their placeholders; only the inspection
     * date is formatted, and the customer job number is passed through NullUtils.getString.
     */
    private void mergeReportInfo(NviIO.InsReportInformationIOV2 insReportInformationIOV2){
        HtmlReportUtils.replace(buffer, "$header", insReportInformationIOV2.getHeader());
        HtmlReportUtils.replace(buffer, "$footer", insReportInformationIOV2.getFooter());
        HtmlReportUtils.replace(buffer, "$reportNo", insReportInformationIOV2.getReportNo());
        HtmlReportUtils.replace(buffer, "$model.getClientName()", insReportInformationIOV2.getClient());
        HtmlReportUtils.replace(buffer, "$model.getJobLocation()", insReportInformationIOV2.getJobLoc());
        HtmlReportUtils.replace(buffer, "$model.getInspectionDateTime()", NvConstants.getDisplayDateFormat().format(insReportInformationIOV2.getInspectionDate()));
        HtmlReportUtils.replace(buffer, "$model.getProjectName()", insReportInformationIOV2.getProject());
        HtmlReportUtils.replace(buffer,"$model.getRefValue()",insReportInformationIOV2.getRefValue());
        HtmlReportUtils.replace(buffer, "$model.getBillingAddress()", insReportInformationIOV2.getBillingAddr());
        HtmlReportUtils.replace(buffer, "$model.getPoNo()", insReportInformationIOV2.getAfeOrPo());
        HtmlReportUtils.replace(buffer, "$model.getOcsg()", insReportInformationIOV2.getOcsg());
        HtmlReportUtils.replace(buffer, "$model.getNviProcedure()", insReportInformationIOV2.getNviProcedure());
        HtmlReportUtils.replace(buffer, "$model.getNviSecProcedure()", insReportInformationIOV2.getNviSecProcedure());
        HtmlReportUtils.replace(buffer, "$model.getAcceptanceCriteria()",insReportInformationIOV2.getAcceptanceCode());
        HtmlReportUtils.replace(buffer, "$model.getJobDescription()",insReportInformationIOV2.getJobDescription());
        HtmlReportUtils.replace(buffer, "$model.getCustomerJobNo()", NullUtils.getString(insReportInformationIOV2.getCustomerJobNo()));
    }
    /**
     * Receives the already-joined rows from getInspectionRows, so an empty inspection list clears
     * the placeholder.
     */
    private void mergeInspections(String inspections){
        HtmlReportUtils.replace(buffer,"$inspections",inspections);
    }
    /**
     * Each flag is true when that test has a non-empty code, despite the names. With both false
     * the MT/PT section is removed entirely; otherwise the shared table template is loaded and
     * both tests are merged into it, each told whether it has data.
     */
    private void mergeMtPt(){
        boolean magneticParticleTestingEmpty  = StringUtils.isNotEmpty(insReportIOV3.getMagneticParticleTesting().getCode());
        boolean penetrantTestingEmpty = StringUtils.isNotEmpty(insReportIOV3.getPenetrantTesting().getCode());

        if(!magneticParticleTestingEmpty && !penetrantTestingEmpty){
            HtmlReportUtils.replace(buffer, "$mtptTable", "");
            return;
        }
        StringBuffer mtBuffer = new StringBuffer();
        // If the asset cannot be read, the error is printed and mtBuffer stays empty, so both
        // merges run against an empty buffer and the section renders as nothing.
        try {
            mtBuffer.append(IOUtils.drain(ctxt.getAssets().open("html/ins_mtpt_table.html"), true));
        }catch(Throwable th){
            NullUtils.printStackTrace(th);
        }
        HtmlReportUtils.mergeMagneticParticleTesting(insReportIOV3.getMagneticParticleTesting(),mtBuffer,magneticParticleTestingEmpty);
        HtmlReportUtils.mergePenetrantTesting(insReportIOV3.getPenetrantTesting(), mtBuffer, penetrantTestingEmpty);
        String mtpt = mtBuffer.toString();
        HtmlReportUtils.replace(buffer, "$mtptTable", mtpt);
    }
    /**
     * Delegates to the static builder, which returns an empty string for an empty list and so
     * removes the section.
     */
    private void mergeWeldLogs(){
        String weldLogs = mergeWeldLogs(this.weldLogs);
        HtmlReportUtils.replace(buffer, "$weldLogs",weldLogs);
    }

    /**
     * Equipment sections are only built when their list has entries, so an empty list yields no
     * table heading at all.
     */
    private void mergeConsumables(){
        String consumables = insReportIOV3.getConsumables().size()>0?mergeEquipments(insReportIOV3.getConsumables(),"Consumable"):"";
        HtmlReportUtils.replace(buffer, "$consumables", consumables);
    }
    private void mergeHandHeldEquipments(){
        String handHeldEquipments = insReportIOV3.getHandHeldEqipments().size()>0?mergeEquipments(insReportIOV3.getHandHeldEqipments(),"Hand Held Equipment"):"";
        HtmlReportUtils.replace(buffer, "$handHeldEquipments", handHeldEquipments);
    }
    private void mergeOtherEquipments(){
        String otherEquipments = insReportIOV3.getOtherEquipments().size()>0?mergeEquipments(insReportIOV3.getOtherEquipments(),"Other Equipment"):"";
        HtmlReportUtils.replace(buffer, "$otherEquipments", otherEquipments);
    }
    /**
     * The size check lives here because the static mergeFilms always emits a table, even for an
     * empty list.
     */
    private void mergeFilms(){
        String films = insReportIOV3.getFilms().size()>0?mergeFilms(insReportIOV3.getFilms()):"";
        HtmlReportUtils.replace(buffer, "$films",films);
    }
    /**
     * The page-count test adds instrument rows to the report's weld-log count; a table is built
     * when there are instruments or when the report is multi-page, even with no instruments.
     */
    private void mergeInstrumentCallibration(){

        ArrayList<NviIO.UtJobInfoReportIOV4> instrumentRows = insReportIOV3.getInstrumentInfo();
        int multiPageThreshold = NvInsReportUtils.multiPageThreshold();
        // A total strictly above the threshold counts as multi-page; a total equal to it does not.
        boolean multiPage = (instrumentRows.size()+insReportIOV3.getWeldLogs().size())>multiPageThreshold;
        if(instrumentRows.isEmpty() && !multiPage){
            HtmlReportUtils.replace(buffer,"$instrumentCalibration","");
            return;
        }
        // pad the instrument table with blank rows up to 20 when the report spans multiple pages
        if(multiPage){
            // Rows are added to the list the model getter returned. Example: 3 instruments on a
            // multi-page report gain 17 blank entries, giving 20 rows; a list already holding 20
            // or more is left as is.
            while(instrumentRows.size()< 20){
                instrumentRows.add(new NviIO.UtJobInfoReportIOV4());
            }
        }
        StringBuffer insCalibrationBuffer = new StringBuffer();
        // The instrument table is closed with the same plain closing tag used by the weld-log
        // table.
        insCalibrationBuffer.append(startInstumentInfoTable()).append(createInsCalibrationRows(instrumentRows)).append(endWeldLogTable());
        String insCallibration = insCalibrationBuffer.toString();
        HtmlReportUtils.replace(buffer, "$instrumentCalibration", insCallibration);
    }

    /**
     * Concatenates one HTML row per entry in list order; an empty list gives an empty buffer.
     */
    public static StringBuffer createInsCalibrationRows(ArrayList<NviIO.UtJobInfoReportIOV4> listOfUtInfoIOWeldLogReport) {
        StringBuffer table = new StringBuffer();
        for(NviIO.UtJobInfoReportIOV4 ins : listOfUtInfoIOWeldLogReport){
            String row = getOneInstrumentRow(ins);
            table.append(row);
        }
        return table;
    }

    /**
     * Builds one ten-cell row. Null cable length and calibration date become empty cells, and
     * units are appended only to non-empty values: range "2" prints as "2 inches", and surface
     * transfer "4" prints as "4 dB".
     */
    private static String getOneInstrumentRow(NviIO.UtJobInfoReportIOV4 ins) {
        String cableLength = ins.getCableLength() != null ? ins.getCableLength().toString() : "";
        String calDate = ins.getCalDate() != null ? FormatUtils.getDisplayDateFormat().format(ins.getCalDate()) : "";
        String range = ins.getRange();
        if(StringUtils.isNotEmpty(range)){
           range =  range + " inches";
        }
        String surfaceTransfer = ins.getSurfaceTransfer();

        if(StringUtils.isNotEmpty(surfaceTransfer)){
            surfaceTransfer = surfaceTransfer +" dB";
        }
        // Unset cells, as in the blank padding rows, are left empty.
        return "<tr><td height='20px'>" + NullUtils.getString(ins.getInstrumentMake()) + "</td><td>" + NullUtils.getString(ins.getModel()) + "</td><td>" + NullUtils.getString(ins.getSerialNo()) + "</td><td>" + calDate + "</td><td>" + cableLength + "</td><td>" + NullUtils.getString(range) + "</td><td>" + NullUtils.getString(surfaceTransfer) + "</td><td>" + NullUtils.getString(ins.getReferenceBlock()) + "</td><td>" + NullUtils.getString(ins.getStandardBlock()) + "</td><td>" + NullUtils.getString(ins.getCouplantDesc()) + "</td></tr>";
    }
    /**
     * Fills the closing section: measurements, billing figures, equipment flags, crew names and
     * signatures, times, client signature and lighting checkboxes.
     */
    private void mergeFinalInfo(){
        NumberFormat nf = FormatUtils.getCurrencyFormatter();
        NviIO.InsReportFinalInfoIOV8 finalInfo = insReportIOV3.getFinalInfo();
        // A surface temperature of exactly 0.0 prints as blank; any other value such as 72.5
        // prints as "72.5<b> Deg.F</b>".
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSurfaceTemp()", (finalInfo.getSurfaceTemp().equals(0.0D)?"":finalInfo.getSurfaceTemp() +"<b> "+"Deg.F"+"</b>"));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSurfaceCondition()", finalInfo.getSurfaceCondition());
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getBlackLightSerialNo()", finalInfo.getBlackLightSerialNo());
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getBlackLightIntensity()", finalInfo.getBlackLightIntensity());
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getWhiteLightIntensity()", finalInfo.getWhiteLightIntensity());
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getLightMeterSerialNo()", finalInfo.getLightMeterSerialNo());
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getLimitations()", finalInfo.getLimitations());
        // The estimate goes through the shared currency formatter, while hours, travel time,
        // mileage and fuel are printed with plain toString.
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getEstimatedCost()", nf.format(finalInfo.getEstimateCost()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTravelTime()", getStringValue(finalInfo.getTravelTime()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getTotalHours()", getStringValue(finalInfo.getHoursWorked()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getMileage()", getStringValue(finalInfo.getMileage()));
        // Each equipment flag is printed as Yes or No, using NullUtils.getBoolean to turn the
        // Boolean into a primitive first.
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getPerDiem()", getYesNoValue(finalInfo.getSubsistence()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getGenerator()", getYesNoValue(finalInfo.getGenerator()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getGeneratorFuelGal()", getStringValue(finalInfo.getGeneratorFuelGal()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getRescueEquip()", getYesNoValue(finalInfo.getRescueEquip()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getRescuePack()", getYesNoValue(finalInfo.getRescuePack()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getRopeAccessKit()", getYesNoValue(finalInfo.getRopeAccessKit()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getSafeRadio()", getYesNoValue(finalInfo.getSafeRadio()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getCoatingInspKit()", getYesNoValue(finalInfo.getCoatingInspKit()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getDriverDelivery()", getYesNoValue(finalInfo.getDriverDelivery()));
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getExposureMethod()", finalInfo.getExposureMethod());
        // Signature files are looked up by report number plus employee code, so each technician's
        // signature is stored separately per report.
        File technicianSig = NvAppUtils.getEmployeeSigFile(insReportIOV3.getReportInfo().getReportNo(),finalInfo.getTechnician().getCode());
        HtmlReportUtils.replace(buffer, "$model.getTechnicianSig()", HtmlReportUtils.getTechnicianSignature(technicianSig));
        File techThirdSig = NvAppUtils.getEmployeeSigFile(insReportIOV3.getReportInfo().getReportNo(),finalInfo.getSecTechnician().getCode());
        HtmlReportUtils.replace(buffer, "$model.getSecTechnicianSig()", HtmlReportUtils.getTechnicianSignature(techThirdSig));
        // The label for the second technician's signature appears only when that technician has a
        // name, so a blank signature line carries no caption.
        if(StringUtils.isEmpty(finalInfo.getSecTechnician().getName())){
            HtmlReportUtils.replace(buffer, "$tech:", "");
        }else{
            HtmlReportUtils.replace(buffer, "$tech:", "Level II Tech:");
        }
        HtmlReportUtils.replace(buffer,"$model.getFinalInfo().getTechnician()",finalInfo.getTechnician().getName());
        HtmlReportUtils.replace(buffer,"$model.getFinalInfo().getSecTechnician()",finalInfo.getSecTechnician().getName());
        HtmlReportUtils.replace(buffer,"$model.getFinalInfo().getAssistant()",finalInfo.getAssistant1().getName());
        HtmlReportUtils.replace(buffer,"$model.getFinalInfo().getSecAssistant()",finalInfo.getAssistant2().getName());
        HtmlReportUtils.replace(buffer,"$model.getFinalInfo().getTerAssistant()",finalInfo.getAssistant3().getName());
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getClientRepresentative()", finalInfo.getClientRepresentative());
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getClientEmail()", finalInfo.getClientEmail());
        HtmlReportUtils.replace(buffer, "$model.getClientNumber()",insReportIOV3.getClientNumber());
        // The remarks placeholder is filled from the job description in the report info, not from
        // a remarks field in the final info.
        HtmlReportUtils.replace(buffer, "$model.getFinalInfo().getRemarks()", insReportIOV3.getReportInfo().getJobDescription());
        String startTime = NvAppUtils.formattedTime(finalInfo.getStartTime());
        String endTime = NvAppUtils.formattedTime(finalInfo.getEndTime());
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getStartTime()", startTime);
        HtmlReportUtils.replace(buffer, "$model.getJobInfo().getEndTime()", endTime);
        // Three outcomes: an existing signature file is embedded as an image; with no file and an
        // error save response, that error message is shown instead; otherwise the slot is left
        // blank.
        File clientSigFile = NvAppUtils.getClientSigFile(insReportIOV3.getReportInfo().getReportNo());
        if(clientSigFile.exists()){
            String signAbsolutePath = clientSigFile.getAbsolutePath();
            String clientSigImage = HtmlReportUtils.getClientSigImage(signAbsolutePath);
            HtmlReportUtils.replace(buffer,"$model.getClientSigImage()",clientSigImage);
        }else{
            if(saveResponse!=null && saveResponse.isError()){
                HtmlReportUtils.replace(buffer,"$model.getClientSigImage()", HtmlReportUtils.getCompleteJobFirstErrorLabel(saveResponse.getErrorMsg()));
            }else{
                HtmlReportUtils.replace(buffer,"$model.getClientSigImage()","");
            }
        }
        // The template receives an image file name, checked or unchecked, for each lighting
        // option.
        String dayLightImg = finalInfo.getDayLight()?"checked.png":"unchecked.png";
        HtmlReportUtils.replace(buffer, "$model.getDayLightImg()", dayLightImg);
        String artificialImg = finalInfo.getArficial()?"checked.png":"unchecked.png";
        HtmlReportUtils.replace(buffer,"$model.getArficialImg()",artificialImg);
    }
    /**
     * Null becomes an empty cell; any other value uses its toString, so 3 prints as "3".
     */
    private String getStringValue(Object value) {
        return value == null ? "" : value.toString();
    }
    private String getYesNoValue(Boolean value) {
        return NullUtils.getBoolean(value) ? "Yes" : "No";
    }
    /**
     * Returns an empty string for an empty list; otherwise the header string carries the row
     * placeholder, which is replaced by the generated rows before the closing tag is appended.
     */
    public static String mergeWeldLogs(List<NviIO.UtMpWeldLogReportIOV2> listOfutWeldLogIOView) {
        if(listOfutWeldLogIOView.isEmpty()){
            return "";
        }
        StringBuffer weldedLogBuffer=new StringBuffer();
        weldedLogBuffer.append(startWeldLogTable());
        // The row placeholder must be replaced before the closing tag is appended, because the
        // rows belong inside the table, after the header row.
        HtmlReportUtils.replace(weldedLogBuffer, "$model.getWeldLogs()", HtmlReportUtils.createWeldLogsRows(listOfutWeldLogIOView,true).toString());
        weldedLogBuffer.append(endWeldLogTable());
        return weldedLogBuffer.toString();
    }
    /**
     * Same header-with-placeholder pattern as the weld-log table, but with no empty check, so an
     * empty list still yields a header-only table; callers guard on size.
     */
    public static String mergeFilms(ArrayList<NviIO.FilmInfoIO> listOfFilmInfoIOView) {

        StringBuffer filmBuffer=new StringBuffer();
        filmBuffer.append(startFilmTable());
        HtmlReportUtils.replace(filmBuffer, "$model.getFilmInfoRows()", HtmlReportUtils.getFilmRows(listOfFilmInfoIOView));
        filmBuffer.append(endFilmTable());
        return filmBuffer.toString();
    }
    /**
     * Each inspection gets a fresh copy of the row template, because replacing into a shared copy
     * would consume its placeholders after the first row.
     */
    private String getInspectionRows(){
        StringBuffer rowsBuffer = new StringBuffer();
        List<NviIO.InsReportInspectionIO> listOfInspName = insReportIOV3.getInspections();
        for(NviIO.InsReportInspectionIO inspection:listOfInspName){
            // The remarks cell uses pre-wrap so line breaks typed into remarks survive in the
            // HTML.
            StringBuffer insRowBuffer = new StringBuffer(getInspectionRow());
            HtmlReportUtils.replace(insRowBuffer, "$time", inspection.getTime());
            HtmlReportUtils.replace(insRowBuffer, "$remarks", inspection.getRemarks());
            rowsBuffer.append(insRowBuffer);
        }
        return rowsBuffer.toString();
    }
    /**
     * Shared by the consumables, hand-held and other-equipment sections; equipName becomes the
     * first column heading, and a null quantity prints as an empty cell.
     */
    private String mergeEquipments(ArrayList<NviIO.InsEquipmentIO> equipments,String equipName){
        StringBuffer equipmentBuffer = new StringBuffer();
        equipmentBuffer.append(startConsumableTable(equipName));
        for(NviIO.InsEquipmentIO equipment:equipments){
            StringBuffer equipRowBuffer = new StringBuffer(getConsumableRow());
            HtmlReportUtils.replace(equipRowBuffer, "$consumableType", equipment.getName());
            HtmlReportUtils.replace(equipRowBuffer, "$qty", getStringValue(equipment.getQty()));
            equipmentBuffer.append(equipRowBuffer);
        }
        equipmentBuffer.append(endConsumableTable());
        return equipmentBuffer.toString();
    }
    /**
     * The heading row is bold and names the item column after the section, with a fixed Quantity
     * column beside it.
     */
    private static String startConsumableTable(String name) {
        String consumableTable = "<table width='100%' border='1' cellspacing='2' cellpadding='2'><tr><td><b> "+name+" </b></td><td><b> Quantity </b></td></tr>";
        return consumableTable;
    }
    private static String endConsumableTable() {
        String consumableTable = "</table>";
        return consumableTable;
    }
    private static String endFilmTable() {
        String filmTable = "</table>";
        return filmTable;
    }
    private static String endWeldLogTable() {
        String weldLogTable = "</table>";
        return weldLogTable;
    }
    private static String getConsumableRow() {
        String consumableRow = "<tr><td>$consumableType</td><td>$qty</td></tr>";
        return consumableRow;
    }
    private String getInspectionRow() {
        String inspectionRow = "<tr><td valign='top'>$time</td><td style='white-space:pre-wrap'>$remarks</td></tr>";
        return inspectionRow;
    }
    private static String startFilmTable() {
        // The header ends with the film-row placeholder that mergeFilms replaces, so the rows
        // follow the heading row directly.
        String filmTable = "<table width='100%' border='1' cellspacing='2' cellpadding='2'><tr><td><b> Manufacturer </b></td><td><b> Film Quantity </b></td><td><b> Film Type </b></td><td><b> Film Size </b></td></tr>$model.getFilmInfoRows()";
        return filmTable;
    }
    private static String startInstumentInfoTable() {
        // The ten column widths add up to 100 percent and match the ten cells produced for each
        // instrument row; the title row spans all ten columns.
        String filmTable = "<table width='100%' border='1' cellspacing='0' cellpadding='1' ><tr><td align='center' colspan=\"10\"><b>Instrumemt/Calibration</b></td></tr><tr><td align='center' width='10%'><b>Instrumemt Make</b></td><td align='center' width='12%'><b>Model</b></td><td align='center' width='10%'><b>Serial No</b></td><td align='center' width='7%'><b>Cal Date</b></td><td align='center' width='10%'><b>Cable Length</b></td><td align='center' width='6%'><b>Range</b></td><td align='center' width='8%'><b>Surface Transfer</b></td><td align='center' width='12%'><b>Reference Block</b></td><td align='center' width='12%'><b>Standard Block</b></td><td align='center' width='14%'><b>Couplant</b></td></tr>";
        return filmTable;
    }
    private static String startWeldLogTable() {
        // Five columns whose widths add up to 100 percent; the trailing placeholder is where
        // mergeWeldLogs inserts the rows.
        String weldLogsTable = "<table width='100%' border='1' cellspacing='0' cellpadding='1' ><tr><td width='20%' style='font-size:13px' align='center'><b>Part/Weld No.</b><br/></td><td width='20%' style='font-size:13px' align='center'><b>Drawing Number</b><br/></td><td width='25%' style='font-size:13px' align='center'><b>Description</b><br/></td><td width='10%' style='font-size:13px' align='center'><b>Accept/Reject</b><br/></td><td width='25%' style='font-size:13px' align='center'><b>Remarks</b><br/></td></tr>$model.getWeldLogs()";
        return weldLogsTable;
    }
}

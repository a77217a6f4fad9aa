/*
 * Fills a CR report's HTML template in place by replacing "$" placeholders in the caller's buffer
 * with values from the job. The imaging plate rows are built first. A plate table layout is chosen
 * from the mix of plate types: DR panel only, non-DR only, or both. Each plate row is built from a
 * fresh copy of a row template and appended under a matching header. The CR final info fields
 * follow, with boolean flags written as Yes or No. The secondary technician's signature and name
 * are filled only when a secondary technician is set.
 */
package com.sydetec.droid.app.nvi.ui;

import com.sydetec.appdroid.sharedio.nvi.ImagingPlateInfo;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MergeCrTemplate {
    private final NviIO.CrReportIOV25 job;
    /**
     * The template being filled. It is changed in place, so the caller reads the finished report
     * from its own buffer.
     */
    private final StringBuffer reportBuffer;

    public MergeCrTemplate(NviIO.CrReportIOV25 job,StringBuffer reportBuffer){
        this.job = job;
        this.reportBuffer = reportBuffer;
    }
    public void mergeModelWithTemplate(){
        // The plate rows are built with their own placeholders already filled, so the text
        // inserted here adds no placeholders of its own.
        HtmlReportUtils.replace(reportBuffer,"$crImagingPlates",getImagingPlateRows());
        NviIO.CrFinalInfoIOV2 crFinalInfo = job.getCrFinalInfo();
        HtmlReportUtils.replace(reportBuffer,"$equipment", NullUtils.getString(crFinalInfo.getEquipment()));
        HtmlReportUtils.replace(reportBuffer,"$srNumber",NullUtils.getString(crFinalInfo.getSn()));
        HtmlReportUtils.replace(reportBuffer,"$imagingSoftware",NullUtils.getString(crFinalInfo.getImagingSoftware()));
        HtmlReportUtils.replace(reportBuffer,"$filtersUsed",NullUtils.getString(crFinalInfo.getFiltersUsed()));
        HtmlReportUtils.replace(reportBuffer,"$windowLevel",NullUtils.getString(crFinalInfo.getWindowLevel()));
        HtmlReportUtils.replace(reportBuffer,"$pixelIntensity",NullUtils.getString(crFinalInfo.getPixelIntensity()));
        HtmlReportUtils.replace(reportBuffer,"$scannerMake",NullUtils.getString(crFinalInfo.getScannerMake()));
        HtmlReportUtils.replace(reportBuffer,"$scannerModel",NullUtils.getString(crFinalInfo.getScannerModel()));
        HtmlReportUtils.replace(reportBuffer,"$pspMake",NullUtils.getString(crFinalInfo.getPspMake()));
        HtmlReportUtils.replace(reportBuffer,"$laserSpotSize",NullUtils.getString(crFinalInfo.getLaserSpotSize()));
        HtmlReportUtils.replace(reportBuffer,"$pixelSize",NullUtils.getString(crFinalInfo.getPixelSize()));
        HtmlReportUtils.replace(reportBuffer,"$imageBit",NullUtils.getString(crFinalInfo.getImageBit()));
        HtmlReportUtils.replace(reportBuffer,"$imageEnhancement", NullUtils.getBoolean(crFinalInfo.getImageEnhancement())?"Yes":"No");
        HtmlReportUtils.replace(reportBuffer,"$imageFormat",NullUtils.getString(crFinalInfo.getImageFormat()));
        HtmlReportUtils.replace(reportBuffer,"$scaleUsed", NullUtils.getBoolean(crFinalInfo.getScaleUsed())?"Yes":"No");
        HtmlReportUtils.replace(reportBuffer,"$imageAveraging", (NullUtils.getBoolean(crFinalInfo.getImageAveraging()) ? "Yes" : "No"));
        HtmlReportUtils.replace(reportBuffer,"$snr",NullUtils.getString(crFinalInfo.getSnr()));
        HtmlReportUtils.replace(reportBuffer,"$monitorResolution",NullUtils.getString(crFinalInfo.getMonitorResolution()));
        // With no secondary technician, this method leaves the signature and name placeholders
        // untouched.
        if(job.getSecTechnician()!=null){
            // The signature file is found by report number and technician code, then shown as an
            // image 150px wide.
            File sigFile = NvAppUtils.getEmployeeSigFile(job.getRgReport().getReportNo(), job.getSecTechnician().getCode());
            HtmlReportUtils.replace(reportBuffer,"$model.getSecTechnicianSig()", HtmlReportUtils.getTechnicianSignature(sigFile,"150px"));
            HtmlReportUtils.replace(reportBuffer,"$model.getSecTechnician().getName()", NullUtils.getString(job.getSecTechnician().getName()));
        }
    }
    private String getImagingPlateRows() {
        // No plates means an empty string, so the "$crImagingPlates" placeholder simply disappears
        // from the report.
        if(job.getImagingPlates().isEmpty())
            return "";
        // Only the type codes are collected; ImagingPlateInfo uses them to decide which of the
        // three table layouts applies.
        List<String> plateTypeCodes = new ArrayList<>();
        for (NviIO.ImagingPlateIOV2 ip : job.getImagingPlates())
           plateTypeCodes.add(ip.getIpTypeCode());

        ImagingPlateInfo ipInfo = new ImagingPlateInfo(plateTypeCodes);

        //Table for only with DR plate selected
        if(ipInfo.onlyDrPanelSelected) {
            return buildDrPanelImagePlateTable();
        }
        //Table with only non DR plates selected
        if(ipInfo.onlyNonDrPanelSelected) {
            return buildNonDrPanelImagePlateTable();
        }
        //Table with both DR and non DR plates
        return buildImagePlateTable();

    }

    /**
     * A five-column layout for mixed plates. Columns that do not apply to a plate's kind show N/A.
     * For example, a DR panel plate with exposure 12 gives the row "type | N/A | N/A | equipment |
     * 12". A non-DR plate with 3 plates used gives "type | size | 3 | N/A | N/A".
     */
    private String buildImagePlateTable(){
        StringBuilder table = new StringBuilder();
        table.append(getImagingPlateHeader());
        for (NviIO.ImagingPlateIOV2 plate : job.getImagingPlates()) {
            // A new buffer from the row template for each plate, because replace changes the
            // buffer it is given. Reusing one buffer would leave no placeholders for the next
            // plate.
            StringBuffer imagePlate = new StringBuffer(this.getImagingPlateRow());
            HtmlReportUtils.replace(imagePlate, "$ipType", NullUtils.getString(plate.getIpType()));
            if(ImagingPlateInfo.isDrPanelImagingPlate(plate.getIpTypeCode())){
                HtmlReportUtils.replace(imagePlate, "$ipSize", "N/A");
                HtmlReportUtils.replace(imagePlate, "$platesUsed", "N/A");
                HtmlReportUtils.replace(imagePlate, "$equipment", NullUtils.getString(plate.getEquipment()));
                // A null exposure prints as empty; otherwise it is converted to text by string
                // concatenation.
                HtmlReportUtils.replace(imagePlate, "$exposure", ( plate.getExposure() != null ? plate.getExposure()+"" : ""));
            }else{
                HtmlReportUtils.replace(imagePlate, "$ipSize", NullUtils.getString(plate.getIpSize()));
                HtmlReportUtils.replace(imagePlate, "$platesUsed", ( plate.getPlatesUsed() != null ? plate.getPlatesUsed()+"" : ""));
                HtmlReportUtils.replace(imagePlate, "$equipment", "N/A");
                HtmlReportUtils.replace(imagePlate, "$exposure", "N/A");
            }
            table.append(imagePlate);
        }
        return table.toString();
    }

    /**
     * A three-column layout of type, equipment and exposure, used when every plate is a DR panel,
     * so size and plate-count columns are left out.
     */
    private String buildDrPanelImagePlateTable(){
        StringBuilder table = new StringBuilder();
        table.append(getDrPanelSelectedRowHeader());
        for (NviIO.ImagingPlateIOV2 plate : job.getImagingPlates()) {
            StringBuffer imagePlate = new StringBuffer(this.getDrPanelSelectedRow());
            HtmlReportUtils.replace(imagePlate, "$ipType", NullUtils.getString(plate.getIpType()));
            HtmlReportUtils.replace(imagePlate, "$equipment", NullUtils.getString(plate.getEquipment()));
            HtmlReportUtils.replace(imagePlate, "$exposure", ( plate.getExposure() != null ? plate.getExposure()+"" : ""));
            table.append(imagePlate);
        }
        return table.toString();
    }

    /**
     * A three-column layout of type, size and plates used, used when no plate is a DR panel, so
     * equipment and exposure columns are left out.
     */
    private String buildNonDrPanelImagePlateTable(){
        StringBuilder table = new StringBuilder();
        table.append(getNonDrPanelSelectedHeader());
        for (NviIO.ImagingPlateIOV2 plate : job.getImagingPlates()) {
            StringBuffer imagePlate = new StringBuffer(this.getNonDrPanelSelectedRow());
            HtmlReportUtils.replace(imagePlate, "$ipType", NullUtils.getString(plate.getIpType()));
            HtmlReportUtils.replace(imagePlate, "$ipSize", NullUtils.getString(plate.getIpSize()));
            HtmlReportUtils.replace(imagePlate, "$platesUsed", ( plate.getPlatesUsed() != null ? plate.getPlatesUsed()+"" : ""));
            table.append(imagePlate);
        }
        return table.toString();
    }

    /**
     * The row template for the DR-only table; its placeholders are filled per plate in
     * buildDrPanelImagePlateTable.
     */
    private String getDrPanelSelectedRow() {
        StringBuffer drPanelRow = new StringBuffer();
        drPanelRow.append("<tr><td width='33%' style = 'border:none;' align='top'>$ipType</td>");
        drPanelRow.append("<td width='33%' style = 'border:none;' align='top'>$equipment</td>");
        drPanelRow.append("<td width='33%' style = 'border:none;' align='top'>$exposure</td>");
        drPanelRow.append("</tr>");
        return drPanelRow.toString();
    }

    private String getDrPanelSelectedRowHeader() {
        StringBuilder header = new StringBuilder();
        // Opens with a row holding only a top border across six columns, which separates the plate
        // table from the report content above it.
        header.append("<tr><td colspan='6' style='border-top:1px solid #000000'></td></tr><tr>");
        header.append("<td align='left' class='border:none' width='33%'>IP Type</td>");
        header.append("<td align='left' class='border:none' width='33%'>Equipment</td>");
        header.append("<td align='left' class='border:none' width='33%'>Exposure</td>");
        header.append("</tr>");
        return header.toString();
    }

    /**
     * The mixed header puts a full-width inner table inside one cell that spans six columns. The
     * column widths 25, 15, 25, 20 and 15 percent add up to 100.
     */
    private String getImagingPlateHeader() {
        StringBuilder header = new StringBuilder();
        header.append("<tr><td colspan='6' style='border-top:1px solid #000000'></td></tr>");
        header.append("<tr><td style = 'border:none' valign='top' colspan='6'><table width='100%'><tr>");
        header.append("<td align='left' class='border:none' width='25%' valign='top'>IP Type</td>");
        header.append("<td align='left' class='border:none' width='15%' valign='top'>IP Size</td>");
        header.append("<td align='left' class='border:none' width='25%' valign='top'>Imaging Plates Used</td>");
        header.append("<td align='left' class='border:none' width='20%' valign='top'>Equipment</td>");
        header.append("<td align='left' class='border:none' width='15%' valign='top'>Exposure</td>");
        header.append("</tr></table></td></tr>");
        return header.toString();
    }

    /**
     * Each row repeats the header's inner-table structure and column widths. Every row is its own
     * inner table, so matching widths are what keep its columns under the header's columns.
     */
    private String getImagingPlateRow() {
        StringBuilder row = new StringBuilder();
        row.append("<tr><td style = 'border:none' valign='top' colspan='6'><table width='100%'><tr>");
        row.append("<td align='left' class='border:none' width='25%' valign='top'>$ipType</td>");
        row.append("<td align='left' class='border:none' width='15%' valign='top'>$ipSize</td>");
        row.append("<td align='left' class='border:none' width='25%' valign='top'>$platesUsed</td>");
        row.append("<td align='left' class='border:none' width='20%' valign='top'>$equipment</td>");
        row.append("<td align='left' class='border:none' width='15%' valign='top'>$exposure</td>");
        row.append("</tr></table></td></tr>");
        return row.toString();
    }
    
    /**
     * The header for the non-DR-only table, with the same top-border separator row as the DR-only
     * header.
     */
    private String getNonDrPanelSelectedHeader() {
        StringBuilder header = new StringBuilder();
        header.append("<tr><td colspan='6' style='border-top:1px solid #000000'></td></tr><tr>");
        header.append("<td align='left' class='border:none' width='33%'>IP Type</td>");
        header.append("<td align='left' class='border:none' width='33%'>IP Size</td>");
        header.append("<td align='left' class='border:none' width='33%'>Imaging Plates Used</td>");
        header.append("</tr>");
        return header.toString();
    }
    
    /**
     * The row template for the non-DR-only table; its placeholders are filled per plate in
     * buildNonDrPanelImagePlateTable.
     */
    private String getNonDrPanelSelectedRow() {
        StringBuffer drPanelRow = new StringBuffer();
        drPanelRow.append("<tr><td width='33%' style = 'border:none;' align='top'>$ipType</td>");
        drPanelRow.append("<td width='33%' style = 'border:none;' align='top'>$ipSize</td>");
        drPanelRow.append("<td width='33%' style = 'border:none;' align='top'>$platesUsed</td>");
        drPanelRow.append("</tr>");
        return drPanelRow.toString();
    }
    
}

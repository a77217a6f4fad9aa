/*
 * Renders two HTML tables of weld-log inspection results, one for pipe welds and one for thickness
 * welds, and puts them in place of the $model.getCrWeldLogs() placeholder in a report buffer the
 * caller owns. mergeWeldLogs calls buildWeldLogTable once per list and carries the serial number
 * across, so the second table continues the numbering. Each weld log becomes a block of rows: a
 * first row with the weld details, then SFD, SOD and UG rows, then one row per extra shot. Every
 * row ends with the shot cells that fillUpShotData writes, reading them through ExtractShotInfo.
 * The isThickness flag switches the column set in the header and in every row so that the cell
 * counts stay aligned.
 */
package com.sydetec.droid.app.nvi.ui;

import android.text.TextUtils;

import com.sydetec.appdroid.sharedio.nvi.NviIO.CrInspectShotIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.CrInspectWeldLogIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.CrWeldLogIOV2;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;

import java.util.ArrayList;
import java.util.List;

public class MergeKwTemplate {

    /**
     * Report buffer passed in by the caller; mergeWeldLogs edits it in place, and the class keeps
     * no other state.
     */
    private final StringBuffer reportBuffer;

    public MergeKwTemplate(StringBuffer reportBuffer) {
        this.reportBuffer = reportBuffer;
    }

    /**
     * String.valueOf turns a null value into the text null before encoding, so a missing field
     * shows that word rather than an empty cell.
     */
    private static String escapeHtml(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Pipe logs are rendered before thickness logs, and an empty list emits no table at all. With
     * 3 pipe logs starting at serial 1, the pipe welds are numbered 1 to 3 and the thickness welds
     * start at 4. The returned value is always 0.
     */
    public int mergeWeldLogs(ArrayList<CrWeldLogIOV2> pipeWeldLogs, ArrayList<CrWeldLogIOV2> thicknessWeldLogs, int serialNo){
        StringBuffer weldLogsBuffer = new StringBuffer();
        // The thickness table continues the numbering of the pipe table
        int nextSerialNo = buildWeldLogTable(weldLogsBuffer, pipeWeldLogs, false, serialNo);
        buildWeldLogTable(weldLogsBuffer, thicknessWeldLogs, true, nextSerialNo);
        HtmlReportUtils.replace(reportBuffer, "$model.getCrWeldLogs()", weldLogsBuffer.toString());
        return 0;
    }

    /**
     * Returns the serial number to use after this table, one past the last weld numbered here, or
     * the input unchanged when the list is empty.
     */
    private int buildWeldLogTable(final StringBuffer buffer, ArrayList<CrWeldLogIOV2> weldLogs, boolean isThickness, int serialNo){
        if(weldLogs.size()==0){return serialNo;}
        buffer.append("<table width='100%' border='0' cellspacing='0' cellpadding='1' class='tableStyle3' id='getinfo'>");
        buffer.append(getWeldLogHeader(isThickness));
        for(CrWeldLogIOV2 weldLog: weldLogs){
            CrInspectWeldLogIOV2 inspectWeld = weldLog.getInspectIO();
            List<CrInspectShotIOV2> remainingShots = new ArrayList<CrInspectShotIOV2>();
            CrInspectShotIOV2 sfdShot = null;
            CrInspectShotIOV2 sodShot = null;
            CrInspectShotIOV2 ugShot = null;
            CrInspectShotIOV2 firstShot = null;
            int shotNum = 1;
            // Shots are assigned by position: the first goes on the weld's first row, the second
            // to fourth go on the SFD, SOD and UG rows, and each shot beyond four gets its own
            // row. With six shots the weld takes six rows. With two shots the SOD and UG rows
            // still appear, with blank shot cells, because their shot stays null.
            for(CrInspectShotIOV2 shot :inspectWeld.getShots()){
                if(shotNum==1){firstShot = shot;}
                if(shotNum==2){sfdShot = shot;}
                if(shotNum==3){sodShot = shot;}
                if(shotNum==4){ugShot = shot;}
                if(shotNum>4){remainingShots.add(shot);}
                shotNum++;
            }
            buffer.append(getFirstWeldLogRow(weldLog, isThickness, firstShot, serialNo));
            String sfd = inspectWeld.getSfd();
            // A non-empty SFD or SOD value gets a trailing double-quote inch mark, which
            // escapeHtml later encodes; empty values are left as they are.
            if(StringUtils.isNotEmpty(sfd)){sfd = sfd + "\"";}
            String sod = inspectWeld.getSod();
            if(StringUtils.isNotEmpty(sod)){sod = sod + "\"";}
            // Only the SFD row opens the comment cell, which spans three rows, so the SOD and UG
            // rows must be appended directly after it and leave that cell out.
            buffer.append(getSfdSodUgWeldLogRow(isThickness, "SFD", sfd, sfdShot, true, inspectWeld.getComments()));
            buffer.append(getSfdSodUgWeldLogRow(isThickness, "SOD", sod, sodShot, false, ""));
            buffer.append(getSfdSodUgWeldLogRow(isThickness, "UG", inspectWeld.getUg(), ugShot, false, ""));
            for(CrInspectShotIOV2 shot: remainingShots){
                buffer.append(getRemainingRow(isThickness, shot));
            }

            serialNo++;
        }
        buffer.append("</table>");
        return serialNo;
    }

    /**
     * Pipe tables have 11 columns (Pipe Size and Schedule, no Inspected or Rejected) and thickness
     * tables have 12 (one Thickness column plus Inspected and Rejected); every row builder must
     * match these counts.
     */
    private String getWeldLogHeader(boolean isThickness){
        String headerRow = "<tr>";
        if(isThickness){
            headerRow = headerRow +
                    "<td width='3%' class='border-right'>S.No.</td><td width='8%' class='border-right'>Weld Number</td><td width='10%' class='border-right'>Weld Description</td>" +
                            "<td width='8%' class='border-right'>Thickness</td>";
        }else{
            headerRow = headerRow +
                    "<td width='3%' class='border-right'>S.No.</td><td width='8%' class='border-right'>Weld Number</td><td width='10%' class='border-right'>Weld Description</td>" +
                            "<td width='10%' class='border-right'>Pipe Size</td><td width='10%' class='border-right'>Schedule</td>";
        }
        headerRow = headerRow +
                "<td width='5%' class='border-right'>Area</td><td width='5%' class='border-right'>Min Den</td><td width='5%' class='border-right'>Max Den</td>";
        if(isThickness){
            headerRow = headerRow +
                    "<td width='8%' class='border-right'>Inspected(Inches)</td><td width='8%' class='border-right'>Rejected(Inches)</td>";
        }
        headerRow = headerRow +
                "<td width='8%' class='border-right'>Accept/Reject</td><td width='8%' class='border-right'>Discontinuities</td><td width='8%' class='border-right'>WS</td></tr>";

        return headerRow;
    }

    private String getFirstWeldLogRow(CrWeldLogIOV2 weldLog, boolean isThickness, CrInspectShotIOV2 firstShot, int serialNo){
        String firstRow = "<tr>";
        // The serial number is written with a trailing period, so 4 becomes "4.".
        firstRow = firstRow + "<td class='border-right' align='center'>" + serialNo + ".</td>";
        firstRow = firstRow + "<td class='border-right'>" + escapeHtml(weldLog.getWeldNo()) + "</td>";
        firstRow = firstRow + "<td class='border-right'>" + escapeHtml(weldLog.getWeldDesc()) + "</td>";

        if(isThickness){
            firstRow = firstRow + "<td class='border-right'>" + escapeHtml(weldLog.getThickness()) + "</td>";
        }else{
            firstRow = firstRow + "<td class='border-right'>" + escapeHtml(weldLog.getPipeSize()) + "</td>";
            firstRow = firstRow + "<td class='border-right'>" + escapeHtml(weldLog.getSchedule()) + "</td>";
        }
        return fillUpShotData(isThickness, firstShot, firstRow);
    }

    /**
     * Appends the shot cells to a row that already holds its leading cells, then closes the row.
     * Pipe tables get six shot cells and thickness tables get eight, the extra two being Inspected
     * and Rejected. A null shot yields all blank cells.
     */
    private String fillUpShotData(boolean isThickness, CrInspectShotIOV2 shot, String existingRows){
        ExtractShotInfo extractShotInfo = new ExtractShotInfo(shot).invoke();
        String area = extractShotInfo.getArea();
        String minDen = extractShotInfo.getMinDen();
        String maxDen = extractShotInfo.getMaxDen();
        String inspected = extractShotInfo.getInspected();
        String rejected = extractShotInfo.getRejected();
        String status = extractShotInfo.getStatus();
        String discountinuity = extractShotInfo.getDiscontinuity();
        String welderStencil = extractShotInfo.getWelderStencil();

        String firstRow = existingRows;
        firstRow = firstRow + "<td class='border-right'>" + escapeHtml(area) + "</td>";
        firstRow = firstRow + "<td class='border-right'>" + escapeHtml(minDen) + "</td>";
        firstRow = firstRow + "<td class='border-right'>" + escapeHtml(maxDen) + "</td>";
        if(isThickness){
            firstRow = firstRow + "<td class='border-right'>" + escapeHtml(inspected) + "</td>";
            firstRow = firstRow + "<td class='border-right'>" + escapeHtml(rejected) + "</td>";
        }
        firstRow = firstRow + "<td class='border-right'>" + escapeHtml(status) + "</td>";
        firstRow = firstRow + "<td class='border-right'>" + escapeHtml(discountinuity) + "</td>";
        firstRow = firstRow + "<td class='border-right'>" + escapeHtml(welderStencil) + "</td>";

        firstRow = firstRow + "</tr>";

        return firstRow;
    }

    /**
     * Writes a blank serial cell, the label under Weld Number and the measured value under Weld
     * Description. In a pipe table the SFD row then has 3 cells, a comment cell spanning 2 columns
     * and 6 shot cells, for 11. The SOD and UG rows that follow have 3 plus 6 cells, and the
     * spanned cell fills the rest.
     */
    private String getSfdSodUgWeldLogRow(boolean isThickness, String label, String value, CrInspectShotIOV2 shot, boolean showComment, String comment){
        String firstRow = "<tr>";
        firstRow = firstRow + "<td class='border-right'></td>";
        firstRow = firstRow + "<td class='border-right'>" + escapeHtml(label) + "</td>";
        firstRow = firstRow + "<td class='border-right'>" + escapeHtml(value) + "</td>";
        if(showComment){
            // The comment cell spans the SFD, SOD and UG rows
            int colSpan = 2; if(isThickness){colSpan = 1;}
            if(StringUtils.isEmpty(comment)){
                firstRow = firstRow + "<td class='border-right' rowspan='3' colspan=' " + colSpan + "'></td>";
            }else{
                firstRow  = firstRow + "<td class='border-right' rowspan='3' colspan=' " + colSpan + "' valign='top'><i>" +
                        "Comments - " + escapeHtml(comment) + "</i>" +
                        "</td>";
            }
        }

        return fillUpShotData(isThickness, shot, firstRow);
    }

    /**
     * Blank cells fill the serial, weld, description and size columns before the shot cells: five
     * for pipe tables, four for thickness tables.
     */
    private String getRemainingRow(boolean isThickness, CrInspectShotIOV2 shot){
        String firstRow = "<tr>";
        firstRow = firstRow + "<td class='border-right'></td><td class='border-right'></td><td class='border-right'></td>";
        if(isThickness){
            firstRow = firstRow + "<td class='border-right'></td>";
        }else{
            firstRow = firstRow + "<td class='border-right'></td><td class='border-right'></td>";
        }
        return fillUpShotData(isThickness, shot, firstRow);
    }


    /**
     * Flattens one shot, which may be null, into display strings. invoke must run before any
     * getter, because the fields stay null until it does.
     */
    private class ExtractShotInfo {
        private CrInspectShotIOV2 shotIO;
        private String area;
        private String minDen;
        private String maxDen;
        private String inspected;
        private String rejected;
        private String status;
        private String discontinuity;
        private String welderStencil;

        public ExtractShotInfo(CrInspectShotIOV2 shotIO) {
            this.shotIO = shotIO;
        }

        public String getArea() {
            return area;
        }

        public String getMinDen() {
            return minDen;
        }

        public String getMaxDen() {
            return maxDen;
        }

        public String getInspected() {
            return inspected;
        }

        public String getRejected() {
            return rejected;
        }

        public String getStatus() {
            return status;
        }

        public String getDiscontinuity() {
            return discontinuity;
        }

        public String getWelderStencil() {
            return welderStencil;
        }

        /**
         * Resets every field to empty, then copies values from the shot when there is one. A
         * numeric reading of 0 becomes an empty string and any other reading is converted by
         * string concatenation. Area, status, discontinuity and stencil are copied as they are.
         */
        public ExtractShotInfo invoke() {
            area = "";
            minDen = "";
            maxDen = "";
            inspected = "";
            rejected = "";
            status = "";
            discontinuity = "";
            welderStencil = "";
            if(shotIO!=null){
                area = shotIO.getArea();
                // Zero readings are left blank
                minDen = shotIO.getMinDen() == 0 ? "" : shotIO.getMinDen() + "";
                maxDen = shotIO.getMaxDen() == 0 ? "" : shotIO.getMaxDen() + "";
                inspected = shotIO.getInspected() == 0 ? "" : shotIO.getInspected() + "";
                rejected = shotIO.getRejected() == 0 ? "" : shotIO.getRejected() + "";
                status = shotIO.getStatus();
                discontinuity = shotIO.getDiscountinuity();
                welderStencil = shotIO.getWelderStencil();
            }

            return this;
        }
    }
}

/*
 * Renders weld logs as an HTML table with one log per row and puts it in place of the
 * "$model.getWeldLogs()" placeholder in a report buffer. The columns include lot ID and weld type.
 * mergeWeldLogs appends a two-row header, then fills one copy of the row template per log in list
 * order. The row counter starts at the constructor value and advances after every row, so repeated
 * calls on the same instance keep numbering where the last one ended.
 */
package com.sydetec.droid.app.nvi.reportV2;

import com.sydetec.appdroid.sharedio.nvi.NviIO.WeldLogIOV7;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;

import java.util.List;

public class MergeRgPnWeldLogs{
  private final List<WeldLogIOV7> weldLogs;
  /**
   * Number printed in the next row; mergeWeldLogs increments it, so it is not final.
   */
  private int weldRowSeqNo;

  public MergeRgPnWeldLogs(List<WeldLogIOV7> weldLogs, int weldRowSeqNo){
    this.weldLogs= weldLogs;
    this.weldRowSeqNo= weldRowSeqNo;
  }
  
  /**
   * An empty list clears the placeholder and adds no table. Otherwise, a start value of 1 and four
   * logs number the rows 1 to 4 and leave the counter at 5.
   */
  public void mergeWeldLogs(StringBuffer html) {
    if(weldLogs.isEmpty()){
      HtmlReportUtils.replace(html, "$model.getWeldLogs()", "");
      return;
    }
    
    StringBuffer weldHtml= new StringBuffer("<table width='100%' " +
           "border='1' cellspacing='0' cellpadding='1' class='tableStyle3' " +
                                                                  "id='getinfo'>"); 
    weldHtml.append(getWeldLogHeader());

    for(WeldLogIOV7 iov: weldLogs){
      weldHtml.append(getWeldRow(iov));
      // Incremented after the row is built, so the first row carries the constructor value itself.
      weldRowSeqNo++;
    }
    weldHtml.append("</table>");
    HtmlReportUtils.replace(html, "$model.getWeldLogs()", weldHtml.toString());
  }
  
  /**
   * Copies the row template and replaces each placeholder with the matching field of the log and
   * the current counter.
   */
  private String getWeldRow(WeldLogIOV7 weldLog){
    StringBuffer html= new StringBuffer(getWeldLogRowHtml());
    HtmlReportUtils.replace(html, "$model.getRowNo()", ""+(weldRowSeqNo));
    // Without a parent, the weld number goes under Weld No; with a parent, it appears under Area
    // and Weld No stays blank.
    if(StringUtils.isEmpty(weldLog.getParent())){
      HtmlReportUtils.replace(html, "$model.getWeldNo()", "" + weldLog.getWeldNo());
      HtmlReportUtils.replace(html, "$model.getArea()", "");
    }
    else{
      HtmlReportUtils.replace(html, "$model.getWeldNo()", "");
      HtmlReportUtils.replace(html, "$model.getArea()", "" + weldLog.getWeldNo());
    }
    HtmlReportUtils.replace(html, "$model.getPipeSize()", "" + weldLog.getSize());
    // An empty status gives no icon, a status containing "ACCEPT" anywhere gives the check mark,
    // and anything else gives the cross.
    if(StringUtils.isEmpty(weldLog.getStatus()))
      HtmlReportUtils.replace(html, "$model.getWeldImg()", "");
    else if(weldLog.getStatus().contains("ACCEPT"))
      HtmlReportUtils.replace(html, "$model.getWeldImg()", getWeldImage(true));
    else
      HtmlReportUtils.replace(html, "$model.getWeldImg()", getWeldImage(false));
    HtmlReportUtils.replace(html, "$model.getDiscontinuity()", weldLog.getArtifact());
    HtmlReportUtils.replace(html, "$model.getWS()", weldLog.getWelderStencil());
    HtmlReportUtils.replace(html, "$model.getRemarks()", weldLog.getRemarks());
    // The Lot ID column is filled from the log's lot type.
    HtmlReportUtils.replace(html, "$model.getLotId()", weldLog.getLotType());
    HtmlReportUtils.replace(html, "$model.getWeldType()", weldLog.getWeldType());
    
    return html.toString();
  }
  
  private String getWeldImage(boolean isAccepted){
    return isAccepted ?
      "<img src='images/new_check_mark.png'  width='12px' />":
      "<img src='images/new_cross_mark.png'  width='12px' />";
  }

  /**
   * The first six columns span both header rows; Recommendations spans four columns, which the
   * second row labels as the icon, Discont, WS and Remarks.
   */
  private String getWeldLogHeader(){
    StringBuffer html= new StringBuffer();
    html.append("<tr>");
    html.append("<td width='2%' class='border-right' rowspan='2'></td>");
    html.append("<td width='15%' class='border-right' rowspan='2'>Weld No.</td>");
    html.append("<td width='7%' class='border-right' rowspan='2'>Area</td>");
    html.append("<td width='7%' class='border-right' rowspan='2'>Lot ID</td>");
    html.append("<td width='10%' class='border-right' rowspan='2'>Pipe Size</td>");
    html.append("<td width='7%' class='border-right' rowspan='2'>Weld Type</td>");
    html.append("<td width='52%' align='center' colspan='4' class='border-right' >Recommendations</td>");
    html.append("</tr>");
    html.append("<tr>");
    html.append("<td width='2%' class='border-right-top'>" +
          "<img src='images/accept_reject.png'  width='11px' height='16px'></td>");
    html.append("<td width='8%' class='border-right-top' align='left'>Discont</td>");
    html.append("<td width='8%' class='border-right-top' align='left'>WS</td>");
    html.append("<td width='34%' class='border-right-top' align='left'>Remarks</td>");
    html.append("</tr>");
    return html.toString();
  }
  
  /**
   * Ten cells, in the same order as the header's leaf columns.
   */
  private String getWeldLogRowHtml(){
    StringBuffer html= new StringBuffer();
    html.append("<tr>");
    html.append("<td class='border-right-top'>$model.getRowNo()</td>");
    html.append("<td class='border-right-top'>$model.getWeldNo()</td>");
    html.append("<td class='border-right-top'>$model.getArea()</td>");
    html.append("<td class='border-right-top'>$model.getLotId()</td>");
    html.append("<td class='border-right-top'>$model.getPipeSize()</td>");
    html.append("<td class='border-right-top'>$model.getWeldType()</td>");
    html.append("<td class='border-right-top'>$model.getWeldImg()</td>");
    html.append("<td class='border-right-top'>$model.getDiscontinuity()</td>");
    html.append("<td align='center' class='border-right-top'>$model.getWS()</td>");
    html.append("<td class='border-right-top'>$model.getRemarks()</td>");
    html.append("</tr>");
    return html.toString();
  }
  
}

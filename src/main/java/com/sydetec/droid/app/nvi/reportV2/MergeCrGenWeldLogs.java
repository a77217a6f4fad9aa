/*
 * Renders a list of weld logs as an HTML table and puts it in place of the "$model.getWeldLogs()"
 * placeholder in a report buffer. mergeWeldLogs picks one of two header and row template pairs by
 * isDrWeldLog. It then fills one row template per log through HtmlReportUtils.replace and appends
 * the rows in list order. The row counter is shared state: it starts at the constructor value and
 * grows by one per row, so a second call on the same instance keeps counting from where the first
 * stopped.
 */
package com.sydetec.droid.app.nvi.reportV2;

import com.sydetec.appdroid.sharedio.nvi.NviIO.WeldLogIOV7;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;

import java.util.List;

public class MergeCrGenWeldLogs{
  private final List<WeldLogIOV7> weldLogs;
  /**
   * Number printed in the next row; not final because mergeWeldLogs advances it after every log.
   */
  private int weldRowSeqNo;
  /**
   * Chooses the DR header and row templates, which have no Avg Pixel column and a wider Remarks
   * column.
   */
  private final boolean isDrWeldLog;

  public MergeCrGenWeldLogs(List<WeldLogIOV7> weldLogs, int weldRowSeqNo, boolean isDrWeldLog){
    this.weldLogs= weldLogs;
    this.weldRowSeqNo= weldRowSeqNo;
    this.isDrWeldLog= isDrWeldLog;
  }
  
  /**
   * An empty list still clears the placeholder, so the report shows no table and not even a
   * header. Otherwise, with a start value of 5 and three logs, the rows read 5, 6 and 7 and the
   * counter is left at 8.
   */
  public void mergeWeldLogs(StringBuffer html) {
    if(weldLogs.isEmpty()){
      HtmlReportUtils.replace(html, "$model.getWeldLogs()", "");
      return;
    }
    
    StringBuffer weldHtml= new StringBuffer("<table width='100%' " +
           "border='1' cellspacing='0' cellpadding='1' class='tableStyle3' " +
                                                                  "id='getinfo'>"); 
    // Header and row template must come from the same layout, or the column counts no longer line
    // up.
    if(isDrWeldLog)
      weldHtml.append(getDrWeldLogHeader());
    else
      weldHtml.append(getWeldLogHeader());
    
    for(WeldLogIOV7 iov: weldLogs){
      weldHtml.append(getWeldRow(iov));
      // Incremented after the row is built, so the first row shows the constructor value
      // unchanged.
      weldRowSeqNo++;
    }
    weldHtml.append("</table>");
    HtmlReportUtils.replace(html, "$model.getWeldLogs()", weldHtml.toString());
  }

  
  /**
   * Copies the layout's row template and replaces each placeholder with a field of the log, using
   * the current counter as the row number.
   */
  private String getWeldRow(WeldLogIOV7 weldLog){
    StringBuffer html= new StringBuffer(getWeldLogRowHtml());
    // The default template built just above is discarded here for DR logs.
    if(isDrWeldLog)
      html= new StringBuffer(getDrWeldLogRowHtml());
    
    HtmlReportUtils.replace(html, "$model.getRowNo()", ""+(weldRowSeqNo));
    // A log without a parent puts its weld number in the Weld No column; a log with a parent shows
    // the same number under Area and leaves Weld No blank.
    if(StringUtils.isEmpty(weldLog.getParent())){
      HtmlReportUtils.replace(html, "$model.getWeldNo()", "" + weldLog.getWeldNo());
      HtmlReportUtils.replace(html, "$model.getArea()", "");
    }
    else{
      HtmlReportUtils.replace(html, "$model.getWeldNo()", "");
      HtmlReportUtils.replace(html, "$model.getArea()", "" + weldLog.getWeldNo());
    }
    HtmlReportUtils.replace(html, "$model.getPipeSize()", "" + weldLog.getSize());
    // An empty status gives no icon; a status containing "ACCEPT" anywhere, for example
    // "ACCEPTED", gives the check mark; any other text gives the cross.
    if(StringUtils.isEmpty(weldLog.getStatus()))
      HtmlReportUtils.replace(html, "$model.getWeldImg()", "");
    else if(weldLog.getStatus().contains("ACCEPT"))
      HtmlReportUtils.replace(html, "$model.getWeldImg()", getWeldImage(true));
    else
      HtmlReportUtils.replace(html, "$model.getWeldImg()", getWeldImage(false));
    // These fields are passed in as returned, unlike the weld number and size above, which are
    // turned into text with "" +.
    HtmlReportUtils.replace(html, "$model.getDiscontinuity()", weldLog.getArtifact());
    HtmlReportUtils.replace(html, "$model.getWS()", weldLog.getWelderStencil());
    HtmlReportUtils.replace(html, "$model.getWeldWindow()", weldLog.getWeldWindow());
    HtmlReportUtils.replace(html, "$model.getWeldLevel()", weldLog.getWeldLevel());
    // The DR row template has no Avg Pixel placeholder, so this value only shows in the default
    // layout.
    HtmlReportUtils.replace(html, "$model.getAvgPixel()", weldLog.getAvgPixel());
    HtmlReportUtils.replace(html, "$model.getRemarks()", weldLog.getRemarks());
    
    return html.toString();
  }
  
  private String getWeldImage(boolean isAccepted){
    return isAccepted ?
      "<img src='images/new_check_mark.png'  width='12px' />":
      "<img src='images/new_cross_mark.png'  width='12px' />";
  }

  
  /**
   * Ten header cells, in the same order as the ten cells of getDrWeldLogRowHtml.
   */
  private String getDrWeldLogHeader(){
    StringBuffer html= new StringBuffer();
    html.append("<tr>");
    html.append("<td width='2%' align='center' class='border-right'></td>");
    html.append("<td width='10%' align='center' class='border-right'>Weld No</td>");
    html.append("<td width='7%' align='center' class='border-right'>Area</td>");
    html.append("<td width='10%' align='center' class='border-right'>Pipe Size</td>");
    html.append("<td width='9%' align='center' class='border-right'>Accept/Reject</td>");
    html.append("<td width='10%' align='center' class='border-right'>Discont.</td>");
    html.append("<td width='10%' align='center' class='border-right'>WS</td>");
    html.append("<td width='8%' align='center' class='border-right'>Window</td>");
    html.append("<td width='8%' align='center' class='border-right'>Level</td>");
    html.append("<td width='26%' align='center' class='border-right'>Remarks</td>");
    html.append("</tr>");
    return html.toString();
  }
  
  /**
   * The first cell holds the row number under the header's blank first column.
   */
  private String getDrWeldLogRowHtml(){
    StringBuffer html= new StringBuffer();
    html.append("<tr>");
    html.append("<td class='border-right-top'>$model.getRowNo()</td>");
    html.append("<td class='border-right-top'>$model.getWeldNo()</td>");
    html.append("<td class='border-right-top'>$model.getArea()</td>");
    html.append("<td class='border-right-top'>$model.getPipeSize()</td>");
    html.append("<td width='2%' class='border-right-top'>$model.getWeldImg()</td>");
    html.append("<td class='border-right-top'>$model.getDiscontinuity()</td>");
    html.append("<td align='center' class='border-right-top'>$model.getWS()</td>");
    html.append("<td class='border-right-top'>$model.getWeldWindow()</td>");
    html.append("<td class='border-right-top'>$model.getWeldLevel()</td>");
    html.append("<td class='border-right-top'>$model.getRemarks()</td>");
    
    html.append("</tr>");
    
    return html.toString();
  }
  
  /**
   * Eleven header cells, matching getWeldLogRowHtml, with Avg Pixel between Level and Remarks.
   */
  private String getWeldLogHeader(){
    StringBuffer html= new StringBuffer();
    html.append("<tr>");
    html.append("<td width='2%' align='center' class='border-right'></td>");
    html.append("<td width='15%' align='center' class='border-right'>Weld No</td>");
    html.append("<td width='7%' align='center' class='border-right'>Area</td>");
    html.append("<td width='10%' align='center' class='border-right'>Pipe Size</td>");
    html.append("<td width='7%' align='center' class='border-right'>Accept/Reject</td>");
    html.append("<td width='10%' align='center' class='border-right'>Discont.</td>");
    html.append("<td width='8%' align='center' class='border-right'>WS</td>");
    html.append("<td width='8%' align='center' class='border-right'>Window</td>");
    html.append("<td width='8%' align='center' class='border-right'>Level</td>");
    html.append("<td width='8%' align='center' class='border-right'>Avg Pixel</td>");
    html.append("<td width='10%' align='center' class='border-right'>Remarks</td>");
    html.append("</tr>");
    return html.toString();
  }
  
  
  /**
   * Same cells as the DR row plus the Avg Pixel placeholder before Remarks.
   */
  private String getWeldLogRowHtml(){
    StringBuffer html= new StringBuffer();
    html.append("<tr>");
    html.append("<td class='border-right-top'>$model.getRowNo()</td>");
    html.append("<td class='border-right-top'>$model.getWeldNo()</td>");
    html.append("<td class='border-right-top'>$model.getArea()</td>");
    html.append("<td class='border-right-top'>$model.getPipeSize()</td>");
    html.append("<td width='2%' class='border-right-top'>$model.getWeldImg()</td>");
    html.append("<td class='border-right-top'>$model.getDiscontinuity()</td>");
    html.append("<td align='center' class='border-right-top'>$model.getWS()</td>");
    html.append("<td class='border-right-top'>$model.getWeldWindow()</td>");
    html.append("<td class='border-right-top'>$model.getWeldLevel()</td>");
    html.append("<td class='border-right-top'>$model.getAvgPixel()</td>");
    html.append("<td class='border-right-top'>$model.getRemarks()</td>");
    html.append("</tr>");
    return html.toString();
  }
  
}

/*
 * Lays out weld logs as an HTML table in two side-by-side halves and puts it in place of the
 * "$model.getWeldLogs()" placeholder in a report buffer. mergeWeldLogs works out how many table
 * rows are needed, half the log count rounded up. It calls getWeldRow once per row, which fills
 * the left half from the first part of the list and the right half from the logs one row count
 * further on. Row numbers are the constructor offset plus the log's position plus one. The method
 * returns the number of logs merged.
 */
package com.sydetec.droid.app.nvi.reportV2;

import com.sydetec.appdroid.sharedio.nvi.NviIO.WeldLogIOV7;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;

import java.util.List;

public class MergeRgGenWeldLogs{
  private final List<WeldLogIOV7> weldLogs;
  /**
   * Offset added to every printed row number; numbering starts at this value plus one, and it is
   * never changed.
   */
  private final int weldRowSeqNo;

  public MergeRgGenWeldLogs(List<WeldLogIOV7> weldLogs, int weldRowSeqNo){
    this.weldLogs= weldLogs;
    this.weldRowSeqNo= weldRowSeqNo;
  }
  
  /**
   * Returns 0 for an empty list, after clearing the placeholder, and otherwise the count of logs,
   * not of table rows: five logs fill three rows but return 5.
   */
  public int mergeWeldLogs(StringBuffer html) {
    boolean isWeldLogEmpty= weldLogs.isEmpty();
    if(isWeldLogEmpty){
      HtmlReportUtils.replace(html, "$model.getWeldLogs()", "");
      return 0;
    }
    
    StringBuffer weldHtml= new StringBuffer("<table width='100%' " +
           "border='1' cellspacing='0' cellpadding='1' class='tableStyle3' " +
                                                                  "id='getinfo'>"); 
    weldHtml.append(getWeldLogHeader());
    // Weld logs are laid out in two columns: the left half first, the rest on the right
    int initialRowCount= (weldLogs.size()/2)+(weldLogs.size()%2!=0 ? 1 : 0);
    // The same rounding written differently: 4 logs give 2 rows and 5 give 3, each row holding one
    // log on the left and, if any remain, one on the right.
    int rowCount= weldLogs.size()%2==0 ?
                          (weldLogs.size()/2) : ((weldLogs.size()/2)+1);
    rowCount= (rowCount<initialRowCount)?initialRowCount : rowCount;
    int weldRowCount= weldLogs.size();
    // rowSeqNo is both the table row index and the list index of that row's left log.
    for(int rowSeqNo=0; rowSeqNo < rowCount; rowSeqNo++){
      if(rowSeqNo < weldRowCount){
        weldHtml.append(getWeldRow(weldLogs, rowSeqNo, weldRowCount, rowCount));
      }
      else{
        weldHtml.append(getEmptyWeldLogRow(rowSeqNo, initialRowCount));
      }
    }
    weldHtml.append("</table>");
    HtmlReportUtils.replace(html, "$model.getWeldLogs()", weldHtml.toString());
    return weldRowCount;
  }
  
  /**
   * Fills the two-sided row template: the left log is at leftRowSeqNo and the right log is
   * rowCount places further on.
   */
  private String getWeldRow(List<WeldLogIOV7> subWeldLogs, int leftRowSeqNo, int weldRowCount,
                                                                    int rowCount){
    WeldLogIOV7 leftWeldLog= subWeldLogs.get(leftRowSeqNo);
    StringBuffer html= new StringBuffer(getWeldLogRowHtml());
    // For example, with an offset of 10, list index 0 is printed as 11.
    HtmlReportUtils.replace(html, "$model.getLeftRowNo()", 
                                            ""+(weldRowSeqNo+leftRowSeqNo+1));
    // A log without a parent shows its number under Weld No; a log with a parent shows it under
    // Area and leaves Weld No blank.
    if(StringUtils.isEmpty(leftWeldLog.getParent())){
      HtmlReportUtils.replace(html, "$model.getLeftWeldNo()", "" + leftWeldLog.getWeldNo());
      HtmlReportUtils.replace(html, "$model.getLeftArea()", "");
    }
    else{
      HtmlReportUtils.replace(html, "$model.getLeftWeldNo()", "");
      HtmlReportUtils.replace(html, "$model.getLeftArea()", "" + leftWeldLog.getWeldNo());
    }
    HtmlReportUtils.replace(html, "$model.getLeftPipeSize()", "" + leftWeldLog.getSize());
    // An empty status gives no icon, a status containing "ACCEPT" gives the check mark, and any
    // other status gives the cross.
    if(StringUtils.isEmpty(leftWeldLog.getStatus()))
      HtmlReportUtils.replace(html, "$model.getLeftWeldImg()", "");
    else if(leftWeldLog.getStatus().contains("ACCEPT"))
      HtmlReportUtils.replace(html, "$model.getLeftWeldImg()", getWeldImage(true));
    else
      HtmlReportUtils.replace(html, "$model.getLeftWeldImg()", getWeldImage(false));
    HtmlReportUtils.replace(html, "$model.getLeftDiscontinuity()", leftWeldLog.getArtifact());
    HtmlReportUtils.replace(html, "$model.getLeftWS()", leftWeldLog.getWelderStencil());
    HtmlReportUtils.replace(html, "$model.getLeftRemarks()", leftWeldLog.getRemarks());

    // With 5 logs rowCount is 3, so left indexes 0, 1 and 2 pair with right indexes 3, 4 and 5.
    int rightRowSeqNo= leftRowSeqNo+rowCount;
    // The right side stays empty when no weld log is left for it
    boolean isEmpty= (weldRowCount<=rowCount)?true:((leftRowSeqNo+rowCount)<weldRowCount)?false:true;
    // Set before the blank check, so a blank right half still gets a number: 5 logs with offset 0
    // print 1 to 3 on the left and 4 to 6 on the right.
    HtmlReportUtils.replace(html, "$model.getRightRowNo()", 
                                "" +(weldRowSeqNo+leftRowSeqNo+rowCount+1));
    
    if(isEmpty){
      HtmlReportUtils.replace(html, "$model.getRightWeldNo()", "");
      HtmlReportUtils.replace(html, "$model.getRightArea()", "");
      HtmlReportUtils.replace(html, "$model.getRightPipeSize()", "");
      HtmlReportUtils.replace(html, "$model.getRightWeldImg()", "");
      HtmlReportUtils.replace(html, "$model.getRightWS()", "");
      HtmlReportUtils.replace(html, "$model.getRightDiscontinuity()", "");
      HtmlReportUtils.replace(html, "$model.getRightRemarks()", "");
    }
    else{
      // Reached only when rightRowSeqNo < weldRowCount, so get() stays within the list.
      WeldLogIOV7 rightWeldLog= subWeldLogs.get(rightRowSeqNo);
      if(StringUtils.isEmpty(rightWeldLog.getParent())){
        HtmlReportUtils.replace(html, "$model.getRightWeldNo()", "" + rightWeldLog.getWeldNo());
        HtmlReportUtils.replace(html, "$model.getRightArea()", "");
      }
      else{
        HtmlReportUtils.replace(html, "$model.getRightWeldNo()", "");
        HtmlReportUtils.replace(html, "$model.getRightArea()", "" + rightWeldLog.getWeldNo());
      }
      HtmlReportUtils.replace(html, "$model.getRightPipeSize()", "" + rightWeldLog.getSize());
      
      if(StringUtils.isEmpty(rightWeldLog.getStatus()))
        HtmlReportUtils.replace(html, "$model.getRightWeldImg()", "");
      else if(rightWeldLog.getStatus().contains("ACCEPT"))
        HtmlReportUtils.replace(html, "$model.getRightWeldImg()", getWeldImage(true));
      else
        HtmlReportUtils.replace(html, "$model.getRightWeldImg()", getWeldImage(false));
      HtmlReportUtils.replace(html, "$model.getRightDiscontinuity()", rightWeldLog.getArtifact());
      HtmlReportUtils.replace(html, "$model.getRightWS()", rightWeldLog.getWelderStencil());
      HtmlReportUtils.replace(html, "$model.getRightRemarks()", rightWeldLog.getRemarks());
    }
    return html.toString();
  }
  
  /**
   * Builds a row of blank cells in both halves, numbered emptyRowNo+1 on the left and
   * initialRowCount+emptyRowNo+1 on the right.
   */
  private String getEmptyWeldLogRow(int emptyRowNo, int initialRowCount){
    return "<tr>"+getEmptyHalfWeldRow(emptyRowNo+1)+
                     getEmptyHalfWeldRow(initialRowCount+emptyRowNo+1)+ "</tr>";
  }
  
  private String getEmptyHalfWeldRow(int emptyRowNo){
      StringBuffer td= new StringBuffer();
      td.append("<td width='2%' align='center'>"+emptyRowNo+"</td>");
      td.append("<td width='5%' align='center' class='border-right-top'></td>");
      td.append("<td width='5%' align='center' class='border-right-top'></td>");
      td.append("<td width='5%' align='center' class='border-right-top'></td>");
      td.append("<td width='8%' align='center' class='border-right-top'></td>");
      td.append("<td width='2%' align='center' class='border-right-top'></td>");
      td.append("<td width='8%' align='center' class='border-right-top'></td>");
      td.append("<td width='5%' align='center' class='border-right-top'></td>");
      td.append("<td width='14%' align='center' class='border-right-top'></td>");
      return td.toString();
  }
  
  private String getWeldImage(boolean isAccepted){
    return isAccepted ?
      "<img src='images/new_check_mark.png'  width='12px' />":
      "<img src='images/new_cross_mark.png'  width='12px' />";
  }

  /**
   * Header in two rows. In the first, each half's four leading cells span both rows and a
   * Recommendations cell spans four columns. The second row fills those four columns per half with
   * the icon, Discont, WS and Remarks.
   */
  private String getWeldLogHeader(){
    StringBuffer html= new StringBuffer();
    html.append("<tr>");
    html.append("<td width='2%' class='border-right' rowspan='2'></td>");
    html.append("<td width='6%' class='border-right' rowspan='2'>Weld No.</td>");
    html.append("<td width='8%' class='border-right' rowspan='2'>Area</td>");
    html.append("<td width='8%' class='border-right' rowspan='2'>Pipe Size</td>");
    html.append("<td width='26%' align='center' colspan='4' class='border-right' >Recommendations</td>");
    
    html.append("<td width='2%' class='border-right' rowspan='2'></td>");
    html.append("<td width='6%' class='border-right' rowspan='2'>Weld No.</td>");
    html.append("<td width='8%' class='border-right' rowspan='2'>Area</td>");
    html.append("<td width='8%' class='border-right' rowspan='2'>Pipe Size</td>");
    html.append("<td width='26%' align='center' colspan='4' class='border-right'>Recommendations</td>");
    html.append("</tr>");
    html.append("<tr>");
    html.append("<td width='2%' class='border-right-top'>" +
          "<img src='images/accept_reject.png'  width='11px' height='16px'></td>");
    html.append("<td width='4%' class='border-right-top' align='left'>Discont</td>");
    html.append("<td width='9%' class='border-right-top' align='left'>WS</td>");
    html.append("<td width='15%' class='border-right-top' align='left'>Remarks</td>");
    html.append("<td width='2%' class='border-right-top'>" +
          " <img src='images/accept_reject.png'  width='11px' height='16px'></td>");
    html.append("<td width='4%'class='border-right-top' align='left'>Discont</td>");
    html.append("<td width='9%' class='border-right-top' align='left'>WS</td>");
    html.append("<td width='15%' class='border-right-top' align='left'>Remarks</td>");
    html.append("</tr>");
    return html.toString();
  }
  
  /**
   * Eight cells per half, left then right, in the same column order as the header.
   */
  private String getWeldLogRowHtml(){
    StringBuffer html= new StringBuffer();
    html.append("<tr>");
    html.append("<td class='border-right-top'>$model.getLeftRowNo()</td>");
    html.append("<td class='border-right-top'>$model.getLeftWeldNo()</td>");
    html.append("<td class='border-right-top'>$model.getLeftArea()</td>");
    html.append("<td class='border-right-top'><font size='.8em'>$model.getLeftPipeSize()</font></td>");
    html.append("<td class='border-right-top'>$model.getLeftWeldImg()</td>");
    html.append("<td class='border-right-top'>$model.getLeftDiscontinuity()</td>");
    html.append("<td align='center' class='border-right-top'>$model.getLeftWS()</td>");
    html.append("<td class='border-right-top'>$model.getLeftRemarks()</td>");
    html.append("<td class='border-right-top'>$model.getRightRowNo()</td>");
    html.append("<td class='border-right-top'>$model.getRightWeldNo()</td>");
    html.append("<td class='border-right-top'>$model.getRightArea()</td>");
    html.append("<td class='border-right-top'><font size='.8em'>$model.getRightPipeSize()</font></td>");
    html.append("<td class='border-right-top'>$model.getRightWeldImg()</td>");
    html.append("<td class='border-right-top'>$model.getRightDiscontinuity()</td>");
    html.append("<td align='center' class='border-right-top'>$model.getRightWS()</td>");
    html.append("<td class='border-right-top'>$model.getRightRemarks()</td>");
    html.append("</tr>");
    return html.toString();
  }
  
}

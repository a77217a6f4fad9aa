/*
 * Fills a time ticket HTML template, held in a caller-supplied StringBuffer, with ticket header
 * fields, a table of item rows and a signature cell. mergeModelWithTemplate replaces the header
 * tokens, then inserts the whole table built by getTicketItemsRows. That method fills one fresh
 * row template per item with escaped values and pads the table with blank numbered rows up to 30.
 * The signature cell is chosen last, from the client signature file or the stored save response.
 */
package com.sydetec.droid.app.nvi.ui;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConstants;

import java.io.File;

public class MergeTimeTicketTemplate{
	
	private final NviIO.TimeTicketSyncIOV7 ticketIO;
	private final StringBuffer buffer;
	/**
	 * Only read in mergeModelWithTemplate; it may be null.
	 */
	private NvAppUtils.SaveResponse saveResponse;

	public MergeTimeTicketTemplate(final NviIO.TimeTicketSyncIOV7 ticketIO, 
			final StringBuffer buffer,
			final NvAppUtils.SaveResponse saveRsp){
		this.ticketIO = ticketIO;
		this.buffer = buffer;
		this.saveResponse = saveRsp;
	}
	
	public void mergeModelWithTemplate(){
		HtmlReportUtils.replace(buffer, "$ticketCode", escapeHtml(ticketIO.getCode()));
		HtmlReportUtils.replace(buffer, "$ticketDate", NvConstants.getDisplayDateFormat().format(ticketIO.getDate()));
		HtmlReportUtils.replace(buffer, "$ticketName", escapeHtml(ticketIO.getName()));
		HtmlReportUtils.replace(buffer, "$ticketDescription", escapeHtml(ticketIO.getDescription()));
		HtmlReportUtils.replace(buffer, "$location", escapeHtml(ticketIO.getLocation()));
		
		HtmlReportUtils.replace(buffer, "$ticketItems", getTicketItemsRows());
		// Defaults to the click-to-sign button. It is replaced by the signature image when the
		// file exists, or by an error label when saving reported an error.
		String clickToSign = HtmlReportUtils.getClickToSignButton(false);
		final File clientSigFile = NvAppUtils.getClientSigFile(ticketIO.getCode());
		if( clientSigFile.exists() ){
			clickToSign = HtmlReportUtils.getClientSigImage(clientSigFile.getAbsolutePath());
		}else{
			if( saveResponse != null && saveResponse.isError() ){
				clickToSign = HtmlReportUtils.getCompleteJobFirstErrorLabel(saveResponse.getErrorMsg());
			}
		}
		HtmlReportUtils.replace(buffer, "$sigImage", clickToSign);
	}

	/**
	 * Serial numbers run from 1 through items and padding without a break. For example, 3 items
	 * give filled rows 1–3 and blank rows 4–30, while 35 items give 35 rows and no padding.
	 */
	private String getTicketItemsRows() {
		final StringBuffer ticketItemsRows = new StringBuffer();
		int serialNo = 1;
		int idx = 0;
		for(NviIO.TimeTicketItemIOV6 timeTicketItemIO : ticketIO.getItems()){
			// Each item gets its own copy of the row template with the serial number already
			// embedded, so token replacement only touches that row and not the whole document.
			final StringBuffer row = new StringBuffer(getTicketItemRow(serialNo++));
			HtmlReportUtils.replace(row, "$date", NvConstants.getDisplayDateFormat().format(timeTicketItemIO.getDate()));
			HtmlReportUtils.replace(row, "$project", escapeHtml(timeTicketItemIO.getProject()));
			HtmlReportUtils.replace(row, "$jobType", escapeHtml(timeTicketItemIO.getJobType()));
			HtmlReportUtils.replace(row, "$poNo", escapeHtml(timeTicketItemIO.getPoNo()));
			HtmlReportUtils.replace(row, "$jobLocation", escapeHtml(timeTicketItemIO.getJobLocation()));
			HtmlReportUtils.replace(row, "$projectName", escapeHtml(timeTicketItemIO.getProjectName()));
			HtmlReportUtils.replace(row, "$method", escapeHtml(timeTicketItemIO.getMethodType()));
			HtmlReportUtils.replace(row, "$ticketNumber", escapeHtml(timeTicketItemIO.getTicketNumber()));
	        /*** Hours Worked & billable Hours ***/
			String hoursWorked = String.valueOf(timeTicketItemIO.getHoursWorked());
			HtmlReportUtils.replace(row, "$hours", ""+hoursWorked);
			HtmlReportUtils.replace(row, "$billable", (NullUtils.getBoolean(timeTicketItemIO.getBillableHours()) ? "Yes":"No"));
			/*** Hours Worked & billable Hours ends's here ***/
			HtmlReportUtils.replace(row, "$mileage", ((timeTicketItemIO.getMileage() != 0.0) ? timeTicketItemIO.getMileage().toString() : ""));
			HtmlReportUtils.replace(row, "$reimburseMileage", (NullUtils.getBoolean(timeTicketItemIO.getReimburseMileage()) ? "Yes":"No"));
			HtmlReportUtils.replace(row, "$vehicle", (NullUtils.getBoolean(timeTicketItemIO.getVehicle()) ? "Yes":"No"));
			HtmlReportUtils.replace(row, "$reimburseVehicle", (NullUtils.getBoolean(timeTicketItemIO.getVehicleReimburse()) ? "Yes":"No"));
			HtmlReportUtils.replace(row, "$perDiem", (NullUtils.getBoolean(timeTicketItemIO.getPerDiem()) ? "Yes":"No"));
			HtmlReportUtils.replace(row, "$comments", escapeHtml(timeTicketItemIO.getComments()));
			
			ticketItemsRows.append(row);
			idx++;
		}
		// pad the table with empty numbered rows up to the minimum row count
		final int MIN_ROWS = 30;
		// idx holds the number of item rows, so this adds MIN_ROWS − idx blank rows, or none when
		// items already reach 30.
		for(int i = idx; i < MIN_ROWS; i++){
			final StringBuffer row1 = new StringBuffer(getTicketItemRowEmpty(serialNo++));
			ticketItemsRows.append(row1);
		}
		return ticketItemsRows.toString();
	}

	/**
	 * Same single-pass escaping as the report merger's helper: the five special characters become
	 * entities, and null is returned unchanged.
	 */
	private static String escapeHtml(final String text){
		if(text == null){
			return null;
		}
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
	 * Builds 17 cells: the serial number written directly, then 16 tokens that getTicketItemsRows
	 * replaces for each item.
	 */
	private String getTicketItemRow(final int serialNo) {
		return "<tr>"
				+"<td align='center' class='small-text'>"+serialNo+"</td>"
				+"<td class='small-text'>$date</td>"
				+"<td class='small-text'>$project</td>"
				+"<td class='small-text'>$jobType</td>"
				+"<td class='small-text'>$poNo</td>"
				+"<td class='small-text'>$jobLocation</td>"
				+"<td class='small-text'>$projectName</td>"
				+"<td class='small-text'>$method</td>"
				+"<td class='small-text'>$ticketNumber</td>"
				+"<td class='small-text'>$hours</td>"
				+"<td class='small-text'>$billable</td>"
				+"<td class='small-text'>$mileage</td>"
				+"<td class='small-text'>$reimburseMileage</td>"
				+"<td class='small-text'>$vehicle</td>"
				+"<td class='small-text'>$reimburseVehicle</td>"
				+"<td class='small-text'>$perDiem</td>"
				+"<td class='small-text'>$comments</td>"
			+"</tr>"
		;
	}

	/**
	 * Keeps the same 17-column shape as the filled row so padding rows line up; only the serial
	 * number is filled, and the cells have no small-text class.
	 */
	private String getTicketItemRowEmpty(final int serialNo) {
		return "<tr>"
				+"<td align='center'>"+serialNo+"</td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
				+"<td></td>"
			+"</tr>"
		;
	}
}

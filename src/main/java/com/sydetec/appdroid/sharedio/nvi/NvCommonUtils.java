/*
 * Stateless static helpers for weld-log and job-report screens. They supply date pattern strings,
 * increment weld numbers, and sort weld-log lists by a numeric key taken from their weld numbers.
 * They also build lists of shot labels with matching size caps, test whether instrument details
 * are filled in, convert between timestamps, doubles and text, and clamp a ticket date into a
 * project's date range. The three sort methods share getNumericPartOnly as their sort key.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.sharedio.nvi.NviIO.StWeldLogReportIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.UtJobInfoReportIOV4;
import com.sydetec.appdroid.sharedio.nvi.NviIO.UtMpWeldLogReportIOV2;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NvCommonUtils {
	
	public static String getWeekDayFormatter(){
		return "EEE,MM/dd/yy";
	}
	
	public static String getWeekFormatter() {
		return "MM/dd/yy";
	}
	
	public static String getYearMonthDayFormat() {
		// Yields digits only, so text formatted with it can go through Integer.parseInt as
		// adjustTimeTicketDate does.
		return "yyMMdd";
	}
	
	/*
	 * if the input weldNo string is null or empty then
	 * return "01";
	 * else increment it and return it 
	 * 
	 * sample input weldNos e.g
	 * 
	 * 1) W01
	 * 2) W
	 * 3) w
	 * 4) 022
	 * 5) AER00E012
	 * 6) null
	 * 7) empty
	 * 8) AERWeld1W1
	 * 9) Weld_1
	 * 10) 0_1
	 * 
	 */
	public static String incrementWeldNoOld(final String weldNo){
		// Collects every digit in the string but keeps only the characters before the first digit.
		// For "AER00E012" the prefix is "AER" and the digits are "00012"; 12 + 1 = 13 is padded to
		// five places, giving "AER00013". A null or empty input gives "01".
		final StringBuilder chareactersOnly = new StringBuilder();
		final StringBuilder digitsOnly = new StringBuilder();
		if(StringUtils.isNotEmpty(weldNo)){
			final char[] weldChar = weldNo.toCharArray();
			boolean digitFound = false;
			for(char ch : weldChar){
				if(Character.isDigit(ch)){
					digitsOnly.append(ch);
					digitFound = true;
				}
				else{//if digit is already found then we dont need 
					if(digitFound == false){
						chareactersOnly.append(ch);
					}
				}
			}
		}
		// A digit run longer than a long can hold makes parseLong throw NumberFormatException.
		long digitVal = digitsOnly.toString().length() == 0 ? 0 : Long.parseLong(digitsOnly.toString());
		digitVal = digitVal + 1;
		final StringBuilder digitFormat = new StringBuilder();
		// The pad width is the digit count, or 2 when there are no digits; DecimalFormat pads but
		// never truncates, so "99" becomes "100".
		final int digits = digitsOnly.toString().length() == 0 ? 2 : digitsOnly.toString().length();
		for(int i=0;i<digits;i++){
			digitFormat.append("0");
		}
		final DecimalFormat decimalFormatter = new DecimalFormat(digitFormat.toString());
		final String digitStr = decimalFormatter.format(digitVal);
		return chareactersOnly.toString()+digitStr;
	}

	/*
	 * if the input weldNo string is null or empty then
	 * return "01";
	 * else increment its trailing digits and return it 
	 *
	 * 1) W01
	 * 2) w20
	 * 3) AERW2TY3690
	 * 4) 30
	 * 5) @#$12
	 * 
	 */
	public static String incrementWeldNo(String weldNo){
		// Splits the input into a prefix and its trailing digit run. "AERW2TY3690" becomes
		// "AERW2TY" + "3690", giving "AERW2TY3691". "W" has no trailing digits and becomes "W01".
		String prefix ="";
		if(StringUtils.isNotEmpty(weldNo)){
			int startOfDigit = weldNo.length()-1;
			while(startOfDigit >= 0 && Character.isDigit(weldNo.charAt(startOfDigit))){
				startOfDigit--;// Find start of a digit sequence from the right
			}
			// For an all-digit input such as "30", the scan ends at -1, so there is no split and
			// the whole string is the number, giving "31".
			if(startOfDigit >= 0){// Split string at the +1 index
				prefix = weldNo.substring(0, startOfDigit + 1);
				weldNo = weldNo.substring(startOfDigit + 1,weldNo.length());
			}
		}
		else{
			weldNo = "";
		}
		long digitVal = weldNo.length() == 0 ? 0 : Long.parseLong(weldNo);
		digitVal = digitVal + 1;
		final StringBuilder digitFormat = new StringBuilder();
		final int digits = weldNo.length() == 0 ? 2 : weldNo.length();
		for(int i=0;i<digits;i++){
			digitFormat.append("0");
		}
		final DecimalFormat decimalFormatter = new DecimalFormat(digitFormat.toString());
		final String digitStr = decimalFormatter.format(digitVal);
		return prefix+digitStr;
	}

	/**
	 * Sorts in place and returns the same list. Any exception, such as a null code, is caught, and
	 * the list comes back in whatever order it then holds.
	 */
	public static List<MbNvWeldLog> sortWeldLogs(List<MbNvWeldLog> weldLogs){
	    try{
	        Collections.sort(weldLogs, new Comparator<MbNvWeldLog>() {
				@Override
				public int compare(MbNvWeldLog o1, MbNvWeldLog o2) {
					// Collections.sort is stable, so logs with equal numeric keys keep their
					// relative order.
					return (int) (getNumericPartOnly(o1.getCode()) - getNumericPartOnly(o2.getCode()));
				}
			});
	    }
	    catch(Exception exp){///if there is any exception while sorting we will just take as is
	    }
	    return weldLogs;
	}
	
	public static ArrayList<UtMpWeldLogReportIOV2> sortMpUtWeldLogs(ArrayList<UtMpWeldLogReportIOV2> weldLogs){
	    try{
	        Collections.sort(weldLogs, new Comparator<UtMpWeldLogReportIOV2>() {
				@Override
				public int compare(UtMpWeldLogReportIOV2 o1, UtMpWeldLogReportIOV2 o2) {
					return (int) (getNumericPartOnly(o1.getWeldNo()) - getNumericPartOnly(o2.getWeldNo()));
				}
			});
	    }
	    catch(Exception exp){///if there is any exception while sorting we will just take as is
	    }
	    return weldLogs;
	}
	
	/**
	 * Concatenates every digit wherever it appears, so "W12-3" gives 123 and a string with no
	 * digits gives 0. A null weldNo throws NullPointerException.
	 */
	public static long getNumericPartOnly(String weldNo){
		final StringBuilder digitsOnly = new StringBuilder();
		final char[] weldChar = weldNo.toCharArray();
		for(char ch : weldChar){
			if(Character.isDigit(ch)){
				digitsOnly.append(ch);
			}
		}
		long digitVal = digitsOnly.toString().length() == 0 ? 0 : Long.parseLong(digitsOnly.toString());
		return digitVal;
	}
	
	/**
	 * With isRemoveFirstEntry, one extra label is built and then the one at index shotNo, the
	 * last, is removed. Numeric with shotNo 3 builds "0 - 1", "1 - 2", "2 - 3", "3 - 0" and drops
	 * "3 - 0".
	 */
	public static List<String> getShots(boolean isNumericShots, boolean isRemoveFirstEntry, int shotNo){
		List<String> shotsName = new ArrayList<String>();
		if(isRemoveFirstEntry){
			shotNo++;
		}
		if(isNumericShots){
			shotsName = getShotsNameNumeric(shotNo);
		}
		else{
			shotsName = getShotsNameAlpha(shotNo);
		}
		if(isRemoveFirstEntry){
			shotNo--;
			shotsName.remove(shotNo);
		}
		return shotsName;
	}
	
	/**
	 * A shotNo of 1 gives "0-1" without spaces, unlike the other labels. A shotNo of 3 gives "0 -
	 * 1", "1 - 2", "2 - 0", and zero or less gives an empty list.
	 */
	private static List<String> getShotsNameNumeric(int shotNo){
		final List<String> shotsName = new ArrayList<String>();
		if(shotNo == 1){
			shotsName.add("0-1");
			return shotsName;
		}
		int nextVal = 0;
		for(int shotCounter =0; shotCounter < shotNo; shotCounter ++){
			nextVal = shotCounter+1;
			if(nextVal != shotNo){
				shotsName.add(shotCounter+" - "+nextVal);
			}
			else{
				shotsName.add(shotCounter+" - "+0);
			}
		}
		return shotsName;
	}
	
	/**
	 * Starts at "0 - A", steps through consecutive characters and closes back to "0". A shotNo of
	 * 4 gives "0 - A", "A - B", "B - C", "C - 0", and a shotNo of 0 still yields "0 - A", "A - 0".
	 */
	private static List<String> getShotsNameAlpha(int shotNo){
		final List<String> shotsName = new ArrayList<String>();
		if(shotNo == 1){
			shotsName.add("0"+" - "+"A");
			return shotsName;
		}
		char nextVal;
		char currentVal = 'A';
		shotsName.add("0"+" - "+"A");
		for(int shotCounter =1; shotCounter< (shotNo-1); shotCounter ++){
			nextVal = (char) (currentVal + 1);
			shotsName.add(currentVal+" - "+nextVal);
			currentVal = nextVal;
		}
		shotsName.add(currentVal+" - "+"0");
		return shotsName;
	}
	
	/**
	 * At these caps the alpha labels stay within A to Z: 27 ends at "Z - 0", and 26 with removal
	 * builds those same 27 labels and then drops the last. The numeric labels at 59 run up to "58
	 * - 0".
	 */
	public static int shotsLimit(boolean isNumericShots, boolean isRemoveFirstEntry){
		if(isNumericShots){
			return 59;
		}
		else{
			return isRemoveFirstEntry ? 26 : 27;
		}
	}

	/**
	 * Returns true at the first field found filled; it only reaches false when every check fails.
	 */
	public static boolean isInstrumentInfoNotEmpty(final UtJobInfoReportIOV4 utJobInfo) {
		if(StringUtils.isNotEmpty(utJobInfo.getInstrumentMake())) {
			return true;
		}
		if(StringUtils.isNotEmpty(utJobInfo.getModel())) {
			return true;
		}
		if(StringUtils.isNotEmpty(utJobInfo.getSerialNo())) {
			return true;
		}
		if(StringUtils.isNotEmpty(utJobInfo.getRange())) {
			return true;
		}
		if(StringUtils.isNotEmpty(utJobInfo.getReferenceBlock())) {
			return true;
		}
		if(StringUtils.isNotEmpty(utJobInfo.getStandardBlock())) {
			return true;
		}
		if(StringUtils.isNotEmpty(utJobInfo.getCouplantDesc())) {
			return true;
		}
		double cableLength = NullUtils.getDouble(utJobInfo.getCableLength());
		if(cableLength != 0) {
			return true;
		}
		// The surface transfer text counts only if it parses as a non-zero number; unparsable text
		// is treated as zero.
		String surfaceTransfer = utJobInfo.getSurfaceTransfer();
		if(StringUtils.isNotEmpty(surfaceTransfer)) {
			try {
				cableLength = Double.parseDouble(surfaceTransfer);
			}
			catch(Exception exp){
				cableLength = 0;	
			}
			if(cableLength != 0) {
				return true;
			}
		}
		if(utJobInfo.getCalDate() != null) {
			return true;
		}
		return false;
	}

    /**
     * 0 stands for "no date" in both directions, so a timestamp at epoch zero comes back from
     * getExpirationDate as null.
     */
    public static long getExpirationDateMills(final Timestamp expiryDate) {
        if(expiryDate != null){
            return expiryDate.getTime();
        }
        return 0;
    }
    
    public static Timestamp getExpirationDate(final long timeInMillis) {
        if(0 != timeInMillis){
            Timestamp expirationDate = new Timestamp(timeInMillis);
            return expirationDate;
        }
        return null;
    }
    
    /**
     * Same sorting and exception handling as sortWeldLogs, keyed on getWeldNo().
     */
    public static ArrayList<StWeldLogReportIO> sortStWeldLogs(ArrayList<StWeldLogReportIO> weldLogs){
	    try{
	        Collections.sort(weldLogs, new Comparator<StWeldLogReportIO>() {
				@Override
				public int compare(StWeldLogReportIO stWeldLogReportIO1, StWeldLogReportIO stWeldLogReportIO2) {
					return (int) (getNumericPartOnly(stWeldLogReportIO1.getWeldNo()) - getNumericPartOnly(stWeldLogReportIO2.getWeldNo()));
				}
			});
	    }
	    catch(Exception exp){
	    	//if there is any exception while sorting we will just take as is
	    }
	    return weldLogs;
	}
	
	/**
	 * When both tolerances are empty, soakTempIn is returned unchanged, null included; otherwise
	 * the plus part is joined first and the minus part second.
	 */
	public static String getSoakTemperatureValue(final String soakTempIn, final String plusTolerance, final String minusTolerance ) {
		String soakTemperatureValue = soakTempIn ; 
		if(StringUtils.isNotEmpty(plusTolerance)) {
			soakTemperatureValue = StringUtils.joinIfNotEmpty(" +", soakTempIn, plusTolerance);
		}
		if(StringUtils.isNotEmpty(minusTolerance)) {
			soakTemperatureValue = StringUtils.joinIfNotEmpty(" / -", soakTemperatureValue, minusTolerance);
		}
		return soakTemperatureValue;
	}
	
	public static String convertDoubleIntoString(Double doubleValue) {
		// Null and zero both give empty text; other values use Double.toString, so 5 gives "5.0".
		if(doubleValue == null || doubleValue == 0.0) {
			return "";
		}
		else {
			return doubleValue.toString();
		}
	}
	
	/**
	 * Empty or unparsable text yields 0.0, the same as a real zero.
	 */
	public static double convertStrIntoDouble(final String input) {
		double doubleValue = 0.0;
		if(StringUtils.isNotEmpty(input)) {
		    try {
		        doubleValue = Double.parseDouble(input);
		    }
			catch(Exception e) {
			}
		}
		return doubleValue;
	}
	
	/**
	 * Only integers from 5000 to 5999 return false. Anything parseInt rejects, such as null,
	 * padded text or decimals, counts as a customer project.
	 */
	public static boolean isCustomerProject(final String projNo){
	    try {
	        final int projNoInt = Integer.parseInt(projNo);
	        if(projNoInt >= 5000 && projNoInt < 6000) {
	            return false;
	        }
	    }
	    catch(Exception e) {
	    }
	    return true;
	}
	
	/**
	 * Compares the three dates as integers made from df, so df must yield digits only, ordered
	 * from most to least significant, as in yyMMdd. It returns null when the ticket date is in
	 * range, or else a new Timestamp at the nearer bound.
	 */
	public static Timestamp adjustTimeTicketDate(Timestamp ticketDate,
			Timestamp projectStartDate, Timestamp projectEndDate,
			DateFormat df) {
		int ticketDateInt = Integer.parseInt(df.format(ticketDate));
		int projectStartDateInt = Integer.parseInt(df.format(projectStartDate));
		int projectEndDateInt = Integer.parseInt(df.format(projectEndDate));
		if (ticketDateInt >= projectStartDateInt && ticketDateInt <= projectEndDateInt) {
			return null; // ticket date already within the project range

		} else {
			if (ticketDateInt < projectStartDateInt) {
				ticketDate = projectStartDate;
			} else if (ticketDateInt > projectEndDateInt) {
				ticketDate = projectEndDate;
			}
			// A new Timestamp is built so that the caller never holds the project bound object
			// itself.
			return new Timestamp(ticketDate.getTime());
		}
	}
	
	public static String getNoEmployeeAvailableCode() {
		return "001464";
	}
	
}

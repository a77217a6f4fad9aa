/*
 * Update intervals, each pairing a display label with a span in milliseconds. getChoices and
 * getSyncChoices join labels with "|" for choice lists, getValue maps a label back to its
 * constant, and isItTimeToUpdate compares elapsed time with the span.
 */
package com.sydetec.droid.utils;

public enum UpdateFreq {
	MIN1("1 min",1),MIN15("15 mins",15),MIN30("30 mins",30),
	HOUR2("2 hours",2*60),HOUR6("6 hours",6*60),HOUR12("12 hours",12*60),
	DAY1("Once a day",24*60),WEEK1("Once a Week",7 * 24*60);
	
	public final String display;
	public final long span;
	UpdateFreq(String display, int minutes){
		this.display = display;
		// minutes * 60 stays in int range, and the 1000L factor makes the product a long. For
		// example, WEEK1 is 10,080 minutes, which is 604,800,000 ms.
		this.span = minutes * 60 * 1000L;
	}
	
	public static String getChoices() {
		StringBuffer sb = new StringBuffer();
		String split = "";
		for( UpdateFreq freq : UpdateFreq.values() ) {
			sb.append(split).append(freq.display);
			split = "|";
		}
		return sb.toString();
	}
	
	
	/**
	 * A fixed subset from two hours to one week, without the minute-scale entries.
	 */
	public static String getSyncChoices() {
		StringBuffer sb = new StringBuffer();
		sb.append(HOUR2.display).append("|").append(HOUR6.display).append("|").append(HOUR12.display).append("|").append(
				DAY1.display).append("|").append(WEEK1.display); return sb.toString();
	}
	
	/**
	 * Matching ignores case; val must be non-null, and an unknown label falls back to the first
	 * constant, MIN1.
	 */
	public static UpdateFreq getValue(String val) {
		UpdateFreq defaultVal = UpdateFreq.values()[0];
		for( UpdateFreq curFreq : UpdateFreq.values()) {
			if( val.equalsIgnoreCase(curFreq.display )) {
				defaultVal = curFreq;
				break;
			}
		}
		return defaultVal;
	}
	
	public boolean isItTimeToUpdate(long lastUpdate) {
		if( this.span <=0 ) return false;
		// For example, HOUR2 has a span of 7,200,000 ms, so this is true once at least two hours
		// have passed since lastUpdate.
		return ((System.currentTimeMillis() - lastUpdate )>=this.span);
	}
}

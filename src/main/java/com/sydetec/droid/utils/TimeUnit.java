/*
 * Converts a millisecond count into its largest fitting unit and formats it, and parses strings
 * such as "5m" back into milliseconds. The units run from msec through seconds, minutes, hours and
 * days to 30-day months and 12-month years. Each TYPES entry holds its multiplier relative to the
 * previous unit. The constructor divides down through that table and getValue multiplies back up
 * through it.
 */
package com.sydetec.droid.utils;

public class TimeUnit {
    private int unit , subunitPercent;
    private Type unitType;
    private long value;
    private static class Type {
        final char type;
        final int mult;
        final String friendly;
        Type(char type, int mult, String friendly) {
            this.type = type;
            this.mult = mult;
            this.friendly = friendly;
        }
        
    }
    /**
     * mult is relative to the entry before it, not to milliseconds, so the order of entries drives
     * both conversions.
     */
    private static final Type TYPES[] = new Type[] { 
        new Type(' ',1,"msec"),
        new Type('s',1000,"sec"),
        new Type('m',60,"min"),
        new Type('h',60,"hour"),
        new Type('d',24,"day"),
        new Type('k',30,"month"),
        new Type('y',12,"year")
    };
    public TimeUnit(long value) {
        this.value = value;
        
        Type unitType = TYPES[0];
        long unit = value;
        int subunitPercent = 0;
        if(value>0) {
            int i = 0;
            // climb to the largest unit that still fits, remembering the remainder as a percentage
            for(i=0;(i<TYPES.length && unit/TYPES[i].mult>0 ) ;i++) {            
                // The remainder is a percentage of the unit just reached; for example 90000 ms
                // gives 90 s, then 1 min with 30/60 = 50%.
                if(i>0)
                    subunitPercent = Math.round(((int)(unit%TYPES[i].mult) * 100.0f ) / TYPES[i].mult);
                unit = unit /TYPES[i].mult ;
                unitType = TYPES[i];
            }
        }
        this.unitType = unitType;
        this.unit = (int)unit;
        this.subunitPercent = subunitPercent;
    }

    public TimeUnit(String value) {
        this(getValue(value));
    }
    
    public long getValue() { return this.value; }
    public long getUnits() {
        return this.unit;
    }
    public String getUnitType() {
        return this.unitType.type + "";
    }
    
    public String shortString() {
        String msg =  "" + this.unit + this.unitType.type;
        if(this.subunitPercent>0) {
            // Only tenths are shown, so 50% gives ".5" and 5% adds no decimal.
            int tenth = this.subunitPercent/10;
            if(tenth>0)
              msg = msg + "." + tenth;
        }
        return msg;
    }
    
    @Override
    public String toString() {
        // An s is added for counts above 1, giving "2 mins" but "1 min".
        return this.unit + " " + this.unitType.friendly +  (this.unit>1?"s":"");
    }
    
    public static long getValue(String duration) {
        int len = duration.length();
        if(len==0) return 0 ; 
        // A trailing digit means plain milliseconds; the number is parsed as an int, so values
        // beyond its range throw NumberFormatException.
        if(Character.isDigit(duration.charAt(len-1))) return (long)Integer.parseInt(duration);
        long v = (long)Integer.parseInt(duration.substring(0,len-1));
        boolean matched = false;
        // The loop walks down from years, and once the suffix matches, every lower multiplier is
        // applied. For example "2m" gives 2*60*1000*1 = 120000. An unknown suffix leaves the
        // number unmultiplied.
        for(int i=TYPES.length-1;i>=0;i--) {
            matched = (matched ||( TYPES[i].type == Character.toLowerCase(duration.charAt(len-1))));
            if(matched) {
                v = v * TYPES[i].mult;
            }
        }
        // a year of 12 * 30 days is short by 5 days
        return (Character.toLowerCase(duration.charAt(len-1))== 'y') ? v + (((long)Integer.parseInt(duration.substring(0,len-1)))*5*24*60*60*1000) : v;
    }
    
    
    
}

/*
 * Converts between a millisecond count and one display unit out of milliseconds, seconds, minutes,
 * hours and days. The constructor climbs the TYPES ladder, dividing by each step's multiplier, and
 * stores the unit count, the unit type and, in decimal mode, a rounded percent remainder; the
 * string methods format those three fields. getValue(String) walks the ladder back down to turn
 * text such as "2h" into milliseconds.
 */
package com.sydetec.appdroid.utils;

import java.util.Date;

public class TimeUnit {

    /**
     * Each mult converts from the previous entry, so the order matters: 1000 ms per second, 60 s
     * per minute, 60 min per hour, 24 h per day.
     */
    private static final Type[] TYPES = {
        new Type(' ',    1, "msec"), 
        new Type('s', 1000, "sec"),
        new Type('m',   60, "min"),
        new Type('h',   60, "hour"),
        new Type('d',   24, "day")
    };

    private long          value;
    private long          unit;
    private int           subunitPercent;
    private Type          unitType;

    public TimeUnit(long val){ this(val,false);  }

    /**
     * Exact mode stops at the largest unit that divides evenly: 7200000 gives 2 hours, but 5400000
     * stops at 90 minutes. Decimal mode keeps dividing while the quotient is at least 1: 5400000
     * gives 1 hour, and the remainder 30 of 60 is stored as 50 percent. Zero or negative values
     * stay in milliseconds.
     */
    public TimeUnit(long val, boolean utilizeDecimals){
        value = val;
        int decimalPercent = 0;
        Type tt = TYPES[0];
        if(val>0){
            for( int i=0;i<TYPES.length;i++ ) {
                if(utilizeDecimals){
                    if( val/TYPES[i].mult > 0L ){
                        if( i>0 ) {
                            // Each level overwrites this, so only the remainder of the last
                            // division survives.
                            decimalPercent = Math.round(( ((int)(val%(TYPES[i].mult)))*100.0f )/TYPES[i].mult);
                        }
                        val /= TYPES[i].mult;
                        tt = TYPES[i];
                    } else
                        break;
                } else {
                    if( (val%TYPES[i].mult) == 0 ) {
                        val /= TYPES[i].mult;
                        tt = TYPES[i];
                    } else
                        break;
                }
            }
        }
        unitType = tt;
        unit = val;
        subunitPercent = decimalPercent;
    }

    public TimeUnit(String str){
        this(getValue(str));
    }
    
    public long getValue(){ return value; }
    public long getUnits(){ return unit; }
    public String getUnitType(){ return ""+unitType.type; }

    public String shortString(){
        String  ret = "" + unit + unitType.type;
        if( subunitPercent > 0 ) {
            int part = subunitPercent/10;
            if( part > 0 )
                ret += ("." + part);
        }
        return ret;
    }

    public String fullString(){
        String  ret = unit + unitType.friendly;
        if( subunitPercent > 0 )
            ret += ("." + subunitPercent);
        return ret;
    }

    @Override
    public String toString(){
        return unit + " " + unitType.friendly +(unit>1?"s" : "");
    }

    public static String friendly(long val) {
        return (new TimeUnit(val,true)).shortString();
    }
    
    /**
     * A trailing digit means a plain millisecond count. Otherwise the suffix is matched from days
     * downward, and from the matching unit on, that multiplier and every smaller one are applied:
     * "2h" becomes 2*60*60*1000 = 7200000. An unmatched suffix leaves the bare number.
     */
    public static long getValue(String str){
        int len = str.length();
        if( len == 0 )
            return 0;
        char lastChar = str.charAt(len-1);
        if( Character.isDigit(lastChar) )
            return Integer.parseInt(str);
        long val = Long.parseLong(str.substring(0,len-1));
        boolean flag= false;
        for ( int i=TYPES.length-1;i >=0;i--){
            if( flag || TYPES[i].type==lastChar )
                flag = true;
            if( flag )
                val *= TYPES[i].mult;
        }
        return val;

    }

    public static void main(String[] args) {
        int sec = (int)(System.currentTimeMillis()/1000L);
        System.out.println(sec);
        System.out.println(Integer.MAX_VALUE);
        System.out.println(new Date(((long)Integer.MAX_VALUE)*1000L));
    }


    private static class Type{
        final char   type;
        final int    mult;
        final String friendly;
        Type(char type,int mult,String frnd){
            this.type = type;
            this.mult = mult;
            this.friendly = frnd;
        }
    }

}

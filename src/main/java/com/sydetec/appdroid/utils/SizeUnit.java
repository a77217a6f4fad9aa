/*
 * Parses size strings such as "4k" into byte counts and formats byte counts back into short text,
 * using a shared table of 1024-based units.
 */
package com.sydetec.appdroid.utils;

import java.text.DecimalFormat;

import org.apache.commons.io.FileUtils;

public class SizeUnit {
    private long     value;
    
    //
    // constructors
    //
    public SizeUnit(String sizeStr){
        value = getValue(sizeStr);
    }
    public long getValue(){
        return value;
    }
    
    /**
     * A trailing digit means a plain number, so "512" gives 512. Otherwise the last character
     * picks a unit, so "4k" gives 4096 and "2m" gives 2097152. Only lowercase k, m and g match:
     * "3K" or "3x" returns 3 unscaled. An empty string gives 0. The number part is parsed as an
     * int, so it must fit that range.
     */
    public long getValue(String sizeStr){
        int len = sizeStr.length();
        if (len==0)
            return 0;
        
        char unit = sizeStr.charAt(len-1);
        
        if (Character.isDigit(unit)){
            return Integer.parseInt(sizeStr);
        }
        long size = Integer.parseInt(sizeStr.substring(0,len-1));
        
        boolean mult = false;
        // Multiplies only at the table entry whose letter equals the unit. The flag is cleared
        // right after use, so no other entry applies.
        for (int i=FILESIZES.length-1; i>=0; i--){
            if (mult || FILESIZES[i].type == unit){
                mult = true;
                size *= FILESIZES[i].mult;
                mult = false;  
            }
        }
        return size;
    }

    private static class FileSize {
        final char type; 
        final int  mult;
        final String friendly;
        FileSize(char type, int mult, String friendly){
            this.type = type;
            this.mult = mult;
            this.friendly = friendly;
        }
    }
    
    /**
     * Ordered from smallest to largest. friendly relies on this order to stop at the first unit
     * larger than the value.
     */
    private static FileSize[] FILESIZES = new FileSize[]{
        new FileSize('k', 1024, "K"),
        new FileSize('m', 1024*1024, "M"),
        new FileSize('g', 1024*1024*1024, "G"),
    };
    /**
     * Uses the largest unit not exceeding the value, with one decimal and the lowercase unit
     * letter. For example, 2500 becomes 2500/1024 = 2.44, which prints as "2.4k". Values below
     * 1024 are printed as plain numbers.
     */
    public static String friendly(long theValue){
        FileSize prev = null;
        for (FileSize fSize : FILESIZES){ 
            if (theValue < fSize.mult)
                break;
            prev = fSize;
        }
        if (prev != null){
            DecimalFormat df=new DecimalFormat(".0");
            return df.format((((double)theValue)*1.0)/(prev.mult)) +  prev.type;
        }else{
            return theValue + "";
        }
    }
    /**
     * Null, zero and negative counts give an empty string. Other counts are formatted by Commons
     * IO.
     */
    public static String getFriendlySize(Number byteCount){
        if(byteCount==null || byteCount.longValue()<=0)
            return "";
        return FileUtils.byteCountToDisplaySize(byteCount.longValue());
    }
    public static void main(String[] s) throws Exception {
        long[] values = new long[]{
            0, 100, 1023, 1024, 2500, (long)1e6, (long)2e6
        };
        for (int i=0; i<7; i++){
            System.out.println(values[i] + " -> " + SizeUnit.friendly(values[i]));
        }
    }
}

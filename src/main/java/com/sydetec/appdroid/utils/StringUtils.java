/*
 * Static string helpers for splitting and joining, hashing to hex, type conversion, size and time
 * wording, padding, pluralising and digit extraction. Most of them treat null or empty input by
 * returning it, returning an empty string, or returning 0.
 */
package com.sydetec.appdroid.utils;

import com.sydetec.appdroid.AppDroidConstants;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class StringUtils {
	public static String maxLen(String str,int maxLength){
		if(str==null) return str;
		if(str.length()>maxLength)
			return str.substring(0,maxLength);
		else
			return str;
	}
    /**
     * Pieces come out in source order. The set variant also drops duplicates while keeping the
     * first occurrence's position.
     */
    public static List<String> split(String str,String delimiter,boolean trim){
        List<String> sList=new ArrayList<String>();
        StringUtils.split(str,delimiter,trim,sList);
        return sList;
    }
    public static Set<String> splitSet(String str,String delimiter,boolean trim){
        Set<String> sSet=new LinkedHashSet<String>();
        StringUtils.split(str,delimiter,trim,sSet);
        return sSet;
    }
    /**
     * Pieces that are empty, after the optional trim, are skipped. With delimiter "," and trim,
     * "a,,b, " yields a and b: the empty middle piece and the blank tail are both dropped.
     */
    public static void split(String str,String delimiter,boolean trim,Collection<String> aggregateStr){
        if(isEmpty(str))
            return;
        while(true){
            int ndx=str.indexOf(delimiter);
            if(ndx<0){
                String s=str.substring(0);
                if(trim) s=s.trim();
                if(s.length()>0)
                    aggregateStr.add(s);
                return;
            }else{
                String s=str.substring(0,ndx);
                if(trim) s=s.trim();
                str=str.substring(ndx+1);
                if(s.length()==0)
                    continue;
                ndx=str.indexOf(delimiter);
                aggregateStr.add(s);
            }
        }
    }
    public static boolean isEmpty(String in){
        if(in==null || in.length()==0){
            return true;
        }
        return false;
    }
    public static boolean isNotEmpty(String in){
    	return !isEmpty(in);
    }    
    /**
     * Null and empty values are skipped without leaving a doubled delimiter, so ("-", "a", "",
     * "b") gives "a-b".
     */
    public static String joinIfNotEmpty(String delimiter,Collection<String> list){
        StringBuilder sb=new StringBuilder();
        Iterator<String> itr=list.iterator();
        boolean isFirst=true;
        while(itr.hasNext()){
            String val=itr.next();
            if(isEmpty(val)) continue;
            if(!isFirst){
                sb.append(delimiter);
            }else{
                isFirst=false;
            }
            sb.append(val);
        }
        return sb.toString();
    }
    public static String joinIfNotEmpty(String delimiter,String ... values){
        List<String> colVals=new ArrayList<String>();
        for(String s : values){
            if(!isEmpty(s))
                colVals.add(s);
        }
        return joinIfNotEmpty(delimiter,colVals);
    }
	public static String md5Hex(String in) throws NoSuchAlgorithmException,UnsupportedEncodingException{
		MessageDigest digest = MessageDigest.getInstance("MD5");
		byte[] bytes=digest.digest(in.getBytes("UTF-8"));
		return toHex(bytes);
	}
	public static String shaHex(String in) throws NoSuchAlgorithmException,UnsupportedEncodingException{
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		byte[] bytes=digest.digest(in.getBytes("UTF-8"));
		return toHex(bytes);
	}
	/**
	 * Same digest as shaHex, but any failure, including a null input, returns null instead of
	 * throwing.
	 */
	public static String shaHexQ(String in){
		try{
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bytes=digest.digest(in.getBytes("UTF-8"));
			return toHex(bytes);
		}catch(Throwable e){
			return null;
		}
	}
	public static String toHex(byte[] bytes){
		StringBuilder sb=new StringBuilder();
		for(byte b : bytes){
			// Masking with 0xff turns negative bytes into 0..255, and short results get a leading
			// zero, so byte -1 gives "ff" and byte 10 gives "0a".
			String s=Integer.toHexString((int)b & 0xff);
			if(s.length()==1)
				s="0"+s;
			sb.append(s);
		}
		return sb.toString();
	}
	/**
	 * Each pair of hex digits becomes one char, so "41" gives "A". An odd-length string makes the
	 * final substring throw.
	 */
	public static String fromHex(String hexValue) {
	    StringBuilder output = new StringBuilder();
	    for (int i = 0; i < hexValue.length(); i+=2) {
	        String str = hexValue.substring(i, i+2);
	        output.append((char)Integer.parseInt(str, 16));
	    }
	    return output.toString();
	}
	/**
	 * Supports Long, Boolean, Integer, Float and String only, matched by class name. Any other
	 * class throws. Parse errors from the numeric types propagate, and Boolean yields false for
	 * anything but "true" in any case.
	 */
	public static <X> X convert(String strValue,Class<X> clazz){
		Object obj=strValue;
		String clazzName=clazz.getName();
		if(clazzName.equals(Long.class.getName())){
			obj=Long.parseLong(strValue);
		}else if(clazzName.equals(Boolean.class.getName())){
			obj=Boolean.parseBoolean(strValue);
		}else if(clazzName.equals(Integer.class.getName())){
			obj=Integer.parseInt(strValue);
		}else if(clazzName.equals(Float.class.getName())){
			obj=Float.parseFloat(strValue);
		}else if(clazzName.equals(String.class.getName())){
			obj=strValue;
		}else{
			throw new RuntimeException("Could not convert from type : " + clazz);
		}
		return (X)obj;
	}
	/**
	 * Moves to the next unit only when the value exceeds 10*1024 of the current unit, and integer
	 * division truncates. So 10240 stays "10240 bytes" and 20000 gives "19 Kb".
	 */
	public static String getFriendlyBytes(long value){
		String unit=" bytes";
		if(value>10*1024){
			value=value/(1024);
			unit=" Kb";
		}
		if(value>10*1024){
			value=value/(1024);
			unit=" Mb";
		}	
		if(value>10*1024){
			value=value/(1024);
			unit=" Gb";
		}
		return value+unit;
	}
	public static String getFriendlyKBytes(long value){
		String unit=" Kb";
		if(value>10*1024){
			value=value/(1024);
			unit=" Mb";
		}
		return value+unit;
	}
	/**
	 * 3725 seconds gives hour 1, minutes 2 and seconds 5, producing "1 hour 2 mins 5 s ". A zero
	 * count uses the zero wording, and the result keeps a trailing space.
	 */
	public static String getFriendlyTime(int timeInSec){
		if(timeInSec<60){
			return timeInSec+" s";
		}else if(timeInSec >=60 && timeInSec<3600){
			int min=timeInSec/60;
			timeInSec=timeInSec%60;
			return min+getValueForCount(min," min "," min "," mins ")+timeInSec+getValueForCount(timeInSec," s "," s ",null);
		}else{
			int hour=timeInSec/3600;
			timeInSec=timeInSec%3600;
			int min=timeInSec/60;
			timeInSec=timeInSec%60;
			return hour+getValueForCount(hour," hours "," hour "," hours ")+min + getValueForCount(min," min "," min "," mins ")+timeInSec+getValueForCount(timeInSec," s "," s ",null);
		}
	}
	/**
	 * Like getFriendlyTime, but from one hour up the seconds are dropped, so 3725 gives "1 hour 2
	 * mins ".
	 */
	public static String getFriendlyTimeSpan(int timeInSec){
		if(timeInSec<60){
			return timeInSec+" s";
		}else if(timeInSec >=60 && timeInSec<3600){
			int min=timeInSec/60;
			timeInSec=timeInSec%60;
			return min+getValueForCount(min," min "," min "," mins ")+timeInSec+getValueForCount(timeInSec," s "," s ",null);
		}else{
			int hour=timeInSec/3600;
			timeInSec=timeInSec%3600;
			int min=timeInSec/60;
			return hour+getValueForCount(hour," hours "," hour "," hours ")+min + getValueForCount(min," min "," min "," mins ");
		}
	}
	/**
	 * pad("7", '0', true, 3) gives "007". Strings already at or over the size are returned
	 * unchanged, and null counts as "".
	 */
	public static String pad(String str,char padChar,boolean leftPad,int size){
		if(str==null){
			str="";
		}
		int len=str.length();
		if(len>=size) return str;
		StringBuilder paddedStr=new StringBuilder();
		if(!leftPad){
			paddedStr.append(str);
		}
		for(int i=len;i<size;i++){
			paddedStr.append(padChar);
		}
		if(leftPad){
			paddedStr.append(str);
		}
		return paddedStr.toString();
	}
	public static String indent(int level){
		return indent(level,2);
	}
	public static String indent(int level,int spacePerLevel){
		StringBuilder sb=new StringBuilder();
		for(int i=0;i<level;i++){
			for(int j=0;j<spacePerLevel;j++){
				sb.append(' ');
			}
		}
		return sb.toString();
	}
	public static String getNonNullString(String in){
		return isEmpty(in)?"":in;
	}
	public static String getPlural(int count,String str){
		if(count==1)
			return str;
		else
			return str+"s";
	}
	public static String getValueForCount(int count,String zero,String one){
		return getValueForCount(count,zero,one,one);
	}
	/**
	 * The one and many strings are String.format patterns given the count, so "%d items" with 3
	 * gives "3 items". The zero string is returned verbatim, and a null many falls back to one.
	 */
	public static String getValueForCount(int count,String zero,String one,String many){
		if(many==null) many=one;
		if(count==0) return zero;
		if(count==1) return String.format(one,count);
		return String.format(many,count);
	}
	public static String getFirstNWordsAsString(String value, int howMany) {
		String delimiter = " ";
		// The limit of howMany+1 leaves the remainder in the last element. With "a b c d" and 2
		// the parts are a, b and "c d", so the result is "a b". Repeated spaces produce empty
		// parts that count as words.
		String[] startValues = value.split(delimiter, howMany + 1);
		if(startValues.length > howMany){
			value = "";
			for (int i = 0; i < howMany; i++) {
				value = value + startValues[i] + delimiter;
			}
			value = value.trim();
		}
		return value;
	}
	public static String toLowerCase(String str){
		// Uses a fixed locale, so the result does not depend on the device's default locale.
		return str.toLowerCase(AppDroidConstants.LOCALE_EN);
	}
	public static long toLong(String str){
		// The leading "0" makes input with no digits parse to 0. "1 (555)" becomes "01555", which
		// gives 1555. Too many digits exceed the long range and parseLong throws.
		StringBuilder sb=new StringBuilder("0");
		for(char c : str.toCharArray()){
			if(Character.isDigit(c))
				sb.append(c);
		}
		return Long.parseLong(sb.toString());
	}
    public static void main(String[] s){
        String[] nums={
            "1 (555) 555-0199",
            "991",
            "AABB222333ssdsds777xxx999",
        };
        for(String n : nums){
            System.out.println(n + " -> " + StringUtils.getPhoneKey(n));
        }
        System.out.println("MAX " + Long.MAX_VALUE);
        System.out.println("MAX " + Integer.MAX_VALUE);
    }

    /**
     * Returns the number formed by the last (up to) 10 digits of the string, ignoring all other characters,
     * or 0 if there are no digits.
     */
    public static long getPhoneKey(String s){
        if(isEmpty(s))
            return 0;
        char[] chars=s.toCharArray();
        StringBuilder sb=new StringBuilder();
        int count=0;
        // Scans from the end and inserts at the front, so the kept digits stay in their original
        // order. "1 (555) 555-0199" keeps 5555550199.
        for(int i=chars.length-1; i>=0 && count<10; i--){
            char c=chars[i];
            switch(c){
                case '0': case '1': case '2': case '3': case '4':
                case '5': case '6': case '7': case '8': case '9':{
                    sb.insert(0,c);
                    count++;
                    break;
                }
            }
        }
        if(count==0){
            return 0;
        }else{
            return Long.parseLong(sb.toString());
        }
    }

	public static boolean isEqual(String s1,String s2, boolean matchCase){
    	// A lone null is swapped into s2, so the comparison below returns false. Two nulls are
    	// equal.
    	if(s1==null){
    		if(s2!=null){
    			String tmp=s2;
    			s2=s1;
    			s1=tmp;
    		}else{
    			return true;
    		}
    	}
    	return matchCase?s1.equals(s2):s1.equalsIgnoreCase(s2);
    }

    public static String limitToSize(String s,int maxLength){
        return limitToSize(s,maxLength,false);
    }

    /**
     * Null becomes "" unless allowNullString is set. Longer strings are cut to their first
     * maxLength chars.
     */
    public static String limitToSize(String s,int maxLength,boolean allowNullString){
        if(s==null){
            return allowNullString?null:"";
        }
        if(maxLength<s.length()){
            return s.substring(0, maxLength);
        }
        return s;
    }

    public static String format(String s, Object... args){
        // Unlike toLowerCase, formats with the device's default locale.
        return String.format(Locale.getDefault(), s, args);
    }

    /**
     * Returns the full printed stack trace, including causes, as text. Null gives "".
     */
    public static String toString(Throwable t){
        if(t==null)
            return "";
        StringWriter sw=new StringWriter();
        PrintWriter pw=new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    public static String enabledTxt(boolean b){
        return b?"Enabled":"Disabled";
    }
}

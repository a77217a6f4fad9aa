/*
 * Factories for date and number formatters bound to AppDroidConstants.locale, so month names and
 * separators follow that one locale. A helper formats a nullable Double.
 */
package com.sydetec.appdroid.utils;

import com.sydetec.appdroid.AppDroidConstants;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

/**
 * Each call builds a new formatter, as DateFormat and NumberFormat are not thread safe.
 */
public class FormatUtils {

    public static DateFormat getFormat(String pattern) {
        // Each call makes a new instance, so a caller may change its time zone or leniency without
        // affecting anyone else.
        return new SimpleDateFormat(pattern, AppDroidConstants.locale);
    }

    public static DateFormat getDisplayDateFormat() {
        return getFormat("MMM dd, yyyy");
    }

    public static DateFormat getDateTimeFormat() {
        return getFormat("MMM dd, yyyy h:mm a");
    }

    public static DateFormat getHourMinFormat() {
        return getFormat("h:mm a");
    }

    public static DateFormat getMonthYearFormat() {
        return getFormat("MMM yyyy");
    }

    /**
     * Same digits as DateUtils.DayId: yyMMdd for a day id, yyMM for a month id.
     */
    public static DateFormat getDayIdFormat() {
        // The year has two digits, so years a century apart give the same id.
        return getFormat("yyMMdd");
    }

    public static DateFormat getMonthIdFormat() {
        return getFormat("yyMM");
    }

    public static NumberFormat getCurrencyFormatter() {
        return NumberFormat.getCurrencyInstance(AppDroidConstants.locale);
    }

    /**
     * The value rounded half-up to at most the given decimals, without trailing zeros, e.g.
     * (2, 92.5) gives "92.5"; null gives "".
     */
    public static String doubleFormatter(int decimals, Double value) {
        if( value == null ) return "";
        // The pattern is "0", then "." and one '#' per decimal. With decimals 3 the pattern is
        // "0.###", so 1.23456 prints "1.235" and 2.0 prints "2". Zero or negative decimals give
        // "0", which rounds 2.5 to "3".
        StringBuilder pattern = new StringBuilder("0");
        if( decimals > 0 ) pattern.append('.');
        for(int i=0; i<decimals; i++) pattern.append('#');
        // Separators come from the locale's symbols, so the decimal point may print as a comma.
        DecimalFormat df = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(AppDroidConstants.locale));
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }
}

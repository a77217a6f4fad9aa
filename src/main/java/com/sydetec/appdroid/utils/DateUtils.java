/*
 * Converts between dates, compact integer day and month ids, and display strings for pickers and
 * reports. All work uses the JVM's default time zone unless a zone is passed in. The nested DayId
 * turns a date into its yyMMdd digits; getDayId, getMonthId and the getPrevious range builders
 * read their ids from it. Midnight and month-boundary helpers truncate a Calendar field by field,
 * and the drop-down and range builders reuse them. Three of the drop-down builders put a fixed
 * "Please Select" prompt first, and DayId's formatter is a static shared by its constructors.
 */
package com.sydetec.appdroid.utils;

import com.sydetec.appdroid.AppDroidConstants;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class DateUtils {
  
  public static int getDayId(Date dt) {
    return new DayId(dt).dayId;
  }

  public static int getMonthId(Date d) {
    return new DayId(d).monthId;
  }
  
  public static String getFriendlyFormattedDateDiff(long now, long input) {
    return getDateDiff(now, input);
  }

  /**
   * Turns the gap from date2 to date1 into a rounded phrase, using whole seconds, 365-day years
   * and 30-day months. Leftover days under 10 are dropped when there is a month or year, 11 to 19
   * become 15 even on their own, and over 20 round up to one more month; exactly 10 or 20 stay as
   * they are. Example: 400 days is 1 year and 35 days, so 1 month and 5 days; the 5 is dropped,
   * giving "1 years 1 months". 25 days gives "1 months " and 12 days gives "15 days ".
   */
  public static String getDateDiff(long date1, long date2) {
    Long millis = (date1 - date2) / 1000;
    if (millis < 0){
      return "0 days";
    }
    // The remainder after whole years is under 365 days, so months is at most 12 and the round-up
    // can at most reach 12, which the check below folds into years.
    Long years = millis / (3600 * 24 * 365);
    millis = millis - (years * 365 * 24 * 60 * 60);

    Long months = millis / (3600 * 24 * 30);
    millis = millis - (months * 30 * 24 * 60 * 60);

    Long days = millis / (3600 * 24);

    Long displayMonths = 0L;
    Long displayDays = days;

    if ((months != 0 || years != 0) && (days < 10)) {
      displayDays = 0L;
    } else if (((days > 10) & (days < 20))) {
      displayDays = 15L;
    } else if (days > 20) {
      months = months + 1;
      displayDays = 0L;
    }

    // Twelve months roll over into a year
    if (months == 12) {
      years = years + 1;
      displayMonths = 0L;
    } else {
      displayMonths = months;
    }

    // Each branch prints only the non-zero parts; the trailing space on some results is part of
    // the returned text.
    if (years != 0 && displayMonths == 0 && displayDays == 0) {
      return years + " years ";
    } else if (years == 0 && displayMonths == 0) {
      return displayDays + " days ";
    } else if (displayDays == 0 && displayMonths != 0 && years == 0) {
      return displayMonths + " months ";
    } else if (displayDays != 0 && displayMonths != 0 && years == 0) {
      return displayMonths + " months " + displayDays + " days";
    } else if (years != 0 && displayMonths == 0 && displayDays != 0) {
      return years + " years " + displayDays + " days";
    } else if (years != 0 && displayMonths != 0 && displayDays == 0) {
      return years + " years " + displayMonths + " months";
    } else {
      return years + " years " + displayMonths + " months " + displayDays
          + " days ";
    }
  }


  /**
   * Gives weeksBackfrom+weeksForward+1 month-year labels after the optional defaultMessage, each
   * step of i moving one calendar month from now.
   */
  public static List<String> getMonthYearDropDown(int weeksBackfrom,int weeksForward, String defaultMessage) {
    List<String> ret = new ArrayList<String>();
    if(StringUtils.isNotEmpty(defaultMessage)) {
      ret.add(defaultMessage);
    }
    for(int i=weeksBackfrom*-1;i<=weeksForward;i++){
      Calendar mday = Calendar.getInstance();        
      // Each label starts from a fresh calendar set to the 15th of the current month, so only
      // month and year differ across entries.
      mday.set(Calendar.DATE, 15);
      mday.add(Calendar.MONTH, i);
      ret.add(FormatUtils.getMonthYearFormat().format(mday.getTime()));
    }
    return ret;
  }

  /**
   * After the prompt, lists weeksBackfrom ranges newest first; each runs from the week-start day
   * to six days later, joined with " - ". Entry 1 is the current week and entry 2 the week before,
   * so weeksBackfrom 3 gives the prompt plus three ranges.
   */
  public static List<String> getWeeksDropDown(int firstDayOfWeek,int weeksBackfrom, DateFormat formatter) {
    List<String> ret = new ArrayList<String>();
    ret.add("Please Select");
    Calendar cal = Calendar.getInstance();
    // Picks that weekday within the calendar's current week, a week that starts on that day.
    cal.setFirstDayOfWeek(firstDayOfWeek);
    cal.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
    // Truncating to midnight keeps the time of day out of the added days and the formatted output.
    Date firstDay=getDateStart(cal.getTimeInMillis());
    Date lastDay=DateUtils.addDays(firstDay, 6);
    for(int i=0;i<weeksBackfrom;i++){
      int days=i*7*-1;
      Date fc=DateUtils.addDays(firstDay, days); 
      Date lc=DateUtils.addDays(lastDay, days);
      ret.add(StringUtils.joinIfNotEmpty(" - ", formatter.format(fc), formatter.format(lc)));
    }
    return ret;
  }
  /**
   * Lists seven consecutive days from start after adjustTimeOffset, so a start at 20:00 or later
   * begins the list on the next day.
   */
  public static List<String> getWeekDaysDropDown(Timestamp start, DateFormat formatter) {
    start=adjustTimeOffset(start);
    List<String> ret = new ArrayList<String>();
    ret.add("Please Select");
    for(int i=0;i<7;i++){
      Date fc=DateUtils.addDays(start, i); 
      ret.add(formatter.format(fc));
    }
    return ret;
  }
  /**
   * Moves the current instant by month months, negative for the past, keeping the time of day;
   * Calendar clamps the day when the target month is shorter.
   */
  public static Timestamp addMonth(int month) {
    Calendar cal=Calendar.getInstance();
    cal.add(Calendar.MONTH, month);
    return new Timestamp(cal.getTimeInMillis());
  }
  /**
   * Local midnight on the 1st of the current month.
   */
  public static Timestamp getFirstDayofMonth() {
    Calendar cal=Calendar.getInstance();
    cal.set(Calendar.DAY_OF_MONTH, 1);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    Timestamp ts=new Timestamp(cal.getTimeInMillis());
    return ts;
  }
  /**
   * Midnight of the last day of date's month, found as the first of the next month minus one day.
   */
  public static Date getLastDayofMonth(Date date) {
    Timestamp start=getFirstDayofNextMonth(new Timestamp(date.getTime()));
    return addDays(new Date(start.getTime()), -1);
  }
  public static Timestamp getFirstDayofNextMonth() {
    Calendar cal=Calendar.getInstance();
    cal.add(Calendar.MONTH, 1);
    cal.set(Calendar.DAY_OF_MONTH, 1);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    Timestamp ts=new Timestamp(cal.getTimeInMillis());
    return ts;
  }
  public static Timestamp getFirstDayofMonth(Timestamp ts) {
    Calendar cal=Calendar.getInstance();
    cal.setTime(ts);
    cal.set(Calendar.DAY_OF_MONTH, 1);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    Timestamp ts2=new Timestamp(cal.getTimeInMillis());
    return ts2;
  }
  public static Timestamp getFirstDayofNextMonth(Timestamp ts) {
    Calendar cal=Calendar.getInstance();
    cal.setTime(ts);
    cal.add(Calendar.MONTH, 1);
    cal.set(Calendar.DAY_OF_MONTH, 1);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    Timestamp ts2=new Timestamp(cal.getTimeInMillis());
    return ts2;
  }
  public static Calendar getCalendarInitialisedToHour(int hours) {
    Calendar cal=Calendar.getInstance();
    return initializeCalendarToHour(cal,hours);
  }
  /**
   * Mutates and returns the same calendar with minutes and smaller fields zeroed; with the default
   * lenient calendar, hours outside 0-23 roll into neighbouring days.
   */
  public static Calendar initializeCalendarToHour(Calendar cal, int hours) {
    cal.set(Calendar.HOUR_OF_DAY, hours);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal;
  }
  /**
   * Adds half a day before the integer division so a month with a daylight-saving change still
   * rounds to the right count. Example: a 31-day month one hour short gives (31 days - 1 h + 12 h)
   * / 1 day = 31.
   */
  public static int getNumberOfDaysInMonth(Timestamp ts) {
    Timestamp start = getFirstDayofMonth(ts);
    Timestamp end = getFirstDayofNextMonth(ts);
    // milliseconds in one day
    return (int) ((end.getTime() - start.getTime() + 43200000L) / 86400000L);
  }
  public static Date getTodayStart() {
    Calendar cal=Calendar.getInstance();
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }
  public static Date getTomorrowStart() {
    Calendar cal=Calendar.getInstance();
    cal.add(Calendar.DAY_OF_MONTH, 1);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }
  /**
   * Local midnight of the day that contains tm.
   */
  public static Date getDateStart(long tm) {
    Calendar cal=Calendar.getInstance();
    cal.setTimeInMillis(tm);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }
  /**
   * Moves now by plus days keeping the time of day, so across a daylight-saving change the elapsed
   * hours differ from plus*24.
   */
  public static Date addDays(int plus) {
    Calendar cal=Calendar.getInstance();
    cal.add(Calendar.DAY_OF_MONTH, plus);
    return cal.getTime();
  }
  public static Date addDays(Date d, int plus) {
    Calendar cal=Calendar.getInstance();
    cal.setTime(d);
    cal.add(Calendar.DAY_OF_MONTH, plus);
    return cal.getTime();
  }
  public static String getMonth(int monthId) throws Exception {
    return getMonth(monthId,"MMM");
  }
  /**
   * Parses monthId through the month-id format and reformats it with format; input that format
   * cannot parse throws to the caller.
   */
  public static String getMonth(int monthId, String format) throws Exception {
    Date dt=FormatUtils.getMonthIdFormat().parse("" + monthId);
    return FormatUtils.getFormat(format).format(dt);
  }
  public static String getDay(int dayId) throws Exception {
    return getDay(dayId,"MMM dd");
  }
  public static String getDay(int dayId, String format) throws Exception {
    Date dt=FormatUtils.getDayIdFormat().parse("" + dayId);
    return FormatUtils.getFormat(format).format(dt);
  }
  /**
   * Midnight of the Monday on or before d, whatever day the locale starts its weeks on.
   */
  public static Date getFirstDayOfWeek(Date d) {
    Calendar cal=Calendar.getInstance();
    cal.setTime(d);
    cal.setFirstDayOfWeek(Calendar.MONDAY);
    cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);    
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }
  /**
   * Builds pastMonths inclusive dayId ranges, index 0 for the current month and each later entry
   * one month earlier, running from the parsed month start to getLastDayofMonth of it.
   */
  public static List<Map<String, Integer>> getPreviousMonthIds(int pastMonths) throws Exception {
    List<Map<String, Integer>> ret=new ArrayList<Map<String, Integer>>();
    for(int i=0;i<pastMonths;i++) {
      int monthId=getMonthId(addMonth(i*-1));
      Date mStart=FormatUtils.getMonthIdFormat().parse(""+monthId);
      Date enddt=getLastDayofMonth(mStart);
      int start=getDayId(mStart);
      int end=getDayId(enddt);
      Map<String, Integer> mm=new LinkedHashMap<String, Integer>();
      mm.put("startDayId", start);
      mm.put("endDayId", end);
      ret.add(mm);
    }
    return ret;
  }
  /**
   * Builds beforeWeeks Monday-to-Sunday dayId ranges, index 0 for the current week, stepping back
   * seven days at a time.
   */
  public static List<Map<String, Integer>> getPreviousWeeks(int beforeWeeks) {
    List<Map<String, Integer>> ret=new ArrayList<Map<String, Integer>>();
    Date monday=DateUtils.getFirstDayOfWeek(DateUtils.getTodayStart());
    Date sunday=DateUtils.addDays(monday, 6);
    for(int i=0;i<beforeWeeks;i++) {
      int j=i*-1*7;
      Date mon=DateUtils.addDays(monday,j);
      Date sun=DateUtils.addDays(sunday,j);
      int start=DateUtils.getDayId(mon);
      int end=DateUtils.getDayId(sun);
      Map<String, Integer> mm=new LinkedHashMap<String, Integer>();
      mm.put("startDayId", start);
      mm.put("endDayId", end);
      ret.add(mm);
    }
    return ret;
  }
  /**
   * Builds beforeDays one-day ranges, index 0 for today, where startDayId and endDayId are equal.
   */
  public static List<Map<String, Integer>> getPreviousDays(int beforeDays) {
    List<Map<String, Integer>> ret=new ArrayList<Map<String, Integer>>();
    Date monday=DateUtils.getTodayStart();
    for(int i=0;i<beforeDays;i++) {
      Date mon=DateUtils.addDays(monday,i*-1);
      int start=DateUtils.getDayId(mon);
      Map<String, Integer> mm=new LinkedHashMap<String, Integer>();
      mm.put("startDayId", start);
      mm.put("endDayId", start);
      ret.add(mm);
    }
    return ret;
  }
  /**
   * Lists each time of day on a mins-minute grid after the prompt, with 60/mins slots per hour, so
   * mins 15 gives 24*4 = 96 times. A mins that does not divide 60 leaves the end of each hour out,
   * mins over 60 yields no slots, and mins 0 throws ArithmeticException.
   */
  public static List<String> getTimeClockInterval(int mins) {
    List<String> ret=new ArrayList<String>(); 
    ret.add("Please Select");
    for(int h=0;h<=23;h++) {
      for(int m=0;m<(60/mins);m++) {
        Integer id=h*60+m*mins;
        ret.add(convertMinsIntoHourMin(id));
      }
    }
    return ret;
  }
  /**
   * Formats a minute count through the hour-minute format on today's calendar; with the default
   * lenient calendar, 1440 wraps to midnight of the next day.
   */
  public static String convertMinsIntoHourMin(int totalMins) {
    int h=totalMins/60;
    int m=totalMins%60;
    Calendar cal=Calendar.getInstance();
    cal.set(Calendar.HOUR_OF_DAY, h);
    cal.set(Calendar.MINUTE, m);
    return FormatUtils.getHourMinFormat().format(cal.getTime()); 
  }
  /**
   * Inverse of convertMinsIntoHourMin: a parse failure throws, otherwise the result is
   * hour*60+minute.
   */
  public static int convertHourMinToMins(String hhmma) throws Exception {
    Date dt=FormatUtils.getHourMinFormat().parse(hhmma);
    Calendar cal=Calendar.getInstance();
    cal.setTime(dt);
    return (cal.get(Calendar.HOUR_OF_DAY)*60)+(cal.get(Calendar.MINUTE));
  }

  public static Timestamp getTodayStartTimestamp() {
    return new Timestamp(getTodayStart().getTime());
  }

  public static Timestamp adjustTimeOffset(Timestamp ts) {
    Calendar cal=Calendar.getInstance();
    cal.setTime(ts);
    int hr = cal.get(Calendar.HOUR_OF_DAY);
    // Example: 21:30 adds 3 hours to reach 00:30 the next day; minutes and seconds are kept, so
    // the result lands on midnight only when the input was on the hour.
    if(hr>=20) {
      // we have passed 8pm. move time forward into the next day
      long newTime=ts.getTime()+((24-hr)*60*60*1000);
      return new Timestamp(newTime);
    } else {
      return ts;
    }
  }
  
  /**
   * Hour 0-23 of ret as seen in timeZone; the overload below uses the default zone.
   */
  public static int getHourOfDay(Timestamp ret,TimeZone timeZone) {
    Calendar cal=Calendar.getInstance(timeZone);
    cal.setTime(ret);
    int hod=cal.get(Calendar.HOUR_OF_DAY);
    return hod;
  }

  public static int getHourOfDay(Timestamp ret) {
    Calendar cal=Calendar.getInstance();
    cal.setTime(ret);
    int hod=cal.get(Calendar.HOUR_OF_DAY);
    return hod;
  }

  /**
   * Hour and minute pair whose toString gives four zero-padded digits, so 9 and 5 give "0905".
   */
  public static class HourId {
    public final int hour;
    public final int min;
    public HourId(int hour,int min) {
      this.hour=hour;
      this.min=min;
    }
    public HourId(Calendar calendar) {
      this.hour=calendar.get(Calendar.HOUR_OF_DAY);
      this.min=calendar.get(Calendar.MINUTE);
    }
    /**
     * Reads hourMins as an HHMM integer: "930" gives 9 and 30, and "975" rolls to 10:15 through
     * the lenient calendar. Empty or unparseable input leaves the current hour and minute.
     */
    public HourId(String hourMins) {
      Calendar calendar=Calendar.getInstance();
      if(StringUtils.isNotEmpty(hourMins)) {
        try {
          int min=Integer.parseInt(hourMins);
          int hours=min/100;
          int mod=min%100;
          calendar.set(Calendar.HOUR_OF_DAY, hours);
          calendar.set(Calendar.MINUTE, mod);
        } catch(Exception ex) {
          // ignore;
        }
      }
      this.hour=calendar.get(Calendar.HOUR_OF_DAY);
      this.min=calendar.get(Calendar.MINUTE);
    }
    @Override
    public String toString() {
      return StringUtils.pad(""+hour,'0',true,2) + StringUtils.pad(""+min,'0',true,2);
    }
  }
  
  /**
   * Integer ids from a date's yyMMdd text: dayId is those digits, monthId drops the day digits,
   * and yearId also drops the month digits. A year ending in 0 loses its leading zero in the int,
   * giving a five-digit dayId. The time field keeps the millisecond instant.
   */
  static public class DayId {
    public final int dayId;
    public final int yearId;
    public final int monthId;
    public final long time;
    /**
     * Shared by all three constructors; its locale comes from AppDroidConstants and its zone is
     * the default one at class load.
     */
    private static final DateFormat FORMAT = new SimpleDateFormat("yyMMdd",AppDroidConstants.locale);

    public DayId(Date dt) {
      this.dayId = Integer.parseInt(FORMAT.format(dt));
      this.monthId=this.dayId/100;
      this.yearId=this.monthId/100;
      this.time=dt.getTime();
    }

    public DayId(long lastModified) {
      Date dt=new Date(lastModified);
      this.dayId = Integer.parseInt(FORMAT.format(dt));
      this.monthId=this.dayId/100;
      this.yearId=this.monthId/100;
      this.time=lastModified;
    }
    
    /**
     * Parses lastModified as yyMMdd, so time becomes that day's local midnight; empty or
     * unparseable text keeps the current time instead.
     */
    public DayId(String lastModified) {
      Date dt=new Date(System.currentTimeMillis());
      if(StringUtils.isNotEmpty(lastModified)) {
        try {
          dt=FORMAT.parse(lastModified);
        }catch(Exception ex) {
          // ignore
        }
      }
      this.dayId = Integer.parseInt(FORMAT.format(dt));
      this.monthId=this.dayId/100;
      this.yearId=this.monthId/100;
      this.time=dt.getTime();
    }
  }
}

/*
 * Chains the platform date picker and, when withTime is set, a time picker, both seeded from one
 * Calendar that holds the start date. Each pick is written into that Calendar, and onSet receives
 * its Date only after the last dialog is confirmed.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.sydetec.appdroid.utils.ExecutorQ;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date, then (withTime) a time, starting from the given date, and hands the result to
 * onSet.
 */
public class DateTimePickerDialog {
    private final Activity ctxt;
    /**
     * Shared by both dialogs; fields that are not picked, such as seconds and milliseconds, or the
     * time of day when withTime is false, keep the values from start.
     */
    private final Calendar cal = Calendar.getInstance();
    private final ExecutorQ<Date, Void> onSet;
    private final boolean withTime;

    public DateTimePickerDialog(Activity ctxt, Date start, ExecutorQ<Date, Void> onSet, boolean withTime) {
        this.ctxt = ctxt;
        this.cal.setTime(start);
        this.onSet = onSet;
        this.withTime = withTime;
    }

    /**
     * Every call reuses cal, so a second show starts from the last picked value rather than from
     * start.
     */
    public void show() {
        new DatePickerDialog(ctxt, new DatePickerDialog.OnDateSetListener() {
            @Override public void onDateSet(DatePicker view, int year, int month, int day) {
                // month is zero-based, as DatePicker reports it and Calendar.set expects it.
                cal.set(year, month, day);
                if (!withTime) {
                    onSet.execute(cal.getTime());
                    return;
                }
                // The time dialog opens only after a date is confirmed; the false argument gives a
                // 12-hour clock, and cancelling this dialog means onSet never runs.
                new TimePickerDialog(ctxt, new TimePickerDialog.OnTimeSetListener() {
                    @Override public void onTimeSet(TimePicker tp, int hour, int minute) {
                        cal.set(Calendar.HOUR_OF_DAY, hour);
                        cal.set(Calendar.MINUTE, minute);
                        onSet.execute(cal.getTime());
                    }
                }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false).show();
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }
}

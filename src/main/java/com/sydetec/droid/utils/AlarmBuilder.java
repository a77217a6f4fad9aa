/*
 * Schedules or cancels an AlarmManager alarm aimed at one component class. The target is wrapped
 * as a service PendingIntent when the class is a Service and as a broadcast otherwise. Callers
 * chain frequency, initialDelay and wakeupOnAlarm, then call start, which first cancels any
 * matching alarm so each class has one alarm at a time. A null context falls back to
 * ContextRegistry, so its init must have run.
 */
package com.sydetec.droid.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.sydetec.appdroid.utils.DroidLogable;

import java.lang.reflect.Method;

public class AlarmBuilder extends DroidLogable {
    private Context context;
    private Class<?> alarmHandlerCls;
    private boolean wakeup;
    private long freq;
    /**
     * Boxed so that null means undecided; only the first frequency call sets it, so
     * frequency(60000) followed by frequency(0) leaves it true.
     */
    private Boolean repeating;
    private Long initialDelay;
    
    public AlarmBuilder(Context context, Class<?> alarmHandlerCls){
        this.context = (context==null) ? ContextRegistry.get() : context;
        this.alarmHandlerCls = alarmHandlerCls;
    }
    
    public AlarmBuilder(Class<?> alarmHandlerCls){
        this(null,alarmHandlerCls);
    }
    
    public void cancel(){
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent = getPendingIntent();
        mgr.cancel(alarmIntent);
    }

    /**
     * Request code 0 and an intent naming only the class mean start and cancel, even on separate
     * builder instances, resolve to the same PendingIntent.
     */
    private PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, alarmHandlerCls);
        PendingIntent alarmIntent = null;
        if( Service.class.isAssignableFrom(alarmHandlerCls) ){
            alarmIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return alarmIntent;
    }
    
    public AlarmBuilder frequency(long freq){
        this.freq = freq;
        if( repeating == null ) this.repeating = (freq > 0) ? true : false;
        return this;
    }

    public AlarmBuilder initialDelay(long initialDelay){
        this.initialDelay = initialDelay;
        return this;
    }
    
    public AlarmBuilder wakeupOnAlarm(boolean wakeup){
        this.wakeup = wakeup;
        return this;
    }
    
    public void start(){
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent = getPendingIntent();
        mgr.cancel(alarmIntent);
        
        // RTC types count wall-clock millis, matching System.currentTimeMillis below; the WAKEUP
        // variant wakes the device.
        final int  alarmType = (wakeup) ? AlarmManager.RTC_WAKEUP  : AlarmManager.RTC;
        
        // Example: frequency(60000) with no initialDelay fires first 60 s from now; with frequency
        // never called both are 0 and a one-time alarm fires at once.
        if( initialDelay == null )
            this.initialDelay = freq;
        
        final long futureInMillis = System.currentTimeMillis() + initialDelay;
        
        // Repeating alarms are inexact, so the system may shift each firing; one-time alarms use
        // the most exact call the OS level offers.
        if( repeating!=null && repeating ){
            mgr.setInexactRepeating(alarmType, futureInMillis, freq, alarmIntent);
        }else{
            if(AndroidUtils.isOsVersionGreaterThanOrEqualTo(23)){
                // looked up reflectively so the one time alarm also fires in doze mode
                try{
                    Method method = mgr.getClass().getMethod("setExactAndAllowWhileIdle",int.class,long.class,PendingIntent.class);
                    method.invoke(mgr, alarmType, futureInMillis, alarmIntent);
                } catch (Exception ex) {
                    log().error("[start] Unable to set alarm to counter doze mode on Marshmallow, using legacy api",ex);
                    mgr.setExact(alarmType, futureInMillis, alarmIntent);
                }
            }else if (AndroidUtils.isOsVersionGreaterThanOrEqualTo(19)) {
                mgr.setExact(alarmType, futureInMillis, alarmIntent);
            } else {
                mgr.set(alarmType, futureInMillis, alarmIntent);
            }
        }
    }

    public static void cancel(Context context, Class<?> alarmHandlerCls) {
        new AlarmBuilder(context,alarmHandlerCls).cancel();
    }

    public static void cancel(Class<?> alarmHandlerCls) {
        new AlarmBuilder(alarmHandlerCls).cancel();
    }

    /**
     * Probes with FLAG_NO_CREATE, which yields null when no matching PendingIntent exists; it
     * checks the broadcast form, which getPendingIntent builds for non-Service classes.
     */
    public static boolean isAlarmNotRegistered(Context ctx, Class<?> alarmHandlerCls) {
        ctx = (ctx==null) ? ContextRegistry.get() : ctx;
        Intent intent = new Intent(ctx, alarmHandlerCls);
        return (PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_NO_CREATE) == null);
    }
    
    public static boolean isAlarmNotRegistered(Class<?> alarmHandlerCls) {
        return isAlarmNotRegistered(null,alarmHandlerCls);
    }
    
}

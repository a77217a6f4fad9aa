/*
 * Intent service that runs a subclass's worker repeatedly on a single-thread scheduled executor.
 * onCreate, onStartCommand and handleIntent all call init, which schedules only when no executor
 * exists; onDestroy stops and clears it so a later init starts over. The executor is static, so
 * every subclass shares it and init does nothing while any one is running.
 */
package com.sydetec.droid.utils;

import android.content.Intent;

import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.droid.common.entry.AbstractIntentService;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundThreadService extends AbstractIntentService {
    private final long initialDelaySecs;
    private final TimeUnit timeUnit;
    private final long delaySecs;
    private static ScheduledThreadPoolExecutor executor;
    
    /**
     * sleepSecs is the delay before the first run and delaySecs the pause between runs, both in
     * seconds here.
     */
    protected BackgroundThreadService(long sleepSecs,long delaySecs) {
        super("updater",AppStatType.INTENT_BACKGROUNDRUN.impl,null);
        this.initialDelaySecs = sleepSecs;
        this.timeUnit = TimeUnit.SECONDS;
        this.delaySecs = delaySecs;
    }
    
    protected BackgroundThreadService(long sleepSecs,long delaySecs, TimeUnit timeUnit) {
        super("updater",AppStatType.INTENT_BACKGROUNDRUN.impl,null);
        this.initialDelaySecs = sleepSecs;
        this.timeUnit = timeUnit;
        this.delaySecs = delaySecs;
    }
    
    @Override
    public void onCreate(){
        super.onCreate();
        log().error("in onCreate");
        init();
    }

    @Override
    public int onStartCommand(
        Intent intent,
        int flags,
        int startId){
        log().error("in onStart");
        init();
        // START_STICKY asks the system to recreate the service after it is killed, which runs init
        // again.
        return START_STICKY;
    }
    
    @Override
    public void onDestroy(){
        log().error("in onDestroy");
        if( executor == null )
            return;
        try{
            // shutdownNow interrupts a running worker and drops pending runs; each step swallows
            // its exceptions so the field still ends up null.
            executor.shutdownNow();
        }catch(Throwable t){}

        try{
            executor.purge();
        }catch(Throwable t){}
        
        executor = null;
    }
    
    @Override
    public final void handleIntent(Intent intent) {
        init();
    }

    public final void init(){
        if( executor != null ){
            log().error("executor is running");
            return;
        }
        executor = new ScheduledThreadPoolExecutor(1);
        // Fixed delay counts from the end of one run to the next start. Example: (5, 60) runs
        // after 5 s, then 60 s after each run ends.
        executor.scheduleWithFixedDelay(getBackgroundWorker(),initialDelaySecs,this.delaySecs,timeUnit);
    }
    
    protected abstract Runnable getBackgroundWorker();
}

/*
 * Tracks a named operation as an analytics statistic made of a start event, a count-and-time stat
 * and error reports, all sent to the consumer from IAnalyticsConsumer.Registry. The event ids come
 * from id plus fixed offsets: start id+8000, stat id+9000 and error id+7000, so id 12 gives 8012,
 * 9012 and 7012. All three paths share one CounterWithReset(50) throttle. The run helpers wrap a
 * task with sendStart, report any failure through error, and send the StatCTT timing in a finally
 * block. With logOnThreshold set, no start is sent and a stat is dropped when its time taken is
 * under 100.
 */
package com.sydetec.appdroid.userstats;

import com.sydetec.appdroid.utils.CounterWithReset;
import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.Executor;
import com.sydetec.appdroid.utils.ILogable;
import com.sydetec.appdroid.utils.ILogger;
import com.sydetec.appdroid.utils.StatCTT;
import com.sydetec.appdroid.utils.StringUtils;

public class AppAnalyticsStat implements IAppAnalyticsStat, ILogable {
    private final CounterWithReset counterWithReset = new CounterWithReset(50);
    private String name;
    private final int id;
    public final IAppAnalyticsEvent startEvent;
    private final int altId;
    private final boolean log;
    private boolean logOnThreshold;

    public AppAnalyticsStat(String name, int id, boolean log, IAppAnalyticsEvent startEvent, int altId, boolean logOnThreshold) {
        this.name = name;
        this.id = id;
        this.startEvent = startEvent;
        this.altId = altId;
        this.logOnThreshold=logOnThreshold;
        this.log=log;
    }

    public AppAnalyticsStat(String name, int id, boolean log, IAppAnalyticsEvent startEvent, boolean logOnThreshold) {
        this.name = name;
        this.id=id;
        this.startEvent = startEvent;
        this.altId = -1;
        this.logOnThreshold=logOnThreshold;
        this.log=log;
    }

    /**
     * sendStartNow is called only from here, so in threshold mode the start is never sent, even if
     * the operation later proves slow.
     */
    @Override public final StatCTT sendStart(){
        if ( !this.logOnThreshold ) {
            // when we have a threshold, we don't know whether to log the event yet.
            sendStartNow();
        }
        // A fresh StatCTT is returned in either mode; callers time with it and then pass it to
        // send.
        return new StatCTT();
    }

    private void sendStartNow(){
        IAnalyticsConsumer consumer = IAnalyticsConsumer.Registry.get();
        boolean canLog = counterWithReset.incr(consumer.getCounterResetTime());
        if (!canLog) return;

        // A configured start event goes through its own send, and its own throttle, after this
        // stat's counter has already been incremented; without one, a SysEvent with id+8000 is
        // sent.
        if (startEvent != null ) {
            startEvent.send();
        }
        else {
            SysEvent ev = new SysEvent(name, id+8000);
            ev.send(consumer);
        }
    }

    @Override public void setLogOnThreshold(boolean b) {
        this.logOnThreshold=b;
    }

    @Override public final void sendError() {
        sendError(null, null);
    }

    @Override public IAppAnalyticsEvent getStart() {
        return startEvent;
    }

    @Override public int getEventId() {
        return id;
    }

    @Override public final void send(StatCTT ctt) {
        // In threshold mode a time taken of 99 is dropped and 100 is sent; this test comes before
        // the counter, so dropped stats do not use up the throttle.
        if ( logOnThreshold && ctt.getTimeTaken()<100 ) {
            // ignore sending
            return;
        }

        IAnalyticsConsumer consumer = IAnalyticsConsumer.Registry.get();
        boolean canLog = counterWithReset.incr(consumer.getCounterResetTime());
        if (!canLog) return;

        if ( this.log ) log().info(name() + " - count=" + ctt.getCount() + ", tt=" + ctt.getTimeTaken());
        // The time taken is narrowed to int for the StatEvent.
        StatEvent ev = new StatEvent(name, id+9000, ctt.getCount(), (int)ctt.getTimeTaken());
        ev.send(consumer);
    }

    @Override public void error(Throwable t) {
        // A null throwable reports nothing at all, not even a local log line.
        if ( t==null ) return;
        sendError(t.getClass().getName() + "; " + t.getMessage(), t);
    }

    @Override public String name() {
        return name;
    }

    @Override public int getId() {
        return id;
    }

    private void sendError(String msg, Throwable t) {
        // The error is logged locally whatever the log flag, and before the throttle check.
        log().error(msg,t);
        IAnalyticsConsumer consumer = IAnalyticsConsumer.Registry.get();
        boolean canLog = counterWithReset.incr(consumer.getCounterResetTime());
        if (!canLog) return;

        // With no message, as from sendError(), a plain SysEvent with id+7000 is sent; otherwise
        // the message and throwable go out in a SysMsgEvent.
        if ( StringUtils.isEmpty(msg) ) {
            SysEvent ev = new SysEvent(name, id+7000);
            ev.send(consumer);
        }
        else {
            SysMsgEvent ev = new SysMsgEvent(name, id+7000, msg, t);
            ev.send(consumer);
        }
    }

    @Override public void sendIfValue(StatCTT ctt) {
        // Sends only when the count or the time taken is positive, so a StatCTT with both at zero
        // is ignored.
        if ( ctt.getCount()>0 || ctt.getTimeTaken()>0 ) {
           send(ctt);
        }
    }

    @Override public <X,Y> Y runExec(Executor<X,Y> ex, X ip){
        // The StatCTT is created before sendStart, so the measured time includes the start send,
        // and the finally block sends the stat on success and on failure.
        StatCTT ctt = new StatCTT();
        try {
            sendStart();
            Y returnObj = ex.execute(ip);
            return returnObj;
        }
        catch (Throwable t){
            // Reported, then rethrown (unchecked) so the caller is told the run failed.
            this.error(t);
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new RuntimeException(t);
        }
        finally{
            send(ctt.done());
        }
    }

    @Override public <X> void runQuietly(Executor<X,Integer> ex, X ip){
        StatCTT ctt = new StatCTT();
        // ret stays 1 when execute throws or returns null, so the value passed to ctt.done is
        // never null.
        Integer ret=1;
        try {
            sendStart();
            ret = ex.execute(ip);
            if ( ret==null )
                ret = 1;
        }
        catch (Throwable t){
            this.error(t);
            ret=1;
        }finally{
            send(ctt.done(ret));
        }
    }

    @Override public void runQuietly(Runnable r) {
        // Same pattern without a result: a failure is reported and swallowed, and the stat is
        // always completed with 1.
        StatCTT ctt = new StatCTT();
        try {
            sendStart();
            r.run();
        }
        catch (Throwable t ){
            this.error(t);
        }
        finally{
            send(ctt.done(1));
        }
    }

    @Override public int getAltId() {
        return altId;
    }

    /**
     * Each call builds a new DroidLogger tagged UAStat.
     */
    @Override public ILogger log() {
        return new DroidLogger("UAStat");

    }
}

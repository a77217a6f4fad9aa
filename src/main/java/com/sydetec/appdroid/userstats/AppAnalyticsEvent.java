/*
 * Represents one named analytics event that can be sent plainly or as an error, delivering it to
 * the consumer returned by IAnalyticsConsumer.Registry. Both kinds of send go through the private
 * send(String, Throwable), which first logs locally if enabled. It then checks a per-event
 * CounterWithReset(25) against the consumer's reset time. If that check passes, it sends a
 * SysEvent or SysMsgEvent and, when configured, a GA event.
 */
package com.sydetec.appdroid.userstats;

import com.sydetec.appdroid.utils.CounterWithReset;
import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.ILogable;
import com.sydetec.appdroid.utils.ILogger;
import com.sydetec.appdroid.utils.StringUtils;

public class AppAnalyticsEvent implements IAppAnalyticsEvent, ILogable {
    private final CounterWithReset counterWithReset = new CounterWithReset(25);
    private final String name;
    private final int eventId;
    private final GAEvent ga;
    private final int altId;
    private final boolean log;

    public AppAnalyticsEvent(String name, int eventId, boolean log) {
        this.name = name;
        this.eventId=eventId;
        this.ga = null;
        this.altId = -1;
        this.log=log;
    }

    public AppAnalyticsEvent(String name, int eventId, boolean log, int altId) {
        this.name = name;
        this.eventId=eventId;
        this.ga = null;
        this.altId = altId;
        this.log=log;
    }

    /**
     * A null category leaves ga null, so this event never sends a GA event.
     */
    public AppAnalyticsEvent(String name, int eventId, boolean log, GAEvent.Category gaEventCategory, String gaEventAction) {
        this.name = name;
        this.eventId = eventId;
        this.ga = gaEventCategory!=null ? new GAEvent(gaEventCategory, gaEventAction) : null;
        this.altId = -1;
        this.log=log;
    }

    /**
     * Unlike the constructor above, this one builds the GAEvent without checking the category for
     * null.
     */
    public AppAnalyticsEvent(String name, int eventId, boolean log, GAEvent.Category gaEventCategory, String gaEventAction, int unused) {
        this.name = name;
        this.eventId = eventId;
        this.ga = new GAEvent(gaEventCategory, gaEventAction);
        this.altId = -1;
        this.log=log;
    }

    @Override
    public final void error(ILogger loggerIn, Throwable t) {
        // Falls back to this event's own logger when none is passed. A throwable such as new
        // IllegalStateException("boom") becomes the message java.lang.IllegalStateException; boom,
        // so send takes the SysMsgEvent branch; a null throwable gives a null message and a plain
        // SysEvent.
        ILogger logger = loggerIn==null ? log() : loggerIn;
        String msg = t!=null ? t.getClass().getName() + "; " + t.getMessage() : null;
        if ( logger != null ) logger.error(t);
        send(msg, t);
    }


    @Override public final void error(Throwable t) {
        error(null, t);
    }

    @Override public final void send() {
        send(null, null);
    }

    @Override public int getEventId() {
        return eventId;
    }

    @Override public int getAltId(){
        return altId;
    }

    @Override public String name() {
        return name;
    }

    private void send(String val, Throwable t) {
        // Local logging happens before the throttle check, so the counter never limits it.
        if ( log ) {
            String msgName = StringUtils.joinIfNotEmpty(" - ", name, val);
            if ( t==null )
                log().info(msgName);
            else
                log().error(msgName, t);
        }

        IAnalyticsConsumer consumer = IAnalyticsConsumer.Registry.get();
        boolean canLog = counterWithReset.incr(consumer.getCounterResetTime());
        // Once incr returns false, nothing reaches the consumer, including the GA event.
        if (!canLog) return;

        if ( StringUtils.isEmpty( val )) {
            SysEvent ev = new SysEvent(name, eventId);
            ev.send(consumer);
        }
        else {
            SysMsgEvent ev = new SysMsgEvent(name, eventId, val, t);
            ev.send(consumer);
        }

        if ( ga != null ) {
            ga.send( consumer );
        }
    }

    /**
     * Each call builds a new DroidLogger tagged UAEvent.
     */
    @Override public ILogger log() {
        return new DroidLogger("UAEvent");

    }
}

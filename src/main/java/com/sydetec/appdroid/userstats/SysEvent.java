/*
 * Base event type handed to IAnalyticsConsumer. send passes the event itself, so subclasses also
 * reach consume(SysEvent). toString gives e.g. "sync (3)".
 */
package com.sydetec.appdroid.userstats;

/**
 * A named analytics event with its numeric id.
 */
public class SysEvent {
    public final String name;
    public final int id;

    public SysEvent(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public void send(IAnalyticsConsumer consumer) {
        consumer.consume(this);
    }

    @Override
    public String toString() {
        return name + " (" + id + ")";
    }
}

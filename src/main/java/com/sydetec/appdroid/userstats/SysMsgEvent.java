/*
 * A SysEvent with a message and an optional throwable. toString adds only the message, while
 * LoggingConsumer switches to error level whenever error is non-null.
 */
package com.sydetec.appdroid.userstats;

/**
 * An event carrying a message and, for errors, the throwable.
 */
public class SysMsgEvent extends SysEvent {
    public final String msg;
    public final Throwable error;

    public SysMsgEvent(String name, int id, String msg, Throwable error) {
        super(name, id);
        this.msg = msg;
        this.error = error;
    }

    @Override
    public String toString() {
        return super.toString() + " - " + msg;
    }
}

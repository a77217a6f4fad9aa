/*
 * A SysEvent with a count and a time taken; name "sync", id 3, count 10 and time 250 print as
 * "sync (3) - count=10, tt=250".
 */
package com.sydetec.appdroid.userstats;

/**
 * Timing of a run: how many items it handled and the time taken.
 */
public class StatEvent extends SysEvent {
    public final int count;
    public final int timeTaken;

    public StatEvent(String name, int id, int count, int timeTaken) {
        super(name, id);
        this.count = count;
        this.timeTaken = timeTaken;
    }

    @Override
    public String toString() {
        return super.toString() + " - count=" + count + ", tt=" + timeTaken;
    }
}

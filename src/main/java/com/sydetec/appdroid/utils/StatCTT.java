/*
 * Accumulates a count and an elapsed time in milliseconds. start/done time one measured span, add
 * merges spans from other instances or raw numbers, and toString shows the count with SizeUnit
 * units, so 2048 shows as "2.0k".
 */
package com.sydetec.appdroid.utils;

public class StatCTT {
    protected int count;
    /**
     * Set at construction, so done() without a prior start() measures from when the object was
     * created.
     */
    private long startTime=System.currentTimeMillis();
    private boolean running;
    protected long timeTaken;
    public StatCTT(){
    }
    public StatCTT start(){
        this.startTime = System.currentTimeMillis();
        this.running=true;
        return this;
    }
    /**
     * Clears the totals and restarts the clock but leaves the running flag unchanged. StatThread
     * therefore calls start() right after it.
     */
    public StatCTT reset() {
        this.count = 0;
        this.timeTaken=0;
        this.startTime = System.currentTimeMillis();
        return this;
    }
    public StatCTT done(){
        return done(1);
    }
    /**
     * Replaces the count instead of adding to it. The elapsed time is narrowed to int before being
     * stored.
     */
    public StatCTT done(int count){
        this.timeTaken = (int)(System.currentTimeMillis() - startTime);
        this.count = count;
        this.running=false;
        return this;
    }
    public StatCTT add(StatCTT ctt){
        this.count += ctt.count;
        this.timeTaken += ctt.timeTaken;
        return this;
    }
    public StatCTT add(int count, int timeTaken){
        this.count += count;
        this.timeTaken += timeTaken;
        return this;
    }
    public static StatCTT init(int i, int j) {
        StatCTT s=new StatCTT();
        s.count=i;
        s.timeTaken=j;
        return s;
    }
    public int getCount(){
        return count;
    }
    public long getTimeTaken(){
        return timeTaken;
    }
    public boolean isRunning(){
        return running;
    }
    /**
     * Returns 0 unless start() was called and done() has not yet followed.
     */
    public long runningTime(){
        if(running)
            return System.currentTimeMillis() - startTime;
        else
            return 0;
    }
    public String toString(){
        return SizeUnit.friendly(count) + "/" + TimeUnit.friendly(timeTaken);
    }
}

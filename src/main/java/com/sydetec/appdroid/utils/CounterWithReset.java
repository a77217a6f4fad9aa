/*
 * Caps how often incr succeeds per period; a later reset time restarts the count.
 */
package com.sydetec.appdroid.utils;

public class CounterWithReset {

    private int count = 0;
    private long resetTime = 0;
    private final int threshold;

    public CounterWithReset(int threshold){
        this.threshold = threshold;
    }

    /**
     * Returns false once threshold is reached, until a larger checkResetTime arrives.
     */
    public boolean incr(long checkResetTime){
        if(checkResetTime>resetTime){
            resetTime = checkResetTime;
            count = 0;
        }
        if(count>=threshold)
            return false;
        count++;
        return true;
    }
}

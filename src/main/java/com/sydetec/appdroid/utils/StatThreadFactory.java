/*
 * A ThreadFactory that builds StatThreads named from a prefix and a shared counter.
 */
package com.sydetec.appdroid.utils;

import java.text.DecimalFormat;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class StatThreadFactory implements ThreadFactory { 
    private final AtomicInteger threadId = new AtomicInteger(1); 
    private final String prefix;
    public StatThreadFactory(){
        this("th");
    }
    public StatThreadFactory(String prefix){
        this.prefix=prefix;
    }
    public Thread newThread(Runnable r) {
        // Ids start at 1 and are padded to at least two digits, giving "th-01", "th-02" and, past
        // 99, "th-100". getAndIncrement gives concurrent callers distinct ids.
        String strId=new DecimalFormat("00").format(threadId.getAndIncrement());
        return new StatThread(r, prefix+"-"+strId);
     }
}

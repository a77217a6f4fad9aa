/*
 * Sink for analytics events, with one consume overload per event kind. Registry makes a single
 * LoggingConsumer when the class loads, so every get() returns that instance. LoggingConsumer
 * writes under the log tag "UA".
 */
package com.sydetec.appdroid.userstats;

import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.ILogger;

/**
 * Receives the analytics events. The analytics service itself is outside the app, so
 * Registry.get() hands out a plain stand-in that only logs each event.
 */
public interface IAnalyticsConsumer {
    /**
     * Start of the current rate window; the event counters start again when it moves on.
     */
    long getCounterResetTime();
    void consume(SysEvent event);
    void consume(GAEvent event);

    public static class Registry {
        private static final IAnalyticsConsumer s_impl = new LoggingConsumer();

        public static IAnalyticsConsumer get() {
            return s_impl;
        }
    }

    /**
     * Stand-in for the outside analytics service: logs the events, with hourly rate windows.
     */
    public static class LoggingConsumer implements IAnalyticsConsumer {
        private final ILogger log = new DroidLogger("UA");

        public long getCounterResetTime() {
            // Rounds the current time down to a whole hour: at 7,250,000 ms it returns 7,200,000.
            long hour = 60 * 60 * 1000L;
            return System.currentTimeMillis() / hour * hour;
        }

        public void consume(SysEvent event) {
            // Overloads are chosen by static type, so a SysMsgEvent arrives here too. Only one
            // carrying an error is logged at error level with its throwable.
            if( event instanceof SysMsgEvent && ((SysMsgEvent)event).error != null )
                log.error(event.toString(), ((SysMsgEvent)event).error);
            else
                log.info(event.toString());
        }

        public void consume(GAEvent event) {
            log.info("GA " + event);
        }
    }
}

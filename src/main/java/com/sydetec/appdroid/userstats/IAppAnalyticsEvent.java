/*
 * Contract for a named, numbered analytics event that can be sent or can report a throwable.
 */
package com.sydetec.appdroid.userstats;

import com.sydetec.appdroid.utils.ILogger;

public interface IAppAnalyticsEvent {
    void error(ILogger logger, Throwable t);
    void error(Throwable t);
    void send();
    int getEventId();
    int getAltId();
    String name();
}

/*
 * Contract for a named, numbered stat. sendStart hands out a StatCTT, which is the type send and
 * sendIfValue accept. runExec and runQuietly run work given as an Executor or a Runnable.
 */
package com.sydetec.appdroid.userstats;

import com.sydetec.appdroid.utils.Executor;
import com.sydetec.appdroid.utils.StatCTT;

public interface IAppAnalyticsStat {
    StatCTT sendStart();
    void setLogOnThreshold(boolean b);
    void sendError();
    IAppAnalyticsEvent getStart();
    int getEventId();
    void send(StatCTT ctt);
    void error(Throwable t);
    String name();
    int getId();
    void sendIfValue(StatCTT ctt);
    <X,Y> Y runExec(Executor<X,Y> ex, X ip);
    <X> void runQuietly(Executor<X,Integer> ex, X ip);
    void runQuietly(Runnable r);
    int getAltId();
}

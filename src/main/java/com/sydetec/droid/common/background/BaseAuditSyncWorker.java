/*
 * Runs a subclass's execute step at most once per frequency window. It skips the run when the
 * worker is disabled, already running, or too soon after the last run, unless the checker forces
 * it. The last-run time lives in shared preferences under the "BackgroundManager" group, keyed by
 * getClassName(), and it is rewritten after every attempt, whether execute returned or threw. Each
 * attempt reports a start, any error and a timed completion to the analytics stat taken from the
 * provider. The caller gets execute's result, or null when the run was skipped or failed.
 */
package com.sydetec.droid.common.background;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.DroidLogable;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StatCTT;
import com.sydetec.droid.utils.IsConnectionAlive;
import com.sydetec.droid.utils.SharedPrefsApi;

public abstract class BaseAuditSyncWorker<X> extends DroidLogable {
    /**
     * Validity window for isCacheValid(): 1 * 60 * 1000 = 60000 ms, fixed and separate from freq.
     */
    public static final long CACHE_VALID_MILLIS = 1 * 60 * 1000;

    /**
     * Blocks overlapping runs; volatile so a change made on one thread is seen on others.
     */
    private volatile boolean inProgress = false;
    private final IAppAnalyticsStat statEvent;
    protected final long DEFAULT_AUDIT_FREQ = 1 * 60 * 1000;
    private final long freq;

    protected String filePrefix;

    protected BaseAuditSyncWorker(IProvider<IAppAnalyticsStat> provider) {
        this.statEvent = provider.getImpl();
        this.freq = DEFAULT_AUDIT_FREQ;
    }

    protected BaseAuditSyncWorker(IProvider<IAppAnalyticsStat> provider, long freq) {
        this.statEvent = provider.getImpl();
        this.freq = freq;
    }

    public final X run(IsConnectionAlive ica) {
        // Unforced checker, so the frequency check applies.
        return run(new ProcessingChecker(false), ica);
    }

    public final X run(ProcessingChecker pc, IsConnectionAlive ica) {
        Object result = null;
        if(isEnabled()==false)
            return null;
        if(inProgress)
            return null;
        // Forcing skips only the timing check; disabled and in-progress runs still return null.
        if(pc.force==false) {
            // Returns -1 when no run was ever stored, so the elapsed time is huge and the run
            // proceeds.
            long lastTime = getLastUpdateTime();
            if(isItEarly(lastTime)) {
                return null;
            }
        }
        inProgress = true;
        statEvent.sendStart();
        StatCTT statCtt = new StatCTT();
        try {
            result = execute(pc, ica);
        }
        catch(Throwable e) {
            statEvent.error(e);
            NullUtils.printStackTrace(e);
        }
        finally {
            statEvent.send(statCtt.done());
            inProgress = false;
            // Stored even after a failure, so a failing worker still waits a full freq before
            // retrying.
            setLastUpdateTime(System.currentTimeMillis());
        }
        return (X)result;
    }

    protected boolean isItTime(long time) {
        // Strictly greater: with freq 60000, a call exactly 60000 ms after the last run is still
        // too early.
        return (System.currentTimeMillis()-time)>freq;
    }

    public boolean isCacheInvalid() {
        return isCacheValid()==false;
    }

    public boolean isCacheValid() {
        // With no stored time (-1), the difference exceeds 60000 and this is false.
        return ((System.currentTimeMillis() - getLastUpdateTime()) < CACHE_VALID_MILLIS);
    }

    private boolean isItEarly(long time) {
        return isItTime(time)==false;
    }

    private void setLastUpdateTime(long time) {
        SharedPrefsApi.inst().setLong("BackgroundManager", getClassName(), time);
    }

    private long getLastUpdateTime() {
        return SharedPrefsApi.inst().getLong("BackgroundManager", getClassName(), -1L);
    }

    protected abstract X execute(ProcessingChecker pc, IsConnectionAlive ica) throws Exception;

    protected abstract String getClassName();

    protected boolean isEnabled() {
        return true;
    }

    public BaseAuditSyncWorker<X> setFilePrefix(String prefix) {
        this.filePrefix = prefix;
        return this;
    }
}

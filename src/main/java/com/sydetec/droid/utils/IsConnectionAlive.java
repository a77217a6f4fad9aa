/*
 * A caller checks isNotAlive before each call and passes failures to handleError, which sets
 * networkFailed once a network-type error appears. The flag is never cleared, so a new instance is
 * needed to try the network again.
 */
package com.sydetec.droid.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sydetec.appdroid.utils.LangUtils;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Tracks whether the network can be used for a run of uploads: it is taken as down when the
 * device has no connection, or once a call has failed with a network error.
 */
public class IsConnectionAlive {
    /**
     * volatile, so a failure recorded on one thread is seen by other threads calling isNotAlive.
     */
    private volatile boolean networkFailed = false;

    public boolean isNotAlive(Context ctxt) {
        if( networkFailed ) return true;
        ConnectivityManager cm = (ConnectivityManager) ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
        return ni == null || !ni.isConnected();
    }

    public void handleError(Throwable t) {
        if( isItANetworkError(t) )
            networkFailed = true;
    }

    public boolean isItANetworkError(Throwable t) {
        // The root cause is tested, so an IOException wrapping a SocketTimeoutException still
        // counts. ConnectException is itself a SocketException; any other error, such as a bad
        // HTTP status, leaves the flag unchanged.
        Throwable root = LangUtils.getRootCause(t);
        return root instanceof SocketTimeoutException || root instanceof ConnectException
            || root instanceof UnknownHostException || root instanceof SocketException
            || root instanceof EOFException;
    }
}

/*
 * Reports one finished send: its id, the phone number, whether it succeeded, a message and the
 * time taken.
 */
package com.sydetec.droid.utils;

public interface ICompletedCallback {
    void completed(String msgId, String phoneNumber, boolean success, String msg, long timeTaken);
}

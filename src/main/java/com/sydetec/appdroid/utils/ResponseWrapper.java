/*
 * Mutable holder with public fields; isFailure looks only at the sign of status, so status -1
 * fails while 0 and any positive code count as success.
 */
package com.sydetec.appdroid.utils;

/**
 * JSON reply of a server call: a status code, a message and the payload. A negative status means
 * the call failed.
 */
public class ResponseWrapper<T> {
    public int status;
    public String msg;
    public T data;

    public ResponseWrapper(int status, String msg, T data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public boolean isFailure() {
        return status < 0;
    }
}

/*
 * One-argument function that may throw; HttpUtils uses it to read reply bodies.
 */
package com.sydetec.appdroid.utils;

public interface Executor<X,Y> {
    Y execute(X in) throws Exception;
}

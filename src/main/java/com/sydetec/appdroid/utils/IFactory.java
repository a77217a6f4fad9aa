/*
 * Produces a new instance per call; creation may throw any exception.
 */
package com.sydetec.appdroid.utils;

public interface IFactory<X> {
    X newInstance() throws Exception;
}

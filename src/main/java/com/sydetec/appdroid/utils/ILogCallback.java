/*
 * Takes one-line log messages and returns a callback for chaining; Noop ignores them.
 */
package com.sydetec.appdroid.utils;

public interface ILogCallback {
    ILogCallback log(String logMsg);

    public static class Noop implements ILogCallback {
        public ILogCallback log(String logMsg) {
            return this;
        }
    }
}

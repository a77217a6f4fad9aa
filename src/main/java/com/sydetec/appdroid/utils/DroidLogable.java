/*
 * log() builds a new DroidLogger from getClass() on every call.
 */
package com.sydetec.appdroid.utils;

/**
 * Base for classes that log under their own class name.
 */
public abstract class DroidLogable implements ILogable {
    public ILogger log() {
        return new DroidLogger(getClass());
    }
}

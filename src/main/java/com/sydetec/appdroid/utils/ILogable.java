/*
 * Anything that can hand out its own ILogger, such as DroidLogable subclasses.
 */
package com.sydetec.appdroid.utils;

public interface ILogable {
    ILogger log();
}

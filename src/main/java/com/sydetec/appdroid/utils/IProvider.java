/*
 * Gives access to an implementation; AppEventType and AppStatType use it to expose their prebuilt
 * objects.
 */
package com.sydetec.appdroid.utils;

public interface IProvider<T> {
    T getImpl();
}

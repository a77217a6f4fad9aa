/*
 * accept is typed by the visitor passed, so callers get back that concrete visitor type.
 */
package com.sydetec.appdroid.utils;

public interface IVisitable<V extends IVisitor> {
    <T extends V> T accept(T visitor);
}

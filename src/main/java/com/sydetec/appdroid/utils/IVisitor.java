/*
 * Marker interface with no methods, bounding the visitors IVisitable accepts.
 */
package com.sydetec.appdroid.utils;

public interface IVisitor {
}

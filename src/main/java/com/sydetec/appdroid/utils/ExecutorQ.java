/*
 * One-argument function type for code that cannot handle checked exceptions.
 */
package com.sydetec.appdroid.utils;

/**
 * An Executor whose execute throws no checked exception.
 */
public interface ExecutorQ<X,Y> {
    Y execute(X in);
}

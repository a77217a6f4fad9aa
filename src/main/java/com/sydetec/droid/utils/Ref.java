/*
 * Volatile holder for one value, so a value set on one thread is seen by a later get on another.
 */
package com.sydetec.droid.utils;

/**
 * Holder through which a callee hands a value (such as the live connection) to its caller.
 */
public class Ref<T> {
    private volatile T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}

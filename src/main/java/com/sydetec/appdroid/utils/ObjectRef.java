/*
 * Holds one value that can be changed; the field is volatile, so a set on one thread is visible to
 * later gets on another.
 */
package com.sydetec.appdroid.utils;

public class ObjectRef<T> {
    private volatile T value;

    public ObjectRef(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}

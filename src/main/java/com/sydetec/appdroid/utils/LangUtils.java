/*
 * Small language helpers for casts, defaults, root causes, reflective creation and chaining
 * runnables.
 */
package com.sydetec.appdroid.utils;

public class LangUtils {

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object o) {
        // The cast is unchecked: a wrong type is not caught here but fails with ClassCastException
        // where the result is used as T.
        return (T) o;
    }

    public static <T> T notNull(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * The innermost cause; the throwable itself when it has none.
     */
    public static Throwable getRootCause(Throwable t) {
        Throwable root = t;
        // Stops at a throwable whose cause is itself, and returns null for null input.
        while( root != null && root.getCause() != null && root.getCause() != root )
            root = root.getCause();
        return root;
    }

    /**
     * Built through the no-argument constructor; any failure is rethrown unchecked.
     */
    public static <T> T newInstance(Class<T> cls) {
        try {
            return cls.newInstance();
        } catch (Exception e) {
            // Wrapped so callers need not handle checked reflection exceptions; the cause keeps
            // the original failure.
            throw new IllegalStateException("cannot create " + cls, e);
        }
    }

    /**
     * One runnable that runs the given ones in order, skipping nulls.
     */
    public static Runnable cat(final Runnable... runs) {
        return new Runnable() {
            public void run() {
                if( runs == null ) return;
                for(Runnable r : runs) {
                    // An exception from one runnable stops the ones after it from running.
                    if( r != null ) r.run();
                }
            }
        };
    }
}

/*
 * Immutable setting carried into a background run; force is fixed at construction.
 */
package com.sydetec.droid.common.background;

/**
 * How a background run was asked for: force runs it even before its interval is up.
 */
public class ProcessingChecker {
    public final boolean force;

    public ProcessingChecker(boolean force) {
        this.force = force;
    }
}

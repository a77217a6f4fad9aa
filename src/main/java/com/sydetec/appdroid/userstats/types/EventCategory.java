/*
 * Two event kinds, each with a local logging flag (only Error has it set) and the GAEvent category
 * of the same name.
 */
package com.sydetec.appdroid.userstats.types;

import com.sydetec.appdroid.userstats.GAEvent;

/**
 * Kinds of app events: whether they are logged locally and their web analytics category.
 */
public enum EventCategory {
    UiRender(false, GAEvent.Category.UiRender),
    Error(true, GAEvent.Category.Error);

    private final boolean log;
    public final GAEvent.Category gaEvent;

    EventCategory(boolean log, GAEvent.Category gaEvent) {
        this.log = log;
        this.gaEvent = gaEvent;
    }

    public boolean isLog() {
        return log;
    }
}

/*
 * Immutable analytics event made of a category and an action. send hands the event to a consumer,
 * and toString renders category UiRender with action "home" as "UiRender/home".
 */
package com.sydetec.appdroid.userstats;

/**
 * An event for the web analytics side: a category and an action label.
 */
public class GAEvent {
    public enum Category { UiRender, Error }

    public final Category category;
    public final String action;

    public GAEvent(Category category, String action) {
        this.category = category;
        this.action = action;
    }

    public void send(IAnalyticsConsumer consumer) {
        consumer.consume(this);
    }

    @Override
    public String toString() {
        return category + "/" + action;
    }
}

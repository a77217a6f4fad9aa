/*
 * Enum of error and system events, each exposing one prebuilt event through getImpl.
 */
package com.sydetec.appdroid.userstats.types;

import com.sydetec.appdroid.userstats.AppAnalyticsEvent;
import com.sydetec.appdroid.userstats.IAppAnalyticsEvent;
import com.sydetec.appdroid.utils.IProvider;

/**
 * Shared error and system events. Each constant builds its event once, with id 60000 plus its
 * position, and logs it when sent.
 */
public enum AppEventType implements IProvider<IAppAnalyticsEvent> {
    ERROR_CONTACT_NAME_CURSOR,
    ERROR_CONTACT_NAME_LOOKUP,
    ERROR_FCM_BUILD,
    ERROR_FCM_SAVE,
    ERROR_FCM_SEND,
    ERROR_FILE_COPY_FAILED,
    ERROR_NOTIFICATION,
    ERROR_POST,
    ERROR_SENDING_DATA,
    ERROR_VALIDATING_EMAIL,
    STRICT_MODE_ENABLE;

    public final IAppAnalyticsEvent impl;

    AppEventType() {
        // ERROR_CONTACT_NAME_CURSOR gets 60000 and STRICT_MODE_ENABLE gets 60010. Inserting or
        // reordering a constant shifts every later id.
        this.impl = new AppAnalyticsEvent(name(), 60000 + ordinal(), true);
    }

    @Override
    public IAppAnalyticsEvent getImpl() {
        return impl;
    }
}

/*
 * Enum of stats for clicks, screen views, intents and background work. Each constant exposes one
 * prebuilt stat, built when the enum loads, through getImpl.
 */
package com.sydetec.appdroid.userstats.types;

import com.sydetec.appdroid.userstats.AppAnalyticsStat;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;

/**
 * Timed user actions and background runs shared by the app screens. Each constant builds its stat once,
 * with id 1 plus its position.
 */
public enum AppStatType implements IProvider<IAppAnalyticsStat> {
    ACTIVITYRESP_FILE_PICK,
    CLICK_BACKBTN,
    CLICK_EDIT_READONLY,
    CLICK_ENTER_EMAIL_CANCEL,
    CLICK_ENTER_EMAIL_NEXT,
    CLICK_EULA_CANCEL,
    CLICK_EULA_OK,
    CLICK_FEATURES_OK,
    CLICK_REGISTERBACK,
    CLICK_REGISTERNEXT,
    CLICK_SEND_FEEDBACK_BTN,
    DB_GENERIC,
    GCM_SEND,
    HTTP_GCM,
    INTENT_BACKGROUNDRUN,
    INTENT_GCM,
    OTP_CREATE_USER,
    OTP_CREATE_USER_POST,
    RENDER_ASYNC_GEOCODE_BACKGROUND,
    RENDER_ASYNC_GEOCODE_POSTEXEC,
    VIEW_EULA,
    VIEW_FEATURE_FOUR,
    VIEW_FEATURE_ONE,
    VIEW_FEATURE_SCREEN,
    VIEW_FEATURE_THREE,
    VIEW_FEATURE_TWO,
    VIEW_FEEDBACK,
    VIEW_HOME,
    VIEW_REGISTER,
    VIEW_REG_EMAIL;

    public final IAppAnalyticsStat impl;

    AppStatType() {
        // Ids run from 1 (ACTIVITYRESP_FILE_PICK) to 30 (VIEW_REG_EMAIL), clear of the 60000 range
        // in AppEventType. Adding a constant mid-list renumbers every later one, so an id stored
        // earlier would then name a different stat.
        this.impl = new AppAnalyticsStat(name(), 1 + ordinal(), false, null, false);
    }

    @Override
    public IAppAnalyticsStat getImpl() {
        return impl;
    }
}

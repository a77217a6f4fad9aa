/*
 * Shared constants for date display patterns, byte sizes, location update timing, request codes
 * and millisecond spans, extending the base constant set.
 */
package com.sydetec.droid.common.system;

import com.sydetec.appdroid.AppDroidConstants;

public interface Constants extends AppDroidConstants {
    /**
     * SimpleDateFormat-style patterns using a 12-hour clock with an AM/PM marker.
     */
    public static final String DATE_FORMAT = "MMM d, h:mm a";
    public static final String HOURMIN_FORMAT = "h:mm a";
    public static final long ONE_KB = 1024l;
    /**
     * 8 × 1024 = 8192 bytes.
     */
    public static final long EIGHT_KB = 8*ONE_KB;
    public static final String UTF8 = "UTF-8";
    public static final int GOOGLE_LOCATION_API_FAILURE_RESOLUTION = 2000;
    public static final int RESOLVE_SERVICES_CONNECTION_ERROR = 11;
    public static final int MILLISECONDS_PER_SECOND = 1000;
    public static final int UPDATE_INTERVAL_IN_SECONDS = 5;
    /**
     * 1000 × 5 = 5000 ms; FASTEST_INTERVAL below is likewise 1000 × 2 = 2000 ms.
     */
    public static final long UPDATE_INTERVAL = MILLISECONDS_PER_SECOND * UPDATE_INTERVAL_IN_SECONDS;
    public static final int FASTEST_INTERVAL_IN_SECONDS = 2;
    public static final long FASTEST_INTERVAL = MILLISECONDS_PER_SECOND * FASTEST_INTERVAL_IN_SECONDS;
    public static final long MINMILLIS = 60*MILLISECONDS_PER_SECOND;
    public static final long HOURMILLIS = 60*MINMILLIS;
    public static final long DAYMILLIS = 24*HOURMILLIS;
    /**
     * Computed in long because HOURMILLIS is long: 365 × 86,400,000 = 31,536,000,000, which would
     * overflow an int.
     */
    public static final long YEARMILLIS = 365*DAYMILLIS;
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    public static final String FCM_URL = "https://fcm.googleapis.com/fcm/send";
    public static final int MTS_IN_A_KM = 1000;
}

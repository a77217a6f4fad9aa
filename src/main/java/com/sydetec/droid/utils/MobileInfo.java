/*
 * Builds a CommonIO.Mobile record from the secure Android id, the manufacturer and model, and the
 * OS release and SDK level, plus the devUser flag and this app's version code, and keeps one
 * instance in a static field. inst(ctxt, devUser) always rebuilds it, inst(ctxt) builds it only
 * when it is missing, and get only reads it, so code that calls get must run after one of them.
 */
package com.sydetec.droid.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.sydetec.appdroid.sharedio.common.CommonIO;
import com.sydetec.appdroid.utils.NullUtils;

/**
 * Facts about this device, read once per process.
 */
public class MobileInfo {
    /**
     * Written only under the class lock in the inst methods; get reads it without taking the lock.
     */
    private static MobileInfo s_inst;

    public final CommonIO.Mobile mobile;
    public final boolean devUser;
    private final int versionCode;

    private MobileInfo(Context ctxt, Boolean devUser) {
        CommonIO.Device device = new CommonIO.Device();
        device.setDeviceId(Settings.Secure.getString(ctxt.getContentResolver(), Settings.Secure.ANDROID_ID));
        device.setModel(Build.MANUFACTURER + " " + Build.MODEL);
        device.setOsId("Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
        this.mobile = new CommonIO.Mobile();
        this.mobile.setDevice(device);
        this.devUser = NullUtils.getBoolean(devUser);
        // -1 when the app's own package cannot be found, as getVersionCode returns.
        this.versionCode = AndroidUtils.getVersionCode(ctxt.getPackageName(), ctxt);
    }

    public static synchronized MobileInfo inst(Context ctxt, Boolean devUser) {
        s_inst = new MobileInfo(ctxt, devUser);
        return s_inst;
    }

    public static synchronized MobileInfo inst(Context ctxt) {
        if( s_inst == null )
            s_inst = new MobileInfo(ctxt, null);
        return s_inst;
    }

    /**
     * Null until inst has run.
     */
    public static MobileInfo get() {
        return s_inst;
    }

    /**
     * Query string naming this device and app version for server calls, e.g. "?did=...&ver=12".
     */
    public String getUrlAppenders() {
        // String.valueOf turns a null device id into "null" before encoding; the version code is
        // appended as a plain integer.
        return "?did=" + AndroidUtils.encodeQuietly(String.valueOf(mobile.getDevice().getDeviceId())) + "&ver=" + versionCode;
    }
}

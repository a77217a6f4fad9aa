/*
 * Static helpers used across screens and services: view inflation and lookup, keyboard, dialog and
 * popup handling, network, device, account and location queries, media and profile lookups,
 * intents, notifications and a web geocoding call. Most methods turn platform failures into a
 * neutral result (null, "", -1, false or a logged warning) instead of throwing, so callers check
 * the return value. The only shared state is one Random, used for notification ids and, through
 * NotifUtils, for PendingIntent request codes.
 */
package com.sydetec.droid.utils;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.location.ui.AddressModel;
import com.sydetec.droid.common.permission.PermissionManager;
import com.sydetec.droid.common.views.Handlers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

public class AndroidUtils {
    /**
     * One generator shared by every caller of getRandomNotifId.
     */
    private static final Random RANDOM = new Random();

    public static View inflateView(Context ctxt, int layoutId) {
        // With a null root, the layout's own root layout_ attributes are not applied and the view
        // is not attached; the caller adds it to a parent.
        return LayoutInflater.from(ctxt).inflate(layoutId, null);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V getViewById(View parent, int id) {
        // Unchecked cast to the caller's expected type: a mismatch throws ClassCastException at
        // the caller, and an id that is not found gives null.
        return (V) parent.findViewById(id);
    }

    /**
     * Sets the text of the TextView tagged tag under root; nothing happens when there is none.
     */
    public static void setTaggedText(View root, String tag, String text) {
        // findViewWithTag searches root and its descendants; instanceof also rejects a null result
        // and accepts subclasses such as EditText or Button.
        View v = root.findViewWithTag(tag);
        if( v instanceof TextView )
            ((TextView) v).setText(text);
    }

    public static String getStringValFromResource(Context ctxt, int resId) {
        return ctxt.getResources().getString(resId);
    }

    public static void dismiss(Dialog dialog) {
        // Checks isShowing first and logs any exception instead of throwing, so closing a dialog
        // whose window is already detached does not crash the caller.
        try {
            if( dialog != null && dialog.isShowing() ) dialog.dismiss();
        } catch (Exception e) {
            Log.w("AndroidUtils", "dismiss failed", e);
        }
    }

    public static void dismiss(PopupWindow window) {
        // Same guard as the Dialog overload, for a popup such as the one PopupWindowHelper
        // returns.
        try {
            if( window != null && window.isShowing() ) window.dismiss();
        } catch (Exception e) {
            Log.w("AndroidUtils", "dismiss failed", e);
        }
    }

    public static void hideKeyboard(Context ctxt, View view) {
        if( view == null ) return;
        InputMethodManager imm = (InputMethodManager) ctxt.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was opened; any view's window token in the same
        // window will do.
        if( imm != null ) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard whatever field of the layout has it.
     */
    public static void hideKeyboardForLayout(Context ctxt, View layout) {
        // Searching from the root view finds focus even when it sits outside layout; with nothing
        // focused, layout's own window token is used.
        View focused = layout.getRootView().findFocus();
        hideKeyboard(ctxt, focused != null ? focused : layout);
    }

    public static int getScreenWidth(Context ctxt) {
        // Pixels from the current display metrics, so width and height swap when the orientation
        // changes.
        return getMetrics(ctxt).widthPixels;
    }

    public static int getScreenHeight(Context ctxt) {
        return getMetrics(ctxt).heightPixels;
    }

    private static DisplayMetrics getMetrics(Context ctxt) {
        return ctxt.getResources().getDisplayMetrics();
    }

    public static boolean isOsVersionGreaterThan(int version) {
        // Strict comparison: on API 26, passing 26 gives false, while
        // isOsVersionGreaterThanOrEqualTo(26) gives true.
        return Build.VERSION.SDK_INT > version;
    }

    public static boolean isOsVersionGreaterThanOrEqualTo(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    public static boolean isWifiOrGPRSAvailable(Context ctxt) {
        ConnectivityManager cm = (ConnectivityManager) ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both count as offline; isConnected also rejects
        // a network that is still connecting. Any connected network counts, whatever its type.
        NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    public static boolean isWifiOrGPRSNotAvailable(Context ctxt) {
        return !isWifiOrGPRSAvailable(ctxt);
    }

    public static boolean isIntentAvailable(Context ctxt, Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
        // ones an implicit startActivity can pick.
        return !ctxt.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * The installed version code of the package, or -1 when it is not installed.
     */
    public static int getVersionCode(String pkg, Context ctxt) {
        try {
            // -1 lets callers tell a missing package apart from any real version code; MobileInfo
            // relies on this for the app's own package.
            return ctxt.getPackageManager().getPackageInfo(pkg, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static String getApplicationName(Context ctxt) {
        // loadLabel gives the manifest label, or falls back to the package name when there is
        // none.
        return ctxt.getApplicationInfo().loadLabel(ctxt.getPackageManager()).toString();
    }

    public static String encodeQuietly(String s) {
        try {
            // UTF-8 is always supported, so s is not expected to come back unencoded; spaces
            // become '+', as in form encoding.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    public static int getRandomNotifId() {
        // Gives 0 to Integer.MAX_VALUE - 1, never negative; two calls can still return the same
        // number, and a notification posted with an id already shown replaces that one.
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    /**
     * Makes AsyncTask's class load, and its handler bind, on the calling (main) thread.
     */
    public static void loadAsyncTaskClass() {
        try {
            // Loading the class runs its static initialisers once per process, so later calls do
            // nothing more.
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException e) {
            Log.w("AndroidUtils", "no AsyncTask", e);
        }
    }

    public static void printCursorRow(Cursor cursor) {
        StringBuilder sb = new StringBuilder();
        for(int i=0; i<cursor.getColumnCount(); i++) {
            // Blob columns print as a marker, since getString can throw on a blob; null values
            // print as "null". The cursor is not moved, so this logs whatever row it is on.
            String val = cursor.getType(i) == Cursor.FIELD_TYPE_BLOB ? "<blob>" : cursor.getString(i);
            sb.append(cursor.getColumnName(i)).append('=').append(val).append("; ");
        }
        Log.d("AndroidUtils", sb.toString());
    }

    /**
     * The digits of a number without the country code: its last ten digits.
     */
    public static String extractPhoneWithoutIsd(String phone) {
        if( phone == null ) return null;
        // Strips everything but digits, then keeps the tail: "+91 12345 67890" becomes
        // "911234567890", 12 digits, and returns "1234567890". Ten digits or fewer are returned
        // whole, and input with no digits gives "".
        String digits = phone.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    /**
     * Email addresses of the accounts on the device, without repeats.
     */
    public static List<String> getAccountsOnDevice(Context ctxt) {
        Set<String> emails = new LinkedHashSet<String>();
        // getAccounts lists accounts of every type; only names containing '@' are kept, and the
        // LinkedHashSet drops an address that appears under two account types while keeping
        // first-seen order.
        for(Account account : AccountManager.get(ctxt).getAccounts()) {
            if( account.name != null && account.name.contains("@") )
                emails.add(account.name);
        }
        return new ArrayList<String>(emails);
    }

    /**
     * Display name of the device owner's profile, or "" when it is not known.
     */
    public static String getDeviceOwnerName(Context ctxt) {
        // Without READ_CONTACTS the profile query would throw, so the method returns "" at once.
        if( !new PermissionManager().hasPermission(ctxt, Manifest.permission.READ_CONTACTS) ) return "";
        Cursor c = null;
        try {
            c = ctxt.getContentResolver().query(ContactsContract.Profile.CONTENT_URI,
                new String[]{ ContactsContract.Profile.DISPLAY_NAME }, null, null, null);
            // Only the first profile row is read; no row, or no cursor, gives "".
            return c != null && c.moveToFirst() ? StringUtils.getNonNullString(c.getString(0)) : "";
        } catch (Exception e) {
            return "";
        } finally {
            // Runs on every path, including the returns inside the try block, so the cursor is
            // always closed.
            IOUtils.closeQuietly(c);
        }
    }

    public static String getOwnerNumber(Activity ctxt) {
        return OwnerPhone.getPhoneNumber(ctxt);
    }

    /**
     * ISO country code of the network, else of the SIM, else of the locale.
     */
    public static String getCountry(Context ctxt) {
        TelephonyManager tm = (TelephonyManager) ctxt.getSystemService(Context.TELEPHONY_SERVICE);
        // The network's country comes first, then the SIM's. Both TelephonyManager values are
        // lower-case ISO codes, while Locale.getCountry is upper case and can itself be empty, so
        // compare the result without regard to case.
        String country = tm == null ? null : tm.getNetworkCountryIso();
        if( StringUtils.isEmpty(country) && tm != null ) country = tm.getSimCountryIso();
        if( StringUtils.isEmpty(country) ) country = Locale.getDefault().getCountry();
        return country;
    }

    public static boolean areLocationServicesEnabled(Context ctxt) {
        LocationManager lm = (LocationManager) ctxt.getSystemService(Context.LOCATION_SERVICE);
        // True when either provider is enabled; this says nothing about permissions or whether a
        // fix exists.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * The newest last-known fix of the enabled providers, or null without permission or fix.
     */
    public static Location getLocation(Context ctxt) {
        PermissionManager pm = new PermissionManager();
        // Either location permission is enough; getLastKnownLocation throws SecurityException
        // without one, and the catch below also absorbs that.
        if( !pm.hasPermission(ctxt, Manifest.permission.ACCESS_FINE_LOCATION)
            && !pm.hasPermission(ctxt, Manifest.permission.ACCESS_COARSE_LOCATION) ) return null;
        LocationManager lm = (LocationManager) ctxt.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            // getProviders(true) lists only enabled providers. The fix with the latest getTime
            // wins whatever its accuracy, so a fresh network fix beats an older GPS fix.
            for(String provider : lm.getProviders(true)) {
                Location loc = lm.getLastKnownLocation(provider);
                if( loc != null && (best == null || loc.getTime() > best.getTime()) )
                    best = loc;
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    /**
     * Looks the address up with the Google geocoding web service; at most maxResults results.
     */
    public static List<AddressModel> geocodeAddressWebApi(String address, String region, int maxResults, String apiKey) throws Exception {
        // Each value is URL-encoded, and region and key are added only when non-empty.
        StringBuilder url = new StringBuilder("https://maps.googleapis.com/maps/api/geocode/json?address=").append(encodeQuietly(address));
        if( StringUtils.isNotEmpty(region) ) url.append("&region=").append(encodeQuietly(region));
        if( StringUtils.isNotEmpty(apiKey) ) url.append("&key=").append(encodeQuietly(apiKey));
        // The HTTP fetch completes inside this call, so it blocks the calling thread. A reply
        // without a results array gives an empty list.
        JsonObject resp = new JsonParser().parse(HttpUtils.wgetTxt(url.toString())).getAsJsonObject();
        List<AddressModel> list = new ArrayList<AddressModel>();
        JsonArray results = resp.getAsJsonArray("results");
        if( results == null ) return list;
        for(JsonElement e : results) {
            // Stops once maxResults entries are collected, so 0 or less returns an empty list. A
            // result missing geometry, location or formatted_address throws and ends the whole
            // call.
            if( list.size() >= maxResults ) break;
            JsonObject r = e.getAsJsonObject();
            JsonObject loc = r.getAsJsonObject("geometry").getAsJsonObject("location");
            list.add(new AddressModel(r.get("formatted_address").getAsString(), loc.get("lat").getAsDouble(), loc.get("lng").getAsDouble()));
        }
        return list;
    }

    /**
     * The folder dir inside the shared camera (DCIM) folder, created when missing.
     */
    public static File getDirInDCIM(String dir) {
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dir);
        // The result of mkdirs is not checked; it is false both when the folder already exists and
        // when it cannot be created.
        f.mkdirs();
        return f;
    }

    /**
     * File path of the shared image with that id, or null.
     */
    public static String getExtContentPathById(Context ctxt, String id) {
        ContentResolver cr = ctxt.getContentResolver();
        Cursor c = null;
        try {
            // Looks the row up by _ID with a bound argument; the DATA column holds the file path.
            // Any query error gives null.
            c = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{ MediaStore.Images.Media.DATA },
                MediaStore.Images.Media._ID + "=?", new String[]{ id }, null);
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        } catch (Exception e) {
            return null;
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    /**
     * The file in dir that holds feedback of the given type with that index.
     */
    public static File getFeedbackIOFile(File dir, String type, int index) {
        // Creates dir first so the returned File can be written at once; type "crash" with index 3
        // gives feedback-crash-3.io.
        dir.mkdirs();
        return new File(dir, "feedback-" + type + "-" + index + ".io");
    }

    public static void firePickImageIntent(Activity ctxt, int requestCode) {
        firePickFileIntent(ctxt, requestCode, "image/*");
    }

    public static void firePickFileIntent(Activity ctxt, int requestCode, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        // CATEGORY_OPENABLE limits the pick to content that can be opened as a stream; the chooser
        // is titled "Select", and the result returns to onActivityResult with requestCode.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        ctxt.startActivityForResult(Intent.createChooser(intent, "Select"), requestCode);
    }

    /**
     * False when no app can send email.
     */
    public static boolean fireSendEmailIntent(Activity ctxt, String subject, String body) {
        // ACTION_SENDTO with a bare mailto: URI matches only email apps and leaves the recipient
        // for the user to fill in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if( !isIntentAvailable(ctxt, intent) ) return false;
        ctxt.startActivity(intent);
        return true;
    }

    public static void showNotification(Context ctxt, String title, String text, int icon, int notifId, Class<?> activityClass) {
        // Tapping the notification opens activityClass; the shorter NotifUtils overload makes it
        // clear itself on tap.
        NotifUtils.showNotificationWithRedirect(ctxt, new Intent(ctxt, activityClass), title, text, icon, notifId);
    }

    public static <A extends Activity> Handlers.ViewClick<A> toClickListener(A ctxt, Runnable r) {
        return UiUtils.convertToViewClick(ctxt, r);
    }

    /**
     * A dialog button that only records the click under the stat; the dialog closes itself.
     */
    public static <A extends Activity> View.OnClickListener toOnClick(A ctxt, IProvider<IAppAnalyticsStat> stat) {
        return new Handlers.ViewClick<A>(ctxt, stat) {
            protected void handleClick(View v) throws Exception {
            }
        };
    }
}

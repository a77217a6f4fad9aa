/*
 * Every path builds a NotificationCompat builder whose tap fires a PendingIntent, then posts it
 * through notify, which creates the single channel on first use from API 26.
 * showNotificationWithRedirect takes a ready Intent and the caller's id, while the link variants
 * choose between a viewer and a main activity and use a random id, so each of their calls adds a
 * notification instead of replacing one.
 */
package com.sydetec.droid.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.sydetec.appdroid.utils.StringUtils;

/**
 * Status-bar notifications that open an activity when tapped.
 */
public class NotifUtils {
    /**
     * One channel for every notification; after it is created, its name and importance stay as
     * first set.
     */
    private static final String CHANNEL_ID = "default";

    public static void showNotificationWithRedirect(Context ctxt, Intent intent, String title, String text, int icon, int notifId) {
        showNotificationWithRedirect(ctxt, intent, title, text, icon, notifId, false);
    }

    public static void showNotificationWithRedirect(Context ctxt, Intent intent, String title, String text, int icon, int notifId, boolean useOngoing) {
        // Ongoing and auto-cancel are set as opposites: an ongoing notification stays on tap, and
        // a normal one clears itself.
        notify(ctxt, builder(ctxt, intent, title, text, icon, !useOngoing).setOngoing(useOngoing), notifId);
    }

    /**
     * Tapping opens link in viewerClass, or mainClass when there is no link.
     */
    public static void showNotificationWithLink(Context ctxt, String title, String text, int icon, String link,
                                                Class<?> mainClass, Class<?> viewerClass, boolean useOngoing) {
        showNotificationWithRedirect(ctxt, linkIntent(ctxt, link, mainClass, viewerClass), title, text, icon,
            AndroidUtils.getRandomNotifId(), useOngoing);
    }

    /**
     * Like showNotificationWithLink, with the picture at imgUrl shown expanded; without the
     * picture (no URL or it cannot be fetched) a plain notification is shown.
     */
    public static void showNotificationWithBigImage(Context ctxt, String title, String text, int icon, String imgUrl, boolean autoCancel,
                                                    Class<?> mainClass, Class<?> viewerClass, String link, boolean useOngoing) {
        // autoCancel is taken as given here, whereas the redirect path derives it from useOngoing.
        NotificationCompat.Builder b = builder(ctxt, linkIntent(ctxt, link, mainClass, viewerClass), title, text, icon, autoCancel)
            .setOngoing(useOngoing);
        Bitmap bitmap = null;
        try {
            if( StringUtils.isNotEmpty(imgUrl) ) {
                // The download completes inside this call, on the calling thread. decodeByteArray
                // gives null for bytes that are not an image, which also leaves the plain style.
                byte[] bytes = HttpUtils.wget(imgUrl);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            android.util.Log.w("NotifUtils", "no image from " + imgUrl, e);
        }
        // The picture style replaces the BigTextStyle set in builder, and text shows as the
        // summary under the image.
        if( bitmap != null )
            b.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(text));
        notify(ctxt, b, AndroidUtils.getRandomNotifId());
    }

    private static Intent linkIntent(Context ctxt, String link, Class<?> mainClass, Class<?> viewerClass) {
        // An empty link opens mainClass with no data; otherwise the link becomes the intent's data
        // URI for viewerClass.
        if( StringUtils.isEmpty(link) )
            return new Intent(ctxt, mainClass);
        return new Intent(ctxt, viewerClass).setData(Uri.parse(link));
    }

    private static NotificationCompat.Builder builder(Context ctxt, Intent intent, String title, String text, int icon, boolean autoCancel) {
        // FLAG_IMMUTABLE exists from API 23, and mutability must be stated when targeting API 31
        // and later. FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        // A random request code keeps PendingIntents for the same activity distinct, so one
        // notification's tap does not carry another's extras.
        PendingIntent pi = PendingIntent.getActivity(ctxt, AndroidUtils.getRandomNotifId(), intent, flags);
        return new NotificationCompat.Builder(ctxt, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(autoCancel)
            .setContentIntent(pi);
    }

    private static void notify(Context ctxt, NotificationCompat.Builder b, int notifId) {
        NotificationManager nm = (NotificationManager) ctxt.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; the channel is named after the app and created once,
        // since later calls find it.
        if( Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(CHANNEL_ID) == null )
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, AndroidUtils.getApplicationName(ctxt), NotificationManager.IMPORTANCE_DEFAULT));
        // Posting with an id already shown replaces that notification instead of adding one.
        nm.notify(notifId, b.build());
    }
}

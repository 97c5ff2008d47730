/*
 * Static wrappers for notification channel creation and lookup, foreground service start, a bitmap
 * decode output reset, WebView and text view settings, and color component reads. The fixed
 * channel ids pair with other helpers: one lookup reads the id ChannelCompat creates, and the
 * fallback id matches the lookup in CompatCalls.
 */
package app.bitmap;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.widget.TextView;

public final class NotificationCompat2 {
    public static float getGreen(Color color) {
        // Index 1 is green for an RGB color model.
        return color.getComponent(1);
    }

    public static NotificationChannel createLeReaderChannel() {
        // Importance 3 is IMPORTANCE_DEFAULT; this id differs from the one ChannelCompat uses, so
        // the two are separate channels.
        return new NotificationChannel("lereader_push_noticication_id", "Storyshelf Messages", 3);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null unless a channel with this id was created earlier.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createFallbackChannel(String str) {
        // Only the display name varies; the id is the one CompatCalls.getFallbackChannel looks up.
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static void startForegroundCompat(Context context, Intent intent) {
        // The started service must call startForeground soon after, or the system stops it and
        // raises an error.
        context.startForegroundService(intent);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void disableSafeBrowsing(WebSettings webSettings) {
        // Turns Safe Browsing checks off for the WebView these settings belong to.
        webSettings.setSafeBrowsingEnabled(false);
    }

    public static void setFontVariation(TextView textView, String str) {
        // The string uses CSS font-variation-settings syntax; the call returns false when the font
        // lacks a requested axis, a result discarded here.
        textView.setFontVariationSettings(str);
    }

    public static NotificationChannel getLeReaderChannel(NotificationManager notificationManager) {
        // Null until the channel built by ChannelCompat.createNotificationsChannel has been
        // registered.
        return notificationManager.getNotificationChannel("lereader_notifications_id");
    }
}

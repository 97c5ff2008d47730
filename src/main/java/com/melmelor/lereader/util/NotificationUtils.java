/*
 * Builds notifications on a channel described by a ChannelConfig. On Android 8 and later the
 * config creates its NotificationChannel up front, and its setters change that object.
 * getNotification then registers the channel with the system and builds the notification against
 * the config's id, letting the caller's consumer fill in the content. The system keeps most
 * settings of a channel once it exists, so setters should run before the first getNotification for
 * that id.
 */
package com.melmelor.lereader.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Notifications on a channel that is created when first used.
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    /**
     * Creates the config's channel (Android 8+) and builds a notification on it; the consumer
     * fills in the builder.
     */
    public static Notification getNotification(ChannelConfig config, Utils.Consumer<NotificationCompat.Builder> consumer) {
        Context app = Utils.getApp();
        // Channels exist only from Android 8 (API 26); on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Registering an id that already exists does not fail, but the system keeps that
            // channel's earlier importance, sound and similar settings.
            manager.createNotificationChannel(config.channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, config.id);
        // A null consumer gives a notification with no content set.
        if (consumer != null) consumer.accept(builder);
        return builder.build();
    }

    /**
     * Holds the channel id on every version, but the NotificationChannel only on Android 8 and
     * later.
     */
    public static class ChannelConfig {
        private final NotificationChannel channel;
        private final String id;

        public ChannelConfig(String id, CharSequence name, int importance) {
            this.id = id;
            // Below Android 8 the channel stays null, which is why each setter checks the version
            // again before using it.
            channel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new NotificationChannel(id, name, importance) : null;
        }

        /**
         * On versions before Android 8 this and the setters below do nothing.
         */
        public void setBypassDnd(boolean bypassDnd) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) channel.setBypassDnd(bypassDnd);
        }

        public void setLightColor(int argb) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) channel.setLightColor(argb);
        }

        public void setShowBadge(boolean showBadge) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) channel.setShowBadge(showBadge);
        }

        public void setSound(Uri sound, AudioAttributes audioAttributes) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) channel.setSound(sound, audioAttributes);
        }

        public void setLockscreenVisibility(int visibility) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) channel.setLockscreenVisibility(visibility);
        }
    }
}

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(config.channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, config.channel.getId());
        if (consumer != null) consumer.accept(builder);
        return builder.build();
    }

    public static class ChannelConfig {
        private final NotificationChannel channel;

        public ChannelConfig(String id, CharSequence name, int importance) {
            channel = new NotificationChannel(id, name, importance);
        }

        public void setBypassDnd(boolean bypassDnd) {
            channel.setBypassDnd(bypassDnd);
        }

        public void setLightColor(int argb) {
            channel.setLightColor(argb);
        }

        public void setShowBadge(boolean showBadge) {
            channel.setShowBadge(showBadge);
        }

        public void setSound(Uri sound, AudioAttributes audioAttributes) {
            channel.setSound(sound, audioAttributes);
        }

        public void setLockscreenVisibility(int visibility) {
            channel.setLockscreenVisibility(visibility);
        }
    }
}

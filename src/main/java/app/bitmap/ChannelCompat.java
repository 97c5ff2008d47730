/*
 * Static one-line wrappers that forward to newer Android calls: building a notification channel,
 * tagging a notification builder with a channel, a job battery constraint, exported receiver
 * registration, the bitmap decode color space and media seeking.
 */
package app.bitmap;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.MediaPlayer;

public final class ChannelCompat {
    public static NotificationChannel createNotificationsChannel() {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; a lookup in NotificationCompat2
        // reads back this same fixed id.
        return new NotificationChannel("lereader_notifications_id", "storyshelf_notifications", 3);
    }

    public static void setChannelId(Notification.Builder builder, String str) {
        builder.setChannelId(str);
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void registerReceiverLegacy(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so the receiver also accepts broadcasts sent by
        // other apps.
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void seekToNextSync(MediaPlayer mediaPlayer, long position) {
        // Mode 1 is MediaPlayer.SEEK_NEXT_SYNC: playback lands on the first sync frame at or after
        // the position, given in milliseconds.
        mediaPlayer.seekTo(position, 1);
    }
}

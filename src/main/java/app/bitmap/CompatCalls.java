/*
 * Thin static forwards for a notification channel lookup, job enqueueing, exported receiver
 * registration, a bitmap option reset, canvas clipping and a StrictMode thread-policy setting;
 * every method is stateless and only calls through to its argument.
 */
package app.bitmap;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.StrictMode;

import android.content.BroadcastReceiver;

public final class CompatCalls {
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created;
        // NotificationCompat2.createFallbackChannel builds a channel under the same id.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED.
        context.registerReceiver(receiver, intentFilter, 2);
    }

    public static void resetColorSpace(BitmapFactory.Options options) {
        // Clears any color space set through ChannelCompat.setPreferredColorSpace on the same
        // options object.
        options.inPreferredColorSpace = null;
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        // Removes the path's area from the current clip, so later draws skip it until the canvas
        // state is restored.
        canvas.clipOutPath(path);
    }

    public static void allowUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        // Adds unbuffered-I/O detection to the policy being built; nothing changes until the
        // caller builds and applies it.
        builder.detectUnbufferedIo();
    }
}

/*
 * Assorted static forwards to newer platform and library calls: reading a color component,
 * building a channel, creating an in-memory dex class loader, a timestamp formatter, exported
 * receiver registration for network changes, a job storage constraint, media seeking and a video
 * view audio focus setting.
 */
package app.bitmap;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;

import com.melmelor.lereader.util.NetworkUtils;
import com.unity3d.services.ads.video.VideoPlayerView;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;
import java.time.format.DateTimeFormatter;

public final class MiscCompat {
    public static float getBlue(Color color) {
        // For an RGB color model, component index 2 is blue; other models map index 2 to their own
        // third component.
        return color.getComponent(2);
    }

    public static NotificationChannel createChannel(CharSequence charSequence, String str) {
        // The argument order is swapped relative to the constructor, with the name first and the
        // id second; importance 3 is IMPORTANCE_DEFAULT.
        return new NotificationChannel(str, charSequence, 3);
    }

    public static InMemoryDexClassLoader createInMemoryLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        // Loads dex code from the buffer's remaining bytes and delegates class lookups to the
        // given parent loader first.
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static DateTimeFormatter createDateFormatter() {
        // Z prints the offset without a colon, such as +0000, and the quoted T is literal;
        // formatting a value with no offset, such as a LocalDateTime, throws.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    }

    public static void registerNetworkReceiver(Application application, NetworkUtils.NetworkChangedReceiver networkChangedReceiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED; registering on the application ties the receiver to
        // the process rather than to one activity.
        application.registerReceiver(networkChangedReceiver, intentFilter, 2);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long position) {
        // Mode 2 is MediaPlayer.SEEK_CLOSEST_SYNC, the sync frame nearest the position in either
        // direction.
        mediaPlayer.seekTo(position, 2);
    }

    public static void disableAudioFocus(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(0);
    }
}

/*
 * Static forwards for broadcast receiver registration with export flags, a one-shot vibration
 * effect and uniform text auto-sizing.
 */
package app.bitmap;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.VibrationEffect;
import android.widget.TextView;

import com.melmelor.lereader.ui.activity.ReadActivity;

public final class ReceiverCompat {
    public static VibrationEffect createOneShotEffect(int amplitude, long milliseconds) {
        // The parameters arrive as amplitude, then duration, but the platform takes duration
        // first; amplitude must be 1 to 255 or VibrationEffect.DEFAULT_AMPLITUDE, and the duration
        // must be positive.
        return VibrationEffect.createOneShot(milliseconds, amplitude);
    }

    public static void noOp() {
    }

    public static void registerActivityReceiver(Activity activity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so only broadcasts from this app reach the
        // receiver; every other registration in this class passes 2, RECEIVER_EXPORTED.
        activity.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void registerReceiverWithNulls(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // A null permission means senders need no permission, and a null handler runs onReceive on
        // the main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, null, null, 2);
    }

    public static void setAutoSizeUniform(TextView textView, int minSize, int maxSize, int granularity) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the sizes are pixels; the platform throws if
        // min is not positive, max is not above min or granularity is not positive.
        textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, granularity, 0);
    }

    public static void registerReadReceiver(ReadActivity readActivity, BroadcastReceiver receiver, IntentFilter intentFilter) {
        readActivity.registerReceiver(receiver, intentFilter, 2);
    }

    public static void registerReceiverExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }
}

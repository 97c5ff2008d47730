/*
 * Static factories and field setters for notification channels, job work items, the configuration
 * color mode and bitmap decode output state.
 */
package app.bitmap;

import android.app.NotificationChannel;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;

public final class CompatFactory {
    public static NotificationChannel createChannel(String str, CharSequence charSequence, int importance) {
        // Unlike the fixed-id builders elsewhere in this package, the caller supplies the id, the
        // display name and the importance.
        return new NotificationChannel(str, charSequence, importance);
    }

    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        // Clears the color space that the last decode wrote back into these options.
        options.outColorSpace = null;
    }
}

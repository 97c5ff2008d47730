// Stand-in for the Crashlytics internal Logger (R8-renamed into logging): writes to the Android log.
package logging;

import android.util.Log;

public final class CrashLog {
    public static final CrashLog INSTANCE = new CrashLog();

    private CrashLog() {
    }

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}

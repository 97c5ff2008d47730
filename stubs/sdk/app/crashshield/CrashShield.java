// Stand-in for the Facebook SDK's CrashShieldHandler (R8-renamed into app.crashshield): an object whose code threw is skipped from then on.
package app.crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShield {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShield() {
    }

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handleThrowable(Throwable e, Object o) {
        crashing.add(o);
        Log.w("FacebookSDK", "disabled after a crash: " + o, e);
    }
}

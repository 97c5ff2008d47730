// Stand-in for the Facebook SDK's CrashShieldHandler (R8-renamed into guard): an object whose code threw is blocked from then on.
package guard;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ErrorGuard {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private ErrorGuard() {
    }

    public static boolean isCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handle(Throwable e, Object o) {
        crashing.add(o);
        Log.w("FacebookSDK", "disabled after a crash: " + o, e);
    }
}

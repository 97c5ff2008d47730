// Stand-in for Firebase Performance's AppStateMonitor (R8-renamed into lifecycle): the subscribers it informs.
package lifecycle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public final class AppStateMonitor {
    private static AppStateMonitor instance;

    public final Set<WeakReference<?>> subscribers = new HashSet<>();

    public static synchronized AppStateMonitor getInstance() {
        if (instance == null) instance = new AppStateMonitor();
        return instance;
    }
}

// Stand-in for Firebase Performance's NetworkRequestMetricBuilderUtil logger (R8-renamed into perfutil): writes to the Android log, sends nothing.
package perfutil;

import android.util.Log;

import perfmetrics.RequestMetricBuilder;

public final class MetricLogger {
    private MetricLogger() {
    }

    public static void log(RequestMetricBuilder builder) {
        Log.d("FirebasePerformance", "network request took " + builder.durationUs + " us");
    }
}

// Stand-in for AppsFlyer's AppsFlyerLib (com.appsflyer:af-android-sdk): no attribution server. start()
// reports an organic install (is_first_launch from local state) and the deep link handed in by the
// system property appsflyer.deeplink (a URI whose query parameters are the deep link values), else
// NOT_FOUND; events are recorded in the log (tag AppsFlyer) and sent nowhere.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static AppsFlyerLib instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean debugLog;
    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private DeepLinkListener deepLinkListener;

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) instance = new AppsFlyerLib();
        return instance;
    }

    public void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    /**
     * The timeout is ignored, while the SDK uses it to bound its wait for a deep link answer.
     */
    public void subscribeForDeepLink(DeepLinkListener listener, long timeout) {
        deepLinkListener = listener;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        SharedPreferences prefs = prefs(context);
        // The count rises by one on each start, and is_first_launch is true only when it reaches
        // 1: a stored 0 gives 1 and true, a stored 1 gives 2 and false.
        int launches = prefs.getInt("launchCounter", 0) + 1;
        prefs.edit().putInt("launchCounter", launches).apply();
        if (debugLog) Log.d(TAG, "start devKey=" + devKey + " launch " + launches);
        main.post(() -> {
            if (deepLinkListener != null) deepLinkListener.onDeepLinking(new DeepLinkResult(handedDeepLink()));
            main.post(() -> {
                if (conversionListener == null) return;
                Map<String, Object> data = new HashMap<>();
                data.put("af_status", "Organic");
                data.put("is_first_launch", launches == 1);
                conversionListener.onConversionDataSuccess(data);
            });
        });
    }

    /**
     * This only logs, while the SDK sends the event to its servers.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i(TAG, eventName + " " + eventValues);
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = prefs(context);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new SecureRandom().nextLong());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
    }

    private static Map<String, String> handedDeepLink() {
        String link = System.getProperty("appsflyer.deeplink");
        if (link == null || link.isEmpty()) return null;
        Uri uri = Uri.parse(link);
        Map<String, String> values = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) values.put(name, uri.getQueryParameter(name));
        return values;
    }
}

/*
 * Receives AppsFlyer attribution callbacks for the App instance it holds. The failure and app-open
 * callbacks only write to the debug log. Successful conversion data is buffered in LogUtil and
 * passed to the app's trackingEvent only when the deep-link result allows it.
 */
package app.core;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.melmelor.lereader.App;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.LogUtil;

import java.util.Map;

public final class AttributionListener implements AppsFlyerConversionListener {
    public final App app;

    public AttributionListener(App app) {
        this.app = app;
    }

    @Override
    public final void onAppOpenAttribution(Map<String, String> map) {
        Log.d("onConversionDataSuccess", map.toString());
    }

    @Override
    public final void onAttributionFailure(String s) {
        Log.d("onAttributionFailure", s);
    }

    @Override
    public final void onConversionDataFail(String s) {
        Log.d("onConversionDataSuccess", s);
    }

    @Override
    public final void onConversionDataSuccess(Map<String, Object> map) {
        LogUtil.getInstance().appendBuffer("onConversionDataSuccess: " + GsonUtils.toJson(map));
        App app = this.app;
        // With status NOT_FOUND and trackingEvent empty, the map is posted. A FOUND status, a
        // trackingEvent that already has a value, or no deep-link result yet each cause the map to
        // be dropped.
        DeepLinkResult value = app.appViewModel.deepLinkEvent.getValue();
        // Use conversion data only when no deep link was found and none was stored yet
        if (value != null && value.getStatus() != DeepLinkResult.Status.FOUND && app.appViewModel.trackingEvent.getValue() == null) {
            app.appViewModel.trackingEvent.postValue(map);
        }
    }
}

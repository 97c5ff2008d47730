/*
 * Receives AppsFlyer deep-link results, logs each one to LogUtil's buffer and posts it to
 * deepLinkEvent, where AttributionListener checks it before accepting conversion data.
 */
package app.core;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.melmelor.lereader.App;
import com.melmelor.lereader.util.LogUtil;

public final class DeepLinkHandler implements DeepLinkListener {
    public final App app;

    public DeepLinkHandler(App app) {
        this.app = app;
    }

    @Override
    public final void onDeepLinking(DeepLinkResult result) {
        App app = this.app;
        LogUtil.getInstance().appendBuffer("OnDeepLinking: " + result);
        app.appViewModel.deepLinkEvent.postValue(result);
    }
}

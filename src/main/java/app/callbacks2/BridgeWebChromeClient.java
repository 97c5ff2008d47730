/*
 * Copies each page title reported by the web view into the bridge activity's toolbar title.
 */
package app.callbacks2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.melmelor.lereader.ui.activity.BridgeActivity;

public final class BridgeWebChromeClient extends WebChromeClient {

    public final BridgeActivity activity;

    public BridgeWebChromeClient(BridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A null title leaves the previous toolbar text in place.
        if (title != null) {
            activity.binding.includeToolbar.titleText.setText(title);
        }
    }
}

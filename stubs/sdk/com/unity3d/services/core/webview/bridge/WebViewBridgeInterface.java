// Stand-in for Unity Ads' WebViewBridgeInterface, with only the member SDK-side dispatcher branches call.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

public class WebViewBridgeInterface {
    public void onHandleCallback(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame,
                                 JavaScriptReplyProxy replyProxy) {
        throw new UnsupportedOperationException("Unity Ads SDK internals are not part of this build");
    }
}

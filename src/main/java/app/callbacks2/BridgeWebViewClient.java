package app.callbacks2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melmelor.lereader.ui.activity.BridgeActivity;

import java.net.URISyntaxException;

public final class BridgeWebViewClient extends WebViewClient {

    public final BridgeActivity activity;

    public BridgeWebViewClient(BridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //拦截
        try {
            if (url.startsWith("intent://")) {
                try {
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    // Clearing the component and selector stops the link from naming an explicit
                    // target, and the BROWSABLE category limits matches to activities that accept
                    // browser links.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (activity.getPackageManager().queryIntentActivities(intent,
                            0).size() > 0) {
                        activity.startActivityIfNeeded(intent, -1);
                    }
                    // The URL counts as handled even when no activity matched; a malformed intent
                    // URI falls through to the checks below.
                    return true;
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            if (url.startsWith("http")) {
                return false;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false; //没有应用可以处理该intent
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}

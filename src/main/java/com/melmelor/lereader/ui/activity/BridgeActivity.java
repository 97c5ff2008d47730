/*
 * Activity that shows a web page in a DWebView and serves the page's JavaScript bridge calls.
 * onCreate sets up a rounded container-transform shared-element transition. initView copies the
 * intent extras into extraParams and observes the billing LiveData. initData wires the bridge and
 * loads the intent's URL with extra headers. The page can route to native screens through
 * appRouter and start a purchase through jsCharge. Back presses go first to the page's
 * backCallback, and returning after a pause asks the page to refresh.
 */
package com.melmelor.lereader.ui.activity;

import app.binding.HashedKey;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;

import com.appsflyer.AppsFlyerLib;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.google.gson.JsonObject;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.bridge.CompletionHandler;
import com.melmelor.lereader.bridge.DWebView;
import com.melmelor.lereader.bridge.JsApi;
import com.melmelor.lereader.bridge.JsResult;
import com.melmelor.lereader.databinding.ActivityBridgeBinding;
import com.melmelor.lereader.model.AppViewModel;
import com.melmelor.lereader.model.BridgeViewModel;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callbacks2.ReadEventObserver2;
import app.callbacks2.BridgeProductObserver;
import app.callbacks2.BridgeTopActivityObserver;
import app.callbacks2.ObserverDispatcher;
import app.callbacks2.RouterObserver;
import app.callbacks2.BridgeWebChromeClient;
import app.callbacks2.BridgeWebViewClient;
import app.callbacks2.DownloadStartListener;
import app.callbacks2.BridgeRefreshCallback;
import app.callbacks2.BridgeValueCallback;

public class BridgeActivity extends BaseActivity<ActivityBridgeBinding, BridgeViewModel> implements JsApi.JSApiCallback {

    public static final int defaultCode = 0;
    /**
     * Sent with order creation. It defaults to "5" when the intent has no "page_source".
     */
    public String pageSource;
    /**
     * Set on every pause and cleared on the next resume, so the first resume after creation never
     * triggers a refresh.
     */
    public boolean needRefresh = false;
    /**
     * Holds every intent extra as a string plus any "extras" from jsCharge, and is passed whole to
     * createOrder2.
     */
    public HashMap<String, Object> extraParams;

    /**
     * Builds a new transform on each call, targeting the content view, with 80-radius rounded
     * corners at both ends, fade-in mode and a 400 ms duration.
     */
    public static MaterialContainerTransform createTransform() {
        MaterialContainerTransform materialContainerTransform = new MaterialContainerTransform();
        materialContainerTransform.addTarget(android.R.id.content);
        materialContainerTransform.setStartShapeAppearanceModel(new ShapeAppearanceModel.Builder()
                .setAllCorners(new RoundedCornerTreatment(80)).build());
        materialContainerTransform.setEndShapeAppearanceModel(new ShapeAppearanceModel.Builder()
                .setAllCorners(new RoundedCornerTreatment(80)).build());
        materialContainerTransform.setFadeMode(MaterialContainerTransform.FADE_MODE_IN);
        materialContainerTransform.setDuration(400);
        return materialContainerTransform;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Transitions are configured before super.onCreate because Android requires requestFeature
        // to be called before content is added to the window.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        // Shared-element transitions pair views by transition name, so this content view is
        // matched by "share_content".
        this.findViewById(android.R.id.content).setTransitionName("share_content");
        getWindow().setSharedElementEnterTransition(BridgeActivity.createTransform());
        getWindow().setSharedElementExitTransition(BridgeActivity.createTransform());
        super.onCreate(savedInstanceState);
    }

    @Override
    public final HashedKey getBindingConfig() {
        return new HashedKey(R.layout.activity_bridge);
    }

    @Override
    public final void initView() {
        // RESULT_OK is set up front, so a caller gets OK however the page later closes.
        setResult(RESULT_OK);
        getLifecycle().addObserver(viewModel.billingLifecycle);
        extraParams = new HashMap<>();
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Values are stringified with String.valueOf, so a null extra is stored as the text
            // "null".
            for (String key : bundle.keySet()) {
                String value = String.valueOf(bundle.get(key));
                extraParams.put(key, value);
            }
        }

        // Observing with this activity as lifecycle owner means these observers stop receiving
        // updates once it is destroyed.
        viewModel.billingLifecycle.skuData.observe(this, new BridgeProductObserver(this));
        viewModel.billingLifecycle.getBillingFlowInProcess().observe(this, new BridgeTopActivityObserver(this));
        viewModel.billingLifecycle.observeNewPurchases().observe(this, new ObserverDispatcher(this, 0));
        viewModel.billingLifecycle.observeConsumedPurchases().observe(this, new ReadEventObserver2(this, 3));
        ((AppViewModel) getAppViewModel()).statusEvent.observe(this, new RouterObserver(this, 0));
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public final void initData() {
        binding.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // This activity is passed as the JSApiCallback, so the page's bridge calls land in
        // appRouter and jsCharge below.
        binding.webView.addJavascriptObject(new JsApi(this, this), null);
        binding.webView.setWebChromeClient(new BridgeWebChromeClient(this));
        binding.webView.setWebViewClient(new BridgeWebViewClient(this));
        binding.webView.setDownloadListener(new DownloadStartListener(this));


        pageSource = getIntent().getStringExtra("page_source");
        if (StringUtils.isEmpty(pageSource))
            pageSource = "5";

        String url = getIntent().getStringExtra("url");
        // Without a URL the activity closes at once and nothing is loaded.
        if (StringUtils.isEmpty(url)) {
            finish();
        } else {
            DWebView webView = binding.webView;
            StringBuilder stringBuilder = new StringBuilder(url);
            String secondPageSource = getIntent().getStringExtra("second_page_source");
            if (secondPageSource == null)
                secondPageSource = "";
            // The parameter is added with the right separator: "/pay" becomes
            // "/pay?second_page_source=abc" and "/pay?a=1" becomes
            // "/pay?a=1&second_page_source=abc". A missing value leaves the parameter empty.
            if (url.contains("?")) {
                stringBuilder.append("&second_page_source=");
            } else {
                stringBuilder.append("?second_page_source=");
            }
            url = stringBuilder.append(secondPageSource).toString();

            // The token header is sent only when logged in. The other headers are sent on every
            // load.
            Map<String, String> additionalHttpHeaders = new HashMap<>();
            final String token = User.getApiToken();
            if (!StringUtils.isEmpty(token)) {
                additionalHttpHeaders.put("token", token);
            }
            additionalHttpHeaders.put("appsflyerid", AppsFlyerLib.getInstance().getAppsFlyerUID(Utils.getApp()));
            additionalHttpHeaders.put("gpsadid", SPUtils.getInstance().getString("google_adid"));
            additionalHttpHeaders.put("app_type", "43");
            additionalHttpHeaders.put("version", "3.9.5");
            additionalHttpHeaders.put("market_name", "android");
            webView.loadUrl(url, additionalHttpHeaders);
        }
    }

    /**
     * evaluateJavascript reports the typeof test as the text "true" only when the page defines
     * window._dsf.backCallback as a function.
     */
    @Override
    public final void onBackPressed() {
        // Let the page handle the back press if it registered a backCallback
        binding.webView.evaluateJavascript("typeof window._dsf.backCallback === 'function'", new ValueCallback() {
            @Override
            public final void onReceiveValue(Object s) {
                // Any other result, including "false" when _dsf exists without the callback, falls
                // back to the normal back handling.
                if (((String) s).equals("true")) {
                    int requestCode = defaultCode;
                    // The page's backCallback is called, and its reply is handled by the wrapped
                    // callbacks rather than here.
                    binding.webView.callHandler("backCallback", new BridgeValueCallback(new BridgeWrapperCallback(BridgeActivity.this)));
                } else {
                    BridgeActivity.super.onBackPressed();
                }
            }
        });
    }


    @Override
    public final void onDestroy() {
        // The WebView is torn down before super.onDestroy, while binding is still usable.
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        needRefresh = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            // First checks whether the page exposes a "refresh" method, and BridgeRefreshCallback
            // handles the answer.
            binding.webView.hasJavascriptMethod("refresh", new BridgeRefreshCallback(this));
        }
    }

    /**
     * Without isPageCover the intent always goes to MainActivity. With it, a known target picks
     * the screen and an unknown one keeps MainActivity. For example, "charge" with isPageCover
     * opens StoreActivity, but without it opens MainActivity carrying target "charge".
     */
    @Override
    public final void appRouter(JsApi.AppRouterData appRouterData, CompletionHandler<String> handler) {
        Intent intent = new Intent(this, MainActivity.class);
        if (appRouterData.isPageCover()) {
            String target = appRouterData.getTarget();
            switch (target) {
                case "read":
                    intent = new Intent(this, ReadActivity.class);
                    break;
                case "detail":
                    intent = new Intent(this, FragmentActivity.class);
                    intent.putExtra("fragmenttag", "DetailFragment");
                    break;
                case "feed_back":
                    intent = new Intent(this, FragmentActivity.class);
                    intent.putExtra("fragmenttag", "FeedbackFragment");
                    break;
                case "charge":
                    intent = new Intent(this, StoreActivity.class);
                    break;
                case "welfare_center":
                    intent = new Intent(this, WelfareActivity.class);
                    break;
            }
        }
        intent.putExtra("target", appRouterData.getTarget());
        HashMap<String, Object> reportData = new HashMap<>();
        // Each payload entry goes both into the tracking data and into the intent. String,
        // Integer, Long and Boolean keep their types, and anything else is stringified, so a
        // Double 1.5 becomes "1.5".
        if (appRouterData.getPayload() != null) {
            for (Map.Entry<String, Object> entry : appRouterData.getPayload().entrySet()) {
                reportData.put(entry.getKey(), entry.getValue());
                if (entry.getValue() instanceof String) {
                    intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
                    // The pair activity = "world_book_day" also adds the boolean extra
                    // is_world_book.
                    if (entry.getKey().equals("activity")
                            && entry.getValue().equals("world_book_day")) {
                        intent.putExtra("is_world_book", true);
                    }
                } else if (entry.getValue() instanceof Integer) {
                    intent.putExtra(entry.getKey(), (Integer) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    intent.putExtra(entry.getKey(), (Long) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    intent.putExtra(entry.getKey(), (Boolean) entry.getValue());
                } else {
                    intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        startActivity(intent);
        // Tracking is recorded after the launch with "web" as the source and the raw target.
        TrackerServices.getInstance().navigate("web", appRouterData.getTarget(), reportData);
    }

    @Override
    public final void jsCharge(JsonObject data, CompletionHandler<JsResult> handler) {
        // The handler is kept on the view model so the result can reach the page later, after
        // billing finishes.
        viewModel.callback = handler;
        viewModel.goodId = data.get("goodId").getAsString();
        data.get("price").getAsString();
        if (data.has("extras"))
            extraParams.put("extras", data.get("extras"));
        ToastUtils.showLong("Loading,Please wait");
        // An order is created at once only when the cached product details match goodId. Otherwise
        // this method only starts a SKU query and creates no order.
        if (viewModel.productDetails != null && viewModel.productDetails.getProductId().equals(viewModel.goodId)) {
            viewModel.createOrder2(this, pageSource, extraParams);
        } else {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(viewModel.goodId);
            viewModel.billingLifecycle.initializeSku(strings);
        }

    }

    /** Back handling the page declined: leave as a plain activity does. */
    public static void callSuperOnBackPressed(BridgeActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Reaches BaseActivity's back handling directly, skipping the page check in this class's
     * onBackPressed override.
     */
    public final void superOnBackPressed() {
        super.onBackPressed();
    }
}

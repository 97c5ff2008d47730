/*
 * Drives the in-app web page screen and its JS bridge from the Java side. call() invokes the
 * bridge object registered as _dsbridge the way page script does, and answer(), result() and
 * handlerCall() read back what the app evaluated on the page through Robolectric's ShadowWebView.
 * Synchronous answers come back from call() itself, and asynchronous ones arrive as a
 * window.cb(...) script. Calls the app makes into the page appear as _handleMessageFromNative
 * scripts, whose callbackId the test answers through _dsb.returnValue. Each test launches a page,
 * drives one or more bridge methods and checks the intents, toasts, backend calls or balance that
 * follow.
 */
package com.melmelor.lereader.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.bridge.DWebView;
import com.melmelor.lereader.http.HostType;
import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Web pages (BridgeActivity) and the JS bridge, driven through the bridge object the page calls. */
public class BridgeTest extends AppTest {
    /**
     * Intent for the web page screen, with the page URL carried in the url extra.
     */
    static Intent page(String url) {
        return new Intent(ApplicationProvider.getApplicationContext(), BridgeActivity.class).putExtra("url", url);
    }

    /**
     * The first DWebView in the activity's window is the page under test.
     */
    static DWebView web(Activity activity) {
        return (DWebView) all(activity.getWindow().getDecorView(), DWebView.class).get(0);
    }

    /** Calls a bridge method as the page's script does (_dsbridge.call) with callback "cb"; returns the sync answer. */
    static JsonObject call(WebView web, String method, String data) throws Exception {
        // Fetches the bridge from the shadow's registered JS interfaces, under the name that page
        // script uses.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets the reflective call go through even when the bridge's class is not
        // public.
        call.setAccessible(true);
        // Uses the bridge's wire form: the payload goes under data and the callback name under
        // _dscbstub, so asynchronous answers call window.cb.
        String ret = (String) call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"cb\"}");
        // Settles so that handlers answering later have run before the caller reads answer().
        settle();
        return JsonParser.parseString(ret).getAsJsonObject();
    }

    /** The answer the page's callback "cb" received last, or null. */
    static JsonElement answer(WebView web) {
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // Only the last evaluated script counts. If it is not a cb callback, for instance because
        // a handler call came later, the answer is null.
        if (js == null || !js.startsWith("try{window.cb(")) return null;
        // The 14 characters skipped are the length of "try{window.cb(", and the JSON ends where
        // ");delete window.cb" begins. Its data field is returned.
        return JsonParser.parseString(js.substring(14, js.indexOf(");delete window.cb"))).getAsJsonObject().get("data");
    }

    static JsonObject result(WebView web) {
        return answer(web).getAsJsonObject();
    }

    /** The callback id of the last handler call the app made on the page, checking its method. */
    static int handlerCall(WebView web, String method) {
        // Asserts the last script is a message to the page naming the method, then pulls out the
        // numeric callbackId: for example, "callbackId":3 gives 3, which the test then answers
        // through _dsb.returnValue.
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window._handleMessageFromNative(") && js.contains("\"method\":\"" + method + "\""));
        Matcher m = Pattern.compile("\"callbackId\":(\\d+)").matcher(js);
        assertTrue(m.find());
        return Integer.parseInt(m.group(1));
    }

    // The page loads with the app's headers, is asked before back and refreshed on return.
    @Test
    public void webPageLoadsWithHeadersAsksPageOnBackAndRefreshesOnReturn() throws Exception {
        ActivityController<BridgeActivity> c = track(Robolectric.buildActivity(BridgeActivity.class,
                page("https://lereader.example/event?a=1").putExtra("second_page_source", "banner"))).setup();
        BridgeActivity a = c.get();
        WebView web = web(a);
        ShadowWebView sw = shadowOf(web);
        // The source extra is appended with & because the URL already has a query.
        assertEquals("https://lereader.example/event?a=1&second_page_source=banner", sw.getLastLoadedUrl());
        Map<String, String> headers = sw.getLastAdditionalHttpHeaders();
        // app_type and the AppsFlyer id travel as extra HTTP headers on the load.
        assertEquals("43", headers.get("app_type"));
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(a), headers.get("appsflyerid"));

        // On return, the app first asks whether the page has refresh. Answering true makes the app
        // call refresh.
        c.pause().resume();
        int id = handlerCall(web, "_hasJavascriptMethod");
        call(web, "_dsb.returnValue", "{\"id\":" + id + ",\"data\":true}");
        handlerCall(web, "refresh");

        // Back evaluates a script checking for backCallback. Reporting true makes the app call
        // backCallback, and the page's true answer keeps the activity open.
        a.onBackPressed();
        assertTrue(sw.getLastEvaluatedJavascript().contains("backCallback"));
        sw.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        id = handlerCall(web, "backCallback");
        call(web, "_dsb.returnValue", "{\"id\":" + id + ",\"data\":true}");
        assertFalse(a.isFinishing());
        // The same round with a false answer lets back finish the activity.
        a.onBackPressed();
        sw.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        call(web, "_dsb.returnValue", "{\"id\":" + handlerCall(web, "backCallback") + ",\"data\":false}");
        assertTrue(a.isFinishing());

        // Without a url extra, the screen finishes as soon as it is launched.
        assertTrue(launch(new Intent(a, BridgeActivity.class)).isFinishing());
    }

    // synAppRouter opens the named screen, directly with pageCover, else through MainActivity.
    @Test
    public void pageRoutesIntoTheApp() throws Exception {
        Activity a = launch(page("https://lereader.example/event"));
        WebView web = web(a);
        // With pageCover, the read target starts ReadActivity directly and passes book_id on as a
        // string.
        call(web, "synAppRouter", "{\"target\":\"read\",\"pageCover\":true,\"payload\":{\"book_id\":\"1\",\"chapter_id\":\"2\"}}");
        Intent read = shadowOf(a).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("1", read.getStringExtra("book_id"));

        call(web, "synAppRouter", "{\"target\":\"detail\",\"pageCover\":true,\"payload\":{\"book_id\":\"1\"}}");
        // The detail target is identified by the fragmenttag extra rather than by the activity
        // class.
        assertEquals("DetailFragment", shadowOf(a).getNextStartedActivity().getStringExtra("fragmenttag"));

        // Without pageCover, the route goes through MainActivity with a target extra, and the
        // world_book_day activity becomes the is_world_book flag.
        call(web, "synAppRouter", "{\"target\":\"charge\",\"payload\":{\"activity\":\"world_book_day\"}}");
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("charge", main.getStringExtra("target"));
        assertTrue(main.getBooleanExtra("is_world_book", false));
    }

    // appToast shows the page's message and answers success; a malformed call answers failure.
    @Test
    public void pageShowsToast() throws Exception {
        WebView web = web(launch(page("https://lereader.example/event")));
        call(web, "appToast", "{\"message\":\"Saved for later\"}");
        assertEquals("Saved for later", ShadowToast.getTextOfLatestToast());
        assertTrue(result(web).get("ok").getAsBoolean());
        // A call missing message answers ok false with code -1.
        call(web, "appToast", "{}");
        assertFalse(result(web).get("ok").getAsBoolean());
        assertEquals(-1, result(web).get("code").getAsInt());
    }

    // trackerLog is forwarded and answers the page.
    @Test
    public void pageLogsEventAndIsAnswered() throws Exception {
        WebView web = web(launch(page("https://lereader.example/event")));
        // The synchronous return carries code 0, and the callback then reports ok.
        assertEquals(0, call(web, "trackerLog", "{\"event_name\":\"click\",\"target_page\":\"store\",\"current_page\":\"event\",\"action_params\":{\"x\":1}}").get("code").getAsInt());
        assertTrue(result(web).get("ok").getAsBoolean());
    }

    // The page reads the app environment and the signed-in user.
    @Test
    public void pageReadsEnvironmentAndUser() throws Exception {
        signIn("login");
        launch(new Intent(PushTest.app(), MainActivity.class));
        settle(1500);
        WebView web = web(launch(page("https://lereader.example/event")));
        call(web, "envInfo", "{}");
        JsonObject env = result(web).getAsJsonObject("data");
        // baseApi reports the host the app's HTTP layer targets.
        assertEquals(HostType.getHostUrl(), env.get("baseApi").getAsString());
        assertEquals("com.melmelor.lereader", env.get("packageName").getAsString());

        call(web, "fetchUserInfo", "{}");
        JsonObject user = result(web).getAsJsonObject("data");
        JsonObject info = data("get_user_info").getAsJsonObject();
        // The token is the app's stored API token, while id and balance must match the backend's
        // user info.
        assertEquals(User.getApiToken(), user.get("token").getAsString());
        assertEquals(info.get("id").getAsInt(), user.get("id").getAsInt());
        assertEquals(info.get("balance").getAsInt(), user.get("balance").getAsInt());
    }

    // encryptData signs the page's parameters.
    @Test
    public void pageSignsParameters() throws Exception {
        WebView web = web(launch(page("https://lereader.example/event")));
        // Worked example: sign is dropped and the remaining keys are sorted, so the MD5 covers
        // "a=1&b=x y" with the raw space. The returned query URL-encodes it as x+y and appends the
        // new sign last.
        call(web, "encryptData", "{\"b\":\"x y\",\"a\":\"1\",\"sign\":\"old\"}");
        // %032x pads the digest to 32 hex digits so that leading zero bytes are kept.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("a=1&b=x y".getBytes("UTF-8"))));
        assertEquals("a=1&b=x+y&sign=" + md5, result(web).get("data").getAsString());
    }

    // The async echo answers; the legacy calls answer empty at once.
    @Test
    public void pageEchoAndLegacyCalls() throws Exception {
        WebView web = web(launch(page("https://lereader.example/event")));
        // testAsyn answers only through the callback, echoing the text with a suffix.
        call(web, "testAsyn", "\"ping\"");
        assertEquals("ping [ asyn call]", answer(web).getAsString());
        for (String legacy : new String[]{"synLogin", "synCharge", "synOpenVip", "synOpenBook"}) {
            // Each legacy method answers synchronously with empty data.
            assertEquals("", call(web, legacy, "{}").get("data").getAsString());
        }
        assertEquals(0, call(web, "setNavgationTitle", "{\"title\":\"x\"}").get("code").getAsInt());
    }

    // A page buys a product: order, approved billing, verify and consume; the page is told and the coins arrive.
    @Test
    public void pageBuysProduct() throws Exception {
        signIn("login");
        int before = data("get_user_info").getAsJsonObject().get("balance").getAsInt();
        Activity a = launch(page("https://lereader.example/event"));
        WebView web = web(a);
        // Without an approved purchase, the charge gives the page no callback and the balance
        // stays as before.
        call(web, "synActivityCharge", "{\"goodId\":\"coins_100\",\"price\":\"0.99\"}");
        settle(2000);
        assertNull(answer(web));
        assertEquals(before, data("get_user_info").getAsJsonObject().get("balance").getAsInt());

        // After approveNextPurchase, the order, check and consume calls must all reach the backend
        // and the page hears ok.
        BillingClient.approveNextPurchase();
        call(web, "synActivityCharge", "{\"goodId\":\"coins_100\",\"price\":\"0.99\"}");
        settle(2000);
        assertTrue(result(web).get("ok").getAsBoolean());
        assertTrue(calls().toString(), calls().containsAll(Arrays.asList("/google_order_create", "/google_pay_check_order", "/google_pay_consumer_order")));
        // Only a rise is checked, not the exact number of coins added.
        assertTrue(data("get_user_info").getAsJsonObject().get("balance").getAsInt() > before);
    }
}

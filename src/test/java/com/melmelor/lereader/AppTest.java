package com.melmelor.lereader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.startup.AppInitializer;
import androidx.work.WorkManager;
import androidx.work.WorkManagerInitializer;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.ui.fragment.HomeFragment;
import com.melmelor.lereader.ui.fragment.ProfileFragment;
import com.melmelor.lereader.util.CacheDiskUtils;
import com.melmelor.lereader.util.LogUtil;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.billing.BillingClientLifecycle;
import com.melmelor.lereader.wiget.TabView;
import com.sun.net.httpserver.HttpServer;

import app.ads.ApplovinRewardedManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Base of the job tests: each test gets a fresh backend stand-in behind one loopback relay (the address the app is
 * pointed at with the api.host setting, the same for the whole JVM), on a device without Play services.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private HttpServer backend;
    private stubserver.Main state;
    /** Activities launched by the test, ended after it so their observers don't outlive it. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();
    /** The launched activities that a later one covers (paused), and the covered ones stopped once the later one has started. */
    private static final List<ActivityController<?>> COVERED = new ArrayList<>(), STOPPED = new ArrayList<>();

    @Before
    public void freshBackend() throws IOException {
        state = new stubserver.Main();
        backend = stubserver.Main.start(0, state);
        System.setProperty("backend.port", String.valueOf(backend.getAddress().getPort()));
        if (System.getProperty("api.host") == null) {
            HttpServer relay = relay(Integer.getInteger("api.port", 0));
            System.setProperty("api.host", "http://127.0.0.1:" + relay.getAddress().getPort() + "/");
        }
        calls().clear();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // A device clock, not 1970; the app's singletons start afresh with each test's application.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        for (Class<?> c : new Class<?>[]{SPUtils.class, CacheDiskUtils.class, BillingClientLifecycle.class}) {
            try {
                Field f = c.getDeclaredField(c == BillingClientLifecycle.class ? "sInstance" : "instance");
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // The rewarded-ad manager, the request log, the app's shared state and the stand-ins outlive a test's
        // application: a new process starts them afresh.
        try {
            Field client = LogUtil.class.getDeclaredField("client");
            client.setAccessible(true);
            client.set(LogUtil.getInstance(), null);
            java.lang.reflect.Method init = LogUtil.class.getDeclaredMethod("initLog");
            init.setAccessible(true);
            init.invoke(LogUtil.getInstance());
            Field version = androidx.lifecycle.LiveData.class.getDeclaredField("mVersion"), value = androidx.lifecycle.LiveData.class.getDeclaredField("mData"),
                    unset = androidx.lifecycle.LiveData.class.getDeclaredField("NOT_SET");
            for (Field f : new Field[]{version, value, unset}) f.setAccessible(true);
            version.setInt(App.booleanData, -1);
            value.set(App.booleanData, unset.get(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        App.shownPopups.clear();
        MaxRewardedAd.reset();
        com.android.billingclient.api.BillingClient.clearPurchases();
        com.google.android.gms.auth.api.signin.GoogleSignIn.setAccountForSignIn(null, null);
        com.facebook.login.LoginManager.setAccountForLogin(null, null);
        com.google.android.play.core.appupdate.AppUpdateManager.offerUpdate(0);
        ApplovinRewardedManager ads = ApplovinRewardedManager.INSTANCE;
        ApplovinRewardedManager.rewardedAd = null;
        ads.setLoading(false);
        ads.setRetryCount(0);
        ads.setCallback(null);
        ads.setShowWhenReady(false);
        ads.setActivityRef(null);
        // WorkManager starts as the manifest's startup provider starts it on a device (Robolectric runs no providers).
        if (!WorkManager.isInitialized()) AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer.class);
    }

    @After
    public void stopBackend() {
        for (ActivityController<?> c : OPENED) end(c);
        OPENED.clear();
        COVERED.clear();
        STOPPED.clear();
        backend.stop(0);
        // Calls, retries and timers the test's app left running end with it, as with its process.
        com.melmelor.lereader.http.RetrofitService.getInstance().cancelAllRequest();
        io.reactivex.rxjava3.schedulers.Schedulers.shutdown();
        io.reactivex.rxjava3.schedulers.Schedulers.start();
        try {
            Field f = com.melmelor.lereader.http.observer.RetryWithDelay.class.getDeclaredField("isProcessingRefreshToken");
            f.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicBoolean) f.get(null)).set(false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Takes this test's backend's ads off (splash ad, banners, library ad rows, reader ad pages). */
    protected void adsOff() {
        state.adsOff();
    }

    /** Switches this test's backend's read pass off (no VIP entry shows). */
    protected void readPassOff() {
        state.readPassOff();
    }

    /** The form of a Google account's sign-in, for {@link #signIn}. */
    public static final String[] GOOGLE = {"type", "1", "third_id", "g-1", "nick_name", "Ann"};

    /** Signs in as the app leaves a user: the token from the given backend path ("login": a guest) and the user's profile. */
    public static void signIn(String path, String... form) throws IOException {
        User.userClearData();
        User.saveDiskCacheWithToken(data(path, form).getAsJsonObject().get("token").getAsString());
        User.saveDiskCache(new com.google.gson.Gson().fromJson(data("get_user_info"), User.class));
    }

    /** Paths of the calls the app made since the test began (or since the last clear). */
    @SuppressWarnings("unchecked")
    public static List<String> calls() {
        return (List<String>) System.getProperties().computeIfAbsent("relay.calls", k -> new CopyOnWriteArrayList<String>());
    }

    /** Starts the app from its launcher and follows the activities it starts until MainActivity shows. */
    public static Activity startMain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        return follow(launch(app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID)), "MainActivity");
    }

    public static Activity follow(Activity activity, String target) throws Exception {
        for (int i = 0; i < 10 && !activity.getClass().getSimpleName().equals(target); i++) {
            Intent next = null;
            for (int t = 0; t < 200 && next == null; t++) {
                settle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) break;
            activity = launch(next);
        }
        settle(1500);
        return activity;
    }

    /** Opens the main screen's Discover tab. */
    public static HomeFragment discover(Activity main) throws InterruptedException {
        tap(all(main.getWindow().getDecorView(), TabView.class).get(1));
        settle(1500);
        return find(main, HomeFragment.class);
    }

    /** Opens the main screen's Profile tab. */
    public static ProfileFragment profile(Activity main) throws InterruptedException {
        tap(all(main.getWindow().getDecorView(), TabView.class).get(3));
        return find(main, ProfileFragment.class);
    }

    /** The first shown (resumed) fragment of the given type in the activity, child fragments included, or null. */
    public static <T> T find(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    public static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).get();
    }

    /** Starts the screen with the given extras (each name followed by its int or String value) and lets its first calls finish. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> screen, Object... extras) throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (int) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        ActivityController<T> controller = start(screen, intent);
        settle(1500);
        return controller;
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = track(Robolectric.buildActivity(screen, intent)).setup();
        // The window is shown, as the device's window manager would tell it (animations wait for a visible window).
        controller.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        return controller;
    }

    /** Keeps a controller the test built so that the activity ends with the test. */
    public static <T extends ActivityController<?>> T track(T controller) {
        // The activity below is paused, and stopped once the new one has started, as on a device.
        ActivityController<?> below = OPENED.isEmpty() ? null : OPENED.get(OPENED.size() - 1);
        if (below != null && below.get().isResumed()) COVERED.add(below.pause());
        OPENED.add(controller);
        return controller;
    }

    private static void end(ActivityController<?> c) {
        boolean paused = COVERED.remove(c), stopped = STOPPED.remove(c);
        for (Runnable step : stopped ? new Runnable[]{c::destroy} : paused ? new Runnable[]{c::stop, c::destroy} : new Runnable[]{c::pause, c::stop, c::destroy}) {
            try {
                step.run();
            } catch (RuntimeException ignored) {
            }
        }
    }

    /** The activity the given one started last, launched. */
    public static Activity next(Activity activity) throws Exception {
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started");
        Activity started = launch(intent);
        settle(1000);
        return started;
    }

    /** Lets 50 ms pass on the main looper's clock and in real time, while background calls finish. */
    public static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : COVERED) if (!STOPPED.contains(c)) STOPPED.add(c.stop());
        // A finished activity ends, and the one it covered comes back.
        for (ActivityController<?> c : new ArrayList<>(OPENED)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                end(c);
                OPENED.remove(c);
            }
        }
        ActivityController<?> top = OPENED.isEmpty() ? null : OPENED.get(OPENED.size() - 1);
        if (top != null && COVERED.remove(top)) (STOPPED.remove(top) ? top.restart() : top).resume();
    }

    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) settle();
    }

    /** Taps the view at the given point. */
    public static void tap(View v, float x, float y) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(1000);
    }

    /**
     * Taps the middle of the view where it shows on its window, as a finger would: whatever lies on top there takes the
     * touch. A list that scrolls brings the view into sight first, as the user's swipe would.
     */
    public static void tap(View v) throws InterruptedException {
        float[] at = middle(v);
        tap(v.getRootView(), at[0], at[1]);
    }

    /** Holds a finger on the middle of the view where it shows, past the long-press time, then lifts it. */
    public static void longPress(View v) throws InterruptedException {
        float[] at = middle(v);
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
        settle(1000);
    }

    /** The middle of the view on its window, once a list that scrolls has brought the view into sight. */
    public static float[] middle(View v) throws InterruptedException {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle();
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError("no size to touch: " + v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new float[]{at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    /** The first visible view whose text is the given one. */
    public static TextView text(View root, String text) {
        for (View v : all(root, TextView.class)) {
            if (((TextView) v).getText().toString().equals(text)) return (TextView) v;
        }
        throw new AssertionError("no text \"" + text + "\" in " + texts(root));
    }

    /** The list row that shows the given text. */
    public static View row(View root, String text) {
        View row = text(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    public static List<View> all(View view, Class<?> type) {
        List<View> out = new ArrayList<>();
        collect(view, type, out);
        return out;
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root, TextView.class)) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() > 0) out.add(t.toString());
        }
        return out;
    }

    /** Calls the backend stand-in as the app's signed-in user would and returns the answer's envelope. */
    public static JsonObject api(String path, String... form) throws IOException {
        StringBuilder body = new StringBuilder("token=" + URLEncoder.encode(User.getApiToken(), "UTF-8"));
        for (int i = 0; i + 1 < form.length; i += 2) {
            body.append('&').append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("backend.port") + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static JsonElement data(String path, String... form) throws IOException {
        return api(path, form).get("data");
    }

    /** A loopback relay to the current backend (System property backend.port) that records each request path. */
    private static HttpServer relay(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            calls().add(ex.getRequestURI().getPath());
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("backend.port") + ex.getRequestURI()).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(10000);
            c.setRequestMethod(ex.getRequestMethod());
            ex.getRequestHeaders().forEach((k, v) -> v.forEach(x -> c.addRequestProperty(k, x)));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (body.length > 0) {
                c.setDoOutput(true);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body);
                }
            }
            byte[] out;
            int code;
            try {
                code = c.getResponseCode();
                InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                out = in == null ? new byte[0] : in.readAllBytes();
            } catch (IOException down) {
                code = 502;
                out = new byte[0];
            }
            if (c.getContentType() != null) ex.getResponseHeaders().set("Content-Type", c.getContentType());
            ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }
}

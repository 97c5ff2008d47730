package com.melmelor.lereader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The README's start command: starts the backend stand-in behind a relay that records the paths the app calls, starts
 * the app from its launcher activity, follows the activities it starts until MainActivity shows and prints the screen.
 * Then: a second splash start (stored token, no login), a fresh backend that no longer knows the token (401, re-login)
 * and a backend that is down.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    static HttpServer backend, relay;
    static volatile int backendPort;
    static final List<String> calls = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void servers() throws IOException {
        backend = stubserver.Main.start(0);
        backendPort = backend.getAddress().getPort();
        relay = relay(Integer.getInteger("api.port", 0));
        System.setProperty("api.host", "http://127.0.0.1:" + relay.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stop() {
        relay.stop(0);
        backend.stop(0);
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in behind " + System.getProperty("api.host"));
        Activity main = startApp(launcherIntent());
        System.out.println("screen: " + main.getClass().getName());
        print(main.getWindow().getDecorView(), "");
        report("first start");

        follow(launch(new Intent(main, Class.forName(BuildConfig.APPLICATION_ID + ".ui.activity.SplashActivity"))));
        report("second splash start (stored token " + (calls.contains("/login") ? "NOT reused" : "reused, no login") + ")");

        backend.stop(0);
        backend = stubserver.Main.start(0);
        backendPort = backend.getAddress().getPort();
        startApp(launcherIntent());
        report("fresh backend, stored token unknown (" + (calls.contains("/login") ? "re-login after 401" : "no re-login") + ")");

        relay.stop(0);
        startApp(launcherIntent());
        report("backend down (toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    static Intent launcherIntent() {
        Context context = ApplicationProvider.getApplicationContext();
        return context.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    }

    /** Launches the intent and follows the started activities until MainActivity shows. */
    static Activity startApp(Intent intent) throws Exception {
        return follow(launch(intent));
    }

    static Activity follow(Activity activity) throws Exception {
        for (int i = 0; i < 10 && !activity.getClass().getSimpleName().equals("MainActivity"); i++) {
            Intent next = null;
            for (int t = 0; t < 100 && next == null; t++) {
                settle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) break;
            activity = launch(next);
        }
        for (int t = 0; t < 30; t++) settle();
        return activity;
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("start " + cls.getSimpleName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void report(String step) {
        System.out.println(step + ": app called " + calls);
        calls.clear();
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0
                ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    /** A loopback relay to the current backend that records each request path. */
    static HttpServer relay(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            calls.add(ex.getRequestURI().getPath());
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backendPort + ex.getRequestURI()).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            ex.getRequestHeaders().forEach((k, v) -> v.forEach(x -> c.addRequestProperty(k, x)));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (body.length > 0) {
                c.setDoOutput(true);
                try (OutputStream os = c.getOutputStream()) { os.write(body); }
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            byte[] out = in == null ? new byte[0] : in.readAllBytes();
            if (c.getContentType() != null) ex.getResponseHeaders().set("Content-Type", c.getContentType());
            ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        server.start();
        return server;
    }
}

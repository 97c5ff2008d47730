package com.melmelor.lereader;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: starts the backend stand-in behind a relay that records the paths the app calls, starts
 * the app from its launcher activity, follows the activities it starts until MainActivity shows and prints the screen.
 * Then: a second splash start (stored token, no login), a fresh backend that no longer knows the token (401, re-login)
 * and a backend that is down.
 */
public class StartScreen extends AppTest {
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in behind " + System.getProperty("api.host"));
        Activity main = startMain();
        System.out.println("screen: " + main.getClass().getName());
        print(main.getWindow().getDecorView(), "");
        report("first start");

        follow(launch(new Intent(main, Class.forName(BuildConfig.APPLICATION_ID + ".ui.activity.SplashActivity"))), "MainActivity");
        report("second splash start (stored token " + (calls().contains("/login") ? "NOT reused" : "reused, no login") + ")");

        stopBackend();
        freshBackend();
        startMain();
        report("fresh backend, stored token unknown (" + (calls().contains("/login") ? "re-login after 401" : "no re-login") + ")");

        stopBackend();
        startMain();
        report("backend down (toast: " + ShadowToast.getTextOfLatestToast() + ")");
        freshBackend();
    }

    static void report(String step) {
        System.out.println(step + ": app called " + calls());
        calls().clear();
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0xFFFFFF ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0
                ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}

/*
 * Drives the app under Robolectric through crash restart, the app-open ad, active-time reporting
 * and the connectivity toast, then checks the traces each one leaves: the queue of started
 * activities, the process-kill flag, the latest toast, the list of backend calls, and event text
 * collected from logs and cache files. Each test builds or launches activities, lets the main
 * looper run with settle or await, and then inspects those traces. The static readers kinesis and
 * sls each join their sources into one string so that tests can search it with contains;
 * TrackingTest also imports kinesis.
 */
package com.melmelor.lereader.start;

import static com.melmelor.lereader.start.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;

import androidx.test.core.app.ApplicationProvider;

import com.melmelor.lereader.App;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.SplashActivity;
import com.melmelor.lereader.util.LogUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/** Background plumbing: crash restart, app-open ad, active time, network watch. */
public class BackgroundTest extends AppTest {
    // An uncaught exception relaunches MainActivity and goes to the diagnostic log.
    @Test
    public void crashRelaunchesMainAndLogsTheError() throws Exception {
        // The application's shadow records the activity the crash handler starts; it is read once
        // the crashing thread has died.
        Application app = ApplicationProvider.getApplicationContext();
        // With this manager installed, a System.exit call on the crash path throws a
        // SecurityException carrying the status instead of ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // An empty checkPermission lets installing the manager, and every other permission
            // check, go through.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            // The exception is thrown on its own thread so it reaches the default
            // uncaught-exception handler rather than failing this test method.
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("shelf sync broke");
            });
            crashing.start();
            // join returns only after the handler has finished on the dying thread, so the
            // relaunch intent and the log entry are in place before the asserts run.
            crashing.join();
        } finally {
            // The manager is removed in finally, so later tests run without exit interception even
            // if join is interrupted.
            System.setSecurityManager(null);
        }
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        // The handler must have killed the current pid, as recorded by the process shadow.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // The exception message must appear in the persisted diagnostic log files that sls reads.
        assertTrue(sls().contains("shelf sync broke"));
    }

    // The app-open ad shows when the app returns to the foreground.
    @Test
    public void appOpenAdShowsWhenTheAppComesBackToTheForeground() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        signIn("login");
        ActivityController<MainActivity> main = track(Robolectric.buildActivity(MainActivity.class)).setup();
        // The wait ends once the banner status, a cached user and the tracking helper are all
        // present, within 10 s.
        await(() -> app.appViewModel.bannerStatusData.getValue() != null && User.getDiskCache() != null && app.trackingHelper != null, 10000);
        // Stopping and then restarting the same controller sends the app to the background and
        // brings it back, and settle gives each transition time to run.
        main.pause().stop();
        settle(1000);
        main.start().resume();
        settle(1500);
        String records = kinesis();
        // The whole record text is the failure message, so a miss prints everything that was
        // collected.
        assertTrue(records, records.contains("\"ad_unit_type\":\"app_open\"") && records.contains("ad_complete_show"));
    }

    // Foreground time is reported through WorkManager when the app goes to the background.
    @Test
    public void foregroundTimeIsReportedWhenTheAppGoesToTheBackground() throws Exception {
        ActivityController<SplashActivity> splash = track(Robolectric.buildActivity(SplashActivity.class)).setup();
        settle(500);
        // The call list is cleared only after startup has settled, so the active-log call can only
        // come from the stop that follows.
        calls().clear();
        splash.pause().stop();
        await(() -> calls().contains("/user_active_log"), 10000);
    }

    // A lost connection is told while a screen is resumed, not after it pauses.
    @Test
    public void lostConnectionIsToldOnlyWhileAScreenIsResumed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<SplashActivity> splash = track(Robolectric.buildActivity(SplashActivity.class)).setup();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The toast shadow is reset so that the null check after this broadcast concerns this
        // broadcast alone.
        ShadowToast.reset();
        // The connectivity shadow has not been changed yet, so this broadcast must not raise a
        // toast.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());

        // The active network becomes a disconnected Wi-Fi entry, so the next broadcast reports a
        // lost connection to the resumed screen.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertEquals(app.getString(R.string.net_err), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Once paused, the same disconnected state must produce no toast.
        splash.pause();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Event records the Kinesis recorder stand-in sent (log) or still holds (queue file). */
    static String kinesis() throws Exception {
        StringBuilder all = new StringBuilder();
        // Records already sent are taken from each log line tagged KinesisRecorder.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("KinesisRecorder")) all.append(item.msg).append('\n');
        // Records still queued sit one per line in this cache file. The part of each line after
        // the first tab is Base64-decoded as UTF-8; a line with no tab gives indexOf -1, so the
        // whole line is decoded.
        File queue = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "kinesis_recorder");
        if (queue.exists()) {
            for (String line : Files.readAllLines(queue.toPath())) {
                all.append(new String(Base64.getDecoder().decode(line.substring(line.indexOf('\t') + 1)), StandardCharsets.UTF_8)).append('\n');
            }
        }
        return all.toString();
    }

    /** Diagnostic logs the SLS stand-in stored for LogUtil. */
    static String sls() throws Exception {
        // Reflection walks from the LogUtil singleton to its client, then to the client's config
        // and its persistentFilePath; a renamed field makes getDeclaredField throw
        // NoSuchFieldException.
        Object client = field(LogUtil.getInstance(), "client");
        String path = (String) field(field(client, "config"), "persistentFilePath");
        StringBuilder all = new StringBuilder();
        // Files are named path.0 through path.9; missing ones are skipped and the rest are joined
        // in index order.
        for (int i = 0; i < 10; i++) {
            File f = new File(path + "." + i);
            if (f.exists()) all.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        }
        return all.toString();
    }

    /**
     * The field is looked up only on the object's own runtime class, not on its superclasses,
     * before access is opened and the value read.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}

/*
 * Robolectric tests that deliver Firebase messages to MyFirebaseMessagingService as raw RECEIVE
 * intents, read the notifications it posts, and launch MainActivity with each notification's tap
 * intent to check routing and the click reports sent to the backend. push builds and delivers the
 * message, then returns every notification on the NotificationManager so far, and tap returns the
 * intent wrapped in a notification's PendingIntent. app is the Application accessor the other link
 * tests import statically. Because notifications accumulate across pushes, a test clears them
 * before relying on get(0).
 */
package com.melmelor.lereader.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.bean.SplashAdBean;
import com.melmelor.lereader.receiver.MyFirebaseMessagingService;
import com.melmelor.lereader.service.MyService;
import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.fragment.ReadingHistoryFragment;
import com.melmelor.lereader.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Push messages, the splash-ad click and their routing in MainActivity. */
public class PushTest extends AppTest {
    static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Delivers an FCM message with a notification part and the given data; returns the notifications shown. */
    static List<Notification> push(String... data) throws Exception {
        // The gcm.notification extras form the message's notification part, with a fixed title and
        // body.
        Intent msg = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", "New chapter").putExtra("gcm.notification.body", "Maren is back");
        // data is read as key, value pairs; a trailing key with no value is ignored because the
        // loop needs i + 1 inside the array.
        for (int i = 0; i + 1 < data.length; i += 2) msg.putExtra(data[i], data[i + 1]);
        // Starting the service with the intent hands it the message much as the system would.
        Robolectric.buildService(MyFirebaseMessagingService.class, msg).create().startCommand(0, 1);
        settle(500);
        // Returns all notifications posted so far, not only this message's.
        return shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    static Intent tap(Notification n) {
        // getSavedIntent gives the intent the PendingIntent wraps, without sending it.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    // A push becomes a notification whose tap opens MainActivity with the payload; 24h/remind ones are swallowed.
    @Test
    public void pushBecomesNotificationCarryingPayload() throws Exception {
        // The 24h showTag and remind messages post nothing, so the list stays empty and the third
        // push gives the only notification.
        assertTrue(push("showTag", "24h", "target", "read").isEmpty());
        assertTrue(push("remind", "1", "target", "read").isEmpty());
        List<Notification> shown = push("target", "detail", "book_id", "2");
        assertEquals(1, shown.size());
        assertEquals("New chapter", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Maren is back", shadowOf(shown.get(0)).getContentText().toString());
        Intent tap = tap(shown.get(0));
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("detail", tap.getStringExtra("target"));
        assertEquals("2", tap.getStringExtra("book_id"));

        // Cancelling empties the list so get(0) below is the next push's notification.
        app().getSystemService(NotificationManager.class).cancelAll();
        // A push with no data extras gets the default target mall.
        assertEquals("mall", tap(push().get(0)).getStringExtra("target"));

        // A NEW_TOKEN intent reaches the service's token handling, which stores the token under
        // firebase_token.
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1");
        Robolectric.buildService(MyFirebaseMessagingService.class, token).create().startCommand(0, 2);
        assertEquals("tok-1", SPUtils.getInstance().getString("firebase_token"));
    }

    // A data-only push (no notification part) still becomes a notification carrying its payload.
    @Test
    public void dataOnlyPushBecomesNotification() throws Exception {
        // Without the gcm.notification extras this message carries data only.
        Intent msg = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("target", "detail").putExtra("book_id", "2");
        Robolectric.buildService(MyFirebaseMessagingService.class, msg).create().startCommand(0, 1);
        settle(500);
        List<Notification> shown = shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("2", tap(shown.get(0)).getStringExtra("book_id"));
    }

    // Tapping a push opens its target, keeps the payload and reports the click (and registers the push token).
    @Test
    public void tappingPushOpensTargetAndReportsClick() throws Exception {
        signIn("login");
        // statistic_id 77 must survive into the PUSH_PAYLOAD string saved as JSON.
        Intent tap = tap(push("target", "read", "book_id", "1", "chapter_id", "2", "statistic_id", "77").get(0));
        Activity main = launch(tap);
        settle(1500);
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // book_id stays a String here, as it was in the push data.
        assertEquals("1", read.getStringExtra("book_id"));
        assertTrue(SPUtils.getInstance().getString("PUSH_PAYLOAD").contains("\"statistic_id\":\"77\""));
        assertTrue(calls().toString(), calls().contains("/push_click"));
        assertTrue(calls().contains("/update_device_id"));

        // A web target opens BridgeActivity with the push's url.
        Activity web = launch(tap(push("target", "web", "url", "https://lereader.example/promo").get(0)));
        settle(500);
        Intent page = shadowOf(web).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://lereader.example/promo", page.getStringExtra("url"));
    }

    // A push with target "history" opens the reading history.
    @Test
    public void historyTargetOpensReadingHistory() throws Exception {
        signIn("login");
        Activity main = launch(tap(push("target", "history").get(0)));
        settle(1500);
        assertTrue(find(main, ReadingHistoryFragment.class) != null);
    }

    // A tapped splash ad routes to its target and reports the ad click, not a push click.
    @Test
    public void splashAdClickOpensTarget() throws Exception {
        signIn("login");
        SplashAdBean ad = new SplashAdBean();
        ad.setId(5);
        ad.setTarget("read");
        ad.setBookId(1);
        // The splash item travels as an extra alongside source splash; its id 5, target read and
        // book 1 route like a read push.
        Activity main = launch(new Intent(app(), MainActivity.class).putExtra("source", "splash").putExtra("splash_item", ad));
        settle(1500);
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // Here book_id arrives as an int extra, unlike the String taken from push data.
        assertEquals(1, read.getIntExtra("book_id", 0));
        assertTrue(calls().contains("/advertisement_click"));
        assertFalse(calls().contains("/push_click"));
    }

    // Leaving the main screen posts the continue-reading notification; its tap reopens the book and reports it.
    @Test
    public void continueReadingNotification() throws Exception {
        signIn("login");
        ContainerTest.read(2, 1);
        ActivityController<MainActivity> c = track(Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class))).setup();
        settle(1500);
        // Pausing and stopping the activity requests MyService; the loop skips any other started
        // service.
        c.pause().stop();
        Intent start = shadowOf(app()).getNextStartedService();
        while (start != null && !start.getComponent().getClassName().equals(MyService.class.getName())) start = shadowOf(app()).getNextStartedService();
        // Robolectric only records started services, so the captured intent is replayed into a
        // service built here.
        MyService service = Robolectric.buildService(MyService.class, start).create().startCommand(0, 1).get();
        settle(1000);
        assertEquals(777, shadowOf(service).getLastForegroundNotificationId());
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals(ContainerTest.bookName(2), shadowOf(n).getContentTitle().toString());

        Activity main = launch(tap(n));
        settle(500);
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(2, read.getIntExtra("book_id", 0));
        // local_notify marks this route in the reader intent, and the tap is reported through
        // notice_click.
        assertEquals("local_notify", read.getStringExtra("source_path"));
        assertTrue(calls().contains("/notice_click"));
    }
}

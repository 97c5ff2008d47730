/*
 * Tests how a guest session is kept alive when the saved login token is close to expiry, rejected
 * or expired. Each test starts signed out, seeds the login_token preference, launches a screen and
 * polls with await until the token or the cached user changes, then checks the recorded backend
 * calls and the user data the backend holds. jwt builds tokens with a readable payload and no real
 * signature; await is the polling helper that the other test classes import.
 */
package com.melmelor.lereader.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.SplashActivity;
import com.melmelor.lereader.util.SPUtils;

import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The guest session is kept alive (token renewal at splash, 401 re-login, 402 new token). */
public class SessionTest extends AppTest {
    @Before
    public void signedOut() {
        User.userClearData();
    }

    // A token close to expiry is renewed at splash (guest, then a Google account).
    @Test
    public void tokenCloseToExpiryIsRenewedAtSplashByGuestOrThirdPartyLogin() throws Exception {
        // The expiry is 600 s from now, within the window in which splash renews the token.
        String old = jwt(System.currentTimeMillis() / 1000 + 600);
        SPUtils.getInstance().put("login_token", old);
        launch(new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class));
        // Renewal is detected as the saved token differing from the seeded one.
        await(() -> !old.equals(User.getApiToken()), 10000);
        assertTrue(calls().toString(), calls().contains("/login"));
        // With no saved account the renewal goes through guest login, so the backend user is a
        // tourist.
        assertEquals("tourist", data("get_user_info").getAsJsonObject().get("login_style").getAsString());

        // A cached Google user holding the same near-expiry token must renew through third-party
        // login and keep its Google id.
        User google = new User();
        google.setLoginStyle("google");
        google.setGoogleId("g-4711");
        User.saveDiskCache(google);
        SPUtils.getInstance().put("login_token", old);
        calls().clear();
        launch(new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class));
        await(() -> !old.equals(User.getApiToken()), 10000);
        assertTrue(calls().toString(), calls().contains("/third_login"));
        JsonObject me = data("get_user_info").getAsJsonObject();
        assertEquals("google", me.get("login_style").getAsString());
        assertEquals("g-4711", me.get("google_id").getAsString());
    }

    // Code 401 leads to a guest re-login and the call is retried.
    @Test
    public void rejectedTokenLeadsToGuestReLoginAndTheCallIsRetried() throws Exception {
        // Valid for a day but not signed by the backend, so its first call is rejected with code
        // 401.
        String forged = jwt(System.currentTimeMillis() / 1000 + 86400);
        SPUtils.getInstance().put("login_token", forged);
        launch(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        await(() -> User.getDiskCache() != null, 10000);
        List<String> c = new ArrayList<>(calls());
        int login = c.indexOf("/login");
        // The guest login must follow the first get_user_info and be followed by another
        // get_user_info, showing that the call was retried; if /login is absent, indexOf gives -1
        // and the check fails.
        assertTrue(c.toString(), login > c.indexOf("/get_user_info") && c.subList(login, c.size()).contains("/get_user_info"));
        assertNotEquals(forged, User.getApiToken());
        assertEquals(data("get_user_info").getAsJsonObject().get("id").getAsInt(), User.getDiskCache().getId());
    }

    // Code 402 carries a new token that replaces the expired one.
    @Test
    public void expiredTokenIsReplacedByTheOneTheServerSendsWithoutLogin() throws Exception {
        // A lifetime of -60 makes the issued token already 60 s expired; the property is cleared
        // in finally so later logins get normal tokens.
        System.setProperty("stub.token.seconds", "-60");
        String expired;
        try {
            expired = data("login").getAsJsonObject().get("token").getAsString();
        } finally {
            System.clearProperty("stub.token.seconds");
        }
        // The user id is read from the token payload, the second dot-separated part, decoded from
        // Base64 as JSON.
        int id = JsonParser.parseString(new String(Base64.getDecoder().decode(expired.split("\\.")[1]), StandardCharsets.UTF_8))
                .getAsJsonObject().get("sub").getAsInt();
        SPUtils.getInstance().put("login_token", expired);
        launch(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        await(() -> User.getDiskCache() != null, 10000);
        // No guest login may happen: the new token comes with the 402 reply and the user id stays
        // the same.
        assertFalse(calls().toString(), calls().contains("/login"));
        assertNotEquals(expired, User.getApiToken());
        assertEquals(id, User.getDiskCache().getId());
        assertEquals(id, data("get_user_info").getAsJsonObject().get("id").getAsInt());
    }

    /** A token the app can read but this server never signed, expiring at the given second. */
    static String jwt(long exp) {
        // Each pass adds one space after the opening brace until the length is a multiple of
        // three, so the Base64 segment needs no '=' padding; a 26-character payload with a
        // ten-digit exp gets one space, reaching 27 characters and encoding to 36.
        String payload = "{\"sub\":1,\"exp\":" + exp + "}";
        while (payload.length() % 3 != 0) payload = payload.replace("{", "{ ");
        Base64.Encoder b = Base64.getEncoder();
        // A fixed header segment, the encoded payload and a plain word in place of a signature are
        // joined with dots.
        return "eyJhbGciOiJIUzI1NiJ9." + b.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".forged";
    }

    static void await(BooleanSupplier done, long millis) throws InterruptedException {
        // t grows by 50 each round whatever settle actually takes, so at most millis / 50 rounds
        // run: 10000 allows 200.
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 50) settle();
        // The final recheck fails with the recorded calls in its message.
        assertTrue("timed out; calls " + calls(), done.getAsBoolean());
    }
}

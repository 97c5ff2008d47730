package com.melmelor.lereader.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import androidx.test.core.app.ApplicationProvider;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.melmelor.lereader.BuildConfig;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.ActivitySplashBinding;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.ui.activity.SplashActivity;
import com.melmelor.lereader.ui.dialog.BindDialogV2;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends Screens {
    // Google sign-in from the guest's Profile header replaces the guest session with the account.
    @Test
    public void googleSignInReplacesTheGuestSession() throws Exception {
        LoginActivity login = googleSignIn("ann@example.com", "Ann Lee");
        assertTrue(calls().contains("/third_login"));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertFalse(User.isGuest());
        JsonObject me = data("get_user_info").getAsJsonObject();
        assertEquals("google", me.get("login_style").getAsString());
        assertEquals("Ann Lee", me.get("nickname").getAsString());
        assertEquals("ann@example.com", me.get("email").getAsString());
    }

    // From the guest's Profile header, Facebook login; a cancelled Google sign-in first keeps the screen and the guest.
    @Test
    public void facebookLoginAndCancelledGoogleSignIn() throws Exception {
        Activity main = startMain();
        tap(profile(main).binding.nicknameText);
        LoginActivity login = (LoginActivity) next(main);
        tap(login.binding.btnLoginGoogle);
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
        settle(500);
        assertEquals(login.getString(com.melmelor.lereader.R.string.google_login_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(calls().contains("/third_login"));

        LoginManager.setAccountForLogin("bo@example.com", "Bo Reyes");
        tap(login.binding.btnLoginFacebook);
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        for (int i = 0; i < 100 && !login.isFinishing(); i++) settle();
        assertTrue(login.isFinishing());
        JsonObject me = data("get_user_info").getAsJsonObject();
        assertEquals("facebook", me.get("login_style").getAsString());
        assertEquals("Bo Reyes", me.get("nickname").getAsString());
    }

    // A guest is offered to bind an account for the bonus the server names; the offer opens login.
    @Test
    public void guestBindPromptOpensLogin() throws Exception {
        Activity main = startMain();
        settle(3000);
        BindDialogV2 bind = find(main, BindDialogV2.class);
        assertEquals("+" + data("first_login_welfare").getAsJsonObject().get("balance").getAsInt(), bind.getBinding().bindTxt.getText().toString());
        tap(bind.getBinding().rootView);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(bind.isRemoving() || !bind.isAdded());
    }

    // A first start's splash shows no ad image and no skip; after sign-in the splash ads are cached and the next
    // start shows the ad with a skip that counts down, and the end of the count opens the main screen.
    @Test
    public void splashShowsTheCachedAdWithACountdown() throws Exception {
        Intent launcher = ApplicationProvider.getApplicationContext().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        ActivitySplashBinding first = ((SplashActivity) follow(launch(launcher), "SplashActivity")).binding;
        assertFalse(first.logoImage.isShown() || first.skipButton.isShown());
        googleSignIn("ann@example.com", "Ann Lee");
        SplashActivity splash = (SplashActivity) follow(launch(launcher), "SplashActivity");
        ActivitySplashBinding ad = splash.binding;
        assertTrue(ad.logoImage.isShown() && ad.skipButton.isShown());
        String shown = ad.skipButton.getText().toString();
        assertTrue(shown, shown.matches("Skip [1-5]"));
        settle(1100);
        assertTrue(ad.skipButton.getText() + " after " + shown, ad.skipButton.getText().toString().compareTo(shown) < 0);
        // The end of the count starts the main screen (the screens the sign-in started are cleared first).
        shadowOf(splash).clearNextStartedActivities();
        assertEquals("MainActivity", follow(splash, "MainActivity").getClass().getSimpleName());
    }

    // A guest who signs in after the backend switched the read pass off is told so and the app restarts on its library.
    @Test
    public void loginThatChangesVipRestarts() throws Exception {
        signIn("login");
        readPassOff();
        com.google.android.gms.auth.api.signin.GoogleSignIn.setAccountForSignIn("ann@example.com", "Ann Lee");
        LoginActivity login = launch(LoginActivity.class).get();
        tap(login.binding.btnLoginGoogle);
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        for (int i = 0; i < 100 && !login.isFinishing(); i++) settle();
        assertEquals(login.getString(com.melmelor.lereader.R.string.view_model_toast_3), ShadowToast.getTextOfLatestToast());
        assertEquals("to_library", shadowOf(login.getApplication()).getNextStartedActivity().getStringExtra("target"));
    }
}

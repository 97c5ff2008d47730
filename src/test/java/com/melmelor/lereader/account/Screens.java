package com.melmelor.lereader.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.ui.activity.LoginActivity;

import org.robolectric.annotation.Config;

/** Shared steps of the account tests, at phone size. */
@Config(qualifiers = "w393dp-h851dp")
public abstract class Screens extends AppTest {
    /** Taps the list row that shows the given text. */
    static void row(Activity activity, String text) throws InterruptedException {
        tap(row(activity.getWindow().getDecorView(), text));
    }

    static void back(Activity activity) throws InterruptedException {
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        settle(1000);
    }

    /** From the guest's Profile header, signs in with the Google account handed to the sign-in stand-in. */
    static LoginActivity googleSignIn(String email, String name) throws Exception {
        GoogleSignIn.setAccountForSignIn(email, name);
        Activity main = startMain();
        tap(profile(main).binding.nicknameText);
        LoginActivity login = (LoginActivity) next(main);
        tap(login.binding.btnLoginGoogle);
        Intent hub = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(hub, Activity.RESULT_OK, new Intent());
        for (int i = 0; i < 100 && !login.isFinishing(); i++) settle();
        return login;
    }
}

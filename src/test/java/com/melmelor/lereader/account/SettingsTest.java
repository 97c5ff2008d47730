/*
 * Each test drives the Settings and profile-editor screens through the app's own views and checks
 * the result against the backend with data(...) and calls(). Most tests first sign in with Google,
 * start the main screen again, and open Settings or the editor from the Profile tab. Some tests
 * change the backend.port system property to cut the backend off and restore it in a finally
 * block. noAds runs before every test.
 */
package com.melmelor.lereader.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;


import com.google.gson.JsonObject;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.ui.activity.DeveloperActivity;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.ui.dialog.SelectGenderDialog;
import com.melmelor.lereader.ui.dialog.SelectInterestDialog;
import com.melmelor.lereader.ui.fragment.AboutUsFragment;
import com.melmelor.lereader.ui.fragment.LanguageFragment;
import com.melmelor.lereader.ui.fragment.ProfileFragment;
import com.melmelor.lereader.ui.fragment.ProfileSettingFragment;
import com.melmelor.lereader.ui.fragment.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SettingsTest extends Screens {
    /** These tests start again after a sign-in and follow the screens the app starts: no splash ad in between. */
    @Before
    public void noAds() {
        // The tests start the main screen again after signing in, and expect it to come up
        // directly.
        adsOff();
    }

    /** Signs in with Google, starts the app and opens the profile editor from the Profile header. */
    private static ProfileSettingFragment profileEditor() throws Exception {
        // The sign-in leaves the login screen finishing, so a fresh main screen is started to show
        // the signed-in Profile tab.
        googleSignIn("ann@example.com", "Ann Lee");
        Activity main = startMain();
        tap(profile(main).binding.nicknameText);
        // With a user signed in, the nickname in the header opens the in-app editor, not
        // LoginActivity.
        return find(main, ProfileSettingFragment.class);
    }

    // A signed-in user's settings: auto-unlock switch, About -> terms page and developer tools, log out to a
    // new guest.
    @Test
    public void signedInSettingsAboutAndLogOut() throws Exception {
        googleSignIn("ann@example.com", "Ann Lee");
        // The guest's new token after log out is compared against this one.
        String token = User.getApiToken();
        Activity main = startMain();
        ProfileFragment profile = profile(main);
        assertTrue(texts(main.getWindow().getDecorView()).contains("Ann Lee"));
        tap(profile.binding.settingImage);
        View root = main.getWindow().getDecorView();
        assertTrue(texts(root).contains("Language"));

        row(main, "Auto-unlock next chapter");
        // Tapping the row flips the switch, and the server's autoBuy then reads 1, so the change
        // was saved and not just shown.
        assertEquals(1, data("get_user_info").getAsJsonObject().get("autoBuy").getAsInt());

        row(main, "About us");
        row(main, "Terms of Service");
        // Terms of Service opens another activity and passes it a url extra naming a page bundled
        // in the app's assets, not a web address.
        assertEquals("file:///android_asset/web/user_agreement.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        AboutUsFragment about = find(main, AboutUsFragment.class);
        // The return value is unused. The lookup only shows that the About list holds a Terms of
        // Service row.
        text(about.requireView().findViewById(R.id.recyclerView), "Terms of Service");
        // Six quick taps on the app's name at its place, each well within a second of the one before.
        View name = about.binding.appNameText;
        // middle gives the x and y that the touch events below use. They are dispatched to the
        // root view, so they reach the name through normal hit testing.
        float[] at = middle(name);
        for (int i = 0; i < 6; i++) {
            long t = SystemClock.uptimeMillis();
            name.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
            // The up event comes 50 ms after its down at the same point, so each pair counts as a
            // tap and not a long press.
            name.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
            settle();
        }
        // Only after the sixth tap is DeveloperActivity started.
        assertEquals(DeveloperActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // back returns to Settings, where the log-out row is checked next.
        back(main);

        SettingFragment setting = find(main, SettingFragment.class);
        assertEquals("Log out", setting.binding.actionText.getText().toString());
        tap(setting.binding.actionText);
        // Logging out calls /login again, which makes a new guest. The token changes and
        // login_style becomes tourist.
        assertTrue(calls().contains("/login"));
        assertTrue(User.isGuest());
        assertNotEquals(token, User.getApiToken());
        assertEquals("tourist", data("get_user_info").getAsJsonObject().get("login_style").getAsString());
    }

    // The auto-unlock switch shows the setting the server holds for the user.
    @Test
    public void autoUnlockShowsTheServersSetting() throws Exception {
        googleSignIn("ann@example.com", "Ann Lee");
        // The setting is written on the server before the main screen starts, so the switch can
        // only be checked if Settings reads it from there.
        data("auto_buy", "is_auto", "1");
        Activity main = startMain();
        tap(profile(main).binding.settingImage);
        View row = row(main.getWindow().getDecorView(), "Auto-unlock next chapter");
        // The row's first CompoundButton is the switch.
        assertTrue(((CompoundButton) all(row, CompoundButton.class).get(0)).isChecked());
    }

    // A signed-in user picks another language from Settings; the server is told.
    @Test
    public void languageIsSentToTheServer() throws Exception {
        googleSignIn("ann@example.com", "Ann Lee");
        Activity main = startMain();
        tap(profile(main).binding.settingImage);
        row(main, "Language");
        LanguageFragment language = find(main, LanguageFragment.class);
        java.util.List<?> items = language.binding.mAdapter.getData();
        // At least two languages are needed so that index 1 exists to pick.
        assertTrue(items.size() > 1);
        row(main, ((com.melmelor.lereader.bean.LanguageBean) items.get(1)).name);
        assertTrue(calls().contains("/set_user_language"));
        // The picked code must also be kept locally under local_language, not only sent to the
        // server.
        assertEquals(((com.melmelor.lereader.bean.LanguageBean) items.get(1)).code, com.melmelor.lereader.util.SPUtils.getInstance().getString("local_language"));
    }

    // A language picked while the backend is down still restarts the app in it.
    @Test
    public void languagePickedOfflineRestartsTheApp() throws Exception {
        googleSignIn("ann@example.com", "Ann Lee");
        Activity main = startMain();
        tap(profile(main).binding.settingImage);
        row(main, "Language");
        java.util.List<?> items = find(main, LanguageFragment.class).binding.mAdapter.getData();
        String port = System.getProperty("backend.port");
        // Port 1 makes the language request fail. The old value is put back in finally, so later
        // tests can reach the backend even if this one throws.
        System.setProperty("backend.port", "1");
        Intent restart = null;
        try {
            row(main, ((com.melmelor.lereader.bean.LanguageBean) items.get(1)).name);
            // The test polls for up to 300 settle rounds. getNextStartedActivity consumes each
            // started intent, so every intent is checked once for FLAG_ACTIVITY_CLEAR_TOP, which
            // marks the restart.
            for (int i = 0; i < 300 && restart == null; i++) {
                settle();
                Intent next = shadowOf(main).getNextStartedActivity();
                if (next != null && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) restart = next;
            }
        } finally {
            System.setProperty("backend.port", port);
        }
        assertTrue(restart != null);
    }

    // Edit profile: a nickname of two letters is refused, a longer one is saved and shown; the gender left as it was
    // stays.
    @Test
    public void editProfileNickname() throws Exception {
        ProfileSettingFragment edit = profileEditor();
        Activity main = edit.requireActivity();
        // The sex is read before the edit so the test can show that saving the nickname leaves it
        // unchanged.
        int sex = data("get_user_info").getAsJsonObject().get("sex").getAsInt();
        edit.binding.nicknameEditText.setText("Al");
        tap(edit.binding.submitLayout);
        // A two-character nickname gets a toast and no /set_base_userinfo request.
        assertEquals("The nickname needs more than two characters", ShadowToast.getTextOfLatestToast());
        assertFalse(calls().contains("/set_base_userinfo"));
        // The spaces around the name are trimmed before saving, so the server holds "Annie Q".
        edit.binding.nicknameEditText.setText("  Annie Q ");
        tap(edit.binding.submitLayout);
        assertTrue(calls().contains("/set_base_userinfo"));
        assertEquals("Annie Q", data("get_user_info").getAsJsonObject().get("nickname").getAsString());
        assertEquals(sex, data("get_user_info").getAsJsonObject().get("sex").getAsInt());
        // The wait gives the Profile header time to show the new nickname.
        settle(1000);
        assertTrue(texts(main.getWindow().getDecorView()).contains("Annie Q"));
    }

    // A guest's settings offer no log out and no language; the Profile header opens login.
    @Test
    public void guestIsSentToLogin() throws Exception {
        // No sign-in happens here, so the app runs as a guest.
        Activity main = startMain();
        ProfileFragment profile = profile(main);
        tap(profile.binding.nicknameText);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        tap(profile.binding.settingImage);
        SettingFragment setting = find(main, SettingFragment.class);
        // Log out is hidden entirely (GONE), not just disabled.
        assertEquals(View.GONE, setting.binding.actionText.getVisibility());
        assertFalse(texts(main.getWindow().getDecorView()).contains("Language"));
    }

    // Edit profile: the genre picked among the interests shows and is saved with the profile.
    @Test
    public void editProfileInterests() throws Exception {
        ProfileSettingFragment edit = profileEditor();
        tap(edit.binding.interestLayout);
        // The tag must match exactly the one the editor uses when it shows the dialog.
        SelectInterestDialog dialog = (SelectInterestDialog) edit.getParentFragmentManager().findFragmentByTag("selectInteres");
        assertNotNull(dialog.requireView().getBackground());
        // Entry 1 of get_user_preference is the genre picked in the dialog.
        JsonObject genre = data("get_user_preference").getAsJsonArray().get(1).getAsJsonObject();
        tap(text(dialog.binding.labelsInterest, genre.get("name").getAsString()));
        tap(dialog.binding.textSubmit);
        text(edit.requireView(), genre.get("name").getAsString());
        tap(edit.binding.submitLayout);
        // like_type is searched as JSON text for "id": followed by the genre's id. Any index other
        // than -1 means the id was saved.
        assertNotEquals(-1, data("get_user_info").getAsJsonObject().get("like_type").toString().indexOf("\"id\":" + genre.get("id").getAsInt()));
    }

    // Edit profile: the gender picked shows and is saved.
    @Test
    public void editProfileGender() throws Exception {
        ProfileSettingFragment edit = profileEditor();
        tap(edit.binding.genderLayout);
        // The tag must match exactly the one the editor uses when it shows the gender dialog.
        SelectGenderDialog genders = (SelectGenderDialog) edit.getParentFragmentManager().findFragmentByTag("selectGender");
        tap(text(genders.requireView(), "Male"));
        text(edit.requireView(), "Male");
        tap(edit.binding.submitLayout);
        // Male is saved as sex 1.
        assertEquals(1, data("get_user_info").getAsJsonObject().get("sex").getAsInt());
    }

    // Edit profile: the birthday picked on the wheel (today) shows and is saved.
    @Test
    public void editProfileBirthday() throws Exception {
        ProfileSettingFragment edit = profileEditor();
        View screen = edit.requireActivity().getWindow().getDecorView();
        // Here cancelLayout brings up the date wheel. Its btnSubmit confirms the wheel's starting
        // day, which is today.
        tap(edit.binding.cancelLayout);
        tap(screen.findViewById(R.id.btnSubmit));
        Date today = new Date();
        // The editor shows the date as day, month, year with commas, while the server stores it as
        // year-month-day with dashes (checked below).
        text(screen, new SimpleDateFormat("dd,MM,yyyy").format(today));
        tap(edit.binding.submitLayout);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(today), data("get_user_info").getAsJsonObject().get("birthday").getAsString());
    }
}

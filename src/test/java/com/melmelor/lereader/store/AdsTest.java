/*
 * Checks both rewarded-ad paths on the welfare screen for a Google-signed-in user who has already
 * checked in: the extra reward after check-in, and the watch-a-video task. Each ad adds 5 to the
 * voucher count read through WelfareTest.vouchers.
 */
package com.melmelor.lereader.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.databinding.HeaderTabWelfareBindingImpl;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.ui.fragment.WelfareFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w393dp-h851dp")
public class AdsTest extends AppTest {
    // "watch for extra" after check-in and the "watch a video" task each play a rewarded ad that the backend rewards.
    @Test
    public void checkedInUserWatchesAdForExtraReward() throws Exception {
        startMain();
        signIn("third_login", GOOGLE);
        // Check-in goes straight to the backend, so the screen opens in the checked-in state that
        // shows the watch button.
        api("check_sign");
        int before = WelfareTest.vouchers();
        FragmentActivity welfare = launch(WelfareActivity.class).get();
        WelfareFragment f = (WelfareFragment) welfare.getSupportFragmentManager().getFragments().get(0);
        View watch = ((HeaderTabWelfareBindingImpl) f.headerBinding).layoutSign;
        assertEquals(View.VISIBLE, watch.getVisibility());
        tap(watch);
        settle(1000);
        assertEquals("Check-in successful, +5 coins", ShadowToast.getTextOfLatestToast());
        assertTrue(calls().toString(), calls().contains("/get_sign_watch_reward"));
        // The counts before + 5 and then before + 10 show that each watched ad pays 5.
        assertEquals(before + 5, WelfareTest.vouchers());
        settle(1100);
        View task = WelfareTest.row(welfare, "Watch a video");
        // The task counter must read 0/3 before the watch and 1/3 after it.
        text(task, "0/3");
        tap(text(task, "Go"));
        settle(1000);
        assertTrue(calls().toString(), calls().contains("/get_watch_reward"));
        assertEquals(before + 10, WelfareTest.vouchers());
        text(WelfareTest.row(welfare, "Watch a video"), "1/3");
    }
}

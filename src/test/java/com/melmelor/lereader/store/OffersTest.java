package com.melmelor.lereader.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.melmelor.lereader.App;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.databinding.DialogFirstTopUpBinding;
import com.melmelor.lereader.databinding.DialogSignSurpriseBinding;
import com.melmelor.lereader.databinding.DialogWeeklySubBinding;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.reader.ReaderTest;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.ui.dialog.FirstTopUpDialog;
import com.melmelor.lereader.ui.dialog.SignSurpriseDialog;
import com.melmelor.lereader.ui.dialog.WeeklySubscriptionDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/** Offers for a reader who started a top-up and never paid: first top-up offer, timed products, weekly and check-in offers. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
public class OffersTest extends AppTest {
    /** The reader starts a coin order that billing never completes. */
    private static void unpaidOrder() throws Exception {
        data("recharge_template_create_order", "recharge_gear_id", "1");
    }

    private static void end(ActivityController<?> c) throws InterruptedException {
        assertTrue(c.get().isFinishing());
        settle();
    }

    // Store: the timed offer counts down; back shows the first top-up offer; closing reloads the products, buying it closes the store.
    @Test
    public void storeFirstTopUpOffer() throws Exception {
        signIn("login");
        unpaidOrder();
        ActivityController<StoreActivity> first = launch(StoreActivity.class);
        StoreActivity store = first.get();
        ProductBean timed = null;
        for (ProductBean p : store.viewModel.productList) if (p.time.get() > 0) timed = p;
        assertNotNull(timed);
        long left = timed.time.get();
        settle(2500);
        assertTrue(timed.time.get() < left);
        store.onBackPressed();
        settle(2000);
        FirstTopUpDialog offer = find(store, FirstTopUpDialog.class);
        assertNotNull(offer);
        assertEquals("500", ((DialogFirstTopUpBinding) offer.binding).tvGoodCoin.getText().toString());
        calls().clear();
        tap(((DialogFirstTopUpBinding) offer.binding).closeButton);
        assertTrue(calls().toString(), calls().contains("/recharge_template_gear"));
        assertTrue(!store.isFinishing());
        store.onBackPressed();
        end(first);

        StoreActivity again = launch(StoreActivity.class).get();
        again.onBackPressed();
        settle(2000);
        offer = find(again, FirstTopUpDialog.class);
        BillingClient.approveNextPurchase();
        tap(((DialogFirstTopUpBinding) offer.binding).toggleView);
        settle(2000);
        assertTrue(calls().toString(), calls().contains("/google_pay_check_order"));
        assertTrue(again.isFinishing());
        assertEquals(1, data("get_user_info").getAsJsonObject().get("is_recharge").getAsInt());
    }

    // Reader: the timed offer ticks; back shows the first top-up offer, then fetches the weekly offer; the shelf shows it and its tap orders it.
    @Test
    public void readerFirstTopUpAndWeeklyOffer() throws Exception {
        signIn("login");
        ReaderTest.spendAll();
        unpaidOrder();
        ActivityController<ReadActivity> first = ReaderTest.reader(1, 106);
        ReadActivity read = first.get();
        ReadViewModel vm = read.viewModel;
        assertTrue(vm.timedProducts.size() > 0);
        long left = vm.timedProducts.get(0).time.get();
        settle(2500);
        assertTrue(vm.timedProducts.get(0).time.get() < left);
        read.onBackPressed();
        settle(2000);
        FirstTopUpDialog offer = find(read, FirstTopUpDialog.class);
        assertNotNull(offer);
        tap(((DialogFirstTopUpBinding) offer.binding).toggleView);
        assertEquals(Boolean.TRUE, vm.topUpResult);
        calls().clear();
        tap(((DialogFirstTopUpBinding) offer.binding).skipButton);
        assertTrue(calls().toString(), calls().contains("/get_user_info"));
        // Further backs pass the reader's other exit offers; short of coins, the weekly offer is fetched and the reader closes.
        for (int i = 0; i < 5 && !read.isFinishing(); i++) {
            read.onBackPressed();
            settle(1500);
        }
        assertTrue(calls().toString(), calls().contains("/week_read_popup"));
        end(first);
        assertNotNull(App.productData.getValue());
        // Opened again, the offer shows once more and closes by itself, leaving the reader.
        ActivityController<ReadActivity> again = ReaderTest.reader(1, 106);
        again.get().onBackPressed();
        settle(2000);
        assertNotNull(find(again.get(), FirstTopUpDialog.class));
        settle(6000);
        end(again);

        Activity main = launch(MainActivity.class).get();
        WeeklySubscriptionDialog weekly = find(main, WeeklySubscriptionDialog.class);
        assertNotNull(weekly);
        assertNull(App.productData.getValue());
        calls().clear();
        // Paid: the container launches billing on the order, the purchase is checked and consumed, the offer closes.
        BillingClient.approveNextPurchase();
        tap(((DialogWeeklySubBinding) weekly.binding).titleText);
        assertTrue(calls().toString(), calls().contains("/recharge_template_create_order"));
        settle(2000);
        assertTrue(calls().toString(), calls().contains("/google_subscribe_check_order"));
        assertTrue(calls().toString(), calls().contains("/google_pay_consumer_order"));
        assertTrue(!weekly.isAdded());
        assertEquals(1, data("get_user_info").getAsJsonObject().getAsJsonArray("subscribe_list").size());
    }

    // Welfare: a check-in by a reader with an unpaid order offers the surprise gear once, priced; buying it closes the offer.
    @Test
    public void checkInSurpriseOffer() throws Exception {
        signIn("third_login", GOOGLE);
        unpaidOrder();
        FragmentActivity welfare = launch(WelfareActivity.class).get();
        tap(WelfareTest.signButton(welfare));
        settle(1000);
        SignSurpriseDialog surprise = find(welfare, SignSurpriseDialog.class);
        assertEquals(1, welfare.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SignSurpriseDialog).count());
        assertEquals("USD4.99", ((DialogSignSurpriseBinding) surprise.binding).priceText.getText().toString());
        calls().clear();
        BillingClient.approveNextPurchase();
        tap(((DialogSignSurpriseBinding) surprise.binding).mboundView2);
        settle(1000);
        assertTrue(calls().toString(), calls().contains("/recharge_template_create_order"));
        assertFalse(surprise.isAdded());
    }
}

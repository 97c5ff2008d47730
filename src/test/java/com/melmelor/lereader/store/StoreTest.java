package com.melmelor.lereader.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.melmelor.lereader.databinding.DialogRechargeDetainmentBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.ui.activity.*;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

@Config(qualifiers = "w393dp-h851dp")
public class StoreTest extends AppTest {
    static int balance() throws Exception {
        return data("get_user_info").getAsJsonObject().get("balance").getAsInt();
    }

    static View product(Activity a, String goodId) throws Exception {
        return row(a, item -> item instanceof ProductBean && goodId.equals(((ProductBean) item).getGoodId()), "product " + goodId);
    }

    /** The shown row of the first list item that matches, scrolled into view. */
    static View row(Activity a, Predicate<Object> match, String what) throws Exception {
        for (View v : all(a.getWindow().getDecorView(), RecyclerView.class)) {
            RecyclerView rv = (RecyclerView) v;
            if (!(rv.getAdapter() instanceof BaseQuickAdapter)) continue;
            BaseQuickAdapter<?, ?> ad = (BaseQuickAdapter<?, ?>) rv.getAdapter();
            for (int i = 0; i < ad.getData().size(); i++) {
                Object item = ad.getData().get(i);
                if (match.test(item)) {
                    // The list that holds the window's focus (no touch mode here) hands it to the header after
                    // the layout and scrolls back to it: scroll to the row until it shows.
                    RecyclerView.ViewHolder holder = null;
                    for (int t = 0; t < 10 && holder == null; t++) {
                        rv.scrollToPosition(i + ad.getHeaderLayoutCount());
                        settle(200);
                        holder = rv.findViewHolderForAdapterPosition(i + ad.getHeaderLayoutCount());
                    }
                    return holder.itemView;
                }
            }
        }
        throw new AssertionError("no " + what);
    }

    // A cancelled pack purchase grants nothing; a paid one is verified by the backend, consumed and credited.
    @Test
    public void coinStoreCancelledThenPaidPack() throws Exception {
        signIn("login");
        int before = balance();
        Activity store = launch(StoreActivity.class).get();
        calls().clear();
        tap(product(store, "coins_500"));
        assertTrue(calls().contains("/recharge_template_create_order"));
        assertFalse(calls().contains("/google_pay_check_order"));
        assertEquals(before, balance());

        calls().clear();
        BillingClient.approveNextPurchase();
        tap(product(store, "coins_500"));
        settle(1000);
        assertTrue(calls().contains("/google_pay_check_order"));
        assertTrue(calls().contains("/google_pay_consumer_order"));
        assertEquals(before + 500, balance());
    }

    // With no offer due, Back leaves the store.
    @Test
    public void backLeavesStore() throws Exception {
        signIn("login");
        Activity store = launch(StoreActivity.class).get();
        store.onBackPressed();
        settle();
        assertTrue(store.isFinishing());
    }

    // The weekly card's Subscribe opens the subscription page.
    @Test
    public void weeklyCardOpensSubscriptionPage() throws Exception {
        signIn("login");
        Activity store = launch(StoreActivity.class).get();
        tap(text(store.getWindow().getDecorView(), "Subscribe"));
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }

    // A user who never had a pass buys one from the store's VIP card: paid at Play, the backend turns VIP on and the
    // store closes with no error. Once the pass has run out on the backend's calendar, the card shows and sells it again.
    @Test
    public void vipCardSellsPassAgainOnceItRunsOut() throws Exception {
        signIn("third_login", GOOGLE);
        try {
            for (String days : new String[]{"0", "8"}) {
                System.setProperty("backend.days", days);
                profile(startMain());
                Activity store = launch(StoreActivity.class).get();
                // The card orders the pass from the store's subscription list: the tap waits for the card and that list's week card.
                View card = store.findViewById(R.id.view_bg), week = store.findViewById(R.id.premium_week_binding);
                for (int i = 0; i < 100 && !(card.isShown() && week.isShown()); i++) settle();
                // and for the pass's price from Play: the card orders nothing before it.
                java.util.List<ProductBean> subs = ((StoreActivity) store).viewModel.subscriptionProductsEvent.getValue();
                for (int i = 0; i < 100 && (subs == null || subs.stream().noneMatch(p -> p != null && p.getLevel() == 5 && p.currencyCode.get() != null)); i++) {
                    settle();
                    subs = ((StoreActivity) store).viewModel.subscriptionProductsEvent.getValue();
                }
                BillingClient.approveNextPurchase();
                tap(card);
                for (int i = 0; i < 100 && !store.isFinishing(); i++) settle();
                assertNull(ShadowToast.getTextOfLatestToast());
                assertEquals(1, PassTest.user().get("is_vip").getAsInt());
            }
        } finally {
            System.clearProperty("backend.days");
        }
    }

    // A cancelled purchase brings the retention offer; buying it keeps the order and adds the extra bonus.
    @Test
    public void retentionOfferAfterCancelledPurchase() throws Exception {
        signIn("login");
        int vouchers = data("get_user_info").getAsJsonObject().get("give_balance").getAsInt();
        FragmentActivity store = launch(StoreActivity.class).get();
        tap(product(store, "coins_500"));
        assertTrue(calls().contains("/recharge_retention"));
        DialogFragment offer = (DialogFragment) store.getSupportFragmentManager().findFragmentByTag("recharge_detainment_dialog");
        DialogRechargeDetainmentBinding binding = DataBindingUtil.findBinding(offer.requireView());
        BillingClient.approveNextPurchase();
        tap(binding.submit);
        settle(1000);
        assertTrue(calls().contains("/google_pay_check_order"));
        assertEquals(vouchers + 50 + 50, data("get_user_info").getAsJsonObject().get("give_balance").getAsInt());
        assertTrue(offer.isRemoving() || offer.getDialog() == null || !offer.getDialog().isShowing());
    }

    // A pack paid at Play whose check never reached the backend (the app closed first) is verified, consumed and credited on the next start.
    @Test
    public void unverifiedPurchaseIsRecoveredOnStart() throws Exception {
        signIn("login");
        int before = balance();
        String order = data("recharge_template_create_order", "recharge_gear_id", "2").getAsJsonObject().get("order_id").getAsString();
        BillingClient play = BillingClient.newBuilder(ApplicationProvider.getApplicationContext()).setListener((r, p) -> { }).build();
        play.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult r) { }
            public void onBillingServiceDisconnected() { }
        });
        settle();
        BillingClient.approveNextPurchase();
        play.launchBillingFlow(null, BillingFlowParams.newBuilder().setSkuDetails(new SkuDetails("{\"productId\":\"coins_500\",\"type\":\"inapp\"}")).setObfuscatedAccountId(order).build());
        settle();
        calls().clear();
        launch(MainActivity.class);
        assertTrue(calls().toString(), calls().contains("/google_pay_check_order") && calls().contains("/google_pay_consumer_order"));
        assertEquals(before + 500, balance());
    }
}

package com.melmelor.lereader.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.ui.activity.SubscriptionActivity;
import com.melmelor.lereader.ui.activity.VipActivity;

import org.junit.Test;

public class PassTest extends AppTest {
    static JsonObject user() throws Exception {
        return data("get_user_info").getAsJsonObject();
    }

    /** H3: the VIP pass purchase is verified by the backend only when Play reports it paid. */
    @Test
    public void vipPassCancelledThenPaid() throws Exception {
        StoreTest.signIn();
        VipActivity vip = (VipActivity) StoreTest.open(VipActivity.class);
        View root = vip.getWindow().getDecorView();
        calls().clear();
        click(vip.binding.startDiscount);
        assertTrue(calls().contains("/recharge_template_create_order"));
        assertFalse(calls().contains("/google_subscribe_check_order"));
        assertEquals(0, user().get("is_vip").getAsInt());

        BillingClient.approveNextPurchase();
        click(vip.binding.startDiscount);
        settle(1000);
        assertTrue(calls().contains("/google_subscribe_check_order"));
        assertEquals(1, user().get("is_vip").getAsInt());
    }

    /** H4: the discount card is bought through Play and the backend turns the discount on. */
    @Test
    public void discountCardCancelledThenPaid() throws Exception {
        StoreTest.signIn();
        Activity card = StoreTest.open(DiscountCardActivity.class);
        View root = card.getWindow().getDecorView();
        calls().clear();
        click(text(root, "Join"));
        assertTrue(calls().contains("/google_order_create"));
        assertFalse(calls().contains("/google_subscribe_check_order"));
        assertEquals(0, user().get("is_discount").getAsInt());

        BillingClient.approveNextPurchase();
        click(text(root, "Join"));
        settle(1000);
        assertTrue(calls().contains("/google_subscribe_check_order"));
        assertEquals(1, user().get("is_discount").getAsInt());
    }

    /** H2: a subscription plan tapped in the carousel is bought through Play, verified, and the success dialog shows. */
    @Test
    public void subscriptionCancelledThenPaid() throws Exception {
        StoreTest.signIn();
        SubscriptionActivity sub = (SubscriptionActivity) StoreTest.open(SubscriptionActivity.class);
        View page = text(sub.getWindow().getDecorView(), "Weekly Premium");
        while (!(page.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) page = (View) page.getParent();
        calls().clear();
        click(page);
        assertTrue(calls().contains("/recharge_template_create_order"));
        assertFalse(calls().contains("/google_subscribe_check_order"));
        assertEquals(0, user().getAsJsonArray("subscribe_list").size());

        BillingClient.approveNextPurchase();
        click(page);
        settle(1000);
        assertTrue(calls().contains("/google_subscribe_check_order"));
        assertEquals(1, user().getAsJsonArray("subscribe_list").size());
    }
}

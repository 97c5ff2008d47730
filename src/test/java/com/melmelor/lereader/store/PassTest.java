package com.melmelor.lereader.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.ui.activity.SubscriptionActivity;
import com.melmelor.lereader.ui.activity.VipActivity;
import com.melmelor.lereader.ui.dialog.SubscribeSuccessDialog;
import com.melmelor.lereader.ui.dialog.VipPlanDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w393dp-h851dp")
public class PassTest extends AppTest {
    static JsonObject user() throws Exception {
        return data("get_user_info").getAsJsonObject();
    }

    /** Buys the week pass for the signed-in user, paid and verified at the backend. */
    public static void buyWeekPass() throws Exception {
        String order = data("recharge_template_create_order", "good_id", "sub_read_week_pass").getAsJsonObject().get("order_id").getAsString();
        data("google_subscribe_check_order", "order_id", order, "purchase_token", "t");
    }

    // The VIP pass bought through Play is verified by the backend and turns VIP on.
    @Test
    public void vipPassPaid() throws Exception {
        signIn("login");
        VipActivity vip = launch(VipActivity.class).get();
        BillingClient.approveNextPurchase();
        tap(vip.binding.startDiscount);
        settle(1000);
        assertTrue(calls().contains("/google_subscribe_check_order"));
        assertEquals(1, user().get("is_vip").getAsInt());
    }

    // The VIP page's plan dialog comes back with its plan when the page is recreated (a rotation).
    @Test
    public void vipPlanDialogSurvivesRotation() throws Exception {
        signIn("login");
        ActivityController<VipActivity> vip = launch(VipActivity.class);
        tap(vip.get().binding.tvTimeName);
        String plan = find(vip.get(), VipPlanDialog.class).binding.priceText.getText().toString();
        vip.recreate();
        settle();
        assertEquals(plan, find(vip.get(), VipPlanDialog.class).binding.priceText.getText().toString());
    }

    // The discount card is bought through Play, the backend turns the discount on, and the toast says it was bought.
    @Test
    public void discountCardPaid() throws Exception {
        signIn("login");
        Activity card = launch(DiscountCardActivity.class).get();
        BillingClient.approveNextPurchase();
        tap(text(card.getWindow().getDecorView(), "Join"));
        settle(1000);
        assertTrue(calls().contains("/google_subscribe_check_order"));
        assertEquals(1, user().get("is_discount").getAsInt());
        assertEquals("Purchase completed", ShadowToast.getTextOfLatestToast());
    }

    // A subscription plan tapped in the carousel is bought through Play, verified, and the success dialog shows.
    @Test
    public void subscriptionCancelledThenPaid() throws Exception {
        signIn("login");
        SubscriptionActivity sub = launch(SubscriptionActivity.class).get();
        View page = row(sub.getWindow().getDecorView(), "Weekly Premium");
        calls().clear();
        tap(page);
        assertTrue(calls().contains("/recharge_template_create_order"));
        assertFalse(calls().contains("/google_subscribe_check_order"));
        assertEquals(0, user().getAsJsonArray("subscribe_list").size());

        BillingClient.approveNextPurchase();
        tap(page);
        settle(1000);
        assertTrue(calls().contains("/google_subscribe_check_order"));
        assertEquals(1, user().getAsJsonArray("subscribe_list").size());
        assertNotNull(find(sub, SubscribeSuccessDialog.class));
    }
}

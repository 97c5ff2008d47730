// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing): no Play Store,
// products come from a local product list, a purchase flow is answered by the user cancelling unless a
// test calls approveNextPurchase().
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product list: the class-path resource {@code stubserver/data.json} (the backend stand-in's data file). Every object in it
 * with a {@code good_id} and a {@code good_price} is a product; one with {@code days} is a subscription.
 */
public class BillingClient {
    /**
     * Purchases live only in this static list, shared by every client and lost when the process
     * ends, unlike Play Billing, which keeps them with the user's Play account.
     */
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean approveNext;
    private static JSONArray catalog;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Test hook: the next purchase flow completes paid instead of being cancelled by the user. */
    public static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    /** Test hook: forgets every purchase made so far. */
    public static synchronized void clearPurchases() {
        owned.clear();
        approveNext = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Setup always succeeds here; Play Billing binds to the Play Store service and can report
        // setup failures.
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        if (!ready) {
            main.post(() -> l.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            JSONObject item = findProduct(p.productId, p.productType);
            if (item != null) {
                found.add(new ProductDetails(p.productId, p.productType, nameOf(item), item.optString("remarks"),
                        micros(item), currency(item)));
            }
        }
        main.post(() -> l.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        if (!ready) {
            main.post(() -> l.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        try {
            for (String sku : params.skus) {
                JSONObject item = findProduct(sku, params.skuType);
                if (item == null) continue;
                JSONObject json = new JSONObject()
                        .put("productId", sku)
                        .put("type", params.skuType)
                        .put("title", nameOf(item))
                        .put("description", item.optString("remarks"))
                        .put("price", formatPrice(micros(item), currency(item)))
                        .put("price_amount_micros", micros(item))
                        .put("price_currency_code", currency(item));
                if (item.has("days")) json.put("subscriptionPeriod", "P" + item.optInt("days") + "D");
                found.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> l.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener l) {
        List<Purchase> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            dropLapsed();
            for (Purchase p : owned) {
                if (skuType.equals(typeOf(p))) list.add(p);
            }
        }
        main.post(() -> l.onQueryPurchasesResponse(ready ? result(BillingResponseCode.OK, "") : disconnected(), list));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        queryPurchasesAsync(params.productType, l);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        String productId;
        String type;
        if (params.skuDetails != null) {
            productId = params.skuDetails.getSku();
            type = params.skuDetails.getType();
        } else {
            ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
            productId = details.getProductId();
            type = details.getProductType();
        }
        boolean paid;
        synchronized (BillingClient.class) {
            dropLapsed();
            for (Purchase p : owned) {
                if (p.getProducts().contains(productId)) {
                    return result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
                }
            }
            paid = approveNext;
            approveNext = false;
        }
        // No purchase screen is shown. Unless approveNextPurchase() was called, the flow ends as
        // if the user cancelled, where Play Billing would show its purchase dialog.
        if (!paid) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
            return result(BillingResponseCode.OK, "");
        }
        Purchase purchase;
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA." + digits(4) + "-" + digits(4) + "-" + digits(4) + "-" + digits(5))
                    .put("packageName", context.getPackageName())
                    .put("productIds", new JSONArray().put(productId))
                    .put("productType", type)
                    .put("purchaseTime", clock())
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("quantity", 1)
                    .put("autoRenewing", ProductType.SUBS.equals(type))
                    .put("acknowledged", false);
            if (params.obfuscatedAccountId != null) json.put("obfuscatedAccountId", params.obfuscatedAccountId);
            // The signature is empty here, whereas Play signs the purchase JSON.
            purchase = new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (BillingClient.class) {
            if (params.subscriptionUpdateParams != null) {
                owned.removeIf(p -> p.getPurchaseToken().equals(params.subscriptionUpdateParams.oldPurchaseToken));
            }
            owned.add(purchase);
        }
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases));
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        boolean removed;
        synchronized (BillingClient.class) {
            removed = ready && owned.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
        }
        BillingResult r = !ready ? disconnected()
                : removed ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        main.post(() -> l.onConsumeResponse(r, params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        Purchase found = null;
        synchronized (BillingClient.class) {
            for (Purchase p : owned) {
                if (p.getPurchaseToken().equals(params.purchaseToken)) found = p;
            }
            if (ready && found != null) found.acknowledged = true;
        }
        BillingResult r = !ready ? disconnected()
                : found != null ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        main.post(() -> l.onAcknowledgePurchaseResponse(r));
    }

    static String formatPrice(long micros, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(BigDecimal.valueOf(micros, 6));
    }

    /** Play's time: the calendar that the backend stand-in's setting backend.days moves on, the same for both. */
    private static long clock() {
        return System.currentTimeMillis() + Long.getLong("backend.days", 0) * 86400000L;
    }

    /** Drops each subscription whose period has passed, as Play does. */
    private static void dropLapsed() {
        // Subscriptions end after their days here although marked autoRenewing; Play Billing
        // renews them until cancelled.
        owned.removeIf(p -> {
            JSONObject item = findProduct(p.getProducts().get(0), ProductType.SUBS);
            try {
                return item != null && new JSONObject(p.getOriginalJson()).getLong("purchaseTime") + item.optInt("days") * 86400000L <= clock();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    private static String typeOf(Purchase p) {
        try {
            return new JSONObject(p.getOriginalJson()).optString("productType");
        } catch (JSONException e) {
            return "";
        }
    }

    private static String digits(int count) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private static String nameOf(JSONObject item) {
        String remarks = item.optString("remarks");
        return remarks.isEmpty() ? item.optString("good_id") : remarks;
    }

    private static long micros(JSONObject item) {
        return BigDecimal.valueOf(item.optDouble("good_price")).movePointRight(6).longValue();
    }

    private static String currency(JSONObject item) {
        return item.optString("currency", "USD");
    }

    private static synchronized JSONObject findProduct(String productId, String type) {
        if (catalog == null) catalog = loadCatalog();
        for (int i = 0; i < catalog.length(); i++) {
            JSONObject item = catalog.optJSONObject(i);
            String itemType = item.has("days") ? ProductType.SUBS : ProductType.INAPP;
            if (productId.equals(item.optString("good_id")) && itemType.equals(type)) return item;
        }
        return null;
    }

    private static JSONArray loadCatalog() {
        JSONArray products = new JSONArray();
        try {
            InputStream in = BillingClient.class.getClassLoader().getResourceAsStream("stubserver/data.json");
            if (in == null) return products;
            String text;
            try (InputStream stream = in) {
                text = new String(stream.readAllBytes(), "UTF-8");
            }
            collect(new JSONObject(text), products);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the product list", e);
        }
        return products;
    }

    private static void collect(Object node, JSONArray into) {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            if (object.has("good_id") && object.has("good_price")) into.put(object);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) collect(object.opt(keys.next()), into);
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) collect(array.opt(i), into);
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This does nothing here. In Play Billing, build() rejects a builder on which this was
         * never called, which this stub's build() does not.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(context, listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}

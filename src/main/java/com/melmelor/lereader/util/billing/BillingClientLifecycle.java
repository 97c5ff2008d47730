/*
 * Connects one shared Play Billing client, fetches product details for in-app items
 * (ProductDetails API) and for subscriptions (older SkuDetails API), launches purchase flows, and
 * turns purchase results into per-SKU state held in LiveData. The constructor starts the
 * connection. A successful onBillingSetupFinished marks setup complete, queries details and
 * refreshes purchases; a failed setup or a disconnect schedules a reconnect with a doubling delay.
 * Purchases from onPurchasesUpdated or from purchase queries pass through processPurchaseList,
 * which updates SKU state and posts newPurchase. consumePurchase and consumePurchaseSubs finish a
 * purchase, and their callbacks post purchaseConsumed and update the state again. initializeSku
 * and initializeSkuSub each clear the shared skuStateMap, so only the SKUs of the latest call have
 * state entries.
 */
package com.melmelor.lereader.util.billing;

import app.support.LogMessageBuilder;

import app.format.TextGradientUtil;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.melmelor.lereader.http.MapParams;
import com.melmelor.lereader.util.LogUtil;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class uses the BillingClient to connect to Google Play. This also exposes LiveData, which
 * allows the UI to update based on changes.
 */
public class BillingClientLifecycle implements
        DefaultLifecycleObserver,
        PurchasesUpdatedListener,
        BillingClientStateListener,
        ProductDetailsResponseListener,
        SkuDetailsResponseListener {

    private static final String TAG = "TrivialDrive:BillingClientLifecycle";
    /**
     * Marked volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile BillingClientLifecycle sInstance;
    /**
     * Copied into a growable ArrayList because initializeSku and onDestroy call clear and addAll
     * on it, which a list from Arrays.asList would reject.
     */
    private final List<String> knownInappSKUs;
    private final List<String> knownSubscriptionSKUs;
    /**
     * Built once in the constructor with this object as the purchases listener, so every purchase
     * result reaches onPurchasesUpdated.
     */
    private final BillingClient billingClient;
    /**
     * Gains every in-app SKU passed to initializeSku; unlike knownInappSKUs it is never cleared
     * here, so it only grows across calls.
     */
    private final HashSet<String> autoConsumeHashSet;
    /**
     * Retries the billing service connection with exponential backoff, maxing out at the time
     * specified by RECONNECT_TIMER_MAX_TIME_MILLISECONDS.
     */
    private static final long RECONNECT_TIMER_START_MILLISECONDS = 1000L;
    /**
     * Caps the reconnect delay. Starting at 1000 ms and doubling gives 1, 2, 4 … 512 s; the next
     * doubling, 1,024,000 ms, exceeds 900,000 ms and is clamped to it.
     */
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 1000L * 60L * 15L; // 15 minutes

    /**
     * Time after which the SKU details are considered outdated.
     */
    private static final long SKU_DETAILS_REQUERY_TIME = 1000L * 60L * 60L * 4L; // 4 hours

    /**
     * Becomes true only when setup returns OK and false again on disconnect. It gates
     * queryProductDetailsAsync and the purchase refresh in onResume.
     */
    private boolean billingSetupComplete = false;
    /**
     * One state LiveData per registered SKU, shared by in-app and subscription SKUs. isPurchased
     * and canPurchase look the key up directly, so a SKU must be registered through initializeSku
     * or initializeSkuSub before those calls.
     */
    private final Map<String, MutableLiveData<SkuState>> skuStateMap = new HashMap<>();
    /**
     * In-app details per SKU, filled by onProductDetailsResponse. launchBillingFlow dereferences
     * get(goodId) directly, so an unregistered goodId throws NullPointerException there.
     */
    private final Map<String, MutableLiveData<ProductDetails>> skuDetailsLiveDataMap = new HashMap<>();
    /**
     * Subscription details per SKU, filled by onSkuDetailsResponse and read by
     * launchBillingFlowOld, which has the same requirement that goodId be registered.
     */
    private final Map<String, MutableLiveData<SkuDetails>> skuSubDetailsLiveDataMap = new HashMap<>();
    /**
     * Replaced after each OK product-details response with only those returned products whose ID
     * is registered; onDestroy resets it to null.
     */
    public MutableLiveData<List<ProductDetails>> skuData = new MutableLiveData<>();
    /**
     * Subscription counterpart of skuData, posted from onSkuDetailsResponse with the registered
     * SKUs only.
     */
    public MutableLiveData<List<SkuDetails>> skuSubData = new MutableLiveData<>();
    /**
     * Stops the same Purchase from being consumed twice while a request is in flight; membership
     * depends on Purchase.equals. consumePurchase entries are removed in onInappConsumeResult, but
     * entries added by consumePurchaseSubs are not removed by onSubsAcknowledgeResult, so each of
     * those is handled once per instance.
     */
    private final Set<Purchase> purchaseConsumptionInProcess = new HashSet<>();

    /**
     * Posted by processPurchaseList for a purchased item that still needs delivery.
     */
    private final SingleLiveEvent<Purchase> newPurchase = new SingleLiveEvent<>();
    /**
     * Posted after a successful consume or acknowledge.
     */
    private final SingleLiveEvent<Purchase> purchaseConsumed = new SingleLiveEvent<>();
    /**
     * Holds three values: true once a flow is launched, false after a user cancel, and null after
     * a consume request, an already-owned reply or a developer error. onResume treats null and
     * false the same way.
     */
    private final MutableLiveData<Boolean> billingFlowInProcess = new MutableLiveData<>();
    /**
     * Posted true when an OK purchase update arrives with a non-null list, before that list is
     * processed.
     */
    private final SingleLiveEvent<Boolean> billingFlowInOk = new SingleLiveEvent<>();


    // How long before the data source tries to reconnect to Google play
    private long reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
    // When was the last successful SkuDetailsResponse?
    private long skuDetailsResponseTime = -SKU_DETAILS_REQUERY_TIME;

    /**
     * Bound to the main looper, so delayed reconnect attempts run on the main thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null SKU arrays become empty lists. The connection starts here, so the setup callback
     * queries details for the SKUs passed in.
     */
    private BillingClientLifecycle(@NonNull Application application, String[] skusInapp, String[] skusSubs) {
        this.knownInappSKUs = skusInapp == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(skusInapp));
        this.knownSubscriptionSKUs = skusSubs == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(skusSubs));
        // enablePendingPurchases lets purchases arrive in the PENDING state, which
        // processPurchaseList and setSkuStateFromPurchase handle separately.
        billingClient = BillingClient.newBuilder(application)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // Asynchronous; results come back through onBillingSetupFinished or
        // onBillingServiceDisconnected.
        billingClient.startConnection(this);

        autoConsumeHashSet = new HashSet<>();

    }

    /**
     * Singleton pattern
     */
    public static BillingClientLifecycle getInstance(@NonNull Application application, String[] skusInapp, String[] skusSubs) {
        // Only the first call builds the instance. Later calls ignore their application and SKU
        // arguments and return the existing object.
        if (sInstance == null) {
            synchronized (BillingClientLifecycle.class) {
                if (sInstance == null) {
                    sInstance = new BillingClientLifecycle(application, skusInapp, skusSubs);
                }
            }
        }
        return sInstance;
    }

    /**
     * Detaches the owner's observers, clears both detail lists and empties the SKU lists. The
     * client stays connected and the singleton stays alive, so queryProductDetailsAsync sends no
     * queries until initializeSku or initializeSkuSub register SKUs again.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        skuData.removeObservers(owner);
        skuData.setValue(null);
        skuSubData.removeObservers(owner);
        skuSubData.setValue(null);
        knownInappSKUs.clear();
        knownSubscriptionSKUs.clear();
    }

    /**
     * Runs initializeSku on both SKU lists. Each call resets the shared state and details maps and
     * then queries details.
     */
    private void initializeLiveData() {
        initializeSku(knownInappSKUs);
        initializeSku(knownSubscriptionSKUs);
        // Starts the flag at false so that onResume is free to refresh purchases.
        billingFlowInProcess.setValue(false);
    }

    /**
     * Returns the first SKU of the purchase, or an empty string when the list is null or empty; it
     * fills the good_id field of the log entries.
     */
    private String getGoodId(Purchase purchase) {
        return purchase.getSkus() == null || purchase.getSkus().isEmpty() ?
                "" : purchase.getSkus().get(0);
    }

    /**
     * Signature verification is not performed on the client; every purchase is accepted.
     */
    private boolean isSignatureValid(@NonNull Purchase purchase) {
        return true;
    }

    /**
     * Launch the billing flow. This will launch an external Activity for a result, so it requires
     * an Activity reference. For subscriptions, it supports upgrading from one SKU type to another
     * by passing in SKUs to be upgraded.
     *
     * @param activity        active activity to launch our billing flow from.
     */
    public void launchBillingFlowOld(Activity activity, @NonNull String goodId, String orderId, String... path) {
        // getValue reads the last delivered value. Details posted with postValue become visible
        // only after the main thread runs the update, so a launch right after the response may
        // still find null and log instead.
        SkuDetails skuDetails = skuSubDetailsLiveDataMap.get(goodId).getValue();
        if (skuDetails != null) {

            String currencyValue = skuDetails.getPriceCurrencyCode();
            // Logs an add-to-cart event with the price string from SkuDetails and the caller's
            // order id.
            LogUtil.getInstance().logRequest(LogMessageBuilder.of("action", "af_add_to_cart")
                    .append("price", skuDetails.getPrice())
                    .append("currency", currencyValue)
                    .append("orderId", orderId)
                    .append("good_id", goodId)
                    .getMap());

            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
            builder.setSkuDetails(skuDetails);
            builder.setObfuscatedAccountId(orderId);
            // A non-empty path names subscription SKUs that may be replaced. The owned
            // subscriptions are queried first and onLaunchBillingFlowOldResult decides whether to
            // launch.
            if (path != null && path.length > 0) {
                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, list) ->
                        onLaunchBillingFlowOldResult(path, builder, activity, billingResult, list));

            } else {
                // Launches at once from the caller's thread with only the SkuDetails and account
                // id set.
                BillingResult result = billingClient.launchBillingFlow(activity, builder.build());
                if (result.getResponseCode() == BillingResponseCode.OK) {
                    // The billing flow has begun.
                    billingFlowInProcess.postValue(true);
                } else {
                    Log.e(TAG, "Billing failed: + " + result.getDebugMessage());
                }
            }
        } else {
            Log.e(TAG, "SkuDetails not found for: " + goodId);
        }

    }

    /**
     * Launch the billing flow. This will launch an external Activity for a result, so it requires
     * an Activity reference. For subscriptions, it supports upgrading from one SKU type to another
     * by passing in SKUs to be upgraded.
     *
     * @param activity            active activity to launch our billing flow from.
     */
    public void launchBillingFlow(Activity activity, @NonNull String goodId, String orderId, String... path) {
        // Same lookup rule as launchBillingFlowOld, but against the in-app ProductDetails map.
        ProductDetails productDetails = skuDetailsLiveDataMap.get(goodId).getValue();
        if (productDetails != null) {
            // Uses the one-time offer, so the product must be a one-time item. Micros divide by
            // one million; for example, 4,990,000 becomes 4.99.
            float price = (float) productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000;
            // (price * 100) / 100 hands back the same value, for example 4.99 → 499.0 → 4.99,
            // which formatFloat turns into the logged price string.
            String formattedPrice =  TextGradientUtil.formatFloat((price * 100) / 100);
            String currencyValue = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            LogUtil.getInstance().logRequest(new MapParams().append("action", "af_add_to_cart")
                    .append("price", formattedPrice)
                    .append("currency", currencyValue)
                    .append("orderId", orderId)
                    .append("good_id", goodId)
                    .getMap());

            // With replaceable SKUs, the owned subscriptions are queried and the launch happens
            // inside the callback.
            if (path != null && path.length > 0) {
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                        (billingResult, list) -> {
                    // Collects owned subscriptions with at least one SKU in path. The contains
                    // check counts a purchase once even when several of its SKUs match; for
                    // example, path {a, b} and a purchase with SKUs [a, b] add one entry.
                    final List<Purchase> purchasesList = new LinkedList<>();
                    int responseCode = billingResult.getResponseCode();
                    // On a failed query the list stays empty, so the switch below takes case 0 and
                    // nothing is launched.
                    if (responseCode != BillingClient.BillingResponseCode.OK) {
                        Log.e(TAG, "Problem getting purchases: " + billingResult.getDebugMessage());
                        LogUtil.getInstance().logBillingError("Problem getting purchases: " + billingResult.getDebugMessage());
                    } else {
                        if (list != null) {
                            for (Purchase purchase : list) {
                                for (String skuSub : path) {
                                    for (String skuPur : purchase.getSkus()) {
                                        if (skuPur.equals(skuSub) && !purchasesList.contains(purchase)) {
                                            purchasesList.add(purchase);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    int purchaseSize = purchasesList.size();

                    // Zero matches launches nothing and leaves the flow flag unchanged, one match
                    // launches a flow, and two or more only log.
                    switch (purchaseSize) {
                        case 0:
                            //没有正在请求
                            break;
                        case 1:
                            //订阅升级/降级
                            Purchase purchase = purchasesList.get(0);

                            // Passes the owned purchase's token to setOfferToken and sets no
                            // SubscriptionUpdateParams, unlike the SkuDetails path in
                            // onLaunchBillingFlowOldResult.
                            ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                            productDetailsParamsList.add(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .setOfferToken(purchase.getPurchaseToken())
                                            .build()
                            );
                            BillingFlowParams params = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .setObfuscatedAccountId(orderId)
                                    .build();
                            // Runs inside the query callback; postValue lets the flag update no
                            // matter which thread that is.
                            BillingResult launchBillingResult = billingClient.launchBillingFlow(activity, params);
                            if (launchBillingResult.getResponseCode() == BillingResponseCode.OK) {
                                // The billing flow has begun.
                                billingFlowInProcess.postValue(true);
                            } else {
                                Log.e(TAG, "Billing failed: + " + launchBillingResult.getDebugMessage());
                            }
                            break;
                        default:
                            //重复订阅
                            Log.e(TAG, purchasesList.size() + " subscriptions subscribed to. Upgrade not possible.");
                            break;
                    }
                }

                );

            } else {
                // Without a path, a single product is sent with no offer token.
                ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                );
                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .setObfuscatedAccountId(orderId)
                        .build();
                BillingResult result = billingClient.launchBillingFlow(activity, params);
                if (result.getResponseCode() == BillingResponseCode.OK) {
                    // The billing flow has begun.
                    billingFlowInProcess.postValue(true);
                } else {
                    Log.e(TAG, "Billing failed: + " + result.getDebugMessage());
                }
            }
        } else {
            Log.e(TAG, "SkuDetails not found for: " + goodId);
        }

    }

    /**
     * Query Google Play Billing for existing purchases.
     */
    public void refreshPurchasesAsync() {
        // Query for existing purchases
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, list) ->
                onInappPurchasesResult(billingResult, list));

        // The in-app and subscription queries run independently and may finish in either order.
        // Each result goes to processPurchaseList with a null SKU list, so SKUs missing from a
        // result keep their earlier state.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, list) ->
                onSubsPurchasesResult(billingResult, list));
        // Logged right after both queries are queued, before any result arrives.
        Log.d(TAG, "Refreshing purchases started.");
    }


    /**
     * Consume the purchase, unless it is already being consumed.
     */
    public void consumePurchase(@NonNull Purchase purchase) {
        // Clears the flow flag before the duplicate check, so even a repeated call lets onResume
        // refresh purchases again.
        billingFlowInProcess.postValue(null);
        // weak check to make sure we're not already consuming the product
        if (purchaseConsumptionInProcess.contains(purchase)) {
            // A consume for this purchase is already in flight; its callback will post the result.
            return;
        }

        // mark purchase as we start to consume it
        purchaseConsumptionInProcess.add(purchase);

        // The token identifies the purchase to consume; after a successful consume the item can be
        // bought again.
        final String purchaseToken = purchase.getPurchaseToken();

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        // The callback removes the in-progress mark first, so a failed consume can be retried with
        // the same Purchase.
        billingClient.consumeAsync(consumeParams, (billingResult, s) -> onInappConsumeResult(purchase, billingResult, s));

    }

    /**
     * Acknowledges instead of consuming, so the subscription stays owned. An already-acknowledged
     * purchase is only marked in progress and gets no callback or event.
     */
    public void consumePurchaseSubs(Purchase purchase) {
        billingFlowInProcess.postValue(null);
        // weak check to make sure we're not already consuming the product
        if (purchaseConsumptionInProcess.contains(purchase)) {
            return;
        }

        // mark purchase as we start to consume it
        purchaseConsumptionInProcess.add(purchase);
        // Acknowledging twice is not needed; the check skips the request when Play already reports
        // the purchase as acknowledged.
        if(!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken()).build();

            // onSubsAcknowledgeResult posts the result and moves the SKUs to the acknowledged
            // state.
            billingClient.acknowledgePurchase(params, (billingResult) -> onSubsAcknowledgeResult(purchase, billingResult));
        }
    }

    /**
     * Consumes by SKU alone: the owned in-app purchases are queried and the first one holding
     * goodId is consumed.
     */
    public void consumeInappPurchase(@NonNull String goodId) {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, purchases) -> onInappConsumeSearch(goodId, billingResult, purchases));
    }

    /**
     * Finds the in-app purchase that contains the given SKU and consumes it.
     */
    private void onInappConsumeSearch(String goodId, BillingResult billingResult, List<Purchase> purchases) {
        // On a failed query the method still falls through to the "not found" log below.
        if (billingResult.getResponseCode() != BillingResponseCode.OK) {
            Log.e(TAG, "Problem getting purchases: " + billingResult.getDebugMessage());
        } else {
            // On OK the list is iterated without a null check.
            for (Purchase purchase : purchases) {
                for (String sku : purchase.getSkus()) {
                    if (sku.equals(goodId)) {
                        consumePurchase(purchase);
                        // Stops at the first match, so only one purchase is consumed even if
                        // several contain goodId.
                        return;
                    }
                }
            }
        }
        Log.e(TAG, "Unable to consume SKU: " + goodId + " Sku not found.");
    }


    /**
     * Updates the SKU states from the given purchases, reports them and posts new purchases.
     * SKUs in skusList that are not among the purchases are marked as unpurchased.
     */
    private void processPurchaseList(List<Purchase> purchases, List<String> skusList) {
        // Collects the registered SKUs seen in the purchases, so that the reset step at the end
        // can tell which SKUs are absent.
        Set<String> purchaseSkuSet = new HashSet<>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // 校验每个商品，是否可消耗
                Log.d(TAG, "processPurchaseList:" + purchase.toString());
                for (String sku : purchase.getSkus()) {
                    MutableLiveData<SkuState> skuStateLiveData = skuStateMap.get(sku);
                    // Unregistered SKUs are only logged and left out of purchaseSkuSet.
                    if (skuStateLiveData == null) {
                        Log.e(TAG, "Unknown SKU " + sku + ". Check to make sure SKU matches SKUS in the Play developer console.");
                    } else {
                        purchaseSkuSet.add(sku);
                    }
                }
                // Purchase approved by the user, let the developer claim entitlement.
                int purchaseState = purchase.getPurchaseState();
                Log.d(TAG, "processPurchaseList purchase " + purchase.getOrderId() + " purchaseState " + purchaseState);

                // Records every purchase with its status: purchased, pending, or failed for any
                // other state. The static observePath is included as the path field.
                LogUtil.getInstance().logRequest(LogMessageBuilder.of("action" , "purchaseUpdate")
                        .append("purchaseOrderId" , purchase.getOrderId())
                        .append("orderId" , getOrderId(purchase))
                        .append("good_id" , getGoodId(purchase))
                        .append("purchaseStatus" , purchaseState == Purchase.PurchaseState.PURCHASED ? "purchased" : purchaseState == Purchase.PurchaseState.PENDING ? "pending"
                                : "failed")
                        .append("path", observePath)
                        .getMap());

                // Every branch updates the SKU state; only PURCHASED may also post newPurchase.
                switch (purchaseState) {
                    case Purchase.PurchaseState.PURCHASED:
                        setSkuStateFromPurchase(purchase);
                        // isUsed becomes true as soon as StringUtils.isSubProduct returns false
                        // for any SKU of the purchase.
                        boolean isUsed = false;
                        for(String str : purchase.getSkus()) {
                            if(!StringUtils.isSubProduct(str)) {
                                isUsed = true;
                                break;
                            }
                        }
                        // Such purchases are posted each time they are processed, for example on
                        // every refresh until they are consumed. The others are posted only while
                        // unacknowledged, so an acknowledged one yields no event.
                        if(isUsed) {
                            // 购买成功, 消耗金币
                            newPurchase.postValue(purchase);
                        } else {
                            if(!purchase.isAcknowledged()) {
                                // 购买成功
                                newPurchase.postValue(purchase);
                            }
                        }
                        break;
                    // Pending purchases update state only. Nothing is posted until a later update
                    // reports them as purchased.
                    case Purchase.PurchaseState.PENDING:
                        // handle pending purchases, e.g. confirm with users about the pending
                        // purchases, prompt them to complete it, etc.
                        setSkuStateFromPurchase(purchase);
                        break;
                    case Purchase.PurchaseState.UNSPECIFIED_STATE:
                    default:
                        setSkuStateFromPurchase(purchase);
                        break;
                }
            }
        }

        // Every call in this class passes null, so this reset step is skipped for them.
        if (skusList != null) {
            for (String oldPurchase : skusList) {
                // A listed SKU absent from the purchases is set to unpurchased; for example, with
                // list [a, b] and purchases holding only a, b becomes unpurchased.
                if (!purchaseSkuSet.contains(oldPurchase)) {
                    setSkuState(oldPurchase, SkuState.SKU_STATE_UNPURCHASED);
                }
            }
        }
    }

    /**
     * Sets the mediator to whether the SKU can be purchased: its details are known and it is
     * not already purchased.
     */
    private void canPurchaseFromSkuDetailsAndPurchaseLiveData(@NonNull MediatorLiveData<Boolean> mediator,
                                                              @NonNull LiveData<ProductDetails> productDetailsLiveData,
                                                              @NonNull LiveData<SkuState> skuStateLiveData) {
        // Gives false while details are missing. With details present, it gives true when the
        // state is null or unpurchased and false for pending, purchased or acknowledged.
        SkuState skuState = skuStateLiveData.getValue();
        ProductDetails skuDetails = productDetailsLiveData.getValue();
        if ( skuDetails == null) {
            mediator.setValue(false);
        } else {
            boolean isAllowedFlag = skuState == null || skuState == SkuState.SKU_STATE_UNPURCHASED;
            mediator.setValue(isAllowedFlag);
        }
    }


    /**
     * Replaces the in-app SKU list and builds fresh details and state LiveData for each SKU.
     * LiveData returned earlier by isPurchased, canPurchase or getSkuTitle stays bound to the
     * replaced objects and gets no further updates.
     */
    public void initializeSku(List<String> skus) {

        knownInappSKUs.clear();
        knownInappSKUs.addAll(skus);
        skuDetailsLiveDataMap.clear();
        // This clear also drops the state entries of subscription SKUs registered by
        // initializeSkuSub.
        skuStateMap.clear();

        for (String sku : skus) {
            MutableLiveData<SkuState> skuStateLiveData = new MutableLiveData<>();
            MutableLiveData<ProductDetails> detailsMutableLiveData = new MutableLiveData<>();
            skuStateMap.put(sku, skuStateLiveData);
            skuDetailsLiveDataMap.put(sku, detailsMutableLiveData);
        }
        // Adds the updated in-app list, so autoConsumeHashSet keeps SKUs from every earlier call
        // as well.
        autoConsumeHashSet.addAll(this.knownInappSKUs);
        // Queries details for both SKU lists, or starts the connection if setup has not finished.
        queryProductDetailsAsync();
    }

    /**
     * Same reset as initializeSku but for subscriptions, whose details use the separate SkuDetails
     * map.
     */
    public void initializeSkuSub(List<String> skus) {
        knownSubscriptionSKUs.clear();
        knownSubscriptionSKUs.addAll(skus);
        skuSubDetailsLiveDataMap.clear();
        // Also drops the state entries of in-app SKUs, leaving only this call's SKUs with state.
        skuStateMap.clear();

        for (String sku : skus) {
            MutableLiveData<SkuState> skuStateLiveData = new MutableLiveData<>();
            MutableLiveData<SkuDetails> detailsMutableLiveData = new MutableLiveData<>();
            skuStateMap.put(sku, skuStateLiveData);
            skuSubDetailsLiveDataMap.put(sku, detailsMutableLiveData);
        }
        // Queries in-app and subscription details again, since both lists are sent on each call.
        queryProductDetailsAsync();
    }

    /**
     * Query Google Play Billing for SKU details. Once finished, we will notify the UI.
     *
     */
    private void queryProductDetailsAsync() {
        // Before setup completes, a query would fail. Starting the connection makes
        // onBillingSetupFinished call this method again once it succeeds.
        if (!this.billingSetupComplete) {
            // Query SkuDetails should be done after connected to the Google Play Billing.
            billingClient.startConnection(this);
            // Returns without querying; the retry comes from the setup callback, not from here.
            return;
        }
        // Query the purchase async
        if (knownInappSKUs != null && !knownInappSKUs.isEmpty()) {
            // Builds one Product entry per in-app SKU, all of type INAPP, in a single request.
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            for (String knownInappSKU : knownInappSKUs) {
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(knownInappSKU)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());
                Log.d(TAG, "onQuerySkuDetailsAsync.productId : " + knownInappSKU + " , productType : " + BillingClient.ProductType.INAPP);
            }
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();
            // Results arrive in onProductDetailsResponse because this object is the listener.
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, this);
        }

        // Subscriptions still use the SkuDetails request, whose results arrive in
        // onSkuDetailsResponse.
        if (knownSubscriptionSKUs != null && !knownSubscriptionSKUs.isEmpty()) {
            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder()
                            .setType(BillingClient.SkuType.SUBS)
                            .setSkusList(knownSubscriptionSKUs)
                            .build(),
                    this);
        }
    }


    // Billing client lifecycle methods

    /**
     * In this method, we want to retry with exponential backoff, up to a defined maximum.
     */
    private void retryBillingServiceConnectionWithExponentialBackoff() {
        // Schedules the reconnect with the current delay and then doubles the delay for the next
        // failure. Each call posts a new task and none are cancelled; onBillingSetupFinished
        // resets the delay to 1 s after success.
        handler.postDelayed(this::reconnectBillingClient, reconnectMilliseconds);
        reconnectMilliseconds = Math.min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS);
    }

    /**
     * Asks the client to connect again; the outcome comes through the same setup and disconnect
     * callbacks.
     */
    private void reconnectBillingClient() {
        billingClient.startConnection(this);
    }

    /**
     * Static entry point that reconnects the given instance immediately, with no backoff delay.
     */
    public static void retryBillingConnection(BillingClientLifecycle lifecycle) {
        lifecycle.reconnectBillingClient();
    }

    /**
     * Static entry point that hands the result of an external purchase query to
     * onInappConsumeSearch.
     */
    public static void handleInappConsumeSearchResult(BillingClientLifecycle lifecycle, String goodId, BillingResult billingResult, List<Purchase> purchases) {
        lifecycle.onInappConsumeSearch(goodId, billingResult, purchases);
    }

    /**
     * Marks the client as not ready, so queries take the reconnect path and onResume skips
     * refreshing until setup succeeds again.
     */
    @Override
    public void onBillingServiceDisconnected() {
        billingSetupComplete = false;
        retryBillingServiceConnectionWithExponentialBackoff();
    }

    /**
     * 在启动客户端后调用
     * 在这里做商品查询
     */
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // Only OK counts as ready; every other code goes to the backoff retry.
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(TAG, "onBillingSetupFinished: " + responseCode + " " + debugMessage);
        switch (responseCode) {
            case BillingResponseCode.OK:
                // The billing client is ready. You can query purchases here.
                // This doesn't mean that your app is set up correctly in the Google Play Console.
                reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
                // Set before the queries below, because queryProductDetailsAsync checks this flag
                // and would otherwise start yet another connection.
                billingSetupComplete = true;


                // Continues to query skuDetails and purchases as usual.
                queryProductDetailsAsync();
                // Loads existing purchases as soon as the connection is ready, so SKU states
                // reflect earlier purchases.
                refreshPurchasesAsync();
                break;
            // Every non-OK setup code, whatever its cause, schedules another connection attempt
            // with the growing delay.
            default:
                // Retry the connection with exponential backoff.
                retryBillingServiceConnectionWithExponentialBackoff();
        }
    }

    /**
     * On your app's onResume() method, you should normally refresh the currently held purchases.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // The refresh runs only when the client is ready and no flow is marked in progress. A
        // launched flow reports its outcome through onPurchasesUpdated instead.
        Log.d(TAG, "ON_RESUME");
        Boolean isBillingFlowInProcess = billingFlowInProcess.getValue();
        if (billingSetupComplete && (isBillingFlowInProcess == null || !isBillingFlowInProcess)) {
            refreshPurchasesAsync();
        }
    }

    /**
     * Counts only acknowledged purchases; a PURCHASED but unacknowledged SKU maps to false.
     */
    private static Boolean isPurchasedState(SkuState skuState) {
        // 需要完成购买后处理
        return skuState == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED;
    }


    /**
     * At this stage we need to consume and acknowledge every purchase we process because we are consumables
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Results of launched purchase flows, and of purchases made outside the app, arrive here.
        switch (billingResult.getResponseCode()) {
            case BillingResponseCode.OK:
                // 点击后售卖者Dialog后调用
                if (purchases != null) {
                    // Posted before processing, so observers learn the flow succeeded before
                    // newPurchase fires.
                    billingFlowInOk.postValue(true);
                    // A null SKU list means SKUs not in this update keep their states.
                    processPurchaseList(purchases, null);
                } else {
                    // 新购订单为空
                    Log.d(TAG, "Null Purchase List Returned from OK response!");
                }
                break;
            // A cancel resets the flag to false, which lets onResume refresh again.
            case BillingResponseCode.USER_CANCELED:
                // Handle an error caused by a user cancelling the purchase flow.
                billingFlowInProcess.postValue(false);
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase");
                break;
            // Only resets the flag; the owned item's state updates on the next purchase refresh.
            case BillingResponseCode.ITEM_ALREADY_OWNED:
                billingFlowInProcess.postValue(null);
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item");
                break;
            case BillingResponseCode.DEVELOPER_ERROR:
                // Developer error means that Google Play does not recognize the configuration.
                // If you are just getting started, make sure you have configured the application
                // correctly in the Google Play Console. The SKU product ID must match and the APK you
                // are using must be signed with release keys.
                billingFlowInProcess.postValue(null);
                Log.e(TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                );
                break;
            // Other codes are only logged and billingFlowInProcess keeps its value. If it was
            // true, onResume keeps skipping refreshes until another call changes it.
            default:
                Log.d(TAG, "BillingResult [" + billingResult.getResponseCode() + "]: " + billingResult.getDebugMessage());
        }

    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuList) {
        // Handles subscription details from the SkuDetails query started in
        // queryProductDetailsAsync.
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        switch (responseCode) {
            case BillingResponseCode.OK:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                // An OK reply with no details is reported through skuError but still counts as a
                // successful response below.
                if (skuList == null || skuList.isEmpty()) {
                    Log.e(TAG, "onSkuDetailsResponse: " +
                            "Found null or empty SkuDetails. " +
                            "Check to see if the SKUs you requested are correctly published " +
                            "in the Google Play Console.");
                    // 回调空商品，如果客户端做了订阅商品状态管理，请主动解锁订阅商品
                    skuError(true, responseCode, "Found null or empty SkuDetails.");

                } else {
                    // Keeps only details whose SKU is registered in the subscription map; unknown
                    // SKUs are logged and reported.
                    ArrayList<SkuDetails> skuDetails = new ArrayList<>();
                    for (SkuDetails details : skuList) {
                        String sku = details.getSku();
                        MutableLiveData<SkuDetails> detailsMutableLiveData = skuSubDetailsLiveDataMap.get(sku);
                        if (detailsMutableLiveData != null) {
                            // 如果不是需要显示用的请使用***AmountMicros  原始价格和价格
                            detailsMutableLiveData.postValue(details);
                            skuDetails.add(details);
                        } else {
                            Log.e(TAG, "Unknown sku: " + sku);
                            skuError(true, responseCode, "Unknown sku: " + sku);
                        }
                    }
                    // Posted even when some SKUs were unknown or missing, so the list may be
                    // shorter than knownSubscriptionSKUs.
                    skuSubData.postValue(skuDetails);
                }
                break;
            case BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingResponseCode.ITEM_UNAVAILABLE:
            case BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingResponseCode.ERROR:
            case BillingResponseCode.DEVELOPER_ERROR:
                Log.e(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            case BillingResponseCode.USER_CANCELED:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            // These response codes are not expected.
            case BillingResponseCode.ITEM_ALREADY_OWNED:
            case BillingResponseCode.ITEM_NOT_OWNED:
            default:
                Log.wtf(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        }
        // Records the time of the last successful response; a failure sets the value back to minus
        // the requery interval. Non-OK codes, already logged in the switch, are also reported to
        // skuError here.
        if (responseCode == BillingResponseCode.OK) {
            skuDetailsResponseTime = SystemClock.elapsedRealtime();
        } else {
            skuDetailsResponseTime = -SKU_DETAILS_REQUERY_TIME;
            skuError(true, responseCode, debugMessage);
        }
    }

    /**
     * Sends an error entry named SkuDetailError when isSub is true, otherwise productDetailError,
     * with the code as text.
     */
    private void skuError(boolean isSub, int errorCode, String message) {
        LogUtil.getInstance().logRequest(new MapParams().append("error", isSub ? "SkuDetailError" : "productDetailError")
                .append("errorCode", String.valueOf(errorCode))
                .append("errorMessage", message)
                .getMap());
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                         @NonNull List<ProductDetails> productDetailsList) {
        // Mirrors onSkuDetailsResponse for in-app products, using the ProductDetails map and
        // skuData.
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                // Same empty-reply rule as for subscriptions, reported with isSub set to false.
                if (productDetailsList == null || productDetailsList.isEmpty()) {
                    Log.e(TAG, "onSkuDetailsResponse: " +
                            "Found null or empty SkuDetails. " +
                            "Check to see if the SKUs you requested are correctly published " +
                            "in the Google Play Console.");
                    skuError(false, responseCode, "Found null or empty productDetails.");

                } else {
                    ArrayList<ProductDetails> skuDetails = new ArrayList<>();
                    for (ProductDetails details : productDetailsList) {
                        String sku = details.getProductId();
                        // Matches on product ID; details for unregistered IDs are logged and left
                        // out of skuData.
                        MutableLiveData<ProductDetails> detailsMutableLiveData = skuDetailsLiveDataMap.get(sku);
                        if (detailsMutableLiveData != null) {
                            // 如果不是需要显示用的请使用***AmountMicros  原始价格和价格
                            detailsMutableLiveData.postValue(details);
                            skuDetails.add(details);
                        } else {
                            Log.e(TAG, "Unknown sku: " + sku);
                            skuError(false, responseCode, "Unknown sku: " + sku);
                        }
                    }
                    // Holds only the products found in skuDetailsLiveDataMap.
                    skuData.postValue(skuDetails);
                }
                break;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingClient.BillingResponseCode.ERROR:
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                Log.e(TAG, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.i(TAG, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            // These response codes are not expected.
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
            default:
                Log.wtf(TAG, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
        }
        // Same timestamp and error-report rule as the subscription response.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            skuDetailsResponseTime = SystemClock.elapsedRealtime();
        } else {
            skuDetailsResponseTime = -SKU_DETAILS_REQUERY_TIME;
            skuError(false, responseCode, debugMessage);
        }
    }

    /**
     * Continues launchBillingFlowOld once the owned subscriptions are known, using the builder
     * that already carries the SkuDetails and account id.
     */
    private void onLaunchBillingFlowOldResult(String[] fromSkus, BillingFlowParams.Builder builder, Activity activity, BillingResult billingResult, List<Purchase> list) {
        final List<Purchase> purchasesList = new LinkedList<>();
        int responseCode = billingResult.getResponseCode();
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Problem getting purchases: " + billingResult.getDebugMessage());
            LogUtil.getInstance().logBillingError("Problem getting purchases: " + billingResult.getDebugMessage());
        } else {
            if (list != null) {
                for (Purchase purchase : list) {
                    for (String skuSub : fromSkus) {
                        for (String skuPur : purchase.getSkus()) {
                            // Deduplicates as in launchBillingFlow, so a purchase holding several
                            // matching SKUs counts once.
                            if (skuPur.equals(skuSub) && !purchasesList.contains(purchase)) {
                                purchasesList.add(purchase);
                            }
                        }
                    }
                }
            }
        }
        int purchaseSize = purchasesList.size();

        // With no match nothing is launched, and with more than one the replacement is refused and
        // only logged.
        switch (purchaseSize) {
            case 0:
                //没有正在请求
                break;
            case 1:
                //订阅升级/降级
                Purchase purchase = purchasesList.get(0);
                // The single owned subscription's token marks it as the one being replaced, so
                // Play runs the flow as an upgrade or downgrade.
                builder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldSkuPurchaseToken(purchase.getPurchaseToken()).build());
                // Launches from inside the query callback; the flag is updated with postValue.
                BillingResult result = billingClient.launchBillingFlow(activity, builder.build());
                if (result.getResponseCode() == BillingResponseCode.OK) {
                    // The billing flow has begun.
                    billingFlowInProcess.postValue(true);
                } else {
                    Log.e(TAG, "Billing failed: + " + result.getDebugMessage());
                }
                break;
            default:
                //重复订阅
                Log.e(TAG, purchasesList.size() + " subscriptions subscribed to. Upgrade not possible.");
                break;
        }
    }

    /**
     * Public so callers can feed subscription query results in; a failed query is only logged and
     * states are left unchanged.
     */
    public void onSubsPurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Problem getting subscriptions: " + debugMessage);
        } else {
            // A null SKU list leaves subscriptions absent from the result at their earlier state.
            processPurchaseList(purchasesList, null);
        }
    }

    /**
     * A non-OK in-app query is dropped without logging.
     */
    private void onInappPurchasesResult(BillingResult billingResult, List<Purchase> purchasesResult) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            processPurchaseList(purchasesResult, null);
        }
    }


    /**
     * Called asynchronously after your consume request has been processed.
     */
    private void onInappConsumeResult(Purchase purchase, BillingResult consumeResult, String purchaseToken) {
        // Removes the in-progress mark before checking the result, so both success and failure
        // allow a later retry.
        purchaseConsumptionInProcess.remove(purchase);
        if (consumeResult.getResponseCode() == BillingResponseCode.OK) {
            Log.d(TAG, "Consumption successful. Delivering entitlement.");
            // Observers of observeConsumedPurchases learn the item was delivered.
            purchaseConsumed.postValue(purchase);

            LogUtil.getInstance().logRequest(LogMessageBuilder.of("action" ,"completePurchase")
                    .append("orderId" , getOrderId(purchase))
                    .append("good_id" ,  getGoodId(purchase))
                    .append("purchaseOrderId" , purchase.getOrderId())
                    .append("purchaseStatus" , "purchased")
                    .getMap());


            // A consumed item can be bought again, so each of its SKUs returns to unpurchased and
            // canPurchase turns true once details exist.
            for (String sku : purchase.getSkus()) {
                // And updating the UI to indicate that the user has not purchased this SKU anymore.
                setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED);
            }
        } else {
            // On failure the SKU state is left as it was and only the failure is logged.
            String debugMessage = consumeResult.getDebugMessage();
            Log.e(TAG, "Error while consuming: " + debugMessage);

            LogUtil.getInstance().logRequest(LogMessageBuilder.of("action" ,"completePurchase")
                    .append("orderId" , getOrderId(purchase))
                    .append("good_id" ,  getGoodId(purchase))
                    .append("purchaseOrderId" , purchase.getOrderId())
                    .append("purchaseStatus" , "failed")
                    .append("errorCode" , String.valueOf(consumeResult.getResponseCode()))
                    .getMap());
        }
        Log.d(TAG, "End consumption flow.");
    }

    /**
     * Completes consumePurchaseSubs. The in-progress mark is not removed, so a second call with
     * the same Purchase returns early.
     */
    private void onSubsAcknowledgeResult(Purchase purchase, BillingResult consumeResult) {
        int responseCode = consumeResult.getResponseCode();
        if (responseCode != BillingResponseCode.OK) {
            Log.e(TAG, "Error acknowledging purchase: ${purchase.skus.toString()}");
            LogUtil.getInstance().logRequest(LogMessageBuilder.of("action" ,"completePurchase")
            .append("orderId" , getOrderId(purchase))
                    .append("good_id" ,  getGoodId(purchase))
                    .append("purchaseOrderId" , purchase.getOrderId())
                    .append("purchaseStatus" , "failed")
                    .append("errorCode" , String.valueOf(responseCode))
                    .getMap());
        } else {
            // Posts the same consumed event as in-app items, so one observer handles both kinds.
            purchaseConsumed.postValue(purchase);

            LogUtil.getInstance().logRequest(LogMessageBuilder.of("action" ,"completePurchase")
                    .append("orderId" , getOrderId(purchase))
                    .append("good_id" ,  getGoodId(purchase))
                    .append("purchaseOrderId" , purchase.getOrderId())
                    .append("purchaseStatus" , "purchased")
                    .getMap());

            // Moving the SKUs to acknowledged makes isPurchased emit true and canPurchase emit
            // false.
            for (String sku : purchase.getSkus()) {
                // Mark the SKU as purchased and acknowledged.
                setSkuState(sku, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
            }
        }
    }

    private String getOrderId(Purchase purchase) {
        return purchase.getAccountIdentifiers().getObfuscatedAccountId();
    }

    /**
     * Updates the state of every SKU of the purchase from the purchase state.
     */
    private void setSkuStateFromPurchase(@NonNull Purchase purchase) {
        // Maps the purchase state onto each registered SKU: PENDING to pending, UNSPECIFIED to
        // unpurchased, PURCHASED to purchased or acknowledged.
        for (String purchaseSku : purchase.getSkus()) {
            MutableLiveData<SkuState> skuStateLiveData = skuStateMap.get(purchaseSku);
            if (skuStateLiveData == null) {
                Log.e(TAG, "Unknown SKU " + purchaseSku + ". Check to make sure SKU matches SKUS in the Play developer console.");
                continue;
            }
            switch (purchase.getPurchaseState()) {
                case Purchase.PurchaseState.PENDING:
                    skuStateLiveData.postValue(SkuState.SKU_STATE_PENDING);
                    break;
                case Purchase.PurchaseState.UNSPECIFIED_STATE:
                    skuStateLiveData.postValue(SkuState.SKU_STATE_UNPURCHASED);
                    break;
                case Purchase.PurchaseState.PURCHASED:
                    // Acknowledgement decides the state, because isPurchased counts only the
                    // acknowledged one.
                    if (purchase.isAcknowledged()) {
                        skuStateLiveData.postValue(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
                    } else {
                        skuStateLiveData.postValue(SkuState.SKU_STATE_PURCHASED);
                    }
                    break;
                default:
                    Log.e(TAG, "Purchase in unknown state: " + purchase.getPurchaseState());
            }
        }
    }


    /**
     * Updates one SKU by key; unregistered keys are only logged, so a stale SKU name fails
     * quietly.
     */
    private void setSkuState(@NonNull String sku, SkuState skuState) {
        MutableLiveData<SkuState> skuStateLiveData = skuStateMap.get(sku);
        if (skuStateLiveData == null) {
            Log.e(TAG, "Unknown SKU " + sku + ". Check to make sure SKU matches SKUS in the Play developer console.");
        } else {
            skuStateLiveData.postValue(skuState);
        }
    }

    /**
     * canPurchase allows buying only for UNPURCHASED or no state, and isPurchased reports true
     * only for PURCHASED_AND_ACKNOWLEDGED.
     */
    public enum SkuState {
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PENDING,
        SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }


    /**
     * Builds a new mapped LiveData on each call from the state entry for key, which must already
     * be registered.
     */
    public LiveData<Boolean> isPurchased(String key) {
        return Transformations.map(skuStateMap.get(key), BillingClientLifecycle::isPurchasedState);
    }


    /**
     * Combines the in-app details and the state of one SKU. Subscription details sit in another
     * map, so this looks up in-app details only.
     */
    public LiveData<Boolean> canPurchase(String sku) {
        MediatorLiveData<Boolean> canPurchase = new MediatorLiveData<>();

        LiveData<ProductDetails> skuDetailsLiveData = skuDetailsLiveDataMap.get(sku);
        LiveData<SkuState> skuStateLiveData = skuStateMap.get(sku);

        // Sets an initial value right away; the two sources below then recompute it whenever
        // either one changes.
        canPurchaseFromSkuDetailsAndPurchaseLiveData(canPurchase, skuDetailsLiveData, skuStateLiveData);
        canPurchase.addSource(skuDetailsLiveData, skuDetails -> canPurchaseFromSkuDetailsAndPurchaseLiveData(canPurchase, skuDetailsLiveData, skuStateLiveData));
        canPurchase.addSource(skuStateLiveData, skuState -> canPurchaseFromSkuDetailsAndPurchaseLiveData(canPurchase, skuDetailsLiveData, skuStateLiveData));
        return canPurchase;
    }

    /**
     * Exposed read-only so that only this class changes the flow flag.
     */
    public LiveData<Boolean> getBillingFlowInProcess() {
        return billingFlowInProcess;
    }
    public LiveData<Boolean> getBillingFlowInOk() {
        return billingFlowInOk;
    }

    /**
     * Maps the in-app details to the product name, or to an empty string while the details are
     * missing.
     */
    public final LiveData<String> getSkuTitle(String key) {
        LiveData<ProductDetails> productDetailsLiveData = skuDetailsLiveDataMap.get(key);
        return Transformations.map(productDetailsLiveData, new Function<ProductDetails, String>() {
            @Override
            public String apply(ProductDetails input) {
                return input == null ? "" : input.getName();
            }
        }::apply);
    }

    /**
     * Same mapping as getSkuTitle but for the product description.
     */
    public final LiveData<String> getSkuDescription(String key) {
        LiveData<ProductDetails> productDetailsLiveData = skuDetailsLiveDataMap.get(key);
        return Transformations.map(productDetailsLiveData, new Function<ProductDetails, String>() {
            @Override
            public String apply(ProductDetails input) {
                return input == null ? "" : input.getDescription();
            }
        }::apply);
    }

    /**
     * Observers get purchases posted by processPurchaseList that are ready for delivery.
     */
    public final LiveData<Purchase> observeNewPurchases() {
        return newPurchase;
    }


    /**
     * Observers get purchases whose consume or acknowledge succeeded.
     */
    public final LiveData<Purchase> observeConsumedPurchases() {
        return purchaseConsumed;
    }

    /**
     * Shared static text added as the path field to every purchase-update log; any code can change
     * it, and the default is "main".
     */
    public static String observePath = "main";

}

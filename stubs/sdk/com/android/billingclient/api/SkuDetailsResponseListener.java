// Stand-in for Google Play Billing's SkuDetailsResponseListener (com.android.billingclient:billing).
package com.android.billingclient.api;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, java.util.List<SkuDetails> skuDetailsList);
}

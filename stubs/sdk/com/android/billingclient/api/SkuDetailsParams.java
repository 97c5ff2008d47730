// Stand-in for Google Play Billing's SkuDetailsParams (com.android.billingclient:billing).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
    final String skuType;
    final List<String> skus;

    private SkuDetailsParams(String skuType, List<String> skus) {
        this.skuType = skuType;
        this.skus = skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String skuType;
        private List<String> skus;

        public Builder setType(String type) {
            this.skuType = type;
            return this;
        }

        public Builder setSkusList(List<String> skusList) {
            this.skus = new ArrayList<>(skusList);
            return this;
        }

        public SkuDetailsParams build() {
            if (skuType == null) throw new IllegalArgumentException("SKU type must be set");
            if (skus == null) throw new IllegalArgumentException("SKU list must be set");
            return new SkuDetailsParams(skuType, skus);
        }
    }
}

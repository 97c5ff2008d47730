// Stand-in for the AppLovin SDK's MaxNativeAdViewBinder (com.applovin:applovin-sdk).
package com.applovin.mediation.nativeAds;

public final class MaxNativeAdViewBinder {
    final int layoutResourceId;
    final int titleTextViewId;

    private MaxNativeAdViewBinder(Builder builder) {
        this.layoutResourceId = builder.layoutResourceId;
        this.titleTextViewId = builder.titleTextViewId;
    }

    public static final class Builder {
        private final int layoutResourceId;
        private int titleTextViewId;

        public Builder(int layoutResourceId) {
            this.layoutResourceId = layoutResourceId;
        }

        public Builder setTitleTextViewId(int id) {
            this.titleTextViewId = id;
            return this;
        }

        /**
         * This setter and the ones below it drop their id, while the SDK's binder keeps each one
         * for the view to fill; only the title id is kept here.
         */
        public Builder setBodyTextViewId(int id) {
            return this;
        }

        public Builder setStarRatingContentViewGroupId(int id) {
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            return this;
        }

        public Builder setIconImageViewId(int id) {
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}

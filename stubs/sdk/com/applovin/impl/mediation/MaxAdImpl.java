// Stand-in for the AppLovin SDK's loaded-ad object behind MaxAd (com.applovin:applovin-sdk): an ad the
// stand-in "loaded" without any network, served by AppLovin itself.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;

public final class MaxAdImpl implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private String placement;

    public MaxAdImpl(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    /** The SDK's default reward (empty label, amount 0): the ad unit has no reward configured here. */
    public MaxReward reward() {
        return new MaxReward() {
            @Override
            public String getLabel() {
                return "";
            }

            @Override
            public int getAmount() {
                return 0;
            }
        };
    }

    @Override
    public String toString() {
        return "MaxAd{adUnitId=" + adUnitId + ", format=" + format.getLabel() + ", placement=" + placement + "}";
    }
}

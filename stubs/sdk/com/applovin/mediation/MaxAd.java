// Stand-in for the AppLovin SDK's MaxAd (com.applovin:applovin-sdk).
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    String getPlacement();
}

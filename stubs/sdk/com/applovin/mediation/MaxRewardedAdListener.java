// Stand-in for the AppLovin SDK's MaxRewardedAdListener (com.applovin:applovin-sdk).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}

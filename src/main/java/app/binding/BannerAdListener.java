/*
 * Reports a banner ad's lifecycle to the tracking service: loaded, displayed, clicked, hidden and
 * load-failed events each upload the same source class, network, placement and format labels,
 * differing only in the event name. Only a load failure carries detail, the error message; every
 * other event sends an empty string.
 */
package app.binding;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public final class BannerAdListener implements MaxAdViewAdListener {

    /**
     * Expand, collapse and display-failure callbacks are empty, so those events are never
     * reported.
     */
    @Override
    public final void onAdExpanded(@NonNull MaxAd ad) {

    }

    @Override
    public final void onAdCollapsed(@NonNull MaxAd ad) {

    }

    @Override
    public final void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {

    }

    @Override
    public final void onAdLoaded(@NonNull MaxAd maxAd) {
        TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class, "applovin", "banner_profile",
                "banner","ad_load_complete","");
    }

    @Override
    public final void onAdHidden(@NonNull MaxAd maxAd) {
        // A hidden banner is reported under the event name ad_complete_show.
        TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class, "applovin","banner_profile",
                "banner", "ad_complete_show","");
    }

    @Override
    public final void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class,"applovin","banner_profile",
                "banner","ad_load_failed",error.getMessage());
    }

    @Override
    public final void onAdDisplayed(@NonNull MaxAd maxAd) {
        TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class, "applovin", "banner_profile",
                "banner",  "ad_show","");
    }

    @Override
    public final void onAdClicked(@NonNull MaxAd maxAd) {
        TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class, "applovin", "banner_profile",
                "banner", "ad_clicked","");
    }

}

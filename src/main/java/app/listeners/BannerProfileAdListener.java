/*
 * Reports events of the profile banner ad to the tracker. Clicks, load success, load failure,
 * display and hide each send one event tagged with network "applovin", placement "banner_profile"
 * and format "banner". Expand, collapse and display failure send nothing. Every event is
 * attributed to ProfileFragment.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.melmelor.lereader.ui.fragment.ProfileFragment;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public final class BannerProfileAdListener implements MaxAdViewAdListener {
    @Override
    public final void onAdExpanded(@NonNull MaxAd ad) {
    }

    @Override
    public final void onAdCollapsed(@NonNull MaxAd ad) {
    }

    @Override
    public final void onAdClicked(@NonNull MaxAd ad) {
        TrackerServices.getInstance().uploadAdMsg(ProfileFragment.class, "applovin", "banner_profile", "banner", "ad_clicked", "");
    }

    @Override
    public final void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        // Only the load-failure event carries detail, the error message; every other event passes
        // an empty string.
        TrackerServices.getInstance().uploadAdMsg(ProfileFragment.class, "applovin", "banner_profile", "banner", "ad_load_failed", error.getMessage());
    }

    @Override
    public final void onAdLoaded(@NonNull MaxAd ad) {
        TrackerServices.getInstance().uploadAdMsg(ProfileFragment.class, "applovin", "banner_profile", "banner", "ad_load_complete", "");
    }

    @Override
    public final void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
    }

    @Override
    public final void onAdDisplayed(@NonNull MaxAd ad) {
        TrackerServices.getInstance().uploadAdMsg(ProfileFragment.class, "applovin", "banner_profile", "banner", "ad_show", "");
    }

    @Override
    public final void onAdHidden(@NonNull MaxAd ad) {
        // Hiding the banner is reported as ad_complete_show, closing the ad_show event sent from
        // onAdDisplayed.
        TrackerServices.getInstance().uploadAdMsg(ProfileFragment.class, "applovin", "banner_profile", "banner", "ad_complete_show", "");
    }
}

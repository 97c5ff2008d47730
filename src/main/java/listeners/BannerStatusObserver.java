package listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.bean.BannerStatus;

/**
 * Ad settings reaching the profile page: the banner switch is written to the ad log, where the
 * profile's banner start and stop are logged too.
 */
public final class BannerStatusObserver implements Observer<BannerStatus> {
    @Override
    public void onChanged(BannerStatus status) {
        if (status != null) {
            Log.d("ad_action_log", "profile banner " + (status.getBannerAd() == 1 ? "on" : "off"));
        }
    }
}

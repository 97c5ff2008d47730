package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import app.observer.SplashAdListTypeToken;
import app.observer.ViewModelObserver3;

import com.appsflyer.deeplink.DeepLinkResult;
import com.google.gson.Gson;
import com.melmelor.lereader.bean.BannerStatus;
import com.melmelor.lereader.bean.SplashAdBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Process-wide view model, created once by App with the application as its store owner. It holds
 * the state shared by every screen: the banner/ad switches, the install referrer URL and the
 * cached splash ads.
 */
public class AppViewModel extends BaseViewModel {

    /** Lives as long as the process; App launches the install referrer check in it. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    /** Install referrer URL, written by InstallReferrerCheck; null until the check reports. */
    public String cachedValue;

    /** Ad switches from open_ad; screens wait for the first value before inserting ads. */
    public final MutableLiveData<BannerStatus> bannerStatusData = new MutableLiveData<>();

    /** A book id whose state changed elsewhere (detail page), for open web pages to refresh. */
    public final SingleLiveEvent<Integer> statusEvent = new SingleLiveEvent<>();

    /** Set when the reader is left through the "add to shelf" prompt. */
    public final SingleLiveEvent<Boolean> successEvent = new SingleLiveEvent<>();

    /** AppsFlyer deep link result (DeepLinkHandler); the main screen's attribution observes it. */
    public final MutableLiveData<DeepLinkResult> deepLinkEvent = new MutableLiveData<>();

    /** Conversion data, kept only when no deep link was found (AttributionListener). */
    public final MutableLiveData<Map<String, Object>> trackingEvent = new MutableLiveData<>();

    /** Loads the ad switches once the main screen is up. */
    public final void loadAppData() {
        RetrofitService.getInstance().openAd().subscribe(new ViewModelObserver3(this, 0));
    }

    /**
     * Refreshes the cached splash ads. Ads already cached keep the time they were last shown, so
     * SplashActivityViewModel can still rotate them.
     */
    public final void loadSplashAds() {
        RetrofitService.getInstance().getAdAllUrl().subscribe(new HttpObserver<List<SplashAdBean>>() {
            @Override
            public void addDispose(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onRequestSuccess(List<SplashAdBean> ads) {
                if (ads == null) {
                    return;
                }
                List<SplashAdBean> cached = new Gson().fromJson(SPUtils.getInstance().getString("splash_ads"),
                        new SplashAdListTypeToken().getType());
                if (CollectionUtils.isNotEmpty(cached)) {
                    for (SplashAdBean ad : ads) {
                        for (SplashAdBean old : cached) {
                            if (old.getId() == ad.getId()) {
                                ad.setDisplayTime(old.getDisplayTime());
                                break;
                            }
                        }
                    }
                }
                SPUtils.getInstance().put("splash_ads", new Gson().toJson(ads));
            }
        });
    }

    /** Reloads the signed-in user into the disk cache that every screen reads. */
    public final void refreshUserInfo() {
        RetrofitService.getInstance().getUserInfo().subscribe(new HttpObserver<User>() {
            @Override
            public void addDispose(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onRequestSuccess(User user) {
                if (user != null) {
                    User.saveDiskCache(user);
                }
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        CoroutineScopeKt.cancel(scope, null);
    }
}

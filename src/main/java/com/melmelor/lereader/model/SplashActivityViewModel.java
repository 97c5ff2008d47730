/*
 * Drives the launch screen: checkLoginState reads the stored token and chooses one of three paths:
 * log in again as a guest, log in again with the stored third-party account, or go straight to
 * requestSplash. requestSplash picks one cached ad whose time window covers the current second and
 * publishes it through showTimeLive and splashAdLive. It then starts a one-second countdown,
 * stamps and re-saves the ad list, and reports the display. When there is nothing to show, it
 * fires splashFinishEvent instead. The third-party path always ends in requestSplash through
 * doFinally, whatever the login outcome. isActionNoSplash must be set before requestSplash runs in
 * order to skip the ad.
 */
package com.melmelor.lereader.model;

import io.reactivex.rxjava3.core.Observable;

import app.observer.CountdownPredicate;
import app.observer.ModelTaskObserver;
import app.observer.MultiListener;
import app.observer.NoopHttpObserver;
import app.observer.OrderingComparator;
import app.observer.SplashAdListTypeToken;
import app.observer.SplashCountdownConsumer;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.JWTBean;
import com.melmelor.lereader.bean.SplashAdBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.ui.activity.SplashActivity;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.rsa.Base64Utils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class SplashActivityViewModel extends BaseViewModel {
    /**
     * Seconds the chosen ad should stay up, taken from its showTime and posted before the
     * countdown starts.
     */
    public final MutableLiveData<Integer> showTimeLive = new MutableLiveData<>();
    public final MutableLiveData<SplashAdBean> splashAdLive = new MutableLiveData<>();
    /**
     * Fired with null each time requestSplash has nothing to show, so the screen can move on
     * without an ad.
     */
    public final SingleLiveEvent<Boolean> splashFinishEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> navigateEvent = new SingleLiveEvent<>();
    // 为 true 时不再展示开屏广告
    public boolean isActionNoSplash = false;

    // 请求游客登录
    public final void requestGuestLogin() {
        HashMap<String, String> params = new HashMap<>();
        // The stored has_no_adid int, 0 when absent, is sent as its decimal string; for example 1
        // becomes "1".
        params.put("no_idfa", SPUtils.getInstance().getInt("has_no_adid", 0) + "");
        // The request runs on the io scheduler and its result is delivered on the main thread to
        // ModelTaskObserver, built with this view model and code 10.
        RetrofitService.getInstance().guestLogin(params)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ModelTaskObserver(this, 10));
    }

    /**
     * 检查本地token：
     * 没有token时发起游客登录；
     * token距过期不足一小时时重新登录；
     * 否则请求开屏
     */
    public final void checkLoginState() {
        String token = User.getApiToken();
        //本地没有token，发起游客登录
        if (StringUtils.isEmpty(token)) {
            // Sets the app-wide isGuestLaunch flag only on this no-token path; the other paths
            // leave it unchanged.
            App.isGuestLaunch = true;
            requestGuestLogin();
        } else {
            //判断当前本地缓存当中的token是否超时
            try {
                // A JWT has three dot-separated parts, and the second is the Base64 payload
                // carrying the expiry in seconds. A token without a dot makes split[1] throw, and
                // any parse failure lands in the catch below.
                String[] split = token.split("\\.");
                String body = new String(Base64Utils.decode(split[1]));
                JWTBean jwtBean = GsonUtils.fromJson(body, JWTBean.class);
                // Seconds are scaled to milliseconds so they compare with currentTimeMillis; the
                // 1000L literal makes the product a long.
                long expTime = jwtBean.getExpireTime() * 1000L;
                long currentTime = System.currentTimeMillis();
                //token即将过期（不足一小时），重新登录
                if ((expTime - currentTime) < (long) 60 * 60 * 1000) {
                    // Example: with 30 minutes left the gap is 1,800,000 ms, which is under the
                    // 3,600,000 ms limit, so login is redone. An already expired token gives a
                    // negative gap and takes the same branch.
                    User user = User.getDiskCache();
                    if (User.isGuest()) {
                        requestGuestLogin();
                    } else {// 非游客，重新发起三方登录
                        // The stored user record is passed on so the third-party id that matches
                        // its login style can be sent again.
                        loginThirdParty(user);
                    }
                } else {
                    //token没有超时，继续当前流程
                    requestSplash();
                }
            } catch (Exception e) {
                // A failure while reading the token, such as a missing payload part or unparsable
                // JSON, is treated like a valid token, and the splash flow continues.
                requestSplash();
            }
        }
    }

    /**
     * 请求开屏（读取本地缓存的广告列表）
     */
    public final void requestSplash() {
        Log.d("splash", "requestSplash isActionNoSplash:" + isActionNoSplash);

        // 检查开屏有效性
        // 已不展示开屏或 time_first_launch 未设置时，直接结束闪屏页面
        if (isActionNoSplash || !SPUtils.getInstance().getBoolean("time_first_launch")) {
            // Posting null ends the screen; postValue also works off the main thread, as when this
            // is reached from loginThirdParty's doFinally.
            splashFinishEvent.postValue(null);
            return;
        }

        // 读取本地缓存的广告列表
        String imgStr = SPUtils.getInstance().getString("splash_ads");

        /* String转为广告列表 */
        ArrayList<SplashAdBean> splashAds = new Gson().fromJson(imgStr, new SplashAdListTypeToken().getType());
        // Covers both a cache that could not be parsed into a list and a stored empty list.
        if (CollectionUtils.isEmpty(splashAds)) {
            splashFinishEvent.postValue(null);
            return;
        }

        /* 遍历广告，找出符合当前时间并启用中的广告 */
        // 保存符合时间段内的广告
        ArrayList<SplashAdBean> adList = new ArrayList<>();
        // currentTimeMillis() 返回时间戳包含毫秒，先转为秒
        long currentTime = System.currentTimeMillis() / 1000;
        // 记录下标
        int index = -1;
        // index counts every cached ad, not only the matching ones, so tempIndex points back into
        // splashAds for the write-back below.
        for (SplashAdBean splashAd : splashAds) {
            ++index;

            // 满足：有效时间段 and 是否显示开屏
            if (splashAd.getStartTime() < currentTime
                    && splashAd.getEndTime() > currentTime
                    && splashAd.getShowTime() > 0) {
                // Reached only when start < now < end in seconds, so an ad starting or ending
                // exactly this second is skipped; showTime must also be positive.
                splashAd.setTempIndex(index);
                adList.add(splashAd);
            }
        }

        // 当前时间段没有开屏，直接结束
        if (CollectionUtils.isEmpty(adList)) {
            splashFinishEvent.postValue(null);
            return;
        }

        // 排序
        Collections.sort(adList, new OrderingComparator(0));

        // 取排序后的第一个广告
        SplashAdBean bestAd = adList.get(0);
        // 显示广告
        showTimeLive.postValue(bestAd.getShowTime());
        splashAdLive.postValue(bestAd);

        /* 开屏倒计时 */
        int showTime = bestAd.getShowTime();
        // interval emits 0, 1, 2 and so on, with the first tick at once. The take-while predicate
        // built from showTime decides when ticks stop, and each tick goes to the countdown
        // consumer.
        Observable<Long> interval = Observable.interval(0L, 1L, TimeUnit.SECONDS);
        // The subscribe hook receives this view model with code 6 before ticking starts, and ticks
        // are moved to the main thread for the consumer.
        Observable<Long> observedInterval = interval.doOnSubscribe(new MultiListener(this, 6)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        Observable<Long> countdown = observedInterval.takeWhile(new CountdownPredicate(showTime));
        countdown.subscribe(new SplashCountdownConsumer(this, showTime));

        // 记录展示时间
        bestAd.setDisplayTime(currentTime);
        // Writes the stamped ad back at its original position, so the re-saved list keeps every
        // ad, including those that did not match.
        splashAds.set(bestAd.getTempIndex(), bestAd);

        // 上传开屏广告显示状态
        int splashAdId = bestAd.getId();

        // The display report's response is ignored through a no-op observer.
        RetrofitService.getInstance().uploadSplashAd(String.valueOf(splashAdId))
                .subscribe(new NoopHttpObserver());

        // 保存修改后的广告列表
        String saveAds = new Gson().toJson(splashAds);
        // Persists the updated list under the same splash_ads key it was read from, so the next
        // launch sees the new display time.
        SPUtils.getInstance().put("splash_ads", saveAds);

        //开屏广告数据上报
        HashMap<String, Object> params = new HashMap<>();
        params.put("splash_id", bestAd.getId());
        TrackerServices.getInstance().display(SplashActivity.class, params);
    }

    /**
     * 三方登录，结束后请求开屏
     */
    public final void loginThirdParty(User user) {
        HashMap<String, String> priParam = new HashMap<>();
        int typeId;
        // The login style picks the type id and third id. The first named style sends 1 with its
        // stored id, and the second sends 2 with its own id. Any other style still sends 2, with
        // an empty third id.
        if ("google".equals(user.getLoginStyle())) {//google账号登录
            typeId = 1;
            priParam.put("third_id", user.getGoogleId());
        } else if ("facebook".equals(user.getLoginStyle())) {//facebook账号登录
            typeId = 2;
            priParam.put("third_id", user.getFacebookId());
        } else {
            typeId = 2;
            priParam.put("third_id", "");
        }
        // doFinally sits upstream of observeOn, so requestSplash runs once the request ends in
        // success, error or disposal, possibly off the main thread.
        RetrofitService.getInstance()
                .thirdLogin(priParam, typeId)
                .doFinally(() -> requestSplash())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver() {
                    @Override
                    public void onRequestSuccess(Object data) {
                        // The response is read as a JSON string whose token field replaces the
                        // cached token.
                        JsonObject jsonObject = GsonUtils.fromJson((String) data, JsonObject.class);
                        String token = jsonObject.get("token").getAsString();
                        User.saveDiskCacheWithToken(token);
                    }

                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable disposable) {
                        // Registers the request with the view model's disposables.
                        addDisposable(disposable);
                    }
                });
    }
}

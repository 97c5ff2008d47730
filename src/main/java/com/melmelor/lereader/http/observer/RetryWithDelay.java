/*
 * Retry handler whose signature fits Flowable.retryWhen. A TokenInvalidException carries a new
 * token, which is saved before a delayed retry. A TokenRefreshException starts a guest or account
 * login, and a static flag lets only one such login run across all instances while the others wait
 * and retry. Any other error, or any error past the limit, is passed on and ends the chain. Each
 * login flow stores the returned token in doOnNext before its emission triggers the retry.
 */
package com.melmelor.lereader.http.observer;

import android.util.Log;

import com.google.gson.JsonObject;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.DataResult;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.TokenInvalidException;
import com.melmelor.lereader.http.TokenRefreshException;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.SPUtils;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.core.Scheduler;

import org.reactivestreams.Publisher;

public class RetryWithDelay implements Function<Flowable<? extends Throwable>, Publisher<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts every error this instance handles, of any type, and is never reset, so the limit
     * covers the whole life of the instance.
     */
    private int retryCount;
    /**
     * Static, so shared by every RetryWithDelay; true while a login started by any of them runs,
     * and cleared in that login's doFinally.
     */
    private static final AtomicBoolean isProcessingRefreshToken = new AtomicBoolean(false);

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    /**
     * Under retryWhen each item the returned Publisher emits resubscribes upstream, and an error
     * ends the retries; flatMap handles each error as it arrives.
     */
    @Override
    public Publisher<?> apply(Flowable<? extends Throwable> attempts) {

        return attempts.flatMap(new Function<Throwable, Publisher<?>>() {
            @Override
            public Publisher<?> apply(Throwable throwable) {

                boolean isNeedRetryError = throwable instanceof TokenInvalidException;
                boolean isNeedRefreshToken = throwable instanceof TokenRefreshException;
                // With maxRetries 3, errors one to three are handled below and the fourth is
                // passed on, whatever its type.
                if (++retryCount > maxRetries) {
                    // give up and pass the error on
                    Objects.requireNonNull(throwable, "throwable is null");
                    return Flowable.error(throwable);
                }

                if (isNeedRetryError) {
                    // The exception's data must be a JSON object with a token field; the timer
                    // then emits 0 once after retryDelayMillis, which triggers the retry.
                    User.saveDiskCacheWithToken(GsonUtils.fromJson(((TokenInvalidException) throwable).getData(), JsonObject.class).get("token").getAsString());
                    return Flowable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                if (isNeedRefreshToken) { //isNeedRefreshToken表示token过期
                    // Only the caller that switches the flag from false to true runs the login
                    // below.
                    if (!isProcessingRefreshToken.compareAndSet(false, true)) {
                        // another refresh is already running: retry after the delay
                        Flowable<Boolean> retrySignal = Flowable.just(Boolean.TRUE);
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // Emits one TRUE after retryDelayMillis, a negative value clamped to 0, so
                        // this subscription retries without waiting for the running login.
                        return retrySignal.delay(Math.max(0L, retryDelayMillis), unit, scheduler);
                    }
                    return login();
                }
                Objects.requireNonNull(throwable, "throwable is null");
                return Flowable.error(throwable);
            }
        });
    }

    /**
     * 登录
     */
    private Publisher<?> login() {
        // Guest users log in as guests; others go through accountLogin, which can still fall back
        // to guest login.
        if (User.isGuest()) {
            return guestLogin();
        }
        return accountLogin();
    }

    /**
     * 游客登录
     */
    private Publisher<?> guestLogin() {
        Log.d("retry", "guset_login");
        final HashMap<String, String> params = new HashMap<>();
        int hasNoAdid = SPUtils.getInstance().getInt("has_no_adid", 0);
        params.put("no_idfa", hasNoAdid + "");
        // Waits one second, then calls the guest login API and converts its result to a Flowable
        // with buffering backpressure.
        Flowable<DataResult<String>> loginFlowable = Flowable.timer(1000, TimeUnit.MILLISECONDS)
                .flatMap(new Function<Long, Publisher<DataResult<String>>>() {
                    @Override
                    public Publisher<DataResult<String>> apply(Long aLong) throws Throwable {
                        return RetrofitService.getInstance().guestLogin(params).toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER);
                    }
                });
        Consumer<DataResult<String>> saveToken = RetryWithDelay::saveLoginToken;
        return loginFlowable.doOnNext(saveToken).doFinally(new Action() {
            @Override
            public void run() throws Throwable {
                // Clears the shared flag whether the login completes, fails or is cancelled, so a
                // later refresh can start a new login.
                isProcessingRefreshToken.set(false);
            }
        });
    }

    /**
     * 从api那取回token
     *
     * @param response 从api请求得到的数据结构
     */
    private static void saveLoginToken(DataResult response) throws Throwable {
        // Expects data as JSON text, as the factory's DataResult<String> reader produces; a null
        // parse result saves nothing.
        JsonObject jsonObject = GsonUtils.fromJson((String) response.getData(), JsonObject.class);
        if (jsonObject == null) return;
        User.saveDiskCacheWithToken(jsonObject.get("token").getAsString());
    }    /**
     * 第三方登录
     */
    private Publisher<?> accountLogin() {
        // Tourist accounts reuse guest login. google sends the Google id with type 1, facebook the
        // Facebook id with type 2, and any other style an empty third_id with type 2.
        Log.d("retry", "account_login");
        User user = User.getDiskCache();
        if("tourist".equals(user.getLoginStyle())){
            return guestLogin();
        }
        final HashMap<String, String> params = new HashMap<>();
       int type = 2;
        String loginStyle = user.getLoginStyle();
        String thirdId = "";
        if("google".equals(loginStyle)){
            thirdId = user.getGoogleId();
            type = 1;
        }else if("facebook".equals(loginStyle)){
            thirdId = user.getFacebookId();
            type = 2;
        }
        params.put("nick_name", user.getNickname());
        params.put("third_id", thirdId);

        Flowable<String> loginFlowable = Flowable.timer(1000, TimeUnit.MILLISECONDS)
                .flatMap(new AccountLoginFun3(params,type));
        Consumer<String> saveToken = new Consumer<String>() {
            @Override
            public void accept(String o) throws Throwable {
                JsonObject jsonObject = GsonUtils.fromJson(o, JsonObject.class);
                if (jsonObject == null) return;
                User.saveDiskCacheWithToken(jsonObject.get("token").getAsString());
            }
        };
        return loginFlowable.doOnNext(saveToken).doFinally(new Action() {
            @Override
            public void run() throws Throwable {
                isProcessingRefreshToken.set(false);
            }
        });
    }


    /**
     * Keeps params and type so the delayed timer tick can call the third-party login API; the tick
     * value is ignored.
     */
    private class AccountLoginFun3 implements Function<Long, Publisher<String>> {
        HashMap<String, String> params;
        int type;

        public AccountLoginFun3(HashMap<String, String> params, int type) {
            this.params = params;
            this.type = type;
        }

        @Override
        public Publisher<String> apply(Long aLong) throws Throwable {
            return RetrofitService.getInstance().thirdLogin(params, type).toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER);
        }
    }
}

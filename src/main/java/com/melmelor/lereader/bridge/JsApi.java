/*
 * Exposes native functions to page script through methods marked @JavascriptInterface. Most
 * asynchronous methods turn the script's argument into a string and parse it with Gson. They then
 * either act locally (toast, tracking, environment and user info, encryption) and complete the
 * CompletionHandler, or pass the parsed value to the JSApiCallback held from construction, which
 * then owns completing the handler. Most local methods report through JsResultBuild envelopes:
 * code 0 on success and -1 on a caught exception. testAsyn and decryptData complete with plain
 * strings instead.
 */
package com.melmelor.lereader.bridge;

import app.locale.LocaleUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.JsLog;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.bean.UserWebBean;
import com.melmelor.lereader.bean.WebInfoBean;
import com.melmelor.lereader.http.CommonParamsInterceptor;
import com.melmelor.lereader.http.HostType;
import com.melmelor.lereader.util.AESCrypt;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class JsApi {
    private Context context;
    /**
     * May be null. The delegating methods then skip the call, and the handler they received is
     * never completed.
     */
    private JSApiCallback callback;

    public JsApi(Context context, JSApiCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @JavascriptInterface
    public String synLogin(Object data) {
        return "";
    }


    @JavascriptInterface
    public String synCharge(Object data) {
        return "";
    }

    @JavascriptInterface
    public String synOpenVip(Object data) {
        Bundle bundle = new Bundle();
        bundle.putString("value", "year");
        return "";
    }

    @JavascriptInterface
    public void synCurrencyDetail(Object data) {

    }

    @JavascriptInterface
    public String synOpenBook(Object data) {
        return "";
    }


    /**
     * 回显调用参数，用于测试异步回调
     */
    @JavascriptInterface
    public void testAsyn(Object data, CompletionHandler<String> handler) {
        // Example: data "hi" completes the handler with "hi [ asyn call]".
        String text = data + " [ asyn call]";
        handler.complete(text);
    }



    @JavascriptInterface
    public void synActivityCharge(Object data, CompletionHandler<JsResult> handler) {
        // There is no try block here, so malformed JSON or a null data throws out of the method
        // instead of completing the handler.
        JsonObject jsonObject = GsonUtils.fromJson(data.toString(), JsonObject.class);
        if (callback != null)
            callback.jsCharge(jsonObject, handler);
    }

    /**
     * 跳转到特定页面，交由 appRouter 处理
     */
    @JavascriptInterface
    public void synAppRouter(Object data, CompletionHandler<String> handler) {
        // Gson fills target, payload and pageCover from the JSON. The callback decides where to go
        // and completes the handler.
        AppRouterData routerData = GsonUtils.fromJson(data.toString(), AppRouterData.class);
        if (callback != null)
            callback.appRouter(routerData, handler);
    }

    @JavascriptInterface
    public void setNavgationTitle(Object data, CompletionHandler<JsResult> handler) {

    }


    @JavascriptInterface
    public void appCustomModal(Object data, CompletionHandler<String> handler) {
        JsonObject jsonObject = GsonUtils.fromJson(data.toString(), JsonObject.class);
        if (callback != null)
            callback.dialogRouter(jsonObject, handler);

    }


    @JavascriptInterface
    public void appToast(Object data, CompletionHandler<JsResult> handler) {
        try {
            // A missing message key makes getAsJsonPrimitive return null. The resulting
            // NullPointerException lands in the catch below as a -1 failure.
            String message = GsonUtils.fromJson(data.toString(), JsonObject.class).getAsJsonPrimitive("message").getAsString();
            // An empty message shows no toast but still reports success.
            if (!TextUtils.isEmpty(message))
                ToastUtils.showShort(message);
            handler.complete(JsResultBuild.getSuccessResult(Utils.getApp().getString(R.string.req_success), null));
        } catch (Exception e) {
            handler.complete(JsResultBuild.getFailResult(-1, e.getMessage()));
        }

    }

    /**
     * 埋点上报
     */
    @JavascriptInterface
    public void trackerLog(Object data, CompletionHandler<JsResult> handler) {
        try {
            JsLog jsLog = GsonUtils.fromJson(data.toString(), JsLog.class);
            // Only these four fields of the parsed log reach the tracker. Any exception, including
            // a parse failure, becomes a -1 result.
            TrackerServices.getInstance().webLog(jsLog.getEvent_name(), jsLog.getTarget_page(), jsLog.getCurrent_page(), jsLog.getAction_params());
            handler.complete(JsResultBuild.getSuccessResult("success", null));
        } catch (Exception e) {
            handler.complete(JsResultBuild.getFailResult(-1, e.getMessage()));
        }
    }

    /**
     * 获取环境信息
     */
    @JavascriptInterface
    public void envInfo(Object data, CompletionHandler<JsResult> handler) {
        // The script argument is ignored. Only the base API host and the stored language vary at
        // runtime; the other fields are fixed values.
        WebInfoBean infoBean = new WebInfoBean();
        infoBean.setApiVersion("3.9.5");
        infoBean.setPackageName("com.melmelor.lereader");
        infoBean.setVersionName("2.13.0");
        infoBean.setVersionCode(168);
        infoBean.setBaseApi(HostType.getHostUrl());
        infoBean.setLanguage(LocaleUtils.getStoredLanguage());
        handler.complete(JsResultBuild.getSuccessResult("success", infoBean));
    }

    /**
     * fetch user
     */
    @JavascriptInterface
    public void fetchUserInfo(Object data, CompletionHandler<JsResult> handler) {
        // There is no catch here, so if the disk cache yields no user, the call throws before the
        // handler completes.
        User user = User.getDiskCache();
        UserWebBean userWebBean = new UserWebBean();
        userWebBean.setAvatar(user.getAvatar());
        userWebBean.setId(user.getId());
        userWebBean.setNickname(user.getNickname());
        userWebBean.setBalance(user.getBalance());
        userWebBean.setVoucher(user.getVoucher());
        userWebBean.setLoginStyle(user.getLoginStyle());
        // The token comes from User.getApiToken rather than from the cached user object.
        userWebBean.setToken(User.getApiToken());
        handler.complete(JsResultBuild.getSuccessResult("success", userWebBean));
    }

    /**
     * decryptData
     */
    @JavascriptInterface
    public void decryptData(Object data, CompletionHandler<String> handler) {
        try {
            // Any failure completes with an empty string, so script sees the same value for a
            // failed decryption and for an empty plaintext.
            String text = AESCrypt.decrypt(data.toString());
            handler.complete(text);
        } catch (Exception e) {
            handler.complete("");
        }
    }

    /**
     * encryptData
     */
    @JavascriptInterface
    public void encryptData(Object data, CompletionHandler<JsResult> handler) {
        try {
            HashMap<String, String> oo = GsonUtils.fromJson(data.toString(), HashMap.class);
            // Order matters. The secret is computed from the caller's fields alone and then stored
            // under sign, so generateSign works over those fields plus the secret.
            String apiSecret = CommonParamsInterceptor.generateApiSecret(oo);
            oo.put("sign", apiSecret);
            String text = CommonParamsInterceptor.generateSign(oo);
            // The signed string travels in the data field of a success result.
            handler.complete(JsResultBuild.getSuccessResult("success", text));
        } catch (Exception e) {
            handler.complete(JsResultBuild.getFailResult(-1, e.getMessage()));
        }
    }


    /**
     * Target type for the synAppRouter JSON; pageCover stays false when the JSON omits it.
     */
    public class AppRouterData implements Serializable {

        private static final long serialVersionUID = 6071856962911292821L;
        String target;
        Map<String, Object> payload;
        boolean pageCover = false;

        public Map<String, Object> getPayload() {
            return payload;
        }

        public String getTarget() {
            return target;
        }

        public boolean isPageCover() {
            return pageCover;
        }

        public void setPageCover(boolean pageCover) {
            this.pageCover = pageCover;
        }

        public void setPayload(Map<String, Object> payload) {
            this.payload = payload;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }
    /**
     * Host-side actions that the bridge delegates. Each method defaults to doing nothing, so an
     * implementer that skips one leaves that method's handler uncompleted.
     */
    public interface JSApiCallback {

        /**
         * 路由跳转
         */
        default void appRouter(AppRouterData data, CompletionHandler<String> handler) {

        }

        /**
         * 自定义弹窗
         */
        default void dialogRouter(JsonObject data, CompletionHandler<String> handler) {

        }

        /**
         * Receives the JSON object from synActivityCharge together with its handler.
         */
        default void jsCharge(JsonObject obj, CompletionHandler<JsResult> handler) {

        }
    }
}

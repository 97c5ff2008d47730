/*
 * Collects build-wide constants: access settings and log store names for a remote logging service,
 * DNS service identifiers, a channel label, and several preference and action key names. As
 * interface fields they are implicitly public, static and final.
 */
package com.melmelor.lereader;

public interface Config {

    String ALIYUN_ACCESSKEY = "YOUR_ALIYUN_ACCESS_KEY";
    String ALIYUN_ACCESSSECRET = "YOUR_ALIYUN_ACCESS_SECRET";
    String ALIYUN_ENDPOINT = "https://cn-hongkong.log.aliyuncs.com";
    String ALIYUN_PROJECT = "YOUR_ALIYUN_PROJECT";
    String ALIYUN_LOGSTORE = "lerader_android";
    String ALIYUN_TRACK_LOGSTORE = "app_track_event_release";
    String ALIYUN_TRACK_LOGSTORE_DISPLAY = "app_track_display_release";

    /**
     * App.onCreate passes this value to AppsFlyerLib.init.
     */
    String APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";


    String HTTPDNS_APPID = "YOUR_HTTPDNS_APP_ID";
    String HTTPDNS_TOKEN = "YOUR_HTTPDNS_TOKEN";
    String HTTPDNS_KEY = "YOUR_HTTPDNS_KEY";
    String HTTPDNS_ID = "YOUR_HTTPDNS_ID";
    String HTTPDNS_KEY_DES = "YOUR_HTTPDNS_DES_KEY";
    String HTTPDNS_ID2 = "YOUR_HTTPDNS_ID2";

    String DEBUG_ENABLE = "debug_enable";

    String UMENG_APPKEY = "YOUR_UMENG_APP_KEY";
    String UMENG_PUSHSECRET = "";
    String UMENG_CHANNEL = "GooglePlay";
    int UMENG_DEVICE_TYPE = 0;

    /**
     * The array reference is fixed, but any caller can still write its three elements.
     */
    int[] ACCOUNT_ID = {0, 0, 0};

    String CACHE_UERINFO = "cache_user_info";
    String GOOGLE_PLAY_ADID = "google_adid";

    String GOOGLE_EMPTY_ADID = "00000000-0000-0000-0000-000000000000";

    String GOOGLE_PUSH_TOKEN = "firebase_token";

    String INTENT_ACTION_ATTRIBUTION_RECEIVED = "action_attribution_received";
}

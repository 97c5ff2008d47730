/*
 * Sends AppsFlyer in-app events for cart, login and third-party login. Each event method builds
 * its own parameter map and passes it through baseParam, which adds the cached user's id before
 * logging against the application context.
 */
package com.melmelor.lereader.util;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.melmelor.lereader.bean.User;

import java.util.HashMap;
import java.util.Map;

public class LogEventUtil {

    /**
     * Adds the customer user id only when a user is cached, then copies the caller's entries over
     * it, so a caller key with the same name wins; a null map yields just the id, or an empty map
     * when no user is cached.
     */
    public static Map<String, Object> baseParam(Map<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();

        if (User.getDiskCache() != null) {
            params.put(AFInAppEventParameterName.CUSTOMER_USER_ID, User.getDiskCache().getId());
        }
        if (map != null)params.putAll(map);
        return params;
    }

    public static void eventLogAddToCart(String oid, String price, String currency) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(AFInAppEventParameterName.ORDER_ID, oid);
        params.put(AFInAppEventParameterName.PRICE, price);
        params.put(AFInAppEventParameterName.CURRENCY, currency);
        AppsFlyerLib.getInstance().logEvent(Utils.getApp(), AFInAppEventType.ADD_TO_CART,baseParam(params));
    }
    public static void eventLogLogin() {
        // Plain login is logged under the COMPLETE_TUTORIAL event type and carries only the base
        // parameters.
        AppsFlyerLib.getInstance().logEvent(Utils.getApp(), AFInAppEventType.COMPLETE_TUTORIAL,baseParam(null));
    }
    public static void eventLogThirdLogin(String method) {
        HashMap<String, Object> params = new HashMap<>();
        // The login method, for example the third-party provider name, goes under the
        // registration-method parameter.
        params.put(AFInAppEventParameterName.REGSITRATION_METHOD, method);
        AppsFlyerLib.getInstance().logEvent(Utils.getApp(), AFInAppEventType.LOGIN,baseParam(params));
    }
}

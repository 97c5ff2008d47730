// Stand-in for AppsFlyer's AFInAppEventParameterName (com.appsflyer:af-android-sdk).
package com.appsflyer;

public interface AFInAppEventParameterName {
    String CUSTOMER_USER_ID = "af_customer_user_id";
    String ORDER_ID = "af_order_id";
    String PRICE = "af_price";
    String CURRENCY = "af_currency";
    String REGSITRATION_METHOD = "af_registration_method";
}

// Stand-in for AppsFlyer's AFInAppEventType (com.appsflyer:af-android-sdk).
package com.appsflyer;

public interface AFInAppEventType {
    String ADD_TO_CART = "af_add_to_cart";
    String COMPLETE_TUTORIAL = "af_tutorial_completion";
    String LOGIN = "af_login";
}

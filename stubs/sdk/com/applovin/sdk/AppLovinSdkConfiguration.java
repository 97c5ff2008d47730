// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration (com.applovin:applovin-sdk).
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    private final String countryCode;

    AppLovinSdkConfiguration(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}

// Stand-in for the AppLovin SDK's MaxError (com.applovin:applovin-sdk).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}

// Stand-in for Firebase Auth's FacebookAuthCredential (com.google.firebase:firebase-auth).
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    private final String accessToken;

    public FacebookAuthCredential(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new IllegalArgumentException("accessToken cannot be empty");
        }
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }

    @Override
    String token() {
        return accessToken;
    }
}

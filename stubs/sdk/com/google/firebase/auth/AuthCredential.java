// Stand-in for Firebase Auth's AuthCredential (com.google.firebase:firebase-auth).
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    /** The provider's token: a Google ID token or a Facebook access token. */
    abstract String token();
}

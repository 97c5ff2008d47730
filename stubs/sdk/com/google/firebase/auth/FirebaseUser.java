// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth): a user made from the
// claims of the provider token it signed in with.
package com.google.firebase.auth;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {
    private final String uid;
    private final UserInfo provider;

    FirebaseUser(String uid, UserInfo provider) {
        this.uid = uid;
        this.provider = provider;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getDisplayName() {
        return provider.getDisplayName();
    }

    @Override
    public Uri getPhotoUrl() {
        return provider.getPhotoUrl();
    }

    @Override
    public String getEmail() {
        return provider.getEmail();
    }

    @Override
    public String getPhoneNumber() {
        return provider.getPhoneNumber();
    }

    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(provider);
    }
}

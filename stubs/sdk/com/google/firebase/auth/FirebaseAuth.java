// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth): signs in with a
// credential whose token was issued by the Google sign-in or Facebook login stand-in (their claims
// name the account); any other token fails as an invalid credential.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Unlike Firebase Auth, which checks the credential with its server and completes later, this
     * decodes the token locally as URL-safe Base64 JSON and returns an already completed Task.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        JSONObject claims;
        try {
            claims = new JSONObject(new String(Base64.decode(credential.token(), Base64.URL_SAFE), StandardCharsets.UTF_8));
        } catch (Exception e) {
            claims = null;
        }
        if (claims == null || !credential.getProvider().equals(claims.optString("provider")) || claims.optString("sub").isEmpty()) {
            return Tasks.forException(new IllegalArgumentException(
                    "The supplied auth credential is malformed or has expired."));
        }
        String providerId = credential.getProvider();
        String sub = claims.optString("sub");
        String email = claims.optString("email", null);
        String name = claims.optString("name", null);
        UserInfo profile = new UserInfo() {
            @Override
            public String getUid() {
                return sub;
            }

            @Override
            public String getProviderId() {
                return providerId;
            }

            @Override
            public String getDisplayName() {
                return name;
            }

            @Override
            public Uri getPhotoUrl() {
                return null;
            }

            @Override
            public String getEmail() {
                return email;
            }

            @Override
            public String getPhoneNumber() {
                return null;
            }
        };
        // Derived locally from provider:sub, so each account keeps one uid.
        String uid = UUID.nameUUIDFromBytes((providerId + ":" + sub).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        FirebaseUser user = new FirebaseUser(uid, profile);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }
}

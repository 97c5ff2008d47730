// Stand-in for Play services auth's GoogleSignIn (com.google.android.gms:play-services-auth): a sign-in
// completes only with an account handed in by the system property google.signin.account
// ("email" or "email;Display Name") or by a test's call to setAccountForSignIn; otherwise it reports
// SIGN_IN_CANCELLED (12501).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignIn {
    private static String handedEmail;
    private static String handedName;
    static GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    /** Test hook: the account the next sign-ins complete with; null email withdraws it. */
    public static synchronized void setAccountForSignIn(String email, String displayName) {
        handedEmail = email;
        handedName = displayName;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = handedEmail;
        String name = handedName;
        String setting = System.getProperty("google.signin.account");
        if (email == null && setting != null && !setting.isEmpty()) {
            String[] parts = setting.split(";", 2);
            email = parts[0];
            name = parts.length > 1 ? parts[1] : null;
        }
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(12501, "Sign in cancelled")));
        }
        String id = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
        String displayName = name != null ? name : email.substring(0, Math.max(email.indexOf('@'), 0));
        String token;
        try {
            String claims = new JSONObject().put("provider", "google.com").put("sub", id)
                    .put("email", email).put("name", displayName).toString();
            token = Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        signedIn = new GoogleSignInAccount(id, email, displayName, token);
        return Tasks.forResult(signedIn);
    }
}

// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login): the Facebook
// activity is not part of this build; when its result is delivered the login succeeds only with an
// account handed in by the system property facebook.login.account ("email" or "email;Name") or by a
// test's call to setAccountForLogin, otherwise it reports cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager {
    private static LoginManager instance;
    private static String handedEmail;
    private static String handedName;

    private AccessToken currentToken;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    /** Test hook: the account the next logins complete with; null email withdraws it. */
    public static synchronized void setAccountForLogin(String email, String name) {
        handedEmail = email;
        handedName = name;
    }

    /** The account handed in, as {email, name}, or null. */
    public static synchronized String[] handedAccount() {
        if (handedEmail != null) return new String[]{handedEmail, handedName};
        String setting = System.getProperty("facebook.login.account");
        if (setting == null || setting.isEmpty()) return null;
        String[] parts = setting.split(";", 2);
        return new String[]{parts[0], parts.length > 1 ? parts[1] : null};
    }

    public void logIn(ActivityResultRegistryOwner owner, CallbackManager callbackManager, Collection<String> permissions) {
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        Intent intent = new Intent().setClassName(((Activity) owner).getPackageName(), "com.facebook.FacebookActivity");
        owner.getActivityResultRegistry()
                .register("facebook-login", new ActivityResultContracts.StartActivityForResult(),
                        result -> callbackManager.onActivityResult(requestCode, result.getResultCode(), result.getData()))
                .launch(intent);
    }

    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String[] account = handedAccount();
        if (resultCode != Activity.RESULT_OK || account == null) {
            if (callback != null) callback.onCancel();
            return true;
        }
        String userId = UUID.nameUUIDFromBytes(account[0].getBytes(StandardCharsets.UTF_8)).toString();
        String token;
        try {
            String claims = new JSONObject().put("provider", "facebook.com").put("sub", userId)
                    .put("email", account[0]).put("name", account[1] != null ? account[1] : account[0]).toString();
            token = Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        currentToken = new AccessToken(token, userId);
        if (callback != null) callback.onSuccess(new LoginResult(currentToken));
        return true;
    }

    public void logOut() {
        currentToken = null;
    }
}

/*
 * Receives the Facebook login outcome for a LoginActivity. Every outcome closes the loading
 * dialog, errors show the exception message, and success hands the access token to
 * LoginActivity.signInWithCredential.
 */
package app.callbacks2;

import androidx.annotation.NonNull;

import com.facebook.login.LoginResult;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.util.ToastUtils;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(@NonNull FacebookException exception) {
        activity.dismissLoadingDialog();
        ToastUtils.showShort(exception.getMessage());
    }

    @Override
    public final void onCancel() {
        activity.dismissLoadingDialog();
    }

    @Override
    public final void onSuccess(LoginResult data) {
        LoginResult result = (LoginResult) data;
        LoginActivity loginActivity = activity;
        loginActivity.dismissLoadingDialog();
        try {
            String token = result.getAccessToken().getToken();
            // Request code 2 is passed along with the token. A missing access token throws inside
            // the try and ends in a short toast from a string resource.
            LoginActivity.signInWithCredential(2, loginActivity, token);
        } catch (Exception e) {
            ToastUtils.showShort(loginActivity.getString(2131952448));
        }
    }
}

// Stand-in for the Facebook SDK's ShareDialog (com.facebook.android:facebook-share): the Facebook
// share activity is not part of this build; when its result is delivered the share succeeds only
// when a Facebook account is handed in (see LoginManager), otherwise it reports cancel.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FragmentWrapper;
import com.facebook.login.LoginManager;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

import java.util.UUID;

public class ShareDialog {
    public static final int DEFAULT_REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode();

    private final FragmentWrapper fragment;
    private final int requestCode;
    public CallbackManager callbackManager;
    private ShareContent pending;

    public ShareDialog(FragmentWrapper fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public void registerCallbackImpl(CallbackManagerImpl callbackManager, FacebookCallback<Sharer.Result> callback) {
        callbackManager.registerCallback(requestCode, (resultCode, data) -> {
            ShareContent content = pending;
            pending = null;
            // Success needs an account handed in to LoginManager, and any other result code gives
            // cancel; the post id is a random UUID rather than one from Facebook.
            if (resultCode != Activity.RESULT_OK || LoginManager.handedAccount() == null) {
                callback.onCancel();
            } else if (content == null || content.getContentUrl() == null) {
                callback.onError(new FacebookException("Nothing to share"));
            } else {
                callback.onSuccess(new Sharer.Result(UUID.randomUUID().toString()));
            }
            return true;
        });
    }

    public void show(ShareContent content) {
        Activity activity = fragment.getActivity();
        // Here, with no activity or no callback manager, nothing opens and no callback is ever
        // called.
        if (activity == null || callbackManager == null) return;
        pending = content;
        Intent intent = new Intent().setClassName(activity.getPackageName(), "com.facebook.FacebookActivity");
        ((ComponentActivity) activity).getActivityResultRegistry()
                .register("facebook-share", new ActivityResultContracts.StartActivityForResult(),
                        result -> callbackManager.onActivityResult(requestCode, result.getResultCode(), result.getData()))
                .launch(intent);
    }
}

/*
 * Completes a sign-in by turning the signed-in user's Facebook or Google provider profiles into a
 * third-party login request to the backend. The login type and optional Facebook token come from
 * the constructor, and the type selects both the request and the ThirdLoginMapper step. The
 * request runs on the IO scheduler and its results reach ViewModelObserver2 on the main thread.
 * LoginPostCallAction runs against the view model once the stream ends, whether it succeeds or
 * fails.
 */
package app.callbacks2;

import androidx.annotation.NonNull;



import app.observer.LoginPostCallAction;
import app.observer.ThirdLoginMapper;
import app.observer.ViewModelObserver2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.LoginViewModel;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 登录后监听，实现后走后台登录接口
 */
public final class FirebaseSignInListener implements OnCompleteListener<AuthResult> {

    public final LoginActivity activity;
    /**
     * Holds the request code given to the constructor.
     */
    public final int loginType;
    public final String facebookToken;

    public FirebaseSignInListener(int requestCode, LoginActivity activity, String facebookToken) {
        this.activity = activity;
        loginType = requestCode;
        this.facebookToken = facebookToken;
    }

    @Override
    public final void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            FirebaseUser user = activity.getFirebaseAuth().getCurrentUser();
            // One request is sent per matching profile, so a user linked to both providers
            // triggers two. A user linked to neither sends none and sees no message.
            for (UserInfo profile : user.getProviderData()) {
                if (!"facebook.com".equals(profile.getProviderId())
                        && !"google.com".equals(profile.getProviderId()))
                    continue;

                Map<String, String> authData = new HashMap<>();
                // Email and phone fall back from the provider profile to the signed-in user, then
                // to an empty string. The display name fills both the account name and the nick
                // name.
                authData.put("email", profile.getEmail() != null ? profile.getEmail() : user.getEmail() != null ? user.getEmail() : "");
                authData.put("third_id", profile.getUid());
                authData.put("phone_number", profile.getPhoneNumber() != null ? profile.getPhoneNumber() : user.getPhoneNumber() != null ? user.getPhoneNumber() : "");
                authData.put("account_name", profile.getDisplayName() != null ? profile.getDisplayName() : "");
                authData.put("nick_name", profile.getDisplayName() != null ? profile.getDisplayName() : "");
                authData.put("photo_url", profile.getPhotoUrl() != null ? profile.getPhotoUrl().toString() : "");
                // Stored as given, so a null token stays null in the map.
                authData.put("facebook_token", facebookToken);

                LoginViewModel vm = activity.viewModel;
                // The show-dialog event is posted before the request is subscribed, so it precedes
                // any result or the post-call action.
                vm.getUiChangeLiveData().getShowDialogEvent().postValue(null);
                RetrofitService.getInstance().thirdLogin(authData, loginType)
                        .flatMap(new ThirdLoginMapper(loginType))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new LoginPostCallAction(vm))
                        .subscribe(new ViewModelObserver2(vm, 5));
            }
        } else {
            // On failure, the toast shows the exception message after a fixed prefix, or only the
            // prefix when the task carries no exception.
            String errorMsg = "signInWithCredential:failure ";
            errorMsg += task.getException() != null ? task.getException().getMessage() : "";
            ToastUtils.showShort(errorMsg);
        }
    }
}

// Stand-in for the Facebook SDK's LoginButton (com.facebook.android:facebook-login): a plain button
// that starts a login through LoginManager when clicked.
package com.facebook.login.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.activity.result.ActivityResultRegistryOwner;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginButton extends Button {
    public final LoginButtonProperties properties = new LoginButtonProperties();
    public CallbackManager callbackManager;

    /** The button's login settings; permissions are the ones the next login asks for. */
    public static class LoginButtonProperties {
        public List<String> permissions = new ArrayList<>();
    }

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getText() == null || getText().length() == 0) setText("Continue with Facebook");
        setOnClickListener(v -> {
            Context c = getContext();
            while (!(c instanceof ActivityResultRegistryOwner) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            // Does nothing unless a registry owner and a callback manager are found, and it never
            // logs out; the SDK's button offers log-out while a user is logged in.
            if (c instanceof ActivityResultRegistryOwner && callbackManager != null) {
                getLoginManager().logIn((ActivityResultRegistryOwner) c, callbackManager, properties.permissions);
            }
        });
    }

    public void setPermissions(String... permissions) {
        properties.permissions = new ArrayList<>(Arrays.asList(permissions));
    }

    public LoginManager getLoginManager() {
        return LoginManager.getInstance();
    }
}

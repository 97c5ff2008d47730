/*
 * Holds the views of a login screen: a Facebook SDK LoginButton, separate clickable containers for
 * Facebook and Google sign-in, an extra-options container, a close icon, an arrow and four text
 * views. Bindable slots hold a login view model and a Google sign-in helper nested in the
 * activity. The base class tracks one observable source.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.model.LoginViewModel;
import com.melmelor.lereader.ui.activity.LoginActivity;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * The SDK's own LoginButton, kept apart from the btnLoginFacebook container; it reports login
   * results only to callbacks registered on it, and this class registers none.
   */
  @NonNull
  public final com.facebook.login.widget.LoginButton loginButton;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnLoginFacebook;

  /**
   * The Google entry is a LinearLayout while the Facebook entry is a ConstraintLayout, so code
   * that casts these views must match the declared types.
   */
  @NonNull
  public final android.widget.LinearLayout btnLoginGoogle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llOther;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tv3;

  @NonNull
  public final android.widget.TextView tvMatters;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Public and non-final, so assigning it directly does not by itself notify the binding to
   * rebind.
   */
  @Bindable
  public LoginViewModel viewModel;

  /**
   * Helper of the activity's own nested type, bound alongside the view model.
   */
  @Bindable
  public LoginActivity.GoogleSignInHelper clickHandler;

  public FragmentLoginBinding(Object _bindingComponent, View _root, com.facebook.login.widget.LoginButton loginButton, android.widget.ImageView ivArrow, android.widget.ImageView close, androidx.constraintlayout.widget.ConstraintLayout btnLoginFacebook, android.widget.LinearLayout btnLoginGoogle, androidx.constraintlayout.widget.ConstraintLayout llOther, android.widget.TextView tvTips, android.widget.TextView tv3, android.widget.TextView tvMatters, android.widget.TextView tvTitle) {
    // One slot in the base class's table of observables and LiveData watched by layout
    // expressions.
    super(_bindingComponent, _root, 1);
    this.loginButton = loginButton;
    this.ivArrow = ivArrow;
    this.close = close;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginGoogle = btnLoginGoogle;
    this.llOther = llOther;
    this.tvTips = tvTips;
    this.tv3 = tv3;
    this.tvMatters = tvMatters;
    this.tvTitle = tvTitle;
  }
}

/*
 * Base type for the login screen binding: it exposes the back button, login row, third‑party row
 * and tip text as fixed view fields, plus two bindable variables (the view model and the click
 * handler) that a subclass reads when it binds and handles clicks.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.LoginViewModel;
import com.melmelor.lereader.ui.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {

	@NonNull
	public final ImageView backButton;

	@NonNull
	public final ConstraintLayout loginLayout;

	@NonNull
	public final LinearLayout thirdPartyLoginLayout;

	@Bindable
	public LoginViewModel viewModel;

	@Bindable
	public LoginActivity.GoogleSignInHelper actionHandler;

	@NonNull
	public final TextView tipText;

	public ActivityLoginBinding(Object _bindingComponent, View _root,
			ImageView backButton,
			ConstraintLayout loginLayout,
			LinearLayout thirdPartyLoginLayout, TextView tipText) {
		// One local observable slot is reserved here; the implementation uses slot 0 for the view
		// model's user event.
		super(_bindingComponent, _root, 1);
		this.backButton = backButton;
		this.loginLayout = loginLayout;
		this.thirdPartyLoginLayout = thirdPartyLoginLayout;
		this.tipText = tipText;
	}
}

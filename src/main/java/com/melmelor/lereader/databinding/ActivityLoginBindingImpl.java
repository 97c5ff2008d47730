/*
 * Binds the login layout to a LoginViewModel and routes its three clickable views to a
 * LoginActivity.GoogleSignInHelper. Setting a variable or a change in the observed user event sets
 * bits in dirtyFlags and asks for a rebind; executeBindings then snapshots and clears those bits
 * and recomputes only the affected views. The tip text is shown while there is no user or while
 * the user's login style equals the login_visitor string, and is hidden otherwise. Clicks arrive
 * through ClickListener source ids 1 to 3 and are ignored while no handler is set.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.login.widget.LoginButton;
import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.model.LoginViewModel;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.RoundImageView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickListener.ClickCallback {

	@Nullable
	public static final SparseIntArray viewIds;

	/**
	 * Bit meanings: 1 = user event changed, 2 = view model set, 4 = handler set, 8 = full
	 * invalidate; 16, 32, 64 and 128 record branch choices inside executeBindings.
	 */
	public long dirtyFlags = -1L;

	@Nullable
	public final ClickListener backListener;

	@Nullable
	public final ClickListener loginListener;

	@Nullable
	public final ClickListener thirdPartyListener;

	static {
		// Maps the untagged view ids to their slots in the bindings array; slots 0 to 4 hold the
		// root and the tagged views.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.signing_image, 5);
		viewIds.put(R.id.signing_name, 6);
		viewIds.put(R.id.close_image, 7);
		viewIds.put(R.id.signing_sub_name, 8);
		viewIds.put(R.id.signing_title, 9);
		viewIds.put(R.id.avatar_image, 10);
		viewIds.put(R.id.tip_text_sub, 11);
		viewIds.put(R.id.facebook_login_button, 12);
	}

	public ActivityLoginBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent) {
		// Thirteen slots are needed because the highest index used, the Facebook login button, is
		// 12.
		this(bindingComponent, _root, mapBindings(bindingComponent, _root, 13, null, viewIds));
	}

	private ActivityLoginBindingImpl(DataBindingComponent _bindingComponent, View _root,
			Object[] _bindings) {
		super(_bindingComponent, _root
				, (ImageView) _bindings[1]
				, (ConstraintLayout) _bindings[3]
				, (LinearLayout) _bindings[4]
				, (TextView) _bindings[2]
		);
		// views mapped by id but not kept as fields
		LoginButton facebookLoginButton = (LoginButton) _bindings[12];
		ImageView closeImage = (ImageView) _bindings[7];
		ImageView avatarImage = (ImageView) _bindings[10];
		RoundImageView signingImage = (RoundImageView) _bindings[5];
		TextView signingTitle = (TextView) _bindings[9];
		TextView tipTextSub = (TextView) _bindings[11];
		TextView signingSubName = (TextView) _bindings[8];
		TextView signingName = (TextView) _bindings[6];
		// Clearing the binding tags marks these views as already mapped.
		this.backButton.setTag(null);
		this.loginLayout.setTag(null);
		this.thirdPartyLoginLayout.setTag(null);
		((ConstraintLayout) _bindings[0]).setTag(null);
		this.tipText.setTag(null);
		setRootTag(_root);
		// The second argument is the source id that _internalCallbackOnClick switches on.
		this.backListener = new ClickListener(this, 1);
		this.loginListener = new ClickListener(this, 2);
		this.thirdPartyListener = new ClickListener(this, 3);
		// Sets bit 8 so the first pass attaches the listeners and the background as well as the
		// tip visibility.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Taking and clearing the flags under the lock means a change made during this pass sets
		// new bits for the next pass and is not lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		LoginViewModel viewModel = this.viewModel;
		String loginStyleUserLoginStyle = null;
		User userEventGetValue = null;
		SingleLiveEvent<User> viewModelUserEvent = null;
		boolean userEventIsNull = false;
		boolean loginStyleMatches = false;
		boolean showTipText = true;
		int viewModelThirdPartyShowBooleanViewVISIBLEViewGONE = 0;

		// 11 combines bits 1, 2 and 8, so a user event change, a new view model or a full
		// invalidate all recompute the tip visibility.
		if ((dirtyFlags & 11L) != 0) {

			if (viewModel != null) {
				// read viewModel.userEvent
				viewModelUserEvent = viewModel.userEvent;
			}
			// Points observation slot 0 at the current user event, so later changes come back
			// through onFieldChange.
			updateLiveDataRegistration(0, viewModelUserEvent);

			if (viewModelUserEvent != null) {
				// read viewModel.userEvent.getValue()
				userEventGetValue = viewModelUserEvent.getValue();
			}

			// read (viewModel.userEvent.getValue()) == null
			userEventIsNull = (userEventGetValue) == (null);
			if ((dirtyFlags & 11L) != 0) {
				if (userEventIsNull) {
					// Bit 64 is what lets the login style comparison below run; bit 128 is not
					// read again.
					dirtyFlags |= 128L;
				}
				else {
					dirtyFlags |= 64L;
				}
			}
		}
		if ((dirtyFlags & 64L) != 0) {

			if(userEventGetValue != null) {
				loginStyleUserLoginStyle = userEventGetValue.getLoginStyle();
			}

			// Compares with the resource string rather than a literal, so it follows the app's
			// localized value; a null login style gives false.
			loginStyleMatches = tipText.getResources().getString(R.string.login_visitor).equals(loginStyleUserLoginStyle);
		}
		if ((dirtyFlags & 11L) != 0) {
			// shown while there is no user or the user's login style matches R.string.login_visitor
			if (!userEventIsNull) {
				// Example: with no user showTipText stays true and the tip is VISIBLE; a user
				// whose login style differs gives false and GONE.
				showTipText = loginStyleMatches;
			}
			if ((dirtyFlags & 11L) != 0) {
				if (showTipText) {
					dirtyFlags |= 32L;
				}
				else {
					dirtyFlags |= 16L;
				}
			}
			viewModelThirdPartyShowBooleanViewVISIBLEViewGONE = showTipText ? View.VISIBLE : View.GONE;
		}
		// Bit 8 is set only by invalidateAll, so listeners and the background are applied on a
		// full rebind and not on every user change.
		if ((dirtyFlags & 8L) != 0) {

			this.backButton.setOnClickListener(backListener);
			this.loginLayout.setOnClickListener(loginListener);
			BindingAdapters.bindBackground(this.loginLayout, -56766, 0, 0.0F, 50, 0, 0, 0, 0, 0, 0, null);
			this.thirdPartyLoginLayout.setOnClickListener(thirdPartyListener);
		}
		if ((dirtyFlags & 11L) != 0) {

			this.tipText.setVisibility(viewModelThirdPartyShowBooleanViewVISIBLEViewGONE);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Overwrites rather than ORs, but bit 8 alone still passes every test in
			// executeBindings, so nothing is skipped.
			dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 37 and 22 are the BR ids for viewModel and actionHandler; any other id returns false so
		// the caller knows the variable was not taken.
		if (37 == variableId) {
			this.viewModel = (LoginViewModel) variable;
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			notifyPropertyChanged(37);
			super.requestRebind();
		}
		else if (22 == variableId) {
			this.actionHandler = (LoginActivity.GoogleSignInHelper) variable;
			synchronized (this) {
				// Bit 4 is never tested in executeBindings; the handler is read from the field at
				// click time instead.
				dirtyFlags |= 4L;
			}
			notifyPropertyChanged(22);
			super.requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the only registered observable, the view model's user event.
				return onChangeViewModelUserEvent((SingleLiveEvent<User>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelUserEvent(SingleLiveEvent<User> ViewModelUserEvent, int fieldId) {
		// Only a whole‑value change counts; it sets bit 1 so the next pass re‑reads the user.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				LoginActivity.GoogleSignInHelper actionHandler = this.actionHandler;
				if (actionHandler != null) {
					// Back button: closes the activity that owns the handler.
					actionHandler.outer.finish();
				}
				break;
			}
			case 2: {
				LoginActivity.GoogleSignInHelper actionHandler = this.actionHandler;
				if (actionHandler != null) {
					LoginActivity activity = actionHandler.outer;
					// Runs the activity's pre‑login step, clicks the login button held by the
					// activity's binding, then records the login click.
					activity.beforeLogin();
					((FragmentLoginBinding) activity.binding).loginButton.performClick();
					TrackerServices.getInstance().clickLogin(LoginActivity.class);
				}
				break;
			}
			case 3: {
				LoginActivity.GoogleSignInHelper actionHandler = this.actionHandler;
				if (actionHandler != null) {
					// Third‑party row: starts Google sign‑in through the handler.
					actionHandler.startGoogleSignIn();
				}
				break;
			}
		}
	}
}

/*
 * Base DialogFragment for the app's dialogs. It inflates a data-binding layout from getLayoutId
 * and makes the dialog window full screen, transparent and dimmed behind. In onViewCreated it
 * calls initData and then afterInit. The hosting AppCompatActivity is held from onAttach until
 * dismissal, when the binding is unbound, the dismiss callback runs, and activity is cleared. show
 * adds the dialog only when it is not already added and no fragment with the same tag exists.
 */
package com.melmelor.lereader.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

public abstract class BaseDialog<T extends ViewDataBinding>
    extends DialogFragment {
  public T binding;
  public listeners.DialogDismissCallback dismissListener;
  public AppCompatActivity activity;
  public ViewModelProvider viewModelProvider;

  @Override
  public final void onAttach(
      @androidx.annotation.NonNull Context context) {
    super.onAttach(context);
    // The cast throws ClassCastException if the host context is not an AppCompatActivity.
    activity = (AppCompatActivity) context;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle must come before the dialog is created, and onCreate runs ahead of onCreateDialog.
    this.setStyle(
        DialogFragment.STYLE_NORMAL,
        2132017960);
  }

  @NonNull
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    // The binding is unbound and set to null, so subclass code that runs after dismissal sees null
    // rather than a stale binding. activity is cleared below for the same reason.
    if (binding != null) {
      binding.unbind();
      binding = null;
    }
    if (dismissListener != null) {
      dismissListener.onDismiss();
    }
    activity = null;
  }

  /**
   * Looks up the fragment tagged "loading" in the parent manager and dismisses it if present. Any
   * exception is swallowed, for example the IllegalStateException thrown when this dialog is not
   * attached.
   */
  public void dismissLoading() {
    try {
      final LoadingDialog fragment = (LoadingDialog)
          getParentFragmentManager().
              findFragmentByTag("loading");
      if (fragment != null) {
        fragment.dismissAllowingStateLoss();
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Creates the provider lazily and scopes it to this fragment, so repeated calls with the same
   * class return the same instance while the fragment lives.
   */
  public final <T extends ViewModel> T getViewModel(
      @NonNull Class<T> modelClass) {
    if (viewModelProvider == null) {
      viewModelProvider =
          new ViewModelProvider(this);
    }
    return viewModelProvider.get(modelClass);
  }

  @Override @Nullable
  public final View onCreateView(
      @org.jetbrains.annotations.NotNull
          LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated without attaching to container; the returned root becomes the fragment's view.
    binding =
        DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false);
    // Setting a lifecycle owner lets LiveData used in layout expressions update the views.
    binding.setLifecycleOwner(this);
    this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    final Window window =
        this.getDialog().getWindow();
    window.addFlags(
        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.addFlags(
        WindowManager.LayoutParams.
            FLAG_DIM_BEHIND);
    window.setBackgroundDrawable(
        new ColorDrawable(0));
    window.getDecorView().setPadding(0, 0, 0, 0);
    window.setWindowAnimations(
        2132017953);
    // A value of -1 for both width and height is MATCH_PARENT. Subclasses can change this later in
    // onStart.
    this.getDialog()
        .getWindow()
        .setLayout(
            -1, -1);
    // The flag set here is cleared right after the system UI visibility is applied, so it is in
    // effect only during that call.
    window.setFlags(8, 8);
    window.getDecorView().setSystemUiVisibility(
        5894);
    window.clearFlags(8);
    return binding.getRoot();
  }

  @Override
  public final void onViewCreated(
      @org.jetbrains.annotations.NotNull
          View view,
      @Nullable Bundle savedInstanceState) {
    super.onViewCreated(
        view,
        savedInstanceState);
    // Both hooks run after onCreateView, so subclasses can rely on binding being non-null inside
    // them.
    initData();
    afterInit();
  }

  public abstract int getLayoutId();

  public void afterInit() {
  }

  public void initData() {
  }

  public final void showDialog(
      AppCompatActivity activity,
      String tag) {
    show(
        activity.getSupportFragmentManager(),
        tag);
  }

  @Override
  public final void show(
      @NotNull FragmentManager manager,
      String tag) {
    try {
      // Duplicate shows are ignored. A second call while this instance is added, or while any
      // fragment holds the same tag, returns without doing anything. Commit failures are
      // swallowed, so a failed show is silent.
      if (isAdded()) {
        return;
      }
      final boolean localFlag =
          manager.findFragmentByTag(tag) != null;
      if (localFlag) {
        return;
      }
      FragmentTransaction ft = manager.beginTransaction();
      ft.add(
          this,
          tag);
      ft.commitAllowingStateLoss();
    } catch (Exception e) {
    }
  }
}

/*
 * Declares the views and bindable variables of the nickname editing screen, with its toolbar held
 * as a separate included binding. The constructor stores each view argument in two fields, so
 * llContainer and rootLayout hold the same ConstraintLayout and editName and nicknameInput hold
 * the same EditText.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.ProfileSettingViewModel;
import com.melmelor.lereader.ui.fragment.EditNikeNameFragment;

public abstract class FragmentEditNikenameBinding extends ViewDataBinding {

  /**
   * Variables
   */
  @Bindable
  public ProfileSettingViewModel viewModel;
  @Bindable
  public EditNikeNameFragment.ClickProxy handler;


  /**
   * Views
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final EditText nicknameInput;
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;
  @NonNull
  public final TextView saveView;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final EditText editName;

  /**
   * A field separate from handler; the constructor assigns neither this nor mViewModel, so both
   * start null.
   */
  @Bindable
  public EditNikeNameFragment.ClickProxy mHandler;

  @Bindable
  public ProfileSettingViewModel mViewModel;

  public FragmentEditNikenameBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, EditText nicknameInput, IncludeToolbarBinding toolbarBinding,
      TextView saveView) {
    // Reserves 2 observed-field slots in the base class for the implementation to register
    // against.
    super(bindingComponent, root, 2);
    this.llContainer = rootLayout;
    this.editName = nicknameInput;

    this.rootLayout = rootLayout;
    this.nicknameInput = nicknameInput;
    this.toolbarBinding = toolbarBinding;
    this.saveView = saveView;
  }
}

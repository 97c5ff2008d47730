/*
 * Holds the views and bindable variables of the profile-setting layout for a ViewDataBinding
 * subclass to bind. The constructor takes eleven views and a toolbar binding, stores each under
 * two field names, and reserves six observable slots with the superclass. The bindable variables
 * are not assigned here, so they start null.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.ProfileSettingViewModel;
import com.melmelor.lereader.ui.fragment.ProfileSettingFragment;

/**
 * A data binding abstraction for fragment profile setting binding in the com.melmelor.lereader project.
 * It includes several UI components like ConstraintLayout, EditText, ImageView, and TextView.
 */
public abstract class FragmentProfileSettingBinding extends ViewDataBinding {
    /**
     * Not assigned in the constructor, so it stays null until set; mViewModel is a separate field
     * of the same type.
     */
    @Bindable
    public ProfileSettingViewModel viewModel;
    @NonNull
    public final ConstraintLayout layout1;
    @NonNull
    public final ConstraintLayout layout2;
    @NonNull
    public final ConstraintLayout layout3;
    /**
     * Starts null; mBirthdayPicker is a separate field of the same type.
     */
    @Bindable
    public ProfileSettingFragment.BirthdayPicker birthdayPicker;
    @NonNull
    public final EditText birthdayEdit;
    @NonNull
    public final EditText nickNameEdit;
    @NonNull
    public final ImageView avatarView;
    /**
     * The included toolbar's own binding; it is the same object as includedToolbar.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final ConstraintLayout layout4;
    @NonNull
    public final ConstraintLayout layout5;
    @NonNull
    public final ConstraintLayout layout6;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final ImageView editIcon;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final ConstraintLayout interestLayout;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final ConstraintLayout submitLayout;

  /**
   * Holds the nickNameEdit argument, so this name and nickNameEdit refer to one EditText.
   */
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView placeholderLayout;

  @NonNull
  public final IncludeToolbarBinding includedToolbar;

  /**
   * Holds the saveButton argument.
   */
  @NonNull
  public final TextView countryTextView;

  /**
   * Holds the birthdayEdit argument.
   */
  @NonNull
  public final EditText nicknameEditText;

  @Bindable
  public com.melmelor.lereader.ui.fragment.ProfileSettingFragment.BirthdayPicker mBirthdayPicker;

  @Bindable
  public com.melmelor.lereader.model.ProfileSettingViewModel mViewModel;

    public FragmentProfileSettingBinding(
            Object dataBindingComponent,
            View view,
            ConstraintLayout layout1,
            ConstraintLayout layout2,
            ConstraintLayout layout3,
            ConstraintLayout layout4,
            ConstraintLayout layout5,
            ConstraintLayout layout6,
            EditText nickNameEdit,
            ImageView avatarView,
            ImageView editIcon,
            IncludeToolbarBinding toolbar,
            TextView saveButton,
            EditText birthdayEdit
    ) {
        // 6 is the number of observable local field slots reserved with ViewDataBinding.
        super(dataBindingComponent, view, 6);
        // Each argument is stored twice: layout1 to layout6 become cancelLayout, countryLayout,
        // genderLayout, interestLayout, photoLayout and submitLayout in that order, and also keep
        // their own names.
        this.cancelLayout = layout1;
        this.countryLayout = layout2;
        this.genderLayout = layout3;
        this.interestLayout = layout4;
        this.photoLayout = layout5;
        this.submitLayout = layout6;
        this.emailEditText = nickNameEdit;
        this.avatarImage = avatarView;
        this.placeholderLayout = editIcon;
        this.includedToolbar = toolbar;
        this.countryTextView = saveButton;
        this.nicknameEditText = birthdayEdit;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.nickNameEdit = nickNameEdit;
        this.avatarView = avatarView;
        this.editIcon = editIcon;
        this.toolbar = toolbar;
        this.saveButton = saveButton;
        this.birthdayEdit = birthdayEdit;

    }

}

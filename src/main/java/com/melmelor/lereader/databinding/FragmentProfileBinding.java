/*
 * Holds the views of a profile screen: avatar, settings and VIP icons, a RoundTextView top-up
 * button, and text views for the user id, names, balance, vouchers, a badge, a login hint,
 * savings, a VIP title and a daily bonus. Bindable slots take a view model, an actions object
 * nested in the fragment, and a raw adapter. Three observable sources are tracked by the base
 * class. The constructor stores each view it receives and does nothing else.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.model.ProfileViewModel;
import com.melmelor.lereader.ui.fragment.ProfileFragment;
import com.melmelor.lereader.wiget.RoundTextView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout subscribeLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView userIdLabel;

  @NonNull
  public final RoundTextView topUpButton;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView topUpText;

  @NonNull
  public final TextView voucherLabel;

  @NonNull
  public final TextView loginHintText;

  @NonNull
  public final TextView saveMoneyText;

  @NonNull
  public final TextView voucherText;

  @Bindable
  public ProfileViewModel viewModel;

  /**
   * Actions object of the fragment's own nested type, reachable from layout expressions like the
   * view model.
   */
  @Bindable
  public ProfileFragment.ProfileActions actions;

  /**
   * Raw BaseQuickAdapter; item types are not checked at compile time.
   */
  @Bindable
  public BaseQuickAdapter adapter;
  /**
   * Declared after the bindable fields but filled by the constructor like the other views, as the
   * next-to-last argument before dailyBonusText.
   */
  @NonNull
  public final TextView vipTitleText;

  @NonNull
  public final TextView dailyBonusText;


  /**
   * Arguments are matched by position, so their order here must follow the field assignments
   * below.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, ConstraintLayout subscribeLayout, ImageView avatarImage, ImageView settingImage, ImageView vipIcon, TextView userIdLabel, RoundTextView topUpButton, TextView balanceText, TextView badgeText, TextView userIdText, TextView nicknameText, TextView nameText, TextView topUpText, TextView voucherLabel, TextView loginHintText, TextView saveMoneyText, TextView voucherText, TextView vipTitleText, TextView dailyBonusText) {
    // Three slots in the base class's table of observables and LiveData read by the layout.
    super(_bindingComponent, _root, 3);
    this.subscribeLayout = subscribeLayout;
    this.avatarImage = avatarImage;
    this.settingImage = settingImage;
    this.vipIcon = vipIcon;
    this.userIdLabel = userIdLabel;
    this.topUpButton = topUpButton;
    this.balanceText = balanceText;
    this.badgeText = badgeText;
    this.userIdText = userIdText;
    this.nicknameText = nicknameText;
    this.nameText = nameText;
    this.topUpText = topUpText;
    this.voucherLabel = voucherLabel;
    this.loginHintText = loginHintText;
    this.saveMoneyText = saveMoneyText;
    this.voucherText = voucherText;
    this.vipTitleText = vipTitleText;
    this.dailyBonusText = dailyBonusText;
  }
}

/*
 * Holds the views of a reward history row (an avatar image, a gift image, a time text and a
 * nickname text) together with the RewardHistoryBean variable the concrete binding reads. The zero
 * given to the base class means no observable fields are tracked, so only explicit variable sets
 * cause rebinds.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.RewardHistoryBean;

public abstract class ItemRewardHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView nicknameText;

  @Bindable
  public RewardHistoryBean mReward;

  @NonNull
  public final TextView timeText;

  public ItemRewardHistoryBinding(Object _bindingComponent, View _root,
      ImageView avatar, ImageView giftImage, TextView timeText, TextView nicknameText) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.giftImage = giftImage;
    this.timeText = timeText;
    this.nicknameText = nicknameText;
  }
}

/*
 * Holds final references to two image views, a divider View and three TextViews for one
 * FanRankBean, which is set through setFanRank. The field divider duplicates viewLine, and setItem
 * duplicates setFanRank, under the names callers use.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.Bindable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.FanRankBean;

public abstract class ItemGiftRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView subscribeImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rankText;

  @Bindable
  public FanRankBean fanRank;

  // Name the callers use for viewLine.
  @NonNull
  public final View divider;

  public ItemGiftRankBinding(Object _bindingComponent, View _root, ImageView subscribeImage, ImageView avatarImage, View viewLine, TextView nicknameText, TextView priceText, TextView rankText) {
    // Passing 0 means no observer slots are reserved.
    super(_bindingComponent, _root, 0);
    this.subscribeImage = subscribeImage;
    this.avatarImage = avatarImage;
    this.viewLine = viewLine;
    this.nicknameText = nicknameText;
    this.priceText = priceText;
    this.rankText = rankText;
    // Points divider at the same View as viewLine, so showing or hiding the view through either
    // name changes the one line.
    this.divider = viewLine;
  }

  public abstract void setFanRank(@Nullable FanRankBean bean);

  // Name the callers use for setFanRank.
  public void setItem(@Nullable FanRankBean bean) {
    // A plain forward; nothing is checked or converted before setFanRank runs.
    setFanRank(bean);
  }
}

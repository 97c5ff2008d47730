/*
 * Holds final references to one layout's views and a RankingBookBean field for its data. The
 * constructor only stores the views it is handed, so callers must pass each one already inflated
 * and in the declared parameter order.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBookRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView changeRankView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView rankInfoView;

  @NonNull
  public final TextView tvNumber;

  /**
   * mboundView1 and mboundView7 are plain TextViews like the others; they come from the seventh
   * and eighth constructor arguments.
   */
  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView7;

  @Bindable
  public com.melmelor.lereader.bean.RankingBookBean mRankingBook;

  public ItemBookRankingBinding(Object _bindingComponent, View _root, ConstraintLayout rlContent, ImageView coverImage, TextView changeRankView, TextView authorView, TextView rankInfoView, TextView tvNumber, TextView mboundView1, TextView mboundView7) {
    // The 0 passed to ViewDataBinding sets how many observer slots it reserves for bound objects,
    // so none are reserved here.
    super(_bindingComponent, _root, 0);
    this.rlContent = rlContent;
    this.coverImage = coverImage;
    this.changeRankView = changeRankView;
    this.authorView = authorView;
    this.rankInfoView = rankInfoView;
    this.tvNumber = tvNumber;
    this.mboundView1 = mboundView1;
    this.mboundView7 = mboundView7;
  }
}

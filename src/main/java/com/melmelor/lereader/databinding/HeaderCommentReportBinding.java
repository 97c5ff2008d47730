/*
 * Holds the header views of a comment report screen: an avatar, plus nickname, content and
 * creation-time texts inside one container, with a single bindable reply-detail bean. The bean is
 * set through the abstract setBean. The base class tracks no observable sources, so changes inside
 * the bean are not watched through its listener table.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.Bindable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.ReplayDetailBean;

public abstract class HeaderCommentReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView reportCreatedAtText;

  @Bindable
  public ReplayDetailBean bean;

  public HeaderCommentReportBinding(Object _bindingComponent, View _root, ConstraintLayout layout, ImageView avatarView, TextView contentText, TextView nicknameText, TextView reportCreatedAtText) {
    // Zero slots: no observable field or LiveData is listened to by this binding.
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.avatarView = avatarView;
    this.contentText = contentText;
    this.nicknameText = nicknameText;
    this.reportCreatedAtText = reportCreatedAtText;
  }

  /**
   * Null is accepted; data binding's null-safe expressions then fall back to default values for
   * the header texts.
   */
  public abstract void setBean(@Nullable ReplayDetailBean bean);
}

/*
 * Shows a popup dialog built from a PopupBean read from the arguments under "bean". It binds a
 * holder object and the bean to the layout as variables 22 and 17, then uses Glide to load the
 * popup's cover image into the bottom image view. initData is called from
 * BaseDialog.onViewCreated, so the binding already exists when it runs.
 */
package com.melmelor.lereader.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.databinding.DialogModelOneBinding;

public class ActivityOneDialog
    extends BaseDialog<DialogModelOneBinding>
    implements dialogmanager.ManagedDialog {
  public PopupBean popup;

  @Override
  public final @Nullable String getLayoutName() {
    return "activity_model1";
  }

  @Override public final int getLayoutId() {
    return R.layout.dialog_model_one;
  }

  @Override
  public final void initData() {
    final Bundle args = this.getArguments();
    String str = null;
    if (args != null) {
      str = "bean";
      this.popup =
          ((PopupBean)
              args.getSerializable(str));
    }
    binding.setVariable(
        22, new PopupBinding());
    binding.setVariable(17, popup);
    // activity is set in BaseDialog.onAttach and cleared in onDismiss. The check throws with this
    // message if the load is started outside that window.
    Preconditions.checkNotNull(activity,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    com.bumptech.glide.Glide.get(activity).
        getRequestManagerRetriever().get(activity).
        load(popup.getPopupCover()).
        into(((DialogModelOneBinding) binding).ivBottom);
  }

  /**
   * Gives layout expressions a reference to the enclosing dialog through outer.
   */
  public final class PopupBinding {
      public final ActivityOneDialog outer = ActivityOneDialog.this;

  }
}

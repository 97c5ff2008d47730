/*
 * Shows a popup dialog from a PopupBean passed under "bean" and binds a holder object and the bean
 * to the layout as variables 22 and 17. It then loads the popup's button image with Glide as a
 * bitmap, center-cropped and then rounded, into imageClose. Both initData and the load depend on
 * the binding and the activity that BaseDialog has set up by onViewCreated.
 */
package com.melmelor.lereader.ui.dialog;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.databinding.DialogModelTowBinding;

import com.bumptech.glide.request.RequestOptions;

public class ActivityTowDialog
    extends BaseDialog<DialogModelTowBinding>
    implements dialogmanager.ManagedDialog {
  public PopupBean popup;

  @Override
  public final @Nullable String getLayoutName() {
    return "activity_model2";
  }

  @Override public final int getLayoutId() {
    return R.layout.dialog_model_tow;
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
    // The transforms run in the order given, so the rounding is applied to the output of
    // CenterCrop. HIGH priority is requested for this image load.
    RequestOptions options = new RequestOptions()
        .transform(new CenterCrop(),
            new RoundedCorners(25))
        .priority(com.bumptech.glide.Priority.HIGH);
    // Throws with this message if activity is null, which happens before onAttach or after
    // onDismiss.
    Preconditions.checkNotNull(activity,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    // asBitmap makes Glide decode the image to a Bitmap before the transforms in options are
    // applied.
    com.bumptech.glide.Glide.get(activity).
        getRequestManagerRetriever().get(activity).
        asBitmap().
        load(popup.getPopupBtn()).
        apply(options).
        into(((DialogModelTowBinding) binding).imageClose);
  }

  /**
   * Gives layout expressions a reference to the enclosing dialog through outer.
   */
  public final class PopupBinding {
      public final ActivityTowDialog outer = ActivityTowDialog.this;

  }
}

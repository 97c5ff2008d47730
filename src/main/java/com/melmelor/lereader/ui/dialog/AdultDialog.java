/*
 * Shows a dialog that the user cannot cancel, bound to a CheckinViewModel obtained through
 * BaseDialog.getViewModel, together with a holder that exposes the dialog itself to the layout.
 */
package com.melmelor.lereader.ui.dialog;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogAdultBinding;
import com.melmelor.lereader.model.CheckinViewModel;

public class AdultDialog
    extends BaseDialog<DialogAdultBinding> {
  @Override public final int getLayoutId() {
    return R.layout.dialog_adult;
  }

  @Override
  public final void initData() {
    final CheckinViewModel viewModel =
        this
            .
                getViewModel(CheckinViewModel.class);
    binding.setVariable(37, viewModel);
    binding.setVariable(
        22,
        new AdultBinding());
    // Once this is set, neither the back key nor a tap outside the dialog dismisses it.
    setCancelable(false);
  }

  @Override public final void afterInit() {
  }

  public final class AdultBinding {
      public final AdultDialog outer = AdultDialog.this;

  }
}

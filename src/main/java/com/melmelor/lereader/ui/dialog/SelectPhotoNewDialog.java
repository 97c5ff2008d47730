/*
 * Binds a ClickHandler and the caller's ProfileSettingViewModel into dialog_select_photo_new.
 * viewModel must be assigned before initData, or null is bound.
 */
package com.melmelor.lereader.ui.dialog;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogSelectPhotoNewBinding;
import com.melmelor.lereader.model.ProfileSettingViewModel;

public class SelectPhotoNewDialog extends BaseDialog<DialogSelectPhotoNewBinding> {
    public Listener listener;
    public ProfileSettingViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_photo_new;
    }

    @Override
    public void afterInit() {
    }
    @Override
    public void initData() {
        binding.setVariable(22, new ClickHandler());
        binding.setVariable(37, viewModel);
    }

    public interface Listener {
    }

    public final class ClickHandler {
        public final SelectPhotoNewDialog outer = SelectPhotoNewDialog.this;

    }
}

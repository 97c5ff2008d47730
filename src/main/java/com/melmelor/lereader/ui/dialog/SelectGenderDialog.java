/*
 * Gender picker over a ProfileSettingViewModel that the caller must assign before initData.
 * onGenderSelected writes a changed value into both the form and the current userData, and then
 * reposts userData.
 */
package com.melmelor.lereader.ui.dialog;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogSelectGenderBinding;
import com.melmelor.lereader.model.ProfileSettingViewModel;

public class SelectGenderDialog extends BaseDialog<DialogSelectGenderBinding> {
    public ProfileSettingViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_gender;
    }

    @Override
    public void afterInit() {
    }
    @Override
    public void initData() {
        binding.setVariable(22, new ClickHandler());
        binding.setVariable(37, viewModel);
    }

    public final class ClickHandler {
        public final SelectGenderDialog outer = SelectGenderDialog.this;

        public final void onGenderSelected(int sex) {
            ProfileSettingViewModel vm = viewModel;
            // Choosing the current value only dismisses. userData must hold a value, and postValue
            // delivers the same object to observers later on the main thread.
            if (sex!=vm.userData.getValue().getSex()){
                vm.userInfoForm.sex = sex;
                vm.userData.getValue().setSex(sex);
                vm.userData.postValue(vm.userData.getValue());
            }
            dismissAllowingStateLoss();
        }
    }
}

/*
 * Shows the welfare layout through the base data-binding activity, with no extra view or data
 * setup, and reports RESULT_OK (-1) to its caller whenever the user leaves with back.
 */
package com.melmelor.lereader.ui.activity;

import app.binding.HashedKey;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.databinding.ActivityWelfareBinding;
import com.melmelor.lereader.model.WelfareViewModel;

public class WelfareActivity extends BaseActivity<ActivityWelfareBinding, WelfareViewModel> {

    @Override
    public final HashedKey getBindingConfig() {
        return new HashedKey(R.layout.activity_welfare);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onBackPressed() {
        // The result must be set before the activity finishes, or the caller would not receive -1.
        setResult(-1);
        super.onBackPressed();
        finish();
    }
}

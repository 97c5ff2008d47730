/*
 * Reads the "fragmenttag" extra when data loads and acts on its value. A feedback tag fires the
 * view model's finish event, a detail tag passes the whole extras bundle to the view model's
 * bundleData, and any other tag does nothing.
 */
package com.melmelor.lereader.ui.activity;

import app.binding.HashedKey;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.databinding.ActivityFragmentBinding;
import com.melmelor.lereader.model.ActivityFragmentViewModel;

public class FragmentActivity extends BaseActivity<ActivityFragmentBinding, ActivityFragmentViewModel> {
    @Override
    public final void initView() {

    }


    @Override
    public final HashedKey getBindingConfig() {
        return new HashedKey(2131558434);
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String fragmentTag = (String) bundle.get("fragmenttag");
        switch (fragmentTag) {
            case "FeedbackFragment":
                viewModel.finishEvent.call();
                break;
            case "DetailFragment":
                ((MutableLiveData) viewModel.bundleData).setValue(bundle);
                break;
        }
    }

}

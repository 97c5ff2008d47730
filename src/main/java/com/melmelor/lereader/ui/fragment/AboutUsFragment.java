/*
 * About screen. The binding config hands an OptionAdapter to the layout. initView attaches a
 * hidden tap sequence to the app-name text that opens DeveloperActivity, and it routes the view
 * model's result-code events to an ActionObserver2. initData then fills the view model with the
 * app name, the version name and a two-entry option list, which the layout shows.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import app.binding.HashedKey;
import app.callbacks2.ActionObserver2;

import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.OptionBean;
import com.melmelor.lereader.bean.SystemInfoBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.databinding.FragmentAboutUsBinding;
import com.melmelor.lereader.model.AboutUsViewModel;
import com.melmelor.lereader.ui.activity.DeveloperActivity;
import com.melmelor.lereader.ui.adapter.OptionAdapter;
import com.melmelor.lereader.util.AppUtils;
import com.melmelor.lereader.util.Utils;

import java.util.ArrayList;

public class AboutUsFragment extends BaseFragment<FragmentAboutUsBinding, AboutUsViewModel> {
    /**
     * Time of the previous tap on the app name, in milliseconds from System.currentTimeMillis().
     */
    public long lastClickTime;
    /**
     * Taps still needed before the developer screen opens; reset to 5 after any pause longer than
     * one second.
     */
    public int clickCount;

    @Override
    public final HashedKey getBindingConfig() {
        // The option adapter is stored under key 1 only when that slot is empty, so an adapter
        // already in the cache is kept.
        HashedKey hashedKey = new HashedKey(2131558520);
        OptionAdapter adapter = new OptionAdapter();
        SparseArray params = hashedKey.cache;
        if (params.get(1) == null) {
            params.put(1, adapter);
        }
        return hashedKey;
    }

    @Override
    public final void initView() {
        this.binding.appNameText.setOnClickListener(new View.OnClickListener() {

            // Several quick taps within a second each open the developer screen
            @Override
            public final void onClick(View v) {
                // Example: a first tap after a pause sets the count to 5, and five more taps, each
                // within 1000 ms of the one before, bring it to 0, so the sixth tap in the burst
                // opens the screen. The gap is measured from the previous tap, not from the first
                // one.
                if (System.currentTimeMillis() - AboutUsFragment.this.lastClickTime > 1000) {
                    AboutUsFragment.this.lastClickTime = System.currentTimeMillis();
                    AboutUsFragment.this.clickCount = 5;
                    return;
                }
                AboutUsFragment.this.lastClickTime = System.currentTimeMillis();
                // Taps after zero take the count below zero, so the screen opens once per burst; a
                // pause of over a second starts a new one.
                AboutUsFragment.this.clickCount--;
                if (AboutUsFragment.this.clickCount == 0) {
                    AboutUsFragment aboutUsFragment = AboutUsFragment.this;
                    aboutUsFragment.startActivity(new Intent(aboutUsFragment.activity, DeveloperActivity.class));
                }
            }
        });
        // The observer is bound to this fragment as lifecycle owner and is built with the fragment
        // and the value 4.
        this.viewModel.resultCodeEvent.observe(this, new ActionObserver2(this, 4));
    }

    @Override
    public final void initData() {
        AboutUsViewModel model = this.viewModel;
        // App name and version name come from AppUtils and are published together as a single
        // SystemInfoBean.
        SystemInfoBean bean = new SystemInfoBean();
        bean.setAppName(AppUtils.getAppName());
        bean.setAppVersion(AppUtils.getAppVersionName());
        model.systemInfo.setValue(bean);
        ArrayList<OptionBean> list = new ArrayList<>();
        Utils.getApp().getString(2131951657);
        // Both option titles come from string resources, and each entry is created with 0 as its
        // second argument.
        list.add(new OptionBean(BaseViewModel.getString2(2131951657), 0));
        list.add(new OptionBean(BaseViewModel.getString2(2131951655), 0));
        model.options.setValue(list);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}

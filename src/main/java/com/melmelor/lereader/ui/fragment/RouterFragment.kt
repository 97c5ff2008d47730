/*
 * Acts as a pass-through screen whose observers on the activity-scoped view model navigate home on
 * a finish event or to the report screen with a posted bundle. Meanwhile onResume finishes the
 * host activity.
 */
package com.melmelor.lereader.ui.fragment

import app.binding.HashedKey
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseFragment
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.databinding.FragmentRouterBinding
import com.melmelor.lereader.model.ActivityFragmentViewModel

class RouterFragment : BaseFragment<FragmentRouterBinding, BaseViewModel>() {

    override fun getBindingConfig(): HashedKey {
        return HashedKey(R.layout.fragment_router)
    }

    override fun initView() {
        getActivityViewModel(ActivityFragmentViewModel::class.java).run {
            finishEvent.observe(this@RouterFragment, {
                navigateTo(R.id.action_to_home)
            })
            bundleData.observe(this@RouterFragment, {
                navigateWithArgs(R.id.action_to_report, it)
            })
        }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the host activity is finished as soon as this fragment becomes
        // visible.
        requireActivity().finish()
    }
}

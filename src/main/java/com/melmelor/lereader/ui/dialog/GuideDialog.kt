/*
 * Reading-guide dialog that highlights the step label matching the current page mode from
 * BookConfig. It shows the bottom group for paged modes or the hint group for scroll mode. Mode
 * choices come back through ModeSelector, which forwards them to the listener and closes the
 * dialog only while guideStage is 3. The guide layout is padded at the top by the system status
 * bar height.
 */
package com.melmelor.lereader.ui.dialog

import android.view.View

import com.melmelor.lereader.bean.GuideListener
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.databinding.LayoutReadGuideBinding
import com.melmelor.lereader.wiget.read.BookConfig
import com.melmelor.lereader.wiget.read.PageMode

class GuideDialog : BaseDialog<LayoutReadGuideBinding>() {

    /**
     * 指引阶段，为 3 时可点击切换翻页效果
     */
    @JvmField
    var guideStage: Int = 1
    private lateinit var pageMode: PageMode
    @JvmField
    var listener: GuideListener? = null
    var isPagedMode = true

    override fun getLayoutId() = 2131558673

    override fun initData() {
        User.getDiskCache()?.getUserGesture()
        pageMode = BookConfig.getInstance().pageMode
        // Every mode except SCROLL counts as paged.
        isPagedMode = pageMode != PageMode.SCROLL
        binding.setPresenter(ModeSelector())
        if (isPagedMode) {
            binding.bottomGroup.visibility = View.VISIBLE
        } else {
            binding.hintGroup.visibility = View.VISIBLE
        }
        // Exactly one step label gets the highlight colour; any mode other than COVER, NONE or
        // SCROLL falls to step7View.
        when (pageMode) {
            PageMode.COVER -> {
                binding.step2View.setTextColor(resources.getColor(2131099754))
            }
            PageMode.NONE -> {
                binding.step4View.setTextColor(resources.getColor(2131099754))
            }
            PageMode.SCROLL -> {
                binding.step6View.setTextColor(resources.getColor(2131099754))
            }
            else -> {
                binding.step7View.setTextColor(resources.getColor(2131099754))
            }
        }
        //当前的状态栏高度
        val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = 0
        // getIdentifier returns 0 when the dimen is not found, and the top padding then stays 0.
        if (resourceId > 0) {
            statusBarHeight = this.resources.getDimensionPixelSize(resourceId)
        }
        binding.guideLayout.setPadding(0, statusBarHeight, 0, 0)
    }

    inner class ModeSelector {
        val dialog: GuideDialog get() = this@GuideDialog

        fun onModeSelected(mode: Int) {
            // A selection at any other stage is ignored, and the dialog stays open.
            if (3 != guideStage) return
            listener?.changeMode(mode)
            dismissAllowingStateLoss()
        }
    }
}

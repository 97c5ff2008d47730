package app.callbacks2

import androidx.core.widget.NestedScrollView
import com.melmelor.lereader.ui.activity.VipActivity
import com.melmelor.lereader.util.SizeUtils

/**
 * As the VIP page scrolls, its title bar fades in from transparent, reaching full colour after
 * 100 dp.
 */
class VipScrollListener(val activity: VipActivity) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fade = (scrollY.toFloat() / SizeUtils.dp2px(100f)).coerceIn(0f, 1f)
        val alpha = (fade * 255).toInt()
        activity.binding.binding.root.setBackgroundColor((alpha shl 24) or 0xFFE8C0)
    }
}

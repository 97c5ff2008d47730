/*
 * Hosts four TabView tabs inflated from a data-binding layout and keeps one of them marked
 * selected. Each tab's click handler, and clickTab for programmatic switches, leads into updateUI,
 * which notifies listener and then restyles all four tabs with their fixed indices. currentItem
 * starts at 0 and blocks reselecting the current tab, so repeated clicks cause no listener call.
 */
package com.melmelor.lereader.wiget

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.ClickTabListener
import com.melmelor.lereader.databinding.ViewTabNavigationBinding

class TabNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewTabNavigationBinding

    /**
     * Index of the selected tab, 0..3; every click handler and clickTab compare against it to skip
     * repeat selections.
     */
    private var currentItem = 0

    private var screenWidth = 0

    private var itemPadding = 0

    private var libraryWidth = 0

    private var discoverWidth = 0

    private var welfareWidth = 0

    private var profileWidth = 0

    var listener:ClickTabListener? = null

    init {
        initView()
    }

    /**
     * 获取屏幕宽度
     */
    private fun getScreenWidth():Int{
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        // Uses the display's real size, which includes system decoration areas, rather than the
        // app window's size.
        windowManager.defaultDisplay.getRealSize(size)
        return size.x
    }

    private fun initListener() {
        // Each width is a quarter of screenWidth, truncated; for example, 1081 px gives 270 each.
        libraryWidth = screenWidth/4

        discoverWidth = screenWidth/4

        welfareWidth = screenWidth/4

        profileWidth = screenWidth/4
        // Binding names and tab indices differ: tabTwo is index 0, tabOne 1, tabFour 2 and
        // tabThree 3. updateUI and clickTab use the same mapping.
        binding.tabTwo.setOnClickListener {
            if (currentItem == 0) {
                return@setOnClickListener
            }
            updateUI(
                0,
                true,
                false,
                false,
                false,
            )
        }
        binding.tabOne.setOnClickListener {
            if (1 == currentItem) {
                return@setOnClickListener
            }
            updateUI(
                1,
                false,
                true,
                false,
                false,
            )
        }
        binding.tabFour.setOnClickListener {
            if (2 == currentItem) {
                return@setOnClickListener
            }
            updateUI(
                2,
                false,
                false,
                true,
                false,
            )
        }
        binding.tabThree.setOnClickListener {
            if (3 == currentItem) {
                return@setOnClickListener
            }
            updateUI(
                    3,
                    false,
                    false,
                    false,
                    true,
            )
        }
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_tab_navigation,
            this,
            false
        )
        addView(binding.root)
        // Measured after inflation but before initListener, which divides it into the tab widths.
        screenWidth = getScreenWidth()

        initListener()
    }

    /**
     * tabStates must hold four flags in tabTwo, tabOne, tabFour, tabThree order. The listener is
     * told first, before currentItem and the tab visuals change.
     */
    private fun updateUI(index: Int, vararg tabStates: Boolean) {
        if (listener !=null){
            listener?.click(index)
        }
        currentItem = index
        binding.tabTwo.updateUI(tabStates[0],0)
        binding.tabOne.updateUI(tabStates[1],1)
        binding.tabFour.updateUI(tabStates[2],2)
        binding.tabThree.updateUI(tabStates[3],3)
    }

    /**
     * Takes the same path as a user tap by calling performClick; any index other than 0, 1 or 2
     * selects tabThree.
     */
    fun clickTab(index: Int) {
        if (index == currentItem) {
            return
        }
        when (index) {
            0 -> binding.tabTwo.performClick()
            1 -> binding.tabOne.performClick()
            2 -> binding.tabFour.performClick()
            else -> binding.tabThree.performClick()
        }
    }

    /**
     * Sum of the four truncated quarter widths, so it can be up to 3 px less than screenWidth;
     * 1081 px returns 1080.
     */
    fun getMessageMargin():Int{
        return libraryWidth+discoverWidth+profileWidth+welfareWidth
    }
}

/*
 * Reader page frame that inflates view_scroll_page and surrounds its content view with four tip
 * views: clock on the left, book name on the right, battery on top and page position at the
 * bottom. Most public methods forward straight to contentView. The content view reports back
 * through an UpdateUiListener that rewrites the bottom tip and the current chapter. A floating
 * ReadTimeView for auto-reading can be added to contentLayout and then updated in place.
 */
package com.melmelor.lereader.wiget.read.scroll

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.melmelor.lereader.R
import com.melmelor.lereader.databinding.ViewScrollPageBinding
import com.melmelor.lereader.wiget.read.BookConfig
import com.melmelor.lereader.wiget.read.PageStyle
import com.melmelor.lereader.wiget.read.ReadFont
import com.melmelor.lereader.wiget.read.ReadTimeView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Top-level so the adapter's Log.d in the same package can use it unqualified.
 */
const val TAG = "测试Recycle"

class ScrollPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var readTimeView: ReadTimeView? = null

    /**
     * Starts as an empty ChapterDataBean and is replaced by setData or by the content view's
     * chapter callback, whichever runs last.
     */
    var currentChapterDataBean: ChapterDataBean? = ChapterDataBean()

    var showInterAdView = false //是否展示了广告
    var loaded = false
    val binding: ViewScrollPageBinding
    var showReadTimeView: Boolean = false

    /**
     * The binding must exist before initView and initListener, since both reach child views
     * through it; attachToRoot true places the layout inside this frame.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_scroll_page, this, true
        )
        initView()
        initListener()
    }

    private fun initListener() {
        // The content view pushes the page-position text and chapter changes through here, so
        // currentChapterDataBean tracks the chapter actually shown.
        binding.contentView.setUpdateUiListener(object : ContentView.UpdateUiListener {
            override fun updateCurrentPage(posStr: String) {
                binding.bottomTips.setText(posStr)
            }

            override fun updateCurrentChapter(dataBean: ChapterDataBean?) {
                currentChapterDataBean=dataBean
                Log.d("当前章节","更新章节信息 ${currentChapterDataBean?.chapte_name}")
            }
        })
    }

    private fun initView() {

        // Tip colors come from the global BookConfig page style at creation time;
        // changeContentTextColor recolors them later.
        val pageStyle = BookConfig.getInstance().pageStyle
        binding.rightTips.setColor(pageStyle.tipColor);
        // The right tip holds the book name and uses size 18, against 12 for the other tips.
        binding.rightTips.setTextSize(18F)


        binding.leftTips.setTextSize(12F)
        binding.leftTips.setColor(pageStyle.tipColor);
        setTime()   //设置时间

        binding.bottomTips.setTextSize(12F)
        binding.bottomTips.setColor(pageStyle.tipColor);

        // Turns the top tip into a battery indicator whose level updateBattery supplies.
        binding.topTips.isBattery = true
        binding.topTips.setPaintSize(12F)
        binding.topTips.setColor(pageStyle.fontColor);

        binding.contentView.setLoadDataListener(object : LoadDataListener {
            override fun loadData() {
            }

            override fun loadError() {
            }
        })
    }

    /**
     * 显示自动阅读的浮层
     */
    fun addReadTimeView(
        view: ReadTimeView, pos: Int, ratio: Float, b: Boolean, speed: Int
    ) {
        // A fresh ReadTimeView is built on each call, and only the given view's listener is
        // carried over, so the passed view itself is never attached.
        readTimeView = ReadTimeView(context)
        readTimeView?.listener = view.listener
        // -2 is WRAP_CONTENT for both width and height.
        val layoutParams = LayoutParams(-2, -2)
        (readTimeView?.parent as? ViewGroup)?.removeView(readTimeView)
        binding.contentLayout.addView(readTimeView, layoutParams)
        // Pushes the starting pos, ratio, b and speed into the new overlay.
        updateReadTimeView(pos, ratio, b, speed)
    }

    /**
     * Content, top, left and right tips take the font color; only the bottom tip uses the style's
     * tip color.
     */
    fun changeContentTextColor(pageStyle: PageStyle) {
        binding.contentView.changeTextColor(pageStyle.fontColor)
        binding.topTips.setColor(pageStyle.fontColor)
        binding.bottomTips.setColor(pageStyle.tipColor)
        binding.leftTips.setColor(pageStyle.fontColor)
        binding.rightTips.setColor(pageStyle.fontColor)
    }

    /**
     * The top battery tip is left out; the other three tips and the content share the new font.
     */
    fun changeFont(readFont: ReadFont) {
        binding.rightTips.setFont(readFont)
        binding.leftTips.setFont(readFont)
        binding.bottomTips.setFont(readFont)
        binding.contentView.setFont(readFont)
    }

    fun changeFontSize(fontSize: Int) {
        binding.contentView.changeFontSize(fontSize)
    }

    fun getFontSize(): Int? {
        return binding.contentView.getCurrentSize()
    }

    fun getReadFont(): ReadFont? {
        return binding.contentView.getCurrentFont()
    }

    fun removeReadTimeView() {
        // Removes every child of contentLayout, which is where addReadTimeView places the overlay.
        binding.contentLayout.removeAllViews()
    }

    /**
     * Stores the chapter before the content view starts reporting its own chapter updates, and
     * shows the book name on the right tip.
     */
    fun setData(dataBean: ChapterDataBean) {
        currentChapterDataBean = dataBean
        binding.contentView.setData(dataBean)
        binding.rightTips.setText(dataBean.bookname)
    }

    fun setProgress(scale: Int) {
        binding.contentView.setProgress(scale)
    }

    fun setSkipRequest(exceed: Boolean) {
        binding.contentView.setSkipRequestData(exceed)
    }

    /**更新时间*/
    fun setTime() {
        // Formats the current moment as 24-hour HH:mm in the default locale, so 14:05:30 shows as
        // 14:05; initView calls it once, so callers must call it again to keep the clock current.
        val time = System.currentTimeMillis()
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = format.format(time)
        binding.leftTips.setText(date)

    }

    fun setVipBook(isVip: Boolean) {
        binding.contentView.setVipBook(isVip)
    }

    fun skipToChapter(direction: Int) {
        binding.contentView.skipToChapter(direction)
    }

    fun skipToPage(progress: Int) {
        binding.contentView.skipToPage(progress)
    }

    fun updateAdView(isAdLegal: Boolean) {
        // The flag is set before the content view is told, so showInterAdView reads true from then
        // on.
        showInterAdView = true
        binding.contentView.updateAdView()
    }

    fun updateBattery(value: Int) {
        binding.topTips.setBattery(value)
    }

    fun updateCurrentBean(currentChapterDataBean: ChapterDataBean) {
    }

    fun updateFontSize(readFont: ReadFont, fontSize: Int) {
        binding.contentView.updateFontSize(readFont, fontSize)
    }

    /**
     * 更新自动阅读的浮层
     */
    fun updateReadTimeView(pos: Int, ratio: Float, b: Boolean, speed: Int) {
        // Does nothing until addReadTimeView has created the overlay, because readTimeView starts
        // null.
        readTimeView?.updateUI(pos, ratio, b, speed)
    }
}

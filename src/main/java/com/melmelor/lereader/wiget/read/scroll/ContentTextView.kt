/*
 * A FrameLayout that shows one page of a chapter in a scrolling reader. setData stores a
 * ChapterPagesBean, clears old child views and, for page types 3, 4, 5, 6 and 9, attaches the
 * page's showView with layout params that depend on the type. onDraw paints on the canvas
 * directly: a loading indicator for type 2, a no-content message for type 7, and otherwise the
 * title lines and then the body lines, moving down by line or paragraph spacing. Paint sizes and
 * spacings come from setUpTextParams, fed by BookConfig at construction and by changeFontSize
 * later. Because mCurPage is lateinit and onMeasure and onDraw both read it, setData must run
 * before the first measure or draw.
 */
package com.melmelor.lereader.wiget.read.scroll

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.melmelor.lereader.R
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.Utils
import com.melmelor.lereader.wiget.read.BookConfig
import com.melmelor.lereader.wiget.read.PageStyle
import com.melmelor.lereader.wiget.read.ReadFont
import com.melmelor.lereader.wiget.read.ReadInterAdView

import kotlin.random.Random

/**
 * Content View
 */
class ContentTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // 页面宽
    private var mWith = 0
    /**
     * Both sizes are set only in onSizeChanged; the loading and empty messages are centered with
     * them.
     */
    private var mHeight = 0

    private val mTextPaint: TextPaint by lazy { TextPaint() }
    private val mTitlePaint: TextPaint by lazy { TextPaint() }

    // 文字大小
    private var mTextSize = 0
    /**
     * Set in setUpTextParams to the body size plus 4dp.
     */
    private var mTitleSize  = 0

    /**
     * Replaced on each setData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mCurPage : ChapterPagesBean

    // 文字行间距
    private var mTextInterval = 0
    /**
     * A quarter of the title size, while the body line gap is half the body size.
     */
    private var mTitleInterval = 0

    // 段落间距
    private var mTextPara = 0
    /**
     * Both paragraph gaps equal their font sizes in px.
     */
    private var mTitlePara = 0

    // 内容区域bottom
    private var mBoundaryBottom = 0

    init {
        Log.d("测试Recycle", "setData TextView: 55555")
        // A ViewGroup skips onDraw by default; without this call no page text would ever appear.
        setWillNotDraw(false)
        initPaint()
    }

    /**
     * Uses the system display density and rounds to the nearest pixel, e.g. 4dp at density 2.75
     * gives 11.5, truncated to 11.
     */
    fun dp2px(dp: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * 计算段落额外间距
     * @return
     */
    private fun calculateParaExtra(y: Float, lineSpace: Float, paraSpace: Float): Float {
        // Starts from y and walks the body lines from titleLines up to, but not including, the
        // last line, adding paraSpace after lines holding a newline and lineSpace after the
        // others. Example: mBoundaryBottom 1000 and total 1050 give dy -50, spread over 20 lines
        // as -2.5 each; dy 30 with lineSpace 40 and 3 paragraph ends gives 10 per paragraph.
        val lines = mCurPage.lines
        var titleLines = mCurPage.titleLines
        var total = y
        var mCount = 0
        while (titleLines < lines.size - 1) {
            if (lines[titleLines].contains("\n")) {
                mCount++
                total += paraSpace
            } else {
                total += lineSpace
            }
            titleLines++
        }
        val dy = mBoundaryBottom - total
        when {
            dy > lineSpace -> {
                // 剩余高度大于行间距 不处理
                return 0f
            }
            dy < 0 -> {
                // 剩余高度小于0行间距分配
                return dy / lines.size
            }
            else -> {
                // 平均段落分摊
                return 	dy / mCount
            }
        }
    }

    private fun initPaint() {
        // The same font color goes to both paints, taken from the configured page style.
        val pageStyle: PageStyle = BookConfig.getInstance().pageStyle
        mTextPaint.color = pageStyle.getFontColor()
        // 设置文字大小
        mTextPaint.textSize = 60f
        mTextPaint.isAntiAlias = true

        mTitlePaint.color = pageStyle.getFontColor()
        // The bold typeface is replaced by setFont on the next line of initPaint, but
        // FILL_AND_STROKE still thickens the title strokes.
        mTitlePaint.style = Paint.Style.FILL_AND_STROKE
        mTitlePaint.typeface = Typeface.DEFAULT_BOLD
        mTitlePaint.isAntiAlias = true

        setUpTextParams(SizeUtils.dp2px(BookConfig.getInstance().fontSize.toFloat()))

        setFont(BookConfig.getInstance().pageFont)
    }

    /**
     * A null or unlisted font falls back to notoserif, the same resource used for
     * LibreBaskerville. Both paints get the same typeface, and the view is not invalidated here.
     */
    fun setFont(font : ReadFont?){
        val tf : Typeface?
        when (font) {
            ReadFont.LibreBaskerville -> {
                tf = ResourcesCompat.getFont(context, R.font.notoserif)
            }
            ReadFont.SourceSansPro -> {
                tf = ResourcesCompat.getFont(context, R.font.soucesanspro)
            }
            ReadFont.Roboto -> {
                tf = ResourcesCompat.getFont(context, R.font.roboto)
            }
            else -> {
                tf = ResourcesCompat.getFont(context, R.font.notoserif)
            }
        }
        mTitlePaint.typeface = tf
        mTextPaint.typeface = tf
    }
    /**
     * Example with textSize 48 and dp2px(4) = 12: title 60, body line gap 24, title line gap 15,
     * paragraph gaps 48 and 60. mBoundaryBottom depends on mTextInterval but is recomputed only in
     * onSizeChanged.
     */
    private fun setUpTextParams(textSize: Int){
        mTextSize = textSize
        mTitleSize = mTextSize + dp2px(4f)
        mTextPaint.textSize = mTextSize.toFloat()
        mTitlePaint.textSize = mTitleSize.toFloat()
        //行间距
        mTextInterval = (0.5f * mTextSize).toInt()
        mTitleInterval = (0.5f * mTitleSize / 2).toInt()
        //段落间距
        mTextPara = mTextSize
        mTitlePara = mTitleSize
    }

    /**
     * Each channel is drawn from 0 to 255, and Color.rgb gives a fully opaque color.
     */
    fun generateRandomColor(): Int {
        val red = Random.nextInt(256)
        val green = Random.nextInt(256)
        val blue = Random.nextInt(256)
        return Color.rgb(red, green, blue)
    }

    /**
     * @fun 添加页面View
     */
    private fun addReadView(view: View?, height: Int,type : Int) {
        if (view == null) return
        val fp: FrameLayout.LayoutParams
        val parent = view.parent
        // A View can have only one parent, and addView throws if it is still attached elsewhere,
        // so the view is detached first.
        if (null != parent) {
            (parent as ViewGroup).removeView(view)
        }
        when (type) {
            // Full width and pinned to the bottom; the early return keeps the view from being
            // added a second time below.
            5 -> {
                fp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                fp.gravity = Gravity.BOTTOM
                view.layoutParams = fp
                addView(view, fp)
                return
            }
            // Full width with a 30dp top inset.
            6 -> {
                fp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                view.setPadding(0, SizeUtils.dp2px(30f), 0, 0)
                view.layoutParams = fp
            }
            9 -> {
                fp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                fp.gravity = Gravity.CENTER
                view.layoutParams = fp
            }
            else -> {
                Log.d("测试Recycle", "setDataContentText333 TextView: height:$mHeight")
                // Type 4 fills ReadActivity.readAreaHeight, which matches the height onMeasure
                // gives this page type. Type 3 keeps whatever layout params the view already
                // carries.
                if (type == 4) {
                    fp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ReadActivity.readAreaHeight)
                    view.layoutParams = fp
                }
            }
        }
        addView(view)
        // Type 9 views must be ReadInterAdView, or this cast throws. drawAd runs only after the
        // view is attached.
        if (type == 9) (view as ReadInterAdView).drawAd()
    }

    /**
     * Converts the dp size to px; this call neither redraws the view nor updates mBoundaryBottom.
     */
    fun changeFontSize(mReadFontMeasure: Int){
        setUpTextParams(SizeUtils.dp2px(mReadFontMeasure.toFloat()))
    }

    fun changeFontColor(color: Int){
        mTextPaint.color = color
        mTitlePaint.color = color

    }

    /**
     * 绘制View
     * @param canvas
     * @param view
     * @param left
     */
    private fun drawView(canvas: Canvas?, view: View?,left : Int) {
        // Forces the view to exactly the canvas size, lays it out at the origin, then renders it
        // into the canvas.
        if (canvas == null || view == null) return
        view.measure(
            MeasureSpec.makeMeasureSpec(canvas.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(canvas.height, MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)
    }

    /**
     * @fun 绘制无内容文字
     */
    private fun drawEmpty(canvas: Canvas?) {
        canvas ?: return
        val string = Utils.getApp().getString(R.string.no_content)
        val fontMetrics = mTextPaint.fontMetrics
        // Top is negative, so first is minus the line height. Example: mHeight 2000 and line
        // height 80 give a baseline of (2000 + 80) / 2 - 100 = 940.
        val first = fontMetrics.top - fontMetrics.bottom
        val len = mTextPaint.measureText(string)
        val left = (mWith - len) / 2
        canvas.drawText(
            string,
            left,
            (mHeight - first) / 2 - 100,
            mTextPaint
        )
    }

    private fun drawLoading(canvas: Canvas?) {
        canvas ?: return
        Log.d("测试Recycle", "setData TextView: 6666")
        val string = Utils.getApp().getString(R.string.text_loadMore1)
        // A separate grey 17sp paint is built on each call, so the body paint settings are left
        // alone.
        val textPaint = TextPaint()
        textPaint.color = Color.parseColor("#FF777777")
        textPaint.textSize = SizeUtils.sp2px(17f).toFloat()
        textPaint.isAntiAlias = true
        val tf = ResourcesCompat.getFont(context, 2131296273)
        // If no font is returned, the paint keeps its default typeface.
        if (tf != null) {
            textPaint.typeface = tf
        }
        val len = textPaint.measureText(string)
        val left = (mWith - len) / 2
        // pivotX and pivotY hold the text origin and are reused as the drawText coordinates at the
        // end.
        pivotX = left
        // Centers the line box vertically and returns the baseline. Example: height 2000, top -40,
        // bottom 10 give (2000 + 50) / 2 - 10 = 1015.
        val top = (mHeight + (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top)) / 2 -
                textPaint.fontMetrics.bottom
        pivotY = top

        try {
            val resources: Resources? = if (Utils.getApp() != null) Utils.getApp().resources else null
            if (resources != null) {
                val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.page_load)
                if (bitmap != null) {
                    val bitmapWidth = bitmap.width
                    val bitmapHeight = bitmap.height
                    // The image is centered across the width, and its bottom sits 40dp above the
                    // text baseline.
                    canvas.drawBitmap(
                        bitmap, (mWith - bitmapWidth) / 2f,
                        pivotY - bitmapHeight - SizeUtils.dp2px(40f), null
                    )
                }
            }
        } catch (e: Exception) {
            // A failed decode only skips the image; the text is still drawn.
            e.printStackTrace()
        }
        canvas.drawText(
            string,
            pivotX,
            pivotY
            ,
            textPaint
        )
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mCurPage.pageType == 2) {
            drawLoading(canvas)
            return
        }
        if (mCurPage.pageType == 7) {
            drawEmpty(canvas)
            return
        }
        //行间距
        val y: Float = mTextInterval - mTextPaint.fontMetrics.ascent
        //段落间距
        val textParaExtra: Float = mTextPara - mTextPaint.fontMetrics.ascent
        //标题行间距
        val titleY: Float = mTitleInterval - mTitlePaint.fontMetrics.ascent
        //标题Title段落间距
        val titleParaExtra: Float = mTitlePara - mTitlePaint.fontMetrics.ascent
        val lines: List<String> = mCurPage.lines
        //绘制Title
        var sum = 0.0f
        var i = 0
        val size1 = mCurPage.titleLines
        while (i < size1) {
            var str: String = lines[i]
            if (i == 0) {
                // The first title baseline sits 16dp plus a title paragraph step below the top.
                sum += SizeUtils.dp2px(16f) + titleParaExtra
            }
            val reg = "\n"
            // The newline only marks where a paragraph ends and is not drawn.
            str = str.replace(reg.toRegex(), "")
            canvas.drawText(str, dp2px(20f).toFloat(), sum, mTitlePaint)
            //Title行间距
            sum += if (i == mCurPage.titleLines - 1) {
                titleParaExtra
            } else {
                titleY
            }
            i += 1
        }
        //内容绘制
        var textY: Float = sum - mTextPaint.fontMetrics.ascent
        var k = mCurPage.titleLines
        val size2 = lines.size
        while (k < size2) {
            var str: String = lines[k]
            mTextPaint.letterSpacing = 0f
            val reg = "\n"
            str = str.replace(reg.toRegex(), "")
            canvas.drawText(str, dp2px(20f).toFloat(), textY, mTextPaint)
            //段落结尾使用段落间距
            textY += if (lines[k].contains("\n")) {
                textParaExtra
            } else {
                y
            }
            k++
        }
    }

    /**
     * The parent's height spec is ignored: type 4 pages take ReadActivity.readAreaHeight and all
     * other types take the page's pageHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec) // 当前视图的高度
        Log.d("测试Recycle", "setDataContentText4444 TextView: height:$mHeight")
        Log.d("测试Recycle", "onMeasure1: width:$width  height:${mCurPage.pageHeight}")
        if (mCurPage.pageType == 4) {
            setMeasuredDimension(width, ReadActivity.readAreaHeight)
        } else {
            setMeasuredDimension(width, mCurPage.pageHeight)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWith = w
        mHeight = h
        // Subtracting the negative ascent adds its height. Example: h 2000, gap 24, ascent -45 and
        // 25dp = 75 give 2000 - 24 + 45 - 75 = 1946.
        mBoundaryBottom = mHeight - mTextInterval - mTextPaint.fontMetrics.ascent.toInt() - SizeUtils.dp2px(25f)
        Log.d("测试Recycle", "onMeasure2: width:$mWith  height:$mHeight")
        Log.d("测试Recycle", "onSizeChangedContentTextView: w:$w h:$h oldw:$oldw oldh:$oldh")
        Log.d("测试Recycle", "setData TextView: 22222")
        Log.d("测试Recycle", "setDataContentText555 TextView: height:$mHeight")
    }

    fun setData(item: ChapterPagesBean) {
        Log.d("测试Recycle", "contentView onSizeChanged222: w:${getWidth()} pageHeight:${item.pageHeight}  height:${mHeight} mBoundaryBottom:${mBoundaryBottom}")
        Log.d("测试Recycle", "setDataContentText111: width:${getWidth()}  pageHeight:${item.pageHeight}  height:${mHeight}  item:${item}")
        mCurPage = item
        // Clears the previous page's child view. Types not listed below (2, 7 and plain text
        // pages) are painted only by onDraw.
        removeAllViews()
        when (mCurPage.pageType) {
            4,5,6,9,3 -> {
                Log.d("测试Recycle", "setDataContentText2222 TextView: height:$mHeight")
                addReadView(mCurPage.showView, mCurPage.pageHeight, mCurPage.pageType)
            }
        }
    }


}

/*
 * Text view that can draw a small battery icon at its right edge over its own text. onDraw
 * rebuilds the icon's outline, terminal and fill rectangles each time from the view width and the
 * first line's baseline and ascent, and scales the fill by level. setColor keeps the icon the same
 * colour as the text, and setBattery stores a new level and redraws.
 */
package com.melmelor.lereader.wiget.read.scroll

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.melmelor.lereader.R
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.dp
import com.melmelor.lereader.wiget.read.BookConfig
import com.melmelor.lereader.wiget.read.ReadFont

class TipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Read in onDraw as a percentage: 50 fills half the inner width.
     */
    var level = 0

    /** 是否显示电池  */
    var isBattery = false

    private val batteryPaint = Paint()
    private val outFrame = Rect()
    private val polar = Rect()
    private val innerFrame = Rect()


    init {
        setPadding(4.dp, 0, 6.dp, 0)
        batteryPaint.strokeWidth = 1.dp.toFloat()
        batteryPaint.isAntiAlias = true
        // Starts with the text paint's colour, so the icon matches the text until setColor changes
        // both.
        batteryPaint.color = this.paint.color

        // The initial typeface comes from the shared book configuration.
        val font = BookConfig.getInstance().pageFont
        setFont(font)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        ResourcesCompat.getFont(context, R.font.source_sans_pro)


        //设置不显示电池
        if (!isBattery) {
            return
        }

        //计算位置
        val mBatteryLeft = width - 24.dp
        // getLineAscent is negative, so this is the glyph top plus 2dp; baseline 40, ascent -30
        // and 2dp=4 give a top of 14.
        val mBatteryTop = layout.getLineBaseline(0) + layout.getLineAscent(0) + 2.dp
        val mBatteryRight = width - 2.dp
        val mBatteryBottom = layout.getLineBaseline(0)
        // Indexed assignment calls Rect.set(left, top, right, bottom).
        outFrame[mBatteryLeft, mBatteryTop, mBatteryRight] = mBatteryBottom


        //计算电池头位置
        val batteryH = (outFrame.bottom - outFrame.top) / 4
        polar[width - 2.dp, outFrame.top + batteryH, width] = outFrame.bottom - batteryH


        //计算电池内芯电量位置
        val mBatteryInnerMaxLeft = outFrame.width() - 1.dp
        // With 1dp=2px, a 40px frame and level 50, the maximum is 38 and the fill is 19px; toInt
        // truncates.
        val innerLeft = level / 100f * mBatteryInnerMaxLeft
        innerFrame[outFrame.left + SizeUtils.dp2px(0.5f), outFrame.top + SizeUtils.dp2px(0.5f), outFrame.left + SizeUtils.dp2px(
            0.5f
        ) + innerLeft.toInt()] = outFrame.bottom - SizeUtils.dp2px(0.5f)


        // 绘制电池外框
        batteryPaint.style = Paint.Style.STROKE
        // One Paint serves outline and fills, so the style is set before each draw.
        canvas.drawRect(outFrame, batteryPaint)

        // 绘制电池头
        batteryPaint.style = Paint.Style.FILL
        canvas.drawRect(polar, batteryPaint)

        // 绘制电池内芯
        canvas.drawRect(innerFrame, batteryPaint)

    }

    /** 设置字体颜色  */
    fun setColor(@ColorInt color: Int) {
        this.setTextColor(color)
        batteryPaint.color = color
        invalidate()
    }

    fun setFont(font: ReadFont) {
        var typeface : Typeface? = null
        when(font) {
            ReadFont.LibreBaskerville -> {
                typeface = ResourcesCompat.getFont(context, R.font.libre_baskerville)
            }
            ReadFont.SourceSansPro -> {
                typeface = ResourcesCompat.getFont(context, R.font.source_sans_pro)
            }
            ReadFont.Roboto -> {
                typeface = ResourcesCompat.getFont(context, R.font.roboto)
            }
            else -> {
                // Any other ReadFont falls back to Libre Baskerville.
                typeface = ResourcesCompat.getFont(context, R.font.libre_baskerville)
            }
        }
        this.setTypeface(typeface)
        invalidate()
    }

    /** 设置字号  */
    fun setPaintSize(size: Float) {
        // A new text size relays out the text, which shifts the icon's top because it derives from
        // the first line's ascent.
        this.textSize = size
        batteryPaint.textSize = size
    }

    /** 设置电池  */
    @SuppressLint("")
    fun setBattery(level: Int) {
        // invalidate makes onDraw rebuild the fill from the new level.
        this.level = level
        invalidate()
    }
}

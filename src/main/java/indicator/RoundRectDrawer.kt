package indicator

import android.graphics.Canvas
import android.graphics.RectF
import options.IndicatorOptions

/**
 * Draws one bar per page in the normal colour, then the checked bar at the current position moved by the slide
 * progress. Bars are mHeight high, shifted 3 px right and down like the dots.
 */
open class RoundRectDrawer(indicatorOptions: IndicatorOptions) : BaseDrawer(indicatorOptions) {

    val mRoundRect: RectF = RectF()

    override fun draw(canvas: Canvas) {
        val options = mIndicatorOptions
        if (options.pageSize <= 1) {
            return
        }
        val step = options.normalSliderWidth + options.sliderGap
        mPaint.color = options.normalColor
        for (index in 0 until options.pageSize) {
            drawBar(canvas, step * index, options.normalSliderWidth)
        }
        mPaint.color = options.checkedColor
        drawBar(canvas, step * (options.currentPosition + options.slideProgress), options.checkedSliderWidth)
    }

    private fun drawBar(canvas: Canvas, left: Float, width: Float) {
        mRoundRect.set(left + 3f, 3f, left + width + 3f, mHeight + 3f)
        drawShape(canvas)
    }

    open fun drawShape(canvas: Canvas) {
        canvas.drawRoundRect(mRoundRect, mHeight / 2, mHeight / 2, mPaint)
    }
}

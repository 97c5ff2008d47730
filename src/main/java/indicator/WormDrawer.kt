package indicator

import android.graphics.Canvas
import android.graphics.RectF
import options.IndicatorOptions

/**
 * Draws one dot per page in the normal colour, then the checked dot as a worm: its head reaches the next dot in the
 * first half of the slide, its tail follows in the second half.
 */
class WormDrawer(indicatorOptions: IndicatorOptions) : BaseDrawer(indicatorOptions) {

    private val mWormRect: RectF = RectF()

    override fun draw(canvas: Canvas) {
        val options = mIndicatorOptions
        if (options.pageSize <= 1) {
            return
        }
        val size = options.normalSliderWidth
        val step = size + options.sliderGap
        mPaint.color = options.normalColor
        for (index in 0 until options.pageSize) {
            canvas.drawCircle(step * index + size / 2 + 3f, size / 2 + 3f, size / 2, mPaint)
        }
        val progress = options.slideProgress
        val start = step * options.currentPosition
        val head = start + step * minOf(2 * progress, 1f)
        val tail = start + step * maxOf(2 * progress - 1, 0f)
        mPaint.color = options.checkedColor
        mWormRect.set(tail + 3f, 3f, head + size + 3f, size + 3f)
        canvas.drawRoundRect(mWormRect, size / 2, size / 2, mPaint)
    }
}

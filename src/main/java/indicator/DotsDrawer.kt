/*
 * Draws a dot page indicator. draw() first paints every page as a normal-coloured circle, then
 * overlays the selected state in the checked colour in a style chosen by slideMode. slideProgress
 * animates that state toward the next page. All modes compute positions from the same spacing,
 * normal width plus gap, starting at half the width. Every shape is shifted 3 pixels right and
 * down, and itemSize reports the width plus 6.
 */
package indicator

import android.graphics.Canvas
import android.graphics.RectF
import math.NumberFormatter
import options.IndicatorOptions
import java.lang.NullPointerException
class DotsDrawer(indicatorOptions: IndicatorOptions) : BaseDrawer(indicatorOptions) {

    val mRoundRect: RectF = RectF()

    override fun draw(canvas: Canvas) {

        val drawer = mIndicatorOptions

        // With zero or one page nothing is drawn at all.
        if (drawer.pageSize <= 1) {
            return
        }
        // Despite the name, this is the full normal dot width; circles are drawn with half of it
        // as their radius.
        val mRadius = mIndicatorOptions.normalSliderWidth
        val mPaintUnselected = mPaint
        mPaintUnselected.color = drawer.normalColor

        for (index in 0.until(drawer.pageSize)) {
            // For example, with normal width 8, gap 4 and mWidth 8, dots 0, 1 and 2 are centred at
            // 4, 16 and 28 before the 3-pixel shift. The y centre is also mWidth / 2.
            val x: Float =
                (drawer.sliderGap + mRadius) * index + mWidth / 2
            drawCircle(canvas, x, mWidth / 2, mRadius / 2)
        }

        mPaintUnselected.color = drawer.checkedColor
        val clipType = drawer.slideMode

        // Modes 0 and 2 slide a circle, 3 is worm, 4 is scale and 5 is thin worm. Mode 1 and any
        // other value draw no selected dot.
        if (clipType != 0 && clipType != 2) {
            if (clipType == 3) {
                val position = drawer.currentPosition
                val progress = drawer.slideProgress
                drawAnimationStateWorm(canvas, position, progress)
            } else if (clipType != 4) {
                if (clipType == 5) {
                    val position = drawer.currentPosition
                    val progress = drawer.slideProgress
                    drawAnimationStateThinWorm(canvas, position, progress)
                }
            } else {
                val position = drawer.currentPosition
                val progress = drawer.slideProgress
                drawAnimationStateScale(canvas, position, progress)
            }
        } else {
            val selectedPosition = drawer.currentPosition
            val radius = mWidth / 2
            val spacing = mRadius + drawer.sliderGap
            val startX = radius + selectedPosition.toFloat() * spacing
            val distance: Float =
                ((selectedPosition + 1) % drawer.pageSize).toFloat() * spacing + radius - startX
            val progress = drawer.slideProgress
            drawCircle(
                canvas,
                distance * progress + startX,
                radius,
                drawer.checkedSliderWidth / 2
            )
        }
    }

    override val itemSize: Int
        get() {
            // Adds 6, twice the 3-pixel offset applied to every shape.
            return mWidth.toInt() + 6
        }

    private fun drawAnimationStateWorm(canvas: Canvas, position: Int, progress: Float) {
        val drawer = mIndicatorOptions
        val mRadius = drawer.normalSliderWidth
        val radius = mWidth / 2
        val spacing = mRadius + drawer.sliderGap
        val startX = radius + position.toFloat() * spacing

        // The left edge waits until halfway, then catches up. With spacing 12, progress 0.25 gives
        // 0 (clamped from -6) and 0.75 gives 6.
        var leftOffset: Float = 2 * spacing * (progress - 0.5f)
        if (leftOffset < 0.0f) {
            leftOffset = 0.0f
        }

        // The right edge stretches during the first half and stops at one spacing. With spacing
        // 12, 0.25 gives 6 and 0.75 gives 12 (clamped from 18).
        var rightOffset: Float = 2 * spacing * progress
        if (rightOffset > spacing) {
            rightOffset = spacing
        }

        val mPaint = mPaint
        val roundRect = mRoundRect
        roundRect.set(
            leftOffset + startX - mRadius / 2 + 3f,
            3f,
            mRadius / 2 + (rightOffset + startX) + 3f,
            mRadius + 3f
        )
        canvas.drawRoundRect(roundRect, mRadius, mRadius, mPaint)
    }

    private fun drawAnimationStateScale(canvas: Canvas, position: Int, progress: Float) {
        val drawer = mIndicatorOptions
        val mRadius = drawer.normalSliderWidth
        val mPaint = mPaint

        val selectedX: Float =
            (mRadius + drawer.sliderGap) * position + mWidth / 2
        if (progress < 1.0f) {
            // The evaluator exists only for slide modes 4 and 5, which are the modes that reach
            // this method and the thin worm.
            val selectedColor = mArgbEvaluator?.evaluate(progress, drawer.checkedColor, drawer.normalColor)
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
            mPaint.color = selectedColor as Int
            val unselected: Float = drawer.checkedSliderWidth / 2
            // Shrinks from half the checked width to half the normal width. With checked 12 and
            // normal 8, progress 0.5 gives 6 - 2 * 0.5 = 5.
            var radius2: Float = unselected - (unselected - mRadius / 2) * progress
            drawCircle(canvas, selectedX, mWidth / 2, radius2)
        }

        // On the last page the growing dot is drawn at the first dot's position instead of a next
        // one.
        if (position == drawer.pageSize - 1) {
            val lastColor = mArgbEvaluator?.evaluate(progress, drawer.normalColor, drawer.checkedColor)
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
            mPaint.color = lastColor as Int
            val endX = mWidth / 2
            val endY: Float = mHeight / 2f

            val radius: Float =
                NumberFormatter.interpolate(endX, endY, progress, endY)
            drawCircle(canvas, endX, mWidth / 2, radius)
        } else if (progress > 0.0f) {
            val nextColor = mArgbEvaluator?.evaluate(progress, drawer.normalColor, drawer.checkedColor)
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
            mPaint.color = nextColor as Int
            val halfRadius: Float = mRadius / 2
            val radius3: Float =
                (drawer.checkedSliderWidth / 2 - halfRadius) * progress + halfRadius
            drawCircle(
                canvas,
                selectedX + drawer.sliderGap + mRadius,
                mWidth / 2,
                radius3
            )
        }
    }

    private fun drawAnimationStateThinWorm(canvas: Canvas, position: Int, progress: Float) {
        val drawer = mIndicatorOptions
        val mRadius = drawer.normalSliderWidth
        val mPaint = mPaint

        val centerY = mWidth / 2
        val startX: Float =
            (mRadius + drawer.sliderGap) * position + centerY
        val selectedColor = mArgbEvaluator?.evaluate(progress, drawer.checkedColor, drawer.normalColor)
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
        mPaint.color = selectedColor as Int
        drawCircle(canvas, startX, centerY, drawer.normalSliderWidth / 2)

        // Using 1 - progress makes the next dot move from normal colour toward checked colour as
        // progress rises.
        val nextColor = mArgbEvaluator?.evaluate(1 - progress, drawer.checkedColor, drawer.normalColor)
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
        mPaint.color = nextColor as Int
        // On the last page the next dot wraps to the first position; the term multiplied by 0
        // leaves just mWidth / 2.
        val nextX: Float = if (position == drawer.pageSize - 1) {
            (drawer.normalSliderWidth + drawer.sliderGap) * 0 + mWidth / 2
        } else {
            startX + drawer.sliderGap + drawer.normalSliderWidth
        }
        drawCircle(canvas, nextX, centerY, drawer.checkedSliderWidth / 2)
    }

    fun drawCircle(canvas: Canvas, cx: Float, cy: Float, radius: Float) {
        // Every circle is offset by 3 pixels on both axes.
        canvas.drawCircle(cx + 3, cy + 3, radius, mPaint)
    }
}

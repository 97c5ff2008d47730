/*
 * Shared base for indicator drawers. It holds the options, one anti-aliased Paint, the caller-set
 * width and height, and a start/end coordinate pair.
 */
package indicator

import android.animation.ArgbEvaluator
import android.graphics.Paint
import options.IndicatorOptions

abstract class BaseDrawer(val mIndicatorOptions: IndicatorOptions) : Drawer {
    val mPaint: Paint = Paint()
    var mArgbEvaluator: ArgbEvaluator? = null

    val coordinates: Coordinates = Coordinates()
    var mWidth : Float= 0f
    var mHeight : Float= 0f
    open val itemSize: Int
        get() {
            return 3 + mIndicatorOptions.getSliderSize().toInt()
        }

    init {
        mPaint.isAntiAlias = true
        val type = mIndicatorOptions.slideMode
        // Colour blending is needed only for slide modes 4 and 5, so the evaluator stays null for
        // every other mode.
        if (type == 4 || type == 5) {
            mArgbEvaluator = ArgbEvaluator()
        }
    }
    inner class Coordinates {
        var start : Int= 0
        var end : Int= 0
    }
}

/*
 * Fills the inherited mRoundRect as a plain rectangle using the shared paint.
 */
package indicator

import android.graphics.Canvas
import options.IndicatorOptions

class RectDrawer(indicator: IndicatorOptions) : RoundRectDrawer(indicator) {
    override fun drawShape(canvas: Canvas) {
        canvas.drawRect(mRoundRect, mPaint)
    }
}

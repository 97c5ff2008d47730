/*
 * Picks a concrete drawer from the indicator style at construction and forwards every draw call to
 * it.
 */
package indicator

import android.graphics.Canvas
import options.IndicatorOptions

class IndicatorRenderer(indicator: IndicatorOptions) : Drawer {

    lateinit var mIDrawer: BaseDrawer

    init {
        createDrawer(indicator)
    }

    override fun draw(canvas: Canvas) {
        mIDrawer.draw(canvas)
    }

    fun createDrawer(indicator: IndicatorOptions) {
        // Style 2 gives rectangles, style 4 the worm drawer, and any other value dots. Calling
        // this again replaces the drawer used by later draws.
        mIDrawer = when (indicator.indicatorStyle) {
            2 -> RectDrawer(indicator)
            4 -> WormDrawer(indicator)
            else -> DotsDrawer(indicator)
        }
    }
}

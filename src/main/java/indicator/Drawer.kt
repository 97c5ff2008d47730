/*
 * Contract for anything that renders itself onto a Canvas.
 */
package indicator

import android.graphics.Canvas

interface Drawer {
    fun draw(canvas: Canvas)
}

/*
 * Makes a CollapsingToolbarLayout depend on any sibling that is also a CollapsingToolbarLayout and
 * lays it out with the parent's default placement. It reports a change on every dependency update
 * but never moves the child.
 */
package com.melmelor.lereader.wiget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class ToolbarBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet?=null) :
    CoordinatorLayout.Behavior<CollapsingToolbarLayout>(context,attrs) {

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: CollapsingToolbarLayout,
        dependency: View
    ): Boolean = true

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: CollapsingToolbarLayout,
        dependency: View
    ): Boolean = (dependency is CollapsingToolbarLayout)

    /**
     * Returning true after parent.onLayoutChild tells CoordinatorLayout that the behavior handled
     * layout, so the parent does not lay this child out again itself.
     */
    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: CollapsingToolbarLayout,
        layoutDirection: Int
    ): Boolean {
        parent.onLayoutChild(child,layoutDirection)
        return true
    }
}

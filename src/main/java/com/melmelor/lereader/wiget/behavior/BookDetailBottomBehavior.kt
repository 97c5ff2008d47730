/*
 * Slides a NestedScrollView over the first CoordinatorLayout child by taking vertical pre-scroll
 * before the target scrolls itself. onLayoutChild places the child at index 1 below the first
 * child. onNestedPreScroll then offsets the behavior's child and keeps the running offset in
 * totalScroll, between zero and getMaxDistance.
 */
package com.melmelor.lereader.wiget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

class BookDetailBottomBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet?=null) :
    CoordinatorLayout.Behavior<NestedScrollView>(context, attrs) {

    /**
     * Upper limit for the offset: the height of child 0 minus the height of child 2, for example
     * 600 minus 120 gives 480.
     */
    fun getMaxDistance(coordinatorLayout: CoordinatorLayout):Int{
        return coordinatorLayout.getChildAt(0).height-coordinatorLayout.getChildAt(2).height
    }

    /**
     * 接受任意方向的嵌套滚动，始终返回true
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: NestedScrollView,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return true
    }


    /**
     * Pixels the child has been moved up so far.
     */
    private var totalScroll = 0

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: NestedScrollView,
        layoutDirection: Int
    ): Boolean {
        parent.onLayoutChild(child,layoutDirection)
        val titleLayout = parent.getChildAt(0) as ConstraintLayout
        val contentLayout = parent.getChildAt(1) as NestedScrollView
        // Shifts the view only while its top is 0, so a view that is already shifted is not pushed
        // down a second time.
        if(contentLayout.top==0) {
            ViewCompat.offsetTopAndBottom(contentLayout, titleLayout.measuredHeight)
        }
        return true
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: NestedScrollView,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        var deltaY=dy
        // Clamps to the limit: with a max of 480, totalScroll of 450 and dy of 50, deltaY becomes
        // 30, and the other 20 px are left for the target.
        if(totalScroll+deltaY>getMaxDistance(coordinatorLayout)){
            deltaY=getMaxDistance(coordinatorLayout)-totalScroll
        }else if(totalScroll+deltaY<0 || target.scrollY>0) {
            deltaY = 0
        }
        // A positive dy moves the child up, and the value in consumed[1] stops the target from
        // also scrolling that amount.
        ViewCompat.offsetTopAndBottom(child,-deltaY)
        totalScroll+=deltaY
        consumed[1]=deltaY
    }

}

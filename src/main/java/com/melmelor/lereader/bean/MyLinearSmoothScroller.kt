/*
 * Smooth-scrolls a RecyclerView so the target item ends up centred. onTargetFound takes the
 * OrientationHelper for the scroll axis, measures how far the item's centre is from the
 * container's centre, and passes that distance with a deceleration time to the Action.
 */
package com.melmelor.lereader.bean

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 目标item停留在recyclerview中央
 */
class MyLinearSmoothScroller constructor(context: Context) : LinearSmoothScroller(context) {

    override fun onTargetFound(
        targetView: View,
        state: RecyclerView.State,
        action: Action
    ) {
        val layoutManager = layoutManager!!
        // Throws if the layout manager scrolls in neither direction, because getOrientationHelper
        // then returns null.
        val helper: OrientationHelper = getOrientationHelper(layoutManager)!!
        val dx = distanceToCenter(layoutManager, targetView, helper)
        val time: Int = calculateTimeForDeceleration(dx)
        // A dx of 0 gives a time of 0, so an item that is already centred leaves the action
        // unchanged.
        if (time > 0) {
            if (layoutManager.canScrollVertically()) {
                action.update(0, dx, time, mDecelerateInterpolator)
            } else {
                action.update(dx, 0, time, mDecelerateInterpolator)
            }
        }
    }

    /**
     * 根据recyclerview处于竖向滑动/横向滑动返回对应的OrientationHelper
     */
    private fun getOrientationHelper(linearLayoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        return if (linearLayoutManager.canScrollVertically()) {
            OrientationHelper.createVerticalHelper(linearLayoutManager)
        } else if (linearLayoutManager.canScrollHorizontally()) {
            OrientationHelper.createHorizontalHelper(linearLayoutManager)
        } else {
            null
        }
    }

    /**
     * 计算当前要滚动的目标item的中心与当前RecyclerView中心之间的距离。
     */
    private fun distanceToCenter(
        layoutManager: RecyclerView.LayoutManager,
        view: View,
        helper: OrientationHelper
    ): Int {
        val childStart = helper.getDecoratedStart(view)
        // Despite its name this is the child's centre: start 300 plus half of size 100 gives 350.
        val childEnd = childStart + helper.getDecoratedMeasurement(view) / 2
        val containerStart: Int
        //当前recyclerview是否设置了clipToPadding属性
        containerStart = if (layoutManager.getClipToPadding()) {
            helper.startAfterPadding + helper.totalSpace / 2
        } else {
            helper.end / 2
        }
        return childEnd - containerStart
    }
}

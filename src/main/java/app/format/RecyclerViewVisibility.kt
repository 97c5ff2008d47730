/*
 * Tracks which adapter items of a RecyclerView are on screen and reports each change through
 * block. A set of positions remembers what was last reported visible, so each change is reported
 * once. Scrolling and layout passes run the check again, hiding the list reports every tracked
 * item as gone, and detaching from the window removes the scroll listener.
 */
@file:JvmName("RecyclerViewVisibility")

package app.format

import android.graphics.Rect
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 监听 RecyclerView 子项的可见性变化：可见比例超过 visibilityThreshold 时回调 true，不再可见时回调 false。
 */
fun onItemVisibilityChange(
    recyclerView: RecyclerView,
    visibilityThreshold: Float,
    block: (view: View, position: Int, isVisible: Boolean) -> Unit
) {
    val rect = Rect()

    // Holds the positions already reported visible. add returns false for a duplicate, which stops
    // repeated true callbacks.
    val visibleItems = mutableSetOf<Int>()

    val checkVisibility: () -> Unit = {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val position = recyclerView.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) {
                // For example, with a threshold of 0.5, a 100x200 child needs a visible rect of at
                // least 10000 px² to count.
                val isVisible = child.getLocalVisibleRect(rect) &&
                    rect.height() * rect.width() >= child.width * child.height *
                    visibilityThreshold
                val percentShown = visibleFraction(recyclerView, rect)

                if (percentShown > visibilityThreshold && isVisible) {
                    if (visibleItems.add(position)) {
                        block(child, position, true)
                    }
                } else if (visibleItems.contains(position)) {
                    // An item that drops below the threshold is reported false only if it was
                    // earlier reported true.
                    block(child, position, false)
                    visibleItems.remove(position)
                }
            }
        }
    }

    // 滚动监听
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) = checkVisibility()
    }

    recyclerView.addOnScrollListener(scrollListener)

    val itemCallback: (View, Boolean) -> Unit = { _, shouldCheck ->
        if (shouldCheck) {
            checkVisibility()
        } else {
            // The list itself is now hidden, so every tracked child is reported as gone without
            // being measured.
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                val position = recyclerView.getChildAdapterPosition(child)
                if (visibleItems.contains(position)) {
                    block(child, position, false)
                    visibleItems.remove(position)
                }
            }
        }
    }

    // When this tag holds true, no initial or layout-driven check is set up, and only scroll
    // events trigger reports.
    val isRecycling = recyclerView.getTag(112828121) == true
    if (!isRecycling) {
        val tempRect = Rect()
        // tag -208931566 记录 RecyclerView 上一次的可见状态
        val initialCheck: () -> Unit = {
            val itemWasVisible = recyclerView.getTag(-208931566) as? Boolean
            val isVisible = visibleFraction(recyclerView, tempRect) > 0f

            if (itemWasVisible == null) {
                if (isVisible) {
                    itemCallback(recyclerView, true)
                    recyclerView.setTag(-208931566, true)
                }
            } else if (itemWasVisible != isVisible) {
                itemCallback(recyclerView, isVisible)
                recyclerView.setTag(-208931566, isVisible)
            }
        }
        // Layout passes and the immediate call both compare against the stored tag. itemCallback
        // therefore runs only when the list's own visibility changes, and on the first run only if
        // the list is visible.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener { initialCheck() }
        initialCheck()
    }

    // 当 RecyclerView 从屏幕中移除时移除滚动监听
    recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
            if (v !is RecyclerView) return
            v.removeOnScrollListener(scrollListener)
            recyclerView.removeOnAttachStateChangeListener(this)
        }
    })
}

/**
 * 返回 view 可见面积所占的比例；未附加到窗口、不可见或没有可见区域时为 0。
 */
fun visibleFraction(view: View, rect: Rect): Float {
    // getLocalVisibleRect fills rect as a side effect, so a Rect shared by the caller is
    // overwritten.
    val localVisibleRect = view.getLocalVisibleRect(rect)
    return if (ViewCompat.isAttachedToWindow(view) && view.visibility == View.VISIBLE && localVisibleRect) {
        (rect.width() * rect.height()).toFloat() / (view.width * view.height)
    } else {
        0f
    }
}

/*
 * Ties a ConstraintLayout child to the sibling with id guideline_top. onDependentViewChanged only
 * logs that view's top and returns true, while the child's position stays as it is.
 */
package com.melmelor.lereader.wiget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.melmelor.lereader.R
import com.orhanobut.logger.Logger

class BookDetailTopBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet?=null) :
    CoordinatorLayout.Behavior<ConstraintLayout>(context,attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View
    ): Boolean {
        // Matching by id means the child gets a callback each time that view changes.
        return dependency.id==R.id.guideline_top
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View
    ): Boolean {
        Logger.d("dependency(${dependency.top})")
        return true
    }
}

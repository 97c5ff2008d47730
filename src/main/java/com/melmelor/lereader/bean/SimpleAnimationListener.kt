/*
 * Gives all four Animator.AnimatorListener callbacks empty bodies, so subclasses override only the
 * events they need.
 */
package com.melmelor.lereader.bean

import android.animation.Animator

abstract class SimpleAnimationListener : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}

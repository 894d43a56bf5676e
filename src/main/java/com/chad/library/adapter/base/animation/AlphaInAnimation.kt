/*
 * Fades a view in by animating its alpha from mFrom (default 0) up to 1 over 300 ms.
 */
package com.chad.library.adapter.base.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaInAnimation @JvmOverloads constructor(
    private val mFrom: Float = 0f
) : BaseAnimation {

    override fun animators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f)
        animator.duration = 300L
        // The linear interpolator keeps the fade rate constant for the whole duration.
        animator.interpolator = LinearInterpolator()
        return arrayOf(animator)
    }

}

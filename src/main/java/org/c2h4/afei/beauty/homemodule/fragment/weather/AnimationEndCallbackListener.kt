/*
 * Adapts a view callback to an Animator listener; only onAnimationEnd acts, passing the stored
 * view to callback, while start, repeat and cancel do nothing.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

private class AnimationEndCallbackListener(
    private val callback: (LottieAnimationView) -> Unit,
    private val view: LottieAnimationView,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        callback(view)
    }
}

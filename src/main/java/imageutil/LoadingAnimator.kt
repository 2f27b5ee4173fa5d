/*
 * Runs one endless alpha pulse per view, each 800 ms long and started 200 ms after the one before,
 * so the dots fade in turn.
 */
package imageutil

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.widget.ImageView

/**
 * The four-dot loading animation: each view fades in and out in turn until stopped.
 */
class LoadingAnimator {
    private val animators = ArrayList<ObjectAnimator>()

    fun startAnimation(one: ImageView, two: ImageView, three: ImageView, four: ImageView) {
        // Stopping first means a second start replaces the running animators instead of stacking
        // more.
        stopAnimation()
        listOf(one, two, three, four).forEachIndexed { index, view ->
            val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.3f, 1f).apply {
                duration = 800
                startDelay = index * 200L
                repeatCount = ValueAnimator.INFINITE
            }
            animators.add(animator)
            animator.start()
        }
    }

    fun stopAnimation() {
        // Cancelling can leave a view mid-fade, so each target's alpha is set back to fully
        // opaque.
        animators.forEach {
            it.cancel()
            (it.target as? ImageView)?.alpha = 1f
        }
        animators.clear()
    }
}

/*
 * Writes fixed alphas instead of reading them from the view. Every captured view therefore
 * animates from 0 to 1 when entering, or from 1 to 0 otherwise, whatever its current alpha.
 */
package transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup

/**
 * Fades a shared element in (entering) or out over the transition's duration.
 */
class SharedElementTransition(private val entering: Boolean) : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[ALPHA] = if (entering) 0f else 1f
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values[ALPHA] = if (entering) 1f else 0f
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // Returns no animator when the view is missing from either scene or a value is absent; the
        // end scene's view is the one animated.
        val view: View = endValues?.view ?: return null
        val from = startValues?.values?.get(ALPHA) as? Float ?: return null
        val to = endValues.values[ALPHA] as? Float ?: return null
        return ObjectAnimator.ofFloat(view, View.ALPHA, from, to)
    }

    private companion object {
        /**
         * The key follows the package:class:property form that transitions use for their stored
         * values.
         */
        const val ALPHA = "transition:SharedElementTransition:alpha"
    }
}

package org.c2h4.afei.beauty.homemodule.fragment.weather

import com.airbnb.lottie.LottieAnimationView

/**
 * Wraps view.playAnimation() as a Runnable and keeps a strong reference to view.
 */
private class PlayAnimationRunnable(private val view: LottieAnimationView) : Runnable {
    override fun run() = view.playAnimation()
}

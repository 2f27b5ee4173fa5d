/*
 * A view callback that ignores its view and does nothing.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import com.airbnb.lottie.LottieAnimationView

private object LottieViewNoopCallback : (LottieAnimationView) -> Unit {
    override fun invoke(view: LottieAnimationView) = Unit
}

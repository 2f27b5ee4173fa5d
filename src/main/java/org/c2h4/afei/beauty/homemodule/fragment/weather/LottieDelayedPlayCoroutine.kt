/*
 * Plays a Lottie animation after a random pause.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import kotlin.random.Random

suspend fun lottieDelayedPlay(view: LottieAnimationView) {
    // nextInt(4) gives 0 to 3, so the pause is 5 to 8 seconds.
    val delayMillis = (5 + Random.nextInt(4)) * 1000L
    // Gives 0 or 1 extra repeats, so the animation plays once or twice.
    val loopTimes = Random.nextInt(2)

    delay(delayMillis)
    view.repeatCount = loopTimes
    view.playAnimation()
}

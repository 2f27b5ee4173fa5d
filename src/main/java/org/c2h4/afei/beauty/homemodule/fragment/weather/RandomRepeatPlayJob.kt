/*
 * Waits a random 5 to 8 seconds, then plays the animation with repeatCount 0 or 1.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import kotlin.random.Random

private class RandomRepeatPlayJob(private val view: LottieAnimationView) {
    suspend fun execute() {
        // For example, if nextInt returns 2: (2 + 5) * 1000 = 7000 ms.
        val d = (Random.nextInt(4) + 5) * 1000L
        val repeat = Random.nextInt(2)
        delay(d)
        view.repeatCount = repeat
        view.playAnimation()
    }
}

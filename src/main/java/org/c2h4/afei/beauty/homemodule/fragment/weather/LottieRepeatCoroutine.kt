/*
 * Plays the view's animation after a random wait.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import kotlin.random.Random

suspend fun LottieRepeatCoroutine(view: LottieAnimationView) {
    // nextInt(4) yields 0 to 3, so the wait is 5000 to 8000 ms, and repeatCount is 0 or 1.
    val durationMills = (5 + Random.nextInt(4)) * 1000L
    val repeatCount = Random.nextInt(2)
    delay(durationMills)
    view.setRepeatCount(repeatCount)
    view.playAnimation()
}

/*
 * Grows a banner view from zero height while fading it in. fadeInBanner sets the target height to
 * a third of the screen width minus 30dp and passes it as the offset, so the int animator runs
 * from 0 to minus that offset. Each frame stores height minus the value in the view's layout
 * params, while a separate one-second alpha fade runs alongside.
 */
package org.c2h4.afei.beauty.minemodule.banner

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

object BannerAnimator {
    private fun updateHeightFromAnimator(
        layoutParams: ViewGroup.LayoutParams,
        height: Int,
        alphaView: View,
        it: ValueAnimator
    ) {
        val value = it.animatedValue as Int
        // With height 0 and value going from 0 to -330, this sets the height from 0 up to 330
        // pixels.
        layoutParams.height = height - value
        // Reassigning the params makes the view lay out again, so the new height shows.
        alphaView.layoutParams = layoutParams
    }

    fun fadeInBanner(view: View) {
        // For example, a 1080px-wide screen at density 3 gives (1080 - 90) / 3 = 330px.
        val bannerHeight: Int = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30f)) / 3
        animateAlphaAndHeight(view, 0, bannerHeight)
    }

    fun animateAlphaAndHeight(alphaView: View, height: Int, offset: Int) {
        val layoutParams = alphaView.layoutParams as ViewGroup.LayoutParams
        val valueAnimator: ValueAnimator =
            ValueAnimator.ofInt(0, height - offset).setDuration(600)

        if (valueAnimator.isRunning) {
            return
        }
        //更新高度
        valueAnimator.addUpdateListener {
            updateHeightFromAnimator(layoutParams, height, alphaView, it)
        }

        //设置初始值
        alphaView.alpha = 0f

        //淡入
        alphaView
            .animate()
            .alpha(1f)
            .setDuration(1000)
            .start()

        valueAnimator.start()
    }
}

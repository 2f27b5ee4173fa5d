/*
 * Draws three dots in a row whose opacity fades one after another, as a loading indicator.
 * createAnimator builds a set of three fades staggered by 200 ms; each update writes one entry of
 * dotAlphas and schedules a redraw, and onDraw paints the dots from those alphas. playRepeated
 * chains whole runs by starting a fresh set from the end listener until the remaining count
 * reaches zero.
 */
package org.c2h4.afei.beauty.qamodule.rv.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.extensions.dpToPx
import kotlin.math.roundToInt
import org.c2h4.afei.beauty.utils.ColorUtil

// 自定义加载动画 View
class MsgDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        color =  ColorUtil.parseColor("#FF909090") // 点的颜色
    }
    private val spacing = 3.dpToPx() // 每个点之间的间距
    /**
     * Alpha per dot, from 0 to 255; all start at 0, so nothing shows until an animation runs.
     */
    private val dotAlphas =
        arrayOf(0, 0, 0 )
            .toMutableList() // 每个点的透明度

    // 设置动画
    private fun createAnimator(): Animator {
        // Every dot fades from 255 to 0 over 600 ms; with delays of 0, 200 and 400 ms, one run
        // ends after 1000 ms.
        val animatorSet = AnimatorSet()
        val animator1 = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600 // 动画时长

            addUpdateListener { updateFirstDot(it) }
        }

        val animator2 = ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = 200 // 第二个点的延迟
            duration = 600

            addUpdateListener {  updateSecondDot(it) }

        }

        val animator3 = ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = 400 // 第三个点的延迟
            duration = 600

            addUpdateListener { updateThirdDot(it) }

        }

        // 同时播放3个点的动画
        animatorSet.play(animator1).with(animator2).with(animator3)

        return animatorSet
    }

    // 更新第一个点的透明度
    private fun updateFirstDot(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // Maps progress to alpha: a value of 0.5 gives round(127.5) = 128, and when the fade ends
        // at 1 the dot is back at alpha 0.
        dotAlphas[0] = (255 * (1 - value)).roundToInt().coerceAtLeast(0)
        postInvalidate()
    }

    // 更新第二个点的透明度
    private fun updateSecondDot(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        dotAlphas[1] = (255 * (1 - value)).roundToInt().coerceAtLeast(0)
        postInvalidate()
    }

    // 更新第三个点的透明度
    private fun updateThirdDot(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        dotAlphas[2] = (255 * (1 - value)).roundToInt().coerceAtLeast(0)
        postInvalidate()
    }

    // 控制动画播放次数
    fun playRepeated(count: Int, onEnd: (Animator) -> Unit) {
        // Each call builds a new set, so the runs total count plus one: playRepeated(2, ...) plays
        // three times before onEnd.
        val animator = createAnimator()

        val animationEndListener =
            AnimationEndListener(
                count,
                onEnd,
                this
            )

        animator.addListener(animationEndListener)

        animator.start()
    }

    // 动画循环控制类
    private class AnimationEndListener(
        private val count: Int,
        private val onEnd: (Animator) -> Unit,
        private val view: MsgDotView
    ) : Animator.AnimatorListener {

        override fun onAnimationEnd(animation: Animator) {
            // onEnd fires only once the chain reaches a count of 0.
            if (count == 0) {
                onEnd.invoke(animation)
            } else {
                view.playRepeated(count - 1, onEnd)
            }
        }

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The dot diameter equals the view height; for example, a height of 6 px and a spacing of
        // 9 px put the centers at x = 3, 18 and 33.
        val radius = measuredHeight / 2f
        var startX = radius
        val centerY = measuredHeight / 2f

        // 绘制水平排列的点
        dotAlphas.forEach { currentAlpha ->
            paint.alpha = currentAlpha
            canvas.drawCircle(startX, centerY, radius, paint)
            startX += radius * 2 + spacing // 更新X轴位置
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 获取宽高的大小
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Adds the two gaps between the three dots to the width from the spec, for example 18 + 2
        // × 9 = 36.
        setMeasuredDimension(widthSize + (dotAlphas.size - 1) * spacing, heightSize)

    }
}

/*
 * Shows one loading animation at a time, either a GIF resource or a Lottie asset, inside this
 * FrameLayout. Each show call builds a new controller, whose view is created lazily, and adds that
 * view as a child. The previous controller is released first, which removes its view and stops or
 * clears its content.
 */
package org.c2h4.afei.beauty.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.extensions.dpToPx
import pl.droidsonroids.gif.GifImageView

class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var controller: LoadingController<*>? = null

    /**
     * Releasing before adding keeps at most one controller view attached. A null controller just
     * clears the current one.
     */
    private fun setController(newController: LoadingController<*>?) {
        controller?.release()
        controller = newController
        newController?.getView()?.let {
            addView(it)
        }
    }

    fun showGif(resId: Int) {
        setController(GifController(context).apply { setResource(resId) })
    }

    fun showLottie(lottieLocalUrl: String) {
        setController(LottieController(context).apply { setAnimationPath(lottieLocalUrl) })
    }

    fun release() {
        controller?.release()
    }


    private interface LoadingController<T> {
        fun getView(): View?
        fun release()
    }

    private class LottieController(context: Context) : LoadingController<String> {
        /**
         * Created on first access, so getView and the setters share one instance.
         */
        private val view = lazy { LottieAnimationView(context) }
        private val lottieView: LottieAnimationView
            get() = view.value

        fun setAnimationPath(res: String) {

            lottieView.apply {
                // The string is passed to setAnimation(String), which loads it as an asset name.
                // Playback then loops forever with 62dp horizontal padding.
                setAnimation(res)
                repeatCount = LottieDrawable.INFINITE
                setPadding(62.dpToPx(), 0, 62.dpToPx(), 0)
                playAnimation()
            }
        }

        override fun getView(): View = lottieView

        override fun release() {
            lottieView.apply {
                (parent as ViewGroup?)?.removeView(this)
                imageAssetsFolder = null
                cancelAnimation()
            }
        }

    }

    private class GifController(context: Context) : LoadingController<Int> {
        private val view = lazy { GifImageView(context) }
        private val gifView: GifImageView
            get() {
                return view.value
            }

        fun setResource(resId: Int) {
            gifView.setImageResource(resId)
        }

        override fun getView(): View? {
            return gifView
        }

        override fun release() {

            (gifView.parent as ViewGroup?)?.removeView(gifView)
            // Clears the displayed GIF so the view drops its drawable after being removed.
            gifView.setImageURI(null)
        }

    }


}

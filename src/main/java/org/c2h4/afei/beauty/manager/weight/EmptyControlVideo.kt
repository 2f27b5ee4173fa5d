/*
 * A video player view built on the GSY standard player that uses its own layout, turns off
 * double-tap, audio-focus-loss and full-screen swipe gestures, and reports texture and surface
 * events to optional listeners. When the player adds its texture view, or its surface becomes
 * available or changes size, the parent's handling runs first and the registered callback is told
 * afterwards. A size change is reported through the same surface-available callback. Callers can
 * set or clear either listener at any time.
 */
package org.c2h4.afei.beauty.manager.weight

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.utils.ColorUtil

/**
 * 空的控制类
 */
class EmptyControlVideo : StandardGSYVideoPlayer {
    interface TextureViewAddedCallback {
        fun onTextureViewAdded()
    }

    interface SurfaceAvailableCallback {
        fun onSurfaceAvailable(surface: Surface)
    }

    /**
     * Both listeners may be null, in which case only the parent player handles the event.
     */
    private var addTextureViewCallback: TextureViewAddedCallback? = null
    private var surfaceAvailableCallback: SurfaceAvailableCallback? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun setAddTextureViewCallback(callback: TextureViewAddedCallback?) {
        addTextureViewCallback = callback
    }

    fun setOnSurfaceAvailableCallback(callback: SurfaceAvailableCallback?) {
        surfaceAvailableCallback = callback
    }

    override fun addTextureView() {
        super.addTextureView()
        addTextureViewCallback?.onTextureViewAdded()
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        surfaceAvailableCallback?.onSurfaceAvailable(surface)
    }

    /**
     * Sends the resized surface to the surface-available listener, so a listener gets called again
     * on every size change and must tolerate repeat calls.
     */
    override fun onSurfaceSizeChanged(surface: Surface, width: Int, height: Int) {
        super.onSurfaceSizeChanged(surface, width, height)
        surfaceAvailableCallback?.onSurfaceAvailable(surface)
    }

    /**
     * A null or empty string gives a transparent root. Any other string is parsed by ColorUtil.
     * Either way the colour goes on the view with id rl_root, which the layout from getLayoutId
     * must contain.
     */
    fun setBackgroundColor(color: String?) {
        if (TextUtils.isEmpty(color)) {
            findViewById<View>(R.id.rl_root).setBackgroundColor(Color.TRANSPARENT)
        } else {
            findViewById<View>(R.id.rl_root).setBackgroundColor(
                ColorUtil.parseColor(color)
            )
        }
    }

    override fun getLayoutId() = R.layout.empty_control_video

    /**
     * Empty overrides replace the parent's handling, so a double tap and any audio focus loss
     * trigger no player action.
     */
    override fun touchDoubleUp(e: MotionEvent) {}
    override fun onLossTransientAudio() {}
    override fun onLossAudio() {}

    /**
     * The parent logic runs first and then all three flags are cleared, so a full-screen swipe
     * never seeks or changes volume or brightness.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)

        // 不处理
        mChangePosition = false
        // 不做动作
        mChangeVolume = false
        // 不做动作
        mBrightness = false
    }
}

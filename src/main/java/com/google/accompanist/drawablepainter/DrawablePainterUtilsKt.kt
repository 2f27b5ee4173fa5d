package com.google.accompanist.drawablepainter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

/**
 * Built on the first read of mainHandler.
 */
private val mainHandlerLazy = lazy(LazyThreadSafetyMode.NONE, MainHandlerFactory)

/**
 * Computes the intrinsic size (in pixels) of [Drawable].
 */
internal fun Drawable.getIntrinsicSize(): Size {
    // Drawables without a fixed size, such as color fills, report -1; either side negative gives
    // Size.Unspecified.
    return if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        Size.Unspecified
    }
}

/**
 * Returns the lazily constructed main thread [Handler].
 */
internal val mainHandler: Handler
    get() = mainHandlerLazy.value

private object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}

/*
 * Draws an optional Drawable over a Compose draw area, sized to the scope's bounds on the native
 * canvas; null draws nothing.
 */
package org.c2h4.afei.beauty.product.activity

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.graphics.drawable.updateBounds

class BackgroundDrawBehind(
    private val bgImg: Drawable?,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Float size is truncated to whole pixels.
        bgImg?.updateBounds(0, 0, drawScope.size.width.toInt(), drawScope.size.height.toInt())
        bgImg?.draw(drawScope.drawContext.canvas.nativeCanvas)
    }
}

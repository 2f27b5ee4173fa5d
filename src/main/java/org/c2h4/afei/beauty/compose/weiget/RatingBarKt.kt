/*
 * Embeds a MaterialRatingBar view in Compose. The factory builds the view once from a
 * RatingBarConfig, and the update block sets the current rating on each recomposition. Heights are
 * turned from Dp into pixels with the current density.
 */
package org.c2h4.afei.beauty.compose.weiget

import android.os.Build
import android.widget.ProgressBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import me.zhanghai.android.materialratingbar.MaterialRatingDrawable

@Composable
fun RatingBar(modifier: Modifier,rating:Float,config: RatingBarConfig){
    val density = LocalDensity.current
    AndroidView(factory = {
        MaterialRatingBar(it).apply {
            // The drawable gets the same star count as numStars below, so it draws as many stars
            // as the bar counts.
            val drawable = MaterialRatingDrawable(context,config.isIndicator)
            drawable.setStarCount(config.numStars)
            progressDrawable = drawable
            setIsIndicator(config.isIndicator)
            // Only API levels above P use the public setters; P and lower take the reflection
            // branch.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                // roundToPx rounds to whole pixels, for example 24dp at density 2.5 gives 60px.
                maxHeight = with(density) { config.maxHeight.roundToPx() }
                minHeight = with(density) { config.minHeight.roundToPx() }
            }else{
                // The height setters are not public before API 29, so set the fields directly
                val field = ProgressBar::class.java.getDeclaredField("mMaxHeight")
                field.isAccessible = true
                field.set(this, with(density) { config.maxHeight.roundToPx() })
                val field2 = ProgressBar::class.java.getDeclaredField("mMinHeight")
                field2.isAccessible = true
                field2.set(this, with(density) { config.minHeight.roundToPx() })
            }
            // The factory runs once, so later changes to config never reach the view; only rating
            // is pushed again in update.
            numStars = config.numStars
            stepSize = config.stepSize
        }
    }, modifier =modifier,
        update = {
            it.rating = rating
        })
}

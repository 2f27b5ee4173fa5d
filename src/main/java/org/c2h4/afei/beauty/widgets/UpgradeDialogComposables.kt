/*
 * Holds a reassignable composable used as the loading slot of a Coil SubcomposeAsyncImage. By
 * default it shows a full-width Loading indicator with a fixed aspect ratio, and reassigning the
 * var changes it for every reader of this object.
 */
package org.c2h4.afei.beauty.widgets

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import org.c2h4.afei.beauty.compose.weiget.Loading

object UpgradeDialogComposables {
    var subcomposeContent:
            @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) =
        {
            Loading(modifier = Modifier.fillMaxWidth().wrapContentSize().aspectRatio(1.2553191f))
        }
}

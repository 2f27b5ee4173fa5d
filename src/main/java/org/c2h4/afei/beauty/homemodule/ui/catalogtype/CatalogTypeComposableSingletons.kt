/*
 * Provides a reusable lazy-grid item content lambda that draws an 8dp tall spacer; its receiver
 * type lets it be passed directly as a grid item's content.
 */
package org.c2h4.afei.beauty.homemodule.ui.catalogtype

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val spacerLambda: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
}

/*
 * Wraps content in a full-size box whose nested scroll goes through OverScrollConnection. The
 * content is shifted vertically by the remembered drag offset plus the spring animation value.
 */
package org.c2h4.afei.beauty.compose.weiget.scroll

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

@Composable
fun OverScroll(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {

    // Both are remembered so the stretch and the animation survive recomposition. The connection
    // writes them and this composable reads them.
    val offset = remember { mutableStateOf(0f) }
    val animate = remember { Animatable(0f) }
    Box(modifier = modifier
        .fillMaxSize()
        .nestedScroll(OverScrollConnection(animate, offset, "OverScroll"))) {
        // Reading both values here makes the box recompose and move on each change.
        Box(modifier = Modifier.offset(y = (animate.value + offset.getOffset()).dp), content = content)
    }
}

/**
 * Accessors that OverScrollConnection uses to read and write the shared offset.
 */
internal fun MutableState<Float>.getOffset(): Float {
    return value
}

internal fun MutableState<Float>.setOffset(value: Float) {
    this.value = value
}

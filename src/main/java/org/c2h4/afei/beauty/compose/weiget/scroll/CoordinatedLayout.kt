/*
 * Builds a collapsing-header layout. A nested scroll connection turns vertical drags into a header
 * offset clamped to [-maxOffset, 0], then animates it. The animated offset and a collapsing flag
 * reach both the appbar and body slots through a scope. maxOffset is the caller's function applied
 * to the status bar height, which getStatusBarHeight supplies as state.
 */
package org.c2h4.afei.beauty.compose.weiget.scroll

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun CoordinatorLayout(
    isExitUntilCollapsed: Boolean = false,
    calculateMaxOffset: (Dp) -> Dp,
    appbar: @Composable CoordinatorLayoutScope.() -> Unit,
    content: @Composable CoordinatorLayoutScope.() -> Unit,
) {
    val density = LocalDensity.current
    val statusBarHeight = getStatusBarHeight()
    val statusBarHeightDp: Dp = statusBarHeight.value
    // The value is recomputed when the status bar height changes, converting the caller's Dp to
    // px, e.g. 56.dp at density 3 gives 168f.
    val maxOffset by remember(statusBarHeightDp) {
        derivedStateOf {
            with(density) {
                calculateMaxOffset(statusBarHeight.value).toPx()
            }
        }
    }

    // Raw offset in px: 0 when fully expanded and -maxOffset when fully collapsed.
    var offset by remember {
        mutableStateOf(0f)
    }
    val offsetAnimation by animateFloatAsState(targetValue = offset)
    var isCollapsing by remember {
        mutableStateOf(false)
    }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * With isExitUntilCollapsed, downward deltas are not taken here, so the child scrolls
             * first and onPostScroll expands the header with what is left.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                return scroll(available, isExitUntilCollapsed)
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                return scroll(available, false)
            }

            // Moves the header by the vertical delta within [-maxOffset, 0] and consumes the part it moved.
            private fun scroll(available: Offset, exitUntilCollapsed: Boolean): Offset {
                val scrollForward = available.y < 0
                if (!scrollForward && exitUntilCollapsed) {
                    return Offset.Zero
                }
                val lastOffset = offset
                offset = (offset + available.y).coerceIn(-maxOffset, 0f)
                // The flag turns true once over half the range is hidden, e.g. maxOffset 200 and
                // offset -120 gives 120 > 100.
                isCollapsing = -offset > (maxOffset / 2)
                if (lastOffset == offset) {
                    return Offset.Zero
                }
                // Only the consumed part is reported: offset -150, maxOffset 200 and delta -80
                // clamp to -200 and return -50, leaving -30 for the child.
                return Offset(x = 0f, y = offset - lastOffset)
            }
        }
    }
    SubcomposeLayout(
        modifier = Modifier.nestedScroll(nestedScrollConnection)
    ) { constraints ->
        val scope = CoordinatorLayoutScopeImpl(
            isCollapsing = isCollapsing,
            offset = with(density) { offsetAnimation.toDp() }
        )
        val headers = subcompose("header") {
            appbar.invoke(scope)
        }.map { it.measure(constraints) }
        // An appbar that emits nothing gives height 0.
        val headerHeight = headers.maxOfOrNull { it.height } ?: 0

        val contents = subcompose("body") {
            content.invoke(scope)
        }.map {
            // The body's max height shrinks by header height minus maxOffset: maxHeight 2000,
            // header 600 and maxOffset 400 give 1800, so at rest the body overruns the bottom by
            // maxOffset.
            val criterion = headerHeight - maxOffset
            it.measure(constraints.copy(maxHeight = constraints.maxHeight - criterion.roundToInt()))
        }
        layout(constraints.maxWidth, constraints.maxHeight) {
            // The body sits below the full header height whatever the offset, and is placed first
            // so headers draw on top.
            contents.forEach {
                it.placeRelative(0, headerHeight)
            }
            headers.forEach {
                it.placeRelative(0, 0)
            }
        }
    }

}


/**
 * The state starts at 0.dp and takes the inset height only after the effect runs, so the first
 * maxOffset uses 0.dp.
 */
@Composable
fun getStatusBarHeight(): State<Dp> {
    val density = LocalDensity.current
    val statusBarHeight = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
    val statusBarHeightState = remember { mutableStateOf(0.dp) }

    LaunchedEffect(statusBarHeight) {
        statusBarHeightState.value = statusBarHeight
    }
    return statusBarHeightState
}

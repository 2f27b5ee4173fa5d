/*
 * Holds three Compose content lambdas as fields of one singleton object, so each block is created
 * once and the same instance is reused wherever it is referenced. Two take a LazyItemScope
 * receiver, so they fit as lazy-list item content: one draws a plain 40dp spacer, the other a
 * full-width grey header bar with a label. The third takes a ColumnScope receiver and draws
 * nothing.
 */
package org.c2h4.afei.beauty.homemodule.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holder for the Compose lambdas used by the location screen.
 */
object ComposableSingletons {
    /**
     * The `item` "content" block as a Compose [LazyItemScope]: an empty 40dp high box
     */
    val itemContentLambda: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.height(40.dp))
    }

    /**
     * Header bar: 38dp high, full width, filled with 0xFFEEEEEE, with the label drawn inside it.
     */
    val stickyHeaderContentLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier
                .height(38.dp)
                .fillMaxWidth()
                .background(Color(0xFFEEEEEE))
        ) {
            // CenterStart keeps the label vertically centred at the bar's left edge, and the 16dp
            // start padding insets it from that edge.
            Text(
                text = "手动选择",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp),
                color = Color(0xFF909090),
                fontSize = 13.sp
            )
        }
    }
    /**
     * The empty content block
     */
    val emptyScopeContentLambda: @Composable ColumnScope.() -> Unit = {
    }
}

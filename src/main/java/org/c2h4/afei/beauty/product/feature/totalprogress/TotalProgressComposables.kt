/*
 * Provides reusable lazy-list item content for a total-progress screen: three section headers
 * built with TotalProgressTitle, and two "view all" footers that call navigation for
 * "/pdt/total_progress_more" with an int "type" of 2 for the reading section and 1 for the pending
 * one. Each footer debounces taps with its own remembered flag. A tap starts a one-second delay
 * and the navigation call together, and the footer accepts taps again only after both finish. The
 * lambdas share no state.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.utils.navigation

/**
 * Members are stored as lambda values typed as LazyItemScope extensions, so they match the content
 * parameter of a lazy list's item call.
 */
object TotalProgressComposables {

    /**
     * Header for the reading section, with 24dp of space above the title and 8dp below it.
     */
    val readingHeaderContent: @Composable LazyItemScope.() -> Unit = {
        TotalProgressTitle(modifier = Modifier.padding(top = 24.dp, bottom = 8.dp), title = "解读中产品")
    }

    /**
     * The outer box is a 39dp white strip with only its bottom corners rounded.
     */
    val readingViewAllContent: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.background(Color.White, RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)).fillMaxWidth().height(39.dp)) {
            // Background is applied twice, and the later grey layer is drawn over the white, so
            // this shows as a 0.5dp grey line at the top of the strip.
            Box(modifier = Modifier.background(Color.White).fillMaxWidth().height(0.5.dp).background(Color(0xFFEEEEEE)))
            // Only this wrap-content row is clickable, so taps on the strip outside the label and
            // icon do nothing.
            Row(modifier = Modifier.align(Alignment.Center)
                    .composed {
                        // The composed block gives each use of this modifier its own coroutine
                        // scope and flag. The scope is cancelled when the footer leaves
                        // composition.
                        val scope = rememberCoroutineScope()
                        var enabled by remember { mutableStateOf(true) }
                        // With indication set to null, a tap shows no ripple.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // Taps that arrive while the flag is false are dropped, not queued.
                            if (enabled) {
                                scope.launch {
                                    // ignore further clicks until the navigation and a one-second minimum have passed
                                    enabled = false
                                    coroutineScope {
                                        // Both jobs start before either is awaited, so they run in
                                        // parallel and the lock lasts as long as the slower one.
                                        // If navigation takes 200ms, taps stay blocked for 1000ms.
                                        // If it takes 1500ms, they stay blocked for 1500ms.
                                        val delayJob = async { delay(1000L) }
                                        val navigateJob = async { navigation("/pdt/total_progress_more") { withInt("type", 2) } }
                                        delayJob.await()
                                        navigateJob.await()
                                    }
                                    enabled = true
                                }
                            }
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The label and the arrow icon share the same tint colour.
                Text(
                    text = "查看全部",
                    fontSize = 13.sp,
                    color = Color(0xFF64C8C8)
                )
                Image(
                    painter = painterResource(R.drawable.ic_pdt_vote_more),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color(0xFF64C8C8)),
                )
            }
        }
    }

    /**
     * Header for the pending section, with the same spacing as the other headers.
     */
    val pendingHeaderContent: @Composable LazyItemScope.() -> Unit = {
        TotalProgressTitle(modifier = Modifier.padding(top = 24.dp, bottom = 8.dp), title = "待解读产品")
    }

    /**
     * This footer differs from the reading one: the row itself is the full-width rounded 39dp
     * strip, so the whole strip takes taps.
     */
    val pendingViewAllContent: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier) {
            Row(modifier = Modifier.background(Color.White, RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)).fillMaxWidth().height(39.dp)
                    .composed {
                        val scope = rememberCoroutineScope()
                        var enabled by remember { mutableStateOf(true) }
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            if (enabled) {
                                scope.launch {
                                    // ignore further clicks until the navigation and a one-second minimum have passed
                                    enabled = false
                                    coroutineScope {
                                        val delayJob = async { delay(1000L) }
                                        // The type is 1 here, where the reading footer passes 2.
                                        val navigateJob = async { navigation("/pdt/total_progress_more") { withInt("type", 1) } }
                                        delayJob.await()
                                        navigateJob.await()
                                    }
                                    enabled = true
                                }
                            }
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = "查看全部",
                    fontSize = 13.sp,
                    color = Color(0xFF64C8C8)
                )
                Image(
                    painter = painterResource(R.drawable.ic_pdt_vote_more),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color(0xFF64C8C8)),
                )
            }
            // Box places both children at its top-start, and this one is drawn last, so the grey
            // line covers the top edge of the row.
            Box(modifier = Modifier.background(Color.White).fillMaxWidth().height(0.5.dp).background(Color(0xFFEEEEEE)))
        }
    }

    /**
     * Header for the read section. This object has no view-all footer for it.
     */
    val readHeaderContent: @Composable LazyItemScope.() -> Unit = {
        TotalProgressTitle(modifier = Modifier.padding(top = 24.dp, bottom = 8.dp), title = "已解读产品")
    }
}

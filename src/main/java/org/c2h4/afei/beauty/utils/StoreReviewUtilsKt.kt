/*
 * Shows a review prompt card for a ReviewOption, taking the title, button texts, colors,
 * backgrounds and image from that option. Both buttons and the dismiss label use
 * noRippleClickable, which shows no ripple and ignores taps until a one-second delay and the
 * handler have both finished.
 */
package org.c2h4.afei.beauty.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import org.c2h4.afei.beauty.utils.StoreReviewUtils.ReviewOption

@Composable
internal fun Content(
    state: ReviewOption,
    leftClick: () -> Unit,
    rightClick: () -> Unit,
    dismiss: () -> Unit
) {
    // Children of this Box stack in order, so later ones draw on top; the 60dp bottom padding
    // lifts the whole prompt.
    Box(
        modifier = Modifier.padding(start = 16.dp,end = 16.dp,bottom = 60.dp)
    ) {
        // The 32dp top padding lowers the card so the image, anchored at top-start, sticks out
        // above it; the 21dp bottom padding leaves a strip for the dismiss label.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 21.dp)
                .background(Color(0xFF64C8C8), RoundedCornerShape(10.dp))
        ) {
            // The 96dp start indent keeps the title and buttons clear of the image overlapping the
            // card's left side.
            Column(
                modifier = Modifier
                    .padding(start = 96.dp, top = 9.dp, bottom = 21.dp)
            ) {
                Text(
                    text = state.title,
                    color = Color.White,
                    fontSize = 16.sp

                )
                Spacer(
                    modifier = Modifier.height(9.dp)
                )
                Box {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .size(68.dp, 28.dp)
                            .noRippleClickable(leftClick)
                            .then(state.leftBgStyle)
                    ) {
                        Text(
                            text = state.left,
                            color = state.leftTextColor,
                            fontSize = 14.sp,
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }


                    // Both buttons are 68dp wide and start-aligned, so an 88dp start padding puts
                    // this one 20dp right of the left button.
                    Box(
                        modifier = Modifier
                            .padding(start = 88.dp)
                            .align(Alignment.CenterStart)
                            .size(68.dp, 28.dp)
                            .noRippleClickable(rightClick)
                            .then(state.rightBgStyle)
                    ) {
                        Text(
                            text = state.right,
                            color = state.rightTextColor,
                            fontSize = 12.sp,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }
        }

        // Only LikeOption gets the dismiss label, placed in the strip below the card.
        if (state is ReviewOption.LikeOption) {
            Text(
                text = "6个月内不会再询问",
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 15.dp, bottom = 3.dp).noRippleClickable(dismiss),
                color = Color(0xFF249090)
            )
        }

        // Drawn last so it overlaps the card; with no modifier it sits at the Box's top-start.
        Image(
            painter = painterResource(state.image),
            contentDescription = null

        )
    }
}

/**
 * composed gives each use site its own remembered scope, enabled flag and interaction source.
 */
private fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // 只在组合时创建一次
    val scope = rememberCoroutineScope()
    var enabled by remember { mutableStateOf(true) }

    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        // Taps are dropped while enabled is false, which lasts until the coroutine below ends.
        if (enabled) {
            scope.launch {
                enabled = false
                // 防抖延时
                coroutineScope {
                    val t = async { delay(1000L) }
                    val o = async { onClick() }
                    t.await()
                    o.await()
                }
                enabled = true
            }
        }
    }
}

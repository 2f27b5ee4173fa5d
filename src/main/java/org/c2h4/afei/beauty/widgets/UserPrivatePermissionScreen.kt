/*
 * Lays out a white rounded card as one column: a title, the scrollable notice passed in as
 * content, a centred row of two links and two equal buttons. Each tappable piece hands its own
 * callback to noRippleClickable, so the caller decides what every tap does. The card keeps no
 * state of its own beyond the notice's scroll position.
 */
package org.c2h4.afei.beauty.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.c2h4.afei.beauty.compose.noRippleClickable

/**
 * The privacy consent card shown on first start: the notice text, the two agreement links, and
 * the refuse and agree buttons.
 */
@Composable
fun UserPrivatePermissionScreen(
    modifier: Modifier,
    content: String,
    userPermissionClick: () -> Unit,
    privatePermissionClick: () -> Unit,
    agreeClick: () -> Unit,
    refuseClick: () -> Unit
) {
    // The caller's modifier comes first, so its size applies outside the background. Because
    // background comes before padding, the white fill also covers the 20 dp inset.
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "隐私与权限", fontSize = 17.sp, color = Color(0xFF323232))
        Spacer(Modifier.height(12.dp))
        // A weight with fill false lets the notice take at most the height left over by the other
        // rows, and less when it is short. verticalScroll keeps a long notice readable without
        // pushing the buttons off the card.
        Text(
            text = content,
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            fontSize = 13.sp,
            color = Color(0xFF646464)
        )
        Spacer(Modifier.height(8.dp))
        // The two link texts sit side by side with no gap between them.
        Row(horizontalArrangement = Arrangement.Center) {
            Text(
                text = "《用户协议》",
                modifier = Modifier.noRippleClickable(userPermissionClick),
                fontSize = 13.sp,
                color = Color(0xFF64C8C8)
            )
            Text(
                text = "《隐私政策》",
                modifier = Modifier.noRippleClickable(privatePermissionClick),
                fontSize = 13.sp,
                color = Color(0xFF64C8C8)
            )
        }
        Spacer(Modifier.height(16.dp))
        // Each button box has weight 1, so the two split the row equally after the 12 dp gap.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // A 20 dp corner radius on a 40 dp height rounds each end into a half circle. The
            // click modifier comes after the background, so it is attached to the whole box.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .background(Color(0xFFF5F5F5), RoundedCornerShape(20.dp))
                    .noRippleClickable(refuseClick),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "不同意", fontSize = 15.sp, color = Color(0xFF909090))
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .background(Color(0xFF64C8C8), RoundedCornerShape(20.dp))
                    .noRippleClickable(agreeClick),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "同意", fontSize = 15.sp, color = Color.White)
            }
        }
    }
}

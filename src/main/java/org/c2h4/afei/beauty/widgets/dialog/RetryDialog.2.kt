package org.c2h4.afei.beauty.widgets.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.utils.CrashReportUtils

@Composable
fun RetryBody(isRetrying: Boolean, onClick: () -> Unit) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .width(245.dp)
            .height(300.dp)
    )
    {
        // Only content inside this provider gets the 10-second long press; the retry button below
        // keeps the platform timeouts.
        CompositionLocalProvider(LocalViewConfiguration provides ViewConfigTimeouts(context)) {
            Image(
                painter = painterResource(R.mipmap.maintenance1),
                contentDescription = null,
                modifier = Modifier
                    .pointerInput(Unit) {
                        // coroutineScope gives onLongPress a scope to launch into, and that work
                        // is cancelled along with this pointer input.
                        coroutineScope {
                            launch {
                                detectTapGestures(
                                    onLongPress = {
                                        launch(Dispatchers.IO) {
                                            // Runs on the IO dispatcher so the long-press handler
                                            // does not block the main thread.
                                            CrashReportUtils.doctor(context)
                                        }
                                    }
                                )
                            }
                        }

                    }
                ,
            )
        }
        if (isRetrying) {
            // This state lives only in the retrying branch, so each new retry starts again from no
            // dots.
            var tips by remember { mutableStateOf("重试中") }
            // Keying on tips would cancel and restart the effect every time the text changes.
            LaunchedEffect(isRetrying) {//此处使用isRetrying作为key，而不是tips
                // One dot is added per second, showing 0, 1, 2 and 3 dots. The fourth dot makes
                // the length 7 and resets the text, so the cycle repeats every 4 seconds. The loop
                // ends when this branch leaves composition and the effect is cancelled.
                while (isActive && isRetrying) {
                    delay(1000)
                    tips += "."
                    if (tips.length > 6) {
                        tips = "重试中"
                    }
                }
            }
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 60.dp, top = 0.dp, end = 60.dp, bottom = 20.dp)
                    .height(40.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(90.dp))
                    .background(Color(0xfff5f5f5))
            ) {
                Text(modifier = Modifier.align(Alignment.Center), color = Color(0xff333333), fontSize = 15.sp, text = tips )
            }
        } else {
            // Only this button is clickable, so taps while retrying do nothing.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 60.dp, top = 0.dp, end = 60.dp, bottom = 20.dp)
                    .height(40.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(90.dp))
                    .background(Color(0xff64c8c8))
                    .clickable(onClick = onClick)
            ) {
                Text(modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 15.sp, text = "点击重试")
            }
        }
    }
}

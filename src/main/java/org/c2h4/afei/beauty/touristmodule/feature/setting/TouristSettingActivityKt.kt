/*
 * Draws a settings page with a top bar, one toggle row, a heading with body text and, only while
 * the toggle is on, two buttons pinned to the bottom. TouristSettingScreen reads isOpen and
 * content from a TouristState and passes them to TouristSettingContent along with three callbacks.
 * TouristSettingContent keeps no state of its own apart from a click lock on each button. Every
 * user action leaves through a callback, so the page changes only when the caller supplies a new
 * state.
 */
package org.c2h4.afei.beauty.touristmodule.feature.setting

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
import androidx.compose.material.Scaffold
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.compose.NormalBar
import org.c2h4.afei.beauty.compose.weiget.switch_.IosSwitch

/**
 * Stateless body of the page: what it shows depends only on isOpen and content. Changing the
 * toggle is left to whoever handles switchTourist.
 */
@Composable
fun TouristSettingContent(
    modifier: Modifier = Modifier,
    isOpen: Boolean = false,
    content: String? = "",
    onBackClick: () -> Unit = {},
    onNextClick:()->Unit = {},
    switchTourist: () -> Unit = {},
) {
    Column(modifier) {
        // The whole row, label included, flips the switch.
        Box(
            Modifier
                .fillMaxWidth()
                .height(74.dp)
                .clickable { switchTourist() }
                .padding(start = 16.dp, end = 16.dp)
        ) {
            // Both texts sit in the same 74 dp Box. The first is centred vertically and the second
            // rests on the bottom edge, so they stack without a nested Column.
            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = "仅浏览模式",
                fontSize = 17.sp,
                color = Color(0xFF323232)
            )
            Text(
                modifier = Modifier.align(Alignment.BottomStart),
                text = "开启后仅使用内容浏览功能",
                fontSize = 13.sp,
                color = Color(0xFF646464)
            )
            // The switch gets the same callback as the row, so a tap on either reaches
            // switchTourist. isOpen is only displayed here and is never changed in this code.
            IosSwitch(isOpen, { switchTourist() }, modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(51.dp, 31.dp))
        }
        Spacer(modifier = Modifier.height(36.dp))
        Text(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            text = "关于仅浏览模式",
            fontSize = 15.sp,
            color = Color(0xFF323232)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // A null content is shown as empty text.
        Text(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            text = content ?: "",
            fontSize = 13.sp,
            color = Color(0xFF646464)
        )
        if (isOpen) {

            // Weight 1 takes all height left over in the Column, which pushes the two buttons to
            // the bottom of the page.
            Spacer(modifier = Modifier.weight(1f))
            Box(modifier = Modifier
                .padding(start = 60.dp, end = 60.dp)
                .fillMaxWidth()
                .height(44.dp)
                .background(Color(0xFF64C8C8), RoundedCornerShape(90.dp))
                .clip(RoundedCornerShape(90.dp))
                .composed {
                    // composed gives each button its own remembered scope and enable flag, kept
                    // apart from the other button's. The scope is cancelled when the button leaves
                    // composition, which also ends any pending delay.
                    val coroutineScope = rememberCoroutineScope()
                    var enable by remember {
                        mutableStateOf(true)
                    }
                    // A null indication means no ripple or press highlight is drawn when the
                    // button is tapped.
                    clickable(remember { MutableInteractionSource() }, null) {
                        // Ignore further clicks until the action and a 1 s minimum delay have both finished
                        if (enable) {
                            coroutineScope.launch {
                                enable = false
                                // coroutineScope returns only when both child jobs finish, so the
                                // lock lasts the longer of 1000 ms and the callback's run time.
                                // For example, a callback that returns at once still keeps the
                                // button disabled for 1000 ms.
                                coroutineScope {
                                    val job1 = async {
                                        delay(1000)
                                    }
                                    val job2 = async {
                                        // onBackClick is an ordinary function, so this job ends as
                                        // soon as it returns. This button and the top bar's back
                                        // action lead to the same handler.
                                        onBackClick()
                                    }
                                    job1.await()
                                    job2.await()
                                }
                                enable = true
                            }
                        }
                    }
                }
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "我再想想",
                    fontSize = 15.sp,
                    color = Color.White
                )
            }
            // Second button, drawn without a background. It uses the same click lock as the first
            // button but calls onNextClick.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .composed {
                    val coroutineScope = rememberCoroutineScope()
                    var enable by remember {
                        mutableStateOf(true)
                    }
                    clickable(remember { MutableInteractionSource() }, null) {
                        // Ignore further clicks until the action and a 1 s minimum delay have both finished
                        if (enable) {
                            coroutineScope.launch {
                                enable = false
                                coroutineScope {
                                    val job1 = async {
                                        delay(1000)
                                    }
                                    val job2 = async {
                                        onNextClick()
                                    }
                                    job1.await()
                                    job2.await()
                                }
                                enable = true
                            }
                        }
                    }
                }
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "进入仅浏览模式",
                    fontSize = 14.sp,
                    color = Color(0xFF909090)
                )
            }
            // Bottom margin below the last button, shown only while the toggle is on.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Wraps the content in a Scaffold whose top bar's back action also calls onBackClick.
 */
@Composable
fun TouristSettingScreen(
    modifier: Modifier = Modifier,
    touristState: TouristState,
    onBackClick: () -> Unit = {},
    onNextClick:()->Unit = {},
    switchTourist: () -> Unit = {},

    ) {
    Scaffold(
        topBar = {
            NormalBar("仅浏览模式", { onBackClick() })
        },
    ) {
        // The Scaffold's inner padding is added to the caller's modifier so the content starts
        // below the top bar.
        TouristSettingContent(
            modifier.padding(it),
            touristState.isOpen,
            touristState.content,
            onBackClick,
            onNextClick,
            switchTourist
        )
    }
}

/*
 * Renders a read-only privacy-info page in Jetpack Compose: a list of labelled profile rows and an
 * export action. PrivacyInfoScreen draws the top bar and picks what goes under it from the UI
 * state. It shows a centered spinner while loading, or passes each field of the success data to
 * PrivacyInfoContent. That composable lays out every row through PrivacyInfoItemBox and shows the
 * un_filled string for any null field. The last entry is a text button that navigates to the
 * export route and holds its own debounce state through a composed modifier.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.ComposeColors
import org.c2h4.afei.beauty.compose.Divider1
import org.c2h4.afei.beauty.compose.NormalBar
import org.c2h4.afei.beauty.compose.weiget.Loading
import org.c2h4.afei.beauty.compose.weiget.scroll.OverScroll
import org.c2h4.afei.beauty.utils.RouteNavigator

/**
 * Every value is nullable, and a null still produces its row with fallback text, so the page
 * always has the same seven rows plus the export action.
 */
@Composable
fun PrivacyInfoContent(
    avatar: String?,
    nickname: String?,
    sex: String?,
    born: String?,
    desc: String?,
    phone: String?,
    appVersion: String?,
    modifier: Modifier
) {
    // The caller's modifier, which carries the Scaffold padding, gets the background color here.
    // The Column inside paints its own white area.
    OverScroll(modifier = modifier.background(ComposeColors.backgroundColor)) {
        // fillMaxSize and background come before verticalScroll, so the white fill takes the
        // viewport size rather than growing with the content. rememberScrollState keeps the offset
        // across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // item 1
            PrivacyInfoItemBox {
                Text(
                    text = stringResource(id = R.string.avatar),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color(0xFF323232),
                    fontSize = 15.sp
                )
                // A 90dp corner radius on a 56dp box is clamped to half the size, which clips the
                // avatar to a circle. The placeholder is shown while the image loads, and stays
                // when there is no avatar or it fails to load.
                AsyncImage(
                    model = avatar,
                    contentDescription = stringResource(id = R.string.avatar),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(56.dp)
                        .clip(RoundedCornerShape(90.dp)),
                    placeholder = painterResource(id = R.drawable.user_logo),
                    error = painterResource(id = R.drawable.user_logo),
                    contentScale = ContentScale.Crop
                )
            }
            Divider1()
            // item 2
            PrivacyInfoItemBox {
                Text(
                    text = stringResource(id = R.string.name),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color(0xFF323232),
                    fontSize = 15.sp
                )
                // Only null switches to the un_filled text, and the same holds for the rows below.
                // An empty string is shown as blank text.
                Text(
                    text = nickname ?: stringResource(id = R.string.un_filled),
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = Color(0xFF909090),
                    fontSize = 15.sp
                )
            }
            Divider1()
            // item 3
            PrivacyInfoItemBox {
                Text(
                    text = stringResource(id = R.string.gender),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color(0xFF323232),
                    fontSize = 15.sp
                )
                Text(
                    text = sex ?: stringResource(id = R.string.un_filled),
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = Color(0xFF909090),
                    fontSize = 15.sp
                )
            }
            Divider1()
            // item 4
            PrivacyInfoItemBox {
                Text(
                    text = stringResource(id = R.string.born_year),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color(0xFF323232),
                    fontSize = 15.sp
                )
                Text(
                    text = born ?: stringResource(id = R.string.un_filled),
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = Color(0xFF909090),
                    fontSize = 15.sp
                )
            }
            Divider1()
            // item 5
            PrivacyInfoItemBox {
                Text(
                    text = stringResource(id = R.string.profile),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color(0xFF323232),
                    fontSize = 15.sp
                )
                // The 120dp start padding keeps a long description clear of the label on the left,
                // and TextAlign.End keeps wrapped lines right-aligned. On a 360dp-wide screen the
                // row content is 330dp after the 15dp side padding, which leaves the description
                // at most 210dp.
                Text(
                    text = desc ?: stringResource(id = R.string.un_filled),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(start = 120.dp),
                    color = Color(0xFF909090),
                    fontSize = 15.sp,
                    textAlign = TextAlign.End
                )
            }
            Divider1()
            // item 6
            PrivacyInfoItemBox {
                Text(
                    text = stringResource(id = R.string.phone_num),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color(0xFF323232),
                    fontSize = 15.sp
                )
                Text(
                    text = phone ?: stringResource(id = R.string.un_filled),
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = Color(0xFF909090),
                    fontSize = 15.sp
                )
            }
            Divider1()
            // item 7
            PrivacyInfoItemBox {
                Text(
                    text = stringResource(id = R.string.app_version),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color(0xFF323232),
                    fontSize = 15.sp
                )
                Text(
                    text = appVersion ?: stringResource(id = R.string.un_filled),
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = Color(0xFF909090),
                    fontSize = 15.sp
                )
            }
            Divider1()
            // item 8
            Modifier
                .padding(25.dp)
                .composed {
                    // composed is what lets this modifier call remember, so scope, enabled and
                    // interactionSource belong to this one button and survive recomposition.
                    val scope = rememberCoroutineScope()
                    var enabled by remember { mutableStateOf(true) }
                    val interactionSource = remember { MutableInteractionSource() }
                    // indication = null removes the press ripple, so a tap gives no visual
                    // feedback beyond the navigation itself.
                    clickable(indication = null, interactionSource = interactionSource) {
                        // ignore clicks until the previous one has run for at least one second
                        if (enabled) {
                            // The wait runs in a coroutine so the click handler returns at once,
                            // and enabled is cleared before any waiting begins.
                            scope.launch {
                                enabled = false
                                // coroutineScope does not return until both async children finish.
                                // Both children are started before either await, so the button
                                // stays disabled for whichever takes longer. If navigate returns
                                // at once, the gap is 1000ms; if it takes 1500ms, the gap is
                                // 1500ms.
                                coroutineScope {
                                    val minDelay = async { delay(1000) }
                                    val log = async {
                                        RouteNavigator.navigate("/setting/privacy/output")
                                    }
                                    minDelay.await()
                                    log.await()
                                }
                                // enabled is restored only after coroutineScope returns, so the
                                // one-second minimum is kept in every completed run.
                                enabled = true
                            }
                        }
                    }
                }
                .padding(15.dp)
                .align(Alignment.CenterHorizontally)
                .let {
                    // The whole modifier chain lands on this Box. The outer 25dp padding sits
                    // outside the clickable area and the inner 15dp padding sits inside it, so the
                    // tap target is the text plus 15dp on each side, centered horizontally in the
                    // Column.
                    Box(
                        modifier = it
                    ) {
                        Text(
                            text = stringResource(id = R.string.output_privacy_info),
                            color = Color(0xFF64C8C8),
                            fontSize = 14.sp
                        )
                    }
                    it
                }
        }
    }
}

/**
 * Gives each row full width, a minimum height of 54dp and 15dp horizontal, 12dp vertical padding.
 * After the 24dp of vertical padding, content gets at least 30dp. The 56dp avatar therefore makes
 * its row 80dp tall, while the text rows stay at 54dp.
 */
@Composable
fun PrivacyInfoItemBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier
            .fillMaxWidth()
            .heightIn(min = 54.dp)
            .padding(horizontal = 15.dp, vertical = 12.dp)
    ) {
        // content runs with BoxScope as receiver, which is why the rows can use align with
        // CenterStart for labels and CenterEnd for values.
        content()
    }
}

/**
 * paddingValues from the Scaffold go to both branches so nothing is drawn under the NormalBar. The
 * back arrow only calls onBackPressed and leaves navigation to the caller.
 */
@Composable
fun PrivacyInfoScreen(
    uiState: PrivacyInfoUiState,
    onBackPressed: () -> Unit
) {
    Scaffold(
        topBar = { NormalBar(title = stringResource(id = R.string.privacy_info), actionBack = { onBackPressed() }) }
    ) { paddingValues ->
        when (uiState) {
            is PrivacyInfoUiState.UiStateSuccess -> PrivacyInfoContent(
                avatar = uiState.data.avatar,
                nickname = uiState.data.nickname,
                sex = uiState.data.sex,
                born = uiState.data.born,
                desc = uiState.data.desc,
                phone = uiState.data.phone,
                appVersion = uiState.data.appVersion,
                modifier = Modifier.padding(paddingValues)
            )

            is PrivacyInfoUiState.UiStateLoading -> {
                // Any state other than UiStateSuccess and UiStateLoading falls to the empty else
                // branch, so only the top bar is shown. In the loading state, this Box fills the
                // padded area so Loading can be centered in it.
                Box(modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()) {
                    Loading(Modifier.align(Alignment.Center))
                }
            }

            else -> {}
        }
    }
}

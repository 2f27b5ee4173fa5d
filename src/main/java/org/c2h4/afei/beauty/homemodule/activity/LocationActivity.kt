/*
 * Lets the user choose between automatic location and manual region selection, saving the choice
 * through AppPreferences and announcing it on EventBus. LocationActivity registers an
 * activity-result launcher and hands it, with itself, to LocationScreenContent. Province rows use
 * that launcher to open SelectCityActivity, and a RESULT_OK from there makes this activity also
 * return RESULT_OK and finish. The selected mode lives in remembered Compose state seeded from
 * preferences, while provinces and permission status come from LocationViewModel flows. Taps on
 * the permission button and province rows go through noRippleClickable, which uses slow to hold
 * each click's gate closed for at least one second.
 */
package org.c2h4.afei.beauty.homemodule.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.compose.weiget.Toolbar
import org.c2h4.afei.beauty.homemodule.viewmodel.LocationViewModel
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.analysys.allegro.Allegro
import download.PanelOptions
import download.StartLocationEvent
import download.PanelConfig
import org.greenrobot.eventbus.EventBus

/**
 * Hosts the Compose screen inside a swipe-back activity and passes its result back to whichever
 * caller started it.
 */
class LocationActivity : SwipeBackActivity() {

    /**
     * The caller gets RESULT_OK whether or not anything was changed. The toolbar back arrow also
     * routes here, so both exits report the same result.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires registration before the activity is started, so this
        // happens in onCreate rather than inside composition. Only RESULT_OK is passed on, so a
        // cancelled city pick leaves this screen open.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

        setContent {
            Surface {
                // The activity itself is passed in so the screen can finish it, set its result and
                // use it as the Intent context.
                LocationScreenContent(this, launcher)
            }
        }
    }
}

// Locate mode: 1 = automatic location, 2 = manual selection
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LocationScreenContent(
    activity: LocationActivity,
    citySelect: ActivityResultLauncher<Intent>
) {
    // The viewModel() call resolves against the current ViewModelStoreOwner, here the activity, so
    // the same instance survives recomposition.
    val viewModel: LocationViewModel = viewModel()

    // The mode is read from preferences only on first composition. Each onSelect below writes both
    // this state and the preference, so the UI and the stored value stay in step.
    var locateMode by remember {
        mutableStateOf(AppPreferences.getLocateMode())
    }

    // Collecting the flow recomposes the screen when permission status changes, which swaps the
    // permission button for the enabled label.
    val hasLocation by viewModel.locationPermissionGranted.collectAsState()

    // Keyed on Unit, this runs once when the screen enters composition. It only covers opening the
    // screen already in mode 2; switching to mode 2 later loads provinces in that row's onSelect.
    LaunchedEffect(Unit) {
        if (locateMode == 2) {
            viewModel.loadProvinces()
        }
    }

    Column {

        Toolbar(
            title = "选择定位方式",
            back = { activity.onBackPressed() }
        )

        // Provinces are always collected, but the list is only emitted while the mode is 2.
        val provinces by viewModel.provinces.collectAsState()

        LazyColumn(modifier = Modifier.fillMaxSize()) {

            item {
                LocationMode(
                    title = "自动定位",
                    subTitle = "自动获取你的地理位置，前往其他城市时，每日保湿/防晒建议会自动更新",
                    icon = R.drawable.img_automaticpositioning_pro,
                    isSelect = locateMode == 1,
                    onSelect = {
                        locateMode = 1
                        AppPreferences.setLocateMode(1)
                        if (hasLocation) {
                            // StartLocationEvent is only sent when location permission is already granted.
                            // Without permission the mode is still saved, and the button below
                            // asks for it.
                            EventBus.getDefault().post(StartLocationEvent())
                        }
                        val params = Allegro.buildParams(
                            "state" to if (hasLocation) "open" else "close"
                        ).toString()
                        AnalyticsTracker.trackClick(
                            "天气",
                            "[选择地区页]选择定位方式-自动定位组件",
                            params
                        )
                    },
                    content = {
                        if (locateMode == 1 && !hasLocation) {
                            // Shown only in mode 1 without permission. The outer top and bottom
                            // padding comes before the click modifier, so those margins are not
                            // tappable, while the teal pill and its inner padding are.
                            Text(
                                text = "点击开启位置权限",
                                color = Color.White,
                                fontSize = 14.sp,
                                modifier = Modifier
                                    .padding(top = 13.dp, bottom = 5.dp)
                                    .noRippleClickable {
                                        // The analytics click is recorded before the permission
                                        // request starts, whatever its outcome.
                                        val param = Allegro.buildParams().toString()
                                        AnalyticsTracker.trackClick(
                                            "天气",
                                            "[选择地区页]选择定位方式-自动定位组件-开启位置权限按钮元件",
                                            param
                                        )
                                        // The callback closes the screen with RESULT_OK. When, or
                                        // whether, it runs is decided inside LocationViewModel.
                                        viewModel.requestLocation {
                                            activity.setResult(Activity.RESULT_OK)
                                            activity.finish()
                                        }
                                    }
                                    .background(Color(0xFF64C8C8), RoundedCornerShape(20.dp))
                                    .padding(horizontal = 16.dp, vertical = 6.dp)
                            )
                        } else if (locateMode == 1) {
                            // Mode 1 with permission already granted shows a static label, and
                            // mode 2 shows nothing in this slot.
                            Text(
                                text = "已开启",
                                color = Color(0xFF64C8C8),
                                fontSize = 14.sp
                            )
                        }

                    }
                )
            }

            item {
                LocationMode(
                    title = "手动选择",
                    subTitle = "手动选择希望查看的地区",
                    icon = R.drawable.img_manualpositioning_pro,
                    isSelect = locateMode == 2,
                    onSelect = {
                        val handLocal = AppPreferences.getHandLocateRecord()
                        locateMode = 2
                        AppPreferences.setLocateMode(2)
                        if (!handLocal.isNullOrEmpty()) {
                            // The event is posted only when a manual record was already saved.
                            // With no record, nothing is posted, and the user must pick a city
                            // from the province list.
                            EventBus.getDefault().post(PanelOptions(PanelConfig(handLocal, "", true), false))
                        }
                        viewModel.loadProvinces()
                        val param = Allegro.buildParams(
                           "city" to AppPreferences.getHandLocateRecord()
                        ).toString()
                        AnalyticsTracker.trackClick(
                            "天气",
                            "[选择地区页]选择定位方式-手动定位组件",
                            param
                        )
                    },
                    content = {
                        val handLocal = AppPreferences.getHandLocateRecord()
                        if (handLocal.isNullOrEmpty().not()) {
                            // The saved record is read from preferences at composition rather than
                            // from observable state. It stays visible in both modes, teal when
                            // manual mode is active and gray otherwise.
                            Text(
                                text = "已选择:${AppPreferences.getHandLocateRecord()}",
                                fontSize = 14.sp,
                                color = if (locateMode == 2) Color(0xFF64C8C8) else Color(
                                    0xFF909090
                                ),
                                modifier = Modifier
                                    .padding(
                                        top = 17.dp
                                    )
                            )
                        }
                    }
                )
            }

            item {
                Spacer(modifier = Modifier.height(10.dp))
            }

            // The header and province rows are added to the list only in manual mode. stickyHeader
            // is why the function opts into ExperimentalFoundationApi.
            if (locateMode == 2) {
                stickyHeader {
                    Text(
                        text = "手动选择",
                        color = Color(0xFF5E6C70)
                    )
                }
                // Each province string becomes one 54dp row. Its name travels as the "province"
                // extra, and the picked city's result comes back through the launcher registered
                // in onCreate.
                items(provinces) { city ->
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .padding(start = 16.dp)
                        .noRippleClickable {
                            // launch returns immediately, so the one-second gate in
                            // noRippleClickable, not this call, is what stops a double tap from
                            // opening two city screens.
                            citySelect.launch(
                                Intent(
                                    activity,
                                    SelectCityActivity::class.java
                                ).putExtra("province", city)
                            )
                        }) {
                        Text(
                            text = city,
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = Color(0xFF323232),
                            fontSize = 15.sp
                        )
                        // The chevron sits on the right edge, inset 16dp, while the name is
                        // left-aligned.
                        Image(
                            painter = painterResource(R.drawable.more_1x),
                            contentDescription = "more_1x",
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 16.dp)
                        )
                        // A 1dp divider drawn along the bottom of each row, spanning its padded
                        // width.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(Color(0xFFEEEEEE))
                        )
                    }
                }
            }
        }
    }
}

// Click without ripple; further clicks are ignored until the running one has finished.
private fun Modifier.noRippleClickable(onClick: () -> Unit) = composed {
    // The scope is tied to this modifier's composition, so a running click coroutine is cancelled
    // if the element leaves the screen.
    val scope = rememberCoroutineScope()
    // Because the state is created inside composed, each element gets its own gate, and a tap on
    // one province row does not block the others.
    var enabled by remember { mutableStateOf(true) }

    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        // Taps while the gate is closed are dropped, not queued.
        if (!enabled) return@clickable

        scope.launch {
            enabled = false
            // If onClick takes 200 ms, the gate stays closed for 1000 ms. If it takes 1500 ms, the
            // gate stays closed for 1500 ms.
            slow(1000L) { onClick() }
            enabled = true
        }
    }
}

// Runs the block and returns its result, taking at least leastTime milliseconds.
private suspend fun <T> slow(leastTime: Long, block: suspend () -> T): T = coroutineScope {
    // The timer and the block start concurrently, so the total time is the longer of the two, not
    // their sum.
    val delay = async { delay(leastTime) }
    val event = async { block() }
    delay.await()
    // Awaiting the timer first and then the block returns the block's value only after both have
    // completed.
    event.await()
}

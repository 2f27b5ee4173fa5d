/*
 * Shows the cities of the province named by the "province" intent extra and lets the user commit
 * one of them. onCreate loads the list through SelectCityViewModel and renders its cities state in
 * a lazy list. Tapping a row only highlights it in local state, and a "确认" button then appears on
 * that row. Tapping that button calls selectCity, which stores the city in preferences, posts a
 * PanelOptions event and closes the screen with RESULT_OK. Both the row and the button ignore
 * further taps for about a second after each accepted one.
 */
package org.c2h4.afei.beauty.homemodule.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import download.PanelConfig
import download.PanelOptions
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.compose.weiget.Toolbar
import org.c2h4.afei.beauty.homemodule.viewmodel.SelectCityViewModel
import org.c2h4.afei.beauty.utils.AppPreferences
import org.greenrobot.eventbus.EventBus

/**
 * The screen closes through finish() in two cases: when the province extra is missing, or once a
 * city is confirmed. The toolbar's back action goes through onBackPressed instead.
 */
class SelectCityActivity : SwipeBackActivity() {
    /**
     * Saves the city as both the hand-picked record and the current city before the EventBus call, then
     * reports RESULT_OK ahead of finish() so the caller receives it.
     */
    private fun selectCity(city: String) {
        AppPreferences.setHandLocateRecord(city)
        AppPreferences.setCity(city)
        EventBus.getDefault()
            .post(PanelOptions(PanelConfig(city, "", true), false))
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Surface {
                // viewModel() scopes the instance to this activity, so recompositions and
                // configuration changes get the same view model and its loaded list.
                val viewModel: SelectCityViewModel = viewModel()
                // Keyed on Unit, this block runs once when the composition starts rather than on
                // every recomposition. A recreated activity runs it again and reloads the same
                // province.
                LaunchedEffect(key1 = Unit) {
                    val province = intent.getStringExtra("province")
                    // With no province there is nothing to load, so the screen closes at once
                    // without calling setResult, and the caller sees a cancelled result.
                    if (province == null) {
                        finish()
                    } else {
                        viewModel.loadCities(province)
                    }
                }
                // collectAsState reads the StateFlow's current value first and recomposes the list
                // on every later emission from loadCities.
                val cities by viewModel.cities.collectAsState()

                Column {
                    Toolbar(
                        title = "选择定位方式",
                        back = {
                            onBackPressed()
                        }
                    )
                    // The highlight lives in remember, so it survives recomposition but not
                    // activity recreation. If the list holds the same name twice, every matching
                    // row is highlighted and shows the confirm button.
                    var selectStr by remember {
                        mutableStateOf("")
                    }
                    LazyColumn {
                        // Rows have no key, so per-row state such as the click guard below belongs
                        // to the list position, not to the city shown there.
                        items(cities) { city ->
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(54.dp)
                                    .then(
                                        if (city == selectStr) {
                                            // The selected row gets a faint translucent black
                                            // background. Other rows pass a bare Modifier, so
                                            // then() adds nothing.
                                            Modifier
                                                .background(color = Color(0x05000000))
                                        } else {
                                            Modifier
                                        }
                                    )
                                    // click without ripple, ignored while a previous click is still running
                                    .composed {
                                        // Because this is inside composed, each row keeps its own
                                        // scope, flag and interaction source rather than sharing
                                        // one across the list.
                                        val scope = rememberCoroutineScope()
                                        var enableClick by remember {
                                            mutableStateOf(true)
                                        }
                                        val interSource = remember {
                                            MutableInteractionSource()
                                        }
                                        clickable(interactionSource = interSource, indication = null) {
                                            // Taps that arrive while the flag is false are
                                            // dropped, not queued. For example, taps at 0 ms and
                                            // 400 ms highlight once, and a tap at 1100 ms is
                                            // accepted again.
                                            if (enableClick)
                                                scope.launch {
                                                    enableClick = false
                                                    // run the action, but keep the click disabled for at least 1s
                                                    coroutineScope {
                                                        // Both children start together. Assigning selectStr
                                                        // finishes immediately, so the highlight shows at
                                                        // once, while awaiting the delay holds the block
                                                        // open for about 1000 ms.
                                                        val delayJob = async { delay(1000) }
                                                        val result = async {
                                                            selectStr = city
                                                        }
                                                        delayJob.await()
                                                        result.await()
                                                    }
                                                    // If the row leaves composition during the delay,
                                                    // its scope is cancelled and this line never runs.
                                                    // The remembered flag is discarded along with it, so
                                                    // no row is left stuck disabled.
                                                    enableClick = true
                                                }
                                        }
                                    }
                                    .padding(start = 16.dp),
                            ) {
                                Text(
                                    text = city,
                                    fontSize = 15.sp,
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    color = Color(0xFF323232),
                                )
                                // The confirm button appears only on the highlighted row, so
                                // committing always takes two taps: one on the row, then one on
                                // "确认".
                                if (city == selectStr) {
                                    Text(
                                        text = "确认",
                                        fontSize = 14.sp,
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(end = 20.dp)
                                            .composed {
                                                val scope = rememberCoroutineScope()
                                                var enableClick by remember {
                                                    mutableStateOf(true)
                                                }
                                                val interSource = remember {
                                                    MutableInteractionSource()
                                                }
                                                // A tap on the button is handled by this inner
                                                // clickable rather than by the row's. The same
                                                // one-second guard wraps selectCity, so a quick
                                                // double tap cannot save the city and post the event
                                                // twice before finish() takes effect.
                                                clickable(interactionSource = interSource, indication = null) {
                                                    if (enableClick)
                                                        scope.launch {
                                                            enableClick = false
                                                            coroutineScope {
                                                                val delayJob = async { delay(1000) }
                                                                val result = async {
                                                                    // selectCity runs synchronously inside this child,
                                                                    // so the preferences write, the event post and
                                                                    // finish() all happen before the 1000 ms delay ends.
                                                                    selectCity(city)
                                                                }
                                                                delayJob.await()
                                                                result.await()
                                                            }
                                                            enableClick = true
                                                        }
                                                }
                                            }
                                            .border(
                                                width = 1.dp,
                                                color = Color(0xFF64C8C8),
                                                RoundedCornerShape(14.dp)
                                            )
                                            .padding(vertical = 4.dp, horizontal = 16.dp),
                                        color = Color(0xFF64C8C8),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object
}

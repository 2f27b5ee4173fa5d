/*
 * A route-registered activity whose whole UI is a Compose screen. It obtains the view model,
 * observes its state and passes that state to the screen. The back action, the "next" navigation
 * and the toggle are handed to the screen as callbacks.
 */
package org.c2h4.afei.beauty.touristmodule.feature.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.alibaba.android.arouter.facade.annotation.Route
import org.c2h4.afei.beauty.ShareActivity
import org.c2h4.afei.beauty.utils.RouteNavigator

@Route(path = "/setting/tourist", extras = 16)
class TouristSettingActivity : ShareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // viewModel() gives an activity-scoped instance that is kept across recompositions.
            val vm: TouristSettingViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
            // Each new state emitted by the flow triggers a recomposition of the screen.
            val state by vm.state.collectAsState()

            TouristSettingScreen(
                touristState = state,
                onBackClick = { onBackPressed() },
                onNextClick = { RouteNavigator.navigateWithBuilder("/common/tourist") { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) } },
                switchTourist = vm::switchTourist
            )
        }
    }
}

/*
 * Hosts the privacy info screen. The Compose content gets the view model, collects its state flow
 * as Compose state and redraws the screen on each new state. The back action calls onBackPressed.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyinfo

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.facade.annotation.Route
import org.c2h4.afei.beauty.ShareActivity

@Route(
    path = "/setting/privacy/info",
    extras = 1
)
class PrivacyInfoActivity : ShareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // viewModel() returns the same instance across recompositions and configuration
            // changes, so the fetch does not restart.
            val viewModel = viewModel<PrivacyInfoViewModel>()
            val uiState by viewModel.uiState.collectAsState()
            PrivacyInfoScreen(uiState = uiState) { onBackPressed() }
        }
    }
}

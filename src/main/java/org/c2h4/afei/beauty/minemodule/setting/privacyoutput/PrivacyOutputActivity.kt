/*
 * Hosts PrivacyOutputScreen, sends country-code picking to a routed selector, and finishes once
 * the view model reports PhoneAction.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.ShareActivity

@Route(path = "/setting/privacy/output")
class PrivacyOutputActivity : ShareActivity() {
    private val viewModel: PrivacyOutputViewModel by viewModels()

    fun selectArea() {
        // Request code 111 ties this launch to the check in onActivityResult, so both must change
        // together.
        ARouter.getInstance().build("/setting/country/selector").navigation(this, 111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                val areaCode = data?.getStringExtra("countryNumber")
                // Null data or a missing extra falls back to +86; a cancelled pick leaves the area
                // unchanged.
                viewModel.onAreaChange(areaCode ?: "+86")
            }
        }
    }

    override fun onBackPressed() {
        // Only a false result runs the default back handling; any other result skips it.
        if (viewModel.cycleAgreementState() == false) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PrivacyOutputScreen(
                selectArea = {
                    selectArea()
                },
                onBackPressed = {
                    onBackPressed()
                }
            )
        }

        lifecycleScope.launch {
            // Runs until the activity is destroyed; every emitted state carrying PhoneAction calls
            // finish.
            viewModel.state.collect {
                if (it.action == PrivacyOutputAction.PhoneAction) {
                    finish()
                }
            }
        }
    }

    companion object
}

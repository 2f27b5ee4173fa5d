/*
 * Hosts the privacy center screen at its route path and sends the bar's back tap to the activity's
 * own back handling.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacycenter

import android.os.Bundle
import androidx.activity.compose.setContent
import com.alibaba.android.arouter.facade.annotation.Route
import org.c2h4.afei.beauty.ShareActivity

@Route(path = "/setting/privacy/center")
class PrivacyCenterActivity : ShareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PrivacyCenterScreen {
                onBackPressed()
            }
        }
    }
}

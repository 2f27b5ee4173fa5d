/*
 * Opens from a shortcut or link, shows a white screen with the logo, and acts on the integer
 * "type" extra. A value of 0 starts the skin test and 1 opens the search entrance page, each
 * through AdTask.trigger. Any other value hands the intent's data URI to AdsConstant.jumpByScheme.
 * The activity then finishes, and if MainActivity is not in the back stack it starts
 * SplashActivity in a fresh task.
 */
package org.c2h4.afei.beauty

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import org.c2h4.afei.beauty.mainmodule.MainActivity
import org.c2h4.afei.beauty.mainmodule.notify.AdTask
import org.c2h4.afei.beauty.splash.SplashActivity
import org.c2h4.afei.beauty.utils.RouteNavigator

class ShortcutActivity : ComponentActivity() {
    /**
     * Runs the block at once on the calling thread.
     */
    private fun runAction(action: () -> Unit){action()}

    private fun finishAndRoute(){
        // Without data nothing is routed, and the activity still finishes in onCreate.
        val data: Uri? = intent.data
        if (data != null) {
            LogUtils.dTag("scheme",data)
            var uri = data.toString()
            AdsConstant.jumpByScheme(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.dTag("devlog", "ShortcutActivity is create!")
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        setContent(content = ShortcutComposables.shortcutContent)
        runAction{
            // A missing extra reads as -1 and falls through to the scheme route.
            when(intent.getIntExtra("type",-1)){
                0 -> AdTask.trigger { AdsConstant.arrival(AdsConstant.SKIN_TEST, null) }
                1 -> AdTask.trigger {
                    RouteNavigator.navigation("/search/entrance/page") {
                        with(Bundle().apply {
                            // The search page receives entrance_type "401".
                            putString("entrance_type","401")
                        })
                    }
                }
                else -> finishAndRoute()
            }
            finish()
            if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                // NEW_TASK together with CLEAR_TASK makes the splash screen the root of a cleared
                // task, so the app enters through its normal start when MainActivity was not
                // running.
                ContextCompat.startActivity(
                    this,
                    Intent(this, SplashActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    ActivityOptionsCompat.makeBasic().toBundle()
                )
            }
        }
    }

    companion object
}

/**
 * Fills the screen with white and centers the logo, raised by 20dp of bottom padding.
 */
@Composable
fun shortcutBody(){
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(androidx.compose.ui.graphics.Color.White)
    ) {
        Image(
            painter = painterResource(R.drawable.defoult_logofonts_advertising),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).padding(bottom = 20.dp)
        )
    }
}

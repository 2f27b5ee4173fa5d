/*
 * Holds the composable lambdas that Scaffold and OverScroll receive, so the same instances are
 * reused across recompositions. contentLambda passes the scaffold padding into
 * PrivacyCenterContent, which renders menuColumnLambda: a scrollable, centred column of two menu
 * items set between dividers.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacycenter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.c2h4.afei.beauty.compose.Divider1
import org.c2h4.afei.beauty.compose.Divider15
import org.c2h4.afei.beauty.compose.ItemMenu
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.AppConfig
import com.alibaba.android.arouter.launcher.ARouter

internal object PrivacyCenterSingletons {
    val contentLambda: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
        PrivacyCenterContent(modifier = Modifier.padding(paddingValues))
    }
    val menuColumnLambda: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Divider15()
            //个人信息查看与导出
            ItemMenu(
                title = "个人信息查看与导出"
            ) {
                // Three-way gate: a user who is not logged in goes to login, a bound user goes to
                // the info page, and a logged-in but unbound user is sent to account binding
                // first.
                if (!LoginInterceptor().isLoggedIn()) {
                    ARouter.getInstance().build("/account/mine/login").navigation()
                } else if (AppPreferences.isBound()) {
                    RouteNavigator.navigate("/setting/privacy/info")
                } else {
                    ARouter.getInstance().build("/setting/account/bind").withBoolean("show_sub_title", false).navigation()
                }
            }
            Divider1()
            ItemMenu(
                title = "第三方SDK目录",
                action = {
                    RouteNavigator.navigation("/account/user/agreement"){
                        // Inside the block, the SDK list address is added under the key url before
                        // navigation starts, so the agreement page shows that URL.
                        withString("url", AppConfig.sdkAgreementUrl).navigation()
                    }
                }
            )
            Divider1()
        }
    }
}

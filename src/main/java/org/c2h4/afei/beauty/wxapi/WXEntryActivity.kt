/*
 * Handles requests sent from WeChat to the app. For a show-message request, the base activity
 * processes it first, then the message's extension string goes to the ad scheme handler, and the
 * splash screen starts if the main screen is not running.
 */
package org.c2h4.afei.beauty.wxapi

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.umeng.socialize.weixin.view.WXCallbackActivity
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.mainmodule.MainActivity
import org.c2h4.afei.beauty.splash.SplashActivity

/**
 * 微信分享回调
 */
class WXEntryActivity : WXCallbackActivity() {

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onReq(baseReq: BaseReq) {
        super.onReq(baseReq)
        // Both checks are needed: the type constant identifies the command, and the class check
        // smart-casts to ShowMessageFromWX.Req so its message can be read.
        if (baseReq.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq is ShowMessageFromWX.Req) {
            val payload = baseReq.message.messageExt
            // messageExt may be null; the scheme jump is only made when it is present.
            payload?.let { AdsConstant.jumpByScheme(it) }
            // The new-task and clear-task flags give the splash screen a fresh task, so the app
            // starts from the beginning.
            if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                ContextCompat.startActivity(
                    this,
                    Intent(this, SplashActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    ActivityOptionsCompat.makeBasic().toBundle()
                )
            }
        }
    }
}

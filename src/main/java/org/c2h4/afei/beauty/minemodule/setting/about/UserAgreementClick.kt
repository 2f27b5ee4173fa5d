/*
 * Opens the agreement route with the user agreement URL; as a () -> Unit object it serves directly
 * as ItemMenu's click handler.
 */
package org.c2h4.afei.beauty.minemodule.setting.about

import com.alibaba.android.arouter.launcher.ARouter
import org.c2h4.afei.beauty.AppConfig

object UserAgreementClick : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/account/user/agreement").withString("url", AppConfig.userAgreementUrl).navigation()
    }
}

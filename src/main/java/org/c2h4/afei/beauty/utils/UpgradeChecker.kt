package org.c2h4.afei.beauty.utils

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.base.model.CheckModel
import org.c2h4.afei.beauty.widgets.UpgradeDialog

/**
 * Offers the upgrade that the server's check response (AppConfig.upgradeInfo) announces: action 1
 * suggests it, action 2 makes it mandatory. Nothing is offered when the announced Android version
 * is the one running.
 */
object UpgradeChecker {
    private const val SUGGESTED = 1
    private const val MANDATORY = 2

    /**
     * At start: a mandatory upgrade is always shown, a suggested one only until the user has
     * answered its dialog once. Returns whether the dialog was shown.
     */
    @JvmStatic
    fun tryShowUpgradeDialog(): Boolean {
        val info = pendingUpgrade() ?: return false
        if (info.actionType == SUGGESTED && AppPreferences.getSuggestVersionShowCount() > 0) {
            return false
        }
        return show(info)
    }

    /**
     * From the settings: shows the dialog for any pending upgrade, or says the app is up to date.
     */
    @JvmStatic
    fun showUpgradeDialog() {
        val info = pendingUpgrade()
        if (info == null || !show(info)) {
            MessageUtils.showToast("已是最新版本")
        }
    }

    private fun pendingUpgrade(): CheckModel.UpgradeInfo? {
        val info = AppConfig.upgradeInfo ?: return null
        if (info.actionType != SUGGESTED && info.actionType != MANDATORY) return null
        val version = info.versionNumber?.android
        if (version.isNullOrEmpty() || version == AppUtils.getAppVersionName()) return null
        return info
    }

    private fun show(info: CheckModel.UpgradeInfo): Boolean {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return false
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return false
        UpgradeDialog.create(info.actionType, info.imgUrl.orEmpty(), info.upgradeUrl.orEmpty(), info.appStore, info.scheme)
            .show(activity.supportFragmentManager, "upgrade")
        return true
    }
}

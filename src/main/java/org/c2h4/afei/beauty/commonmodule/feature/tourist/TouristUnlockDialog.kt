package org.c2h4.afei.beauty.commonmodule.feature.tourist

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.appinit.AnalysysInit
import org.c2h4.afei.beauty.appinit.CosInit
import org.c2h4.afei.beauty.appinit.InitCrashSdk
import org.c2h4.afei.beauty.appinit.TalkingDataInit
import org.c2h4.afei.beauty.appinit.UmengInit
import org.c2h4.afei.beauty.appinit.UmengPushInit
import org.c2h4.afei.beauty.appinit.UtilsInit
import org.c2h4.afei.beauty.base.createContent
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.privacy.PrivacyHelper

/**
 * Shown in tourist mode; agreeing saves consent, leaves tourist mode, starts the SDKs and moves
 * on.
 */
class TouristUnlockDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createContent {
            TouristTipContent(
                onClickUserAgree = {
                    ARouter.getInstance()
                        .build("/account/user/agreement")
                        .withString("url", AppConfig.userAgreementUrl)
                        .navigation()
                },
                onClickPrivacyAgree = {
                    ARouter.getInstance()
                        .build("/account/user/agreement")
                        .withString("url", AppConfig.privacyAgreementUrl)
                        .navigation()
                },
                onClickHalfAgree = {
                    AppPreferences.setPrivacyDialog(1)
                    PrivacyHelper.setTouristMode(false)
                    initializeSdks()
                    if (AppPreferences.isFirstInstall()) {
                        // A first install goes to the guide, otherwise straight to the main page;
                        // the dialog closes either way.
                        RouteNavigator.navigate("/common/guide")
                    } else {
                        RouteNavigator.navigate("/common/main/page")
                    }
                    dismiss()
                },
                onClickCloseButton = {
                    dismiss()
                }
            )
        }
    }

    /**
     * Called only after consent is saved and tourist mode is turned off, so these SDKs start only
     * once the user agrees.
     */
    private fun initializeSdks() {
        // Throws if the dialog is no longer attached to a context.
        val context = requireContext()
        UmengInit.initUmeng(context)
        TalkingDataInit.initTalkingData(context)
        InitCrashSdk.initCrashSdk(context)
        CosInit.getCosConfig()
        UmengPushInit.registerPush(context)
        UtilsInit.initUtils(context)
        AnalysysInit.initAnalysys(context)
    }

    override fun onResume() {
        super.onResume()
        // Window settings are applied here, when the dialog and its window exist.
        dialog?.window?.also {
            // A transparent window background leaves only the drawn content visible.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Tapping outside will not close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }
}

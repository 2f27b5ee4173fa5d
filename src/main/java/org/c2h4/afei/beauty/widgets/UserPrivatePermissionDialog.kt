/*
 * Shows the privacy and permission consent dialog, drawing the Compose screen with the text passed
 * to create. Both agreement links open the same routed page with different URLs, and each logs its
 * own analytics event. Agree and refuse reach the host activity only when it implements
 * PermissionCallback. Agree then dismisses the dialog, while refuse leaves it open. Back presses
 * and outside taps cannot close it.
 */
package org.c2h4.afei.beauty.widgets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.createContent

@Suppress("DEPRECATION")
class UserPrivatePermissionDialog : DialogFragment() {
    /**
     * This is null when the argument is missing, and onCreateView then shows an empty string.
     */
    val content by lazy {
        requireArguments().getString("content")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createContent {
            // The 30dp side margins and the 315dp height cap apply to the whole screen.
            UserPrivatePermissionScreen(
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp)
                    .heightIn(min = 0.dp, max = 315.dp),
                content = content ?: "",
                userPermissionClick = {
                    ARouter.getInstance().build("/account/user/agreement")
                        .withString("url", AppConfig.userAgreementUrl)
                        .navigation()
                    AnalyticsTracker.trackEventAlias(
                        requireContext(),
                        "新安装-隐私与权限弹窗-用户协议"
                    )
                },
                privatePermissionClick = {
                    ARouter.getInstance().build("/account/user/agreement")
                        .withString("url", AppConfig.privacyAgreementUrl)
                        .navigation()
                    AnalyticsTracker.trackEventAlias(
                        requireContext(),
                        "新安装-隐私与权限弹窗-隐私政策"
                    )
                },
                agreeClick = {
                    val privatePermissionCallback = requireActivity()
                    if (privatePermissionCallback is PermissionCallback) {
                        // A host that does not implement the interface gets no callback, but the
                        // dialog is still dismissed.
                        privatePermissionCallback.onAgree()
                    }
                    dismiss()
                },
                refuseClick = {
                    val privatePermissionCallback = requireActivity()
                    if (privatePermissionCallback is PermissionCallback) {
                        // Refuse does not dismiss the dialog, so it stays on screen and what
                        // follows is left to the host.
                        privatePermissionCallback.onRefuse()
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A transparent window background lets the Compose screen's own shape show. Being
        // non-cancelable means the agree button is the only control inside the dialog that closes
        // it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    companion object {
        fun create(content: String): UserPrivatePermissionDialog {
            val fragment = UserPrivatePermissionDialog()
            val args = Bundle().apply {
                putString("content", content)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The hosting activity implements this rather than passing it in. It is looked up with
     * requireActivity at click time, so it still resolves after the activity is recreated.
     */
    interface PermissionCallback {
        fun onAgree()
        fun onRefuse()
    }
}

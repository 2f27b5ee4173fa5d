/*
 * Dialog that offers to leave browse-only mode. The fragment hosts the Compose card
 * TouristTipContent and supplies its four callbacks. The card turns taps on the two linked
 * agreement titles into ARouter navigation to the agreement route with the matching URL, and its
 * two buttons report agree or cancel. Agreeing records the privacy choice, turns tourist mode off
 * in PrivacyHelper and runs the SDK init calls. It then routes to the guide on first install, or
 * to the main page otherwise, and dismisses. Cancelling only dismisses.
 */
package org.c2h4.afei.beauty.commonmodule.feature.tourist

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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TouristUnlockDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createContent {
            TouristTipContent(
                navigationToServiceAgreement = {
                    ARouter.getInstance()
                        .build("/account/user/agreement")
                        .withString("url", AppConfig.userAgreementUrl)
                        .navigation()
                },
                navigationToPrivacyAgreement = {
                    ARouter.getInstance()
                        .build("/account/user/agreement")
                        .withString("url", AppConfig.privacyAgreementUrl)
                        .navigation()
                },
                onAgreeClick = {
                    AppPreferences.setPrivacyDialog(1)
                    PrivacyHelper.setTouristMode(false)
                    initializeSdks()
                    if (AppPreferences.isFirstInstall()) {
                        // The privacy choice and tourist mode are updated and the SDK init calls
                        // run before navigating, so the next screen starts with them already set.
                        RouteNavigator.navigate("/common/guide")
                    } else {
                        RouteNavigator.navigate("/common/main/page")
                    }
                    dismiss()
                },
                onCancelClick = {
                    dismiss()
                }
            )
        }
    }

    private fun initializeSdks() {
        // requireContext throws IllegalStateException if the fragment is no longer attached. The
        // init calls below run in this fixed order.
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
        dialog?.window?.also {
            // A transparent window background lets the rounded white Box drawn by
            // TouristTipContent show its corners instead of the default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        // Only outside taps are blocked. The back key can still cancel the dialog, because
        // cancelability itself is left unchanged.
        dialog?.setCanceledOnTouchOutside(false)
    }
}

/**
 * Stateless card whose behaviour comes entirely from the four callbacks. Each defaults to a no-op,
 * so a caller can omit any of them.
 */
@Composable
fun TouristTipContent(
    navigationToServiceAgreement: () -> Unit = {},
    navigationToPrivacyAgreement: () -> Unit = {},
    onAgreeClick: () -> Unit = {},
    onCancelClick: () -> Unit = {}
) {
    Box(modifier = Modifier
        .background(Color.White, shape = RoundedCornerShape(10.dp))
        .clip(shape = RoundedCornerShape(10.dp))) {
        Column(modifier = Modifier.padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 5.dp)) {
            Text(
                text = "温馨提示",
                color = Color(0xFF323232),
                fontSize = 20.sp,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(20.dp))

            val textSpanStyle = SpanStyle(color = Color(0xFF323232), fontSize = 13.sp)
            val linkSpanStyle = SpanStyle(color = Color(0xFF7DC6C7), fontSize = 13.sp)
            // Links are marked with string annotations whose tag the click handler matches. The
            // annotation values themselves are never read.
            val privateGuideText = buildAnnotatedString {
                withStyle(textSpanStyle) {
                    append(
                        "关闭仅浏览模式，开启APP更多体验内容与功能，要关闭吗？ \n\n关闭前，请先自行阅读并同意"
                    )
                }
                withStyle(linkSpanStyle) {
                    pushStringAnnotation(
                        tag = "user_service_agreement",
                        annotation = "你今天真好看用户服务协议"
                    )
                    append("《你今天真好看用户服务协议》")
                    // pop ends the annotation, so the plain text that follows carries no tag.
                    pop()
                }
                withStyle(textSpanStyle) {
                    append("和")
                }
                withStyle(linkSpanStyle) {
                    pushStringAnnotation(
                        tag = "user_private_agreement",
                        annotation = "你今天真好看隐私政策"
                    )
                    append("《你今天真好看隐私政策》")
                    pop()
                }
                withStyle(textSpanStyle) {
                    append("。同意后，可关闭仅浏览模式并使用更多功能。如不同意，可选择继续使用仅浏览模式。")
                }
            }
            ClickableText(
                text = privateGuideText,
                onClick = { offset ->
                    privateGuideText.getStringAnnotations(
                        start = offset,
                        end = offset
                    ).forEach {
                        if (it.tag == "user_service_agreement") {
                            navigationToServiceAgreement()
                        } else if (it.tag == "user_private_agreement") {
                            navigationToPrivacyAgreement()
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(20.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color(0xFF64C8C8), shape = RoundedCornerShape(90.dp))
                    .clip(shape = RoundedCornerShape(90.dp))
                    .clickable {
                        onAgreeClick()
                    }
            ) {
                Text(
                    text = "同意并关闭仅浏览模式",
                    color = Color.White,
                    fontSize = 15.sp,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .noRippleClickable {
                        onCancelClick()
                    }
            ) {
                Text(
                    text = "不同意，继续使用仅浏览模式",
                    color = Color(0xFF909090),
                    fontSize = 14.sp,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

// Click without ripple; ignores further clicks until both the click handler and a minimum delay of 1s have finished.
private fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val scope = rememberCoroutineScope()
    // enable is remembered per use site, so each modified element has its own gate. Clicks that
    // arrive while it is false are dropped, not queued.
    var enable by remember { mutableStateOf(true) }
    this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = {
            if (enable) {
                // The scope is tied to this element's place in the composition and is cancelled
                // when the element leaves it, which also stops a pending delay.
                scope.launch {
                    enable = false
                    // coroutineScope returns only after both children complete, so enable comes
                    // back after the longer of the two. A handler taking 0.2s re-enables the click
                    // at 1s, and one taking 3s at 3s.
                    coroutineScope {
                        val asyncLeastTime = async {
                            delay(1_000)
                        }
                        val asyncOnClick = async {
                            // onClick is not a suspend function, so once started it runs to
                            // completion before this child finishes.
                            onClick()
                        }
                        asyncLeastTime.await()
                        asyncOnClick.await()
                    }
                    enable = true
                }
            }
        }
    )
}

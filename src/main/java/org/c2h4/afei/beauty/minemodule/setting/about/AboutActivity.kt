/*
 * Shows the app's About screen with Compose. onCreate builds a scaffold with a back bar, gets
 * AboutViewModel, starts it once, and renders its state through AboutBody, which redraws whenever
 * that state emits. The body shows the logo, the version, agreement and privacy entries, an
 * optional business-mail entry, and a footer row that opens a filing page. Taps on the logo go to
 * countLogoTap, which keeps clickCount and lastClickTime on the activity across taps and calls
 * exportLogs on the fifth quick tap.
 */
package org.c2h4.afei.beauty.minemodule.setting.about

import android.os.Bundle
import android.os.SystemClock
import androidx.activity.compose.setContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.ItemMenu
import org.c2h4.afei.beauty.compose.NormalBar
import org.c2h4.afei.beauty.utils.FileLog
import org.c2h4.afei.beauty.utils.LogUtils2

@Route(path = "/setting/about")
class AboutActivity : SwipeBackActivity() {

    // 日志导出触发：在 logo 上快速连点 5 次即触发，仅在 LogUtils2.debugEnabled 时生效。
    private var clickCount = 0
    /**
     * Holds the elapsedRealtime of the previous counted tap, so the next tap can tell whether the
     * streak is still running.
     */
    private var lastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold(
                topBar = { NormalBar(getString(R.string.about)) { onBackPressed() } },
            ) {
                Box(Modifier.padding(it)) {
                    // viewModel() scopes the instance to this activity as its ViewModelStoreOwner,
                    // so recomposition reuses the same object instead of creating a new one.
                    val viewModel = viewModel<AboutViewModel>()
                    // Reading state.value inside AboutBody subscribes this Box, so each new State
                    // from the view model redraws the body.
                    val state = viewModel.state.collectAsState()

                    // A Unit key runs start only when this first enters composition, not on each
                    // recomposition; a recreated activity builds a new composition and runs it
                    // again.
                    LaunchedEffect(key1 = Unit, block = {
                        viewModel.start()
                    })
                    AboutBody(state.value)
                }
            }
        }
    }

    @Composable
    fun AboutBody(state: AboutViewModel.State) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color(0xFFF5F5F5)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(60.dp))
            // Logo 按下时以 120ms 动画放大到 1.15 倍；连续点击用于触发日志导出。
            val logoSrc = remember { MutableInteractionSource() }
            // The clickable below shares this interaction source, so pressed is true while a
            // finger is down on the logo.
            val pressed by logoSrc.collectIsPressedAsState()
            val logoScale by animateFloatAsState(
                targetValue = if (pressed) 1.15f else 1f,
                animationSpec = tween(durationMillis = 120)
            )
            // With indication set to null there is no ripple, so the scale animation is the only
            // press feedback.
            Image(
                painter = painterResource(R.mipmap.settings_img_about),
                contentDescription = null,
                modifier = Modifier
                    .scale(logoScale)
                    .clickable(
                        interactionSource = logoSrc,
                        indication = null
                    ) { countLogoTap() }
            )
            Spacer(modifier = Modifier.height(15.dp))
            Image(painter = painterResource(id = R.mipmap.about_name), contentDescription = null)
            Spacer(modifier = Modifier.height(15.dp))
            Text(state.version)
            Spacer(modifier = Modifier.height(60.dp))

            Column(modifier = Modifier.background(color = Color.White)) {
                ItemMenu("用户协议", UserAgreementClick)
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFFF5F5F5),
                    thickness = 0.5.dp,
                    startIndent = 15.dp
                )
                ItemMenu("隐私政策", PrivacyPolicyClick)
                // The business entry and its leading divider appear only when mail is non-null, so
                // no stray divider is left when it is absent.
                state.mail?.also {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFFF5F5F5),
                        thickness = 0.5.dp,
                        startIndent = 15.dp
                    )
                    ItemMenu("商务合作", it, false)
                }
            }

            // Weight takes all the height left in the fillMaxSize column, which pushes the footer
            // to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .composed {
                        // composed gives this modifier its own composition context, so the scope
                        // and the enabled flag are remembered for this row and can be used inside
                        // a modifier.
                        val scope = rememberCoroutineScope()
                        var enabled by remember { mutableStateOf(true) }
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // 点击后禁用，至少 1 秒后才能再次点击
                            if (enabled) {
                                scope.launch {
                                    enabled = false
                                    // coroutineScope waits for both children, so the row stays
                                    // disabled for the longer of the two. If arrival ends after
                                    // 200 ms, it re-enables after about 1000 ms; if arrival takes
                                    // 1500 ms, it re-enables after about 1500 ms.
                                    coroutineScope {
                                        val leastTime = async { delay(1000L) }
                                        val action = async { AdsConstant.arrival(99, "https://beian.miit.gov.cn/") }
                                        leastTime.await()
                                        action.await()
                                    }
                                    enabled = true
                                }
                            }
                        }
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "ICP备案号：ICP备00000000号-1", color = Color(0xFFB4B4B4), fontSize = 12.sp)
                Image(painter = painterResource(id = R.drawable.more_1x), contentDescription = null, modifier = Modifier.size(12.dp))
            }
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "Copyright © 2016-2023 Example Corp.",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color(0xFFB4B4B4),
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /**
     * 处理 logo 点击：累计计数，2000 ms 内连点累加，超时则重置；
     * 达到 3 次起提示剩余次数，达到 5 次即触发日志导出。
     */
    private fun countLogoTap() {
        // 非 debug 状态下彩蛋关闭
        if (!LogUtils2.isDebug) return

        // elapsedRealtime is monotonic, so changing the wall clock cannot break or extend a tap
        // streak.
        val now = SystemClock.elapsedRealtime()
        // A gap over 2000 ms resets the count before this tap is added, so the first tap after a
        // pause counts as 1.
        if (now - lastClickTime > 2_000) clickCount = 0
        lastClickTime = now
        clickCount++
        when {
            // Trace of a quick run: taps 1 and 2 are silent, tap 3 asks for 2 more, tap 4 asks for
            // 1 more, and tap 5 exports.
            clickCount >= 5 -> {
                // Resetting before the export means a sixth quick tap starts a new streak instead
                // of exporting again.
                clickCount = 0
                exportLogs()
            }

            clickCount >= 3 -> ToastUtils.showShort("再点${5 - clickCount}次导出日志")
        }
    }

    /**
     * 导出日志，完成后以 Toast 显示返回的结果信息。
     */
    private fun exportLogs() {
        // This toast shows at once on the main thread, before the export coroutine begins.
        ToastUtils.showShort("日志导出中…")
        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed, and the result toast may then not appear.
        lifecycleScope.launch {
            // Whatever string exportToDownloads returns is shown unchanged as the result toast.
            val msg = FileLog.exportToDownloads(this@AboutActivity)
            ToastUtils.showShort(msg)
        }
    }
}

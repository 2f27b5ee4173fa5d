/*
 * Opens an Alibaba trade page for the link passed through ARouter, then closes. launchTaobao takes
 * two callbacks: onNext injects the link, checks it and opens the page natively with empty taoke
 * and tracking parameters, while onFailure goes back. A blank link, the text "null" or an
 * exception while opening shows a toast, and every onNext path finishes the activity.
 */
package org.c2h4.afei.beauty

import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.logx.LogX
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.utils.launchTaobao
import org.c2h4.afei.beauty.utils.openAlibcTradeByUrl

@Route(path = "/common/tao/bao/container")
class TaoBaoActivity : SwipeBackActivity() {
    /**
     * Filled from the "link" argument by ARouter.inject, which runs only inside onNext, so it
     * stays null until then.
     */
    @JvmField
    @Autowired(name = "link")
    var link: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchTaobao(
            onNext = {
                ARouter.getInstance().inject(this)

                val showParams = AlibcShowParams(
                    OpenType.Native,
                )
                val taokeParams = AlibcTaokeParams("", "", "")
                val trackParams = HashMap<String, String>()
                if (!TextUtils.isEmpty(link) && link != "null") {
                    // An exception from the open call is logged and reported with a toast rather
                    // than ending the screen with a crash.
                    try {
                        openAlibcTradeByUrl(
                            this,
                            null,
                            link,
                            null,
                            WebViewClient(),
                            WebChromeClient(),
                            showParams,
                            taokeParams,
                            trackParams,
                            object : AlibcTradeCallback {
                                // Success does nothing here; a failure is only logged with its
                                // code and message.
                                override fun onTradeSuccess(alibcTradeResult: AlibcTradeResult) {}
                                override fun onFailure(i: Int, s: String) {
                                    LogUtils.dTag("devlog", "i：$i,s:$s")
                                }
                            }
                        )
                    } catch (e: Exception) {
                        LogX.logException(e, "TaoBao")
                        ToastUtils.showShort("链接出现异常，请联系开发者。")
                    }
                    // Finishes whether the open call returned or threw.
                    finish()
                } else {
                    ToastUtils.showShort("链接出现异常，请联系开发者。")
                    finish()
                }
            },
            onFailure = {onBackPressed() }
        )
    }
}

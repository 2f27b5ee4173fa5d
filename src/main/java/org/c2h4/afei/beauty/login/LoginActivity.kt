/*
 * Shows the login screen and puts every login path except going back behind an agreement checkbox
 * whose state is kept in AppPreferences. Taps on the phone and third-party rows first pass
 * checkAgreement. The phone row then goes straight to LoginPresenter, while the third-party rows
 * go through UMShareAPI authorization in shareLogin, which builds a LoginRequest and hands it to
 * the presenter. The screen closes with RESULT_OK when a child activity returns OK for one of two
 * request codes or when showLoading is called, and closes without a result when an EventBus
 * StateEvent reports a logged-in state. setupAgreementText builds the clickable agreement
 * sentence, and its carrier terms link fetches its URL only when tapped.
 */
package org.c2h4.afei.beauty.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import app.callback.LoadingController
import app.logx.LogX
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import login.LoginRequest
import download.StateEvent
import com.lzy.okgo.OkGo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.ActivityLoginBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CarrierUtils
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.DialogUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.OneClickLoginUtils
import org.c2h4.afei.beauty.utils.ThirdPartyLoginUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/account/mine/login")
class LoginActivity : SwipeBackActivity(), LoadingController {
    /**
     * Assigned in onCreate before any click listener is attached; the constructor receives this
     * activity for both arguments.
     */
    private lateinit var presenter: LoginPresenter

    private val binding: ActivityLoginBinding by ActivityDataBindingDelegate(this, ActivityLoginBinding::class.java)

    /**
     * Resolved on first use, which is the first tap on the carrier terms link.
     */
    private val apiService by lazy {
        NetworkProvider.loginService
    }

    /**
     * Read from AppPreferences when the activity is constructed, kept in step with the checkbox by
     * its change listener, and read by checkAgreement.
     */
    private var agreed = AppPreferences.isAgreeSecret()

    companion object

    /**
     * Filled from the routing extra by ARouter.inject in onCreate; stays false when the extra is
     * absent, and is what isLoading reports.
     */
    @Autowired(name = "has_for_result")
    @JvmField
    var hasForResult: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Registered here and unregistered in onDestroy, so a StateEvent can close the screen
        // while it exists.
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        presenter = LoginPresenter(this, this)
        val config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        config.setSinaAuthType(1)
        UMShareAPI.get(this).setShareConfig(config)

        ClickUtils.applyPressedBgDark(binding.llLoginWechat)
        ClickUtils.applyPressedBgDark(binding.llLoginQq)
        ClickUtils.applyPressedBgDark(binding.llLoginWeibo)

        // One debounced handler serves all six tappable views, so rapid repeated taps are filtered
        // before reaching onClick.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(binding.loginIbBack, binding.llLoginPhone, binding.llLoginWeibo, binding.llLoginQq, binding.llLoginWechat, binding.flOutAgreement)) {
            onClick(it)
        }

        // Persists every change and mirrors it into agreed; the hint icon is only hidden here on
        // checking, never shown.
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.ivTipAgreement.visibility = View.GONE
            }
            AppPreferences.setAgreeSecret(isChecked)
            agreed = isChecked

        }
        // Runs after the listener is attached, so it fires the listener when the stored value
        // differs from the checkbox's current state, writing the same value back.
        binding.cbAgreement.isChecked = agreed

        setupAgreementText()

        OneClickLoginUtils.init(this)
    }

    /**
     * Returns the current agreement flag; when false it also reveals the hint icon and shakes the
     * container between -10 and 10 pixels horizontally, three cycles over 500 ms, so callers
     * simply skip their action.
     */
    private fun checkAgreement(): Boolean {
        if (!agreed) {
            binding.ivTipAgreement.visibility = View.VISIBLE
            val anim = TranslateAnimation(-10f, 10f, 0f, 0f).apply {
                interpolator = CycleInterpolator(3f)
                duration = 500
            }
            binding.llContainer.startAnimation(anim)
        }
        return agreed
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels network requests tagged with this activity, then frees the share SDK state,
        // undoing what onCreate set up.
        OkGo.getInstance().cancelTag(this)
        UMShareAPI.get(this).release()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StateEvent) {
        // A logged-in state event closes the screen without setting a result.
        if (event.isLoggedIn()) finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the share SDK save its pending authorization state along with the activity.
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either request code returning OK passes RESULT_OK up and closes; any other combination,
        // including those codes without OK, goes to UMShareAPI so a third-party authorization can
        // deliver its callback.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Dismisses the dialog that the phone login path shows before leaving this screen.
        with(DialogUtils) { (this@LoginActivity as Context).hideLoading() }
        // All four last-used markers are reset before one is shown: a stored type of 505 shows the
        // phone marker, while an unlisted value leaves all hidden. 502, 501 and 503 match the
        // loginType values shareLogin puts in its request for WEIXIN, QQ and SINA.
        binding.ivLastUseWechat.visibility = View.INVISIBLE
        binding.ivLastUseQq.visibility = View.INVISIBLE
        binding.ivLastUseWeibo.visibility = View.INVISIBLE
        binding.ivLastUsePhone.visibility = View.INVISIBLE
        val type = AppPreferences.getLoginType()
        when (type) {
            502 -> binding.ivLastUseWechat.visibility = View.VISIBLE
            501 -> binding.ivLastUseQq.visibility = View.VISIBLE
            503 -> binding.ivLastUseWeibo.visibility = View.VISIBLE
            401, 505 -> binding.ivLastUsePhone.visibility = View.VISIBLE
        }
    }

    /**
     * Starts UMShareAPI authorization for the platform; the loading dialog shown in onStart is
     * hidden again by each of the three outcome callbacks.
     */
    private fun shareLogin(platform: SHARE_MEDIA) {
        ThirdPartyLoginUtils.authorize(this, platform, object : UMAuthListener {
            override fun onStart(shareMedia: SHARE_MEDIA) {
                with(DialogUtils) { (this@LoginActivity as Context).showLoading() }
            }

            override fun onComplete(shareMedia: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                with(DialogUtils) { (this@LoginActivity as Context).hideLoading() }
                val request = LoginRequest()
                // Each platform takes its ids from different keys: WEIXIN uses openid, QQ uses
                // unionid as loginId plus openid, and SINA uses uid; any other platform returns
                // without sending a request.
                val loginType = when (platform) {
                    SHARE_MEDIA.WEIXIN -> {
                        request.loginId = data["openid"]
                        502
                    }
                    SHARE_MEDIA.QQ -> {
                        request.loginId = data["unionid"]
                        request.openId = data["openid"]
                        501
                    }
                    SHARE_MEDIA.SINA -> {
                        request.loginId = data["uid"]
                        503
                    }
                    else -> return
                }
                // An empty id stops here with a toast, so the presenter never receives a request
                // without a loginId.
                if (TextUtils.isEmpty(request.loginId)) {
                    MessageUtils.showToast("登录失败,请重新登录")
                    return
                }
                // Gender becomes 1 only for the exact value 男; null or any other value, such as 女,
                // becomes 2.
                request.gender = if (data["gender"] == null) "2" else if (data["gender"] == "男") "1" else "2"
                request.username = if (TextUtils.isEmpty(data["name"])) "" else data["name"]
                request.avatarUrl = if (TextUtils.isEmpty(data["iconurl"])) "" else data["iconurl"]
                request.loginType = loginType.toString()
                request.deviceId = CommonUtils.getIdentityId()
                request.accessToken = data["accessToken"]
                // Device id falls back to default when the identity id is empty.
                if (TextUtils.isEmpty(request.deviceId)) {
                    request.deviceId = "default"
                }
                request.machineType = "102"
                presenter.submitUserInfo(request)
            }

            override fun onError(shareMedia: SHARE_MEDIA, action: Int, throwable: Throwable) {
                with(DialogUtils) { (this@LoginActivity as Context).hideLoading() }
                // Only WEIXIN and QQ failures show an install prompt; every error is logged
                // regardless.
                when (platform) {
                    SHARE_MEDIA.WEIXIN -> {
                        MessageUtils.showToast("未发现微信客户端，请安装")
                    }
                    SHARE_MEDIA.QQ -> {
                        MessageUtils.showToast("未发现QQ客户端，请安装")
                    }
                    else -> {

                    }
                }
                LogUtils.dTag("hoshino", throwable)
            }

            override fun onCancel(shareMedia: SHARE_MEDIA, action: Int) {
                with(DialogUtils) { (this@LoginActivity as Context).hideLoading() }
            }
        })
    }

    /**
     * Spans the first occurrence of linkText with a click callback and the theme color, and an
     * empty linkText adds nothing. For 我已阅读并同意用户协议、隐私政策, 用户协议 starts at index 7 and covers 7 to
     * 11, and 隐私政策 covers 12 to 16.
     */
    private fun addLink(string: SpannableString, linkText: String, callback: () -> Unit) {
        val colorTheme = ColorUtil.getColor(R.color.color_ff64c8c8)
        if (!TextUtils.isEmpty(linkText)) {
            val text = string.toString()
            val start = text.indexOf(linkText)
            string.setSpan(ClickableLinkSpan(callback), start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(ForegroundColorSpan(colorTheme), start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun setupAgreementText() {
        val colorGray = ColorUtil.getColor(R.color.color_b4b4b4)
        val colorTheme = ColorUtil.getColor(R.color.color_ff64c8c8)

        // A carrier type of 1, 2 or 3 appends a carrier terms title to the sentence; any other
        // value keeps only the two base links.
        val carrierType = CarrierUtils.carrierType()
        val carrierAgreementTitle = when (carrierType) {
            1 -> "《中国移动认证服务条款》"
            2 -> "《中国联通认证服务条款》"
            3 -> "《中国电信认证服务条款》"
            else -> null
        }
        val agreementText = if (TextUtils.isEmpty(carrierAgreementTitle)) {
            "我已阅读并同意" +"用户协议" +'、' + "隐私政策"
        } else {
            "我已阅读并同意用户协议、隐私政策和$carrierAgreementTitle"
        }

        val string = SpannableString(agreementText)
        // The gray span covers the whole sentence; addLink then adds the theme color over each
        // link range.
        string.setSpan(ForegroundColorSpan(colorGray), 0, agreementText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        addLink(string, "用户协议") {
            ARouter.getInstance().build("/account/user/agreement").withString("url", AppConfig.userAgreementUrl).navigation()
        }
        addLink(string, "隐私政策") {
            ARouter.getInstance().build("/account/user/agreement").withString("url", AppConfig.privacyAgreementUrl).navigation()
        }
        if (!carrierAgreementTitle.isNullOrEmpty()){
            addLink(string, carrierAgreementTitle) {
                // The carrier URL is fetched on each tap, on the IO dispatcher, inside
                // lifecycleScope so it stops with the activity; failures are swallowed, and a
                // nonzero retcode opens nothing.
                lifecycleScope.launch {
                    apiService
                        .fetchIspUrls()
                        .flowOn(Dispatchers.IO)
                        .catch {
                            // failures to load the carrier terms are ignored
                        }
                        .collect {
                            if (it.retcode == 0) {
                                // Carrier type is read again at collect time, picking the cmcc,
                                // cucc or ctcc field for 1, 2 or 3.
                                when (CarrierUtils.carrierType()) {
                                    1 -> ARouter.getInstance().build("/account/user/agreement").withString("url", it.data.cmcc).navigation()
                                    2 -> ARouter.getInstance().build("/account/user/agreement").withString("url", it.data.cucc).navigation()
                                    3 -> ARouter.getInstance().build("/account/user/agreement").withString("url", it.data.ctcc).navigation()
                                    else -> {}
                                }
                            }

                        }
                }
            }
        }
        binding.tvSecret.text = string
        binding.tvSecret.movementMethod = EdgeClickMovementMethod()
    }

    /**
     * Dispatches debounced taps; the four login rows act only when checkAgreement passes, and the
     * agreement area toggles the checkbox, which in turn drives its listener.
     */
    private fun onClick(view: View) {
        when (view) {
            binding.loginIbBack -> {
                onBackPressed()
            }
            binding.llLoginPhone -> {
                if (checkAgreement()) {
                    // Shown before handing off to the presenter; onResume hides it again when the
                    // screen returns.
                    with(DialogUtils) { (this@LoginActivity as Context).showLoading() }
                    presenter.startPhoneLogin()
                }
            }
            binding.llLoginWeibo -> {
                if (checkAgreement()) {
                    shareLogin(SHARE_MEDIA.SINA)
                }
            }
            binding.llLoginQq -> {
                if (checkAgreement()) {
                    shareLogin(SHARE_MEDIA.QQ)
                }
            }
            binding.llLoginWechat -> {
                if (checkAgreement()) {
                    shareLogin(SHARE_MEDIA.WEIXIN)
                }
            }
            binding.flOutAgreement -> {
                binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
            }
        }
    }

    /**
     * Logs a server-success message, sets RESULT_OK and closes the screen.
     */
    override fun showLoading() {
        LogX.info("Login---Activity", "与服务器交互成功")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun hideLoading() {
        with(DialogUtils) { (this@LoginActivity as Context).hideLoading() }
    }

    /**
     * Only logs a failure message; the screen stays open.
     */
    override fun showEmpty() {
        LogX.info("Login---Activity", "与服务器交互失败")
    }

    /**
     * Reports the hasForResult routing flag.
     */
    override fun isLoading(): Boolean {
        return hasForResult
    }

    /**
     * Closes the screen without setting a result.
     */
    override fun refresh() {
        finish()
    }

    /**
     * Runs its callback on tap; updateDrawState sets linkColor to white and removes the underline
     * without calling the superclass, leaving the text color that the ForegroundColorSpan applied.
     */
    class ClickableLinkSpan(private val callback: () -> Unit) : ClickableSpan() {

        override fun onClick(widget: View) {
            callback()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.linkColor = ColorUtil.parseColor("#FFFFFF")
            ds.isUnderlineText = false
        }
    }
}

/*
 * Drives one-tap phone login and one-tap phone binding through a single shared UMeng verify
 * helper. init must run first: it creates the helper, and the helper's token listener sets the
 * shared tokenReady flag. easyLogin and easyBind both return silently until that flag is true.
 * Each then styles the auth page through applyUiConfig, installs a TokenResultHandler subclass and
 * requests a token with a 5000 timeout. On the success code it adds the verifyId to the token
 * JSON, sends it to the server from a main-thread coroutine and reports the outcome through the
 * caller's success or failure lambda.
 */
package org.c2h4.afei.beauty.utils

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.view.UMAuthUIConfig
import login.LoginRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.login.LoginSelectBindingActivity
import org.c2h4.afei.beauty.minemodule.setting.verify.datasource.VerifyDataSource
import org.c2h4.afei.beauty.minemodule.setting.verify.model.UserLoginModel
import org.c2h4.afei.beauty.net.NetworkProvider

/**
 * 一键登录和一键绑定
 */
object OneClickLoginUtils {
    /**
     * Null until init runs, and every later use is a safe call, so calls made before init never
     * reach the SDK.
     */
    private var verifyHelper: UMVerifyHelper? = null
    /**
     * Written only by the token listener installed in init. It also lets init skip re-creating the
     * helper once a token has succeeded.
     */
    private var tokenReady = false

    /**
     * Built on first use inside easyLogin's coroutine and then shared by every later login.
     */
    private val dataSource: VerifyDataSource by lazy {
        VerifyDataSource()
    }

    /**
     * Shared login-result handler, reused by easyLogin and exposed through getLoginCallback. A
     * null model is ignored, and retcode -3201 only shows the server message. Retcode 0 stores the
     * login type, then either opens the info editor or saves the login. Retcode 3000 opens the
     * editor with no extras, and any other code does nothing.
     */
    private val loginCallback: ResultCallback<UserLoginModel> = object : ResultCallback<UserLoginModel> {
        override fun onSuccess(loginModel: UserLoginModel?) {
            if (loginModel == null) {
                return
            }
            if (loginModel.retcode == -3201) {
                MessageUtils.showToast(loginModel.retmsg)
            }
            val userInfo = loginModel.user
            when (loginModel.retcode) {
                0 -> {
                    AppPreferences.setLoginType(loginModel.loginType)
                    // If either field is empty the login is not saved here; for example an empty
                    // avatarUrl with a set username opens the editor and passes both current
                    // values.
                    if (TextUtils.isEmpty(userInfo.avatarUrl) || TextUtils.isEmpty(userInfo.username)) {
                        RouteNavigator.navigateWithBuilder("/account/edit/info") {
                            withString("avatar_url", userInfo.avatarUrl)
                            withString("user_name", userInfo.username)
                        }
                    } else {
                        LoginInterceptor().saveUserLogin(loginModel)
                    }
                }
                3000 -> RouteNavigator.navigate("/account/edit/info")
            }
        }

        // Errors and finish are ignored here; easyLogin reports them through its own lambdas.
        override fun onError() {}
        override fun onFinish() {}
    }

    fun getLoginCallback(): ResultCallback<UserLoginModel> {
        return loginCallback
    }

    /**
     * After a token success, later calls return at once and keep the same helper. Before any
     * result, or after a failure, getInstance is called again with a new listener.
     */
    fun init(mContext: Context) {
        if (tokenReady) return
        verifyHelper = UMVerifyHelper.getInstance(mContext, object : UMTokenResultListener {
            override fun onTokenSuccess(s: String) {
                LogUtils.d("智能认证Token获取成功:$s")
                tokenReady = true
            }

            override fun onTokenFailed(s: String) {
                LogUtils.d("智能认证Token获取失败:$s")
                tokenReady = false
            }
        })
        verifyHelper?.setAuthSDKInfo("YOUR_UMENG_VERIFY_SDK_INFO")
        verifyHelper?.checkEnvAvailable(2)
        // Every click on an auth-page control goes to a listener that does nothing.
        verifyHelper?.setUIClickListener(NoOpUiClickListener())
    }

    fun isTokenReady(): Boolean {
        return tokenReady
    }

    /**
     * Gives login and bind the same page styling, and only the nav title and button text differ.
     * The vertical offsets grow from slogan 160 through number 196, privacy 265 and button 302 to
     * switch 367, which fixes the top-to-bottom order of these elements.
     */
    private fun applyUiConfig(
        builder: UMAuthUIConfig.Builder,
        context: Context,
        navText: String,
        buttonText: String
    ): UMAuthUIConfig.Builder {
        return builder.setStatusBarColor(Color.WHITE)
            .setLightColor(true)
            .setNavColor(Color.WHITE)
            .setNavText(navText)
            .setNavTextColor(ContextCompat.getColor(context, R.color.color_333333))
            .setNavTextSizeDp(17)
            .setNavReturnImgDrawable(ContextCompat.getDrawable(context, R.drawable.ic_actbar_back))
            .setSloganTextSizeDp(14)
            .setSloganOffsetY(160)
            .setNumberSizeDp(21)
            .setNumFieldOffsetY(196)
            .setPrivacyTextSizeDp(12)
            .setAppPrivacyColor(
                ContextCompat.getColor(context, R.color.color_b4b4b4),
                ContextCompat.getColor(context, R.color.color_ff64c8c8)
            )
            .setPrivacyOffsetY(265)
            .setLogBtnText(buttonText)
            .setLogBtnBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_btn_free_login
                )
            )
            .setLogBtnHeight(45)
            .setLogBtnOffsetY(302)
            .setSwitchAccTextSizeDp(12)
            .setSwitchAccTextColor(ContextCompat.getColor(context, R.color.color_909090))
            .setSwitchOffsetY(367)
    }

    @JvmStatic
    fun easyLogin(mContext: Context, successCallback: () -> Unit, failureCallback: () -> Unit) {
        // With no ready token neither lambda is invoked, so the caller gets no result at all.
        if (!tokenReady) return
        val umAuthUIConfig: UMAuthUIConfig = applyUiConfig(
            UMAuthUIConfig.Builder(),
            mContext,
            "手机登录",
            "本机号码一键登录"
        ).create()
        verifyHelper?.setAuthUIConfig(umAuthUIConfig)
        val listener = object : TokenResultHandler() {
            override fun onParseError() {
                verifyHelper?.hideLoginLoading()
                failureCallback()
            }

            override fun onSuccessResponse(response: UMengResponse?) {
                // On any other code this handler does nothing more: it calls no lambda and does
                // not close the page.
                if (response?.code == "600000") {
                    // The response is round-tripped through Gson to get a mutable JsonObject, and
                    // the whole JSON string, with verifyId added, becomes the login id.
                    val processToken = GsonUtils.fromJson(GsonUtils.toJson(response), JsonObject::class.java)
                    processToken.addProperty("verifyId", verifyHelper?.getVerifyId(mContext))

                    // Dispatchers.Main runs the request setup and the lambdas on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        val loginModel = LoginRequest().apply {
                            setLoginType("505")
                            setFreeLoginType("umeng")
                            setLoginId(processToken.toString())
                            setMachineType("102")
                            setIsBind("0")
                        }
                        // The shared loginCallback runs first. Then the success lambda fires only
                        // for retcode 0 or 3000, and a null model or any other code fires the
                        // failure lambda.
                        dataSource.loginByThirdPart(loginModel, object : ResultCallback<UserLoginModel> {
                            override fun onSuccess(bean: UserLoginModel?) {
                                getLoginCallback().onSuccess(bean)
                                if (bean != null && (bean.retcode == 0 || bean.retcode == 3000)) {
                                    successCallback.invoke()
                                } else {
                                    failureCallback.invoke()
                                }
                            }

                            override fun onError() {
                                failureCallback.invoke()
                            }

                            // The auth page is closed when the data source reports finish, not
                            // inside the success or error branches.
                            override fun onFinish() {
                                verifyHelper?.quitLoginPage()
                            }
                        })
                    }
                }
            }

            override fun onFailedResponse(response: UMengResponse?) {
                // Two codes report failure without logging, "700000" calls neither lambda, and any
                // other code reports failure and logs the response. The loading indicator is
                // hidden in every case.
                when (response?.code) {
                    "600015", "700001" -> failureCallback()
                    "700000" -> {}
                    else -> {
                        failureCallback()
                        LogUtils.d("智能认证Token获取失败:$response")
                    }
                }
                verifyHelper?.hideLoginLoading()
            }
        }
        verifyHelper?.setAuthListener(listener)
        verifyHelper?.getLoginToken(mContext, 5000)
    }

    @JvmStatic
    fun easyBind(
        mContext: Context,
        phoneModel: Bundle,
        successCallback: () -> Unit,
        failureCallback: () -> Unit
    ) {
        if (!tokenReady) return
        // The token is optional and goes into the request body only when present. A missing
        // has_for_result key reads as false.
        val token = phoneModel.getString("token")
        val forResult = phoneModel.getBoolean("has_for_result")
        val umAuthUIConfig: UMAuthUIConfig = applyUiConfig(
            UMAuthUIConfig.Builder(),
            mContext,
            "手机号验证",
            "使用本机号码验证"
        ).create()
        verifyHelper?.setAuthUIConfig(umAuthUIConfig)

        val listener = object : TokenResultHandler() {
            override fun onSuccessResponse(response: UMengResponse?) {
                // Non-success codes stop here with no lambda called.
                if (response?.code != "600000") return
                val processToken = GsonUtils.fromJson(GsonUtils.toJson(response), JsonObject::class.java)
                processToken.addProperty("verifyId", verifyHelper?.getVerifyId(mContext))

                // The request is sent as a flat map, with the token JSON serialized into login_id.
                val body = hashMapOf(
                    "login_id" to GsonUtils.toJson(processToken),
                    "free_login_type" to "umeng",
                    "machine_type" to "102"
                )
                token?.let { body["token"] = it }

                CoroutineScope(Dispatchers.Main).launch {
                    // Any exception in the flow is turned into a single failure callback.
                    NetworkProvider.loginService
                        .bindPhoneFreeLogin(body)
                        .catch { failureCallback() }
                        .collect { response ->
                            if (!forResult && response.newInfo != null && response.oldInfo != null) {
                                response.telePhone = response.phoneNo
                                LoginSelectBindingActivity.start(ActivityUtils.getTopActivity(), response)
                                verifyHelper?.quitLoginPage()
                            } else {
                                // In the for-result case there is no toast and no saved session;
                                // only the login type is stored before success is reported.
                                if (!forResult) {
                                    MessageUtils.showToast("手机号绑定成功")
                                    val model = UserLoginModel().apply { user = response.user }
                                    LoginInterceptor().saveUserLogin(model)
                                }
                                AppPreferences.setLoginType(response.loginType)
                                verifyHelper?.quitLoginPage()
                                successCallback()
                            }
                        }
                }
            }

            override fun onParseError() {
                verifyHelper?.hideLoginLoading()
                failureCallback()
            }

            override fun onFailedResponse(response: UMengResponse?) {
                when (response?.code) {
                    "600015", "700001" -> failureCallback()
                    "700000" -> {}
                    else -> {
                        failureCallback()
                        LogUtils.d("智能认证Token获取失败:$response")
                    }
                }
                verifyHelper?.hideLoginLoading()
            }
        }

        verifyHelper?.setAuthListener(listener)
        verifyHelper?.getLoginToken(mContext, 5000)
    }

    /**
     * 空的授权页控件点击监听器
     */
    private class NoOpUiClickListener : UMAuthUIControlClickListener {
        /**
         * Ignores the control id, context and JSON payload of every click.
         */
        override fun onClick(s: String, context: Context, jsonObj: String) {}
    }
}

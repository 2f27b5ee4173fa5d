/*
 * Bridges the login state kept in AppPreferences to the rest of the app. The companion publishes
 * logged-in status and the current user as LiveData, and sends SMS codes by collecting a coroutine
 * Flow. Instances implement AppCallbacks for avatar upload, profile and diagnosis updates, logout
 * and login gating. checkLogin sends a logged-out user to the login route and queues the callback.
 * Once attachLifecycle has made the instance an observer of a LifecycleOwner, the next ON_RESUME
 * runs queued callbacks with the current state, and ON_DESTROY drops them together with the owner
 * reference.
 */
package org.c2h4.afei.beauty.interactor

import app.callback.AppCallbacks
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.api.SystemUserService
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.request.base.Request
import app.util.AppExtendUtils
import org.greenrobot.eventbus.EventBus
import androidx.core.util.Consumer
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.callback.ErrorCallback
import org.c2h4.afei.beauty.callback.JsonCallback
import org.c2h4.afei.beauty.eventbus.SMSEvent
import org.c2h4.afei.beauty.interactor.model.SmsModel
import org.c2h4.afei.beauty.login.model.Login
import org.c2h4.afei.beauty.login.model.User
import org.c2h4.afei.beauty.minemodule.model.Upload
import org.c2h4.afei.beauty.minemodule.setting.verify.model.UserLoginModel
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.privacy.PrivacyProvider
import login.LoginResult
import java.io.File
import java.lang.ref.WeakReference

class LoginInterceptor : AppCallbacks, LifecycleEventObserver {

    companion object {
        private val loggedInMutable: MutableLiveData<Boolean>
        val loggedInLive: LiveData<Boolean>

        private val userMutable: MutableLiveData<User?>
        val userLive: LiveData<User?>

        /**
         * Throwaway instances read the stored state. Because postValue delivers on the main thread
         * later, reading loggedInLive.value or userLive.value straight after class init can still
         * return null.
         */
        init {
            loggedInMutable = MutableLiveData<Boolean>()
            loggedInLive = loggedInMutable
            val initLoggedIn: Boolean = LoginInterceptor().isLoggedIn()
            loggedInMutable.postValue(initLoggedIn)

            userMutable = MutableLiveData<User?>()
            userLive = userMutable
            val initUser: User? = LoginInterceptor().getUser()
            userMutable.postValue(initUser)
        }

        private val VIRTUAL_LOGIN_URL: String = AppConfig.channelCode + "/user/virtual/login/v4"

        /**
         * The service is resolved lazily on the first sendSms call, not when the companion
         * initializes.
         */
        private val api: SystemUserService by lazy { NetworkProvider.systemUserService }

        /**
         * Re-reads the stored login flag. It also goes through logUserInfo, so userLive is
         * republished on every refresh as well.
         */
        fun refreshLoggedIn() {
            loggedInMutable.postValue(LoginInterceptor().isLoggedIn())
            logUserInfo()
        }

        /**
         * Posts the stored user to userLive and shows the Android ID, user name, user ID and
         * avatar as notices. Each user field shows "---" when no user is stored, and
         * AppExtendUtils.reset() runs after all notices either way.
         */
        @JvmStatic
        fun logUserInfo() {
            userMutable.postValue(LoginInterceptor().getUser())
            val id: String = PrivacyProvider.getSettingsSystemgetstring(
                App.getInstance().getContentResolver(),
                "android_id"
            )
            AppExtendUtils.showNotice("Android Id", id)

            val loginUser: User? = LoginInterceptor().getUser()
            if (loginUser != null) {
                val userName: String = loginUser.mUserName
                AppExtendUtils.showNotice("用户名", userName)
                AppExtendUtils.showNotice("用户ID", loginUser.mCurrentUid.toString())
                val icon: String = loginUser.mAvatarUrl
                AppExtendUtils.showNotice("用户头像", icon)
            } else {
                AppExtendUtils.showNotice("用户名", "---")
                AppExtendUtils.showNotice("用户ID", "---")
                AppExtendUtils.showNotice("用户头像", "---")
            }
            AppExtendUtils.reset()

        }

        /**
         * Runs the request in the owner's lifecycleScope, so collection is cancelled when that
         * owner is destroyed.
         */
        @JvmStatic
        fun LifecycleOwner.sendSms(zone: String, phone: String, callBack: ErrorCallback<SmsModel>?) {
            this.lifecycleScope.sendSms(zone, phone, callBack)
        }

        /**
         * 发送短信
         *
         * @param zone  区号
         * @param phone 手机号
         */
        fun CoroutineScope.sendSms(zone: String, phone: String, callBack: ErrorCallback<SmsModel>? = null) {
            launch {
                api.sendPhoneSms(zone, phone)
                    .catch {
                        EventBus.getDefault().post(SMSEvent(-1, "发送失败"))
                        callBack?.onError()
                    }
                    .collect { smsModel: SmsModel ->
                        if (smsModel.retcode == 0) {
                            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
                            EventBus.getDefault().post(SMSEvent(1, "发送成功"))
                            ToastUtils.showShort("发送成功")
                            if (callBack != null) callBack.onSuccess(smsModel)
                        } else {
                            EventBus.getDefault().post(SMSEvent(-1, smsModel.retmsg))
                            ToastUtils.showShort(smsModel.retmsg)
                            if (callBack != null) callBack.onError(smsModel)
                        }
                    }
            }
        }
    }

    override fun isLoggedIn(): Boolean {
        return AppPreferences.isLoggedIn()
    }

    override fun getUser(): User? {
        return AppPreferences.getLoginUser()
    }

    private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null

    /**
     * Becomes null once release() runs or the weakly held owner is collected, and then launch
     * calls on it are skipped.
     */
    private val lifecycleScope: LifecycleCoroutineScope?
        get() = lifecycleOwnerRef?.get()?.lifecycleScope

    private val loginUrl: String = AppConfig.channelCode + "/user/secure/login/v3"

    private val logoutUrl: String = AppConfig.channelCode + "/user/logout/v1"

    private val diagnosisReportUrl: String = AppConfig.channelCode + "/diagnosis/sensitivity/report/v2"

    private val uploadAvatarUrl: String = AppConfig.channelCode + "/upload/image/avatar/v2"

    private val updateInfoUrl: String = AppConfig.channelCode + "/user/info/update/v2"

    private val updateDiagnosisUrl: String = AppConfig.channelCode + "/diagnosis/update/v2"

    /**
     * An empty path calls onCancel without sending any request. Otherwise the file goes up as the
     * "image" part. callback.start runs from onStart before either onUploaded with the parsed body
     * or onCancel on error.
     */
    override fun uploadAvatar(callback: AppCallbacks.UploadCallback, filePath: String) {
        if (TextUtils.isEmpty(filePath)) {
            callback.onCancel()
            return
        }
        val request = OkGo.post<Upload>(uploadAvatarUrl)
            .params("image", File(filePath))
        request.execute(object : JsonCallback<Upload>() {
            override fun onSuccess(response: Response<Upload>) {
                super.onSuccess(response)
                callback.onUploaded(response.body())
            }

            override fun onError(response: Response<Upload>) {
                callback.onCancel()
            }

            override fun onStart(request: Request<Upload, out Request<*, *>>) {
                super.onStart(request)
                callback.start()
            }
        })
    }

    /**
     * The type travels as a string in diag_uid. Only the success path reaches the listener; errors
     * go to JsonCallback's own onError handling.
     */
    override fun updateDiagnosis(type: Int, callback: AppCallbacks.LoginResultListener) {
        val request = OkGo.post<Login>(updateDiagnosisUrl)
            .params("diag_uid", type.toString())
        request.execute(object : JsonCallback<Login>() {
            override fun onSuccess(response: Response<Login>) {
                super.onSuccess(response)
                callback.onLoginResult(response.body())
            }

            override fun onError(response: Response<Login>) {
                super.onError(response)
            }
        })
    }

    /**
     * Sends the name and avatar URL together with a fixed is_upload value to the user-info update
     * endpoint. Only the success path calls onLoginSuccess.
     */
    override fun uploadAvatarWithName(useName: String, url: String, callBack: AppCallbacks.LoginListener) {
        val request = OkGo.post<Login>(updateInfoUrl)
            .params("avatar_url", url)
            .params("username", useName)
            .params("is_upload", "uploaded")

        request.execute(object : JsonCallback<Login>() {
            override fun onSuccess(response: Response<Login>) {
                super.onSuccess(response)
                callBack.onLoginSuccess(response.body())
            }

            override fun onError(response: Response<Login>) {
                super.onError(response)
            }
        })
    }

    /**
     * Local preferences must be cleared first so that refreshLoggedIn reads and publishes the
     * logged-out state.
     */
    fun resetSession() {
        AppPreferences.logout()
        refreshLoggedIn()
    }

    /**
     * Navigates only for a logged-in user whose avatar URL or user name is empty. Both current
     * values are passed to the edit route, and either may be null.
     */
    fun openEditInfo() {
        if (isLoggedIn()) {
            if (TextUtils.isEmpty((getUser()?.mAvatarUrl ?: null)) || TextUtils.isEmpty((getUser()?.mUserName ?: null))) {
                val intent = Bundle()
                intent.putString("avatar_url", getUser()?.mAvatarUrl)
                intent.putString("user_name", getUser()?.mUserName)
                RouteNavigator.navigateWithBuilder("/account/edit/info") {
                    withString("avatar_url", getUser()?.mAvatarUrl)
                    withString("user_name", getUser()?.mUserName)
                }
            }
        }
    }

    /**
     * Only posts the logout request and hands the successful body to the listener. Locally stored
     * login data is left as is; resetSession is what clears it.
     */
    override fun logout(callback: AppCallbacks.LoginResultListener) {
        LogUtils.dTag("devuser", "url_out:" + logoutUrl)
        val request = OkGo.post<Login>(logoutUrl)
        request.execute(object : JsonCallback<Login>() {
            override fun onSuccess(response: Response<Login>) {
                callback.onLoginResult(response.body())
            }
            override fun onError(response: Response<Login>) {
            }
        })
    }

    /**
     * Holds callbacks from checkLogin calls made while logged out, until the next ON_RESUME or
     * release().
     */
    private val pendingLoginCallbacks: MutableList<Consumer<Boolean>> = ArrayList()

    /**
     * Returns the state synchronously. Example: logged out, so the login route opens, cb is queued
     * and false is returned; after login, the attached owner resumes and cb.accept(true) runs.
     * When already logged in, cb runs at once, and an exception it throws is printed rather than
     * propagated.
     */
    override fun checkLogin(cb: Consumer<Boolean>?): Boolean {
        val isLogin: Boolean = isLoggedIn()
        if (!isLogin) {
            RouteNavigator.navigate("/account/mine/login")
            if (cb != null) {
                pendingLoginCallbacks.add(cb)
            }
        } else {
            try {
                cb!!.accept(isLogin)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return isLogin
    }

    /**
     * The privacy-dialog preference is set to 1 before saving. Without mUser only isLogin is
     * filled in. Otherwise bornYear and uid are truncated with toInt, and genderUId is compared as
     * a double: 1.0 gives the first label, 2.0 the second, and any other value "未知".
     */
    fun saveLogin(login: Login) {
        AppPreferences.setPrivacyDialog(1)
        val loginResult = LoginResult()
        loginResult.isLogin = login.is_login
        val user = login.mUser
        if (user != null) {
            loginResult.bornYear = user.bornYear.toInt()
            loginResult.profile = user.mProfile
            loginResult.userIcon = user.mAvatarUrl
            loginResult.gender = if (user.genderUId == 1.0) "男" else if (user.genderUId == 2.0) "女" else "未知"
            loginResult.uid = user.uid.toInt()
            loginResult.userName = user.mUserName
            loginResult.hasUserInfo = true
        }
        AppPreferences.saveLoginInfo(loginResult)
    }

    fun release() {
        pendingLoginCallbacks.clear()
        lifecycleOwnerRef = null
    }

    /**
     * Re-attaching the same owner does nothing. Otherwise the observer is removed from the old
     * owner and the new owner is held weakly. addObserver is dispatched to the main thread through
     * the new owner's scope, because Lifecycle requires main-thread registration. An owner that is
     * already resumed replays ON_RESUME to the new observer, which flushes the pending callbacks.
     */
    fun attachLifecycle(lifecycleOwner: LifecycleOwner) {
        val existingOwner = lifecycleOwnerRef?.get()
        if (lifecycleOwner != existingOwner) {
            existingOwner?.lifecycle?.removeObserver(this)
            lifecycleOwnerRef = WeakReference(lifecycleOwner)

            lifecycleScope?.launch(Dispatchers.Main) {
                lifecycleOwner.lifecycle.addObserver(this@LoginInterceptor)
            }
        }
    }

    /**
     * ON_DESTROY discards queued callbacks without invoking them.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> notifyPendingLoginCallbacks()
            Lifecycle.Event.ON_DESTROY -> release()
            else -> {}
        }
    }

    /**
     * The login state is read once, so every queued callback receives the same value. Each
     * callback's exception is caught, so one failure does not skip the rest. The list is cleared
     * only after the loop.
     */
    fun notifyPendingLoginCallbacks() {
        val loggedIn: Boolean = isLoggedIn()
        for (callback in pendingLoginCallbacks) {
            try {
                callback.accept(loggedIn)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        pendingLoginCallbacks.clear()
    }

    /**
     * 将 UserLoginModel 中的用户信息转换为 LoginResult 并保存。
     */
    fun saveUserLogin(login: UserLoginModel) {
        AppPreferences.setPrivacyDialog(1)
        val loginResult = LoginResult()
        loginResult.isLogin = true
        login.user?.let { userInfo ->
            loginResult.bornYear = userInfo.getBornYear()
            loginResult.profile = userInfo.profile
            loginResult.userIcon = userInfo.avatarUrl
            loginResult.gender = when (userInfo.getGenderUid()) {
                1 -> "男"
                2 -> "女"
                else -> "未知"
            }
            loginResult.uid = userInfo.uid
            loginResult.userName = userInfo.username
            loginResult.hasUserInfo = true
        }

        AppPreferences.saveLoginInfo(loginResult)
    }

    fun setAccessToken(token: String?) {
        AppPreferences.setUserIcon(token)
    }

    fun setRefreshToken(token: String?) {
        AppPreferences.setUsername(token)
    }

    fun setPhone(phone: String?) {
        AppPreferences.setBornYear(phone)
    }

    fun setNickname(username: String?) {
        AppPreferences.setProfile(username)
    }

    fun setAvatarUrl(icon: String?) {
        AppPreferences.setGender(icon)
    }
}

/*
 * Handles third-party login. submitUserInfo sends the request through VerifyDataSource, and the
 * shared callback uses the reply to save the login, open the info editor, or start account
 * binding. The LoadingController is both driven and read back: startBind picks its route from
 * isLoading. startPhoneLogin is a separate entry that tries one-click login before the phone login
 * page.
 */
package org.c2h4.afei.beauty.login

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import app.callback.AppCallbacks
import app.callback.LoadingController
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.minemodule.setting.verify.datasource.VerifyDataSource
import org.c2h4.afei.beauty.minemodule.setting.verify.model.UserLoginModel
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.OneClickLoginUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import login.LoginRequest

class LoginPresenter(
    private val view : LoadingController,
    val activity: Activity,

    ) {

    /**
     * Built on first use, so one instance serves every submitUserInfo call.
     */
    private val callback : ResultCallback<UserLoginModel> by lazy {
        object : ResultCallback<UserLoginModel> {
            override fun onSuccess(result: UserLoginModel?) {
                // Replies that arrive after the activity has begun finishing are dropped without
                // touching the UI.
                if (activity.isFinishing){
                    return
                }
                // This parses as (retcode ?: 0) < 0. A null reply therefore counts as 0 and
                // reaches the bind branch below with an empty token instead of showing the toast.
                if (result?.retcode ?: 0 < 0){
                    ToastUtils.showShort(result?.retmsg ?:"未知错误")
                    return
                }
                // Only a reply that has a user and a retcode other than 4000 is treated as a
                // login. Anything else goes to binding.
                if (result != null && result.retcode != 4000 && result.user != null){
                    if (!TextUtils.isEmpty(result.user!!.avatarUrl) && !TextUtils.isEmpty(result.user!!.username)){
                        // 信息完整设置信息后直接可以登录
                        if (result.user!!.hasPhone){
                            LoginInterceptor().saveUserLogin(result)
                            view.showLoading()
                        }else{
                            startBind(result.token)
                        }
                    }else{
                        // 信息不完整先编辑信息后在登录
                        val bundle = Bundle().apply {
                            putString("avatar_url",result.user!!.avatarUrl)
                            putString("user_name",result.user!!.username)
                        }
                        ActivityNavigator.startActivityNewTaskSlideLeft(activity,EditInfoActivity::class.java,bundle)
                    }

                    // Stored on both the direct-login path and the edit-info path, but never when
                    // binding starts.
                    AppPreferences.setLoginType(result.loginType)
                }else{
                    startBind(if (result == null) "" else result.token)
                }
            }

            override fun onError() {
            }

            override fun onFinish() {
                view.hideLoading()

            }

        }
    }

    private val interceptor : AppCallbacks = LoginInterceptor()

    private var dataSource = VerifyDataSource()

    fun startBind(token : String?) {
        // isLoading is checked after showEmpty, so the chosen route reflects the state that call
        // leaves.
        view.showEmpty()
        if (view.isLoading()) {
            // 先回到首页，到达后再打开绑定页
            ARouter.getInstance()
                .build("/common/main/page")
                .navigation(activity, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        // Nested in onArrival so the bind page opens only after the main page has
                        // been reached. This route asks for a result under code 111, with
                        // has_for_result true.
                        ARouter.getInstance()
                            .build("/setting/account/bind")
                            .withBoolean("show_sub_title",false)
                            .withBoolean("has_for_result",true)
                            .withString("token",token)
                            .navigation(activity,111)
                    }
                })
        } else {
            // Without loading, the bind page opens from the current activity with has_for_result
            // false and request code 112.
            ARouter.getInstance()
                .build("/setting/account/bind")
                .withBoolean("show_sub_title",false)
                .withBoolean("has_for_result",false)
                .withString("token",token)
                .navigation(activity,112)
        }


    }

    fun startPhoneLogin() {
        if (OneClickLoginUtils.isTokenReady()) {
            // 支持一键登录时先尝试一键登录，不可用时再进入手机号登录页
            val app: Application = Utils.getApp()
            // Both callbacks refresh the view; only the second also falls back to the phone login
            // page.
            OneClickLoginUtils.easyLogin(app, {
                view.refresh()
            }, {
                view.refresh()
                RouteNavigator.navigateForResult(activity, "/account/phone/login", 112, null)
            })
        } else {
            view.refresh()
            RouteNavigator.navigateForResult(activity, "/account/phone/login", 112, null)
        }
    }

    fun submitUserInfo(userInfo : LoginRequest) {
        // The reply goes to the lazy callback above, which may in turn call startBind.
        dataSource.loginByThirdPart(userInfo,callback)
    }
    companion object
}

/*
 * Draws the settings screen with Jetpack Compose and also acts as the share source for the
 * app-recommend item. onCreate builds a Scaffold whose Body observes the login and user LiveData
 * from LoginInterceptor. From those it switches between a profile row and a login prompt, and
 * gates several menu routes behind login. The logout text flips openDialog, which LogoutDialog
 * reads; confirming there runs logoutUser, which drops the push alias and resets the session. The
 * ShareContent overrides supply the link, image, title and text that ShareActivity uses once
 * onCreate registers this activity with setShareContent.
 */
package org.c2h4.afei.beauty.minemodule.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.logx.LogX
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.blankj.utilcode.util.Utils
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import download.StateEvent
import app.callback.AppCallbacks.LoginResultListener
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ShareActivity
import org.c2h4.afei.beauty.ShareActivity.ShareContent
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.compose.ComposeColors
import org.c2h4.afei.beauty.compose.Divider1
import org.c2h4.afei.beauty.compose.Divider15
import org.c2h4.afei.beauty.compose.ItemMenu
import org.c2h4.afei.beauty.compose.NormalBar
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.login.model.Login
import org.c2h4.afei.beauty.login.model.User
import org.c2h4.afei.beauty.minemodule.fragment.SettingLoginFragment
import org.c2h4.afei.beauty.minemodule.fragment.SettingNotLoginFragment
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.utils.UmengAliasUtils
import org.c2h4.afei.beauty.utils.UpgradeChecker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements ShareContent on itself, so showDialog from ShareActivity pulls every share field from
 * the overrides further down.
 */
class SettingActivity : ShareActivity(), ShareContent {

    companion object

    /**
     * Built on first use; the same instance serves the initial user lookup in onCreate and the
     * logout call with its session reset.
     */
    private val loginInterceptor: LoginInterceptor by lazy { LoginInterceptor() }

    /**
     * isLogin and userInfo arrive as State, so reading their value here makes Body recompose
     * whenever the LiveData emits; totalCacheSize is only a starting value.
     */
    @Composable
    fun Body(isLogin: State<Boolean>, userInfo: State<User?>, totalCacheSize: String) {
        // Shared with LogoutDialog at the end of Body: the logout text sets it to true and every
        // dialog button sets it back to false.
        val openDialog = remember { mutableStateOf(false) }
        // remember keeps the first totalCacheSize it sees, so a new string passed on a later
        // recomposition is ignored; only the clear-cache click replaces it.
        val cacheSize = remember { mutableStateOf(totalCacheSize) }

        Box(
            modifier = Modifier.background(ComposeColors.backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            // The column scrolls vertically, so the whole list stays reachable when it is taller
            // than the screen.
            Column(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())) {

                Divider15()

                // The value is compared with true explicitly; a false value routes to the
                // logged-out row.
                if (isLogin.value == true) {
                    Row (
                        modifier = Modifier
                            .height(80.dp)
                            .background(Color.White)
                            .clickable {
                                RouteNavigator.navigate("/account/change/user/info")
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With no user loaded, avatarUrl is null.
                        val avatarUrl = userInfo.value?.mAvatarUrl

                        // Placeholder and error both use user_logo, so a loading avatar and a
                        // failed load show the same default picture.
                        val painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(data = avatarUrl)
                                .placeholder(R.drawable.user_logo)
                                .error(R.drawable.user_logo)
                                .build()
                        )

                        // Padding comes before clip and size, so the start gap sits outside the
                        // circle and the clipped avatar itself is 56dp.
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 15.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                                .clip(CircleShape)
                                .size(56.dp),
                            contentScale = ContentScale.Crop
                        )


                        Text(
                            userInfo.value?.mUserName ?: "", modifier = Modifier
                                .padding(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                        )

                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                        )

                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_big),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 0.dp, top = 20.dp, end = 15.dp, bottom = 20.dp),
                        )
                    }
                } else {
                    // Logged-out row with the same 80dp height and layout, but it opens the login
                    // route and shows the static logo without a circular clip.
                    Row(
                        modifier = Modifier
                            .height(80.dp)
                            .background(Color.White)
                            .clickable {
                                RouteNavigator.navigate("/account/mine/login")
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // 显示占位图
                        Image(
                            painter = painterResource(R.drawable.user_logo),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 15.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                        )

                        Text(
                            "现在登录", modifier = Modifier
                                .padding(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                        )

                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                        )

                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_big),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 0.dp, top = 20.dp, end = 15.dp, bottom = 20.dp)
                        )
                    }
                }

                Divider15()

                // Logged-out users are sent to the login screen instead of the security screen;
                // the next two items follow the same gate.
                ItemMenu(title = "账号与安全") {
                    if (isLogin.value == true) {
                        RouteNavigator.navigate("/setting/account/security")
                    } else {
                        RouteNavigator.navigate("/account/mine/login")
                    }
                }

                Divider1()

                ItemMenu(title = "测肤设置"){
                    if (isLogin.value == true) {
                        // The event is logged only on the logged-in path, and before navigating.
                        AnalyticsTracker.trackEventAlias(this@SettingActivity,"我的-设置-测肤设置")
                        RouteNavigator.navigate("/test/skin/pic/settings")
                    } else {
                        RouteNavigator.navigate("/account/mine/login")
                    }
                }

                Divider1()

                ItemMenu(title = "通知设置"){
                    if (isLogin.value == true){
                        RouteNavigator.navigate("/setting/notificationService")
                        // Here the event is logged after navigating and uses the application
                        // context from Utils.
                        AnalyticsTracker.trackEvent(Utils.getApp(), "我的-设置-通知设置")
                    } else {
                        RouteNavigator.navigate("/account/mine/login")
                    }
                }

                // The whole item is composed only when logged in, so the inner else branch is not
                // reached while this block is shown.
                if (isLogin.value == true) {
                    Divider1()
                    ItemMenu(title = "推荐管理") {
                        if (isLogin.value == true) {
                            RouteNavigator.navigate("/setting/ad")
                        } else {
                            RouteNavigator.navigate("/account/mine/login")
                        }
                    }
                }

                Divider15()
                ItemMenu(title = "常见问题") {
                    // Opens the shared web view route and passes the address from AppConfig as the
                    // "url" string extra.
                    RouteNavigator.navigateWith("/common/webview") {
                        withString("url", AppConfig.commProblemUrl)
                    }
                }

                Divider1()
                ItemMenu(title = "意见反馈") {
                    RouteNavigator.navigate("/setting/feedback")
                }

                Divider15()

                ItemMenu(title = "安利APP给好友 ฅ^._.^ฅ") {
                    // Logs the event against baseContext, then opens the share dialog from
                    // ShareActivity, which is fed by the ShareContent methods of this class.
                    AnalyticsTracker.trackEvent(baseContext, "我的-设置-安利APP")
                    showDialog()
                }

                Divider1()
                ItemMenu(title = "隐私中心") {
                    RouteNavigator.navigate("/setting/privacy/center")
                }

                Divider1()
                ItemMenu(title = "检查更新") {
                    UpgradeChecker.showUpgradeDialog()
                }


                Divider1()
                ItemMenu(title = "关于") {
                    RouteNavigator.navigate("/setting/about")
                }


                Divider1()

                // subTitle reads cacheSize.value, so assigning to that state after a clear
                // recomposes the item with the new size.
                ItemMenu(title = "清除缓存", subTitle = cacheSize.value) {
                    // clearAll reports success as a boolean, and the toast text follows that
                    // result.
                    if (CacheManager.clearAll(Utils.getApp())) {
                        // 缓存清除成功
                        MessageUtils.showToast("清除成功")
                        // The size is queried again after a successful clear instead of being set
                        // to a fixed text; on failure the old size stays on screen.
                        cacheSize.value = CacheManager.getCacheSize(Utils.getApp())
                    } else {
                        MessageUtils.showToast("清除失败")
                    }
                }


                Divider15()

                // The bottom button mirrors the login state: logged out it opens login; logged in
                // it only opens the confirmation dialog and does not log out directly.
                if (isLogin.value == false) {
                    Text(
                        text = "登录",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = Color.White)
                            .clickable {
                                RouteNavigator.navigate("/account/mine/login")
                            }
                            .padding(horizontal = 0.dp, vertical = 16.dp),
                        letterSpacing = 5.sp,
                        textAlign = TextAlign.Center)
                } else {
                    Text(
                        text = "退出登录",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = Color.White)
                            .clickable {
                                openDialog.value = true
                            }
                            .padding(horizontal = 0.dp, vertical = 16.dp),
                        textAlign = TextAlign.Center)
                }


                // A 60dp divider in the background colour acts as bottom spacing below the last
                // button.
                Divider(modifier = Modifier.fillMaxWidth(),
                    color = ComposeColors.backgroundColor,
                    thickness = 60.dp)


            }
        }

        // Placed after the Box but still inside Body, so the dialog is composed on each pass and
        // appears only while openDialog is true.
        LogoutDialog(openDialog)
    }

    /**
     * Confirm closes the dialog before calling logoutUser; cancel or an outside tap only closes
     * it. Without an argument, the default is a fresh state set to true, so the dialog shows at
     * once.
     */
    @Composable
    fun LogoutDialog(openDialog: MutableState<Boolean> = mutableStateOf(true)) {
        if (openDialog.value) {
            AlertDialog(
                onDismissRequest = {
                    openDialog.value = false
                },
                confirmButton = {
                    TextButton(onClick = {
                        openDialog.value = false
                        logoutUser()
                    }) {
                        Text(text = "确认")
                    }
                },
                dismissButton = {
                    TextButton(onClick = {
                        openDialog.value = false
                    }) {
                        Text("取消")
                    }
                },
                title = {
                    Text(text = "是否退出登录？")
                }
            )
        }
    }


    fun logoutUser() {
        // Session cleanup runs inside the logout callback, so it waits for the interceptor to
        // report back.
        loginInterceptor.logout(object : LoginResultListener {
            override fun onLoginResult(success: Login) {
                // The user is read before resetSession below, so the uid needed for alias deletion
                // is still present.
                val user = LoginInterceptor().getUser()
                if (user != null) {
                    // Removes the push alias tied to the uid; the third argument is passed as an
                    // empty string.
                    UmengAliasUtils.deleteAlias2(this@SettingActivity, user.mCurrentUid.toString(), "")
                }
                // Runs whether or not a user was found.
                loginInterceptor.resetSession()
            }
        })
    }

    /**
     * Builds the web share card with the launcher icon as thumbnail and a fixed description.
     */
    override fun getWebMedia(): UMWeb {
        val web = UMWeb("http://a.app.qq.com/o/simple.jsp?pkgname=org.c2h4.afei.beauty")
        web.setThumb(UMImage(this, R.drawable.ic_launcher_app))
        // The title comes from getShareTitle, so the card and the plain share text open with the
        // same wording.
        web.setTitle(getShareTitle())
        web.setDescription("拍张照就能测肤质，还能看到你和护肤品的匹配度哦")
        return web
    }

    override fun getEventName(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observeAsState starts at false for login and at the stored user for profile, so the
        // first frame shows saved data before LiveData emits. getCacheSize runs on each
        // recomposition of this lambda, but Body keeps only the first value.
        setContent {
            Scaffold(
                topBar = { NormalBar(title = getString(R.string.setting), actionBack = { onBackPressed() }) },
                content = {
                    it.calculateBottomPadding()
                    Body(
                        isLogin = LoginInterceptor.loggedInLive.observeAsState(initial = false),
                        userInfo = LoginInterceptor.userLive.observeAsState(initial = loginInterceptor.getUser()),
                        totalCacheSize = CacheManager.getCacheSize(applicationContext)
                    )
                }

            )
        }
        // Registers this activity as the share source that showDialog reads from.
        setShareContent(this)
    }

    /**
     * Nothing happens after a successful share.
     */
    override fun onShared(platform: SHARE_MEDIA) {}

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity from the default EventBus so it stops receiving StateEvent.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode delivers the event on the main thread, where fragment replacement is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StateEvent) {
        val mIsLoginStatusChanged = event.isLoggedIn
        LogX.debug("SettingActivity", "ResultReportActivity接到登录状态改变的消息")
        // isLoggedIn false puts SettingNotLoginFragment into setting_content; true puts
        // SettingLoginFragment there.
        if (!mIsLoginStatusChanged) { //退出登录
            LogX.debug("SettingActivity", "退出登录，开始replace")
            ActivityNavigator.replaceFragment(this,R.id.setting_content,SettingNotLoginFragment())
        } else {
            LogX.debug("SettingActivity", "重新登录，开始replace")
            ActivityNavigator.replaceFragment(this,R.id.setting_content,SettingLoginFragment())
        }
    }

    override fun getShareImage(): UMImage? {
        // Same launcher icon as the thumbnail in getWebMedia.
        return UMImage(this,R.drawable.ic_launcher_app)
    }

    override fun getType(): Int {
        return 0
    }

    override fun getShareText(): String {
        // The download link is appended right after the description with no separator, so
        // text-only shares still carry the link.
        return "安利一个好玩的APP，叫「你今天真好看」 - 拍张照就能测肤质，还能看到你和护肤品的匹配度哦" + "http://a.app.qq.com/o/simple.jsp?pkgname=org.c2h4.afei.beauty"
    }

    override fun getShareTitle(): String {
        return "安利一个好玩的APP，叫「你今天真好看」"
    }
}

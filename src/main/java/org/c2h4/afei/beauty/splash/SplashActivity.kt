/*
 * Runs the app's launch screen: it waits briefly, settles the privacy-consent state, then either
 * shows one cached splash ad (image, GIF or video) or opens MainActivity. Control runs from
 * onCreate through scheduleNavigation and checkPrivacyAndRoute to proceedToNext and
 * initAndNavigate, which starts a 3-second timer and loads the ad list, then through filterAds and
 * showAd. The timer and the ad path share the volatile flags timedOut and adFlowStarted, so that
 * only one of them goes on to navigate. Once an ad is showing, the screen ends on progress
 * completion, skip, video end or error, or a failed load.
 */
package org.c2h4.afei.beauty.splash

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.JsonObject
import com.gyf.barlibrary.ImmersionBar
import app.api2.SystemApi
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.Glide
import cat.CatImageCache
import media.VideoDataSource
import exposure.TraceSource
import com.gyf.barlibrary.BarHide
import notification.NotificationUtils
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.CameraConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.appinit.AnalysysInit
import org.c2h4.afei.beauty.appinit.CosInit
import org.c2h4.afei.beauty.appinit.InitCrashSdk
import org.c2h4.afei.beauty.appinit.TalkingDataInit
import org.c2h4.afei.beauty.appinit.UmengInit
import org.c2h4.afei.beauty.appinit.UmengPushInit
import org.c2h4.afei.beauty.appinit.UtilsInit
import org.c2h4.afei.beauty.base.BaseImmersionActivity
import org.c2h4.afei.beauty.base.model.InitUserModel
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.interactor.SplashReport
import org.c2h4.afei.beauty.mainmodule.MainActivity
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.ImageFileUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.utils.ThreadPoolUtils
import org.c2h4.afei.beauty.utils.UmengAliasUtils
import org.c2h4.afei.beauty.widgets.CountDownProgressView
import org.c2h4.afei.beauty.widgets.PrivacyUpdateDialog
import org.c2h4.afei.beauty.widgets.SplashView
import org.c2h4.afei.beauty.widgets.UserPrivatePermissionDialog
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.privacy.PrivacyHelper
import org.salient.artplayer.VideoView
import org.salient.artplayer.MediaPlayerManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.singleOrNull

@Route(path = "/common/splash")
class SplashActivity : BaseImmersionActivity(), UserPrivatePermissionDialog.PermissionCallback, TraceSource {
    companion object {
        /**
         * Log tag used by SplashAdTarget's load messages.
         */
        private val TAG = SplashActivity::class.java.simpleName
    }

    /**
     * These views are bound in initViews and read with !!, so every method that touches them must
     * run after binding.
     */
    @JvmField
    var splashView: SplashView? = null
    @JvmField
    var progressView: CountDownProgressView? = null
    @JvmField
    var videoView: VideoView? = null
    @JvmField
    var iconView: ImageView? = null
    @JvmField
    var actionLayout: View? = null
    @JvmField
    var actionText: TextView? = null

    /**
     * Created in startCountdown; cancelAndFinish dereferences it with !!, and each of its callers
     * is reached only after initAndNavigate has started the timer.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set by the timer when it expires before the ad flow began; the ad callbacks and filterAds
     * check it and stop, so a late server response cannot open MainActivity a second time.
     */
    @Volatile
    private var timedOut: Boolean = false

    /**
     * Set once filterAds passes its timeout check; after that the timer's onFinish does nothing
     * and ending the screen is left to the ad path.
     */
    @Volatile
    private var adFlowStarted: Boolean = false
    /**
     * Set in showAd; skipAd uses it to report the skip, and getTraceParams reads its uid.
     */
    private var currentAd: Ads? = null
    private var progressAnimator: ObjectAnimator? = null

    /**
     * ObjectAnimator drives the view's "CircProgress" property through a matching setter, counting
     * from 100 down to 0 linearly over timeSlot milliseconds. For example, a timeSlot of 5000
     * lowers it by 20 per second.
     */
    private fun startProgressAnimation(ads: Ads) {
        progressAnimator = ObjectAnimator.ofInt(
            progressView!!,
            "CircProgress",
            100, 0
        ).also {
            it.duration = ads.timeSlot.toLong()
            it.interpolator = LinearInterpolator()
            it.start()
        }
    }

    /**
     * The timer is cancelled first so its onFinish cannot also open MainActivity after this
     * navigation.
     */
    private fun cancelAndFinish() {
        LogUtils.d("cancelAndFinish")
        countDownTimer!!.cancel()
        cancelProgressAnimation()
        openMainActivity()
        finish()
    }


    /**
     * Picks the first ad in list order that is under both its daily and total play limits and
     * whose resource is already cached, then rolls its probability. A failed roll goes straight to
     * MainActivity instead of trying the next ad; if no ad qualifies, the loop ends in
     * cancelAndFinish.
     */
    private fun filterAds(ads: List<Ads>) {
        LogUtils.dTag("AD", "进入广告筛选流程")
        if (timedOut) {
            LogUtils.dTag("AD", "已经超时，跳过广告")
            return
        }
        adFlowStarted = true
        for (ad in ads) {
            LogUtils.d("遍历", GsonUtils.toJson(ad))
            // The daily key is uid plus today's date and the total key is the bare uid. For uid 7,
            // a dailyTimes of 2 and a count of 2 stored today, the ad is passed over.
            if (AppPreferences.getAdsRecord(ad.uid.toString() + DateUtils.todayDate()) < ad.dailyTimes &&
                AppPreferences.getAdsRecord("" + ad.uid) < ad.totalTimes
            ) {
                LogUtils.d("允许播放", GsonUtils.toJson(ad))
                // Ads with an empty or uncached resource are skipped without downloading, because
                // there is no time to fetch them during the countdown.
                if (!TextUtils.isEmpty(ad.resourceUrl) && CatImageCache.isImageCached(ad.resourceUrl)) {
                    // Gives a value from 0 to 99, so a probability of 30 shows the ad for rolls 0
                    // through 29, about 30% of the time.
                    val random = (Math.random() * 100).toInt()
                    if (random < ad.probability) {
                        showAdAsync(ad)
                    } else {
                        LogUtils.d(GsonUtils.toJson(ad), "ads.probability:" + ad.probability, "random:" + random)
                        cancelAndFinish()
                    }
                    return
                }

            }
        }
        cancelAndFinish()
    }

    /**
     * The user-info request is sent in every case. A first install goes to the guide and finishes
     * without a timer or ads; otherwise the timer starts before the ad request, so the 3-second
     * limit also covers the network call.
     */
    private fun initAndNavigate() {

        SystemApi.fetchUserInfo(InitUserCallback())
        if (AppPreferences.isFirstInstall()) {
            RouteNavigator.navigate("/common/guide")
            finish()
            return
        }
        startCountdown()
        loadSplashAds()
        ThreadPoolUtils.runOnBackground { preloadData() }
    }

    /**
     * Runs on a background thread through ThreadPoolUtils.
     */
    private fun preloadData() {
        ImageFileUtils.clearExternalCache()

    }


    /**
     * Both callbacks return silently once the timer has fired. Otherwise the screen goes to
     * MainActivity when there are no promos or when today's overall count has reached
     * dailyMaxTimes. When immediate promos exist and the first one is not cached, it is downloaded
     * before filtering. The second argument passes whether the screen is a pad.
     */
    private fun loadSplashAds() {
        SplashRepository.loadSplashAds(object : ResultCallback<SplashAdsModel> {
            override fun onError() {
                if (timedOut) {
                    return
                }
                cancelAndFinish()
            }

            override fun onFinish() {

            }

            override fun onSuccess(splashAdsModel: SplashAdsModel) {
                if (timedOut) {
                    return
                }
                val splashPromos = splashAdsModel.splashPromos
                if (splashPromos == null || splashPromos.size == 0) {
                    cancelAndFinish()
                } else if (AppPreferences.getAdsRecord(DateUtils.todayDate()) >= splashAdsModel.dailyMaxTimes) {
                    cancelAndFinish()
                } else {
                    val immediateUsePromos = splashAdsModel.immediateUsePromos
                    if (immediateUsePromos != null && immediateUsePromos.size > 0) {
                        // Only the first immediate promo is checked and downloaded.
                        if (CatImageCache.isImageCached(splashAdsModel.immediateUsePromos[0])) {
                            filterAds(splashAdsModel.splashPromos)
                        } else {
                            val adTarget = SplashAdTarget(this@SplashActivity, splashAdsModel)
                            loadImageInto(splashAdsModel.immediateUsePromos[0], adTarget)
                        }
                    } else {
                        filterAds(splashAdsModel.splashPromos)
                    }
                }
            }

        }, CommonUtils.isPadScreen())
    }

    /**
     * Success and failure both go on to filterAds with the same model, so a failed download still
     * reaches a navigation path. The downloaded File itself is not used here.
     */
    private inner class SplashAdTarget(
        private val activity: SplashActivity,
        private val model: SplashAdsModel
    ) : SimpleTarget<File>() {

        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            LogUtils.i(TAG, "闪屏页广告加载成功")
            val splashPromos = model.splashPromos
            activity.filterAds(splashPromos)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            LogUtils.i(TAG, "闪屏页广告加载失败")
            val splashPromos = model.splashPromos
            activity.filterAds(splashPromos)
        }
    }

    /**
     * Glide refuses to start a load for a destroyed activity, which is why isDestroyed is checked
     * first; DiskCacheStrategy.DATA keeps the original downloaded bytes on disk.
     */
    private fun loadImageInto(url: String, target: Target<File>) {
        if (!isDestroyed) {
            Glide.with(this)
                .download(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(target)
        }
    }

    private fun startCountdown() {
        countDownTimer = createCountDownTimer()
        countDownTimer!!.start()
    }

    private fun scheduleNavigation() {
        // Delays privacy routing by 400 ms after onCreate. Posting on splashView needs that view
        // to be bound already.
        splashView!!.postDelayed({ checkPrivacyAndRoute() }, 400L)
    }

    /**
     * Only privacy states 1 and 2 have branches here. With state 1, a server agreement newer than
     * the stored version brings up the update dialog; any other case moves on. State 2 routes to
     * the tourist page and leaves this activity open.
     */
    private fun checkPrivacyAndRoute() {
        if (AppPreferences.isAgreementInit() || AppPreferences.getPrivacyDialog() > 0) {
            when (AppPreferences.getPrivacyDialog()) {
                1 -> {
                    val agreement = AppConfig.privacyAgreement
                    // The new version is stored before the dialog appears. For example, with
                    // stored 3 and server 4 the dialog shows once, and on the next launch 4 > 4
                    // fails, so it does not appear again.
                    if (agreement != null && agreement.version > AppPreferences.getUpdateGradeVersion()) {
                        AppPreferences.setUpdateGradeVersion(agreement.version)
                        PrivacyUpdateDialog(this@SplashActivity, agreement.updateContent, agreement.version)
                            .setListener { proceedAfterUpdate() }
                            .show()
                    } else {
                        AppPreferences.setPrivacyDialog(1)
                        proceedToNext()
                    }
                }
                2 -> RouteNavigator.navigate("/common/tourist")
            }
        } else {
            showPermissionDialog()
        }
    }

    private fun proceedAfterUpdate() {
        proceedToNext()
    }

    /**
     * Records the current agreement version so later launches compare against it, then starts the
     * timer and ad flow.
     */
    private fun proceedToNext() {
        val agreement = AppConfig.privacyAgreement
        if (agreement != null) {
            AppPreferences.setUpdateGradeVersion(agreement.version)
        }
        initAndNavigate()
    }

    /**
     * Declared as a nested class, not inner, so it keeps no reference to the activity. Errors are
     * ignored.
     */
    private class InitUserCallback : ResultCallback<InitUserModel> {
        override fun onError() {}

        override fun onFinish() {}

        override fun onSuccess(initUserModel: InitUserModel) {
            val user = initUserModel.user
            // A null user removes the push alias for the stored uid and logs out locally;
            // otherwise the returned user is saved.
            if (user == null) {
                val uid = AppPreferences.getUid()
                UmengAliasUtils.deleteAlias2(App.getContext(), uid.toString(), "删除别名")
                AppPreferences.logout()
            } else {
                AppPreferences.saveInitUser(user)
            }
        }
    }


    /**
     * Posts an Ads event that carries the jump target from the launch intent. toInt throws
     * NumberFormatException when jump_uid is not numeric.
     */
    private fun handleJumpIntent() {
        if (intent != null) {
            val jumpUid = intent.getStringExtra("jump_uid")
            val jumpValue = intent.getStringExtra("jump_value")
            if (!TextUtils.isEmpty(jumpUid)) {
                val ads = Ads()
                ads.jumpUid = jumpUid!!.toInt()
                ads.jumpValue = jumpValue
                EventBus.getDefault().post(ads)
            }
        }
    }

    /**
     * Called from onAgree, so these SDKs are initialized after the user consents and before the
     * flow continues.
     */
    private fun initModules() {
        UmengInit.initUmeng(this)
        TalkingDataInit.initTalkingData(this)
        InitCrashSdk.initCrashSdk(this)
        CosInit.getCosConfig()
        UmengPushInit.registerPush(this)
        UtilsInit.initUtils(this)
        AnalysysInit.initAnalysys(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initViews() {
        splashView = findViewById(R.id.splashView)
        progressView = findViewById(R.id.cdpv_time)
        videoView = findViewById(R.id.video_view)
        iconView = findViewById(R.id.iv_icon)
        actionLayout = findViewById(R.id.ll_video_action)
        actionText = findViewById(R.id.tv_action)
    }

    override fun setImmersionBar() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    /**
     * Stores consent as state 1, which checkPrivacyAndRoute and showPermissionDialog read on later
     * launches.
     */
    override fun onAgree() {
        AppPreferences.setPrivacyDialog(1)
        PrivacyHelper.setDialogShown(false)
        initModules()
        proceedToNext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT shows the existing task was brought forward, for example
        // by a launcher relaunch, so finishing here stops a second splash from running over the
        // app.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        handleJumpIntent()
        DateUtils.syncTimeFromServer()
        CameraConfig.init()
        scheduleNavigation()
        ClickUtils.applyGlobalDebouncing(progressView) { view ->
            onSkipClick(view)
        }
    }

    private fun onSkipClick(view: View?) {
        skipAd()
    }

    /**
     * Reports a skip only when an ad has been shown, then ends the screen in the same way progress
     * completion does.
     */
    fun skipAd() {
        if (currentAd != null) {
            SplashReport.reportSkip(currentAd!!.uid)
        }
        cancelProgressAnimation()
        openMainActivity()
        finish()
    }

    /**
     * Adds one to the three counters that loadSplashAds and filterAds read: the date, the uid, and
     * the uid plus the date. Nothing is counted when hasReduceTimes is false.
     */
    private fun recordAdShown(ads: Ads) {
        if (ads.hasReduceTimes) {
            AppPreferences.increaseAdsRecord(DateUtils.todayDate())
            AppPreferences.increaseAdsRecord("" + ads.uid)
            AppPreferences.increaseAdsRecord(ads.uid.toString() + DateUtils.todayDate())
        }
    }

    /**
     * Returns without action while the activity is finishing. The progress listener ends the
     * screen when the countdown view reports completion.
     */
    private fun showAd(ads: Ads) {
        LogUtils.d("展示开屏广告")
        if (isFinishing) {

        } else {
            currentAd = ads
            progressView!!.setProgressListener { onProgressFinished() }

            val hasButton = !TextUtils.isEmpty(ads.buttonText)
            actionText!!.text = ads.buttonText
            val params = actionLayout!!.layoutParams as ViewGroup.MarginLayoutParams
            when (ads.resourceType) {
                Ads.IMG, Ads.GIF -> {
                    recordAdShown(ads)
                    startProgressAnimation(ads)
                    progressView!!.visibility = View.VISIBLE
                    videoView!!.visibility = View.GONE
                    try {
                        splashView!!.loadSplash(ads.resourceUrl, ads.isFullScreen, CommonUtils.isPadScreen())
                    } catch (e: IOException) {
                        e.printStackTrace()
                        cancelAndFinish()
                    }
                    // Places the action button using the image's top offset, which depends on
                    // whether the ad is full screen.
                    val topHeight: Int = splashView!!.getTopOffset(ads.isFullScreen)
                    SplashReport.reportShow(ads.uid)
                    params.bottomMargin = topHeight
                    actionLayout!!.layoutParams = params
                    actionLayout!!.visibility = if (hasButton) View.VISIBLE else View.GONE
                    ClickUtils.applyGlobalDebouncing(if (hasButton) actionLayout else splashView) { view ->
                        onImageAdClick(ads, view)
                    }
                }
                Ads.MEDIA -> {
                    progressView!!.setOnlyText(true)
                    recordAdShown(ads)
                    startProgressAnimation(ads)
                    progressView!!.visibility = View.VISIBLE
                    SplashReport.reportShow(ads.uid)
                    splashView!!.visibility = View.GONE
                    MediaPlayerManager.instance().setMediaPlayer(VideoDataSource(applicationContext))
                    MediaPlayerManager.instance().setPlayerStateListener(object : MediaPlayerManager.PlayerStateListener {
                        override fun complete() {
                            cancelAndFinish()
                        }

                        override fun error() {
                            cancelAndFinish()
                        }
                    })
                    // Sizes the video as screen width × 550/375 on phones or × 695/375 on pads. A
                    // 1080-pixel-wide phone gets 1584 pixels of height; on a 2340-pixel screen the
                    // button margin becomes 30dp plus the 756 pixels left below the video.
                    if (!ads.isFullScreen) {
                        if (CommonUtils.isPadScreen()) {
                            videoView!!.layoutParams.height = CommonUtils.getScreenWidth() * 695 / 375
                            videoView!!.layoutParams.width = CommonUtils.getScreenWidth()
                        } else {
                            videoView!!.layoutParams.height = CommonUtils.getScreenWidth() * 550 / 375
                            videoView!!.layoutParams.width = CommonUtils.getScreenWidth()
                        }
                        params.bottomMargin =
                            SizeUtils.dp2px(30f) + (ScreenUtils.getAppScreenHeight() - videoView!!.layoutParams.height)
                    } else {
                        // Fills the screen height and sets the width to height × 9/16 (9/18 on
                        // pads), then centers it with a negative left margin of half the overflow.
                        // For a height of 2340 the width is 1316, so with a 1080 screen width the
                        // margin is −118.
                        val width: Int
                        if (CommonUtils.isPadScreen()) {
                            width = CommonUtils.getAdaptiveScreenHeight(baseContext) * 9 / 18
                        } else {
                            width = CommonUtils.getAdaptiveScreenHeight(baseContext) * 9 / 16
                        }
                        videoView!!.layoutParams.height = CommonUtils.getAdaptiveScreenHeight(baseContext)
                        videoView!!.layoutParams.width = width
                        val layoutParams = videoView!!.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.leftMargin = -(width - CommonUtils.getScreenWidth()) / 2
                        params.bottomMargin =
                            SizeUtils.dp2px(60f) + (ScreenUtils.getAppScreenHeight() - videoView!!.layoutParams.height)
                    }
                    actionLayout!!.layoutParams = params

                    actionLayout!!.visibility = if (hasButton) View.VISIBLE else View.GONE
                    ClickUtils.applyGlobalDebouncing(if (hasButton) actionLayout else videoView) { view -> onVideoAdClick(ads, view) }

                    // Plays from the cached file path; an exception during setup sends the user to
                    // MainActivity.
                    try {
                        val file = CatImageCache.getCachedFile(ads.resourceUrl)
                        videoView!!.setDataSourceObject(file?.absolutePath)
                        videoView!!.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        cancelAndFinish()
                    }

                }
                else -> {
                    cancelAndFinish()
                }
            }
        }
    }

    override fun getTraceId(): String? {
        return super<TraceSource>.getTraceId()
    }

    override fun shouldTrace(): Boolean {
        return super<TraceSource>.shouldTrace()
    }

    /**
     * Uses an empty string for uid until an ad has been shown.
     */
    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams(
            "uid" to (currentAd?.uid ?: "")
        )
    }

    private fun onProgressFinished() {
        openMainActivity()
        finish()
    }

    /**
     * When AdsConstant.arrival returns true, a click is reported and the countdown animation
     * stops; the activity itself stays open.
     */
    private fun onImageAdClick(ads: Ads, view: View) {
        if (AdsConstant.arrival(ads, this)) {
            if (ads.jumpUid == AdsConstant.ARTICLE) {
                AnalyticsTracker.trackEvent(baseContext, "开屏-进入文章")
            }
            SplashReport.reportClick(ads.uid)
            cancelProgressAnimation()
        }
    }

    private fun onVideoAdClick(ads: Ads, view: View) {
        if (AdsConstant.arrival(ads, this)) {
            if (ads.jumpUid == AdsConstant.ARTICLE) {
                AnalyticsTracker.trackEvent(baseContext, "开屏-进入文章")
            }
            SplashReport.reportClick(ads.uid)
            cancelProgressAnimation()
        }
    }

    fun createCountDownTimer(): CountDownTimer {
        // Runs for 3000 ms in total; the 1000 ms ticks do nothing. If the ad response arrives at
        // 3.5 s, onFinish has already set timedOut and the callback returns.
        return object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (adFlowStarted) {
                    return
                }
                timedOut = true
                openMainActivity()
                finish()
            }
        }
    }

    /**
     * Forwards the jump extras to MainActivity; absent extras are put as null strings.
     */
    fun openMainActivity() {
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        if (this.intent != null) {
            val jumpUid = this.intent.getStringExtra("jump_uid")
            val jumpValue = this.intent.getStringExtra("jump_value")
            intent.putExtra("jump_uid", jumpUid)
            intent.putExtra("jump_value", jumpValue)
        }
        startActivity(intent)
    }

    override fun onRefuse() {
        RouteNavigator.navigate("/setting/tourist")
    }
    /**
     * For state 0 it fetches the agreement text with a 2-second limit. A timeout, an error
     * (printed, after which the flow completes empty) or a missing text all fall back to the
     * built-in text. The coroutine is tied to lifecycleScope, so destroying the activity cancels
     * it. Any other state moves on directly.
     */
    private fun showPermissionDialog() {
        if (isFinishing) return
        if (AppPreferences.getPrivacyDialog() == 0) {
            lifecycleScope.launch {
                val text = withTimeoutOrNull(2000) {
                    NetworkProvider.systemUserService
                        .fetchPrivacyAgreementText()
                        .catch { e -> e.printStackTrace() }
                        .singleOrNull()
                        ?.text
                } ?: "感谢您信任并使用你今天真好看APP服务!我们将通过《用户服务协议》和《隐私政策》，帮助你了解我们为你提供的服务，及收集、处理个人信息的方式。\n" +
                    "点击“同意”按钮代表你已同意前述协议及以下约定。\n" +
                    "1.在仅浏览时，我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如网络设备硬件地址、日志信息，用于识别设备和安全风控。 \n" +
                    "2. 基于您的明示授权，我们可能会使用您的位置信息（为您提供本地的防晒和保湿指数）与相机权限（为您提供肤质测试功能），您有权拒绝或取消授权。\n" +
                    "3. 为向您提供基本服务，我们会遵循正当、合法、必要的原则收集和使用必要的信息；未经您的授权同意，我们不会将您的信息共享给第三方或用于您未授权的其他途径。\n" +
                    "4. 您可以查询、更正、删除您的个人信息与授权，以及注销账户。\n"
                NotificationUtils.setup()
                UserPrivatePermissionDialog.create(text)
                    .show(supportFragmentManager, "PrivatePermissionDialog")
            }
        } else {
            proceedToNext()
        }
    }

    /**
     * Safe to call before any animation was created, and it cancels only a running one.
     */
    private fun cancelProgressAnimation() {
        val animator = progressAnimator
        if (animator != null && animator.isRunning) {
            animator.cancel()
        }
    }

    /**
     * Posts to the main thread so showAd changes views there, whichever thread filterAds ran on.
     */
    private fun showAdAsync(ads: Ads) {
        CommonUtils.runOnMainThread { showAdOnUi(ads) }
    }

    private fun showAdOnUi(ads: Ads) {
        showAd(ads)
    }

    /**
     * Returns false without calling super, so the Activity's default key handling in onKeyDown is
     * skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // A data source is present only after a video ad started, so the shared player is released
        // only in that case.
        if (videoView?.dataSourceObject != null) {
            MediaPlayerManager.instance().releaseMediaPlayer()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so openMainActivity forwards the newest jump extras.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Pauses, and onResume restarts, playback only when a video source has been set.
        if (videoView!!.dataSourceObject != null) {
            videoView!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (videoView != null && videoView!!.dataSourceObject != null) {
            videoView!!.start()
        }
    }
}

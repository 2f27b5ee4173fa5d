/*
 * Shows a cat-home screen whose RecyclerView content comes from two network fetches and several
 * EventBus events. onCreate binds the views, injects the routed needSignIn flag and calls init.
 * init sets up the adapter, starts a package-info fetch and watches the view model's promo to show
 * an animated, clickable promo image. Each onResume calls loadDegree, which builds the list items
 * from the first response, updates them in place on later ones, and tints the toolbar for day or
 * night. ScrollListener turns the toolbar and status bar white past a threshold scaled to screen
 * width, and the subscriber methods update points, show sign dialogs or hide the loading overlay.
 */
package org.c2h4.afei.beauty.minemodule.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.api3.CatApi
import app.api3.CatHomeApi
import app.extensions.setSingleDebouncing
import com.bumptech.glide.Glide
import cat.CatImageCache
import cat.CatUpgradeDialog
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import download.DegreeBox
import download.SignHintBox
import download.HideLoadingEvent
import download.PointsGainedBox
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import adapter.MixedAdapter
import app.cat2.CatFactoryBinder.CatFactoryViewHolder
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.checkmodule.model.SizeModel
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel
import org.c2h4.afei.beauty.minemodule.viewmodel.UnLockCatHomeViewModel
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.afei.beauty.utils.ThreadPoolUtils
import org.c2h4.afei.beauty.utils.ViewInsetHelper
import org.c2h4.afei.beauty.widgets.CatSignDayDialog
import org.c2h4.afei.beauty.widgets.CatSignSevenDayDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import model.CatFactoryHeader
import model.CatFactoryModel
import java.io.File

@Route(path = "/integral/cat/home")
class UnLockCatHomeActivity : SwipeBackActivity() {
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var loadingLayout: RelativeLayout? = null
    @JvmField
    var loadingGif: GifImageView? = null
    @JvmField
    var titleView: TextView? = null
    @JvmField
    var backImage: ImageView? = null
    @JvmField
    var toolbarLayout: RelativeLayout? = null
    @JvmField
    var dividerView: View? = null
    @JvmField
    var adImage: ImageView? = null
    @JvmField
    var scrollBody: NestedScrollView? = null

    /**
     * ARouter.inject in onCreate fills this from the "need_sign_in" extra, and it stays false when
     * the extra is absent; loadDegree passes it to CatHomeApi.fetchHome.
     */
    @Autowired(name = "need_sign_in")
    @JvmField
    var needSignIn = false

    /**
     * Both are assigned in init, which onCreate calls, and are then read by the fetch callbacks,
     * loadDegree and the PointsGainedBox handler.
     */
    private lateinit var adapter: MixedAdapter
    private lateinit var presenter: CatApi

    private val viewModel: UnLockCatHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent status bar plus the layout-fullscreen flag lets content draw behind the
        // status bar; applyTopInset below then pads the toolbar down by the status bar height.
        window.statusBarColor = resources.getColor(R.color.transparent)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        EventBus.getDefault().register(this)

        setContentView(R.layout.activity_understand_degree)
        bindViews()
        bindBackButton()
        ARouter.getInstance().inject(this)
        // bindViews must run first, because toolbarLayout is null until then and the !! would
        // throw.
        ViewInsetHelper.applyTopInset(toolbarLayout!!, StatusBarUtils.getStatusBarHeight(this))
        init()
    }

    private fun bindBackButton() {
        findViewById<View>(R.id.tool_back).setOnClickListener {
            goBack()
        }
    }

    private fun bindViews() {
        recyclerView = findViewById(R.id.rv_container)
        loadingLayout = findViewById(R.id.rl_loading)
        loadingGif = findViewById(R.id.gif_loading)
        titleView = findViewById(R.id.tool_title)
        backImage = findViewById(R.id.image_back)
        toolbarLayout = findViewById(R.id.rl_tool)
        dividerView = findViewById(R.id.view_divider)
        adImage = findViewById(R.id.v_ad)
        scrollBody = findViewById(R.id.ns_body)
    }

    fun goBack() {
        onBackPressed()
    }

    /**
     * The early return makes repeated calls from error callbacks and HideLoadingEvent do nothing
     * once the overlay is gone; stopping the GIF keeps it from animating while hidden, and the
     * cast expects a GifDrawable.
     */
    fun hideLoading() {
        if (loadingLayout!!.visibility == View.GONE) {
            return
        }
        loadingLayout!!.visibility = View.GONE
        if (loadingGif != null && loadingGif!!.drawable != null) {
            (loadingGif!!.drawable as GifDrawable).stop()
            loadingGif!!.visibility = View.GONE
        }
    }

    private fun init() {
        // The NestedScrollView and the RecyclerView each get their own ScrollListener instance, so
        // each keeps a separate scrollY.
        scrollBody?.setOnScrollChangeListener(
            ScrollListener()
        )
        val lm = LinearLayoutManager(this)
        adapter = MixedAdapter(this, null)
        recyclerView!!.layoutManager = lm
        recyclerView!!.adapter = adapter
        recyclerView!!.addOnScrollListener(ScrollListener())

        presenter = CatApi()

        loadCatInfo()

        // 监听数据变化
        viewModel.promo.observe(this) { promo ->
            if (promo != null) {
                val lp = adImage!!.layoutParams
                if (lp is ViewGroup.MarginLayoutParams) {
                    // Sizes come from a 375-wide design. For example, on a 1080-pixel-wide screen
                    // scale is 2.88, so topMargin is (510*2.88).toInt() = 1468 and width is
                    // (185*2.88).toInt() = 532.
                    val scale = ScreenUtils.getAppScreenWidth() / 375f
                    lp.topMargin = (510 * scale).toInt()
                    lp.width = (185 * scale).toInt()
                    adImage?.layoutParams = lp
                }
                promo?.let {
                    // The destructuring takes the promo's first four component values in order as
                    // picture, jump uid, jump value and uid.
                    val (pic, jumpUid, jumpValue, uid) = it
                    val imageRequest = ImageRequest.Builder(this)
                        .data(pic)
                        .build()
                    // Loading runs in lifecycleScope, so the coroutine is cancelled when the
                    // activity is destroyed. execute suspends until the request finishes, and its
                    // drawable is set as-is.
                    lifecycleScope.launch {
                        val loader = Coil.imageLoader(this@UnLockCatHomeActivity)
                        val result = loader.execute(imageRequest)
                        adImage?.let {
                            it.setImageDrawable(result.drawable)
                            // The image starts at zero scale and the animators overshoot to 1.06,
                            // 0.94, 1.03 and 0.97 before settling at 1 over 1000 ms. The top edge
                            // is the anchor and pivotX is half the width set above, e.g. 266 for a
                            // 532-pixel image.
                            it.scaleX = 0.toFloat()
                            it.scaleY = 0.toFloat()
                            it.pivotY = 0f  // 顶部作为缩放锚点
                            it.pivotX = lp.width / 2f // 中心水平作为锚点
                            val scaleAnimX = ObjectAnimator.ofFloat(it, "scaleX", 0f, 1.06f, 0.94f, 1.03f, 0.97f, 1f)
                            val scaleAnimY = ObjectAnimator.ofFloat(it, "scaleY", 0f, 1.06f, 0.94f, 1.03f, 0.97f, 1f)
                            val animSet = AnimatorSet()
                            animSet.setDuration(1000)
                            animSet.playTogether(scaleAnimX, scaleAnimY)
                            animSet.start()
                        }
                        // A click opens the promo target through AdsConstant.arrival, logs a click
                        // event with the promo uid, then asks the view model to clear the promo.
                        adImage?.setSingleDebouncing {
                            AdsConstant.arrival(jumpUid, jumpValue)
                            AnalyticsTracker.uploadEvent(
                                "\u732b\u7cae\u5de5\u5382-\u5546\u57ce\u5f15\u6d41\u533a",
                                "\u63a8\u5e7f",
                                "\u70b9\u51fb",
                                AnalyticsTracker.createPromoParams(uid.toString()),
                                true
                            )
                            viewModel.clearPromo()
                        }
                        // An exposure event is logged each time a promo image finishes loading,
                        // just before the image is made visible.
                        AnalyticsTracker.uploadEvent(
                            "\u732b\u7cae\u5de5\u5382-\u5546\u57ce\u5f15\u6d41\u533a",
                            "\u63a8\u5e7f",
                            "\u66dd\u5149",
                            AnalyticsTracker.createPromoParams(uid.toString()),
                            true
                        )
                        adImage?.visibility = View.VISIBLE
                    }
                }
            } else {
                adImage?.visibility = View.GONE
            }
        }
    }

    /**
     * There are three cases. With no cached package, uid 1 is fetched without points. With a
     * cached package lacking pointsInfo, its uid is refetched with points, and a uid of 0 becomes
     * 1. With a cached package that has points, nothing is fetched.
     */
    private fun loadCatInfo() {
        val packageInfo = AppPreferences.getCatPackage()
        if (packageInfo == null) {
            fetchPackageInfo(1, false)
        } else if (packageInfo.pointsInfo == null) {
            val uid = packageInfo.uid
            fetchPackageInfo(if (uid == 0) 1 else uid, true)
        }
    }

    /**
     * On success the package is added to the stored list, saved as the current package, its
     * download URLs are preloaded and the adapter is redrawn. An error hides the loading overlay;
     * success does not hide it here.
     */
    private fun fetchPackageInfo(uid: Int, points: Boolean) {
        presenter.fetchPackageInfo(uid, points, object : ResultCallback<CatPackageInfo> {
            override fun onError() {
                hideLoading()
            }

            override fun onSuccess(data: CatPackageInfo?) {
                if (data != null) {
                    AppPreferences.addCatPackageToList(data)
                    AppPreferences.saveCatPackageInfo(data)
                    preloadImages(data.downloads)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * A null or empty list does nothing, and URLs that CatImageCache already reports as cached are
     * skipped. The rest download through the application context with DATA disk caching, which
     * keeps the fetched bytes on disk without tying the request to this activity.
     */
    private fun preloadImages(downloads: MutableList<String>?) {
        if (downloads != null && downloads.size > 0) {
            for (url in downloads) {
                if (!CatImageCache.isImageCached(url)) {
                    Glide.with(App.getInstance().applicationContext)
                        .download(url)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(object : SimpleTarget<File>() {
                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                // 仅预下载到磁盘缓存
                            }
                        })
                }
            }
        }
    }

    /**
     * This runs on every onResume, so returning to the screen refetches the home data and
     * needSignIn is forwarded with each request.
     */
    private fun loadDegree() {
        CatHomeApi.fetchHome(object : ResultCallback<UnderstandDegreeModel?> {
            override fun onError() {
                hideLoading()
            }


            override fun onSuccess(data: UnderstandDegreeModel?) {
                // A null response, or one without mCat, changes nothing on screen.
                if (data != null && data.mCat != null) {
                    // This applies only while the list is still empty, on the first fill. When
                    // there is no gained-food data, the list is scrolled down by 225dp, posted so
                    // the scroll runs after the items below have been given to the adapter.
                    if (adapter.data == null || adapter.data.size == 0) {
                        val degreeFoodData = data.mGainFood
                        if (degreeFoodData == null || degreeFoodData.datas == null || degreeFoodData.datas.size == 0) {
                            recyclerView!!.post { recyclerView!!.scrollBy(0, CommonUtils.dpToPxInt(225f)) }
                        }
                    }
                    // Daytime responses switch to dark status-bar icons on API 23 and above while
                    // keeping the fullscreen layout flag; night responses leave the flags
                    // unchanged.
                    if (data.mIsDayTime) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            window.decorView.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        }
                    }
                    // The title text and back arrow take the cached package's day or night top
                    // font color. With no cached package they keep their current look.
                    AppPreferences.getCatPackage()?.let {
                        titleView!!.setTextColor(
                            ColorUtil.parseColor(
                                if (data.mIsDayTime) it.daytime_top_font_color else it.night_top_font_color
                            )
                        )
                        val drawable =
                            VectorDrawableCompat.create(resources, R.drawable.cat_nav_back, backImage!!.context.theme)
                        if (drawable != null) {
                            drawable.setTint(
                                ColorUtil.parseColor(
                                    if (data.mIsDayTime) it.daytime_top_font_color else it.night_top_font_color
                                )
                            )
                            backImage!!.setImageDrawable(drawable)
                        }
                    }
                    // The first response builds the header, the model and a spacer item, and
                    // requests the promo once. Later responses replace the model on the existing
                    // header and model items, so item positions stay the same.
                    if (adapter.data == null || adapter.data.size <= 0) {
                        adapter.addItem(CatFactoryHeader(data))
                        adapter.addItem(CatFactoryModel(data))
                        adapter.addItem(SizeModel())
                        viewModel.refreshPromo()
                    } else {
                        for (i in adapter.data.indices) {
                            if (adapter.data[i] is CatFactoryHeader) {
                                (
                                        adapter.data[i] as CatFactoryHeader).model = data
                            } else if (adapter.data[i] is CatFactoryModel) {
                                (
                                        adapter.data[i] as CatFactoryModel).model = data
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()

                    // The upgrade dialog is posted 200 ms later, and the isDestroyed check keeps
                    // it from opening on an activity that is already gone.
                    if (data.mLevelUpGradeHint != null) {
                        recyclerView!!.postDelayed({
                            if (!isDestroyed) {
                                val upgradeDialog: CatUpgradeDialog =
                                    CatUpgradeDialog(this@UnLockCatHomeActivity)
                                upgradeDialog.showUpgrade(data.mLevelUpGradeHint)
                            }
                        }, 200)
                    }
                }
            }

            override fun onFinish() {
            }
        }, needSignIn)
    }

    /**
     * The RecyclerView path adds each dy to scrollY, while the NestedScrollView path receives the
     * absolute offset. Both switch at the same threshold: on a 1080-pixel-wide screen it is
     * (600*2.88).toInt() = 1728 pixels.
     */
    private inner class ScrollListener : RecyclerView.OnScrollListener(), NestedScrollView.OnScrollChangeListener {
        private var scrollY = 0
        private var scrollThreshold = (600 * (ScreenUtils.getAppScreenWidth() / 375f)).toInt()

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollY += dy
            if (scrollThreshold <= scrollY) {
                toolbarLayout!!.setBackgroundColor(Color.WHITE)
                window.statusBarColor = Color.WHITE
                dividerView!!.visibility = View.VISIBLE
            } else {
                toolbarLayout!!.setBackgroundColor(Color.TRANSPARENT)
                window.statusBarColor = Color.TRANSPARENT
                dividerView!!.visibility = View.GONE
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }

        override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            this.scrollY = scrollY
            if (scrollThreshold <= scrollY) {
                toolbarLayout!!.setBackgroundColor(Color.WHITE)
                window.statusBarColor = Color.WHITE
                dividerView!!.visibility = View.VISIBLE
            } else {
                toolbarLayout!!.setBackgroundColor(Color.TRANSPARENT)
                window.statusBarColor = Color.TRANSPARENT
                dividerView!!.visibility = View.GONE
            }
        }
    }

    /**
     * The loading overlay can also be hidden by any poster of HideLoadingEvent, delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(threadEvent: HideLoadingEvent?) {
        hideLoading()
    }

    /**
     * The daily sign dialog opens 200 ms after the event and is skipped if the activity is
     * finishing by then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(threadEvent: DegreeBox) {
        ThreadPoolUtils.runOnMainDelayed(Runnable {
            if (isFinishing) return@Runnable
            val daySignDialog: Dialog = CatSignDayDialog(this@UnLockCatHomeActivity).bindData(threadEvent.degree)
            daySignDialog.show()
        }, 200)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(threadEvent: SignHintBox) {
        ThreadPoolUtils.runOnMainDelayed(Runnable {
            if (isFinishing) return@Runnable
            // A degree type equal to 7 opens the seven-day dialog; any other type opens the
            // single-day dialog.
            if (threadEvent.degree.type == 7) {
                val sevenDaySignDialog: Dialog =
                    CatSignSevenDayDialog(this@UnLockCatHomeActivity).bindData(threadEvent.degree)
                sevenDaySignDialog.show()
            } else {
                val daySignDialog: Dialog =
                    CatSignDayDialog(this@UnLockCatHomeActivity).bindData(threadEvent.degree)
                daySignDialog.show()
            }
        }, 200)
    }

    /**
     * The event's value is added to the header's points and only that row is rebound. A null event
     * or an empty adapter does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(threadEvent: PointsGainedBox?) {
        if (threadEvent == null) {
            return
        }
        if (adapter.data != null && adapter.data.size > 0) {
            for (i in adapter.data.indices) {
                if (adapter.data[i] is CatFactoryHeader) {
                    (
                            adapter.data[i] as CatFactoryHeader).model.mPoints =
                        (
                                adapter.data[i] as CatFactoryHeader).model.mPoints + threadEvent.value
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * The GIF is stopped, every pending callback and message on the shared bannerHandler is
     * removed, and EventBus is unregistered to match the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (loadingGif != null && loadingGif!!.drawable != null) {
            (loadingGif!!.drawable as GifDrawable).stop()
        }
        CatFactoryViewHolder.bannerHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    /**
     * This ends the page-duration tracking that onResume begins under the same page name.
     */
    override fun onPause() {
        super.onPause()
        AnalyticsTracker.endPage(
            baseContext,
            "\u9996\u9875-\u597d\u770b\u55b5\u5185\u9875"
        )
    }

    /**
     * The page is tracked as begun, and the home data is reloaded each time the screen comes to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(
            baseContext,
            "\u9996\u9875-\u597d\u770b\u55b5\u5185\u9875"
        )
        loadDegree()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
    }
}

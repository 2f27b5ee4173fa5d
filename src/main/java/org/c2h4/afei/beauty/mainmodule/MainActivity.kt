package org.c2h4.afei.beauty.mainmodule

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import app.extensions.dpToPx
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import app.comment.CommentApi
import download.BackToTopEvent
import download.BadgeCountEvent
import download.MainHomeRefreshEvent
import download.StateEvent
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.BaseActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TaskDispatch
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.communitymodule.CommunityFragment
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.custom.fragment.CustomFragment
import org.c2h4.afei.beauty.databinding.ActivityMainBinding
import org.c2h4.afei.beauty.homemodule.fragment.MainHomeFragment
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.mainmodule.notify.AdTask
import org.c2h4.afei.beauty.mainmodule.notify.CatTokenTask
import org.c2h4.afei.beauty.mainmodule.notify.DraftBoxTask
import org.c2h4.afei.beauty.mainmodule.notify.ImportantNoticeTask
import org.c2h4.afei.beauty.mainmodule.notify.UpgradeTask
import org.c2h4.afei.beauty.messagemodule.model.MessageCountModel
import org.c2h4.afei.beauty.minemodule.fragment.MineFragment
import org.c2h4.afei.beauty.minemodule.setting.SettingActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CameraNavUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.afei.beauty.utils.StoreReviewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: a toolbar (search, camera, messages, settings) over the pages Home, Custom,
 * Mine and Community, chosen by the tabs at the bottom.
 */
@Route(path = "/common/main/page")
class MainActivity : BaseActivity() {

    companion object {
        const val TAB_HOME = 0
        const val TAB_CUSTOM = 1
        const val TAB_MINE = 2
        const val TAB_COMMUNITY = 3

        /**
         * Unread system, comment and like notifications, as MessageActivity shows them on its tabs.
         */
        @JvmField
        val unreadCounts = IntArray(3)
    }

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val mainViewModel: MainViewModel by viewModels()
    private var currentTab = -1
    private var lastBackPressed = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (AppPreferences.getFirstUseTime() == 0L) {
            AppPreferences.saveFirstUseTime()
        }
        EventBus.getDefault().register(this)
        initToolbar()
        initPages()
        collectStyle()
        showHandUploadGuide()
        selectTab(if (intent.getBooleanExtra("to_custom", false)) TAB_CUSTOM else TAB_HOME)
        submitJump(intent)
        // Session prompts, lowest priority value first: upgrade, pending jump, draft, notices,
        // cat token.
        TaskDispatch.addTasks(UpgradeTask(), AdTask(), DraftBoxTask(), ImportantNoticeTask(), CatTokenTask())
        TaskDispatch.start()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A second back press within two seconds leaves the app.
                val now = System.currentTimeMillis()
                if (now - lastBackPressed < 2000) {
                    finish()
                } else {
                    lastBackPressed = now
                    ToastUtils.showShort("再按一次退出")
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent.getBooleanExtra("to_custom", false)) {
            selectTab(TAB_CUSTOM)
        }
        if (submitJump(intent)) {
            TaskDispatch.addTasks(AdTask())
            TaskDispatch.start()
        }
    }

    override fun onResume() {
        super.onResume()
        loadUnreadCount()
        lifecycleScope.launch {
            StoreReviewUtils.check { if (it) StoreReviewUtils.show2(supportFragmentManager) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initToolbar() {
        binding.llSearch.setOnClickListener {
            // The search opens on the tab of the entrance type, here 全部.
            RouteNavigator.navigateWithBuilder("/search/entrance/page") { withString("entrance_type", "1") }
        }
        // The camera opens as the app's other entries open it: after the camera permission, for
        // the user's own test, and through the tutorial on a first test.
        val openCamera = View.OnClickListener { CameraNavUtils.openCamera(Bundle().apply { putString("own", "true") }) }
        binding.rlCamera.setOnClickListener(openCamera)
        binding.mainIbCamera.setOnClickListener(openCamera)
        binding.rlMessage.setOnClickListener { RouteNavigator.navigate("/message/detail") }
        binding.ivMessage.setOnClickListener { RouteNavigator.navigate("/message/detail") }
        binding.mainIbSetting.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
    }

    private fun initPages() {
        val pages = listOf<Fragment>(MainHomeFragment(), CustomFragment(), MineFragment(), CommunityFragment())
        binding.mainViewpager.offscreenPageLimit = pages.size - 1
        binding.mainViewpager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = pages.size

            override fun getItem(position: Int): Fragment = pages[position]
        }
        binding.bottom.rlHome.setOnClickListener { onTabClick(TAB_HOME) }
        binding.bottom.rlCustom.setOnClickListener { onTabClick(TAB_CUSTOM) }
        binding.bottom.rlMine.setOnClickListener { onTabClick(TAB_MINE) }
        binding.bottom.rlCommunity.setOnClickListener { onTabClick(TAB_COMMUNITY) }
    }

    private fun onTabClick(tab: Int) {
        // Tapping Home again takes the feed back to its top and reloads it.
        if (tab == TAB_HOME && currentTab == TAB_HOME) {
            EventBus.getDefault().postSticky(BackToTopEvent())
            EventBus.getDefault().postSticky(MainHomeRefreshEvent())
        }
        selectTab(tab)
    }

    private fun selectTab(tab: Int) {
        currentTab = tab
        binding.mainViewpager.setCurrentItem(tab, false)
        val tabs = binding.bottom
        tabs.ivHome.setImageResource(if (tab == TAB_HOME) R.drawable.tab_home_pre else R.drawable.tab_home)
        tabs.ivCustom.setImageResource(if (tab == TAB_CUSTOM) R.drawable.tab_custom_pre else R.drawable.tab_custom)
        tabs.ivMine.setImageResource(if (tab == TAB_MINE) R.drawable.tab_mine_pre else R.drawable.tab_mine)
        tabs.ivCommunity.setImageResource(if (tab == TAB_COMMUNITY) R.drawable.tab_chat_pre else R.drawable.tab_chat)
        val selected = ContextCompat.getColor(this, R.color.home_btn_selected)
        val unselected = ContextCompat.getColor(this, R.color.tab_un_select)
        tabs.tvHome.setTextColor(if (tab == TAB_HOME) selected else unselected)
        tabs.tvCustom.setTextColor(if (tab == TAB_CUSTOM) selected else unselected)
        tabs.tvMine.setTextColor(if (tab == TAB_MINE) selected else unselected)
        tabs.tvCommunity.setTextColor(if (tab == TAB_COMMUNITY) selected else unselected)
        // Home has the search pill and the camera; the other pages show their title instead, and
        // Mine the settings.
        binding.llSearch.visibility = if (tab == TAB_HOME) View.VISIBLE else View.GONE
        binding.rlCamera.visibility = if (tab == TAB_HOME) View.VISIBLE else View.GONE
        binding.tvTitle.visibility = if (tab == TAB_HOME) View.GONE else View.VISIBLE
        binding.tvTitle.text = when (tab) {
            TAB_CUSTOM -> tabs.tvCustom.text
            TAB_COMMUNITY -> tabs.tvCommunity.text
            else -> tabs.tvMine.text
        }
        binding.mainIbSetting.visibility = if (tab == TAB_MINE) View.VISIBLE else View.GONE
        applyToolbar()
    }

    /**
     * The home page styles the toolbar through MainViewModel; the other pages keep a plain one.
     */
    private fun collectStyle() {
        lifecycleScope.launch {
            mainViewModel.toolbarColor.collect { applyToolbar() }
        }
        lifecycleScope.launch {
            mainViewModel.statusBarColor.collect { applyToolbar() }
        }
        lifecycleScope.launch {
            mainViewModel.hasPadding.collect { applyToolbar() }
        }
    }

    private fun applyToolbar() {
        val home = currentTab == TAB_HOME
        val fullScreen = home && mainViewModel.fullScreen.value
        binding.mainToolbarOuter.setBackgroundColor(if (home) mainViewModel.statusBarColor.value else android.graphics.Color.WHITE)
        binding.mainToolbar.setBackgroundColor(if (home) mainViewModel.toolbarColor.value else android.graphics.Color.WHITE)
        // The toolbar covers the status bar band too and lies over the pages. Home content starts
        // below it unless a promo takes its place or the page is full screen; the other pages
        // always start below it.
        val statusBar = StatusBarUtils.getStatusBarHeight(this)
        binding.mainToolbarOuter.setPadding(0, statusBar, 0, 0)
        binding.mainViewpager.setPadding(0, if (home) mainViewModel.padding else 56.dpToPx() + statusBar, 0, 0)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (fullScreen) {
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Shown after the camera failed more than once, to point to the hand upload.
     */
    private fun showHandUploadGuide() {
        binding.rlHandUploadGuide.visibility = if (AppPreferences.hasTakePicExceptions()) View.VISIBLE else View.GONE
        binding.ivIKnow.setOnClickListener { binding.rlHandUploadGuide.visibility = View.GONE }
    }

    /**
     * A jump handed on by the splash (push or shortcut) runs as the AdTask once this screen is up.
     */
    private fun submitJump(intent: Intent): Boolean {
        val jumpUid = intent.getStringExtra("jump_uid")
        if (TextUtils.isEmpty(jumpUid)) {
            return false
        }
        val ads = Ads()
        ads.jumpUid = jumpUid!!.toInt()
        ads.jumpValue = intent.getStringExtra("jump_value")
        AdTask.submitAds(ads)
        return true
    }

    private fun loadUnreadCount() {
        if (!LoginInterceptor().isLoggedIn()) {
            showUnread(0, 0, 0)
            return
        }
        CommentApi().getNotificationCount(object : ResultCallback<MessageCountModel> {
            override fun onSuccess(model: MessageCountModel) {
                showUnread(model.mSysUnreadCnt, model.mCommUnreadCnt, model.mLikeUnReadCnt)
            }

            override fun onError() {}

            override fun onFinish() {}
        })
    }

    private fun showUnread(system: Int, comment: Int, like: Int) {
        unreadCounts[0] = system
        unreadCounts[1] = comment
        unreadCounts[2] = like
        val sum = system + comment + like
        binding.tvMessageSum.visibility = if (sum > 0) View.VISIBLE else View.GONE
        binding.tvMessageSum.text = if (sum > 99) "99+" else sum.toString()
        EventBus.getDefault().post(BadgeCountEvent(sum))
    }

    /**
     * Ads posted while this screen is up (e.g. by a push) run through the AdTask.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAds(ads: Ads) {
        AdTask.scheduleAds(ads)
    }

    /**
     * After sign-in or sign-out the login state is read again, and the badge and the home page are
     * loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStateEvent(event: StateEvent) {
        LoginInterceptor.refreshLoggedIn()
        loadUnreadCount()
        EventBus.getDefault().postSticky(MainHomeRefreshEvent())
    }
}

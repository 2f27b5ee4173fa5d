/*
 * Runs the app's shell screens against the shell folder that StandInBackend serves, with the hosts
 * property set once for the class. TaskDispatch queues the prompts Main shows at start and lives
 * for the whole process, so each test first waits until its loop has stopped, then clears the
 * started flag. Tests that serve another folder or change shared state put the shell folder and
 * that state back in finally, because later tests read them. Other tests drive pushes, shortcuts
 * and WeChat callbacks and check that each one starts SplashActivity.
 */
package org.c2h4.afei.beauty

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.blankj.utilcode.util.ClipboardUtils
import com.tencent.mmkv.MMKV
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.c2h4.afei.beauty.communitymodule.dialog.ChildMeasurePolicy
import org.c2h4.afei.beauty.homemodule.Screens
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.mainmodule.MainActivity
import org.c2h4.afei.beauty.push.NotificationActivity
import org.c2h4.afei.beauty.splash.SplashActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.StoreReviewUtils
import org.c2h4.afei.beauty.widgets.dialog.NoticeDialog
import org.c2h4.afei.beauty.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.io.File
import login.LoginResult

/** Session prompts, push click, shortcuts and deep links, WeChat callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ShellTest {
    companion object {
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StandInBackend.shared(File("src/test/resources/shell"))
            // Must be set before any activity starts, since the host is read once.
            System.setProperty("app.hosts", backend.url())
        }
    }

    @get:Rule
    val screens = Screens()

    /**
     * TaskDispatch lives for the process; Robolectric drops the main-thread work an earlier test
     * left queued, which can leave its loop waiting for ever. Start each test with an idle queue,
     * once the loops still running (a second look at an empty clipboard takes a second; a waiting
     * task goes on when the queue is cleared) have ended: the queue stays empty and stopped a while.
     */
    @Before
    fun idleDispatch() {
        // started is a private static flag, reached by reflection and read with a null receiver.
        val started = TaskDispatch::class.java.getDeclaredField("started").apply { isAccessible = true }
        var quiet = 0
        // Each poll drops the removable tasks and counts how many polls in a row found the loop
        // stopped; it passes on the sixth quiet poll.
        idleUntil(3000, 100) {
            TaskDispatch.removeTasks(removable = true)
            quiet = if (started.getBoolean(null)) 0 else quiet + 1
            quiet > 5
        }
        // Clears the flag, so the next TaskDispatch.start in this test begins a new loop.
        started.setBoolean(null, false)
    }

    private fun assertOpensSplash(activity: android.app.Activity) {
        // A finishing activity that started nothing gives null, which fails the class-name check.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun mainShowsOnlyTheNoticesNotSeenBeforeAndMarksThemSeen() {
        // An earlier Main of this class may have shown (and so marked) the notices already.
        MMKV.mmkvWithID("init_app").edit().remove("notice_tip").commit()
        // Marks "31" as seen beforehand, so Main may show only the other notices.
        AppPreferences.addNoticeTip("31")
        screens.open(MainActivity::class.java)
        // Takes the latest shown NoticeDialog, or null while none is shown yet.
        val notice = { ShadowDialog.getShownDialogs().filterIsInstance<NoticeDialog>().lastOrNull() }
        idleUntil(5000, 100) { notice() != null }
        val dialog = notice()!!
        // The title and button text are the ones in the served notice.
        assertEquals("停服维护", dialog.findViewById<TextView>(R.ViewIds.tv_title).text.toString())
        assertEquals("好的", dialog.findViewById<TextView>(R.ViewIds.tv_click).text.toString())
        // Showing the notice marks it seen, so its id is stored afterwards.
        assertTrue(AppPreferences.containsNoticeTip("32"))
    }

    @Test
    fun upgradeTheServerAnnouncesIsOfferedOnMain() {
        // This folder's config announces an upgrade.
        StandInBackend.shared(File("src/test/resources/shell/upgrade"))
        try {
            AppConfig.fetchConfig()
            // Main must find upgradeInfo already set when it opens.
            idleUntil(3000, 100) { AppConfig.upgradeInfo != null }
            val main = screens.open(MainActivity::class.java)
            idleUntil(3000, 100) { main.supportFragmentManager.findFragmentByTag("upgrade") != null }
            assertNotNull(main.supportFragmentManager.findFragmentByTag("upgrade"))
        } finally {
            // upgradeInfo is static, so it is reset, or every later Main would offer the upgrade.
            AppConfig.upgradeInfo = null
            StandInBackend.shared(File("src/test/resources/shell"))
        }
    }

    @Test
    fun catTokenOnTheClipboardIsLookedUpAndShown() {
        // This folder serves no notices, so the cat token's turn comes.
        val token = "\u55b5\u5440\u55b5\u55b5\u55b5\u55b5\u55b5\u55b5\u55b5\u55b5"
        StandInBackend.shared(File("src/test/resources/shell/token"))
        try {
            // Copied before Main opens, since Main looks at the clipboard as it starts.
            ClipboardUtils.copyText(token)
            val main = screens.open(MainActivity::class.java)
            idleUntil(5000, 100) { main.supportFragmentManager.findFragmentByTag("CatToken") != null }
            assertNotNull(main.supportFragmentManager.findFragmentByTag("CatToken"))
            // The lookup call sends the clipboard text unchanged as cat_token.
            assertEquals(token, backend.awaitCall("/cat_token/info/v1", 0)?.field("cat_token"))
        } finally {
            StandInBackend.shared(File("src/test/resources/shell"))
        }
    }

    @Test
    fun catTokenImageTakesTheWholeWidthAndAtLeastTheHeightOfAWideBox() {
        // Records the constraints the policy passes down to the image.
        var given: Constraints? = null
        val image = object : Measurable {
            override val parentData: Any? get() = null
            override fun minIntrinsicWidth(height: Int) = 0
            override fun maxIntrinsicWidth(height: Int) = 0
            override fun minIntrinsicHeight(width: Int) = 0
            override fun maxIntrinsicHeight(width: Int) = 0
            override fun measure(constraints: Constraints): Placeable {
                given = constraints
                return object : Placeable() {
                    /**
                     * The fake image takes its minimum size, so the result shows the lower bounds
                     * the policy set.
                     */
                    init { measuredSize = IntSize(constraints.minWidth, constraints.minHeight) }
                    override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
                    override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {}
                }
            }
        }
        val scope = object : MeasureScope {
            override val density = 1f
            override val fontScale = 1f
            override val layoutDirection = LayoutDirection.Ltr
        }
        // The box is 400 wide and 300 high at most.
        val result = ChildMeasurePolicy(scope, image, Constraints(maxWidth = 400, maxHeight = 300))
        // Width is fixed at the box's 400; height is at least the box's 300 and at most 400, the
        // width.
        assertEquals(Constraints(minWidth = 400, maxWidth = 400, minHeight = 300, maxHeight = 400), given)
        assertEquals(400, result.width)
        // The image took its minimum height, so the result is 300 high.
        assertEquals(300, result.height)
    }

    @Test
    fun signInHeardOnMainReachesTheStateThatSettingsReads() {
        screens.open(MainActivity::class.java)
        // Saving the login is what Main hears; nothing is typed into any screen.
        AppPreferences.saveLoginInfo(LoginResult().apply {
            isLogin = true; hasUserInfo = true; uid = 7; userName = "小雅"; userIcon = "http://img.example/a.png"
        })
        // An earlier test may have left either value: wait for both of this sign-in.
        idleUntil(3000, 100) { LoginInterceptor.loggedInLive.value == true && LoginInterceptor.userLive.value?.mUserName == "小雅" }
        assertEquals(true, LoginInterceptor.loggedInLive.value)
        assertEquals("小雅", LoginInterceptor.userLive.value?.mUserName)
        // Signing out must flip the same live value back to false.
        AppPreferences.logout()
        idleUntil(3000, 100) { LoginInterceptor.loggedInLive.value == false }
        assertEquals(false, LoginInterceptor.loggedInLive.value)
    }

    @Test
    fun mainAsksWhetherToPromptForAStoreReviewOnceItsGatesPass() {
        // The history page was seen, this month has four tests, and the app was first used two
        // days ago; each check also draws lots (6 in 10), so Main is resumed until it asks.
        StoreReviewUtils.setEnteredHistoryPage(true)
        StoreReviewUtils.setMonthlyTestCount(4)
        // 2 × 86400000 ms is two days before now, stored under the key the first-use check reads.
        MMKV.mmkvWithID("init_app").edit().putLong("first_use_time2.7.135", System.currentTimeMillis() - 2 * 86400000L).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val review = { main.get().supportFragmentManager.findFragmentByTag("store_review") }
            // At most 30 rounds; each waits for the prompt, then pauses and resumes Main, which
            // runs the checks again.
            for (i in 0 until 30) {
                if (idleUntil(1000, 100) { review() != null }) break
                main.pause().resume()
            }
            // Asking whether to prompt is a call to prompt_mark; a wait of 0 only looks at calls
            // already recorded.
            assertNotNull(backend.awaitCall("/system/prompt_mark/v2", 0))
            assertNotNull(review())
        } finally {
            // Resetting these stored gates keeps later Main tests from passing them.
            StoreReviewUtils.setEnteredHistoryPage(false)
            StoreReviewUtils.setMonthlyTestCount(0)
            // Destroys the built Main so it does not stay resumed into the next test.
            main.pause().stop().destroy()
        }
    }

    @Test
    fun queuedTasksRunByPriorityAndAShownPromptDropsTheRemovableRest() {
        val ran = mutableListOf<String>()
        TaskDispatch.addTask("late", 300) { ran += "late" }
        TaskDispatch.addTask("kept", 400, removable = false) { ran += "kept" }
        // The 100 task runs before the others; its removeOtherTasks drops "late", removable by
        // default, but "kept", added with removable = false, still runs.
        TaskDispatch.addTask("prompt", 100) { ran += "prompt"; removeOtherTasks() }
        TaskDispatch.start()
        idleUntil(3000, 100) { "kept" in ran }
        // "late" never runs, though its 300 would place it before "kept".
        assertEquals(listOf("prompt", "kept"), ran)
    }

    @Test
    fun tasksOfTheSamePriorityAddedTogetherAllRun() {
        val ran = mutableListOf<String>()
        // All three take the default priority, and the run follows the order they were added.
        for (name in listOf("a", "b", "c")) TaskDispatch.addTask(name) { ran += name }
        TaskDispatch.start()
        idleUntil(3000, 100) { ran.size == 3 }
        assertEquals(listOf("a", "b", "c"), ran)
    }

    @Test
    fun pushClickWithoutMainOpensTheSplash() {
        // With no Main running, even a body with a jump target opens the splash.
        val body = """{"extra":{"jump_uid":"2","jump_value":"15"}}"""
        val push = Robolectric.buildActivity(NotificationActivity::class.java, Intent().putExtra("body", body)).setup().get()
        assertOpensSplash(push)
    }

    @Test
    fun pushClickWithABrokenBodyStillOpensTheApp() {
        // A body that is not JSON still starts the splash.
        val push = Robolectric.buildActivity(NotificationActivity::class.java, Intent().putExtra("body", "not json")).setup().get()
        assertOpensSplash(push)
    }

    @Test
    fun searchShortcutOpensTheSplashWhenTheAppIsNotRunning() {
        // Extra type 1 is the search shortcut.
        val shortcut = Robolectric.buildActivity(ShortcutActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        val started = shadowOf(shortcut).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started?.component?.className)
        // Masking the flags checks that the task is cleared, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, started!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(shortcut.isFinishing)
    }

    @Test
    fun weChatMessageLinkOpensTheSplash() {
        // WeChat hands the request over in the callback screen's intent.
        val req = Bundle().also {
            // toBundle writes the request the way the callback activity reads it from its extras.
            ShowMessageFromWX.Req().apply {
                // The link rides in messageExt.
                message = WXMediaMessage().apply { messageExt = "beauty://open?jump_uid=15" }
            }.toBundle(it)
        }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, Intent().putExtras(req)).setup().get()
        val started = shadowOf(entry).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun weChatMessageWithoutExtraInfoStillOpensTheSplash() {
        // WeChat may send a shared message with no extra info at all.
        val req = Bundle().also { ShowMessageFromWX.Req().apply { message = WXMediaMessage() }.toBundle(it) }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, Intent().putExtras(req)).setup().get()
        val started = shadowOf(entry).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started?.component?.className)
    }
}

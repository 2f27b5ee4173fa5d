package org.c2h4.afei.beauty

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.model.GlideUrl
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import org.c2h4.afei.beauty.checkmodule.tutor.TutorialActivity
import org.c2h4.afei.beauty.homemodule.Screens
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.mainmodule.MainActivity
import org.c2h4.afei.beauty.splash.SplashActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.ByteArrayOutputStream
import java.io.File
import android.widget.TextView
import com.tencent.mmkv.MMKV

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class StartTest {
    companion object {
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Shared and left open: the app reads its host once per process.
            backend = StandInBackend.shared(File("src/test/resources/start"))
            System.setProperty("app.hosts", backend.url())
        }
    }

    /** Closes the screens: a Main left open would take a later test's posted jump. */
    @get:Rule
    val screens = Screens()

    /** The guide tests start as a first install; later starts are not. */
    @After
    fun notFirstInstall() = AppPreferences.markNotFirstInstall()

    /** Runs the main looper (once at least) and lets the backend's answers come back, until an activity starts. */
    private fun nextStarted(millis: Int): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        var rounds = 0
        idleUntil(millis, 100) { rounds++ > 0 && app.nextStartedActivity?.also { started = it } != null }
        return started
    }

    @Test
    fun consentLeadsFromSplashToMainWithItsFourTabs() {
        AppPreferences.markNotFirstInstall()
        AppPreferences.setPrivacyDialog(0)
        val splash = screens.open(SplashActivity::class.java)
        // First start: the consent dialog comes up; agreeing starts the SDKs and moves on.
        nextStarted(2500)
        assertNotNull(splash.supportFragmentManager.findFragmentByTag("PrivatePermissionDialog"))
        splash.onAgree()

        val main = nextStarted(5000)
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        val activity = screens.open(MainActivity::class.java, main)
        val pager = activity.findViewById<ViewPager>(R.id.main_viewpager)
        assertEquals(4, pager.adapter!!.count)
        // 聊 opens the community page; the other tabs keep their pages.
        assertEquals("聊", activity.findViewById<TextView>(R.id.tv_community).text.toString())
        activity.findViewById<View>(R.id.rl_community).performClick()
        assertEquals(MainActivity.TAB_COMMUNITY, pager.currentItem)
        activity.findViewById<View>(R.id.rl_mine).performClick()
        assertEquals(MainActivity.TAB_MINE, pager.currentItem)
    }

    @Test
    fun agreedUserWithoutSplashAdsGoesStraightToMainWithThePushJump() {
        AppPreferences.markNotFirstInstall()
        AppPreferences.setPrivacyDialog(1)
        val launch = Intent().putExtra("jump_uid", "2").putExtra("jump_value", "15")
        screens.open(SplashActivity::class.java, launch)
        // The stand-in serves no splash promos: the splash leaves for Main without the countdown.
        val main = nextStarted(2000)
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        assertEquals("2", main!!.getStringExtra("jump_uid"))
        assertEquals("15", main.getStringExtra("jump_value"))
    }

    @Test
    fun returningUserSeesTheCachedSplashAdUntilItsCountdownEnds() {
        AppPreferences.markNotFirstInstall()
        AppPreferences.setPrivacyDialog(1)
        // The promo's picture came down on an earlier start: it is in Glide's disk cache.
        val url = "http://ad.example/splash.png"
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        DiskLruCacheWrapper.create(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE.toLong())
            .put(GlideUrl(url)) { file -> file.writeBytes(png); true }
        StandInBackend.shared(File("src/test/resources/start/ad"))
        try {
            val splash = screens.open(SplashActivity::class.java)
            val skip = splash.findViewById<View>(R.id.cdpv_time)
            idleUntil(3000, 100) { skip.visibility == View.VISIBLE }
            // The ad shows with its skip countdown and is counted; Main follows when it runs out.
            assertEquals(View.VISIBLE, skip.visibility)
            assertEquals(1, AppPreferences.getAdsRecord("8"))
            assertEquals(MainActivity::class.java.name, nextStarted(3000)?.component?.className)
        } finally {
            StandInBackend.shared(File("src/test/resources/start"))
        }
    }

    @Test
    fun signedInMainShowsTheUnreadSumOnTheMessageBadge() {
        val user = MMKV.mmkvWithID("Local_UserInfo_C2H4")
        user.edit().putBoolean("is_login", true).commit()
        try {
            val main = screens.open(MainActivity::class.java)
            val badge = main.findViewById<TextView>(R.id.tv_message_sum)
            idleUntil(5000, 100) { badge.text.toString() == "7" }
            assertEquals("7", badge.text.toString())
            assertEquals(4, MainActivity.unreadCounts[2])
        } finally {
            user.edit().putBoolean("is_login", false).commit()
        }
    }

    /** On a first install the agreed splash opens the guide; its last page's buttons enter the app. */
    private fun guideLastPage(): GuideActivity {
        val initApp = MMKV.mmkvWithID("init_app")
        initApp.edit().putBoolean("first_install", true).commit()
        AppPreferences.setPrivacyDialog(1)
        screens.open(SplashActivity::class.java)
        val guide = nextStarted(3000)
        assertEquals(GuideActivity::class.java.name, guide?.component?.className)
        val activity = screens.open(GuideActivity::class.java, guide)
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun guideLookAroundOpensMainAndEndsTheFirstInstall() {
        val guide = guideLastPage()
        guide.findViewById<TextView>(R.id.tv_look).apply { assertEquals("随便看看", text.toString()) }.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(1000)?.component?.className)
        assertTrue(guide.isFinishing)
        assertFalse(AppPreferences.isFirstInstall())
    }

    @Test
    fun guideStartTestOpensTheTutorialAboveMain() {
        val guide = guideLastPage()
        guide.findViewById<TextView>(R.id.tv_test).apply { assertEquals("开始测一测", text.toString()) }.performClick()
        // Started together, newest first: the tutorial, with Main below it.
        val tutorial = nextStarted(1000)!!
        assertEquals(TutorialActivity::class.java.name, tutorial.component?.className)
        assertEquals("true", tutorial.getStringExtra("own"))
        assertTrue(tutorial.getBooleanExtra("first_test", false))
        assertEquals(MainActivity::class.java.name, nextStarted(1000)?.component?.className)
        assertTrue(guide.isFinishing)
        assertFalse(AppPreferences.isFirstInstall())
    }
}

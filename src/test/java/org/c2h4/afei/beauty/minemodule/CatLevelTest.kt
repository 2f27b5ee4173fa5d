/*
 * Opens CatGradeLevelActivity and waits for its level request. It then checks the served level
 * texts, opens the upgrade guide, and taps the right arrow to see the guide fold and the pager
 * move.
 */
package org.c2h4.afei.beauty.minemodule

import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.catlevel.CatGradeLevelActivity
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Cat level (/integral/mine/cat/level): the cat's level and the way to the next one; the right arrow
 * folds the open upgrade guide and moves to the next level.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CatLevelTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @Test
    fun servedLevelShowsWithTheNextOne() {
        val activity = Robolectric.buildActivity(CatGradeLevelActivity::class.java).setup().get()
        LoginTest.backend.awaitCall("/cat/level/info/v3", 5000)!!
        awaitText(activity, R.id.tv_now_grade, "LV2")
        // The target in this text is the current level plus one: LV2 leads to "3".
        awaitText(activity, R.id.tv_top_grade, "距离升到 3 级：")
        awaitText(activity, R.id.cat_name, "咪咪")
        // The test opens the guide first, so that the arrow tap has an open guide to fold.
        activity.findViewById<View>(R.id.tv_up).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_pull).visibility)
        activity.findViewById<View>(R.id.level_switch_right).performClick()
        // The main looper clock is moved forward 500 ms so that work posted by the arrow tap runs
        // before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_pull).visibility)
        // currentItem is zero-based, so it must be 2 after the move.
        assertEquals(2, activity.findViewById<ViewPager>(R.id.cat_grade_view_pager).currentItem)
    }
}

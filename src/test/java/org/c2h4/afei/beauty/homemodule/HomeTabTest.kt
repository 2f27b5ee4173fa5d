package org.c2h4.afei.beauty.homemodule

import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitShown
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.backend
import org.c2h4.afei.beauty.mainmodule.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Main's first tab: the func bar and the article/catalog feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class HomeTabTest : HomeServedScreens() {
    @Test
    fun homeTabShowsTheFuncBarAndTheFeedOfArticlesAndCatalogs() {
        val main = screens.open(MainActivity::class.java)
        awaitText(main, "搜一搜防晒霜")
        awaitText(main, "秋冬换季的三步护肤")
        awaitText(main, "阿飞老师")
        awaitShown(main, "敏感肌面霜清单")
        assertEquals("1", backend.awaitCall("/article/homepage/content/v1", 0)!!.field("page"))
    }
}

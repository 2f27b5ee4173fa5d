package org.c2h4.afei.beauty.homemodule

import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.backend
import org.c2h4.afei.beauty.homemodule.Screens.Companion.texts
import org.c2h4.afei.beauty.homemodule.activity.ClassifyActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The article categories (/article/classify): my tags, then the sections with their tags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ArticleClassifyTest : HomeServedScreens() {
    @Test
    fun showsMyTagsAfterAllAndTheSectionsThatHaveTags() {
        val activity = screens.open(ClassifyActivity::class.java)
        awaitText(activity, "屏障修护")
        assertTrue(backend.awaitCall("/article/tags/select/list/v2", 0) != null)
        assertTrue(backend.awaitCall("/article/section/show/v1", 0) != null)
        awaitText(activity, "按功效")
        awaitText(activity, "补水保湿")
        awaitText(activity, "全部")
        awaitText(activity, "防晒")
        // A section without tags leaves out its title too.
        assertFalse("空分区" in texts(activity.window.decorView))
    }
}

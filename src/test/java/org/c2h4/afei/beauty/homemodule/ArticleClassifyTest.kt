/*
 * Drives the three article-category screens against the served backend and checks both what they
 * show and what they ask for. Each test opens one activity through the shared screens helper and
 * waits for served text with awaitText. It then inspects the requests the backend recorded. The
 * first and last tests use awaitCall, which yields one recorded request or null. The middle test
 * reads every recorded call, so it can check all requests to one path together.
 */
package org.c2h4.afei.beauty.homemodule

import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.backend
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.homemodule.Screens.Companion.texts
import org.c2h4.afei.beauty.homemodule.Screens.Companion.tap
import org.c2h4.afei.beauty.homemodule.activity.ClassifyActivity
import org.c2h4.afei.beauty.homemodule.activity.ClassifyResultActivity
import org.c2h4.afei.beauty.homemodule.activity.EditArticleKindsActivity
import org.c2h4.afei.beauty.homemodule.model.MainTagsModel
import models.TagBean
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The article categories (/article/classify): my tags, the sections with their tags, a tag's articles, editing my tags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ArticleClassifyTest : HomeServedScreens() {
    @Test
    fun showsMyTagsAfterAllAndTheSectionsThatHaveTags() {
        val activity = screens.open(ClassifyActivity::class.java)
        awaitText(activity, "屏障修护")
        // This check runs only after served tags are on screen, so a wait of 0 is enough to find
        // the request already recorded.
        assertTrue(backend.awaitCall("/article/tags/select/list/v2", 0) != null)
        assertTrue(backend.awaitCall("/article/section/show/v1", 0) != null)
        awaitText(activity, "按功效")
        awaitText(activity, "补水保湿")
        awaitText(activity, "全部")
        awaitText(activity, "防晒")
        // A section without tags leaves out its title too.
        assertFalse("空分区" in texts(activity.window.decorView))
    }

    @Test
    fun aTagListsItsArticlesByTimeAndByHeat() {
        val activity = screens.open(ClassifyResultActivity::class.java,
            Intent().putExtra("tag", "41").putExtra("title", "补水保湿"))
        awaitText(activity, "干皮补水三步走")
        awaitText(activity, "保湿精华怎么选")
        // Every request for the tag's articles must name tag 41. Collecting their order fields
        // into a set drops repeats, so the test passes however many times each order was asked, as
        // long as exactly these two appear.
        val orders = backend.calls().filter { it.path == "/article/section/tag_to_article/v2" }
            .onEach { assertEquals("41", it.field("tag_uid")) }.map { it.field("order") }.toSet()
        assertEquals(setOf("1000", "1054"), orders)
    }

    @Test
    fun editingAddsTheTappedTagAndSendsTheNewSelection() {
        val mine = MainTagsModel(mutableListOf(TagBean("防晒", 31)))
        val activity = screens.open(EditArticleKindsActivity::class.java, Intent().putExtra("select_tag", mine))
        tap(activity, "眼周")
        tap(activity, "完成")
        val sent = backend.awaitCall("/article/tags/select/update/v2", 5000)!!
        // The preselected tag 31 comes first and the tapped tag's uid follows, so the sent form
        // list keeps the selection order.
        assertEquals(listOf("31", "51"), sent.form["tag_uids[]"])
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}

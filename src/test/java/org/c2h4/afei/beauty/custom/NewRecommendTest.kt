/*
 * Covers the new recommendation screen, its questionnaire and a section's inner page. All of them
 * are served by CustomPlanTest's backend, which this class starts again for itself. awaitShown
 * measures and lays out the whole window on every poll, so list rows bound from late answers can
 * be found. It returns the view whose text matches exactly. nextStarted takes the next screen
 * started through the application context. The section test gets its intent that way after
 * triggering it with AdsConstant.arrival.
 */
package org.c2h4.afei.beauty.custom

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.custom.CustomPlanTest.Companion.backend
import org.c2h4.afei.beauty.custom.activity.NewCustomDetailActivity
import org.c2h4.afei.beauty.custom.activity.PreRecommendDoctorActivity
import org.c2h4.afei.beauty.custom.activity.RecommendInnerPagerActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The new recommendation (/custom/new/recommend), its questionnaire (/custom/pre/doctor) and a
 * section's inner page (/custom/recommend/inner).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NewRecommendTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = CustomPlanTest.startBackend()
    }

    @Test
    fun recommendationShowsItsTitleSectionsAndTheAdviserPromo() {
        val activity = Robolectric.buildActivity(NewCustomDetailActivity::class.java,
            Intent().putExtra("reco_uid", "5")).setup().get()
        assertEquals("5", backend.awaitCall("/product/recommendation/v6", 5000)!!.field("reco_uid"))
        assertEquals("11", backend.awaitCall("/promo/get/v1", 5000)!!.field("pos_uid"))
        awaitShown(activity, android.R.id.content, "油痘肌方案")
        awaitShown(activity, R.id.rv_container, "温和洁面")
        // The adviser block becomes visible only after the promo answer. The assertion then
        // re-checks it.
        idleUntil { activity.findViewById<View>(R.id.wechat).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wechat).visibility)
        // A closed section opens its inner page; the filled-in prompt opens the questionnaire again.
        (awaitShown(activity, R.id.rv_container, "控油精华").parent as View).performClick()
        val inner = nextStarted()
        assertEquals(RecommendInnerPagerActivity::class.java.name, inner.component!!.className)
        assertEquals("32", inner.getStringExtra("uid"))
        // Here the text view itself takes the tap.
        awaitShown(activity, R.id.rv_container, "已填写问卷").performClick()
        val questionnaire = nextStarted()
        assertEquals(PreRecommendDoctorActivity::class.java.name, questionnaire.component!!.className)
        assertEquals("5", questionnaire.getStringExtra("reco_uid"))
    }

    @Test
    fun selectedTabLoadsThePressedIconOfItsImageAddress() {
        // The first section's tab icon is a full address on a dotted host.
        val activity = Robolectric.buildActivity(NewCustomDetailActivity::class.java,
            Intent().putExtra("reco_uid", "5")).setup().get()
        // "洁面" alone would also be found in "温和洁面" by the text search. awaitShown keeps only the
        // exact match, so this is the tab itself.
        val tab = awaitShown(activity, R.id.rv_container, "洁面").parent as View
        tab.performClick()
        assertEquals(true, tab.isSelected)
        // Glide keeps its request on the view under this tag. Its text carries the loaded model.
        val loaded = tab.findViewById<View>(R.id.iv_icon).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        // The model is cut out of the request's text between "[model=" and the next comma. The
        // expected address is the pressed-icon variant.
        assertEquals("https://img.host.example/a/icon_press.png", loaded.toString().substringAfter("[model=").substringBefore(","))
    }

    /** The next screen the app opens (through ARouter, on the application context). */
    private fun nextStarted(): Intent {
        var started: Intent? = null
        // Each poll takes the next started intent and stops on the first non-null one. If the wait
        // gives up, the !! below throws.
        idleUntil { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        return started!!
    }

    @Test
    fun questionnaireSendsTheOptionsPicked() {
        val activity = Robolectric.buildActivity(PreRecommendDoctorActivity::class.java,
            Intent().putExtra("reco_uid", "5").putExtra("is_back", true)).setup().get()
        assertEquals("5", backend.awaitCall("/product/recommendation/questionnaire/v6", 5000)!!.field("reco_uid"))
        awaitText(activity, R.id.tool_title, "定制问卷")
        // A tap on the first question's option moves on to the second question.
        (awaitShown(activity, R.id.fl_bottom_content, "油皮").parent as View).performClick()
        (awaitShown(activity, R.id.fl_bottom_content, "痘痘").parent as View).performClick()
        activity.findViewById<TextView>(R.id.btn_next).performClick()
        val sent = backend.awaitCall("/product/questionnaire/answer/update/v6", 5000)!!
        assertEquals("7", sent.field("que_naire_uid"))
        // Several values share the array key. Sorting makes the check independent of the order
        // they were picked in.
        assertEquals(listOf("11", "21"), sent.form["option_uids[]"]!!.sorted())
    }

    /** Lays the screen out until a text view under [within] shows [text], and returns it. */
    private fun awaitShown(activity: Activity, within: Int, text: String): TextView {
        // Builds an EXACTLY measure spec, so the window is forced to a fixed size.
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        val found = ArrayList<View>()
        idleUntil {
            // Laying out at 1080×1920 on every poll lets lists bind rows for answers that arrived
            // since the last poll.
            activity.window.decorView.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
            // Clearing drops matches from the previous poll.
            found.clear()
            // FIND_VIEWS_WITH_TEXT matches text that contains the query, ignoring case, so it can
            // return more than the exact text. The line below filters those out.
            activity.findViewById<View>(within).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            found.any { (it as TextView).text.toString() == text }
        }
        // Of several exact matches, the last one found in view-tree order is returned.
        return found.last { (it as TextView).text.toString() == text } as TextView
    }

    @Test
    fun sectionPageListsItsContentsAndReloadsByPrice() {
        // This call produces the start request that nextStarted() reads on the next line, carrying
        // section uid "32".
        AdsConstant.arrival(AdsConstant.RECOMMEND_SECTION, "32")
        val activity = Robolectric.buildActivity(RecommendInnerPagerActivity::class.java, nextStarted()).setup().get()
        assertEquals("32", backend.awaitCall("/product/recommendation/section/v6", 5000)!!.field("sect_uid"))
        awaitText(activity, R.id.tool_title, "控油精华")
        awaitShown(activity, R.id.rv_container, "烟酰胺精华")
        // Tapping the price sorter inside the list makes a second section request.
        activity.findViewById<View>(R.id.rv_container).findViewById<View>(R.id.tv_price).performClick()
        val sections = { backend.calls().filter { it.path == "/product/recommendation/section/v6" } }
        // More than one request means the reload after the first has been sent. Its order_type is
        // then checked on the last one.
        idleUntil { sections().size > 1 }
        assertEquals("56", sections().last().field("order_type"))
    }
}

package org.c2h4.afei.beauty.product

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import adapter.MultiTypeAdapter
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.base.model.InitUserModel
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.c2h4.afei.beauty.product.activity.AllCommentsActivity
import org.c2h4.afei.beauty.product.activity.HotAssessActivity
import org.c2h4.afei.beauty.product.activity.ProductAssessPageActivity
import org.c2h4.afei.beauty.product.activity.ProductInnerAssessActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import productitem.ProductCommentModel
import rk.ProductAssessData
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Writing a review (/pdt/assess): stars and at least 15 characters, then the rating is sent; one
 * review (/pdt/sub/assess) and commenting on it; the hot reviews (/pdt/hot/assess).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ReviewTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = ProductDetailTest.startBackend()
    }

    @Test
    fun shortTextIsRefusedThenTheReviewIsSentAndThePageCloses() {
        // The user is saved before the activity is built, so the page is set up as signed in with
        // a phone.
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        val controller = Robolectric.buildActivity(ProductAssessPageActivity::class.java,
            Intent().putExtra("pid", 5).putExtra("name", "水润面霜")).setup()
        val activity = controller.get()
        // Waits until the tip is empty before typing, so the next wait only passes on the count
        // the typed text produces.
        awaitText(activity, R.id.tv_num_tip, "")
        activity.findViewById<View>(R.id.iv_star4).performClick()
        val edit = activity.findViewById<EditText>(R.id.et_assess)
        edit.setText("保湿很好，不油腻")
        // The typed text is 8 characters, so the tip asks for 15 - 8 = 7 more.
        awaitText(activity, R.id.tv_num_tip, "还需 7 个字哦")
        activity.findViewById<View>(R.id.tv_finish).performClick()
        // A null after waiting one second shows that the short text sent no rating.
        assertNull(ProductDetailTest.backend.awaitCall("/product/rate/update/v4", 1000))

        edit.setText("用了两周，保湿效果很好，不油腻也不闷痘。")
        activity.findViewById<View>(R.id.tv_finish).performClick()
        // The 20-character text passes the 15-character minimum, so this second tap does send.
        val sent = ProductDetailTest.backend.awaitCall("/product/rate/update/v4", 5000)!!
        assertEquals("5", sent.field("prod_uid"))
        // The tap on iv_star4 is sent as rate 8.
        assertEquals("8", sent.field("rate"))
        assertEquals("用了两周，保湿效果很好，不油腻也不闷痘。", sent.field("content"))
        // No images were attached, so the request carries no img_names[] field.
        assertNull(sent.field("img_names[]"))
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The page closes with result code 200.
        assertEquals(200, shadowOf(activity).resultCode)
    }

    @Test
    fun reviewShowsWithItsTextAndACommentIsPostedUnderIt() {
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        val activity = Robolectric.buildActivity(ProductInnerAssessActivity::class.java,
            Intent().putExtra("pid", 9)).setup().get()
        // The pid extra, 9, is sent as the rate_uid of the review being loaded.
        assertEquals("9", ProductDetailTest.backend.awaitCall("/product/rate/info/v4", 5000)!!.field("rate_uid"))
        // The search is limited to rv_container because list rows and the send button share the
        // tv_comment id.
        awaitText(activity, R.id.tv_comment, "很滋润，冬天用刚好", within = R.id.rv_container)

        val edit = activity.findViewById<EditText>(R.id.et_comment)
        edit.setText("请问适合油皮吗")
        // The send button is the page's own tv_comment, beside the list whose rows reuse that id.
        val page = edit.parent as ViewGroup
        (0 until page.childCount).map(page::getChildAt).first { it.id == R.id.tv_comment }.performClick()
        val sent = ProductDetailTest.backend.awaitCall("/product/rate/comment/create/v4", 5000)!!
        assertEquals("9", sent.field("rate_uid"))
        assertEquals("请问适合油皮吗", sent.field("content"))
        // The posted comment replaces the empty placeholder under the count row.
        awaitText(activity, R.id.et_comment, "")
        val list = activity.findViewById<RecyclerView>(R.id.rv_container)
        // The posted comment is checked as a ProductCommentModel among the adapter's items, not
        // only as text on screen.
        assertTrue((list.adapter as MultiTypeAdapter<*>).items.any { it is ProductCommentModel && it.content == "请问适合油皮吗" })

        // The own review's menu: its 删除 asks about the review.
        EventBus.getDefault().post(ProductAssessData().apply { isEdit = true })
        // The first dialog is the menu. Tapping its delete shows a second dialog, which
        // getLatestDialog then returns.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        assertEquals("确认删除产品评价？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun theFirstReplyToACommentWithoutRepliesIsPosted() {
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        val activity = Robolectric.buildActivity(AllCommentsActivity::class.java, Intent().putExtra("prc_uid", 3)).setup().get()
        // The prc_uid extra, 3, is sent when the comment's replies are loaded.
        assertEquals("3", ProductDetailTest.backend.awaitCall("/product/rate/comment/info/v4", 5000)!!.field("prc_uid"))

        activity.findViewById<EditText>(R.id.et_comment).setText("同问，油皮能用吗")
        activity.findViewById<View>(R.id.tv_comment).performClick()
        val sent = ProductDetailTest.backend.awaitCall("/product/rate/sub/comment/create/v4", 5000)!!
        // The reply goes to the same prc_uid the page was opened with.
        assertEquals("3", sent.field("prc_uid"))
        assertEquals("同问，油皮能用吗", sent.field("content"))
        // The list had no rows to put the reply under; the page counts it and empties the input.
        awaitText(activity, R.id.tool_title, "全部评论（1）")
        assertEquals("", activity.findViewById<EditText>(R.id.et_comment).text.toString())
    }

    @Test
    fun hotReviewsEndWithAnEntryToAllCommentsOfAReview() {
        val activity = Robolectric.buildActivity(HotAssessActivity::class.java, Intent().putExtra("pid", 5)).setup().get()
        val call = ProductDetailTest.backend.awaitCall("/product/rate/hots/v6", 5000)!!
        assertEquals("5", call.field("prod_uid"))
        // The first load asks for page 1 with the pid extra as prod_uid.
        assertEquals("1", call.field("page"))
        // The review has more comments than it carries: its entry row counts them all.
        awaitText(activity, R.id.tv_all_comment, "全部 12 条评论", within = R.id.rv_container)
    }
}

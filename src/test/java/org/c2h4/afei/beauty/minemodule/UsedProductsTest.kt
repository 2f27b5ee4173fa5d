/*
 * Opens the used-products page against the LoginTest backend and checks three things: the header
 * text, the tag group and the buy-back count dialog. Two tests wait with ProductDetailTest's
 * awaitText, which lays out the window and polls until a view shows the expected text. The third
 * test builds the dialog from a rate item with default product and rate objects.
 */
package org.c2h4.afei.beauty.minemodule

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.robinhood.ticker.TickerView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.activity.MyUsedProductActivity
import org.c2h4.afei.beauty.minemodule.model.UsedProductModel
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.c2h4.afei.beauty.widgets.BuybackCountDialog
import org.c2h4.afei.beauty.widgets.floattingtag.TagsGroup
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Used products (/account/mine/used/product): the summary card opens, the love list stays locked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class UsedProductsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    /**
     * Only the flipper's first child is read, so later messages that the flipper cycles to are
     * never checked.
     */
    private fun flipperText(activity: MyUsedProductActivity, id: Int) =
        (activity.findViewById<ViewGroup>(id).getChildAt(0) as ViewGroup).findViewById<TextView>(R.id.tv_vf).text.toString()

    @Test
    fun headerShowsTheOpenSummaryAndTheLockedLoveList() {
        val activity = Robolectric.buildActivity(MyUsedProductActivity::class.java).setup().get()
        // The tag-list request must arrive within 5 s before the header is checked; the !! fails
        // the test otherwise.
        LoginTest.backend.awaitCall("/user/tag/list/by/rate/v1", 5000)!!
        // tv_name showing the served name marks the header data as bound.
        awaitText(activity, R.id.tv_name, "小美")
        assertEquals("3", activity.findViewById<TextView>(R.id.tv_num).text.toString())
        assertEquals("保湿类用得最多", flipperText(activity, R.id.marquee_summary_viewFlipper))
        assertEquals("用过10款开启", flipperText(activity, R.id.marquee_love_viewFlipper))
    }

    @Test
    fun aSecondAvatarAndTagsLoadReplacesTheFirst() {
        val activity = Robolectric.buildActivity(MyUsedProductActivity::class.java).setup().get()
        awaitText(activity, R.id.tv_name, "小美")
        val group = activity.findViewById<TagsGroup>(R.id.tagGroup)
        // This is a second addAvatarAndTags call, after the page's own load. It must replace the
        // earlier children rather than add to them.
        group.addAvatarAndTags(null, listOf("保湿", "美白"))
        // The avatar and the two tags.
        assertEquals(3, group.childCount)
    }

    @Test
    fun buybackCountOfZeroDoesNotGoBelowZero() {
        val activity = Robolectric.buildActivity(MyUsedProductActivity::class.java).setup().get()
        // A rate item with default product and rate objects, so the dialog opens at its default
        // count.
        val item = UsedProductModel.RateItem().apply {
            product = UsedProductModel.ProductInfo()
            rate = UsedProductModel.RateDetail()
        }
        val dialog = BuybackCountDialog(activity, null).bindProduct(item)
        // A single press of the minus button while the count is zero.
        dialog.findViewById<View>(R.id.iv_sub).performClick()
        // The ticker still reads 0, so the count is floored there.
        assertEquals("0", dialog.findViewById<TickerView>(R.id.ticker_view).text)
    }
}

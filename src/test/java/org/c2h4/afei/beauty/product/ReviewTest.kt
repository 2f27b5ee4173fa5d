package org.c2h4.afei.beauty.product

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.base.model.InitUserModel
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.c2h4.afei.beauty.product.activity.ProductAssessPageActivity
import org.c2h4.afei.beauty.utils.AppPreferences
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Writing a review (/pdt/assess): stars and at least 15 characters, then the rating is sent. */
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
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        val controller = Robolectric.buildActivity(ProductAssessPageActivity::class.java,
            Intent().putExtra("pid", 5).putExtra("name", "水润面霜")).setup()
        val activity = controller.get()
        awaitText(activity, R.id.tv_num_tip, "")
        activity.findViewById<View>(R.id.iv_star4).performClick()
        val edit = activity.findViewById<EditText>(R.id.et_assess)
        edit.setText("保湿很好，不油腻")
        awaitText(activity, R.id.tv_num_tip, "还需 7 个字哦")
        activity.findViewById<View>(R.id.tv_finish).performClick()
        assertEquals("至少要写15个字哦", ShadowToast.getTextOfLatestToast())

        edit.setText("用了两周，保湿效果很好，不油腻也不闷痘。")
        activity.findViewById<View>(R.id.tv_finish).performClick()
        val sent = ProductDetailTest.backend.awaitCall("/product/rate/update/v4", 5000)!!
        assertEquals("5", sent.field("prod_uid"))
        assertEquals("8", sent.field("rate"))
        assertEquals("用了两周，保湿效果很好，不油腻也不闷痘。", sent.field("content"))
        assertNull(sent.field("img_names[]"))
        var waited = 0
        while (!activity.isFinishing && waited < 5000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            waited += 100
        }
        assertTrue(activity.isFinishing)
        assertEquals(200, shadowOf(activity).resultCode)
    }
}

package org.c2h4.afei.beauty.checkmodule

import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.checkmodule.tutor.TutorialActivity
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The skin-test tutorial (/test/user/camera/tutorial): its steps before the camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class TutorialTest {
    @Test
    fun listsTheDemoTheThreeStepsAndTheStartRow() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // Three titles, the demo, three steps with two spacers, and the start row.
        assertEquals(10, activity.findViewById<RecyclerView>(R.id.rv_container).adapter!!.itemCount)
        awaitText(activity, R.id.tv_desc, "1. 平视后置摄像头")
    }
}

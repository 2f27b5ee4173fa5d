package org.c2h4.afei.beauty.custom

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.custom.activity.CustomDetailActivity
import org.c2h4.afei.beauty.custom.activity.MedicalListActivity
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File

/** The skincare-plan screens: plan by need (/custom/detail/page) and medical projects (/custom/medical/list/page). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CustomPlanTest {
    companion object {
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StandInBackend.shared(File("src/test/resources/custom"))
            System.setProperty("app.hosts", backend.url())
        }
    }

    @Test
    fun planByNeedShowsTheNeedItWasOpenedFor() {
        val activity = Robolectric.buildActivity(CustomDetailActivity::class.java,
            Intent().putExtra("uid", 4)).setup().get()
        assertEquals("4", backend.awaitCall("/product/customized/recommendation/v5", 5000)!!.field("prod_cust_uid"))
        awaitText(activity, R.id.tv_title, "祛痘")
    }

    @Test
    fun medicalListShowsHeaderGroupTitleAndProjects() {
        val activity = Robolectric.buildActivity(MedicalListActivity::class.java,
            Intent().putExtra("uid", 9L)).setup().get()
        assertEquals("9", backend.awaitCall("/user_customizeds/medical_cosme/show/v1", 5000)!!.field("customized_uid"))
        awaitText(activity, R.id.tool_title, "祛痘医美")
        // Header, the group's title row, then its two projects.
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.rv_container).adapter!!.itemCount)
        awaitText(activity, R.id.tv_name, "果酸焕肤")
    }
}

/*
 * Drives MyCollectedProductActivity against the backend. The first test checks the tab labels and
 * removes one product through the confirmation dialog. The second test confirms two removals back
 * to back. It reaches into the current MineCollectFragment's RecyclerView and its MultiTypeAdapter
 * items to see both rows leave, then restarts the backend.
 */
package org.c2h4.afei.beauty.minemodule

import android.view.View
import adapter.MultiTypeAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.activity.MyCollectedProductActivity
import org.c2h4.afei.beauty.minemodule.fragment.MineCollectFragment
import org.c2h4.afei.beauty.minemodule.model.PdtCollectModel
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Collected products (/account/mine/collect/pdt): a tab per type after "all", removing them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CollectionsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @Test
    fun collectedProductsShowByTypeAndOneIsRemoved() {
        val activity = Robolectric.buildActivity(MyCollectedProductActivity::class.java).setup().get()
        // The first product's name showing inside the pager marks the list as loaded; the checks
        // below depend on it.
        awaitText(activity, R.id.tv_title, "水润面霜", within = R.id.view_pager)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // "全部" always comes first, then one tab for each served type. Here there is a single type,
        // so there are two tabs.
        assertEquals(listOf("全部", "面霜"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // findViewById returns the first iv_delete it meets inside the pager, which is the first
        // product of the visible page.
        activity.findViewById<View>(R.id.view_pager).findViewById<View>(R.id.iv_delete).performClick()
        // The dialog appears after the click has been handled, so the test waits until it is
        // showing before tapping its button.
        idleUntil(4200, 100, 20) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        // The request names the removed product by its uid, "5".
        assertEquals("5", LoginTest.backend.awaitCall("/product/favorite/delete/v4", 5000)!!.field("prod_uid"))
    }

    @Test
    fun twoProductsRemovedOneAfterTheOtherBothLeaveTheList() {
        val activity = Robolectric.buildActivity(MyCollectedProductActivity::class.java).setup().get()
        awaitText(activity, R.id.tv_title, "水润面霜", within = R.id.view_pager)
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        // This picks the fragment by pager.currentItem, so it relies on the fragment manager
        // listing the MineCollectFragments in page order.
        val list = (activity.supportFragmentManager.fragments.filterIsInstance<MineCollectFragment>()[pager.currentItem])
            .requireView().findViewById<RecyclerView>(R.id.rv_container)
        // The second is confirmed before the first removal is answered.
        for (delete in (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_delete) }) {
            delete.performClick()
            // getLatestDialog() returns the dialog the click just opened, so each confirmation
            // goes to its own removal.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        }
        // items is kept as a reference and polled, so it reflects removals applied after this
        // line.
        val items = (list.adapter as MultiTypeAdapter<*>).items
        idleUntil { items.isEmpty() }
        // Comparing names rather than the size makes a failure print which products are left.
        assertEquals(emptyList<String>(), items.map { (it as PdtCollectModel.PdtCollectItem).name })
        // The two removals may reach the server in either order: a fresh call log keeps them from
        // the other case.
        LoginTest.startBackend()
    }
}

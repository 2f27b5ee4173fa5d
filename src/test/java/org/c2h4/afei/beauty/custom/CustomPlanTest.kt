package org.c2h4.afei.beauty.custom

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import download.StateEvent
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.base.model.InitUserModel
import org.c2h4.afei.beauty.checkmodule.activity.TestEntryActivity
import org.c2h4.afei.beauty.custom.activity.CheckActivity
import org.c2h4.afei.beauty.custom.activity.ClassifyDetailActivity
import org.c2h4.afei.beauty.custom.activity.CustomRecommendMoreActivity
import org.c2h4.afei.beauty.custom.activity.CustomDetailActivity
import org.c2h4.afei.beauty.custom.activity.MedicalListActivity
import org.c2h4.afei.beauty.custom.fragment.CustomFragment
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.c2h4.afei.beauty.serveFolder
import org.c2h4.afei.beauty.utils.AppPreferences
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File

/**
 * The skincare-plan tab (CustomFragment), its readiness check (/custom/check/activity), plan by
 * need (/custom/detail/page) or category (/custom/selected/by/category/detail) and medical
 * projects (/custom/medical/list/page).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CustomPlanTest {
    companion object {
        /**
         * Set by startBackend(). Reading it before that has run throws.
         */
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = serveFolder(File("src/test/resources/custom"))
        }
    }

    @Test
    fun planByNeedShowsTheNeedItWasOpenedFor() {
        // The extra is an Int 4. It reaches the backend as prod_cust_uid "4".
        val activity = Robolectric.buildActivity(CustomDetailActivity::class.java,
            Intent().putExtra("uid", 4)).setup().get()
        assertEquals("4", backend.awaitCall("/product/customized/recommendation/v5", 5000)!!.field("prod_cust_uid"))
        // titleView is nullable, so it is dereferenced only once the title is expected.
        idleUntil { activity.titleView!!.text.toString() == "祛痘" }
        assertEquals("祛痘", activity.titleView!!.text.toString())
    }

    @Test
    fun categoryShowsItsTypeAndLeadsToTheProductsThatSuitMe() {
        val activity = Robolectric.buildActivity(ClassifyDetailActivity::class.java,
            Intent().putExtra("uid", 7)).setup().get()
        assertEquals("7", backend.awaitCall("/product/classify/type/v5", 5000)!!.field("pt_uid"))
        idleUntil { activity.titleView!!.text.toString() == "面霜" }
        assertEquals("面霜", activity.titleView!!.text.toString())
        activity.findViewById<View>(R.id.rl_suit).performClick()
        var more: Intent? = null
        // nextStartedActivity removes the intent it returns. The also keeps it in more, so the
        // next line can still use the intent the check consumed.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { more = it } != null }
        // Building the next screen from that intent carries pt_uid 7 into its own request.
        val suits = Robolectric.buildActivity(CustomRecommendMoreActivity::class.java, more).setup().get()
        assertEquals("7", backend.awaitCall("/product/customized/type/recommendation/v5", 5000)!!.field("pt_uid"))
        assertEquals("适合我的面霜", suits.titleView.text.toString())
        // The search is limited to the list container, so a view elsewhere with the same id cannot
        // match.
        awaitText(suits, R.id.tv_title, "修护面霜", within = R.id.pull_to_refresh_container)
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

    @Test
    fun tabListsThePartitionsItIsServed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CustomFragment()
        // The fragment is hosted in a plain FragmentActivity's content view. commitNow adds it at
        // once, so its recycler view exists before the request is awaited.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        backend.awaitCall("/product/customized/partition/index/v6", 5000)!!
        // The wait only needs at least 6 items. The next assertion pins the count to exactly 6,
        // which is 1 + 1 + 3 + 1.
        idleUntil { (fragment.recyclerView!!.adapter?.itemCount ?: 0) >= 6 }
        // Header, the partition's title, its three needs, then the bottom spacer.
        assertEquals(6, fragment.recyclerView!!.adapter!!.itemCount)
        awaitText(activity, R.id.tv_title, "按需求定制")
    }

    @Test
    fun tabKeepsItsHeaderWhenTheUserSignsOut() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CustomFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The tab must be filled before the sign-out event is posted. Otherwise the check below
        // would not show that the rows survive it.
        idleUntil { (fragment.recyclerView!!.adapter?.itemCount ?: 0) >= 6 }
        EventBus.getDefault().post(StateEvent(false, null, null))
        // The rows are rebuilt from the cached data: header, title, three needs and spacer again.
        assertEquals(6, fragment.recyclerView!!.adapter!!.itemCount)
    }

    @Test
    fun checkOfALoggedInUserWithATestLeadsToTheSensitivityTest() {
        // Storing a user with uid 7 and a phone makes the check screen treat the user as signed
        // in.
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        val activity = Robolectric.buildActivity(CheckActivity::class.java).setup().get()
        backend.awaitCall("/diagnosis/check/v2", 5000)!!
        awaitText(activity, R.id.tv_btn, "进入测试")
        // When signed in, the login choices are hidden and the sensitivity section is shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_login_way).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_sensitive_container).visibility)
        // The button's label sits in the button: a tap on it opens the test entry.
        (activity.findViewById<View>(R.id.tv_btn).parent as View).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var entry: Intent? = null
        // Same capture as in the category test: the intent is kept as it is taken off the
        // application's queue.
        idleUntil { app.nextStartedActivity?.also { entry = it } != null }
        assertEquals(TestEntryActivity::class.java.name, entry?.component?.className)
    }
}

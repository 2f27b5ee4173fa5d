/*
 * Opens the viewing-history screen through the Screens rule. It waits for two product names and
 * two tab labels, then checks that the history request asked for type_uid 401.
 */
package org.c2h4.afei.beauty.minemodule

import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitShown
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.activity.ViewHistoryActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Viewing history (/account/view/history): the product page lists what the server returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ViewHistoryTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    /**
     * The rule supplies open, which the test uses to start the activity.
     */
    @get:Rule
    val screens = Screens()

    @Test
    fun viewedProductsAreListed() {
        val activity = screens.open(ViewHistoryActivity::class.java)
        // awaitShown waits for each text in turn, so the first text that never appears fails the
        // test.
        listOf("水润面霜", "Aqua Cream", "产品", "文章").forEach { awaitShown(activity, it) }
        // calls() holds every request the backend has seen. Any one matching call passes, even if
        // other history calls were sent.
        assertTrue(LoginTest.backend.calls().any { it.path == "/user/viewed/his/v1" && it.field("type_uid") == "401" })
    }
}

package org.c2h4.afei.beauty.searchmodule

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.time.Duration
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.searchmodule.activity.SearchActivity
import org.c2h4.afei.beauty.searchmodule.activity.SearchOutActivity
import searchhistory.SearchHistoryManager
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search entry (/search/entrance/page) and results (/search/out/page). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SearchTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @Test
    fun typingAsksForSuggestionsAndSearchingKeepsTheQuery() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java,
            Intent().putExtra("entrance_type", "401")).setup().get()
        val input = activity.findViewById<EditText>(R.id.et_container)
        input.setText("面")
        input.setText("面霜")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val call = LoginTest.backend.awaitCall("/search/association/v2", 5000)!!
        // Keystrokes within 200 ms make one request, for the last text, on the product tab.
        assertEquals("面霜", call.field("content"))
        assertEquals("401", call.field("type_uid"))
        assertEquals(1, LoginTest.backend.calls().count { it.path == "/search/association/v2" })

        // Searching keeps the query in this tab's history and clears the field (the results page
        // opens by route).
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("面霜", SearchHistoryManager.getInstance().getHistory(401).first())
        assertEquals("", input.text.toString())
    }

    @Test
    fun resultsOpenOnTheRoutedTabAndAskForItsResultsAndTheCounts() {
        val activity = Robolectric.buildActivity(SearchOutActivity::class.java, Intent()
            .putExtra("search_content", "面霜").putExtra("search_type", 1)).setup().get()
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        assertEquals(listOf("全部", "文章", "讨论", "产品", "成分"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals("面霜", LoginTest.backend.awaitCall("/search/type/num/v2", 5000)!!.field("content"))
        // The visible tab asks 200 ms after it is laid out.
        idleUntil(4200, 100, 20) { LoginTest.backend.calls().any { it.path == "/search/integrate/v2" } }
        assertEquals("面霜", LoginTest.backend.awaitCall("/search/integrate/v2", 0)!!.field("content"))
        // Its answer echoes the request's uuid, so the served product is listed.
        org.c2h4.afei.beauty.homemodule.Screens.awaitText(activity, "清爽面霜")
    }
}

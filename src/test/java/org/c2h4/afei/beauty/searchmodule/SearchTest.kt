package org.c2h4.afei.beauty.searchmodule

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.time.Duration
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.searchmodule.activity.SearchActivity
import org.c2h4.afei.beauty.searchmodule.activity.SearchOutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search entry (/search/entrance/page): typing asks for suggestions, the search key opens the results. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SearchTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @Test
    fun typingAsksForSuggestionsAndSearchOpensTheResults() {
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

        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SearchOutActivity::class.java.name, next.component?.className)
        assertEquals("面霜", next.getStringExtra("search_content"))
        assertEquals(401, next.getIntExtra("search_type", 0))
        assertEquals("", input.text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

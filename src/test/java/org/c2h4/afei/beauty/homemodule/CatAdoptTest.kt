/*
 * Checks adopting and editing the cat against the served backend with a signed-in user.
 * Robolectric does not lay out the window by itself here, so layOut is run by hand before looking
 * for views. avatars repeats that layout while searching the view tree for the avatar list. Each
 * test clicks the second avatar, sets a name, confirms, reads the recorded request and waits for
 * the screen to finish.
 */
package org.c2h4.afei.beauty.homemodule

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.backend
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.homemodule.activity.AdoptCatActivity
import org.c2h4.afei.beauty.homemodule.activity.EditCatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taldalia.AdoptLogoAdapter

/** Adopting the cat (pick an avatar, name it) and editing it (/integral/cat/adopt). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CatAdoptTest : HomeServedScreens(signedIn = true) {
    /**
     * Measures and lays out the whole window at exactly 1080 x 1920 pixels. RecyclerView creates
     * item views only during layout, so without this the avatar row would have no children to
     * click.
     */
    private fun layOut(activity: Activity) {
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        activity.window.decorView.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
    }

    /** The avatar row: the list whose adapter is AdoptLogoAdapter, once it shows its items. */
    private fun avatars(activity: Activity): RecyclerView {
        fun find(view: View): RecyclerView? = when {
            view is RecyclerView && view.adapter is AdoptLogoAdapter && view.childCount > 1 -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var found: RecyclerView? = null
        // Each try lays out again and searches again, so items bound after data arrives are still
        // found. The row must show more than one child because the tests click index 1. If nothing
        // matches in time, the test fails with a message instead of a null.
        if (idleUntil(4000, 100) { layOut(activity); find(activity.window.decorView)?.also { found = it } != null }) return found!!
        throw AssertionError("no avatars shown")
    }

    @Test
    fun adoptingSendsTheChosenAvatarAndNameThenOpensTheCatHome() {
        val activity = screens.open(AdoptCatActivity::class.java)
        avatars(activity).getChildAt(1).performClick()
        activity.findViewById<EditText>(R.id.et_name).setText("团子")
        activity.findViewById<View>(R.id.tv_cat_receive).performClick()
        val sent = backend.awaitCall("/cat/adopt/v1", 5000)!!
        // The second avatar in the served list carries uid "4", which is sent along with the typed
        // name.
        assertEquals("4", sent.field("avat_uid"))
        assertEquals("团子", sent.field("nickname"))
        // Layout keeps running while waiting, since the screen finishes only after the server's
        // answer.
        idleUntil(3000, 100) { layOut(activity); activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editingSendsTheNewAvatarAndNameAndCloses() {
        val activity = screens.open(EditCatActivity::class.java, Intent().putExtra("type", 1))
        avatars(activity).getChildAt(1).performClick()
        val name = activity.findViewById<EditText>(R.id.et_name)
        // The edit screen starts with the served cat's current name, and the test then replaces
        // it.
        assertEquals("咪咪", name.text.toString())
        name.setText("团子")
        activity.findViewById<View>(R.id.tv_finish).performClick()
        val sent = backend.awaitCall("/cat/info/update/v1", 5000)!!
        assertEquals("4", sent.field("avat_uid"))
        assertEquals("团子", sent.field("nickname"))
        idleUntil(3000, 100) { layOut(activity); activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}

package org.c2h4.afei.beauty.homemodule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.backend
import org.c2h4.afei.beauty.homemodule.activity.AdoptCatActivity
import org.c2h4.afei.beauty.homemodule.activity.EditCatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taldalia.AdoptLogoAdapter
import java.time.Duration

/** Adopting the cat (pick an avatar, name it) and editing it (/integral/cat/adopt). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CatAdoptTest : HomeServedScreens(signedIn = true) {
    private fun layOut(activity: Activity, millis: Long) {
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        activity.window.decorView.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
    }

    /** The avatar row: the list whose adapter is AdoptLogoAdapter, once it shows its items. */
    private fun avatars(activity: Activity): RecyclerView {
        fun find(view: View): RecyclerView? = when {
            view is RecyclerView && view.adapter is AdoptLogoAdapter && view.childCount > 1 -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var waited = 0
        while (waited < 6000) {
            layOut(activity, 100)
            find(activity.window.decorView)?.let { return it }
            Thread.sleep(50)
            waited += 150
        }
        throw AssertionError("no avatars shown")
    }

    /** Lays the screen out until it finishes, or 3 s. */
    private fun awaitFinishing(activity: Activity) {
        var waited = 0
        while (!activity.isFinishing && waited < 3000) {
            layOut(activity, 100)
            Thread.sleep(50)
            waited += 100
        }
    }

    @Test
    fun adoptingSendsTheChosenAvatarAndNameThenOpensTheCatHome() {
        val activity = screens.open(AdoptCatActivity::class.java)
        avatars(activity).getChildAt(1).performClick()
        activity.findViewById<EditText>(R.id.et_name).setText("团子")
        activity.findViewById<View>(R.id.tv_cat_receive).performClick()
        val sent = backend.awaitCall("/cat/adopt/v1", 5000)!!
        assertEquals("4", sent.field("avat_uid"))
        assertEquals("团子", sent.field("nickname"))
        awaitFinishing(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editingSendsTheNewAvatarAndNameAndCloses() {
        val activity = screens.open(EditCatActivity::class.java, Intent().putExtra("type", 1))
        avatars(activity).getChildAt(1).performClick()
        val name = activity.findViewById<EditText>(R.id.et_name)
        assertEquals("咪咪", name.text.toString())
        name.setText("团子")
        activity.findViewById<View>(R.id.tv_finish).performClick()
        val sent = backend.awaitCall("/cat/info/update/v1", 5000)!!
        assertEquals("4", sent.field("avat_uid"))
        assertEquals("团子", sent.field("nickname"))
        awaitFinishing(activity)
        assertTrue(activity.isFinishing)
    }
}

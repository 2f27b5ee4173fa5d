/*
 * Robolectric tests of TagsActivity, opened with the tag.json fixture and the id, status and
 * is_history extras, against a backend serving the tags fixtures. A history record is saved
 * straight away through tv_over. A new record goes through the guide, the record manager, the
 * record panel, a status choice and then the questionnaire. Tests that depend on the guide clear
 * the MMKV key "tag_record_guid" before and after they run. touch() sends real touch events
 * through the window, for views that take taps only from touches.
 */
package org.c2h4.afei.beauty.checkmodule

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.checkmodule.model.CountModel
import org.c2h4.afei.beauty.checkmodule.tag.TagsActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.homemodule.Screens.Companion.tap
import org.c2h4.afei.beauty.serveFolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File

/** Status tags & notes (/test/mine/tag): the record of a past test, saved back to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class TagsTest : ServedScreens({ startBackend() }) {
    companion object {
        /**
         * Read directly for tag.json as well as served.
         */
        private val folder = File("src/test/resources/checkmodule/tags")
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Not signed in, unlike the skin picture tests.
            backend = serveFolder(folder)
        }
    }

    /** A finger on the word: down and up at its centre, through the window, as on a phone. */
    private fun touch(activity: Activity, text: String) {
        // Waits until the text is shown, so the search below can find it.
        awaitText(activity, text)
        // Depth-first over the view tree in child order; it returns the first TextView whose whole
        // text equals the word.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The `!!` fails the test if no TextView shows the word.
        val word = find(activity.window.decorView)!!
        // getLocationInWindow fills the array with the view's top-left corner in window
        // coordinates.
        val at = IntArray(2).also { word.getLocationInWindow(it) }
        // The centre is the corner plus half the size; a word at (100, 40) sized 60 by 20 is
        // touched at (130, 50).
        val x = at[0] + word.width / 2f
        val y = at[1] + word.height / 2f
        // Both events share this down time; the up event is stamped 50 ms later.
        val now = SystemClock.uptimeMillis()
        // Sent through the activity, so the events pass through the window's normal dispatch as a
        // real finger would.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The condition is never true, so this only runs the looper for the whole 200 to let the
        // tap's effects land.
        idleUntil(200) { false }
    }

    @Test
    fun savingAPastRecordSendsItsNoteAndTagsThenCloses() {
        val activity = screens.open(TagsActivity::class.java, Intent()
            .putExtra("tag", File(folder, "tag.json").readText())
            .putExtra("id", 901).putExtra("status", 1).putExtra("is_history", true))
        activity.findViewById<View>(R.id.tv_over).performClick()
        val call = backend.awaitCall("/diagnosis/his/status/submit/v4", 5000)!!
        // 901 is the id extra passed above.
        assertEquals("901", call.field("diag_uid"))
        // The remark and the tag uid 3 come from tag.json.
        assertEquals("熬夜后", call.field("remark"))
        assertEquals("3", call.field("tag_uids[]"))
        idleUntil(30000, 200, 20) { activity.isFinishing }
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun aPastRecordWithoutAPeriodItemIsSavedWithoutAPeriod() {
        val tag = JsonParser.parseString(File(folder, "tag.json").readText()).asJsonObject
        // Drops every item of type InMenses from the copy passed in; the fixture file on disk is
        // left unchanged.
        tag.getAsJsonArray("items").removeAll { it.asJsonObject["type"].asString == "InMenses" }
        val activity = screens.open(TagsActivity::class.java, Intent()
            .putExtra("tag", tag.toString())
            .putExtra("id", 901).putExtra("status", 1).putExtra("is_history", true))
        activity.findViewById<View>(R.id.tv_over).performClick()
        val call = backend.awaitCall("/diagnosis/his/status/submit/v4", 5000)!!
        // With no period item, no in_menses_uid field is sent at all.
        assertEquals(null, call.field("in_menses_uid"))
    }

    @Test
    fun theGuideShowsOnTheFirstNewRecordOnlyAndThePanelSavesTheRecord() {
        // Cleared so that this first open counts as the first new record and shows the guide.
        MMKV.defaultMMKV().remove("tag_record_guid")
        // A lambda, so the same screen can be opened a second time at the end to check the guide
        // stays hidden.
        val open = {
            screens.open(TagsActivity::class.java, Intent()
                .putExtra("tag", File(folder, "tag.json").readText()).putExtra("id", 901).putExtra("is_history", false))
        }
        val first = open()
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.guid_view_layout).visibility)
        first.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil(30000, 200, 20) { first.findViewById<View>(R.id.tv_over).visibility == View.VISIBLE }
        assertEquals(View.GONE, first.findViewById<View>(R.id.guid_view_layout).visibility)
        // The first tap leaves the record manager for the record panel, the second saves the record.
        first.findViewById<View>(R.id.tv_over).performClick()
        idleUntil(30000, 200, 20) { first.findViewById<View>(R.id.skin_status_view).visibility == View.VISIBLE }
        // The status word lies on its row, which takes the tap.
        tap(first, "较差")
        first.findViewById<View>(R.id.tv_over).performClick()
        val call = backend.awaitCall("/diagnosis/his/status/submit/v4", 5000)!!
        assertEquals("901", call.field("diag_uid"))
        // The status chosen by tapping 较差 is sent as 3.
        assertEquals("3", call.field("before_skin_status"))
        // Saving shows the questionnaire; the answer's word takes the tap, and 完成 sends it.
        idleUntil(30000, 200, 20) { first.findViewById<View>(R.id.question_view).visibility == View.VISIBLE }
        touch(first, "舒适")
        touch(first, "完成")
        val answer = backend.awaitCall("/questionnaire/submit/v1", 5000)!!
        assertEquals("舒适", answer.field("que_contents[]"))
        assertEquals("7", answer.field("que_uids[]"))
        assertEquals("q42", answer.field("share_code"))
        // The guide flag was stored during the first visit, so a fresh open hides the guide.
        assertEquals(View.GONE, open().findViewById<View>(R.id.guid_view_layout).visibility)
        // Cleared again so the next test starts with the guide unseen.
        MMKV.defaultMMKV().remove("tag_record_guid")
    }

    @Test
    fun aTappedStatusIsPassedOnOnce() {
        MMKV.defaultMMKV().remove("tag_record_guid")
        val activity = screens.open(TagsActivity::class.java, Intent()
            .putExtra("tag", File(folder, "tag.json").readText()).putExtra("id", 901).putExtra("is_history", false))
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil(30000, 200, 20) { activity.findViewById<View>(R.id.tv_over).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.tv_over).performClick()
        idleUntil(30000, 200, 20) { activity.findViewById<View>(R.id.skin_status_view).visibility == View.VISIBLE }
        val passed = mutableListOf<Int>()
        // An anonymous object; EventBus finds its handler through the @Subscribe annotation.
        val listener = object {
            @Subscribe
            fun onEvent(model: CountModel) {
                // Each event for a CountModel adds its count, so duplicate posts would show up as
                // repeated entries.
                passed += model.count
            }
        }
        EventBus.getDefault().register(listener)
        try {
            tap(activity, "较差")
        } finally {
            // In finally, so the listener never outlives this test and the guide flag is reset
            // even if the tap throws.
            EventBus.getDefault().unregister(listener)
            MMKV.defaultMMKV().remove("tag_record_guid")
        }
        // Three status rows, one tap: the choice goes on once.
        assertEquals(listOf(3), passed)
    }
}

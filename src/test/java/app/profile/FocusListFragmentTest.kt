/*
 * Hosts FocusListFragment in a bare activity and checks the follow list against served topic data.
 * The fragment requests the first page, then binds one row per topic with an unread badge. The
 * test collects the unread events the fragment posts on the default EventBus, so it registers
 * itself before opening and unregisters in finally. It also checks the activity a tapped topic
 * starts. With the none folder served, the load fails and the adapter holds only a SizeModel row.
 */
package app.profile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import download.UnreadTotalBox
import download.UnreadCountBox
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.checkmodule.model.SizeModel
import org.c2h4.afei.beauty.communitymodule.activity.PostingsListActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.serveFolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The community tab's follow list (FocusListFragment): followed topics with unread badges. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class FocusListFragmentTest {
    companion object {
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = serveFolder(File("src/test/resources/support"))
        }
    }

    /**
     * Holds every UnreadTotalBox and UnreadCountBox in arrival order; it fills only while this
     * test is registered on EventBus.
     */
    private val posted = mutableListOf<Any>()

    @Subscribe
    fun onBox(box: UnreadTotalBox) { posted.add(box) }

    @Subscribe
    fun onUnread(box: UnreadCountBox) { posted.add(box) }

    private fun open(): FocusListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FocusListFragment()
        // commitNow runs the transaction at once, so the fragment's views exist when open returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun showsFollowedTopicsAndOpensTheTappedOne() {
        StandInBackend.shared(File("src/test/resources/support"))
        // Registered before the fragment opens, so the first total posted on load is not missed.
        EventBus.getDefault().register(this)
        try {
            val fragment = open()
            // The first load asks for page 1 with a page size of 20.
            val call = backend.awaitCall("/topic/follow/list/v1", 5000)!!
            assertEquals("1", call.field("page"))
            assertEquals("20", call.field("pgsz"))
            val list = fragment.recyclerView
            idleUntil { list.adapter!!.itemCount >= 2 }
            // Laying the list out binds rows, so view holders can be found by position.
            list.measure(0, 0); list.layout(0, 0, 1080, 2000)
            val first = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Oily skin", first.findViewById<TextView>(R.id.tv_title).text.toString())
            // A topic with unread posts shows its count on the badge.
            assertEquals("3", first.findViewById<TextView>(R.id.tv_num).text.toString())
            val second = list.findViewHolderForAdapterPosition(1)!!.itemView
            // The second topic has no unread count, so its badge is hidden rather than showing
            // zero.
            assertEquals(View.GONE, second.findViewById<TextView>(R.id.tv_num).visibility)
            // A refresh tells the tab the unread sum; opening a topic clears its badge and tells the tab.
            assertEquals(3, (posted.first { it is UnreadTotalBox } as UnreadTotalBox).value)
            // Tapping a row hides its badge, posts the cleared count and opens the topic's posts.
            first.performClick()
            assertEquals(View.GONE, first.findViewById<TextView>(R.id.tv_num).visibility)
            // The count in the event matches the 3 the badge showed before the tap.
            assertEquals(3, (posted.first { it is UnreadCountBox } as UnreadCountBox).value)
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(PostingsListActivity::class.java.name, started.component!!.className)
            // The started intent carries the tapped topic's uid as an int extra.
            assertEquals(11, started.getIntExtra("topic_uid", 0))
        } finally {
            // Unregistering in finally keeps this instance off the shared default bus after the
            // test.
            EventBus.getDefault().unregister(this)
        }
    }

    @Test
    fun aFailedLoadShowsTheEmptyRow() {
        StandInBackend.shared(File("src/test/resources/support/none"))
        val fragment = open()
        // Only waits for the request; the result is not checked, because the none folder does not
        // answer it.
        backend.awaitCall("/topic/follow/list/v1", 5000)
        // The cast exposes the adapter's data, which holds the rows the fragment set.
        val adapter = fragment.recyclerView.adapter as org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter<*>
        idleUntil { adapter.data.isNotEmpty() }
        // After the failure the adapter holds exactly one row, a SizeModel.
        assertTrue(adapter.data.single() is SizeModel)
    }
}

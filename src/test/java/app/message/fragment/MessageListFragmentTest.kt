/*
 * Drives MessageActivity against served notification folders, reading the fragments its pager
 * creates. StandInBackend.shared swaps the served folder and clears the recorded calls, so each
 * test re-serves before it opens the screen and then waits for calls by path. The tests check the
 * unread tags and empty views, that a failed next page is asked for again, and that an empty
 * refresh shows the empty view. A RecyclerView is measured and laid out by hand before its rows
 * are read, since rows exist only once laid out.
 */
package app.message.fragment

import android.view.View
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.messagemodule.activity.MessageActivity
import org.c2h4.afei.beauty.serveFolder
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File

/** The messages screen's rules: unread marks by the section's read time, and an empty tab's empty view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MessageListFragmentTest {
    companion object {
        /**
         * Keeps the backend handle from class setup, so every test can read the calls it recorded.
         */
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = serveFolder(File("src/test/resources/support/messages"))
        }
    }

    @Test
    fun systemMessagesShowReadAndUnreadAndAnEmptyTabShowsTheEmptyView() {
        // Re-serving resets the recorded calls, so awaitCall below sees only this test's requests.
        StandInBackend.shared(File("src/test/resources/support/messages"))
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        // awaitCall gives null if no call comes within 5000 ms; the !! then fails the test.
        val call = backend.awaitCall("/user/notification/list/v2", 5000)!!
        // A first load sends no read time yet.
        assertEquals("-1", call.field("sys_timestamp"))
        val system = activity.supportFragmentManager.fragments.filterIsInstance<MentionListFragment>().single()
        idleUntil { system.adapter.data.size == 2 }
        assertEquals(View.GONE, system.emptyView.visibility)
        val list = system.refreshLayout.refreshableView
        // Without a layout pass the list binds no view holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Created before the section's read time: read, no tag. Created after it: tagged unread.
        assertEquals(View.INVISIBLE, first.findViewById<View>(R.id.iv_tag).visibility)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.iv_tag).visibility)

        // Pager index 2 is the like tab; selecting it creates LikeListFragment, so the lookup
        // follows the switch.
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 2
        val like = activity.supportFragmentManager.fragments.filterIsInstance<LikeListFragment>().single()
        idleUntil { like.emptyView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, like.emptyView.visibility)
    }

    @Test
    fun aFailedPageIsAskedForAgainByTheNextLoad() {
        val path = "/user/notification/list/v2"
        StandInBackend.shared(File("src/test/resources/support/messages/more"))
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val system = activity.supportFragmentManager.fragments.filterIsInstance<MentionListFragment>().single()
        // This folder's first page has one row.
        idleUntil { system.adapter.data.size == 1 }
        val list = system.refreshLayout.refreshableView
        // Each call lays out the list again before asking the adapter whether to load more.
        val loadMore = { list.measure(0, 0); list.layout(0, 0, 1080, 4000); system.adapter.checkLoadMore() }
        // The next page must fail, so the none folder is served before that load is asked for.
        StandInBackend.shared(File("src/test/resources/support/none"))
        loadMore()
        // The failed request was for page 2.
        assertEquals("2", backend.awaitCall(path, 5000)!!.field("page"))
        // Serving the real folder again clears the calls, so the wait below counts only retries.
        StandInBackend.shared(File("src/test/resources/support/messages/more"))
        // Keeps asking to load more until a request on the path is recorded.
        idleUntil { loadMore(); backend.calls().any { it.path == path } }
        // The retry asks for page 2 again, so the failed page did not move the page count on.
        assertEquals("2", backend.awaitCall(path, 0)!!.field("page"))
    }

    @Test
    fun aRefreshThatComesBackEmptyShowsTheEmptyView() {
        StandInBackend.shared(File("src/test/resources/support/messages"))
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val system = activity.supportFragmentManager.fragments.filterIsInstance<MentionListFragment>().single()
        idleUntil { system.adapter.data.size == 2 }
        StandInBackend.shared(File("src/test/resources/support/messages/empty"))
        // The refresh is answered from the empty folder, replacing the two rows loaded first.
        system.refreshLayout.triggerRefresh()
        idleUntil { !system.refreshLayout.isRefreshing }
        assertEquals(View.VISIBLE, system.emptyView.visibility)
    }
}

/*
 * Drives UpgradeRecordController against backend folders under support/records. It binds the
 * controller to a PullToRefreshRecyclerView and reads back the LoadMoreAdapter the controller
 * installs. StandInBackend.shared chooses which folder answers, so each test picks the data before
 * it triggers the request. The tests cover three cases: renaming a record through its remark, an
 * empty first page reaching the view's empty callback and then refresh completion, and paging
 * under month headers followed by a delete. Each test checks both the request fields sent and the
 * resulting adapter rows.
 */
package recordlist

import androidx.fragment.app.FragmentActivity
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView
import contract.RecordView
import listmodel.MonthHeaderItem
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.checkmodule.model.ReportPlaceholderModel
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.minemodule.model.UpgradeRecordModel
import org.c2h4.afei.beauty.serveFolder
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.io.File

/** The test history list: records under month headers, paged, and deleted from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class UpgradeRecordControllerTest {
    companion object {
        private const val DATA = "src/test/resources/support/records"
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Starts on p1; every test then calls shared to pick its own folder.
            backend = serveFolder(File("$DATA/p1"))
        }
    }

    /** The rows as text: P for the placeholder, the month for a header, the uid for a record. */
    private fun rows(adapter: LoadMoreAdapter<*>) = adapter.data.map {
        // An unexpected item type shows as its class name, so it appears in a failed row assertion
        // instead of being hidden.
        when (it) {
            is ReportPlaceholderModel -> "P"
            is MonthHeaderItem -> it.yearMonth
            is UpgradeRecordModel.RecordItem -> it.userId.toString()
            else -> it.javaClass.simpleName
        }
    }

    /**
     * Records only whether the empty view and refresh-complete callbacks fired; showLoading does
     * nothing.
     */
    private class Screen : RecordView {
        var empty = false
        var refreshed = false
        override fun showLoading() {}
        override fun showEmptyView() { empty = true }
        override fun onRefreshComplete() { refreshed = true }
    }

    /**
     * bind installs the adapter, so it is read back from the list's inner RecyclerView; the cast
     * fails if another adapter type is set.
     */
    private fun open(view: RecordView): Pair<UpgradeRecordController, LoadMoreAdapter<*>> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = UpgradeRecordController(view, activity)
        val list = PullToRefreshRecyclerView(activity)
        controller.bind(list)
        return controller to list.refreshableView.adapter as LoadMoreAdapter<*>
    }

    @Test
    fun savingATextRenamesThePickedRecord() {
        StandInBackend.shared(File("$DATA/p1"))
        val (controller, adapter) = open(Screen())
        // Six rows means the first page is in: the placeholder, two month headers and three
        // records.
        idleUntil { adapter.data.size >= 6 }
        // Picks record uid 2 at adapter position 3 (P, 202612, 1, 2); handleEvent with a null
        // first argument and the text then sends the remark update.
        controller.showDeleteDialog("2", 3)
        controller.handleEvent(null, "Before the trip")
        val call = backend.awaitCall("/user/diag_his/remark/update/v2", 5000)!!
        assertEquals("2", call.field("diag_uid"))
        assertEquals("Before the trip", call.field("remark"))
        // The remark lands in the adapter only after the update call, so the test waits for it
        // before checking.
        idleUntil { (adapter.data[3] as UpgradeRecordModel.RecordItem).remark != null }
        assertEquals("Before the trip", (adapter.data[3] as UpgradeRecordModel.RecordItem).remark)
    }

    @Test
    fun aRefreshWithNoMonthsShowsTheEmptyView() {
        StandInBackend.shared(File("$DATA/empty"))
        val view = Screen()
        val (controller, _) = open(view)
        // Waits for the list request to be made before polling the view; the call's fields are not
        // checked.
        backend.awaitCall("/diagnosis/list/v3", 5000)
        idleUntil { view.empty }
        assertTrue(view.empty)
        controller.refresh()
        idleUntil { view.refreshed }
        assertTrue(view.refreshed)
    }

    @Test
    fun pagesGroupUnderMonthHeadersAndDeletingAMonthsLastRecordDropsItsHeader() {
        StandInBackend.shared(File("$DATA/p1"))
        val (controller, adapter) = open(Screen())
        val first = backend.awaitCall("/diagnosis/list/v3", 5000)!!
        assertEquals("1", first.field("page"))
        assertEquals("20", first.field("pgsz"))
        idleUntil { adapter.data.size >= 6 }
        // Each header comes before its month's records: 202612 holds 1 and 2, and 202611 holds 3.
        assertEquals(listOf("P", "202612", "1", "2", "202611", "3"), rows(adapter))

        // The next page goes on in the last month shown, so it gets no second 202611 header.
        StandInBackend.shared(File("$DATA/p2"))
        controller.loadMore()
        assertEquals("2", backend.awaitCall("/diagnosis/list/v3", 5000)!!.field("page"))
        idleUntil { adapter.data.size >= 9 }
        // Page 2 adds 4 under the existing 202611 header, then a new 202610 header with 5, for
        // nine rows.
        assertEquals(listOf("P", "202612", "1", "2", "202611", "3", "4", "202610", "5"), rows(adapter))

        // Record 5 is at position 8, the last row, and is the only record under 202610.
        controller.showDeleteDialog("5", 8)
        // The delete dialog is the latest one shown; clicking tv_delete sends the delete request.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_delete).performClick()
        assertEquals("5", backend.awaitCall("/diagnosis/delete/v2", 5000)!!.field("diag_uid"))
        idleUntil { adapter.data.size < 9 }
        // Removing 5 leaves 202610 with no records, so its header goes too, leaving seven rows.
        assertEquals(listOf("P", "202612", "1", "2", "202611", "3", "4"), rows(adapter))
    }
}

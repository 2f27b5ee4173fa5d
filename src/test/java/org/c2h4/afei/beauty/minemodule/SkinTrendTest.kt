/*
 * Drives the skin-trend screen and its chart pieces under Robolectric, against the backend that
 * LoginTest starts before the class. The first test builds NewSolteVikActivity, checks the track
 * request, then checks the tabs and list rows built from the served metrics and the title row's
 * offset. The other three tests build a blackhead axis formatter, a pimple marker view and two
 * card binders directly from hand-made model objects, so no server reply shapes them. Loading and
 * binding happen on later looper work, so the tests wait with idleUntil before they read any view.
 */
package org.c2h4.afei.beauty.minemodule

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.SolteVikAdapter
import app.cat2.BlackCycleViewBinder
import app.cat2.SolteVikOilBinder
import app.ui.format.BlackheadAxisFormatter
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.tabs.TabLayout
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.model.NewSolteVikModel
import org.c2h4.afei.beauty.minemodule.model.SingleSeriesHolder
import org.c2h4.afei.beauty.minemodule.model.SkinSeriesHolder
import org.c2h4.afei.beauty.minemodule.model.SolteVikCalendarSet
import org.c2h4.afei.beauty.minemodule.skin.NewSolteVikActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.afei.beauty.widgets.MyMarkerView
import org.c2h4.afei.beauty.widgets.SkinCombinedChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Skin trend (/test/new/skin/record): one tab and one chart row per metric the server sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SkinTrendTest {
    /**
     * Starting the shared backend once per class lets every test here read recorded calls from
     * LoginTest.backend.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @Test
    fun servedMetricsBecomeTabsAndRowsAfterTheDayHeader() {
        // Resets the stored skin-loaded flag, so the page starts with the same flag whatever
        // earlier tests stored.
        AppPreferences.setSkinLoaded(false)
        val activity = Robolectric.buildActivity(NewSolteVikActivity::class.java).setup().get()
        // awaitCall waits up to 5000 ms for the request; if none arrives the !! fails the test.
        // The page asks for 90 days of track data.
        assertEquals("90", LoginTest.backend.awaitCall("/diagnosis/track/v4", 5000)!!.field("track_days"))
        val tabs = activity.findViewById<TabLayout>(R.id.skin_report_tab)
        // Tabs are added only after the reply is handled, so the test waits for the first tab
        // before reading any.
        idleUntil(4200, 100, 20) { tabs.tabCount > 0 }
        // Metrics without data (oil, smoothness, dark circles, blackheads) get neither.
        assertEquals(listOf("综合得分", "痘痘"), (0 until tabs.tabCount).map {
            // Each tab's label sits in its custom view, so the text is read from that view's
            // report_view and not from the tab's own text.
            tabs.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.report_view).text.toString()
        })
        // Two tabs give three rows: the day header plus one row per served metric.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.skin_recycle).adapter!!.itemCount)
        // The status bar is transparent over the page, so the title row starts below it.
        assertEquals(StatusBarUtils.getStatusBarHeight(activity), activity.findViewById<View>(R.id.iv_back).top)
    }

    @Test
    fun theWeeklyBlackheadAxisLabelsTheWeekAfterTheLastRecord() {
        // There is a single blackhead record, dated 2024-03-01, and the expected label 03/08 is
        // seven days after it.
        val blackheads = NewSolteVikModel.BlackheadSeverity().apply {
            scores = listOf(NewSolteVikModel.BlackheadSeverity.BlackheadScoreEntry().apply { dt = "2024-03-01"; score = 40f })
        }
        // The same object is passed as both primary and secondary record, so secondaryItems holds
        // the weekly entries that the axis indexes.
        val series = SingleSeriesHolder(blackheads).apply { setSecondaryRecord(blackheads) }
        val weeks = series.secondaryItems.size
        // weeks is one past the last index. With one weekly item the formatter is asked for
        // position 1, the slot after the record.
        assertEquals("03/08", BlackheadAxisFormatter(series, false).getFormattedValue(weeks.toFloat()))
    }

    @Test
    fun thePimpleMarkerLeavesTheScoreEmptyForABarPastItsList() {
        // After a switch to the yearly view the chart can still highlight a bar of the daily data.
        val marker = MyMarkerView(RuntimeEnvironment.getApplication(), R.layout.skin_record_pimple_mark_view, 5)
        // setIsDay(false) puts the marker in year mode, where it takes scores from the year list
        // set next.
        marker.setIsDay(false)
        marker.setPimpleYearList(listOf(NewSolteVikModel.AcneSeverity.AcneSeverityScoreEntry().apply { score = 200f }))
        // Entry x 0 lies inside the one-element year list, so the score line is filled from that
        // entry.
        marker.refreshContent(BarEntry(0f, floatArrayOf(200f, 0f, 0f)), null)
        assertEquals("平均: 轻度", marker.findViewById<TextView>(R.id.tv_score).text.toString())
        // Entry x 5 lies past the list's end, and the marker must leave the score text empty there
        // rather than fail on the index.
        marker.refreshContent(BarEntry(5f, floatArrayOf(200f, 0f, 0f)), null)
        assertEquals("", marker.findViewById<TextView>(R.id.tv_score).text.toString())
    }

    @Test
    fun aRecordLoadedInDayModeIsNotDrawnIntoTheHiddenYearChart() {
        // Dark-circle and oil cards start in day mode; without day series they load the record.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Collects every model that the cards pass to the listener when they load a record.
        val loaded = mutableListOf<NewSolteVikModel>()
        val listener = SolteVikAdapter.SolteVikListener { loaded += it }
        // All-null holders give both cards no day series, so each card loads its record through
        // the listener.
        val cards = listOf(
            BlackCycleViewBinder.createViewHolder(parent).also { BlackCycleViewBinder.bindItem(it, SkinSeriesHolder(null, null, null, null), listener) },
            SolteVikOilBinder.create(parent).also { SolteVikOilBinder.bind(it, SolteVikCalendarSet(null, null, null, null), listener) })
        // Both cards must report a load before the year charts are checked. assertTrue fails if
        // the wait ends first.
        assertTrue(idleUntil(4200, 100, 20) { loaded.size == 2 })
        // A year chart whose data is still null has had nothing drawn into it.
        cards.forEach { assertNull(it.itemView.findViewById<SkinCombinedChart>(R.id.bar_year_chart).data) }
    }
}

/*
 * Tests ResultReportActivity, opened signed in with the report folder's report.json and own set to
 * "true", against a backend serving that same folder. awaitText waits for each heading to show.
 * The tests then check four things: the picture-removal request, the problem tabs after a
 * MeasurePictureDeletedBox event, and the network error dialog after a refresh. The fourth is the
 * add button of SkinTagsResultView at its tag limit, built on its own.
 */
package org.c2h4.afei.beauty.checkmodule

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.report2.SynthesizeResultFragment
import com.google.android.material.tabs.TabLayout
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.checkmodule.activity.MeasurePictureDeleteDialogActivity
import org.c2h4.afei.beauty.checkmodule.activity.ResultReportActivity
import org.c2h4.afei.beauty.checkmodule.model.SkinTagModel
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.serveFolder
import org.c2h4.afei.beauty.widgets.NetErrorDialog
import org.c2h4.afei.beauty.widgets.SkinTagsResultView
import org.c2h4.afei.beauty.widgets.TagGroup
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.io.File

/** The skin report: the report the diagnosis made, in its summary and problem tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ResultReportTest : ServedScreens({ startBackend() }, signedIn = true) {
    companion object {
        private val folder = File("src/test/resources/checkmodule/report")
        /**
         * Set once per class by startBackend; the tests read its recorded calls from it.
         */
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = serveFolder(folder)
        }
    }

    private fun open(): ResultReportActivity = screens.open(
        ResultReportActivity::class.java,
        Intent().putExtra("result_report", File(folder, "report.json").readText()).putExtra("own", "true")
    )

    @Test
    fun theReportShowsItsNumberAndItsSectionsAndDeletesItsPicture() {
        val activity = open()
        awaitText(activity, "肤质报告")
        awaitText(activity, "NO.00000901")
        awaitText(activity, "综合")
        awaitText(activity, "痘痘")
        // 删除 in the report's image manager removes the report's picture on the server.
        screens.open(MeasurePictureDeleteDialogActivity::class.java, Intent().putExtra("measure_id", 901))
            .findViewById<View>(R.id.tv_measure_delete).performClick()
        // The request's diag_uid is the measure_id given to the dialog, 901; awaitCall gives null
        // after 5 s, which !! turns into a failure.
        assertEquals("901", backend.awaitCall("/diagnosis/visual_skin/img/remove/v5", 5000)!!.field("diag_uid"))
    }

    @Test
    fun removingTheSkinPictureKeepsOneTabPerProblemSection() {
        val activity = open()
        awaitText(activity, "痘痘")
        // The removal reaches the open report as an event on the default EventBus, not through the
        // dialog.
        EventBus.getDefault().post(download.MeasurePictureDeletedBox(901))
        // first throws if no SynthesizeResultFragment is attached; its tab layout must keep a
        // single tab.
        val problems = activity.supportFragmentManager.fragments.first { it is SynthesizeResultFragment }
        assertEquals(1, problems.requireView().findViewById<TabLayout>(R.id.report_table_layout).tabCount)
    }

    @Test
    fun aRefreshTheServerFailsShowsTheNetworkErrorDialog() {
        val activity = open()
        awaitText(activity, "肤质报告")
        EventBus.getDefault().post(download.RefreshReportEvent())
        // The refresh must ask /diagnosis/show/v3 again for report 901; the screen must then show
        // NetErrorDialog, awaited up to 30 s.
        assertEquals("901", backend.awaitCall("/diagnosis/show/v3", 5000)!!.field("diag_uid"))
        idleUntil(30000, 200, 20) { ShadowDialog.getLatestDialog() is NetErrorDialog }
        // Type and showing are checked in one expression, so a latest dialog of another type fails
        // here too.
        assertEquals(true, ShadowDialog.getLatestDialog() is NetErrorDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun removingATagAtTheTagLimitBringsBackTheAddButton() {
        // Built with the application context and no attributes, outside any activity.
        val view = SkinTagsResultView(RuntimeEnvironment.getApplication(), null)
        val tags = SkinTagModel.SkinTagItem().apply {
            type = "TagsAndRemark"
            tagCountLimit = 3
            // Three selected tags, as many as tagCountLimit allows, so the group holds three tag
            // views and no add button, as the childCount check shows.
            this.tags = (1..3).map { n ->
                SkinTagModel.SkinTagItem.SkinTagOption().apply { uid = n; name = "tag$n"; selected = true }
            }
        }
        view.bindModel(SkinTagModel().apply {
            // The other three item types come first, with the tag item last.
            items = listOf("Sleep", "Diet", "InMenses").map { SkinTagModel.SkinTagItem().apply { type = it } } + tags
        })
        val group = view.findViewById<TagGroup>(R.id.result_tag_group)
        assertEquals(3, group.childCount)
        view.removeTag(2)
        // There are still three children: two tags and, last, an ImageView, the add button back
        // now that the count is under the limit.
        assertEquals(listOf(false, false, true), (0 until group.childCount).map { group.getChildAt(it) is ImageView })
    }
}

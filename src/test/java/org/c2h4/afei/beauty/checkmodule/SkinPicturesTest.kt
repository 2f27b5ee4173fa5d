/*
 * Robolectric tests drive the skin-picture screens of a signed-in user against a backend serving
 * JSON from the pics resource folder, checking what each screen shows and which requests it sends.
 * The companion starts that backend once per class and keeps it in a static, so any test can wait
 * for a request by its path and read its fields. Tests open screens through `screens`, or build a
 * controller when they must drive the lifecycle themselves. Because responses land asynchronously,
 * every check polls with awaitText or idleUntil. One test serves an edited copy of the fixtures
 * and points the shared backend back at the pics folder in finally.
 */
package org.c2h4.afei.beauty.checkmodule

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.checkmodule.activity.MeasureSkinManagerActivity
import org.c2h4.afei.beauty.checkmodule.activity.MeasureSkinPictureDetailActivity
import org.c2h4.afei.beauty.checkmodule.activity.MineTestSkinActivity
import org.c2h4.afei.beauty.checkmodule.skinpicture.LookSkinPictureActivity
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.holder.MeasureSkinPicManagerBigBinder
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.c2h4.afei.beauty.serveFolder
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * My skin images (/test/mine/look/record), comparing a period's images (/test/mine/look/picture),
 * all images (/test/skin/manager) and one image's detail (/test/skin/pic/detail).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SkinPicturesTest : ServedScreens({ startBackend() }, signedIn = true) {
    companion object {
        /**
         * Relative path, resolved against the test process's working directory; tests that need
         * fixture JSON directly also read it from here.
         */
        private val folder = File("src/test/resources/checkmodule/pics")
        /**
         * Set only by startBackend; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Runs once before any test of the class; the same function is also handed to
            // ServedScreens's constructor.
            backend = serveFolder(folder)
        }
    }

    @Test
    fun mySkinImagesShowTheCountsAndStorageLevel() {
        val activity = screens.open(MineTestSkinActivity::class.java)
        // The counts and the storage level below are the values in the served fixtures.
        awaitText(activity, R.ViewIds.tv_skin_count, "48")
        awaitText(activity, R.ViewIds.tv_skin_start_count, "5")
        awaitText(activity, R.ViewIds.tv_storage_level_name, "保存365天")
    }

    @Test
    fun aSortOrderChangedOnACardIsSentWhenTheScreenStops() {
        // Built by hand rather than through `screens`, because the test needs the controller to
        // pause and stop the activity.
        val controller = Robolectric.buildActivity(MineTestSkinActivity::class.java).setup()
        val activity = controller.get()
        // The month card comes first and starts descending (order 2, as served); a tap makes it
        // ascending.
        idleUntil { activity.findViewById<View>(R.id.ll_sort) != null }
        activity.findViewById<View>(R.id.ll_sort).performClick()
        // The order update is awaited only after pause and stop, so the test fails if the change
        // was sent any earlier than this.
        controller.pause().stop()
        val update = backend.awaitCall("/diagnosis/visual_skin/bulk_view/order/update/v5", 5000)!!
        assertEquals("30", update.field("order_type"))
        assertEquals("1", update.field("order"))
        // Destroyed explicitly, since this activity was not opened through `screens`.
        controller.destroy()
    }

    @Test
    fun comparingAMonthListsItsPicturesAndDeletesAnImageAlone() {
        // The extra key is spelled "storge_day", as it stands; its 30 comes back as the days field
        // of the bulk view request.
        val activity = screens.open(
            LookSkinPictureActivity::class.java,
            Intent().putExtra("storge_day", 30)
        )
        assertEquals("30", backend.awaitCall("/diagnosis/visual_skin/bulk/view/v5", 5000)!!.field("days"))
        // Both pictures are tried (neither can be fetched here), then listed for picking.
        awaitText(activity, R.id.down_load_hint, "正在加载测肤图像 (2/2)")
        val pictures = activity.findViewById<RecyclerView>(R.id.bottom_recycle_view)
        // The wait is followed by the same check as an assertion, so the test fails if the count
        // never reaches 2.
        idleUntil { pictures.adapter!!.itemCount == 2 }
        assertEquals(2, pictures.adapter!!.itemCount)
        // Deleting the image alone removes the picture and keeps the test.
        activity.findViewById<View>(R.id.tv_delete_picture).performClick()
        // The latest dialog is the confirmation opened by the delete tap; tv_delete confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        // 502 is the diag uid of the picture in the served fixtures.
        assertEquals("502", backend.awaitCall("/diagnosis/visual_skin/img/remove/v5", 5000)!!.field("diag_uid"))
        // The test reads a null result after a short 500 wait as the whole-test delete never being
        // sent.
        assertEquals(null, backend.awaitCall("/diagnosis/delete/v2", 500))
    }

    @Test
    fun comparingAMonthWhoseSecondPictureWasRemovedStillListsBoth() {
        // A temporary copy keeps the shared fixture folder unchanged for the other tests.
        val removed = Files.createTempDirectory("pics").toFile()
        folder.copyRecursively(removed)
        val view = File(removed, "diagnosis/visual_skin/bulk/view/v5.json")
        val json = JsonParser.parseReader(view.reader()).asJsonObject
        // Index 1 is the second diag; its visual_skin becomes JSON null while its other fields are
        // kept.
        json.getAsJsonArray("diags")[1].asJsonObject.add("visual_skin", JsonNull.INSTANCE)
        view.writeText(json.toString())
        // From here the shared backend serves the edited copy.
        StandInBackend.shared(removed)
        try {
            val activity = screens.open(LookSkinPictureActivity::class.java, Intent().putExtra("storge_day", 30))
            val pictures = activity.findViewById<RecyclerView>(R.id.bottom_recycle_view)
            idleUntil { pictures.adapter!!.itemCount == 2 }
            assertEquals(2, pictures.adapter!!.itemCount)
        } finally {
            // Runs even when an assertion fails, so later tests are served the unedited folder
            // again.
            StandInBackend.shared(folder)
        }
    }

    @Test
    fun allImagesListsThePicturesUnderTheMonthsStars() {
        val activity = screens.open(MeasureSkinManagerActivity::class.java)
        // Waiting for the list request first means the subtitle check below reads served data, not
        // an empty screen.
        backend.awaitCall("/diagnosis/visual_skin/list/v6", 5000)!!
        // One of the two pictures is starred, out of the month's 10.
        awaitText(activity, R.ViewIds.tv_sub_title, "1/10", R.ViewIds.float_container)
        val list = activity.findViewById<RecyclerView>(R.ViewIds.rv_container)
        // The title row, the two pictures and the footer.
        assertEquals(4, list.adapter!!.itemCount)
        // 大图 binds the pictures in big rows, not into the small cards' holders.
        activity.findViewById<View>(R.id.tv_big).performClick()
        // The tap rebinds the list, so the test polls until position 1, the first picture after
        // the title row, holds a big-row holder.
        idleUntil { list.findViewHolderForAdapterPosition(1) is MeasureSkinPicManagerBigBinder.ViewHolder }
        assertEquals(true, list.findViewHolderForAdapterPosition(1) is MeasureSkinPicManagerBigBinder.ViewHolder)
    }

    @Test
    fun tappingAPictureNotDownloadedOffersItsYearAndFetchesIt() {
        val activity = screens.open(MeasureSkinManagerActivity::class.java)
        awaitText(activity, R.ViewIds.tv_sub_title, "1/10", R.ViewIds.float_container)
        val list = activity.findViewById<RecyclerView>(R.ViewIds.rv_container)
        // Position 2 is the second picture (position 0 is the title row).
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The cast throws if no fragment was shown under the "download" tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag("download") as DialogFragment
        // Alone in its month, but the year holds both pictures not downloaded.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.cl_month).visibility)
        // The year tip counts the pictures of the year that are not downloaded, here the two in
        // the fixtures.
        assertEquals("共 2 张", dialog.requireView().findViewById<TextView>(R.id.tv_year_tip).text.toString())
        dialog.requireView().findViewById<View>(R.id.cl_year).performClick()
        // Both are tried (neither can be fetched here), then the dialog closes.
        idleUntil { !dialog.isAdded }
        assertEquals(false, dialog.isAdded)
    }

    @Test
    fun starringAPictureSendsItsIdAndDeletingItRemovesThePictureAlone() {
        // The second entry of the served list is passed to the detail screen as its JSON string in
        // the "data" extra.
        val skin = JsonParser.parseReader(File(folder, "diagnosis/visual_skin/list/v6.json").reader())
            .asJsonObject.getAsJsonArray("visual_skins")[1].toString()
        val activity = screens.open(
            MeasureSkinPictureDetailActivity::class.java,
            Intent().putExtra("data", skin)
        )
        // The picture can't be fetched here; once that ends the item is selected, not starred.
        awaitText(activity, R.ViewIds.tv_star, "设为星标图像")
        activity.findViewById<View>(R.ViewIds.tv_star).performClick()
        assertEquals("502", backend.awaitCall("/diagnosis/visual_skin/star/add/v5", 5000)!!.field("diag_uid"))
        awaitText(activity, R.ViewIds.tv_star, "已设为星标图像")
        // 删除图像 (once the taps' debounce has passed) removes the picture alone and keeps the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.tv_delete_picture).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        assertEquals("502", backend.awaitCall("/diagnosis/visual_skin/img/remove/v5", 5000)!!.field("diag_uid"))
        assertEquals(null, backend.awaitCall("/diagnosis/delete/v2", 500))
    }
}

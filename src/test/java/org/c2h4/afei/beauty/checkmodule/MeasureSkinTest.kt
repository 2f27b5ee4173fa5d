/*
 * Tests the report image screens on the viewer folder's report.json, passed in as an intent extra.
 * MeasureSkinActivity pages through three face areas with a tab row. LargePictureLookActivity
 * finishes on its commit button when no picture is stored. It shows no image when the report's
 * face box runs past the stored picture.
 */
package org.c2h4.afei.beauty.checkmodule

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.checkmodule.activity.LargePictureLookActivity
import org.c2h4.afei.beauty.checkmodule.activity.MeasureSkinActivity
import org.c2h4.afei.beauty.homemodule.Screens
import org.c2h4.afei.beauty.utils.MeasurePictureSaveMMKVUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File

/** Report image viewer: the pore images of a report, by face area. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MeasureSkinTest {
    @get:Rule
    val screens = Screens()

    @Test
    fun poreImagesShowThreeAreasAndATabPicksOne() {
        val activity = screens.open(MeasureSkinActivity::class.java, Intent()
            .putExtra("type", 22)
            .putExtra("report_json", File("src/test/resources/checkmodule/viewer/report.json").readText()))
        val pager = activity.findViewById<ViewPager>(R.id.measure_view_pager)
        assertEquals(3, pager.adapter!!.count)
        // The dark-circle dials draw only for the dark-circle page, whose setup gives them labels.
        assertEquals(false, activity.findViewById<View>(R.id.black_blood_sp).isShown)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_tab).visibility)
        // Tapping the nose tab moves the pager to page 1 and selects that tab alone, leaving the
        // head tab unselected.
        activity.findViewById<View>(R.id.table_nose).performClick()
        assertEquals(1, pager.currentItem)
        assertEquals(true, activity.findViewById<View>(R.id.table_nose).isSelected)
        assertEquals(false, activity.findViewById<View>(R.id.table_head).isSelected)
    }

    @Test
    fun theLargePictureClosesWhenItsPictureIsNotStored() {
        val activity = screens.open(LargePictureLookActivity::class.java, Intent()
            .putExtra("measure_model", File("src/test/resources/checkmodule/viewer/report.json").readText()))
        activity.findViewById<View>(R.id.tv_commit).performClick()
        // This test stores no picture for the report, so commit finishes the screen.
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun aFaceAreaRunningPastTheStoredPictureShowsNoPicture() {
        val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // One picture goes under each of four keys, 901_v2_1 to 901_v2_4, in the default MMKV.
        for (i in 1..4) MMKV.defaultMMKV().encode("901_v2_$i", bytes)
        // The size comes from the app's own decoder, so the box is built against the picture the
        // screen will see.
        val stored = MeasurePictureSaveMMKVUtil.decodeBitmap(bytes)!!
        // As large as the picture, but one pixel in, so its right and bottom edges run past it.
        val face = "[1,1,${stored.width + 1},${stored.height + 1}]"
        val activity = screens.open(LargePictureLookActivity::class.java, Intent().putExtra("measure_model",
            File("src/test/resources/checkmodule/viewer/report.json").readText().replace("\"face\":[1,2,3,4]", "\"face\":$face")))
        assertNull(activity.findViewById<ImageView>(R.id.imageview).drawable)
    }
}

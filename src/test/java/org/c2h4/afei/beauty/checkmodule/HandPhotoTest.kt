/*
 * Follows a hand-taken photo from the face check to the diagnosis request. A generated PNG is
 * written to the cache dir and opened in HandTakePicDetectActivity. Once its image shows,
 * confirming must start HandUploadActivity with own set. Opening that screen must send
 * /diagnosis/make/modularity/v5 with own and has_manual both "true". The backend and its recorded
 * calls come from UploadTest.
 */
package org.c2h4.afei.beauty.checkmodule

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.capture.HandTakePicDetectActivity
import org.c2h4.afei.beauty.checkmodule.activity.HandUploadActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Manual photo test: the taken photo is checked for a face at the right distance, then analysed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class HandPhotoTest : ServedScreens({ UploadTest.startBackend() }) {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = UploadTest.startBackend()
    }

    @Test
    fun aFaceAtTheRightDistanceGoesOnToTheAnalysis() {
        UploadTest.takePhoto()
        // A face 30 of the photo's 100 pixels wide, in a skin tone, on grey.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "hand.png")
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        // Columns 35 to 64 are filled on every row, a band 30 pixels wide, so the face takes 30%
        // of the width; the rest stays grey.
        for (x in 35 until 65) for (y in 0 until 100) bitmap.setPixel(x, y, Color.rgb(224, 172, 140))
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val check = screens.open(HandTakePicDetectActivity::class.java, Intent().putExtra("path", photo.path))
        // The check is done once the image view holds a drawable; this waits up to 30 s for it.
        idleUntil(30000, 200, 20) { check.findViewById<ImageView>(R.id.iv_image).drawable != null }
        check.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirm must start the next screen at once, without idling; !! fails the test otherwise.
        val next = shadowOf(check).nextStartedActivity!!
        assertEquals(HandUploadActivity::class.java.name, next.component!!.className)
        assertEquals("true", next.getStringExtra("own"))
        screens.open(HandUploadActivity::class.java, next)
        // awaitCall gives null if no such request arrives within 10 s, and !! then fails the test.
        val call = UploadTest.backend.awaitCall("/diagnosis/make/modularity/v5", 10000)!!
        assertEquals("true", call.field("own"))
        assertEquals("true", call.field("has_manual"))
    }
}

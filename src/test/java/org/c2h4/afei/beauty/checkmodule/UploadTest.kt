/*
 * Robolectric tests of UploadActivity for a signed-in user. takePhoto stores upload credentials
 * and writes a small JPEG into the cache directory, and upload() opens the screen with that path
 * and "own". Each test points the shared backend at either the ok or the noface folder and keeps
 * the returned instance. It then awaits the diagnosis request and checks the result: the report
 * activity started with the served diag uid, or the retake dialog showing the no-face text.
 */
package org.c2h4.afei.beauty.checkmodule

import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import com.google.gson.JsonParser
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ServedScreens
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.checkmodule.activity.ResultReportActivity
import org.c2h4.afei.beauty.checkmodule.activity.UploadActivity
import org.c2h4.afei.beauty.checkmodule.model.SecretValidationModel
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.serveFolder
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.io.File

/** Upload & analyse: the photo goes to the COS stand-in, then to the diagnosis, then the report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class UploadTest : ServedScreens({ startBackend() }, signedIn = true) {
    companion object {
        private val folder = File("src/test/resources/checkmodule/upload")
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The ok folder is the default; each test picks its folder again, because earlier
            // tests may have switched it.
            backend = serveFolder(File(folder, "ok"))
        }

        /** A photo as the camera leaves it, and the COS credentials the camera screen fetched. */
        fun takePhoto(): String {
            // Stores the credentials the way the app keeps them, parsed from inline JSON into
            // SecretValidationModel.
            AppPreferences.saveToken(JsonUtils.parseObject(
                """{"datas":{"credentials":{"tmpSecretId":"id","tmpSecretKey":"key","sessionToken":"t"},"expiredTime":4102444800}}""",
                SecretValidationModel::class.java))
            val photo = File(RuntimeEnvironment.getApplication().cacheDir, "face.jpg")
            // A blank 40 by 40 bitmap compressed as JPEG at quality 90; `use` closes the file
            // stream.
            photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            return photo.path
        }
    }

    private fun upload(): UploadActivity =
        screens.open(UploadActivity::class.java, Intent().putExtra("path", takePhoto()).putExtra("own", "true"))

    @Test
    fun theUploadedPhotoIsDiagnosedAndItsReportOpens() {
        // The returned instance is kept, so awaitCall below reads calls made against this folder.
        backend = StandInBackend.shared(File(folder, "ok"))
        val activity = upload()
        val call = backend.awaitCall("/diagnosis/make/modularity/v5", 10000)!!
        assertEquals("true", call.field("own"))
        // The photo is named for the user: the uid padded to nine digits leads the name.
        assertEquals(true, call.field("photo_name")!!.startsWith("000000007"))
        var next: Intent? = null
        // nextStartedActivity is polled until an intent appears, and the intent is kept in `next`.
        idleUntil(30000, 200, 20) { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(ResultReportActivity::class.java.name, next!!.component!!.className)
        // The report extra is a JSON string; the 901 is the served diag uid.
        val report = JsonParser.parseString(next!!.getStringExtra("result_report")).asJsonObject
        assertEquals(901, report["diag_uid"].asInt)
    }

    @Test
    fun aPhotoWithoutAFaceShowsTheRetakeDialog() {
        backend = StandInBackend.shared(File(folder, "noface"))
        upload()
        backend.awaitCall("/diagnosis/make/modularity/v5", 10000)!!
        // The safe call lets the poll continue while no dialog has been shown yet.
        idleUntil(30000, 200, 20) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Compared with the app's own string resource rather than a literal.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_face),
            dialog.findViewById<TextView>(R.ViewIds.tv_tip).text.toString())
    }
}

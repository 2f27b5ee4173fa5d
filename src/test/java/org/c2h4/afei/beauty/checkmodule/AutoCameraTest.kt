package org.c2h4.afei.beauty.checkmodule

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.camera.CameraActivity
import org.c2h4.afei.beauty.checkmodule.activity.UploadActivity
import org.c2h4.afei.beauty.homemodule.Screens
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.mainmodule.MainActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer
import standin.backend.StandInBackend
import java.io.ByteArrayOutputStream
import java.io.File

/** Auto camera from Main's 拍照: a face at the right distance in the preview gets shot, and the shot goes to the upload for the user's own test. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, shadows = [AutoCameraTest.PhotoCamera::class])
class AutoCameraTest {
    /** Robolectric's camera, whose shot hands over the run's photo as a device's JPEG callback does. */
    @Implements(Camera::class)
    class PhotoCamera : ShadowCamera() {
        @RealObject
        lateinit var camera: Camera

        @Implementation
        override fun startPreview() {
            super.startPreview()
            previewing = camera
        }

        @Implementation
        override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            jpeg?.onPictureTaken(photo, camera)
        }

        companion object {
            var photo = ByteArray(0)
            var previewing: Camera? = null
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("app.hosts", StandInBackend.shared(File("src/test/resources/checkmodule/upload/ok")).url())
        }
    }

    @get:Rule
    val screens = Screens()

    /** A grey NV21 frame with a skin-toned band over 3/10 of its rows (the sensor lies on its side). */
    private fun frame(width: Int, height: Int) = ByteArray(width * height * 3 / 2) { 128.toByte() }.also {
        for (y in height * 35 / 100 until height * 65 / 100) for (x in 0 until width step 2) {
            it[width * height + y / 2 * width + x] = 150.toByte()
            it[width * height + y / 2 * width + x + 1] = 110.toByte()
        }
    }

    @Test
    fun aFaceAtTheRightDistanceIsShotAndUploaded() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // The prompt sounds play for 100 ms; the shot follows the end of the "suitable" one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        PhotoCamera.photo = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // Main's 拍照 opens the camera for the user's own test once the camera is allowed.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppPreferences.setInitTestDone()
        screens.open(MainActivity::class.java).findViewById<View>(R.id.rl_camera).performClick()
        var opened: Intent? = null
        idleUntil(3000, 100) { opened = shadowOf(app).nextStartedActivity; opened != null }
        assertEquals(CameraActivity::class.java.name, opened?.component?.className)
        val camera = screens.open(CameraActivity::class.java, opened)
        // The preview's surface appears, which opens the camera; then the user starts the test.
        val surface = camera.findViewById<ViewGroup>(R.id.content_camera).getChildAt(0) as SurfaceView
        shadowOf(surface).fakeSurfaceHolder.let { holder -> holder.callbacks.toList().forEach { it.surfaceCreated(holder) } }
        camera.findViewById<View>(R.id.btn_start_test).performClick()
        val size = PhotoCamera.previewing!!.parameters.previewSize
        shadowOf(PhotoCamera.previewing).invokePreviewCallback(frame(size.width, size.height))
        var next: Intent? = null
        idleUntil(30000, 200, 20) { next = shadowOf(camera).nextStartedActivity; next != null }
        assertEquals(UploadActivity::class.java.name, next?.component?.className)
        assertEquals("true", next!!.getStringExtra("own"))
        val shot = BitmapFactory.decodeFile(next!!.getStringExtra("path"))
        assertEquals(listOf(60, 80), listOf(shot.width, shot.height))
    }
}

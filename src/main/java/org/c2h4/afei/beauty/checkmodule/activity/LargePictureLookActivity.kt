/*
 * Shows one skin-test image at full width. The image is chosen by the "picture_type" extra and
 * built from the report model in the "measure_model" extra. onCreate parses the JSON model and
 * looks up stored bitmap data by the model's diagUid. It then crops or marks that data according
 * to the type, logs a view event and sizes the image view to the bitmap's aspect ratio. The
 * companion start method fills both extras the way onCreate reads them.
 */
package org.c2h4.afei.beauty.checkmodule.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import kotlin.Pair
import com.google.gson.JsonObject
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel
import org.c2h4.afei.beauty.utils.BitmapUtils
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.MeasurePictureSaveMMKVUtil
import org.c2h4.afei.beauty.utils.ImageUtils
import org.c2h4.afei.beauty.widgets.GestureImageView
import org.c2h4.analysys.allegro.Allegro

class LargePictureLookActivity : SwipeBackActivity(), TraceSource {

    /**
     * Stays null when the extra is missing or empty, and then no image is loaded.
     */
    private var measureModel: ReportResultModel? = null
    private var pictureType = 0
    var measureBg: RelativeLayout? = null
    var imageView: GestureImageView? = null
    var commitView: TextView? = null

    override fun getTraceParams(): JsonObject = Allegro.buildParams(
        Pair("uid", measureModel!!.diagUid)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_large_picture_look)
        setStatusBarColorRes(R.color.color_bf000000)
        bindViews()
        if (intent != null) {
            val json = intent.getStringExtra("measure_model")
            if (!TextUtils.isEmpty(json)) {
                measureModel = JsonUtils.parseObject(json, ReportResultModel::class.java)
            }
            // Defaults to 0, which the crop switch sends to mode 3 and the analytics switch
            // ignores.
            pictureType = intent.getIntExtra("picture_type", 0)
        }
        measureModel?.let { model ->
            measureModel?.visualSkinBean?.let { visualSkinBean ->
                val bitmapModel = MeasurePictureSaveMMKVUtil.getBitmapModel(model.diagUid.toString())
                // Types 13 and 12 draw severity marks from visualSkinBean.acneReal over the mode 1 and
                // mode 2 crops. Every other type, including 10, falls back to mode 3.
                val bitmap = when (pictureType) {
                    11 -> BitmapUtils.cropFromModel(bitmapModel, visualSkinBean.face, 2)
                    9 -> BitmapUtils.cropFromModel(bitmapModel, visualSkinBean.face, 1)
                    8 -> BitmapUtils.cropFromModel(bitmapModel, visualSkinBean.face, 4)
                    13 -> {
                        val base = BitmapUtils.cropFromModel(bitmapModel, visualSkinBean.face, 1)
                        BitmapUtils.drawSeverityMarks(base, visualSkinBean.acneReal)
                    }
                    12 -> {
                        val base = BitmapUtils.cropFromModel(bitmapModel, visualSkinBean.face, 2)
                        BitmapUtils.drawSeverityMarks(base, visualSkinBean.acneReal)
                    }
                    else -> BitmapUtils.cropFromModel(bitmapModel, visualSkinBean.face, 3)
                }
                // The view event is logged before the null check, so it is tracked even when no
                // bitmap was produced.
                reportPictureClick(pictureType)
                bitmap ?: return@let
                // Width is the screen width less 28 dp, and height keeps the bitmap's aspect
                // ratio. On a 1080 px screen at density 3 this gives 1080 − 84 = 996, and an
                // 800×600 bitmap becomes 996 × 600 / 800 = 747 px; integer division truncates.
                val targetWidth = getScreenWidth() - dpToPx(28f)
                imageView!!.layoutParams.width = targetWidth
                imageView!!.layoutParams.height = targetWidth * bitmap.height / bitmap.width
                imageView!!.setImageBitmap(bitmap)
            }
        }
        // The commit text closes the screen through the normal back handling.
        commitView!!.setOnClickListener { handleBackClick(it) }
    }

    /**
     * Types 8 to 13 each map to one analytics event; any other type logs nothing.
     */
    private fun reportPictureClick(pictureType: Int) {
        when (pictureType) {
            9 -> AnalyticsTracker.trackEventAlias(
                App.getInstance(),
                "新肤质报告-概况-测肤图像-原图-查看大图"
            )

            10 -> AnalyticsTracker.trackEventAlias(
                App.getInstance(),
                "新肤质报告-概况-测肤图像-细节-查看大图"
            )

            11 -> AnalyticsTracker.trackEventAlias(
                App.getInstance(),
                "新肤质报告-概况-测肤图像-红色-查看大图"
            )

            13 -> AnalyticsTracker.trackEventAlias(
                App.getInstance(),
                "新肤质报告-痘痘-测肤图像-原图-查看大图"
            )

            12 -> AnalyticsTracker.trackEventAlias(
                App.getInstance(),
                "新肤质报告-痘痘-测肤图像-红色-查看大图"
            )

            8 -> AnalyticsTracker.trackEventAlias(
                App.getInstance(),
                "新肤质报告-概况-测肤图像-暗沉-查看大图"
            )

            else -> Unit
        }
    }

    private fun bindViews() {
        measureBg = findViewById(R.id.ll_measure_bg)
        imageView = findViewById(R.id.imageview)
        commitView = findViewById(R.id.tv_commit)
    }

    private fun handleBackClick(v: View) {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        ImageUtils.recycle(imageView)
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel, e.g. 28 dp at density
     * 2.625 gives 73.5 + 0.5, which becomes 74.
     */
    fun dpToPx(dp: Float): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Reads the width from the system display metrics rather than from this activity's resources.
     */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    companion object {
        /**
         * Serializes the model to JSON for "measure_model", then plays push_left_in for the new
         * screen and hold for the caller.
         */
        fun start(activity: Activity, model: ReportResultModel?, pictureType: Int) {
            val intent = Intent(activity, LargePictureLookActivity::class.java)
            intent.putExtra("measure_model", JsonUtils.toJsonString(model))
            intent.putExtra("picture_type", pictureType)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.hold)
        }
    }
}

/*
 * Shows a photo the user picked while it is uploaded and diagnosed, then opens the result report.
 * A wave view acts as the progress indicator. onCreate decodes the image at the "path" extra and
 * hands the path to DiagnosisUploader. The DownloadCallback methods here react to that upload:
 * onBegin starts a six-second fill to 0.8, and onFinish starts the diagnosis request. A diagnosis
 * result is applied only after that first fill ends, so onSuccess either finishes at once or parks
 * the work in pendingAction, which the fill's end listener runs. The exiting flag, set on back
 * press, makes every later listener return without changing text or navigating.
 */
package org.c2h4.afei.beauty.checkmodule.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import app.callback.DownloadCallback
import app.logx.LogX
import kotlin.Pair
import com.google.gson.JsonObject
import diagnosis.DiagnosisUploader
import com.lzy.okgo.OkGo
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageFileUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.widgets.WaveView
import org.c2h4.afei.beauty.widgets.dialog.HandUploadResultDialog
import org.c2h4.analysys.allegro.Allegro

class HandUploadActivity : SwipeBackActivity(), DownloadCallback, TraceSource {

    private var path: String? = null
    private var bitmap: Bitmap? = null
    private var extras: Bundle? = null
    private var detector: DiagnosisUploader? = null
    /**
     * Always true, so every result passed to finishWithResult from this class takes the report
     * branch rather than the toast branch.
     */
    private val generateReport = true
    private var waveAnimator: ObjectAnimator? = null
    /**
     * Holds the report step when the diagnosis returns before the first wave fill has ended. The
     * animation's end listener runs and clears it, and a back press drops it.
     */
    private var pendingAction: Runnable? = null
    /**
     * Set when the 0 to 0.8 wave fill ends without an exit; after that, onSuccess goes straight to
     * finishWithResult.
     */
    private var animationDone = false
    /**
     * Set at the start of the back-press exit so that animation listeners that still fire return
     * without touching views or navigating.
     */
    private var exiting = false
    private var loadingDialog: HandUploadResultDialog? = null
    /**
     * Self reference returned by getActivity; it is cleared on back press, so getActivity yields
     * null afterwards.
     */
    private var activity: HandUploadActivity? = null

    var uploadImage: ImageView? = null
    var waveView: WaveView? = null
    var descView: TextView? = null
    var previewImage: ImageView? = null

    /**
     * Reports the step text currently on screen as the "progress" trace parameter.
     */
    override fun getTraceParams(): JsonObject = Allegro.buildParams(
        Pair("progress", descView?.text)
    )

    override fun getTag(): String = ""

    override fun getUrl(): String = ""

    override fun onBegin() {
        startWaveAnimation()
    }

    override fun getRetryCount(): Int = 0

    /**
     * Opens the same result dialog that onError and cancelUpload use, here with mode 2.
     */
    override fun onRetry() {
        loadingDialog!!.showWithMode(2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload)
        activity = this
        detector = DiagnosisUploader(this)
        extras = intent.extras
        bindViews()
        setClickListeners()
        adjustWaveSize()
        // The "!!" means a launch without extras throws here.
        path = extras!!.getString("path")
        loadingDialog = HandUploadResultDialog(this)
        bitmap = ImageFileUtils.decodeBitmapFile(path)
        uploadImage!!.setImageBitmap(bitmap)
        // The preview bitmap is decoded from the file separately; only the path goes to the
        // uploader.
        detector!!.uploadCdn(path)
    }

    private fun bindViews() {
        uploadImage = findViewById(R.id.upload_iv)
        waveView = findViewById(R.id.wave_view)
        descView = findViewById(R.id.tv_desc)
        previewImage = findViewById(R.id.iv_preview)
    }

    private fun setClickListeners() {
        findViewById<View>(R.id.upload_iv).setOnClickListener { handleUploadClick(it) }
        findViewById<View>(R.id.iv_preview).setOnClickListener { handlePreviewClick(it) }
        findViewById<View>(R.id.iv_back).setOnClickListener { handleBackClick(it) }
    }

    private fun handleUploadClick(v: View) {
        showPreview()
    }

    private fun handlePreviewClick(v: View) {
        hidePreview()
    }

    private fun handleBackClick(v: View) {
        cancelUpload()
    }

    override fun onDestroy() {
        super.onDestroy()
        val httpClient = OkGo.getInstance()
        // Cancels OkGo requests tagged with this activity so their responses are not delivered to
        // a destroyed screen.
        httpClient.cancelTag(this)
        if (waveAnimator != null) {
            waveAnimator?.cancel()
            waveAnimator = null
        }
        if (waveView != null) {
            waveView?.setShowWave(false)
            waveView?.stopWave()
            waveView = null
        }
        System.gc()
    }

    private fun adjustWaveSize() {
        // The wave view becomes a square 150/360 of the screen width, e.g. 450 x 450 px on a 1080
        // px wide screen; integer math truncates.
        waveView!!.layoutParams.height = CommonUtils.getScreenWidth() * 150 / 360
        waveView!!.layoutParams.width = CommonUtils.getScreenWidth() * 150 / 360
    }

    override fun onBackPressed() {
        // A visible full-size preview is closed first, and the back press is consumed without
        // leaving.
        if (previewImage!!.visibility == View.VISIBLE) {
            previewImage!!.visibility = View.GONE
            return
        }
        // This must come before the cancel below: cancelling a running animator also calls
        // onAnimationEnd, which would otherwise mark the fill done and run the pending report.
        exiting = true
        if (waveAnimator != null) {
            waveAnimator?.cancel()
            waveAnimator = null
        }
        if (waveView != null) {
            waveView?.setShowWave(false)
            waveView?.stopWave()
            // With waveView cleared, onProgress returns early for any later progress callback.
            waveView = null
        }
        if (pendingAction != null) {
            pendingAction = null
        }
        activity = null
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.endPage(this, "测一测-手动拍照-分析")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(this, "测一测-手动拍照-分析")
    }

    /**
     * Amplitude traces a V over progress: 0.025 at 0, falling to 0.01255 at 0.5, where both
     * branches give the same value, and back to 0.025 at 1.
     */
    override fun onProgress(progress: Float) {
        val waveView = this.waveView ?: return
        if (progress < 0.5f) {
            waveView.setAmplitudeRatio(0.0250f - progress * 0.0249f)
        } else {
            waveView.setAmplitudeRatio(0.0001f + progress * 0.0249f)
        }
    }

    override fun onFinish() {
        LogX.info("Diagnosis", "HandUploadActivity faceDetect: 开始诊断, path=$path")
        // Passes the "own" extra and the fixed string "true", with this activity receiving
        // onSuccess and onError.
        detector!!.startUpload(this, path, extras!!.getString("own"), "true", this)
    }

    override fun onSuccess(data: String) {
        // The report animation must follow the first fill, so a result that arrives earlier is
        // deferred.
        if (animationDone) {
            finishWithResult(data, generateReport)
        } else {
            // Shown once the first wave animation has finished
            pendingAction = Runnable { runDeferredReport(data) }
        }
    }

    override fun onError(code: Int) {
        LogX.warn("Diagnosis", "HandUploadActivity onError: code=$code, path=$path")
        // No dialog is shown on an activity that is already finishing.
        if (isFinishing) return
        loadingDialog!!.showWithMode(code)
    }

    override fun getActivity(): Activity? = activity

    fun cancelUpload() {
        // Only tracks the event and opens the result dialog in mode 0; nothing here stops the
        // upload.
        AnalyticsTracker.trackEventAlias(App.getInstance().baseContext, "测一测-手动拍照-分析-取消")
        loadingDialog!!.showWithMode(0)
    }

    private fun startWaveAnimation() {
        descView!!.text = resources.getText(R.string.dynamic_text_step1)
        // Fills WaveView's waterLevelRatio from 0 to 0.8 over 6000 ms at a constant rate;
        // finishWithResult later fills 0.8 to 1.0.
        waveAnimator = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0.0f, 0.8f).apply {
            duration = 6000
            interpolator = LinearInterpolator()
        }
        // When finishing, the animator is built but never started, so its listeners never fire and
        // animationDone stays false.
        if (isFinishing) return
        waveAnimator?.start()
        waveAnimator?.addUpdateListener { updateStepText(it) }
        waveAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (exiting) return
                animationDone = true
                pendingAction?.let {
                    it.run()
                    pendingAction = null
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun updateStepText(animation: ValueAnimator) {
        if (exiting) return
        // Changes the text once per second of play time, e.g. 1000–1999 ms shows step 2 and
        // 5000–5999 ms shows step 6. Before 1000 ms the step 1 text set at the start remains.
        when (animation.currentPlayTime) {
            in 1000..1999 -> descView!!.text = resources.getText(R.string.dynamic_text_step2)
            in 2000..2999 -> descView!!.text = resources.getText(R.string.dynamic_text_step3)
            in 3000..3999 -> descView!!.text = resources.getText(R.string.dynamic_text_step4)
            in 4000..4999 -> descView!!.text = resources.getText(R.string.dynamic_text_step5)
            in 5000..5999 -> descView!!.text = resources.getText(R.string.dynamic_text_step6)
        }
    }

    /**
     * Plays the final 0.8 to 1.0 fill over 2000 ms with the step 7 text. On success it then writes
     * data as "result_report" and "select" as "source" into the launch extras, opens
     * ResultReportActivity and finishes; otherwise it shows data as a toast. Exceptions while
     * building the animation are logged, not rethrown.
     */
    fun finishWithResult(data: String, success: Boolean) {
        if (exiting) return
        try {
            waveAnimator = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0.8f, 1.0f).apply {
                duration = 2000
                interpolator = LinearInterpolator()
            }
            if (isFinishing) return
            waveAnimator?.start()
            waveAnimator?.removeAllListeners()
            waveAnimator?.addUpdateListener { showStep7(it) }
            waveAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (exiting) return
                    if (success) {
                        AnalyticsTracker.trackEventAlias(
                            App.getInstance().baseContext,
                            "测一测-手动拍照-分析-生成报告"
                        )
                        extras!!.putString("result_report", data)
                        extras!!.putString("source", "select")
                        ActivityNavigator.startActivityNewTaskSlideLeft(
                            this@HandUploadActivity,
                            ResultReportActivity::class.java,
                            extras
                        )
                        this@HandUploadActivity.finish()
                    } else {
                        MessageUtils.showToast(data)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        } catch (e: Exception) {
            LogX.error("Diagnosis", "HandUploadActivity finish异常", e)
        }
    }

    private fun showStep7(animation: ValueAnimator) {
        descView!!.text = resources.getText(R.string.dynamic_text_step7)
    }

    /**
     * Run from pendingAction after the first fill, with the same report flag as the immediate path
     * in onSuccess.
     */
    private fun runDeferredReport(data: String) {
        finishWithResult(data, generateReport)
    }

    fun hidePreview() {
        previewImage!!.visibility = View.GONE
    }

    fun showPreview() {
        AnalyticsTracker.trackEventAlias(App.getInstance().baseContext, "测一测-手动拍照-分析-查看照片")
        // The preview shows the same decoded bitmap as the upload image.
        previewImage!!.visibility = View.VISIBLE
        previewImage!!.setImageBitmap(bitmap)
    }

    companion object
}

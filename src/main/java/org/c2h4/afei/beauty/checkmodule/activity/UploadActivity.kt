/*
 * Shows a photo while it is uploaded and analysed, filling an animated wave and stepping a status
 * text until a report arrives, then opens the report screen. onCreate reads the image path and
 * options from the intent extras, decodes the bitmap off the main thread and asks
 * DiagnosisUploader to upload to the CDN. The overridden callbacks drive the rest: onBegin starts
 * a six-second fill to 0.8, onFinish starts the analysis upload, and onSuccess either continues at
 * once or parks the continuation in pendingAction until that fill ends. A second two-second fill
 * to 1.0 then opens ResultReportActivity. finishFlag, set on back or destroy, makes every
 * animation listener a no-op after teardown.
 */
package org.c2h4.afei.beauty.checkmodule.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.JsonObject

import me.imid.swipebacklayout.lib.app.SwipeBackActivity

import app.callback.DownloadCallback
import app.logx.LogX
import diagnosis.DiagnosisUploader
import com.lzy.okgo.OkGo
import exposure.TraceSource

import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.camera.CameraActivity
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.DialogUtils
import org.c2h4.afei.beauty.utils.ImageFileUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.ThreadPoolUtils
import org.c2h4.afei.beauty.widgets.WaveView
import org.c2h4.afei.beauty.widgets.dialog.CheckResultDialog
import org.c2h4.analysys.allegro.Allegro

class UploadActivity : SwipeBackActivity(), DownloadCallback, TraceSource {

    @JvmField
    var uploadImageView: ImageView? = null

    @JvmField
    var waveView: WaveView? = null

    @JvmField
    var descTextView: TextView? = null

    @JvmField
    var backImageView: ImageView? = null

    /**
     * Read from the "path" extra in onCreate; used for decoding, the existence check and both
     * upload calls.
     */
    private var imagePath: String? = null
    /**
     * Taken from the "from_type" extra and handed out unchanged by getRetryCount.
     */
    private var fromType = 0

    private var photoBitmap: Bitmap? = null
    private var extras: Bundle? = null
    private var presenter: DiagnosisUploader? = null
    private var waterAnimator: ObjectAnimator? = null
    /**
     * Holds the success continuation when the result arrives before the first fill ends; it is run
     * once from that animation's end listener and then cleared.
     */
    private var pendingAction: Runnable? = null
    /**
     * Once true, the update and end listeners of both animations return early, so no text change,
     * navigation or toast happens after back or destroy.
     */
    private var finishFlag = false
    private var progressDialog: CheckResultDialog? = null
    private var mUrl = ""
    private var mImageUrl = ""
    /**
     * Always true, so onSuccessNext is only ever asked to open the report screen, never the toast
     * branch.
     */
    private val generateReport = true

    private val mainHandler = Handler()

    override fun onBackPressed() {
        // Set before cancel because Animator.cancel also fires onAnimationEnd; with the flag
        // already true, that end listener returns instead of running pendingAction.
        finishFlag = true
        waterAnimator?.let {
            it.cancel()
            waterAnimator = null
        }
        waveView?.let {
            waveView?.setShowWave(false)
            waveView?.stopWave()
            waveView = null
        }
        pendingAction = null
        // From here getActivity returns null.
        activity = null
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload)

        activity = this

        presenter = DiagnosisUploader(this)

        extras = intent.extras
        // Without extras there is no path to upload, so the screen closes before any view is
        // bound.
        if (extras == null) {
            LogX.error("Diagnosis", "UploadActivity: bundle为null, 无法启动")
            finish()
            return
        }
        bindViews()
        initListeners()
        adjustWaveSize()
        // getString with a default gives "" when the key is absent, keeping mUrl and mImageUrl
        // non-null.
        extras?.run {
            this@UploadActivity.imagePath = getString("path")
            this@UploadActivity.fromType = getInt("from_type")
            mUrl = getString("web_url", "")
            mImageUrl = getString("image_url", "")
        }

        progressDialog = CheckResultDialog(this, extras)
        // Decoding happens on a background thread, and only the setImageBitmap call is posted back
        // to the main thread.
        ThreadPoolUtils.runOnBackground({

            photoBitmap = ImageFileUtils.decodeBitmapFile(imagePath)
            ThreadPoolUtils.runOnMain(Runnable { uploadImageView?.setImageBitmap(photoBitmap) })

        })

        // A missing file skips the CDN upload entirely; posting to the view defers the mode -1
        // dialog until the view's message queue runs.
        if (ImageFileUtils.getExistingFile(imagePath) == null) {
            LogX.error("Diagnosis", "UploadActivity: 文件不存在, path=$imagePath")
            uploadImageView?.post(Runnable {
                progressDialog?.showWithMode(-1, this)
            })
            return
        }

        presenter?.uploadCdn(imagePath)
    }

    private fun initListeners() {
        findViewById<View>(R.id.upload_iv).setOnClickListener { onViewPhotoClick() }
        findViewById<View>(R.id.iv_back).setOnClickListener { cancelAnalysis() }
    }

    private fun bindViews() {
        uploadImageView = findViewById(R.id.upload_iv)
        waveView = findViewById(R.id.wave_view)
        descTextView = findViewById(R.id.tv_desc)
        backImageView = findViewById(R.id.iv_back)
    }

    // 动态调整波浪
    private fun adjustWaveSize() {
        val params = waveView?.layoutParams
        // The view is sized to 150/360 of the screen width on both sides, e.g. 1080 px wide gives
        // 1080*150/360 = 450 px; multiplying before dividing avoids integer truncation.
        params?.height = CommonUtils.getScreenWidth() * 150 / 360
        waveView?.layoutParams?.width = CommonUtils.getScreenWidth() * 150 / 360
    }

    private fun showPhotoDetail() {
        val inflater = this.layoutInflater
        val contentView = inflater.inflate(R.layout.photo_to_display, null)
        val bigPhotoView = contentView.findViewById<ImageView>(R.id.iv_big_photo)
        bigPhotoView.setImageBitmap(photoBitmap)
        with(DialogUtils) { showViewDialog("照片详情：", contentView) }
    }

    private fun startProgressAnimation() {
        descTextView?.text = resources.getText(R.string.dynamic_text_step1)
        waveView?.let {
            // ObjectAnimator drives the WaveView's waterLevelRatio property from 0 to 0.8 over
            // 6000 ms at a linear rate.
            waterAnimator = ObjectAnimator.ofFloat(it, "waterLevelRatio", 0f, 0.8f)
        }
        waterAnimator?.setDuration(6000)
        waterAnimator?.setInterpolator(LinearInterpolator())
        // No animation is started once the activity is finishing, so onAnimationEnd never fires
        // and a pending success stays parked.
        if (isFinishing()) {
            return
        }
        waterAnimator?.start()
        waterAnimator?.addUpdateListener { animation ->
            if (finishFlag) {
                return@addUpdateListener
            }
            // Text advances one step per elapsed second, e.g. 2500 ms shows step3; below 1000 ms
            // the step1 text set above remains.
            val progress = animation.getCurrentPlayTime()
            if (progress >= 1000 && progress < 2000) {
                descTextView?.text = resources.getText(R.string.dynamic_text_step2)
            } else if (progress >= 2000 && progress < 3000) {
                descTextView?.text = resources.getText(R.string.dynamic_text_step3)
            } else if (progress >= 3000 && progress < 4000) {
                descTextView?.text = resources.getText(R.string.dynamic_text_step4)
            } else if (progress >= 4000 && progress < 5000) {
                descTextView?.text = resources.getText(R.string.dynamic_text_step5)
            } else if (progress >= 5000 && progress < 6000) {
                descTextView?.text = resources.getText(R.string.dynamic_text_step6)
            }
        }
        waterAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            // Marks the first fill as done so a later onSuccess continues immediately, then runs
            // any success that arrived early.
            override fun onAnimationEnd(animator: Animator) {
                if (finishFlag) {
                    return
                }
                progressAnimationFinishFlag = true
                if (pendingAction != null) {
                    pendingAction?.run()
                    pendingAction = null
                }
            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
    }

    //动画执行完标志位
    private var progressAnimationFinishFlag = false
    /**
     * Second stage: starts the analysis upload with the "own" extra and the literal "false",
     * passing this activity for both callback arguments.
     */
    override fun onFinish() {
        presenter?.startUpload(this, imagePath, extras?.getString("own"), "false", this)
    }

    override fun onBegin() {
        startProgressAnimation()
    }

    override fun onProgress(progress: Float) {
        if (waveView == null) {
            return
        }
        // Amplitude dips toward the middle and rises again: progress 0 gives 0.025, 0.4 gives
        // about 0.0150, 0.5 gives about 0.0126 and 1 gives 0.025.
        if (progress < 0.5f) {
            waveView?.setAmplitudeRatio(0.025f - 0.0249f * progress)
        } else {
            waveView?.setAmplitudeRatio(0.0001f + 0.0249f * progress)
        }
    }

    /**
     * 取消分析
     */
    fun cancelAnalysis() {
        // Only shows the dialog in mode 0; the upload and animation keep running behind it.
        AnalyticsTracker.trackEventAlias(App.instance.baseContext, "测一测-分析-取消")
        progressDialog?.showWithMode(0, this)
    }

    override fun onError(errorCode: Int) {
        LogX.warn("Diagnosis", "UploadActivity onError: code=$errorCode, path=$imagePath")
        // The dialog appears after 300 ms and is skipped if the activity is already finishing by
        // then.
        backImageView?.postDelayed(Runnable {
            if (isFinishing()) {
                return@Runnable
            }
            progressDialog?.refreshMode(errorCode)
            progressDialog?.show()
        }, 300)
    }

    override fun onSuccess(report: String) {
        LogX.info("Diagnosis", "UploadActivity onSuccess: 诊断成功, path=$imagePath")
        // Continues now if the first fill has ended, otherwise defers to that fill's end listener.
        if (progressAnimationFinishFlag) {
            onSuccessNext(report, generateReport)
        } else {
            // 动画未结束结果回调比较快时运行如下
            pendingAction = Runnable { onSuccessNext(report, generateReport) }
        }
    }

    fun onSuccessNext(report: String?, showReport: Boolean) {
        if (finishFlag) {
            return
        }
        try {
            waveView?.let {
                // Replaces the field with a fresh 0.8 to 1.0 animator of 2000 ms, so later cancels
                // in onBackPressed or onDestroy act on this one.
                waterAnimator = ObjectAnimator.ofFloat(it, "waterLevelRatio", 0.8f, 1.0f)
            }
            waterAnimator?.setDuration(2000)
            waterAnimator?.setInterpolator(LinearInterpolator())
            if (isFinishing()) {
                return
            }
            waterAnimator?.start()
            waterAnimator?.removeAllListeners()
            // Every frame sets the final step7 text.
            waterAnimator?.addUpdateListener { animation -> descTextView?.text = resources.getText(R.string.dynamic_text_step7) }
            waterAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    if (finishFlag) {
                        return
                    }
                    if (showReport) {
                        AnalyticsTracker.trackEventAlias(App.instance.baseContext, "测一测-分析-生成报告")
                        // The report string is added to the same extras bundle and passed on to
                        // ResultReportActivity before this screen finishes.
                        extras?.putString("result_report", report)
                        ActivityNavigator.startActivityNewTaskSlideLeft(this@UploadActivity, ResultReportActivity::class.java, extras)
                        finish()
                    } else {
                        MessageUtils.showToast(report)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
        } catch (e: Exception) {
            // Any exception while building or starting the final animation is logged only; the
            // user stays on this screen.
            LogX.error("Diagnosis", "UploadActivity finish异常", e)
        }

    }


    /**
     * 查看照片详情
     */
    fun onViewPhotoClick() {
        AnalyticsTracker.trackEventAlias(App.instance.baseContext, "测一测-分析-查看照片")
        showPhotoDetail()
    }

    override fun onRetry() {
        // Returns to CameraActivity with the original extras, so the new capture keeps the same
        // options.
        ActivityNavigator.startActivityNewTaskSlideLeft(this@UploadActivity, CameraActivity::class.java, extras)
        finish()
        activity = null
    }


    override fun onPause() {
        super.onPause()
        AnalyticsTracker.endPage(this, "测一测-分析")
    }

    private var activity: UploadActivity? = null

    /**
     * Null before onCreate and after back or retry.
     */
    override fun getActivity(): Activity? {
        return activity
    }

    override fun getUrl(): String {
        // Value of the "web_url" extra, or "" when absent.
        return mUrl
    }

    override fun getTag(): String {
        // Value of the "image_url" extra, or "" when absent.
        return mImageUrl
    }


    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(this, "测一测-分析")
    }

    override fun getTraceParams(): JsonObject {
        // Reports the current status text, which shows how far the staged text animation got.
        return Allegro.buildParams(
                "progress" to descTextView?.text
        )
    }

    override fun getRetryCount(): Int {
        return fromType
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels OkGo requests tagged with this activity, then stops both animation paths the
        // same way onBackPressed does.
        OkGo.getInstance().cancelTag(this)

        //取消动画
        finishFlag = true
        if (waterAnimator != null) {
            waterAnimator?.cancel()
            waterAnimator = null
        }

        if (waveView != null) {
            waveView?.setShowWave(false)
            waveView?.stopWave()
            waveView = null
        }

        if (photoBitmap != null) {
            photoBitmap = null
        }
        System.gc()
    }

    companion object
}

/*
 * Shows a dialog previewing a long image at half scale and lets the user share it to a social
 * target or pass saving on to a listener. Every button except cancel first goes through a storage
 * permission request, and its onFinish callback dispatches by view id. Only one share job runs at
 * a time. It writes the full-size bitmap to a temp file, compresses it to a JPEG in the public
 * pictures directory on the IO dispatcher, then hands it to ShareUtils on the main thread. The
 * progress bar shows while the job runs and is hidden in finally and in dismiss, which also
 * cancels the job.
 */
package org.c2h4.afei.beauty.product.longpicture

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import compress.ImageCompressor
import app.share.image.ImageSaver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.utils.ImageUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.PermissionRequester
import org.c2h4.afei.beauty.utils.PermissionStatusModel
import org.c2h4.afei.beauty.utils.ShareUtils
import java.io.File
import java.io.IOException

/**
 * The stored bitmap is the one that gets shared, while the ImageView only shows a half-scale copy;
 * initViews binds the lateinit views during construction.
 */
class LongPictureDialog(context: Activity, bitmap: Bitmap) :
    Dialog(context, R.style.upgrade_dialog), View.OnClickListener {
    interface OnSaveListener {
        fun onSave()
    }

    private val activity: Activity
    private var bitmap: Bitmap
    private lateinit var shareWeixin: LinearLayout
    private lateinit var shareWeibo: LinearLayout
    private lateinit var shareQQ: LinearLayout
    private lateinit var shareQQHome: LinearLayout
    private lateinit var shareWeixinCircle: LinearLayout
    private lateinit var savePicture: LinearLayout
    private lateinit var cpbLoading: ContentLoadingProgressBar

    private var ivLongPicture: ImageView? = null
    private lateinit var tvCancel: TextView

    private var scrollView: ScrollView? = null
    private var shareJob: Job? = null
    private var dismissListener: OnSaveListener? = null

    /**
     * The bitmap must be assigned before initViews, because initViews scales it for the preview.
     * The window is then made full width with content height and a y offset of the display height,
     * and outside touches do not cancel it.
     */
    init {
        this.activity = context
        this.bitmap = bitmap
        initViews()
        val window = this.window
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle)
            val wl = window.attributes
            wl.x = 0
            wl.y = context.windowManager.defaultDisplay.height
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
            onWindowAttributesChanged(wl)
        }
        setCanceledOnTouchOutside(false)
    }

    private fun initViews() {
        setContentView(R.layout.long_picture_dialog_layout)
        ivLongPicture = findViewById(R.id.iv_long_picture)
        shareWeixin = findViewById(R.id.ll_weixin)
        shareWeibo = findViewById(R.id.ll_weibo)
        shareQQ = findViewById(R.id.ll_qq)
        shareQQHome = findViewById(R.id.ll_qq_zone)
        shareWeixinCircle = findViewById(R.id.ll_weixin_circle)
        savePicture = findViewById(R.id.ll_save)
        shareWeixin.setOnClickListener(this)
        shareWeibo.setOnClickListener(this)
        shareQQ.setOnClickListener(this)
        shareQQHome.setOnClickListener(this)
        shareWeixinCircle.setOnClickListener(this)
        savePicture.setOnClickListener(this)
        tvCancel = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)
        scrollView = findViewById(R.id.scrollview)
        cpbLoading = findViewById(R.id.cpb_loading)

        ivLongPicture?.setImageBitmap(scaleBitmap(bitmap))
    }

    /**
     * Builds a new bitmap through a 0.5 by 0.5 matrix over the whole source, so 1080x6000 becomes
     * 540x3000. A null input returns null.
     */
    private fun scaleBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }
        val width = bitmap.width
        val height = bitmap.height
        val matrix = android.graphics.Matrix()
        matrix.setScale(0.5f, 0.5f)
        return Bitmap.createBitmap(
            bitmap, 0, 0, width, height, matrix, false
        )
    }

    /**
     * Cancels any running share job before closing, and hides the progress bar in case the job was
     * still showing it.
     */
    override fun dismiss() {
        shareJob?.cancel()
        cpbLoading.hide()
        cpbLoading.visibility = View.GONE
        super.dismiss()
    }


    /**
     * Passes the preview view to ImageUtils, not the stored full-size bitmap.
     */
    fun saveImage() {
        ImageUtils.saveImageView(ivLongPicture)
    }

    /**
     * Replaces the bitmap that later shares use and refreshes the half-scale preview.
     */
    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        ivLongPicture?.setImageBitmap(scaleBitmap(bitmap))
    }

    /**
     * Returns this so it can be chained. The listener is the only handler for the save button,
     * which does nothing while it is null.
     */
    fun setDismissListener(listener: OnSaveListener?): LongPictureDialog {
        dismissListener = listener
        return this
    }

    fun scrollToTop() {
        scrollView?.scrollTo(0, 0)
    }

    /**
     * While the previous job is still active, a new request only shows a toast and returns.
     */
    fun shareImage(
        media: SHARE_MEDIA,
        subject: String
    ) {
        val x = shareJob
        if (x != null && x.isActive) {
            MessageUtils.showToast("正在努力分享中。。。请稍等")
            return
        }
        // Runs on the main dispatcher so the progress bar and ShareUtils calls happen on the UI
        // thread.
        shareJob = GlobalScope.launch(Dispatchers.Main) {
            cpbLoading.visibility = View.VISIBLE
            cpbLoading.show()
            try {
                // File writing and compression run off the main thread. The millisecond timestamp
                // gives each output file its own name.
                val img = withContext(Dispatchers.IO) {
                    val timeStamp =
                        System.currentTimeMillis().toString()

                    val imagePath = ImageSaver.saveBitmapToTempFile(bitmap)
                    // Width is capped at 1080 and the size limit is Int.MAX_VALUE, so only the
                    // width cap and JPEG quality 80 shrink the file.
                    val file = ImageCompressor.ImageBuilder(ActivityUtils.getTopActivity())
                        .setMaxWidth(1080)
                        .setMaxSize(Int.MAX_VALUE.toFloat())
                        .setQuality(80)
                        .setFileName("你今天真好看_产品成份表_${timeStamp}")
                        .setFormat(Bitmap.CompressFormat.JPEG)
                        .setDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath)
                        .build().save(File(imagePath))
                    UMImage(activity, file)
                }

                LogUtils.dTag("LongPictureDialog", "压缩完成")
                ShareUtils.shareImage(
                    activity, img, media, subject,
                    object : UMShareListener {
                        // The dialog closes as soon as the share starts.
                        override fun onStart(share_media: SHARE_MEDIA) {
                            dismiss()
                        }

                        override fun onResult(share_media: SHARE_MEDIA) {

                        }

                        override fun onError(
                            share_media: SHARE_MEDIA,
                            throwable: Throwable
                        ) {
                            MessageUtils.showToast("分享失败，请重新尝试")
                        }

                        override fun onCancel(share_media: SHARE_MEDIA) {
                        }
                    })
            } catch (e: IOException) {
                e.printStackTrace()
                MessageUtils.showToast("分享失败，请重新尝试")
            } finally {
                cpbLoading.hide()
                cpbLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Cancel closes the dialog at once without asking for permission. Every other button waits for
     * the storage permission flow and then acts in onFinish.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.tv_cancel) {
            dismiss()
            return
        }
        // The permission request is made from the current top activity rather than the activity
        // passed to the dialog.
        val ac = ActivityUtils.getTopActivity()

        PermissionRequester.requestPermissionsThen(
            ac, arrayOf(
                (PermissionStatusModel.ofStorage(
                    "开启存储权限以使用选择/保存/分享图片、储存测肤信息等相关功能"
                ))
            ),
            onFinish = {
                when (id) {
                    R.id.ll_weixin -> shareImage(ShareUtils.weixin, "")
                    R.id.ll_weibo -> shareImage(ShareUtils.sina, "")
                    R.id.ll_qq -> shareImage(ShareUtils.qq, "")
                    R.id.ll_qq_zone -> shareImage(ShareUtils.qzone, "")
                    R.id.ll_weixin_circle -> shareImage(ShareUtils.weixinCircle, "")
                    // The listener's onSave runs first, then the dialog closes.
                    R.id.ll_save -> if (dismissListener != null) {
                        dismissListener!!.onSave()
                        dismiss()
                    }
                    else -> {}
                }
            }
        )
    }
}

/*
 * Drives a screen for browsing stored skin-measurement pictures across a list of diagnosis
 * records. Records come from fetchRecords into setPicturesFromRecords, which turns each record
 * that has visualSkin into a download job; downloadPictures then starts them or, off WiFi, asks
 * first. Selecting a header item goes through onItemClick or selectPosition into showPictureAt,
 * which fixes currentIndex, currentDiag and bitmapModel. Redraws then run two ways: messages to a
 * background HandlerThread (LookPictureHandler), and coroutines in setCenterImageView. Both read
 * the shared fields skinPart, pictureType, the eye flags and bitmapModel. initView builds the
 * adapters and cache that later calls reach through null-safe references, and onDestroy quits the
 * handler thread.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import events.DiagDeletedEvent
import java.io.ByteArrayOutputStream
import java.lang.ref.SoftReference
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.ScaleViewPager.ScaleLayoutManager
import org.c2h4.afei.beauty.checkmodule.activity.LargePictureLookActivity
import org.c2h4.afei.beauty.checkmodule.adapter.RemarkAdapter
import org.c2h4.afei.beauty.checkmodule.adapter.SelectProductAdapter
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel
import org.c2h4.afei.beauty.checkmodule.model.SkinPeriodRecordModel
import org.c2h4.afei.beauty.checkmodule.model.LookPictureMessageModel
import org.c2h4.afei.beauty.utils.BitmapModel
import org.c2h4.afei.beauty.utils.DownloadUtils
import org.c2h4.afei.beauty.utils.MeasurePictureSaveMMKVUtil
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ThreadPoolUtils
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.BitmapUtils
import org.c2h4.afei.beauty.checkmodule.datasource.SkinPeriodDataSource
import org.c2h4.afei.beauty.checkmodule.datasource.SkinTagDataSource
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import app.api3.DiagnosisApi
import imageutil.ImageCache
import imageutil.LoadingAnimator
import mvp.BasePresenter
import com.lzy.okgo.model.BaseResponse

/**
 * The Vibrator passed in is kept as vibratorService and is only used when a MSG_VIBRATE message is
 * handled on the background thread.
 */
open class LookSkinPresenter<V : SkinPictureView>(vibrator: Vibrator) : BasePresenter<V>() {
    /**
     * centerJob is cancelled at the start of each setCenterImageView, so only the newest center
     * render reaches the view. eyeJob holds the coroutine that starts downloads and is cancelled
     * by downloadPictures and checkDataUsage.
     */
    private var centerJob: Job? = null
    private var eyeJob: Job? = null

    // 存放图片的数组
    internal var bitmapModel: BitmapModel? = null

    // 当前状态下的 model
    private var currentDiag: SkinPeriodRecordModel.DiagsBean? = null
    /**
     * Number of pictures treated as already loaded, set only by selectPositionText;
     * downloadJobs.size minus this value is the remaining count used by the data-usage checks.
     */
    private var loadedCount = 0
    /**
     * Per-picture size in M from the record response; multiplied by the remaining count in
     * checkDataUsage, e.g. 4 remaining × 2.5 gives 10.0.
     */
    private var memorySize = 0.0f
    /**
     * Sizes derived in initView from the screen: with a 1080 px wide screen, viewWidth is (1080 ×
     * 0.92).toInt() = 993 and itemHeight is 720. Half of itemHeight (360) becomes the corner
     * radius for skinPart 1 in roundCorners.
     */
    private var itemWidth: Int = 0
    private var viewWidth: Int = 0
    private var itemHeight: Int = 0
    /**
     * Replaced by each successful setPicturesFromRecords and null until the first one;
     * deleteCurrentDiag removes from this same list instance.
     */
    private var diagsList: MutableList<SkinPeriodRecordModel.DiagsBean>? = null
    private var currentIndex = 0
    /**
     * Body region selector matched by the analytics labels: 0 full face, 1 eyes, 2 nose, 3 cheek,
     * 4 forehead, 5 lips and chin.
     */
    internal var skinPart = 0
    private var adapterRef: SelectProductAdapter? = null
    private var tagAdapter: RemarkAdapter? = null
    /**
     * Guards tag deletion so only one deleteTag request runs at a time; both onSuccess and onError
     * reset it, otherwise further edits would be ignored.
     */
    internal var isSaving = false
    private var pageIndex = 0
    /**
     * Set by forceReload; once true, the non-WiFi confirmation in downloadPictures and
     * checkDataUsage is skipped.
     */
    private var forceLoad = false
    internal var imageLoader: ImageCache? = null
    /**
     * Picks the image layer, 1 to 4 mapping to getPart1 to getPart4; the analytics labels name
     * them original, dullness, red and detail.
     */
    private var pictureType = 1
    private var isLeftEye = true
    internal var isRightEye = true
    /**
     * Both are lazy, so the thread is started on the first handler access rather than at
     * construction.
     */
    private val handlerThread by lazy { HandlerThread("LookPictureThread") }
    private val handler by lazy {
        handlerThread.start()
        LookPictureHandler(handlerThread.looper, this)
    }
    /**
     * Single-element list that feeds the tag adapter; cleared and refilled whenever the shown diag
     * changes.
     */
    private val selectedDiags = ArrayList<SkinPeriodRecordModel.DiagsBean?>()

    // 网络类型：1 为 WiFi，0 为非 WiFi，-1 为无网络
    private var loadType = 1
    /**
     * Starts true and becomes false only after a failed fetch. onNetworkChanged refetches only
     * when this is false and diagsList is still null.
     */
    private var hasLoaded = true
    /**
     * Jobs for the current record list; replaced on the main thread by setPicturesFromRecords and
     * read by the download and data-usage checks.
     */
    internal val downloadJobs by lazy { ArrayList<DownloadUtils.PicDownloadJob>() }

    /**
     * Instance values rather than constants, so the handler reads them through the presenter
     * reference and cannot match any message once that reference is cleared.
     */
    private val MSG_DRAW_CENTER = 111 // 刷新四种类型的图片
    private val MSG_DRAW_EYE = 222 // 刷新眼部图片
    private val MSG_DRAW_NOSE = 333 // 刷新脸颊图片
    private val MSG_SAVE_PICTURE = 444 // 存储图片
    private val MSG_VIBRATE = 555 // 震动通知

    /**
     * Holds the latest diag and bitmap. sendUpdateMessage overwrites its fields, removes the
     * pending message and posts a fresh copy, so the handler reads a matching diag and bitmap.
     */
    private val messageModel = LookPictureMessageModel(null, null)
    private val localDataSource: SkinPeriodDataSource = SkinPeriodDataSource()
    private val reportManager: DiagnosisApi = DiagnosisApi()
    private val dataSource: SkinTagDataSource = SkinTagDataSource()
    private val loadingAnimator: LoadingAnimator = LoadingAnimator()
    private val vibratorService: Vibrator? = vibrator

    /**
     * Masks a crop to a rounded rectangle. The radius is itemHeight/2 for part 1, 10 dp for part
     * 0, 6 dp for parts 2 and 3, and 8 dp otherwise. The input bitmap is recycled, so callers must
     * use only the returned one. A null input returns null.
     */
    internal fun roundCorners(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }
        var cornerRadius = CommonUtils.dpToPxInt(8f)
        if (getSkinPart() == 1) {
            cornerRadius = getItemHeight() / 2
        } else if (getSkinPart() == 0) {
            cornerRadius = CommonUtils.dpToPxInt(10f)
        } else if (getSkinPart() == 3 || getSkinPart() == 2) {
            cornerRadius = CommonUtils.dpToPxInt(6f)
        }
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(output)
        val paint = Paint()
        paint.isAntiAlias = true
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        // Clears the output to fully transparent, so pixels outside the rounded mask stay
        // transparent after compositing.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        // With SRC_IN, the next draw keeps source pixels only where the rounded rectangle was
        // painted, which cuts the corners off.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        canvas.drawBitmap(bitmap, rect, rect, paint)
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        return output
    }

    /**
     * Runs on handlerThread and dispatches on msg.what. It holds the presenter through a
     * SoftReference and returns early whenever that reference is empty, so queued messages do
     * nothing once the presenter is gone.
     */
    private class LookPictureHandler(looper: Looper, presenter: LookSkinPresenter<*>) :
        Handler(looper) {
        private var updateJob: Job? = null
        val presenterRef = SoftReference<LookSkinPresenter<*>>(presenter)

        @SuppressLint("MissingPermission")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (presenterRef.get() == null) {
                return
            }
            // Four-layer refresh: picks the coordinate list for the current skinPart and hands it
            // to updateBitmap. There is no branch for skinPart 1, which is why showPictureAt does
            // not post this message for the eye view.
            if (presenterRef.get()?.MSG_DRAW_CENTER == msg.what) {
                val messageModel = (msg.obj as LookPictureMessageModel)
                val diagsBean = messageModel.diagsBean
                if (diagsBean?.visualSkin == null || messageModel.bitmapModel == null) {
                    return
                }
                if (presenterRef.get()?.skinPart == 0) {
                    updateBitmap(messageModel.bitmapModel, messageModel.diagsBean.visualSkin.face)
                } else if (presenterRef.get()?.skinPart == 2) {
                    updateBitmap(messageModel.bitmapModel, messageModel.diagsBean.visualSkin.nose)
                } else if (presenterRef.get()?.skinPart == 3) {
                    // When isRightEye is true the leftCheek coordinates are used, and rightCheek
                    // otherwise, the same pairing setCenterImageView uses for the center crop.
                    val isRight = presenterRef.get()!!.isRightEye
                    val visualSkin = messageModel.diagsBean.visualSkin
                    updateBitmap(
                        messageModel.bitmapModel,
                        (if (isRight) visualSkin.leftCheek else visualSkin.rightCheek)!!
                    )
                } else if (presenterRef.get()?.skinPart == 4) {
                    updateBitmap(messageModel.bitmapModel, messageModel.diagsBean.visualSkin.forehead)
                } else if (presenterRef.get()?.skinPart == 5) {
                    updateBitmap(messageModel.bitmapModel, messageModel.diagsBean.visualSkin.chin)
                }
            } else if (presenterRef.get()?.MSG_DRAW_NOSE == msg.what) {
                val messageModel = msg.obj as LookPictureMessageModel
                val diagsBean = messageModel.diagsBean
                if (diagsBean?.visualSkin != null) {
                    val bitmapModel = messageModel.bitmapModel
                    if (bitmapModel != null) {
                        val bytes = bitmapModel.getPart1()
                        val isRight = presenterRef.get()!!.isRightEye
                        val visualSkin = messageModel.diagsBean.visualSkin
                        val bitmap = BitmapUtils.cropFromBytes(
                            bytes,
                            if (isRight) visualSkin.rightCheek else visualSkin.leftCheek,
                            16
                        )
                        ThreadPoolUtils.runOnMain {
                            presenterRef.get()?.mView?.showSingleBitmap(bitmap)
                            presenterRef.get()?.sendUpdateMessage()
                        }
                    }
                }
            } else if (presenterRef.get()?.MSG_DRAW_EYE == msg.what) {
                val messageModel = msg.obj as LookPictureMessageModel
                val diagsBean = messageModel.diagsBean
                if (diagsBean?.visualSkin != null) {
                    val bitmapModel = messageModel.bitmapModel
                    if (bitmapModel != null) {
                        val bytes = bitmapModel.getPart1()
                        val isLeft = presenterRef.get()!!.isLeftEye
                        val visualSkin = messageModel.diagsBean.visualSkin
                        val bitmap = BitmapUtils.cropFromBytes(
                            bytes,
                            if (isLeft) visualSkin.rightEye else visualSkin.leftEye,
                            16
                        )
                        ThreadPoolUtils.runOnMain {
                            presenterRef.get()?.mView?.showPicture(bitmap)
                        }
                    }
                }
            } else if (presenterRef.get()?.MSG_SAVE_PICTURE == msg.what) {
                val url = msg.obj as String
                val uid = msg.arg1
                try {
                    val bitmap = Glide.with(App.getInstance().applicationContext)
                        .asBitmap().load(url).submit().get()
                    if (bitmap != null) {
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                        MeasurePictureSaveMMKVUtil.saveSlices(stream.toByteArray(), uid.toString() + "_v2")
                        MeasurePictureSaveMMKVUtil.updateDownloadStatus(uid.toString(), true)
                        MMKV.defaultMMKV().remove(uid.toString() + "_v1")
                    }
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } finally {
                    if (presenterRef.get() == null) {
                        return
                    }
                    ThreadPoolUtils.runOnMain {
                        presenterRef.get()?.selectPositionText(0)
                    }
                }
            } else if (presenterRef.get()?.MSG_VIBRATE == msg.what) {
                if (presenterRef.get()?.vibratorService?.hasVibrator() == true) {
                    // 先停止上一次震动
                    presenterRef.get()?.vibratorService?.cancel()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        presenterRef.get()?.vibratorService?.vibrate(
                            VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
                        )
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        presenterRef.get()?.vibratorService?.vibrate(
                            VibrationEffect.createOneShot(15, VibrationEffect.DEFAULT_AMPLITUDE)
                        )
                    } else {
                        presenterRef.get()?.vibratorService?.vibrate(15)
                    }
                }
            }
        }

        /**
         * Cancels the previous update so only the latest selection is shown. It crops the same
         * coordinates from all four layers one after another on Dispatchers.Default, then shows
         * them on Main. The cast requires mView to be a LifecycleOwner, and the job is bound to
         * that view's lifecycle.
         */
        private fun updateBitmap(model: BitmapModel, XYList: List<Int>) {
            updateJob?.cancel()
            val presenter = presenterRef.get()
            if (presenter != null) {
                updateJob = (presenter.mView as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                    val original = withContext(Dispatchers.Default) {
                        BitmapUtils.cropFromBytes(model.getPart1(), XYList, 16)
                    }
                    val dull = withContext(Dispatchers.Default) {
                        BitmapUtils.cropFromBytes(model.getPart2(), XYList, 16)
                    }
                    val red = withContext(Dispatchers.Default) {
                        BitmapUtils.cropFromBytes(model.getPart3(), XYList, 16)
                    }
                    val detail = withContext(Dispatchers.Default) {
                        BitmapUtils.cropFromBytes(model.getPart4(), XYList, 16)
                    }
                    presenterRef.get()?.mView?.showFourPictures(original, dull, red, detail)
                }
            }
        }
    }

    /**
     * Sets up the image cache to use 25% of memory, the item sizes, both adapters and the header's
     * ScaleLayoutManager, whose selection callback is the main entry into onRecyclerItemClick.
     */
    open fun initView() {
        val params = ImageCache.CacheParams()
        params.setMemoryPercent(0.25f)
        imageLoader = ImageCache.getInstance(mView?.provideFragmentManager(), params)
        itemWidth = (CommonUtils.getScreenHeight(mView?.context) * 0.4679803f).toInt()
        viewWidth = (CommonUtils.getScreenWidth() * 0.92f).toInt()
        itemHeight = (CommonUtils.getScreenWidth() * 0.6666667f).toInt()
        val skinAdapter = SelectProductAdapter(mView.context, ArrayList<SkinPeriodRecordModel.DiagsBean>())
        adapterRef = skinAdapter
        tagAdapter = createThumbnailAdapter(mView.context)

        mView?.getHeaderRecyclerView()?.setAdapter(adapterRef)
        mView?.getRecyclerView()?.layoutManager = LinearLayoutManager(
            mView?.context
        )
        mView?.getRecyclerView()?.setAdapter(tagAdapter)

        mView?.getHeaderRecyclerView()?.let {
            ScaleLayoutManager(mView?.context, 0, it)
                .setOnItemSelectedListener { recyclerView, item, position ->
                    onRecyclerItemClick(recyclerView, item, position)
                }
        }
        // Tracks whether the tapped item lies to the right or the left of currentIndex before
        // scrolling to it. Tapping the current item sends no event.
        adapterRef?.setItemClickListener { position, _ ->
            if (position > currentIndex) {
                AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-点击右方图像")
            } else if (position < currentIndex) {
                AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-点击左方图像")
            }
            mView?.getHeaderRecyclerView()?.smoothScrollToPosition(position)
        }
        tagAdapter?.setListener(object : RemarkAdapter.OnRemarkActionListener {

            override fun onTagClicked(view: View, remark: String) {
                AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-添加备注")
                mView?.showError(remark)
            }

            // Issues at most one deleteTag request at a time: while isSaving is true, further taps
            // are ignored until the callback clears it.
            override fun onEditClicked(position: Int, item: SkinPeriodRecordModel.DiagsBean) {
                if (!isSaving) {
                    isSaving = true
                    dataSource.deleteTag(item.uid, object : ResultCallback<BaseResponse> {
                        override fun onSuccess(model: BaseResponse?) {
                            isSaving = false
                        }

                        override fun onError() {
                            isSaving = false
                        }

                        override fun onFinish() {}
                    })
                }
            }
        })
    }

    /**
     * Hook so subclasses can supply a different tag adapter; initView calls it once.
     */
    protected open fun createThumbnailAdapter(context: Context): RemarkAdapter {
        return RemarkAdapter.RemarkAdapterBuilder().build(context, ArrayList())
    }

    /**
     * Haptic feedback and the compare view come before the picture switch; the recyclerView
     * argument is not used.
     */
    private fun onRecyclerItemClick(recyclerView: RecyclerView?, item: View, position: Int) {
        item.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        mView?.showCompareView()
        onItemClick(position, item)
    }

    /**
     * Prefers a BitmapModel stored in the item's view tag and otherwise loads the cached model for
     * the diag at that position. getOrNull makes an out-of-range position yield null, and then
     * nothing changes.
     */
    private fun onItemClick(position: Int, view: View) {
        LogUtils.dTag("kestrel", "position:$position")
        var model: BitmapModel? = null
        if (view.tag is BitmapModel) {
            model = view.tag as BitmapModel
        } else {
            model = adapterRef?.getData()?.getOrNull(position)?.let {
                MeasurePictureSaveMMKVUtil.getBitmapModel(it.uid.toString())
            }
        }
        if (model == null) {
            return
        }
        showPictureAt(position, model)
    }

    /**
     * Removing pending MSG_DRAW_CENTER coalesces rapid changes into one redraw 5 ms later. The
     * queued message gets its own LookPictureMessageModel, so later writes to messageModel cannot
     * alter it.
     */
    private fun sendUpdateMessage() {
        messageModel.diagsBean = currentDiag
        messageModel.bitmapModel = bitmapModel
        handler.removeMessages(MSG_DRAW_CENTER)
        val message = handler.obtainMessage()
        message.obj = LookPictureMessageModel(messageModel.bitmapModel, messageModel.diagsBean)
        message.what = MSG_DRAW_CENTER
        handler.sendMessageDelayed(message, 5)
    }

    /**
     * Removes any pending vibrate so quick scrolling produces a single pulse 1 ms later.
     */
    private fun sendVibrateMessage() {
        handler.removeMessages(MSG_VIBRATE)
        val message = handler.obtainMessage()
        message.what = MSG_VIBRATE
        handler.sendMessageDelayed(message, 1)
    }

    /**
     * A success marks hasLoaded and rebuilds the picture list; an error only clears hasLoaded,
     * which lets onNetworkChanged retry when no list exists yet.
     */
    private fun fetchRecords(page: Int) {
        localDataSource.loadSkinPeriodRecords(page, object : ResultCallback<SkinPeriodRecordModel> {
            override fun onSuccess(model: SkinPeriodRecordModel?) {
                hasLoaded = true
                setPicturesFromRecords(model)
            }

            override fun onError() {
                hasLoaded = false
            }

            override fun onFinish() {}
        })
    }

    /**
     * Builds one download job per diag that has visualSkin, keyed by uid, on a background
     * dispatcher. It then swaps them into downloadJobs on Main and starts the progress text. The
     * count is the full diag count, so 10 diags with 7 pictures start as "(0/10)" with 7 jobs. A
     * null model is ignored.
     */
    protected fun setPicturesFromRecords(model: SkinPeriodRecordModel?) {
        if (model == null) {
            return
        }
        memorySize = model.img_memory_size
        this.diagsList = model.diags
        // Cleared right away so a downloadPictures call before the coroutine finishes sees no jobs
        // and falls into showEmptyState.
        downloadJobs.clear()
        val diags = diagsList ?: ArrayList()
        (mView as LifecycleOwner).lifecycleScope.launch(Dispatchers.Default) {
            val jobs = diags.mapNotNull { diag ->
                diag.visualSkin?.let { DownloadUtils.PicDownloadJob(it.imgUrl, diag.uid.toString()) }
            }
            val message =
                "正在加载测肤图像" + " (" + 0 + "/" + getDiagsList()?.size + ")"
            launch(Dispatchers.Main) {
                downloadJobs.clear()
                downloadJobs.addAll(jobs)
                downloadPictureCompleteTask(StringBuilder(message))
            }
        }
    }

    /**
     * Without jobs it shows the list as is. Off WiFi and without forceLoad, more than 3 remaining
     * asks first: with 10 jobs, loadedCount 6 leaves 4 and prompts, while loadedCount 7 leaves 3
     * and downloads.
     */
    open fun downloadPictures() {
        if (downloadJobs.isEmpty()) {
            showEmptyState()
        } else {
            // 非 WiFi 且未强制加载时，剩余较多则先提示确认
            if (loadType != 1 && !forceLoad && (downloadJobs.size - loadedCount) > 3) {
                checkDataUsage()
            } else {
                // 主动显示为正在加载
                selectPositionText(loadedCount)
                eyeJob?.cancel()
                // The download runs in the view's lifecycle scope and reports through
                // DownloadStatusCallback; replacing eyeJob cancels any earlier start.
                eyeJob = (mView as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                    mView?.setLoadingVisible(false)
                    // 开始下载
                    DownloadUtils.download(downloadJobs, DownloadStatusCallback(this@LookSkinPresenter))
                }
            }
        }
    }

    /**
     * Off WiFi with pictures left, shows the estimated traffic (remaining × memorySize) and the
     * confirm UI instead of downloading. No network (-1) also counts as non-WiFi here. Otherwise
     * it falls back to showEmptyState.
     */
    internal fun checkDataUsage() {
        eyeJob?.cancel()
        if (loadType != 1 && !forceLoad && (downloadJobs.size != loadedCount)) {
            val message =
                "当前使用非 WiFi 网络，加载剩余测肤图像预计消耗约 " + ((downloadJobs.size - loadedCount) * memorySize) + " M 流量，是否继续加载？"
            mView?.showToast(message)
            mView?.setLoadingVisible(true)
        } else {
            showEmptyState()
        }
    }

    /**
     * Stops the loading animation and shows every record in the header list from the first item,
     * whether or not its picture has been downloaded.
     */
    internal open fun showEmptyState() {
        loadingAnimator.stopAnimation()
        adapterRef?.setItems(diagsList)
        mView?.getHeaderRecyclerView()?.scrollToPosition(0)
        mView?.refreshList()
    }

    /**
     * Also records position as loadedCount, so the value shown becomes the starting point for the
     * remaining-count checks.
     */
    internal fun selectPositionText(position: Int) {
        loadedCount = position
        val message = "正在加载测肤图像" + " (" + position + "/" + diagsList?.size + ")"
        mView?.showToast(message)
    }

    /**
     * Parses createDt as UTC into a display date plus a time. If the date text starts with
     * DateUtils.yearText, the year and one following separator character are dropped and true is
     * passed. If there is no current diag, empty text and false are shown. An empty formatted date
     * shows nothing.
     */
    open fun showTime() {
        if (currentDiag == null) {
            mView?.showSaveResult("", false)
            return
        }
        val result = DateUtils.parseUtcWithZone(currentDiag?.createDt, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm")
        var time = DateUtils.formatDate(result.date.time)
        val buffer = StringBuilder()
        if (!TextUtils.isEmpty(result.formatted)) {
            val resultDay = result.formatted
            if (resultDay.startsWith(DateUtils.yearText)) {
                // 今年的日期去掉年份
                buffer.append(resultDay.substring(DateUtils.yearText.length + 1))
                buffer.append(" ").append(time)
                mView?.showSaveResult(buffer.toString(), true)
            } else {
                buffer.append(result.formatted)
                buffer.append(" ").append(time)
                mView?.showSaveResult(buffer.toString(), false)
            }
        }
    }

    /**
     * Stores the type first because every later check reads loadType. With no network it prompts
     * and stops. With data present, downloads resume only on WiFi or when forced. When the last
     * fetch failed and no list exists, the current page is fetched again.
     */
    open fun onNetworkChanged(type: Int) {
        loadType = type
        if (type == -1) {
            MessageUtils.showToast("请链接网络")
            checkDataUsage()
            return
        }
        if (hasLoaded || diagsList != null) {
            if (type == 1 || forceLoad) {
                if (!downloadJobs.isEmpty()) {
                    downloadPictures()
                }
            }
        } else {
            fetchRecords(pageIndex)
        }
    }

    open fun setPageAndLoad(page: Int) {
        pageIndex = page
        mView?.hideProgress()
        fetchRecords(page)
    }

    /**
     * Copies only the face coordinates and the uid into the report model, whatever skinPart is.
     * pictureType chooses the code passed to LargePictureLookActivity; values outside 1 to 4 open
     * nothing.
     */
    open fun openLargePicture() { //点击进入大图模式
        if (currentDiag?.visualSkin == null) {
            return
        }
        AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-全脸-查看大图")
        val reportResultModel = ReportResultModel()
        val visualSkinBean = ReportResultModel.VisualSkin()
        val diag = currentDiag
        visualSkinBean.face = diag?.visualSkin?.face
        reportResultModel.diagUid = diag?.uid!!
        reportResultModel.visualSkinBean = visualSkinBean
        when (pictureType) {
            1 -> LargePictureLookActivity.start(
                mView?.context as Activity,
                reportResultModel,
                9
            )

            3 -> LargePictureLookActivity.start(
                mView?.context as Activity,
                reportResultModel,
                11
            )

            2 -> LargePictureLookActivity.start(
                mView?.context as Activity,
                reportResultModel,
                8
            )

            4 -> LargePictureLookActivity.start(
                mView?.context as Activity,
                reportResultModel,
                10
            )
        }
    }

    /**
     * Scrolls even when the list is empty. currentDiag is updated before the visualSkin and cache
     * checks, while currentIndex and bitmapModel change only in showPictureAt. If no cached model
     * exists for the uid, its cache entries are cleared and nothing is shown.
     */
    open fun selectPosition(position: Int) {
        mView?.getHeaderRecyclerView()?.scrollToPosition(position)
        if (diagsList?.isEmpty() != false) {
            return
        }
        if (diagsList!!.size > 0 && position < diagsList!!.size) {
            currentDiag = diagsList!![position]
            if (currentDiag?.visualSkin == null) {
                return
            }
            // 判定当图片是否存在
            val bitmapModel = MeasurePictureSaveMMKVUtil.getBitmapModel(currentDiag?.uid.toString())
            if (bitmapModel == null) {
                MeasurePictureSaveMMKVUtil.clearCache(currentDiag?.uid.toString())
                return
            }
            showPictureAt(position, bitmapModel)
        }
    }

    /**
     * Writes the tags to the diag at currentIndex, then shows currentDiag in the tag adapter; the
     * loadType parameter is not read.
     */
    open fun updateTags(tags: List<String>, loadType: Int) {
        if (diagsList != null && diagsList!!.size > 0) {
            diagsList!![currentIndex].tags = tags
        }
        selectedDiags.clear()
        selectedDiags.add(currentDiag)
        tagAdapter?.setDiags(selectedDiags)
    }

    /**
     * Copies the remark into the diag at currentIndex, shows the passed diag, and sends the remark
     * to the server with no callback, so failures are not reported here.
     */
    open fun updateDiagBean(diag: SkinPeriodRecordModel.DiagsBean) {
        if (diagsList != null && diagsList!!.size > 0) {
            diagsList!![currentIndex].remark = diag.remark
        }
        selectedDiags.clear()
        selectedDiags.add(diag)
        tagAdapter?.setDiags(selectedDiags)
        reportManager.updateRemark(diag.uid, diag.remark, null)
    }

    fun addBitmapToCache(key: String, bitmap: Bitmap) {
        imageLoader?.addBitmap(key, BitmapDrawable(bitmap))
    }

    /**
     * Removes the current diag locally before any server call. Deleting the last item steps back:
     * with 5 items and currentIndex 4, the size becomes 4, which equals the index, so the index
     * becomes 3. Otherwise the same index now points to the following record. removePictureOnly
     * calls removeVisualImage and keeps the cache, else the diagnosis and its cache are deleted. A
     * DiagDeletedEvent is posted in both cases.
     */
    open fun deleteCurrentDiag(removePictureOnly: Boolean) {
        if (currentDiag == null) {
            return
        }
        val list = diagsList ?: ArrayList()
        val uid = currentDiag?.uid!!
        @Suppress("UNCHECKED_CAST")
        (list as MutableCollection<SkinPeriodRecordModel.DiagsBean?>).remove(currentDiag)
        adapterRef?.setItems(list)
        // 删除的是最后一项时选中前一项
        if (list.size > 0 && currentIndex == list.size) {
            mView?.getHeaderRecyclerView()?.scrollToPosition(currentIndex - 1)
            currentIndex--
        }
        if (list.size > 0) {
            currentDiag = list[currentIndex]
        }
        if (list.size > 0) {
            val diag = currentDiag
            if (diag?.visualSkin != null) {
                val model = MeasurePictureSaveMMKVUtil.getBitmapModel(diag.uid.toString())
                if (model != null) {
                    showPictureAt(currentIndex, model)
                }
            }
        }
        if (removePictureOnly) {
            reportManager.removeVisualImage(uid, null)
        } else {
            reportManager.deleteDiagnosis(uid.toString(), null)
            MeasurePictureSaveMMKVUtil.clearCache(uid.toString())
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(DiagDeletedEvent(uid))
        if (list.size == 0) {
            mView?.onListEmpty()
        }
    }

    open fun setEyeOrientation(isRight: Boolean) {
        isRightEye = isRight
        setCenterImageView()
    }

    /**
     * Renders the center crop in the view's lifecycle scope and does nothing if mView is not a
     * LifecycleOwner. The layer bytes come from pictureType (1 to 3, anything else part 4), and
     * the region comes from skinPart. The eye and cheek branches also post MSG_DRAW_EYE or
     * MSG_DRAW_NOSE for the side picture, removing any queued MSG_DRAW_NOSE first. The eye crop
     * always uses part 1.
     */
    open fun setCenterImageView() {
        centerJob?.cancel()
        val view = mView
        if (view is LifecycleOwner) {
            centerJob = view.lifecycleScope.launch(Dispatchers.Main) {
                if (bitmapModel == null || getCurrentDiag() == null) {
                    return@launch
                }
                if (getCurrentDiag()?.visualSkin == null || view.isCenterHidden()) {
                    return@launch
                }
                val model = bitmapModel
                val bytes = if (model != null) {
                    when (pictureType) {
                        1 -> model.getPart1()
                        2 -> model.getPart2()
                        3 -> model.getPart3()
                        else -> model.getPart4()
                    }
                } else {
                    null
                }
                val bitmap: Bitmap? = when (skinPart) {
                    0 -> createRoundedBitmap(bytes, getCurrentDiag()?.visualSkin?.face)
                    1 -> {
                        handler.removeMessages(MSG_DRAW_NOSE)
                        val message = handler.obtainMessage()
                        message.what = MSG_DRAW_EYE
                        message.obj = LookPictureMessageModel(bitmapModel, getCurrentDiag())
                        handler.sendMessageDelayed(message, 5)
                        val eyePoint = if (isLeftEye) {
                            getCurrentDiag()?.visualSkin?.leftEye
                        } else {
                            getCurrentDiag()?.visualSkin?.rightEye
                        }
                        createRoundedBitmap(bitmapModel?.getPart1(), eyePoint)
                    }

                    4 -> createRoundedBitmap(bytes, getCurrentDiag()?.visualSkin?.forehead)
                    3 -> {
                        handler.removeMessages(MSG_DRAW_NOSE)
                        val message = handler.obtainMessage()
                        message.what = MSG_DRAW_NOSE
                        message.obj = LookPictureMessageModel(bitmapModel, getCurrentDiag())
                        handler.sendMessageDelayed(message, 5)
                        val cheekPoint = if (isRightEye) {
                            getCurrentDiag()?.visualSkin?.leftCheek
                        } else {
                            getCurrentDiag()?.visualSkin?.rightCheek
                        }
                        createRoundedBitmap(bytes, cheekPoint)
                    }

                    5 -> createRoundedBitmap(bytes, getCurrentDiag()?.visualSkin?.chin)
                    2 -> createRoundedBitmap(bytes, getCurrentDiag()?.visualSkin?.nose)
                    else -> null
                }
                // The face coordinates are passed alongside the crop in every case, including for
                // non-face parts.
                view.showCombinedPictures(bitmap, getCurrentDiag()?.visualSkin?.face)
            }
        }
    }

    /**
     * Crops on Dispatchers.Default and rounds the result with roundCorners, so the crop is
     * recycled and only the rounded copy is returned.
     */
    internal suspend fun createRoundedBitmap(bytes: ByteArray?, list: List<Int>?): Bitmap? {
        return withContext(Dispatchers.Default) {
            roundCorners(BitmapUtils.cropFromBytes(bytes, list, 16))
        }
    }

    /**
     * quitSafely delivers only messages already due, so redraws still waiting out their 5 ms delay
     * are dropped.
     */
    override fun onDestroy() {
        if (diagsList != null && diagsList!!.size > 0) {
            diagsList?.clear()
        }
        handlerThread.quitSafely()
        imageLoader?.clear()
        loadingAnimator.stopAnimation()
    }

    /**
     * Stores the flag before the early return, so a later redraw still honours it. The two crops
     * run in parallel from the original layer: the chosen eye becomes the rounded center picture,
     * and the other eye the side picture. Each await resumes on the main thread before its picture
     * is shown.
     */
    open fun setLeftEyeEnabled(visible: Boolean) {
        isLeftEye = visible
        if (bitmapModel == null) {
            return
        }
        (mView as LifecycleOwner).lifecycleScope.launch {
            val centerBitmap = async(Dispatchers.Default) {
                val visualSkin = currentDiag?.visualSkin
                roundCorners(
                    BitmapUtils.cropFromBytes(
                        bitmapModel?.getPart1(),
                        if (isLeftEye) visualSkin?.leftEye else visualSkin?.rightEye,
                        16
                    )
                )
            }
            val eyeBitmap = async(Dispatchers.Default) {
                val visualSkin = currentDiag?.visualSkin
                BitmapUtils.cropFromBytes(
                    bitmapModel?.getPart1(),
                    if (isLeftEye) visualSkin?.rightEye else visualSkin?.leftEye,
                    16
                )
            }
            mView?.showCombinedPictures(centerBitmap.await(), null)
            mView?.showPicture(eyeBitmap.await())
        }
    }

    /**
     * Type values outside 1 to 4 send no event; content is the region label added to the event
     * name.
     */
    fun reportPictureTypeClick(type: Int, content: String) {
        when (type) {
            1 -> AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-" + content + "-原图")
            2 -> AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-" + content + "-暗沉")
            3 -> AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-" + content + "-红色")
            4 -> AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-" + content + "-细节")
        }
    }

    /**
     * The new type is reported under the current skinPart, then the center view is redrawn.
     */
    open fun setPictureType(type: Int) {
        pictureType = type
        reportSkinPart(type)
        setCenterImageView()
    }

    /**
     * Order matters: the field must be set before sendUpdateMessage and setCenterImageView, since
     * both the handler and the coroutine read skinPart when they run.
     */
    open fun setSkinPart(skinPart: Int) {
        this.skinPart = skinPart
        reportPartClick(skinPart)
        adapterRef?.setMode(this.skinPart)
        sendUpdateMessage()
        setCenterImageView()
    }

    private fun reportPartClick(skinPart: Int) {
        when (skinPart) {
            0 -> AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-全脸")
            1 -> AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-眼部")
            2 -> AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-鼻部")
            3 -> AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-脸颊")
            4 -> AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-额部")
            5 -> AnalyticsTracker.trackEvent(App.getInstance(), "我的-测一测历史-我的测肤图像-批量查看-唇颏")
        }
    }

    /**
     * Switches on the skinPart field, not on its parameter, which is the picture type passed
     * through.
     */
    private fun reportSkinPart(type: Int) {
        when (skinPart) {
            0 -> reportPictureTypeClick(type, "全脸")
            1 -> reportPictureTypeClick(type, "眼部")
            2 -> reportPictureTypeClick(type, "鼻部")
            3 -> reportPictureTypeClick(type, "脸颊")
            4 -> reportPictureTypeClick(type, "额部")
            5 -> reportPictureTypeClick(type, "唇颏")
        }
    }

    /**
     * Setting forceLoad before onNetworkChanged lets downloads resume on the current non-WiFi type
     * without the confirmation.
     */
    open fun forceReload() {
        forceLoad = true
        if (loadType == 0) {
            mView?.showToast("正在加载测肤图像...")
        }
        onNetworkChanged(loadType)
    }

    open fun getPictureType(): Int {
        return pictureType
    }

    open fun getSkinPart(): Int {
        return skinPart
    }

    internal fun getCurrentDiag(): SkinPeriodRecordModel.DiagsBean? {
        return currentDiag
    }

    protected fun getDiagsList(): MutableList<SkinPeriodRecordModel.DiagsBean>? {
        return diagsList
    }

    internal fun getCurrentDiagUid(): String? {
        return currentDiag?.uid?.toString()
    }

    open fun getItemWidth(): Int {
        return itemWidth
    }

    open fun getItemHeight(): Int {
        return itemHeight
    }

    open fun getViewWidth(): Int {
        return viewWidth
    }

    /**
     * Key combining uid, skin part and picture type, e.g. uid 42, part 3, type 2 gives "42_3_2".
     */
    fun getPictureKey(): String {
        if (currentDiag == null) {
            return ""
        }
        return currentDiag?.uid.toString() + "_" + getSkinPart() + "_" + getPictureType()
    }

    /**
     * currentIndex must be set first because findCurrentDiag reads it. The four-layer message is
     * skipped for skinPart 1, which the handler has no branch for; vibration and the detail view
     * update happen for every part.
     */
    private fun showPictureAt(position: Int, bitmapModel: BitmapModel) {
        currentIndex = position
        currentDiag = findCurrentDiag()
        this.bitmapModel = bitmapModel
        selectedDiags.clear()
        selectedDiags.add(currentDiag)
        tagAdapter?.setDiags(selectedDiags)
        if (skinPart != 1) {
            sendUpdateMessage()
        }
        sendVibrateMessage()
        mView?.showRecordDetail(currentDiag, bitmapModel, position)
    }

    /**
     * Returns null for a missing or empty list or an index past the end, so callers never index
     * out of range.
     */
    open fun findCurrentDiag(): SkinPeriodRecordModel.DiagsBean? {
        return if (diagsList == null || diagsList!!.isEmpty()) {
            null
        } else if (currentIndex < diagsList!!.size) {
            diagsList!![currentIndex]
        } else null
    }

    /**
     * Delegates to the shared LoadingAnimator, which showEmptyState and onDestroy stop.
     */
    open fun startLoadingAnimation(
        animaleOne: ImageView,
        animalTwo: ImageView,
        amimalThree: ImageView,
        fourAnimal: ImageView
    ) {
        loadingAnimator.startAnimation(animaleOne, animalTwo, amimalThree, fourAnimal)
    }
}

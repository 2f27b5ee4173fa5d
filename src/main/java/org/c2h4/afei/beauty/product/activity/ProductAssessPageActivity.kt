/*
 * Lets a user score a product, pick a repurchase option, write a review and attach photos, then
 * submit it. onCreate binds the views, fills the extras through ARouter and the injected fields,
 * and builds a two-row list of an AssessHeaderModel followed by an AssessModel. That list comes
 * from a saved draft, from the edit extras, or starts empty. AssessProvider callbacks update
 * rating, buyBackState, reviewText and hasUnsavedChanges, and that flag decides whether back shows
 * a confirm dialog. Submitting validates the input and starts one upload per photo not yet
 * uploaded, counted in pendingUploadCount. A pool task then waits for that count to reach zero, or
 * for uploadOk to turn false, before calling dataSource.updateRate. A draft is saved through
 * getDraft on every pause.
 */
package org.c2h4.afei.beauty.product.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import cos.CosClientFactory
import cos.CosCredentials
import cos.CosUploadRequest
import diagnosis.DiagnosisUploader
import download.ContentPublishedBox
import download.RepurchaseBox
import download.MediaBox
import download.TextBox
import exposure.TraceSource
import app.assess.ProductAssessPageComponent
import kotlin.Pair
import injection.AssessComponentModule
import adapter.MultiTypeAdapter
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.appinit.CosInit
import org.c2h4.afei.beauty.base.IntPair
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.checkmodule.datasource.DiagnosisReportDataSource
import org.c2h4.afei.beauty.product.datasource.PdtDataSource
import org.c2h4.afei.beauty.product.itemprovider.AssessProvider
import org.c2h4.afei.beauty.product.itemprovider.IntroductionProvider
import org.c2h4.afei.beauty.product.model.DraftAssessModel
import org.c2h4.afei.beauty.product.model.PdtModel
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.DraftManager
import org.c2h4.afei.beauty.utils.DraftModel
import org.c2h4.afei.beauty.utils.DraftOwner
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.ReviewPolicy
import org.c2h4.analysys.allegro.Allegro
import com.lzy.okgo.OkGo
import org.greenrobot.eventbus.ThreadMode
import rk.AddPicEvent
import productitem.AssessHeaderModel
import assess.AssessModel
import assess.ProductAssessData

@Route(path = "/pdt/assess")
class ProductAssessPageActivity : SwipeBackActivity(), AssessProvider.AssessListener, TraceSource, DraftOwner<DraftAssessModel>, ReviewPolicy {
    /**
     * Star score from onStarSelected or a draft. Zero means no score: submitAssessment refuses it
     * and getDraft treats it as nothing entered.
     */
    private var rating = 0
    /**
     * Repurchase choice from onOptionSelected, with -1 meaning none picked. getDraft uses -1 to
     * judge the form untouched.
     */
    private var buyBackState = -1
    /**
     * Latest review text from onAssessTextChanged. Null or empty skips the 15-character check in
     * submitAssessment.
     */
    private var reviewText: String? = ""
    @Autowired(name = "name")
    @JvmField
    var productName: String? = null
    @Autowired(name = "name_en")
    @JvmField
    var productNameEn: String? = null
    @Autowired(name = "pdt_img")
    @JvmField
    var productImage: String? = null
    /**
     * When true, initAdapterData prefills from rate, buyBack, content and image.
     * AssessUploadCallback then skips the success popup or toast.
     */
    @Autowired(name = "is_edit")
    @JvmField
    var isEdit = false
    @Autowired(name = "pid")
    @JvmField
    var productId = 0
    @Autowired(name = "rate")
    @JvmField
    var rate = 0
    @Autowired(name = "buy_back")
    @JvmField
    var buyBack = 0
    @Autowired(name = "content")
    @JvmField
    var content: String? = null
    /**
     * A JSON list of image URLs. initAdapterData cuts each entry at its first "?".
     */
    @Autowired(name = "image")
    @JvmField
    var imageList: String? = null
    @Autowired(name = "code")
    @JvmField
    var requestCode = 0
    /**
     * Sent back unchanged as "pos" in the result intent so the caller can find the row it opened.
     */
    @Autowired(name = "pos")
    @JvmField
    var position = 0

    @JvmField
    var adapter: MultiTypeAdapter<Any>? = null
    @JvmField
    var layoutManager: LinearLayoutManager? = null
    @JvmField
    var dataSource: PdtDataSource? = null
    /**
     * Set last in initializeComponents. In edit mode the first text or rating callback only clears
     * it, so prefilling the form does not count as a user change.
     */
    private var initialLoadPending = false
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var progressLayout: RelativeLayout? = null
    private var cancelDialog: Dialog? = null

    /**
     * When true, onBackPressed shows cancelDialog instead of leaving.
     */
    @Volatile
    private var hasUnsavedChanges = false

    /**
     * Reset on each submit and set false by a failed or credential-less upload. Volatile so the
     * pool thread spinning in waitUploadsAndSubmit sees the write.
     */
    @Volatile
    private var uploadOk = true

    /**
     * Raised once per started upload and lowered on each successful one, both under this
     * activity's monitor. The waiting task submits only once it is back to zero.
     */
    @Volatile
    private var pendingUploadCount = 0


    /**
     * Returns the photo list of the first AssessModel row, the model's own list rather than a
     * copy. A new empty list comes back when the adapter is null or empty, has no AssessModel, or
     * that model has no data or photos.
     */
    fun getSelectedMedia(): List<LocalMedia> {
        if (adapter != null && adapter!!.items.isNotEmpty()) {
            for (i in adapter!!.items.indices) {
                if (adapter!!.getItem(i) is AssessModel) {
                    val data = (adapter!!.getItem(i) as AssessModel).assess
                    if (data != null && data.photos != null) {
                        return (adapter!!.getItem(i) as AssessModel).assess.photos!!
                    } else {
                        return ArrayList()
                    }
                }
            }
        }
        return ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are bound first because setupRecyclerView, reached through initializeComponents,
        // dereferences recyclerView.
        bindViews()
        bindClickListeners()
        initializeComponents()
    }

    private fun bindViews() {
        setContentView(R.layout.activity_product_access)
        recyclerView = findViewById(R.id.rv_container)
        progressLayout = findViewById(R.id.rl_progress)
    }

    private fun bindClickListeners() {
        findViewById<View>(R.id.tool_back).setOnClickListener { onBackClick(it) }
        findViewById<View>(R.id.tv_finish).setOnClickListener { onFinishClick(it) }
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    private fun onFinishClick(view: View) {
        submitAssessment()
    }

    private fun initializeComponents() {
        // ARouter injection must precede initAdapterData, which reads the extras. The component
        // injection must precede setupRecyclerView, which dereferences adapter and layoutManager,
        // and nothing here assigns those. The EventBus registration is undone in onDestroy.
        DiagnosisUploader.updateSecret()
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        ProductAssessPageComponent.builder()
            .assessModule(AssessComponentModule(this))
            .build().inject(this)
        setupRecyclerView()
        initAdapterData()
        initCancelDialog()
        initialLoadPending = true
    }

    private fun initAdapterData() {
        // A draft restore passes a TypeToken so DraftManager gets the full generic type
        // DraftModel<DraftAssessModel>.
        if (isDraftMode()) {
            DraftManager.restoreDraft(this, object : TypeToken<DraftModel<DraftAssessModel>>() {})
        } else {
            adapter!!.clear()
            val assessHeaderModel = AssessHeaderModel(productName, productNameEn, productImage)
            adapter!!.addItem(assessHeaderModel)
            val assessModel = if (isEdit) {
                // Example: entry "a/b/c.jpg?x=1" gives str "a/b/c.jpg", url the whole entry and
                // hashName "b/c.jpg". isUpLoaded is true, so uploadPendingImages will not send it
                // again.
                val imgList = JsonUtils.parseType(imageList, List::class.java) as List<String>?
                val medias = ArrayList<LocalMedia>()
                imgList?.forEach {
                    LocalMedia().also { localMedia ->
                        localMedia.isUpLoaded = true
                        val str = it.substring(0, it.indexOf("?"))
                        localMedia.url = it
                        localMedia.hashName = str.substring(str.indexOf("/") + 1)
                        medias.add(localMedia)
                    }
                }
                AssessModel(ProductAssessData(rate, buyBack, content, medias))
            } else {
                AssessModel()
            }
            adapter!!.addItem(assessModel)
            adapter!!.notifyDataSetChanged()
        }

    }

    private fun initCancelDialog() {
        // The dialog is laid out as a full-width, wrap-height panel whose y is set to the display
        // height, so it sits at the bottom of the screen.
        val releasePostDialogView = layoutInflater.inflate(R.layout.cancel_release_post_dialog, null)
        cancelDialog = Dialog(this, R.style.transparentFrameWindowStyle).also {
            it.setContentView(releasePostDialogView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val window = it.window!!
            window.setWindowAnimations(R.style.main_menu_animstyle)
            val wl = window.attributes.apply {
                x = 0
                y = windowManager.defaultDisplay.height
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            releasePostDialogView.findViewById<TextView>(R.id.tv_tip).text = "确认取消产品评价？"
            it.onWindowAttributesChanged(wl)
            it.setCanceledOnTouchOutside(true)
            it.findViewById<View>(R.id.tv_ok).setOnClickListener { view -> onCancelConfirmClick(view) }
            it.findViewById<View>(R.id.tv_cancel).setOnClickListener { view -> onCancelDismissClick(view) }
        }
    }

    private fun onCancelConfirmClick(view: View) {
        // The flag is cleared before onBackPressed, so that call leaves the screen instead of
        // reopening this dialog.
        hasUnsavedChanges = false
        DraftManager.discardDraft(this)
        onBackPressed()
    }

    fun isDraftMode(): Boolean {
        // Read straight from the launching intent rather than through ARouter injection.
        return intent.getBooleanExtra("is_draft", false)
    }


    /**
     * Both draft type values are fixed at 0 and passed into the DraftModel built by getDraft.
     */
    fun getDraftType(): Int {
        return 0
    }

    fun getDraftSubType(): Int {
        return 0
    }

    private fun onCancelDismissClick(view: View) {
        cancelDialog!!.dismiss()
    }

    private fun setupRecyclerView() {
        layoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.adapter = adapter
        // Header rows render through IntroductionProvider, and AssessModel rows through
        // AssessProvider with this activity as its listener.
        adapter!!.register(AssessHeaderModel::class.java, IntroductionProvider())
        adapter!!.register(AssessModel::class.java, AssessProvider(this))
    }

    override fun onAssessTextChanged(content: TextBox) {
        // In edit mode the first text callback only clears initialLoadPending. Every other call
        // marks the form changed.
        if (isEdit && initialLoadPending) {
            initialLoadPending = false
        } else {
            hasUnsavedChanges = true
        }
        reviewText = content.text
    }

    /**
     * rate and buyBack are force-unwrapped, so a draft lacking either throws, while a missing pid
     * becomes 0. The rebuilt AssessModel starts with an empty photo list.
     */
    override fun setDraft(draft: DraftModel<DraftAssessModel>) {
        productName = draft.extras.name
        productNameEn = draft.extras.nameEn
        productImage = draft.extras.pdtImg
        rating = draft.extras.rate!!
        reviewText = draft.extras.content
        buyBackState = draft.extras.buyBack!!
        productId = draft.extras.pid ?: 0
        adapter!!.clear()
        val assessHeaderModel = AssessHeaderModel(productName, productNameEn, productImage)
        adapter!!.addItem(assessHeaderModel)
        val assessModel = AssessModel(ProductAssessData(rating, buyBackState, reviewText, ArrayList()))
        adapter!!.addItem(assessModel)
        adapter!!.notifyDataSetChanged()
    }

    override fun getDraft(): DraftModel<DraftAssessModel>? {
        // Example: text "", buyBackState -1 and rating 0 give null, meaning no draft. Rating 3
        // alone is enough to build one under this activity's own route.
        return if (TextUtils.isEmpty(reviewText) && buyBackState == -1 && rating == 0) {
            null
        } else {
            DraftModel("/pdt/assess", getDraftType(), getDraftSubType(),
                DraftAssessModel(productId, productName, productNameEn, productImage, rating, reviewText, buyBackState)
            )
        }
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun onRatingInteraction() {
        // Whichever branch runs, hasUnsavedChanges ends true. The edit branch also clears
        // initialLoadPending, so a later text callback is counted as a change.
        if (isEdit && initialLoadPending) {
            initialLoadPending = false
        } else {
            hasUnsavedChanges = true
        }
        if (!hasUnsavedChanges) {
            hasUnsavedChanges = true
        }
    }

    override fun onOpenAssess(addPic: AddPicEvent) {
        // Opens the gallery with camera, compression and a 1:1 crop. The picked image comes back
        // in onActivityResult under request code 188.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(1)
            .previewImage(true)
            .previewVideo(true)
            .isCamera(true)
            .isZoomAnim(true)
            .compress(true)
            .enableCrop(true)
            .showCropGrid(true)
            .showCropFrame(true)
            .withAspectRatio(1, 1)
            .synOrAsy(false)
            .glideOverride(160, 160)
            .isGif(true)
            .openClickSound(false)
            .minimumCompressSize(100)
            .forResult(188)
    }

    override fun onPhotoRemoved(delPic: MediaBox) {
        hasUnsavedChanges = true
    }

    override fun onOptionSelected(back: RepurchaseBox) {
        buyBackState = back.value
        hasUnsavedChanges = true
    }

    /**
     * Handles only RESULT_OK with code 188 and uses just the first picked item. It is appended to
     * every AssessModel row through a new list. A null assess becomes a ProductAssessData holding
     * the current rating, state and text. A non-null assess with null photos gets nothing added.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    if (result.size > 0 && adapter!!.items.size > 0) {
                        for (i in adapter!!.items.indices) {
                            if (adapter!!.getItem(i) is AssessModel) {
                                val assessData = (adapter!!.getItem(i) as AssessModel).assess
                                if (assessData == null) {
                                    val list: MutableList<LocalMedia> = ArrayList()
                                    list.add(result[0])
                                    (adapter!!.getItem(i) as AssessModel).assess = ProductAssessData(rating, buyBackState, reviewText, list)
                                    adapter!!.notifyItemChanged(i)
                                } else if ((adapter!!.getItem(i) as AssessModel).assess.photos != null) {
                                    val list: MutableList<LocalMedia> = ArrayList((adapter!!.getItem(i) as AssessModel).assess.photos!!)
                                    list.add(result[0])
                                    (adapter!!.getItem(i) as AssessModel).assess.photos = list
                                    adapter!!.notifyItemChanged(i)
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }


    fun goBack() {
        onBackPressed()
    }

    override fun onStarSelected(integer: Int) {
        setRating(integer)
    }

    fun submitAssessment() {
        // Checks run in this order. Example: rating 4 with a 10-character text stops at the length
        // check. Rating 4 with photos and empty text stops at the third check. Rating 4, empty
        // text and no photos passes.
        if (rating <= 0) {
            MessageUtils.showToast("你还没有打分哦")
            return
        }
        if (!TextUtils.isEmpty(reviewText) && reviewText!!.length < 15) {
            MessageUtils.showToast("至少要写15个字哦")
            return
        }
        if (getSelectedMedia().isNotEmpty() && TextUtils.isEmpty(reviewText)) {
            MessageUtils.showToast("是不是忘写评价啦？")
            return
        }
        // Users whose account is not bound are sent to the binding screen and nothing is uploaded.
        if (AppPreferences.isBound()) {
            uploadPendingImages()
        } else {
            ARouter.getInstance().build("/setting/account/bind")
                .withBoolean("show_sub_title", false)
                .navigation()
        }
    }

    private fun uploadPendingImages() {
        // Cleared on every submit attempt. Otherwise a failure from an earlier attempt would make
        // the wait loop give up at once, or leave a stale count behind.
        uploadOk = true
        pendingUploadCount = 0
        // Only photos not yet uploaded are sent, so a retry after a partial failure skips the ones
        // that already succeeded.
        for (localMedia in getSelectedMedia()) {
            if (!localMedia.isUpLoaded) {
                if (progressLayout!!.visibility == View.GONE) {
                    runOnUiThread { progressLayout!!.visibility = View.VISIBLE }
                }
                // The count is raised before uploadMedia starts the transfer, so a quick success
                // cannot lower it before it was raised.
                synchronized(this) { pendingUploadCount++ }
                uploadMedia(localMedia)
            }
        }
        // The wait runs on a pool thread so the spin loop never blocks the UI. With no pending
        // uploads it submits at once.
        ThreadUtils.getCpuPool().execute { waitUploadsAndSubmit() }
    }

    private fun waitUploadsAndSubmit() {
        LogUtils.dTag("jdoe", "ThreadUtils work")
        // Spin until every pending upload has finished, or bail out once one fails
        while (pendingUploadCount != 0) {
            if (!uploadOk) {
                runOnUiThread { onUploadFailed() }
                return
            }
        }
        if (progressLayout!!.visibility == View.GONE) {
            runOnUiThread { progressLayout!!.visibility = View.VISIBLE }
        }
        // Sends the score, text, repurchase state and current media, whose hashName values were
        // set by uploadMedia, with AssessUploadCallback handling the reply.
        dataSource!!.updateRate(
            productId, rating, reviewText,
            buyBackState, getSelectedMedia(),
            AssessUploadCallback(this),
            this
        )
    }

    /**
     * Refreshes the upload secret, shows a retry toast and hides the progress overlay. Runs on the
     * UI thread.
     */
    private fun onUploadFailed() {
        DiagnosisUploader.updateSecret()
        MessageUtils.showToast("上传图片失败，请重试！")
        progressLayout!!.visibility = View.GONE
    }

    /**
     * Synchronized on the activity, the same monitor as the increment in uploadPendingImages, so
     * concurrent ++ and -- don't lose updates.
     */
    @Synchronized
    private fun decrementPendingUploads() {
        pendingUploadCount--
    }

    private fun uploadMedia(localMedia: LocalMedia) {
        // The object name joins a timestamp, a UUID and a "width_height" string through the
        // assess_file_name resource. Example: sizes 1080 and 1920 give "1080_1920". Fewer than two
        // sizes give "". When the token check fails the count stays raised, and uploadOk false is
        // what ends the wait.
        val fileName = DateUtils.formatNow("yyyyMMddHHmmssSSSSSS")
        val imageSizes = CommonUtils.getImageSize(localMedia.safePath)
        val dims = if (imageSizes.size > 1) imageSizes[0].toString() + "_" + imageSizes[1] else ""
        localMedia.hashName = String.format(resources.getString(R.string.assess_file_name), fileName, CommonUtils.generateUuid(), dims)
        val putObjectRequest = CosUploadRequest(AppConfig.appVersion, "/i/prod-rate/" + localMedia.hashName, localMedia.safePath)
        putObjectRequest.setNeedMD5(true)
        // The upload starts only when the stored token carries credentials. Otherwise the attempt
        // is marked failed.
        if (AppPreferences.getToken() != null && AppPreferences.getToken().mData != null && AppPreferences.getToken().mData.credentials != null) {
            val cosToken = AppPreferences.getToken().mData.credentials
            val defaultCredentials = CosCredentials(cosToken.tmpSecretId, cosToken.tmpSecretKey, cosToken.sessionToken, AppPreferences.getToken().mData.expiredTime)
            // A fresh client and TransferManager are built per file from the stored temporary
            // credentials and their expiry time.
            val cosService = CosClientFactory(App.getInstance().applicationContext, CosInit.getCosConfig(), defaultCredentials)
            val transferConfig = TransferConfig.Builder().build()
            val transferManager = TransferManager(cosService, transferConfig)
            transferManager
                .upload(putObjectRequest.bucket, putObjectRequest.cosPath, putObjectRequest.srcPath, null)
                .setCosXmlResultListener(CosUploadListener(localMedia, this))
        } else {
            uploadOk = false
        }
    }

    fun setRating(y: Int) {
        rating = y
    }

    override fun onBackPressed() {
        // Leaving cancels any OkGo requests tagged with this activity.
        if (hasUnsavedChanges) {
            cancelDialog!!.show()
        } else {
            super.onBackPressed()
            OkGo.getInstance().cancelTag(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: IntPair) {
        hasUnsavedChanges = true
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so the draft follows each trip away from the screen.
        DraftManager.saveDraft(this)
    }

    override fun getTraceParams(): com.google.gson.JsonObject {
        // Reports productId under the "uid" key.
        return Allegro.buildParams(Pair("uid", productId))
    }

    /**
     * On success it tells the user, unless in edit mode, with the server's point hint or a fixed
     * toast. It returns result code 200 with the server's content and images plus the local pos,
     * buy_back and rate. It clears the flag so onBackPressed leaves rather than opening the
     * dialog, then drops the draft and posts ContentPublishedBox. onFinish hides the progress
     * overlay, and onError adds nothing.
     */
    class AssessUploadCallback(private val activity: ProductAssessPageActivity) : ResultCallback<PdtModel> {
        override fun onSuccess(collectionPdtModel: PdtModel) {
            if (!activity.isEdit) {
                val hint = collectionPdtModel.pointHint
                if (hint != null) {
                    MessageUtils.showOverlayPopup(hint)
                } else {
                    MessageUtils.showToast("添加成功 (\u2022\u0300\u1d17\u2022\u0301)\u0648 ")
                }
            }
            val intent = Intent()
            intent.putExtra("content", collectionPdtModel.mSelfRate.mContent)
            intent.putStringArrayListExtra("img_list", collectionPdtModel.mSelfRate.mImgList)
            intent.putExtra("pos", activity.position)
            intent.putExtra("buy_back", activity.buyBackState)
            intent.putExtra("rate", activity.rating)
            activity.setResult(200, intent)
            activity.hasUnsavedChanges = false
            if (!activity.isDestroyed) {
                activity.onBackPressed()
            }
            DraftManager.discardDraft(activity)
            org.greenrobot.eventbus.EventBus.getDefault().post(ContentPublishedBox())
        }

        override fun onError() {}
        override fun onFinish() {
            activity.progressLayout!!.visibility = View.GONE
        }
    }

    /**
     * Reports each transfer back to the activity. A failure sets uploadOk false, which stops the
     * waiting loop, sends both exception messages to the error log and hides the overlay. A
     * success marks the media uploaded and lowers the pending count.
     */
    internal class CosUploadListener(private val media: LocalMedia, private val activity: ProductAssessPageActivity) : CosXmlResultListener {
        override fun onFail(request: CosXmlRequest?, exception: CosXmlClientException?, serviceException: CosXmlServiceException?) {
            activity.uploadOk = false
            media.isUpLoaded = false
            DiagnosisReportDataSource().uploadError("CosXmlClientException:" + (if (exception == null) "" else exception.message) +
                    ";  CosXmlServiceException:" + (if (serviceException != null) serviceException.message else ""), 2)
            activity.runOnUiThread { hideProgressOnMain(activity) }
        }

        override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
            media.isUpLoaded = true
            activity.decrementPendingUploads()
        }

        private fun hideProgressOnMain(activity: ProductAssessPageActivity) {
            activity.progressLayout!!.visibility = View.GONE
        }
    }
}

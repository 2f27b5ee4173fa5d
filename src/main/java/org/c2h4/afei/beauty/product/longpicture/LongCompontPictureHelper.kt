/*
 * Renders a product's ingredient tables into one tall bitmap and saves it as a JPEG in the public
 * Pictures directory. setModel stores the product and starts loading its image and sub-table icons
 * into the shared mIconMap on a background coroutine. saveLongPicture asks for storage permission,
 * then drawToCanvas builds the bitmap on the main thread. It does this through getLongBitmap,
 * which fills the adapter, measures the off-screen layout and draws it. The bitmap is then
 * compressed on an IO coroutine and announced to the media scanner.
 */
package org.c2h4.afei.beauty.product.longpicture

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import compositionitem.BottomSpaceItem
import compositionitem.BottomSpaceProvider
import items.CompositionModel
import items.DescriptionItem
import items.DividerItem
import share.ImageShareBottom
import items.InfoItem
import items.NameItem
import rk.TableTitleModel
import compress.ImageCompressor
import com.bumptech.glide.Glide
import app.share.image.ImageSaver
import java.io.File
import java.io.IOException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adapter.MultiTypeAdapter
import app.logx.LogX
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.product.itemprovider.AssessTagProvider
import org.c2h4.afei.beauty.product.itemprovider.CommonImageProvider
import org.c2h4.afei.beauty.product.itemprovider.CommonNameProvider
import org.c2h4.afei.beauty.product.itemprovider.CompositionDescriptionProvider
import org.c2h4.afei.beauty.product.itemprovider.CompositionItemProvider
import org.c2h4.afei.beauty.product.itemprovider.CompositionTabFormSelectorItemProvider
import org.c2h4.afei.beauty.product.itemprovider.CompositionTableGroupItemProvider
import org.c2h4.afei.beauty.product.itemprovider.ImageShareBottomItemProvider
import org.c2h4.afei.beauty.product.itemprovider.SpaceProvider
import org.c2h4.afei.beauty.product.itemprovider.TextShareBottomItemProvider
import org.c2h4.afei.beauty.product.model.PdtCompositionModel
import org.c2h4.afei.beauty.product.model.PdtCompositionTabBinder
import org.c2h4.afei.beauty.product.model.PdtCompositionTableGroupItem
import org.c2h4.afei.beauty.product.model.TextShareBottom
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.PermissionRequester
import org.c2h4.afei.beauty.utils.PermissionStatusModel
import org.c2h4.afei.beauty.utils.ThreadPoolUtils
import org.c2h4.afei.beauty.widgets.recyclerviewlib.StickyHeaderDecoration

/**
 * Extends ConstraintLayout only to get a Context and view tooling. The inflated layout is never
 * attached to it and is measured and drawn by hand.
 */
class LongCompontPictureHelper(
    context: Context,
    private var mAdapter: MultiTypeAdapter<Any>,
    val mIconMap: HashMap<String, Drawable>,
    val mPdtCompositionTableFormSelector: PdtCompositionTabBinder
) : ConstraintLayout(context) {
    private var rootView: View
    private val recyclerView: RecyclerView
    private var layoutManager: LinearLayoutManager
    /**
     * Holds the measured height of the last rendered picture. It is written by getLongBitmap
     * before the bitmap is created.
     */
    private var longBitmapHeight: Int = 0
    /**
     * Must stay declared above the init block, because init reads it through pdtTableTitle and
     * property initializers run in declaration order.
     */
    private val pdtTableTitleLazy = lazy { StickyHeaderDecoration() }

    /**
     * Main-thread scope used by setModel. Work inside it switches to Dispatchers.Default for the
     * blocking Glide loads.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Tells the sticky-header decoration which rows are group headers, judged only from the
     * PdtCompositionTableGroupItem flags. Rows of any other type return null or false.
     */
    private val groupItemCallback = object : StickyHeaderDecoration.StickyHeaderCallback {
        override fun getHeaderText(position: Int): String? {
            var item = mAdapter.getItem(position)
            if (item is PdtCompositionTableGroupItem) {
                return item.key;
            }
            return null
        }

        override fun getHeaderDrawable(position: Int): Drawable? {
            var item = mAdapter.getItem(position)
            if (item is PdtCompositionTableGroupItem) {
                // Returns an icon only if setModel has already loaded it into mIconMap. Otherwise
                // the map lookup yields null.
                return mIconMap[item.icon]
            }
            return null
        }

        override fun isHeader(position: Int): Boolean {
            // A row counts as a header only when it is the first in its group and its isHeader
            // flag is also set.
            return isFirstInGroup(position) && mAdapter.getItem(position).let { (it is PdtCompositionTableGroupItem && it.isHeader) }
        }

        override fun getStickyOffset(): Int {
            return 0
        }

        override fun isSticky(position: Int): Boolean {
            // Sticky rows follow the same first-in-group rule but need isTail instead of isHeader.
            return isFirstInGroup(position) && mAdapter.getItem(position).let { (it is PdtCompositionTableGroupItem && it.isTail) }
        }

        override fun isFirstInGroup(position: Int): Boolean {
            return mAdapter.getItem(position).let { (it is PdtCompositionTableGroupItem && it.hasShowName)
            }
        }
    }

    private fun measureLayout() {
        // Width is pinned to the screen width so the picture matches what the list would show on
        // the device.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(CommonUtils.getScreenWidth(), View.MeasureSpec.EXACTLY)
        // A huge AT_MOST bound lets the RecyclerView lay out every row instead of one screenful.
        // Int.MAX_VALUE shr 2 is 536870911, which still fits the 30 size bits a MeasureSpec can
        // hold.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        recyclerView.measure(widthSpec, heightSpec)
        LogUtils.dTag("LongPictureLog", "recycler=>Height:${recyclerView.measuredHeight}")
        // The root is capped at the list's measured height, so it can be no taller than the list.
        rootView.measure(
            View.MeasureSpec.makeMeasureSpec(
                CommonUtils.getScreenWidth(),
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(
                recyclerView.measuredHeight,
                View.MeasureSpec.AT_MOST
            )
        )
        // Layout is done by hand because the root view is detached and would otherwise have no
        // bounds to draw into.
        rootView.layout(0, 0, rootView.measuredWidth, rootView.measuredHeight)
    }

    init {
        // Passing false for attachToRoot keeps the inflated view out of this ConstraintLayout's
        // hierarchy.
        rootView = LayoutInflater.from(context).inflate(R.layout.long_compont_picture_layout, this, false)
        recyclerView = rootView.findViewById(R.id.long_recycle)
        layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(pdtTableTitle)
        // Each item class is mapped to the provider that renders it. An item added later whose
        // class has no mapping here cannot be shown by the adapter.
        mAdapter.register(NameItem::class.java, CommonImageProvider())
        mAdapter.register(InfoItem::class.java, CommonNameProvider())
        mAdapter.register(DividerItem::class.java, SpaceProvider())
        mAdapter.register(PdtCompositionTabBinder::class.java, CompositionTabFormSelectorItemProvider())
        mAdapter.register(TableTitleModel::class.java, AssessTagProvider())
        mAdapter.register(CompositionModel::class.java, CompositionItemProvider())
        mAdapter.register(DescriptionItem::class.java, CompositionDescriptionProvider())
        mAdapter.register(BottomSpaceItem::class.java, BottomSpaceProvider())
        mAdapter.register(PdtCompositionTableGroupItem::class.java, CompositionTableGroupItemProvider())
        mAdapter.register(TextShareBottom::class.java, TextShareBottomItemProvider())
        mAdapter.register(ImageShareBottom::class.java, ImageShareBottomItemProvider())
        pdtTableTitle.setCallback(groupItemCallback)
    }

    private var model: PdtCompositionModel? = null

    /**
     * Only stores the model and loads images; the adapter is not filled until getLongBitmap runs.
     * The loads run asynchronously, so icons appear in the picture only if they finished before
     * drawing.
     */
    fun setModel(model: PdtCompositionModel?) {
        this.model = model
        coroutineScope.launch((Dispatchers.Default)) {
            try {
                // A blocking Glide load, which is why this runs on Dispatchers.Default. A failure
                // here is caught and skipped.
                val drawable = Glide.with(ActivityUtils.getTopActivity()).load(this@LongCompontPictureHelper.model?.product?.imgUrl).submit().get()
                // The product image is stored under its URL, or under "" when the URL is null.
                // Every mIconMap change is done on the main thread, where the decoration reads the
                // map.
                withContext(Dispatchers.Main) { mIconMap[this@LongCompontPictureHelper.model?.product?.imgUrl ?: ""] = drawable!! }
            } catch (ex: Exception) {
            }
            this@LongCompontPictureHelper.model?.tables.orEmpty().forEach {
                it.subTables.map { it.nameImgUrl }.forEach { url ->
                    if (url != null) {
                        // URLs already in the map are skipped, so an icon shared by several
                        // sub-tables is fetched once.
                        if (!withContext(Dispatchers.Main) { mIconMap.containsKey(url) }) {
                            try {
                                val drawable = Glide.with(ActivityUtils.getTopActivity()).load(url).submit().get()
                                withContext(Dispatchers.Main) { mIconMap.put(url, drawable!!) }
                            } catch (ex: Exception) {
                                // Unlike the product image, a failed sub-table icon is logged with
                                // its URL.
                                LogX.logException(Throwable("LoadFail:" + url, ex), "LongCompontPicture")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A getter with no backing field, so every access returns the single lazily created
     * decoration.
     */
    private val pdtTableTitle: StickyHeaderDecoration
        get() {
            return pdtTableTitleLazy.value
        }

    private fun fillAdapter() {
        // Without a model the adapter is left as it was.
        model ?: return
        mAdapter.clear()
        //the max composition count is 150
        val nameImgModel = NameItem(model!!.product.imgUrl)
        mAdapter.addItem(nameImgModel)
        val nameModel = InfoItem(model!!.product.name, model!!.product.nameEn)
        mAdapter.addItem(nameModel)
        mAdapter.addItem(DividerItem())
        mAdapter.addItem(mPdtCompositionTableFormSelector)
        mAdapter.addItem(TableTitleModel())
        val data = ArrayList<Any>()
        var count = 0
        // Only the currently selected table is rendered. If no index is selected, just the header
        // rows and the bottom rows are added.
        val index = mPdtCompositionTableFormSelector.selectedIndex.value
        if (index != null) {
            mPdtCompositionTableFormSelector.tables.value?.get(index)?.let {
                count = it.count
                it.subTables.forEach { table ->
                    data.addAll(PdtCompositionTableGroupItem.createItems(table, it.useGroupEffect))
                }
            }
        }
        // Caps the list at 150 rows. With 200 rows, indices 0 to 149 are added, then the text
        // footer showing the table's count. The count comes from count, not from data.size, so it
        // can differ from the rows shown.
        mAdapter.addItems(data.subList(0, min(data.size, 150)))
        if (data.size > 150) {
            mAdapter.addItem(TextShareBottom("$count 个成分，剩余成分请前往APP查看"))

        }
        mAdapter.addItem(ImageShareBottom())
    }

    private fun drawToCanvas() {
        // Runs on an IO coroutine, but hops to Main for getLongBitmap because measuring and
        // drawing views must happen on the UI thread.
        GlobalScope.launch(Dispatchers.IO) {
            val bitmap = withContext(Dispatchers.Main) {
                getLongBitmap()
            }
            val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            bitmapPaint.isDither = true
            bitmapPaint.isFilterBitmap = true
            try {
                val file = ImageSaver.saveBitmapToTempFile(bitmap)
                // The ratio picks the maximum output width. For example, a ratio of 7.2 fails the
                // first test, passes the second and gives 900.
                val ratio = ImageSaver.getAspectRatio(file)
                var maxWidth = 0;
                //分享图片：长宽比大于等于10取750，大于等于5取900，否则取屏幕宽度
                if (ratio >= 10.0) {
                    maxWidth = 750
                } else if (ratio >= 5.0) {
                    maxWidth = 900
                } else {
                    maxWidth = CommonUtils.getScreenWidth()
                }
                val destName = "${System.currentTimeMillis()}"
                var res = try {
                    ImageCompressor.ImageBuilder(context)
                        .setMaxWidth(maxWidth)
                        .setMaxSize(2147483647.0F)
                        .setQuality(90)
                        .setFileName("你今天真好看_产品成份表_${destName}")
                        .setFormat(Bitmap.CompressFormat.JPEG)
                        .setDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .build()
                        .save(File(file))
                        .also { ThreadPoolUtils.runOnMain { MessageUtils.showToast("") } }
                } catch (error: OutOfMemoryError) {
                    error.printStackTrace()
                    var newWidth: Int = (maxWidth / 2);
                    ImageCompressor.ImageBuilder(context)
                        .setMaxWidth(newWidth)
                        .setMaxSize(2147483647.0F)
                        .setQuality(50)
                        .setFileName("你今天真好看_${destName}")
                        .setFormat(Bitmap.CompressFormat.JPEG)
                        .setDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .build()
                        .save(File(file))
                }
                // Broadcasting the saved file lets the media scanner add it to the gallery.
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                mediaScanIntent.data = Uri.fromFile(res)
                context.sendBroadcast(mediaScanIntent)


            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun drawViewToBitmap(view: View, width: Int, height: Int): Bitmap {
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 20000 picture needs about 86 MB before
        // scaling.
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        view.draw(canvas)
        // Rescales the drawn image to the screen width while keeping the same height.
        val scaleBitmap = ImageSaver.scaleBitmap(image, CommonUtils.getScreenWidth(), height)
        return scaleBitmap!!
    }

    fun saveLongPicture() {
        // Drawing starts only after storage permission is granted, because the result is written
        // to public external storage.
        PermissionRequester.requestPermissionsThen(ActivityUtils.getTopActivity(),
            arrayOf(PermissionStatusModel.ofStorage("开启存储权限以使用选择/保存/分享图片、储存测肤信息等相关功能"))) {
            // drawToCanvas starts its own coroutine, so this background hop only launches it.
            ThreadPoolUtils.runOnBackground {
                drawToCanvas()
            }

        }
    }

    //Fills, measures and draws the whole list; called on the main thread
    fun getLongBitmap(): Bitmap {
        // The order matters: the rows must exist before measuring, and the measured height must
        // exist before the bitmap is sized.
        fillAdapter()
        measureLayout()
        longBitmapHeight = rootView.measuredHeight
        return drawViewToBitmap(rootView, CommonUtils.getScreenWidth(), longBitmapHeight)
    }
}

/*
 * Adapter for a RecyclerView of skin-measurement records, where each row shows a date, a tips
 * image picked by the current mode, and a face crop built from saved picture bytes. Each bind
 * cancels the holder's earlier coroutine and starts a new one on the main thread. Lookups and
 * cropping run on Dispatchers.Default. Crops are cached by record uid in a SparseArray that
 * setItems creates. Both setItems and setMode redraw every row, and the dateView tag decides
 * whether a row redoes the slow work or refreshes only the tips image.
 */
package org.c2h4.afei.beauty.checkmodule.adapter

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.ViewScopeHolder
import org.c2h4.afei.beauty.checkmodule.model.SkinPeriodRecordModel
import org.c2h4.afei.beauty.utils.BitmapUtils
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.MeasurePictureSaveMMKVUtil
import org.c2h4.afei.beauty.widgets.MeasureCircleViewGroup

class SelectProductAdapter(private val context: Context, list: MutableList<SkinPeriodRecordModel.DiagsBean>?) : RecyclerView.Adapter<SelectProductAdapter.ProductViewHolder>() {
    private var items: MutableList<SkinPeriodRecordModel.DiagsBean> = mutableListOf()
    private var mode: Int = 0 // selects which tips image is shown, 0..5
    private var itemClickListener: ((Int, View) -> Unit)? = null
    /**
     * Returns the list instance held in items, not a copy.
     */
    fun getData(): List<SkinPeriodRecordModel.DiagsBean> {
        return items
    }

    /**
     * Keyed by record uid. It is created once, sized to the first non-empty list, and kept across
     * later setItems calls, so crops for earlier uids stay in it.
     */
    private var bitmapCache: SparseArray<Bitmap>? = null

    fun setItemClickListener(onItemClickListener: (Int, View) -> Unit) {
        this.itemClickListener = onItemClickListener
    }

    init {
        setItems(list = list)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Cancelling first stops an older bind's coroutine from writing another record's date or
        // bitmap into this recycled holder.
        holder.cancel()
        holder.launch(Dispatchers.Main) {
            val item = items.getOrNull(position)
            // Rows with no record or no visualSkin are hidden rather than dropped, so getItemCount
            // still equals the list size.
            if (item == null || item.visualSkin == null) {
                holder.itemView.visibility = View.GONE
                return@launch
            }
            holder.itemView.visibility = View.VISIBLE
            // For example, mode 2 picks noseTipsImgUrl. Any value outside 0..5 gives an empty URL,
            // so no load runs and the view keeps whatever image it already had.
            val url = when (mode) {
                0 -> {
                    item.scoreTipsImgUrl
                }

                1 -> {
                    item.eyeTipsImgUrl
                }

                2 -> {
                    item.noseTipsImgUrl
                }

                3 -> {
                    item.cheekTipsImgUrl
                }

                4 -> {
                    item.foreheadTipsImgUrl
                }

                5 -> {
                    item.labiomentalTipsImgUrl
                }

                else -> {
                    ""
                }
            }
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.getInstance().loadImageReset(holder.emojiView.context, url, holder.emojiView)
            }
            // dateView's tag holds the uid whose bitmap this row last finished loading. On a rebind of the same
            // uid, only the tip image is refreshed, so a mode change skips the date, click and
            // bitmap work.
            val tagUid = holder.dateView.tag
            if (tagUid is Int && tagUid == item.uid) {
                return@launch
            }
            // Cleared before the async steps, so a cancelled or failed load leaves no uid behind
            // and the next bind redoes the work.
            holder.dateView.tag = null
            holder.itemView.setOnClickListener {
                // The position is captured when the row is bound.
                this@SelectProductAdapter.itemClickListener?.invoke(position, holder.itemView)
            }
            // Reformats the full timestamp to month/day only.
            val dateString = DateUtils.convertTimeZone(item.createDt, "yyyy-MM-dd HH:mm:ss", "MM/dd")
            holder.dateView.text = dateString
            val model = withContext(Dispatchers.Default) {
                MeasurePictureSaveMMKVUtil.getBitmapModel(item.uid.toString())
            } ?: return@launch
            holder.itemView.tag = model
            val cachedBitmap = bitmapCache?.get(item.uid)
            if (cachedBitmap != null) {
                holder.centerImage.setImageBitmap(cachedBitmap)
            } else {
                val bitmap = withContext(Dispatchers.Default) {
                    // Decoding and cropping stay off the main thread. The result is cached by uid,
                    // so later rebinds skip this step.
                    BitmapUtils.cropFromBytes(model.part1, item.visualSkin.face, 16)
                }
                bitmapCache!!.put(item.uid, bitmap)
                holder.centerImage.setImageBitmap(bitmap)
            }
            // Set last, after a bitmap is shown, so the early return above fires only for rows
            // that finished loading.
            holder.dateView.tag = item.uid
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView = View.inflate(context, R.layout.layout_drag_item_test, null)
        return ProductViewHolder(itemView)
    }

    class ProductViewHolder(itemView: View) : ViewScopeHolder(itemView) {
        val dateView: TextView = itemView.findViewById(R.id.tv_date)
        private val circleView: MeasureCircleViewGroup = itemView.findViewById(R.id.rl_circle)
        val centerImage: ImageView = itemView.findViewById(R.id.center_image)
        val emojiView: AppCompatImageView = itemView.findViewById(R.id.emj_view)

        init {
            // Gives the circle a radius of 2dp converted to pixels.
            circleView.setRadius(CommonUtils.dpToPxInt(2f))
        }
    }

    fun setItems(list: MutableList<SkinPeriodRecordModel.DiagsBean>?) {
        // A null list becomes an empty one. A non-null list is kept by reference.
        this.items = list ?: mutableListOf()
        if (bitmapCache == null) {
            if (items.isNotEmpty()) {
                bitmapCache = SparseArray<Bitmap>(items.size)
            }
        }
        notifyDataSetChanged();
    }

    fun setMode(value: Int) {
        // Every row rebinds, and rows that already finished loading refresh only their tips image.
        this.mode = value
        notifyDataSetChanged()
    }
}

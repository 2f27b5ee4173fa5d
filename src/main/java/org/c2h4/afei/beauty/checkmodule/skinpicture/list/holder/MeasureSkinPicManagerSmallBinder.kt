/*
 * Binds one skin-check record into a small grid cell, showing its star marker, date, score and a
 * cropped skin picture. The picture comes from a local cache on a background thread inside the
 * holder's own coroutine scope, and the holder resets that scope on every bind. Detaching cancels
 * the scope, and reattaching rebinds through the stored rebind lambda. Tapping the star sends a
 * remove or add request and posts a DiagnosticInfo event when the request succeeds.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.list.holder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import download.DiagnosticInfo
import adapter.BaseItemProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.model.MeasureSkinListResponse
import org.c2h4.afei.beauty.databinding.ItemMeasureSkinPicSmallBinding
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.BitmapUtils
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.DownloadUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.MeasurePictureSaveMMKVUtil
import org.c2h4.afei.beauty.utils.MeasureSkinResUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.greenrobot.eventbus.EventBus

object MeasureSkinPicManagerSmallBinder :
    BaseItemProvider<MeasureSkinListResponse.VisualSkin, MeasureSkinPicManagerSmallBinder.ViewHolder>() {

    /**
     * The holder is its own CoroutineScope on the main thread, so picture loads started from
     * onBindViewHolder can be cancelled per cell.
     */
    class ViewHolder(val binding: ItemMeasureSkinPicSmallBinding) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope, View.OnAttachStateChangeListener {
        /**
         * Replaced by resetJob on every bind, because a cancelled Job would cancel anything
         * launched in this scope straight away.
         */
        private var scopeJob = Job()
        /**
         * Set by onBindViewHolder to repeat the bind for the same item after a cancelled detach.
         */
        var rebind: (() -> Unit)? = null
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + scopeJob

        init {
            binding.root.addOnAttachStateChangeListener(this)
            binding.ivStar.setOnClickListener {
                val pic = adapter.items[adapterPosition]
                if (pic is MeasureSkinListResponse.VisualSkin) {
                    // This runs in GlobalScope, not in scopeJob, so detaching or rebinding the
                    // cell does not cancel a star request in flight.
                    GlobalScope.launch {
                        if (pic.visualSkin.isStar) {
                            NetworkProvider.visualSkinApi.removeStar(pic.diagUid)
                                .catch {
                                    MessageUtils.showToast(it.message)
                                }
                                .collect {
                                    if (it.retcode != 0) MessageUtils.showToast(it.retmsg)
                                    else EventBus.getDefault()
                                        .post(DiagnosticInfo(diagUid = pic.diagUid, enabled = it.retcode != 0))

                                }

                        } else {
                            NetworkProvider.visualSkinApi.reportAddStar(pic.diagUid)
                                .catch {
                                    MessageUtils.showToast(it.message)
                                }
                                .collect {
                                    if (it.retcode != 0) MessageUtils.showToast(it.retmsg)
                                    else EventBus.getDefault()
                                        .post(DiagnosticInfo(diagUid = pic.diagUid, enabled = it.retcode == 0))
                                }
                        }
                    }
                }
            }
        }

        override fun onViewAttachedToWindow(v: View) {
            // A rebind happens only when a detach cancelled the job. A first attach after bind
            // finds the job active and does nothing.
            if (scopeJob.isCancelled) rebind?.invoke()
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Attaching again with the job still cancelled binds the last item once more, which
            // restarts its load.
            scopeJob.cancel()
        }

        fun resetJob() {
            // Cancels any load left over from the previous item, so a late result cannot write
            // into a recycled cell.
            scopeJob.cancel()
            scopeJob = Job()
        }
    }

    /**
     * Chooses which cached part gets cropped. Mode 2 uses part2, 3 uses part4, 4 uses part3, and
     * any other value uses part1.
     */
    var displayMode = 1
    const val SPAN_COUNT = 8
    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        item: MeasureSkinListResponse.VisualSkin
    ) {
        val binding = viewHolder.binding
        val starImgUrl = MeasureSkinResUtils.getStarImgUrl(
            item.visualSkin.createDt,
            item.visualSkin.isStar
        )
        val starDrawable = MeasureSkinResUtils.getStarMarkerIcon(
            item.visualSkin.createDt,
            item.visualSkin.isStar
        )
        ImageLoader.getInstance().loadImageWithFade(
            binding.ivStar.context,
            starImgUrl,
            binding.ivStar,
            starDrawable
        )
        // Turns the full timestamp pattern into month/day without leading zeros.
        binding.tvDate.text =
            DateUtils.convertTimeZone(item.visualSkin.createDt, "yyyy-MM-dd HH:mm:ss", "M/d")
        binding.tvScore.paint.typeface = Typeface.createFromAsset(
            binding.tvScore.context.assets,
            "fonts/Dosis-Medium.ttf"
        )
        binding.tvScore.text = item.score.toString()
        binding.tvScore.setBackgroundResource(MeasureSkinResUtils.getScoreDrawable(item.score))
        // Clears the picture before the asynchronous cache check, so a recycled cell does not show
        // the previous item's picture meanwhile.
        binding.ivSkinPic.setImageBitmap(null)
        viewHolder.resetJob()
        // Captures this item, so a reattach repeats exactly this bind.
        viewHolder.rebind = { onBindViewHolder(viewHolder, item) }
        viewHolder.launch {
            val hasCached =
                withContext(Dispatchers.Default) {
                    MeasurePictureSaveMMKVUtil.isCached(item.diagUid)
                }
            if (!hasCached) {
                // With no cache, a pending download shows the in-progress label and any other case
                // shows the tap-to-download prompt. Both leave the picture empty.
                if (DownloadUtils.isPending(item.visualSkin.imgUrl)) {
                    binding.tvDownload.text = "下载中..."
                    binding.tvDownload.visibility = View.VISIBLE
                    binding.ivSkinPic.setImageBitmap(null)
                } else {
                    binding.tvDownload.setText(R.string.click_to_download_pic)
                    binding.ivSkinPic.setImageBitmap(null)
                    binding.tvDownload.visibility = View.VISIBLE
                }
            } else {
                val cropBitmap = withContext(Dispatchers.Default) {
                    MeasurePictureSaveMMKVUtil.getBitmapModel(item.diagUid)
                }
                // If the cached model is null, bitmap stays null. The picture is then cleared
                // while the download label is still hidden.
                val bitmap = cropBitmap?.let {
                    when (displayMode) {
                        2 -> BitmapUtils.cropFromBytes(it.part2, item.visualSkin.face, 16)
                        3 -> BitmapUtils.cropFromBytes(it.part4, item.visualSkin.face, 16)
                        4 -> BitmapUtils.cropFromBytes(it.part3, item.visualSkin.face, 16)
                        else -> BitmapUtils.cropFromBytes(it.part1, item.visualSkin.face, 16)
                    }
                }
                binding.ivSkinPic.setImageBitmap(bitmap)
                binding.tvDownload.visibility = View.GONE
            }
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ItemMeasureSkinPicSmallBinding.inflate(inflater)
        return ViewHolder(binding)
    }
}

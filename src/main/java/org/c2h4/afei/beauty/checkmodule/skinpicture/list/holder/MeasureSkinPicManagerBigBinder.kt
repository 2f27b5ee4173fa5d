/*
 * Binds one visual-skin list entry into a large card: star icon, formatted date, score badge,
 * cropped skin picture, remark and tags. bindItem first fills the views it can set at once, then
 * launches on the holder's own coroutine scope to check the local picture cache off the main
 * thread and show either the cropped bitmap or a download prompt. Each ViewHolder owns a Job that
 * is replaced on every bind and cancelled when its view detaches; reattaching after a cancel
 * rebinds the remembered item. Tapping the star sends an add or remove request and, on success,
 * posts a DiagnosticInfo event on EventBus.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.list.holder

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.BaseItemProvider
import download.DiagnosticInfo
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
import org.c2h4.afei.beauty.databinding.ItemMeasureSkinPicBigBinding
import org.c2h4.afei.beauty.databinding.LayoutRemarkLookPictureListBinding
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.BitmapUtils
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.DownloadUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.MeasurePictureSaveMMKVUtil
import org.c2h4.afei.beauty.utils.MeasureSkinResUtils
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.widgets.TagGroup.TagItem
import org.greenrobot.eventbus.EventBus

/**
 * Declared as an object, so the holders call its bindItem directly and all cards share one
 * provider and one displayMode field.
 */
object MeasureSkinPicManagerBigBinder :
    BaseItemProvider<MeasureSkinListResponse.VisualSkin, MeasureSkinPicManagerBigBinder.ViewHolder>() {
    private const val SPAN_COUNT = 8

    private var displayMode = 1

    fun setDisplayMode(mode: Int) {
        displayMode = mode
    }


    /**
     * An empty remark makes the text INVISIBLE, which keeps its space, and shows the divider in
     * its place; a non-empty remark does the reverse.
     */
    private fun bindRemarkAndTags(
        item: MeasureSkinListResponse.VisualSkin,
        remark: LayoutRemarkLookPictureListBinding
    ) {

        if (TextUtils.isEmpty(item.remark)) {
            remark.tvRemark.visibility = View.INVISIBLE
            remark.viewDivider.visibility = View.VISIBLE
        } else {
            remark.tvRemark.text = item.remark
            remark.tvRemark.visibility = View.VISIBLE
            remark.viewDivider.visibility = View.INVISIBLE
        }
        // With no tags the group still shows one item, an add button with the add icon, so there
        // is always something to tap.
        if (item.tags.isEmpty()) {
            remark.resultTagGroup.run {
                val item = TagItem()
                item.isAddButton = true
                item.iconRes = R.drawable.icon_skincondition_add
                setTags(mutableListOf(item))

            }
        } else {
            remark.resultTagGroup.run {
                val tagItems = item.tags.map { TagItem(it) }
                setTags(tagItems)
            }
        }
    }


    override fun bindItem(holder: ViewHolder, item: MeasureSkinListResponse.VisualSkin) {
        val binding = holder.binding
        // The star image URL and its fallback marker are both picked from the same createDt and
        // isStar pair, so they always match.
        val imgUrl = MeasureSkinResUtils.getStarImgUrl(item.visualSkin.createDt, item.visualSkin.isStar)
        val defaultMarker = MeasureSkinResUtils.getStarMarkerIcon(item.visualSkin.createDt, item.visualSkin.isStar)

        ImageLoader.getInstance().loadImageWithFade(
            binding.ivStar.context,
            imgUrl,
            binding.ivStar,
            defaultMarker

        )


        binding.tvDate.text =
            DateUtils.convertTimeZone(item.visualSkin.createDt, "yyyy-MM-dd HH:mm:ss", "M/d H:mm")


        binding.tvScore.run {
            // The font is loaded from assets again on every bind.
            val tf = Typeface.createFromAsset(context.assets, "fonts/Dosis-Medium.ttf")
            paint.typeface = tf
        }
        binding.tvScore.text = item.score.toString()
        // The badge background is chosen from the score by MeasureSkinResUtils, so it changes with
        // the value set on the line above.
        binding.tvScore.setBackgroundResource(MeasureSkinResUtils.getScoreDrawable(item.score))
        // Clearing the picture before the async load stops a recycled holder from showing the
        // previous item's bitmap while the cache check runs.
        binding.ivSkinPic.setImageBitmap(null)
        // Any load still running for the item this holder showed before is cancelled first, and
        // the new launch runs on a fresh job.
        holder.resetJob()
        holder.boundItem = item
        // The scope uses Main.immediate, so view updates run on the main thread; only the cache
        // lookups move to Dispatchers.Default.
        holder.launch {
            val hasCache = withContext(Dispatchers.Default) {
                MeasurePictureSaveMMKVUtil.isCached(item.diagUid)
            }

            if (hasCache) {
                val model = withContext(Dispatchers.Default) {
                    MeasurePictureSaveMMKVUtil.getBitmapModel(item.diagUid)

                }
                // The picture variant shown follows the mode selected in the small binder
                val bitmap: Bitmap? = model?.let {
                    // Modes map to parts as 1 to part1, 2 to part2, 3 to part4, 4 to part3, and
                    // any other value to part1; each part is cropped with the item's face and
                    // SPAN_COUNT. A null model gives a null bitmap, which leaves the picture
                    // empty.
                    when (MeasureSkinPicManagerSmallBinder.displayMode) {
                        1 -> BitmapUtils.cropFromBytes(
                            it.part1, item.visualSkin.face, SPAN_COUNT
                        )

                        2 -> BitmapUtils.cropFromBytes(
                            it.part2,
                            item.visualSkin.face,
                            SPAN_COUNT
                        )

                        3 -> BitmapUtils.cropFromBytes(
                            it.part4,
                            item.visualSkin.face,
                            SPAN_COUNT
                        )

                        4 -> BitmapUtils.cropFromBytes(
                            it.part3,
                            item.visualSkin.face,
                            SPAN_COUNT
                        )

                        else -> BitmapUtils.cropFromBytes(
                            it.part1,
                            item.visualSkin.face,
                            SPAN_COUNT
                        )
                    }
                }

                binding.ivSkinPic.setImageBitmap(bitmap)
                binding.tvDownload.visibility = View.GONE


            } else {
                // With no cached picture, the prompt text depends on whether a download for this
                // imgUrl is already pending; both cases leave the picture empty and the prompt
                // visible.
                if (DownloadUtils.isPending(item.visualSkin.imgUrl)) {
                    binding.tvDownload.text = "下载中..."
                    binding.tvDownload.visibility = View.VISIBLE
                    binding.ivSkinPic.setImageBitmap(null)
                } else {
                    binding.tvDownload.setText(R.string.click_to_download_pic)
                    binding.ivSkinPic.setImageBitmap(null)
                    binding.tvDownload.visibility = View.VISIBLE
                }

            }
        }

        // Remark and tags are bound synchronously and do not wait for the picture load.
        bindRemarkAndTags(item, binding.remark)
    }

    /**
     * The holder is both its own coroutine scope and its own attach listener, so the card's view
     * lifecycle drives its job.
     */
    class ViewHolder(val binding: ItemMeasureSkinPicBigBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(
        binding.root
    ), CoroutineScope, View.OnAttachStateChangeListener {
        private var job: Job = Job()
        /**
         * Kept so onViewAttachedToWindow can rebind the same item after a detach has cancelled its
         * load.
         */
        var boundItem: MeasureSkinListResponse.VisualSkin? = null
        /**
         * A getter rather than a stored value, so each launch picks up the job most recently set
         * by resetJob.
         */
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main.immediate + job

        /**
         * Only a cancelled job triggers a rebind; a view that reattaches while its load is still
         * live is left alone.
         */
        override fun onViewAttachedToWindow(v: View) {
            if (job.isCancelled) {
                boundItem?.let { bindItem(this, it) }
            }
        }

        /**
         * Pending loads stop once the view leaves the window; bindItem calls resetJob, so the next bind
         * gets a fresh job instead of launching on a cancelled one.
         */
        override fun onViewDetachedFromWindow(v: View) {
            job.cancel()
        }

        /**
         * Launching on an already-cancelled job would cancel the new coroutine at once, so the job
         * is replaced after being cancelled.
         */
        fun resetJob() {
            job.cancel()
            job = Job()
        }

        init {
            // Registering here means every attach and detach of this card reaches the two
            // callbacks above.
            binding.root.addOnAttachStateChangeListener(this)
            binding.ivStar.setOnClickListener {
                val item = adapter.items[adapterPosition]
                if (item is MeasureSkinListResponse.VisualSkin) {
                    // The request runs in GlobalScope and not on the holder's job, so detaching
                    // the card does not cancel it.
                    GlobalScope.launch {
                        // The request is chosen from the current isStar; errors thrown by either
                        // flow are caught and their message shown as a toast.
                        if (item.visualSkin.isStar) {
                            NetworkProvider.visualSkinApi.removeStar(item.diagUid)
                                .catch {
                                    MessageUtils.showToast(it.message)
                                }
                                .collect {
                                    if (it.retcode != 0) {
                                        MessageUtils.showToast(it.retmsg)
                                    } else {
                                        // The flag passed is retcode != 0, which is false in this
                                        // branch, so a successful removal posts false.
                                        EventBus.getDefault().post(
                                            DiagnosticInfo(
                                                item.diagUid, it.retcode != 0
                                            )
                                        )
                                    }
                                }

                        } else {
                            NetworkProvider.visualSkinApi.reportAddStar(item.diagUid)
                                .catch {
                                    MessageUtils.showToast(it.message)
                                }
                                .collect {
                                    if (it.retcode != 0) {
                                        MessageUtils.showToast(it.retmsg)
                                    } else {
                                        // A successful add posts true, since retcode == 0 holds
                                        // here.
                                        EventBus.getDefault()
                                            .post(DiagnosticInfo(item.diagUid, it.retcode == 0))
                                    }
                                }

                        }
                    }
                }

            }
        }
    }

    override fun inflateHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ItemMeasureSkinPicBigBinding.inflate(inflater)
        return ViewHolder(binding)
    }
}

/*
 * Presents skin test pictures as one paged grid of SPAN columns: a title item, the pictures, then
 * a footer. load fetches pages from the visual skin API and appends them to skins, and showItems
 * rebuilds the adapter items. Scrolling to the last item fetches the next page from the last
 * response's endDt. The first page also sets big or small pictures from its view mode. A tap
 * either opens a cached picture or stores it as pending and shows download choices, which download
 * then acts on.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import adapter.MultiTypeAdapter
import download.DownloadProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import mvp.BasePresenter
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.holder.MeasureSkinPicManagerBigBinder
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.holder.MeasureSkinPicManagerSmallBinder
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.holder.SkinPictureFooterBinder
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.holder.SkinPictureTitleBinder
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.model.MeasureSkinListResponse
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.DownloadUtils
import org.c2h4.afei.beauty.utils.MeasurePictureSaveMMKVUtil
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.greenrobot.eventbus.EventBus

/**
 * All skin images in one list: a title row with the month's stars, the pictures (small grid or
 * big rows, view_mode 1 or 2) and a footer. Tapping a downloaded picture opens its detail;
 * tapping one not downloaded offers to download it, its month or its year.
 */
class MeasureSkinManagerPresenter(view: SkinPictureListView) : BasePresenter<SkinPictureListView>() {
    /**
     * Which binder draws a VisualSkin follows bigMode, through registerPictures.
     */
    private val adapter = MultiTypeAdapter<Any>(view.context)
    /**
     * Every picture loaded so far, in page order, and the only source showItems and the download
     * lists read.
     */
    private val skins = ArrayList<MeasureSkinListResponse.VisualSkin>()
    /**
     * Null means no page has arrived yet, which load uses to tell the first page apart.
     */
    private var response: MeasureSkinListResponse? = null
    private var title: SkinPictureTitle? = null
    private var bigMode = false
    /**
     * Keeps scroll events from starting a second request while one is out.
     */
    private var loading = false
    private var downloadJob: Job? = null
    /**
     * The last tapped picture that was not cached; download starts from it.
     */
    private var pending: MeasureSkinListResponse.VisualSkin? = null

    init {
        attachView(view)
        adapter.register(SkinPictureTitle::class.java, SkinPictureTitleBinder)
        adapter.register(SkinPictureFooter::class.java, SkinPictureFooterBinder)
        registerPictures()
        val recyclerView = view.getRecyclerView()
        recyclerView.layoutManager = GridLayoutManager(view.context, SPAN)
        recyclerView.adapter = adapter
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(child: View) {
                // Set on each attached child so a rebound view always reports its current
                // position. NO_POSITION (-1) falls through getOrNull in onItemClick and is
                // ignored.
                child.setOnClickListener { onItemClick(recyclerView.getChildAdapterPosition(child)) }
            }

            override fun onChildViewDetachedFromWindow(child: View) {}
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val grid = rv.layoutManager as GridLayoutManager
                // The floating title stands in for the title row once that row scrolls away.
                if (grid.findFirstVisibleItemPosition() > 0) mView?.hideLoading() else mView?.notifyDataChanged()
                // For example, 30 pictures give 32 items, so seeing position 31 with hasNext
                // fetches the page after endDt. Repeat scroll calls are dropped by the loading
                // flag.
                if (grid.findLastVisibleItemPosition() >= adapter.itemCount - 1 && response?.hasNext == true) {
                    load(response?.endDt)
                }
            }
        })
    }

    private fun registerPictures() {
        // registerPictures runs again whenever bigMode changes, so the binder registered last for
        // VisualSkin matches the mode.
        if (bigMode) {
            adapter.register(MeasureSkinListResponse.VisualSkin::class.java, MeasureSkinPicManagerBigBinder)
        } else {
            adapter.register(MeasureSkinListResponse.VisualSkin::class.java, MeasureSkinPicManagerSmallBinder, 1)
        }
    }

    /** Starts over from the newest pictures. */
    fun reset() {
        // Clearing response makes the next page count as first again, so its view mode is read
        // afresh.
        skins.clear()
        response = null
        mView?.refresh()
        load(null)
    }

    private fun load(startDt: String?) {
        // Only one request at a time. Both catch and collect clear the flag.
        if (loading) return
        loading = true
        val view = mView ?: return
        view.lifecycleScope.launch {
            NetworkProvider.visualSkinApi.visualSkinList(startDt)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading = false
                    mView?.showLoading()
                    ToastUtils.showShort(R.string.net_err)
                }
                .collect {
                    loading = false
                    mView?.showLoading()
                    // A non-zero retcode shows the server message and leaves the list and the
                    // response unchanged.
                    if (it.retcode != 0) {
                        ToastUtils.showShort(it.retmsg)
                        return@collect
                    }
                    // Must be read before response is replaced. Only the first page sets the
                    // picture mode and the cancelable state, and calls onLoadFinished.
                    val first = response == null
                    response = it
                    skins.addAll(it.visualSkins)
                    if (first) {
                        bigMode = it.viewMode == 2
                        registerPictures()
                        mView?.setCancelable(bigMode)
                    }
                    showItems()
                    if (first) mView?.onLoadFinished()
                }
        }
    }

    private fun showItems() {
        // Stars are counted over loaded pictures only. monthStars comes from the latest response
        // and is 0 before any load.
        val stars = skins.count { it.visualSkin.isStar }
        val title = SkinPictureTitle("本月星标图像", stars, response?.monthStars ?: 0, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.title = title
        mView?.showTitle(title)
        val items = ArrayList<Any>()
        items.add(title)
        items.addAll(skins)
        items.add(SkinPictureFooter(height = FOOTER_HEIGHT))
        adapter.setItems(items)
    }

    /** Picture type from the bar: 1 original, 2 red, 3 detail, 4 dull. */
    fun refreshScale(tab: Int) {
        // Both binders get the mode, so switching between big and small keeps it.
        MeasureSkinPicManagerSmallBinder.displayMode = tab
        MeasureSkinPicManagerBigBinder.setDisplayMode(tab)
        adapter.notifyDataSetChanged()
    }

    /** Big rows or the small grid; the choice is stored on the server as the view mode. */
    fun setScaleMode(big: Boolean) {
        // An unchanged choice does nothing, not even a server call.
        if (big == bigMode) return
        bigMode = big
        registerPictures()
        adapter.notifyDataSetChanged()
        val view = mView ?: return
        view.lifecycleScope.launch {
            // The empty catch drops a failed update, and the local mode stays changed either way.
            NetworkProvider.visualSkinApi.updateViewMode(if (big) 2 else 1)
                .flowOn(Dispatchers.IO)
                .catch { }
                .collect { }
        }
    }

    private fun onItemClick(position: Int) {
        // Only picture items react. The title, the footer and out-of-range positions return here.
        val item = adapter.items.getOrNull(position) as? MeasureSkinListResponse.VisualSkin ?: return
        // A cached picture opens its detail screen with the whole item as JSON under "data".
        if (MeasurePictureSaveMMKVUtil.isCached(item.diagUid)) {
            RouteNavigator.navigateWith("/test/skin/pic/detail") {
                withString("data", GsonUtils.toJson(item))
            }
            return
        }
        // Taps on a picture whose image is already pending download are ignored.
        if (DownloadUtils.isPending(item.visualSkin.imgUrl)) return
        pending = item
        val month = toDownload(item, 7)
        val year = toDownload(item, 4)
        val bundle = Bundle()
        // The month choice appears only when more than one picture of the month is missing. The
        // year choice appears only when the year has more missing than the month. For example, 3
        // missing in the month and 3 in the year shows the month choice only.
        bundle.putBoolean("showMonth", month.size > 1)
        bundle.putBoolean("showYear", year.size > month.size)
        bundle.putString("monthTip", "共 ${month.size} 张")
        bundle.putString("yearTip", "共 ${year.size} 张")
        mView?.restoreState(bundle)
    }

    /** Pictures not downloaded yet whose date starts like the item's (4: same year, 7: same month). */
    private fun toDownload(item: MeasureSkinListResponse.VisualSkin, prefix: Int): List<MeasureSkinListResponse.VisualSkin> {
        // The tapped item matches its own key and is uncached when this runs from onItemClick, so
        // both lists then contain it.
        val key = item.visualSkin.createDt.take(prefix)
        return skins.filter {
            it.visualSkin.createDt.take(prefix) == key && !MeasurePictureSaveMMKVUtil.isCached(it.diagUid)
        }
    }

    fun download(priority: DownloadUtils.Priority) {
        val item = pending ?: return
        // Low downloads just the tapped picture, Normal its month, and High its year.
        val picked = when (priority) {
            DownloadUtils.Priority.Low -> listOf(item)
            DownloadUtils.Priority.Normal -> toDownload(item, 7)
            DownloadUtils.Priority.High -> toDownload(item, 4)
        }
        val jobs = picked.map { DownloadUtils.PicDownloadJob(it.visualSkin.imgUrl, it.diagUid) }
        val total = jobs.size
        val view = mView ?: return
        // Any earlier download is cancelled before the new one starts.
        downloadJob?.cancel()
        downloadJob = view.lifecycleScope.launch {
            // Progress goes out on EventBus as done and total counts. For example, with 5 jobs,
            // Finished posts 5 of 5.
            DownloadUtils.download(jobs) { status ->
                when (status) {
                    is DownloadUtils.DownloadStatus.Running ->
                        EventBus.getDefault().post(DownloadProgress(status, 0, total))

                    is DownloadUtils.DownloadStatus.Progress -> {
                        EventBus.getDefault().post(DownloadProgress(status, status.progress, total))
                        mView?.updateStars(status.progress, total)
                    }

                    is DownloadUtils.DownloadStatus.Finished -> {
                        EventBus.getDefault().post(DownloadProgress(status, total, total))
                        mView?.dismissDialog()
                        adapter.notifyDataSetChanged()
                        mView?.showLoading()
                        // Cancels this same coroutine once the finish has been handled.
                        downloadJob?.cancel()
                    }

                    else -> adapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun cancelJob() {
        downloadJob?.cancel()
        downloadJob = null
    }

    fun openStorage() {
        val details = response?.storageDetails
        // Without a loaded response there is no storage target, so the network error toast is
        // shown instead.
        if (details != null) {
            AdsConstant.arrival(details.jumpUid, details.jumpValue)
        } else {
            ToastUtils.showShort(R.string.net_err)
        }
    }

    /** Whether the one-time guide overlay is still to be shown. */
    fun canLoadImages(): Boolean = AppPreferences.isSkinManagerGuideShown()

    /**
     * diagUid is compared as a string, so the Int id is converted first.
     */
    fun findSkinById(uid: Int): MeasureSkinListResponse.VisualSkin? =
        skins.firstOrNull { it.diagUid == uid.toString() }

    fun removeSkin(uid: Int) {
        val skin = findSkinById(uid) ?: return
        // showItems rebuilds the items so the title's star count follows the removal.
        skins.remove(skin)
        showItems()
    }

    fun setTags(tags: List<String>, uid: Int) {
        val skin = findSkinById(uid) ?: return
        // The tags are replaced in place on the shared item. The item set is unchanged, so
        // redrawing is enough.
        skin.tags.clear()
        skin.tags.addAll(tags)
        adapter.notifyDataSetChanged()
    }

    fun updateStar(diagUid: String, enabled: Boolean) {
        val skin = skins.firstOrNull { it.diagUid == diagUid } ?: return
        // Rebuilding the items recounts the stars shown in the title.
        skin.visualSkin.isStar = enabled
        showItems()
    }

    private companion object {
        const val SPAN = 4
        const val FOOTER_HEIGHT = 200
    }
}

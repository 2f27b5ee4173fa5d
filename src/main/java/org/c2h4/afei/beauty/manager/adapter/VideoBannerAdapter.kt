/*
 * Binds each banner page's title, content and video player, keeping the players in a map keyed by
 * page position so that playAt and releaseAll can reach them later. playAt wraps the pager's
 * position into the list's range, records it and starts that page's player. The shared callback
 * then reports the recorded position to the listener once a video is prepared.
 */
package org.c2h4.afei.beauty.manager.adapter

import android.widget.TextView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zhpan.bannerview.BaseBannerAdapter
import app.ui.holder.SparseViewHolder
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.manager.LockBannerBean
import org.c2h4.afei.beauty.manager.weight.EmptyControlVideo
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class VideoBannerAdapter(
    val videoController: PositionListener
) : BaseBannerAdapter<LockBannerBean>() {

    /**
     * A single lazily created callback is shared by every player, so it reports currentPosition at
     * prepare time, not the position its player was bound to.
     */
    private val callback: VideoCallback by lazy {
        VideoCallback(this)
    }

    // Reports the current banner position once a video is prepared
    class VideoCallback(private val adapter: VideoBannerAdapter) :
        GSYSampleCallBack() {
        override fun onPrepared(url: String?, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            adapter.videoController.onPositionSelected(adapter.currentPosition)
        }
    }

    companion object

    private val players = HashMap<Int, StandardGSYVideoPlayer>()
    /**
     * Stays -1 until playAt first runs.
     */
    private var currentPosition = -1

    override fun getLayoutId(viewType: Int): Int =
        R.layout.item_banner_image_lock_test_skin

    override fun bindData(
        holder: SparseViewHolder<LockBannerBean>?,
        data: LockBannerBean?,
        position: Int,
        pageSize: Int
    ) {
        // Keeps each bound view from being reused for another position, so the stored player stays
        // tied to its page.
        holder?.setIsRecyclable(false)

        holder?.findView<TextView>(R.id.tv_title)?.text = data?.title
        holder?.findView<TextView>(R.id.tv_content)?.text = data?.content

        val videoView = holder?.findView<EmptyControlVideo>(R.id.video_view)
        if (videoView != null) {
            // Rebinding the same position replaces the earlier player. Entries are never removed,
            // even by releaseAll.
            players[position] = videoView
            videoView.isLooping = false
            videoView.setUp(mList[position].videoUrl.toString(), false, "")
            videoView.setVideoAllCallBack(callback)
        }
    }

    fun releaseAll() {
        players.forEach { entry ->
            entry.value.release()
        }
    }

    fun playAt(position: Int) {
        // Wraps a pager position into the list's range: with 3 items, position 7 becomes 1. An
        // empty list throws ArithmeticException here.
        val realPosition = position % mList.size
        currentPosition = realPosition
        val videoView = players[realPosition]

        // Does nothing if no player has been bound at that position yet.
        if (videoView != null && videoView.currentState != 2) {
            if (videoView.currentState == 5) {
                videoView.startPlayLogic();
            } else {
                videoView.startPlayLogic();
            }
        }
    }

    interface PositionListener {
        fun onPositionSelected(position: Int)
    }
}

/*
 * Shows the home feed as a paged list in a pull-to-refresh RecyclerView, loading each page by POST
 * from LIST_URL. onCreateView binds the views and registers with EventBus. onViewCreated builds
 * the adapter and then calls refresh(), which resets paging and loads page 1 in refresh mode.
 * Scrolling to the end raises page and loads it in load-more mode. EventBus events patch like and
 * favor state on loaded articles in place, or reload the list. onResume reads the needRefresh
 * flag, which every instance shares, and also warms Glide's disk cache with prefetch images.
 */
package org.c2h4.afei.beauty.homemodule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView
import cat.CatImageCache
import download.BackToTopEvent
import download.CollectChangedEvent
import download.FavorEvent
import download.PanelOptions
import taldalia.TaldaLiaRecyclerAdapter
import com.bumptech.glide.Glide
import models.EmptyResult
import models.HomeFeed
import com.lzy.okgo.OkGo
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.callback.JsonCallback
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.homemodule.model.HomePageModel
import org.c2h4.afei.beauty.splash.PreFetchModel
import org.c2h4.afei.beauty.splash.SplashRepository
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.widgets.dialog.RetryDialog
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lzy.okgo.request.PostRequest
import com.lzy.okgo.model.Response
import java.io.File

class HomeFragment : Fragment() {

    /**
     * Set in bindViews; later code dereferences these with !!, so they must not be used before
     * onCreateView.
     */
    var refreshContainer: PullToRefreshRecyclerView? = null
    var backToTopButton: ImageView? = null
    /**
     * Sum of every dy since the last scrollToTop, so scrolling back up lowers it again.
     */
    private var scrollOffset = 0
    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Page most recently requested. Load-more raises it before the request is sent, and refresh
     * sets it back to 1.
     */
    private var page = 1
    private var adapter: TaldaLiaRecyclerAdapter? = null
    private var lastRefreshTime: Long = 0
    /**
     * Returned by canScroll to allow or block load-more. refresh sets it back to true, and
     * fetchPage updates it only when a response has no items.
     */
    private var hasNextPage = true

    private fun bindBackToTop(view: View) {
        view.findViewById<View>(R.id.back_to_top).setOnClickListener { onBackToTopClick(it) }
    }

    private fun onBackToTopClick(view: View) {
        scrollToTop()
    }

    private fun bindViews(view: View) {
        refreshContainer = view.findViewById<PullToRefreshRecyclerView>(R.id.pull_to_refresh_container)
        backToTopButton = view.findViewById<ImageView>(R.id.back_to_top)
    }

    /**
     * Needs bindViews to have run first, because refreshContainer is dereferenced with !!. It does
     * nothing while the fragment has no activity.
     */
    private fun setupRecyclerView() {
        if (activity == null) {
            return
        }
        needRefresh = false
        layoutManager = LinearLayoutManager(context)
        recyclerView = refreshContainer!!.refreshableView as RecyclerView
        recyclerView!!.layoutManager = layoutManager
        adapter = TaldaLiaRecyclerAdapter(this, null)
        recyclerView!!.adapter = adapter
        adapter!!.attachScrollListener(recyclerView)
        refreshContainer!!.setPullToRefreshEnabled(false)
        adapter!!.setLoadMoreCallback(object : ScrollStateCallback {
            override fun onScrollStop() {
                // The pre-increment means the first load-more after a refresh requests page 2.
                fetchPage(++page, ADAPTER_ACTION_LOAD_MORE)
            }

            override fun canScroll() = hasNextPage
        })
        refreshContainer!!.setOnRefreshListener { onRefreshStart(it) }
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollOffset += dy
                // Threshold is three screen heights. With a 2000 px screen, the button appears
                // once the offset reaches 6000 px.
                if (scrollOffset < CommonUtils.getSystemScreenHeight() * 3) {
                    backToTopButton!!.visibility = View.GONE
                } else {
                    backToTopButton!!.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun onRefreshStart(refreshView: PullToRefreshBase<*>) {
        refresh()
    }

    /**
     * actionCount picks the mode: ADAPTER_ACTION_REFRESH clears the adapter before adding items,
     * and ADAPTER_ACTION_LOAD_MORE appends them.
     */
    private fun fetchPage(page: Int, actionCount: Int) {
        if (needRefresh) {
            needRefresh = false
        }
        val request = OkGo.post<HomePageModel?>(LIST_URL).tag(this) as PostRequest<HomePageModel?>
        request.params("page", page.toString()).execute(object : JsonCallback<HomePageModel?>() {
            override fun onSuccess(response: Response<HomePageModel?>) {
                super.onSuccess(response)
                // Any open retry dialog is dismissed before the finishing check.
                activity?.let { with(RetryDialog) { it.dismissRetryDialogFor() } }
                if (activity == null || activity!!.isFinishing) {
                    return
                }
                val list = response.body()
                if (actionCount == ADAPTER_ACTION_REFRESH) {
                    // The adapter is cleared before the body is checked, so a refresh that returns
                    // no items leaves the list empty.
                    adapter!!.clear()
                }
                if (list?.mHomePageItemModels != null) {
                    // A non-empty page is appended and the method returns early. hasNextPage stays
                    // unchanged on this path, so load-more continues until a page comes back
                    // empty.
                    if (list?.mHomePageItemModels?.size != 0) {
                        adapter!!.addItems(list?.mHomePageItemModels)
                        adapter!!.notifyDataSetChanged()
                        if (actionCount == ADAPTER_ACTION_LOAD_MORE) {
                            adapter!!.loadMoreFinished()
                        }
                        return
                    }
                }
                if (actionCount == ADAPTER_ACTION_LOAD_MORE) {
                    // An empty load-more page adds an EmptyResult row as the visible end of the
                    // list.
                    adapter!!.addItem(EmptyResult())
                }
                if (list != null) {
                    hasNextPage = list.mHasNext
                }
                adapter!!.loadMoreFinished()
            }

            override fun onError(response: Response<HomePageModel?>) {
                super.onError(response)
                // A failed load-more switches the adapter to manual loading. The retry dialog
                // calls fetchPage again with the same page and mode, so page is not rolled back.
                if (actionCount == ADAPTER_ACTION_LOAD_MORE) {
                    adapter!!.enableManualLoad()
                }
                refreshContainer?.onRefreshComplete()
                with(RetryDialog) { this@HomeFragment.showRetryDialog {
                    fetchPage(page, actionCount)
                } }
            }

            override fun onFinish() {
                refreshContainer?.onRefreshComplete()
            }
        })
    }

    /**
     * Posts BackToTopEvent, jumps to row 0 and resets scrollOffset, so the scroll listener starts
     * counting from zero again.
     */
    fun scrollToTop() {
        EventBus.getDefault().post(BackToTopEvent())
        recyclerView!!.scrollToPosition(0)
        backToTopButton!!.visibility = View.GONE
        scrollOffset = 0
    }

    fun refresh() {
        hasNextPage = true
        page = 1
        fetchPage(1, ADAPTER_ACTION_REFRESH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        bindViews(view)
        bindBackToTop(view)
        // EventBus rejects registering one subscriber twice. onCreateView can run again during the
        // fragment's life, but unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every request still pending under the tag that fetchPage gives it.
        OkGo.getInstance().cancelTag(this)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CollectChangedEvent?) {
        event ?: return
        // Events that arrive before the adapter exists are ignored.
        val setOfHome = adapter?.data ?: return
        // The set is a copy, but its HomeFeed objects are the adapter's own, so changing an
        // article updates the shown row.
        val setOfArticle = setOfHome.filterIsInstance<HomeFeed>().toMutableSet()
        // Articles are matched by comparing their uid as a string with event.id. The article is
        // then changed in place.
        val feed = setOfArticle.find{ it.article.uid.toString() == event.id }?.article ?: return
        feed.hasFavor = event.collected
        adapter?.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.endPage(context, "Tab-首页")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(context, "Tab-首页")
        // Clears the shared flag through the refresh call chain, because fetchPage sets
        // needRefresh to false.
        if (needRefresh) {
            refresh()
        }
        // Resets the timestamp only when more than 600000 ms (ten minutes) have passed since it
        // was last set.
        if ((System.currentTimeMillis() - lastRefreshTime) > 10 * 60 * 1000) {
            lastRefreshTime = System.currentTimeMillis()
        }
        SplashRepository.loadPrefetch(object : ResultCallback<PreFetchModel> {
            override fun onError() {
                // Pushes the timestamp back ten minutes, so the check on a later resume finds the
                // interval already passed.
                lastRefreshTime = System.currentTimeMillis() - 10 * 60 * 1000
            }

            override fun onSuccess(data: PreFetchModel) {
                lastRefreshTime = System.currentTimeMillis()
                if (data.prefetchQueue == null || data.prefetchQueue.size == 0) {
                    return
                }
                // Warm the disk cache for queued images that are not cached yet
                for (s in data.prefetchQueue) {
                    if (!CatImageCache.isImageCached(s)) {
                        // Downloads only to fill the disk cache with the source data, so the ready
                        // callback does nothing with the file.
                        Glide.with(App.instance.applicationContext).download(s)
                            .diskCacheStrategy(DiskCacheStrategy.DATA).into(object : SimpleTarget<File?>() {
                                override fun onResourceReady(
                                    resource: File,
                                    transition: Transition<in File?>?
                                ) {
                                }
                            })
                    }
                }
            }

            override fun onFinish() {}
        }, CommonUtils.isPadScreen())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // The first load starts again from page 1 and clears the adapter as a
        // refresh.
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FavorEvent?) {
        event ?: return
        val setOfHome = adapter?.data ?: return
        val setOfArticle: MutableSet<HomeFeed> = setOfHome.filterIsInstance<HomeFeed>().toMutableSet()
        val feed = setOfArticle.find{ it.article.uid.toString() == event.id }?.article ?: return
        // Changes the count only when the like state actually changes, so a repeated event does
        // not count twice. For example, likeCnt 5 and two liked=true events give 6, not 7.
        if (feed.hasLike != event.liked) {
            feed.hasLike = event.liked
            if (event.liked) {
                feed.likeCnt += 1
            } else {
                feed.likeCnt -= 1
            }
            adapter!!.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PanelOptions?) {
        event ?: return
        // An event with enabled false reloads the list from page 1.
        if (!event.enabled) {
            refresh()
        }
    }

    companion object {

        /**
         * Mode codes passed to fetchPage; retry reuses the code it was given.
         */
        private const val ADAPTER_ACTION_REFRESH = 1
        private const val ADAPTER_ACTION_LOAD_MORE = 2
        /**
         * Built once, when the companion object is initialised, from AppConfig.channelCode.
         */
        private val LIST_URL = AppConfig.channelCode + "/article/list/with/shop/v2"
        /**
         * Lives in the companion, so one flag is shared by every HomeFragment. setNeedRefresh sets
         * it, and it is cleared in setupRecyclerView and fetchPage.
         */
        private var needRefresh = false

        fun setNeedRefresh(needRefresh: Boolean) {
            this.needRefresh = needRefresh
        }
    }
}

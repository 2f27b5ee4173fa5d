/*
 * Shows a paged list of discussion cards for the topic type given by the type extra, with the
 * title extra in the header. onCreate binds views first because readIntentExtras writes the title
 * into titleView. It then reads the extras, and setupRecyclerView creates the data source and
 * adapter and starts the first load. Every request goes through loadTopics, which receives a
 * marker rather than a page number. refreshPage (0) means reload from the first page and is used
 * by pull-to-refresh and the initial load. startPage (1) means load the next page and is used by
 * the load-more callback. currentPage holds the real page number sent with a fixed page size of
 * 20.
 */
package org.c2h4.afei.beauty.communitymodule.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.adapter.TopicsCardAdapter
import kotlin.Pair
import com.google.gson.JsonObject
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.communitymodule.datasource.TopicDataSource
import org.c2h4.afei.beauty.communitymodule.model.Topics
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.c2h4.analysys.allegro.Allegro

/**
 * 查看更多讨论列表页
 *
 *      Intent: title 标题
 *              type 整型 请求的 type id // default: -1
 */
class LookMorePostActivity : SwipeBackActivity(), TraceSource {

    @JvmField
    var refreshLayout: PullToRefreshRecyclerView? = null
    @JvmField
    var titleView: TextView? = null

    // 页面参数
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var dataSource: TopicDataSource? = null
    private var adapter: TopicsCardAdapter? = null
    private var topicType = 0 // 请求查询的 type id
    private var title: String? = null
    /**
     * Set from each response: true only when a non-empty page came back with at least pageSize
     * items. It is returned by canScroll of the load-more callback.
     */
    private var hasNext = false
    private var refreshPage = 0 // 下拉刷新的标记
    /**
     * Actual page sent with each request. It is 1 after a refresh, incremented before each
     * load-more and decremented when a load-more fails.
     */
    private var currentPage = 1
    /**
     * Also the threshold for hasNext: a page shorter than this is treated as the last one.
     */
    private val pageSize = 20
    private val startPage = 1 // 加载更多的标记

    companion object {
        // == accessors used by the anonymous callbacks
        private fun requestPage(activity: LookMorePostActivity, page: Int) {
            activity.loadTopics(page)
        }

        private fun setHasNext(activity: LookMorePostActivity, hasNext: Boolean) {
            activity.hasNext = hasNext
        }

        private fun getRefreshPage(activity: LookMorePostActivity): Int {
            return activity.refreshPage
        }

        private fun getStartPage(activity: LookMorePostActivity): Int {
            return activity.startPage
        }

        private fun getAdapter(activity: LookMorePostActivity): TopicsCardAdapter? {
            return activity.adapter
        }

        private fun getHasNext(activity: LookMorePostActivity): Boolean {
            return activity.hasNext
        }

        private fun getPageSize(activity: LookMorePostActivity): Int {
            return activity.pageSize
        }

        // == back button click
        private fun onBackClicked(activity: LookMorePostActivity, view: View) {
            activity.goBack()
        }
    }

    /**
     * back press or click
     */
    fun goBack() {
        onBackPressed()
    }

    /**
     * 控件绑定
     */
    private fun bindViews() {
        refreshLayout = findViewById(R.id.pull_to_refresh_container)
        titleView = findViewById(R.id.tv_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_look_more_post)
        bindViews()
        setupBackButton()
        readIntentExtras()
        setupRecyclerView()
    }

    /**
     * back button
     */
    private fun setupBackButton() {
        val activity = this /* declared for inner class access */
        this.findViewById<View>(R.id.iv_back).setOnClickListener { onBackClicked(activity, it) }
    }

    /**
     * 列表、下拉刷新与加载更多的初始化
     */
    private fun setupRecyclerView() {
        dataSource = TopicDataSource()
        layoutManager = LinearLayoutManager(this)
        adapter = TopicsCardAdapter(this, null) // 空的列表
        // The layout manager and adapter go on the RecyclerView inside the pull-to-refresh
        // container, and the load-more scroll listener is attached to that same inner view.
        refreshLayout!!.refreshableView.layoutManager = layoutManager
        refreshLayout!!.refreshableView.adapter = adapter
        refreshLayout!!.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener<RecyclerView> {
            override fun onRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                // A pull-down passes the refresh marker, so loadTopics restarts at page 1 and
                // clears the existing cards.
                requestPage(this@LookMorePostActivity, getRefreshPage(this@LookMorePostActivity))
            }
        })
        adapter!!.setLoadMoreCallback(object : ScrollStateCallback {
            override fun onScrollStop() {
                requestPage(this@LookMorePostActivity, getStartPage(this@LookMorePostActivity))
            }

            override fun canScroll(): Boolean {
                return getHasNext(this@LookMorePostActivity)
            }
        })
        adapter!!.attachScrollListener(refreshLayout!!.refreshableView)
        // The first load also uses the refresh marker. It therefore resets to page 1 and calls
        // onRefreshComplete in onFinish, just as a pull-down does.
        loadTopics(refreshPage)
    }

    /**
     * read intent
     */
    private fun readIntentExtras() {
        topicType = intent.getIntExtra("type", -1)
        title = intent.getStringExtra("title")
        // titleView must already be bound here, which is why bindViews runs before
        // readIntentExtras in onCreate.
        titleView!!.text = title
    }

    /**
     * 按刷新或加载更多的标记请求讨论列表
     */
    private fun loadTopics(page: Int) {
        // Comparing against refreshPage separates the two markers. A refresh resets currentPage
        // and clears the adapter before the request; any other marker advances currentPage, for
        // example from 3 to 4.
        if (page == refreshPage) {
            currentPage = 1
            adapter!!.clear()
        } else {
            currentPage++
        }
        // The request sends topicType, then currentPage and pageSize after the callback. The
        // callback compares the captured page marker to decide which follow-up applies.
        dataSource!!.loadClassifyTopics(this.topicType, object : ResultCallback<Topics> {
            override fun onSuccess(topics: Topics) {
                val list = topics.mList
                // A null or empty page returns here, clearing hasNext and closing the load-more
                // state.
                if (list == null || list.size == 0) {
                    setHasNext(this@LookMorePostActivity, false)
                    if (page == getStartPage(this@LookMorePostActivity)) {
                        getAdapter(this@LookMorePostActivity)!!.loadMoreFinished()
                    }
                    return
                }
                // With pageSize 20, a page of 20 items sets hasNext true and a page of 13 sets it
                // false. A full final page therefore leads to one more request, which returns
                // empty and takes the early return above.
                setHasNext(this@LookMorePostActivity, list.size >= getPageSize(this@LookMorePostActivity))
                getAdapter(this@LookMorePostActivity)!!.addItems(list)
                if (page == getStartPage(this@LookMorePostActivity)) {
                    getAdapter(this@LookMorePostActivity)!!.loadMoreFinished()
                }
            }

            override fun onError() {
                // Only a failed load-more rolls currentPage back, so the retry asks for the same
                // page. If page 4 fails, currentPage goes back to 3 and the next load-more
                // requests 4 again.
                if (page == getStartPage(this@LookMorePostActivity)) {
                    currentPage--
                    getAdapter(this@LookMorePostActivity)!!.enableManualLoad()
                }
            }

            override fun onFinish() {
                // The list is redrawn here rather than in onSuccess. The pull-to-refresh indicator
                // is stopped only for loads that used the refresh marker.
                getAdapter(this@LookMorePostActivity)!!.notifyDataSetChanged()
                if (page == getRefreshPage(this@LookMorePostActivity)) {
                    refreshLayout!!.onRefreshComplete()
                }
            }
        }, currentPage, pageSize)
    }

    /**
     * trace params of this page
     */
    override fun getTraceParams(): JsonObject {
        // The page_name trace parameter is read from the title view's current text, which was set
        // from the title extra.
        val params = arrayOf(
            Pair("page_name", titleView?.text.toString())
        )
        return Allegro.buildParams(*params)
    }
}

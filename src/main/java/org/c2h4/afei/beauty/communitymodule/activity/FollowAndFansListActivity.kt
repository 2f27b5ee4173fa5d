/*
 * Shows one user's following list or follower list as a paged RecyclerView. The is_follow_type
 * extra chooses the endpoint, title, trace id and empty-state placeholder, and each request
 * carries the uid extra. onCreate runs in a fixed order: inflate and bind the views, wire the back
 * button, read the extras, then init. init builds the data source and adapter and issues the first
 * load, so the extras must be read before it because the title and the first request depend on
 * them. Later pages come from the adapter's load-more callback, which calls loadList with
 * LoadMore; the anonymous callbacks reach private state through the companion helpers.
 */
package org.c2h4.afei.beauty.communitymodule.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.adapter.FollowListAdapter
import kotlin.Pair
import com.google.gson.JsonObject
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.RefreshMode
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.communitymodule.datasource.FollowDataSource
import org.c2h4.afei.beauty.communitymodule.model.FollowListModel
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.c2h4.analysys.allegro.Allegro

/**
 * **粉丝关注列表页**
 *
 * 用于显示某个用户的关注列表或粉丝列表
 *
 *      Intent: boolean is_follow_type 是否是关注 // default: false
 *              int    uid 用户 id // default: 0
 */
class FollowAndFansListActivity : SwipeBackActivity(), TraceSource {

    @JvmField
    var titleView: TextView? = null // "关注" or "粉丝"
    @JvmField
    var recyclerView: RecyclerView? = null // 列表
    @JvmField
    var nullImage: ImageView? = null // empty view 图片
    @JvmField
    var nullText: TextView? = null // empty view 文案
    @JvmField
    var nullLayout: RelativeLayout? = null // empty view

    // 页面参数
    private var adapter: FollowListAdapter? = null
    private var isFollowType = false // 是否为【关注】页; otherwise 【粉丝】
    private var uid = 0 // default 0
    private var dataSource: FollowDataSource? = null
    /**
     * Set from mHasNext of each successful response and returned by canScroll of the load-more
     * callback.
     */
    private var hasNext = false
    /**
     * Page number sent with the latest request. It starts at 1, is reset to 1 on InitRefresh, is
     * incremented before every other load, and is stepped back when a non-initial load fails.
     */
    private var page = 1

    companion object {
        // == accessors used by the anonymous callbacks
        private fun loadData(activity: FollowAndFansListActivity, mode: RefreshMode) {
            activity.loadList(mode)
        }

        private fun setHasNext(activity: FollowAndFansListActivity, hasNext: Boolean) {
            activity.hasNext = hasNext
        }

        private fun getAdapter(activity: FollowAndFansListActivity): FollowListAdapter? {
            return activity.adapter
        }

        private fun getHasNext(activity: FollowAndFansListActivity): Boolean {
            return activity.hasNext
        }

        private fun isFollowType(activity: FollowAndFansListActivity): Boolean {
            return activity.isFollowType
        }

        // == back button click
        private fun onBackClicked(activity: FollowAndFansListActivity, view: View) {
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
        titleView = findViewById(R.id.tv_title)
        recyclerView = findViewById(R.id.rv_container) // recycler view
        nullImage = findViewById(R.id.iv_null)
        nullText = findViewById(R.id.tv_null)
        nullLayout = findViewById(R.id.rl_null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_follow_and_fans)
        bindViews()
        setupBackButton()
        readIntentExtras()
        init()
    }

    /**
     * back button
     */
    private fun setupBackButton() {
        val activity = this /* declared for inner class access */
        this.findViewById<View>(R.id.iv_back).setOnClickListener { onBackClicked(activity, it) }
    }

    /**
     * read intent
     */
    private fun readIntentExtras() {
        isFollowType = intent.getBooleanExtra("is_follow_type", false)
        uid = intent.getIntExtra("uid", 0)
    }

    /**
     * 按刷新方式加载关注或粉丝列表
     */
    private fun loadList(mode: RefreshMode) {
        val api: String
        // The endpoint follows isFollowType, so both lists share the same paging and callback
        // logic.
        api = if (isFollowType) FollowDataSource.followListUrl!! else FollowDataSource.fanListUrl!!

        // 首次加载时重置页码并清空列表
        if (mode === RefreshMode.InitRefresh) {
            // Resetting page and clearing the adapter before the request makes a reload start from
            // an empty list. Any other mode advances page first, so the request asks for the next
            // page; for example, page 1 becomes 2.
            page = 1
            adapter!!.clear()
        } else {
            page++
        }
        val activity = this
        // Results arrive in onSuccess or onError, and onFinish does nothing. The captured activity
        // is passed to the companion helpers to read and write state.
        dataSource!!.loadFollowList(uid, page, api, object : ResultCallback<FollowListModel> {
            override fun onSuccess(model: FollowListModel) {
                val mode: RefreshMode
                mode = RefreshMode.PullDown
                // A null or empty first page shows the empty view with a placeholder matching the list
                // type; the adapter calls below still run.
                if ((model.mFollowList == null || model.mFollowList!!.size == 0) && page == 1) {
                    nullLayout!!.visibility = View.VISIBLE // show empty view
                    if (isFollowType(activity)) {
                        nullImage!!.setImageResource(R.drawable.personalhomepage_follow_placehoder)
                        nullText!!.text = "你还没有关注的人诶~"
                    } else {
                        nullImage!!.setImageResource(R.drawable.personalhomepage_fans_placehoder)
                        nullText!!.text = "多参与讨论吧，认识更多伙伴~"
                    }
                }
                // hasNext takes the server flag as given rather than inferring it from the list
                // size. Items are appended, and loadMoreFinished is called on every success,
                // including the initial load.
                setHasNext(activity, model.mHasNext)
                getAdapter(activity)!!.addItems(model.mFollowList)
                getAdapter(activity)!!.loadMoreFinished()
                getAdapter(activity)!!.notifyDataSetChanged()
            }

            override fun onError() {
                // The rollback keeps page at the last loaded page, so the next load-more asks for
                // the same page again. After a failed request for page 3, page returns to 2 and
                // the retry requests 3. A failed initial load leaves page at 1.
                if (mode !== RefreshMode.InitRefresh) page--
                getAdapter(activity)!!.enableManualLoad()
            }

            override fun onFinish() {}
        })
    }

    /**
     * 标题、列表与加载更多的初始化
     */
    private fun init() {
        if (isFollowType) {
            titleView!!.text = "关注"
        } else {
            titleView!!.text = "粉丝"
        }
        dataSource = FollowDataSource()
        // The adapter starts without data; the InitRefresh load at the end of init clears it and
        // fills it.
        adapter = FollowListAdapter(this, null) // 空的列表
        val layoutManager = LinearLayoutManager(this)
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.adapter = adapter
        // canScroll exposes hasNext, and onScrollStop requests the next page with LoadMore.
        adapter!!.setLoadMoreCallback(object : ScrollStateCallback {
            override fun onScrollStop() {
                loadData(this@FollowAndFansListActivity, RefreshMode.LoadMore)
            }

            override fun canScroll(): Boolean {
                return getHasNext(this@FollowAndFansListActivity)
            }
        })
        adapter!!.attachScrollListener(recyclerView)
        // This is called last because loadList dereferences both the adapter and dataSource with
        // !!, so both must already exist.
        loadList(RefreshMode.InitRefresh)
    }

    /**
     * trace id of this page
     */
    override fun getTraceId(): String {
        // The trace id differs between the two list types, and getTraceParams adds the uid.
        return if (isFollowType) "社交信息相关-关注列表页" else "社交信息相关-粉丝列表页"
    }

    /**
     * trace params of this page
     */
    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams(Pair("uid", uid))
    }
}

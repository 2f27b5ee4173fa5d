/*
 * Shows a paged list of popular reviews for one product, opened through the router with the
 * product id as the "pid" extra. onCreate runs the component injection, finds the views, copies
 * the router extra into productId, builds the adapter and list, registers the item providers, then
 * loads page one. Each loaded page is flattened into rows: a review, then its comments separated
 * by dividers, then an optional "more comments" entry. When the last page arrives, a bottom margin
 * row ends the list. Scrolling near the end calls loadData again for as long as hasMore is true.
 */
package org.c2h4.afei.beauty.product.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assess.HotAssessComponent
import kotlin.Pair
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import exposure.TraceSource
import injection.InterceptorModule
import productitem.BottomMarginModel
import productitem.CommentEntryItem
import productitem.ReviewItem
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import adapter.MultiTypeAdapter
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.RefreshMode
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.checkmodule.model.SizeModel
import org.c2h4.afei.beauty.product.datasource.PdtDataSource
import org.c2h4.afei.beauty.product.itemprovider.BottomMarginProvider
import org.c2h4.afei.beauty.product.itemprovider.DividerItemProvider
import org.c2h4.afei.beauty.product.itemprovider.MoreCommentItemProvider
import org.c2h4.afei.beauty.product.itemprovider.ProductCommentProvider
import org.c2h4.afei.beauty.product.itemprovider.ProductReviewProvider
import org.c2h4.afei.beauty.product.model.PdtModel
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.c2h4.analysys.allegro.Allegro

@Route(path = "/pdt/hot/assess")
class HotAssessActivity : SwipeBackActivity(), TraceSource {

    /**
     * Filled from the "pid" intent extra by the router inject call in onCreate; it stays 0 if the
     * extra is missing.
     */
    @Autowired(name = "pid")
    @JvmField
    var productId: Int = 0

    var titleView: TextView? = null
    var recyclerView: RecyclerView? = null
    var footerProvider: MoreCommentItemProvider? = null
    private var adapter: MultiTypeAdapter<Any>? = null
    /**
     * Gates further loading through canScroll. It is set from the server's next-page flag, or set
     * to false when a page comes back empty.
     */
    private var hasMore: Boolean = false
    private var dataSource: PdtDataSource? = null
    /**
     * Page number of the last requested page. LoadMore raises it before the request and onError
     * lowers it again, so a failed page is requested again on the next scroll.
     */
    private var page: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before registerItemProviders, which dereferences footerProvider with !! and
        // never assigns it here.
        HotAssessComponent.builder().interceptorModule(InterceptorModule(this)).build().bindHotAssess(this)
        setContentView(R.layout.activity_hot_assess)
        findViews()
        bindBackListener()
        // Must run before loadData, because the request sends productId.
        ARouter.getInstance().inject(this)
        titleView!!.text = "热门评价"
        init()
        registerItemProviders()
        loadData(RefreshMode.InitRefresh)
    }

    private fun bindBackListener() {
        findViewById<View>(R.id.tool_back).setOnClickListener { goBack() }
    }

    private fun findViews() {
        titleView = findViewById<TextView>(R.id.tool_title)
        recyclerView = findViewById<RecyclerView>(R.id.rv_container)
    }

    private fun registerItemProviders() {
        adapter!!.register(ReviewItem::class.java, ProductReviewProvider())
        adapter!!.register(PdtModel.PdtComment::class.java, ProductCommentProvider())
        adapter!!.register(CommentEntryItem::class.java, footerProvider!!)
        adapter!!.register(SizeModel::class.java, DividerItemProvider())
        adapter!!.register(BottomMarginModel::class.java, BottomMarginProvider())
    }

    /**
     * InitRefresh empties the adapter and restarts at page 1; any other mode appends the next page
     * to the rows already shown.
     */
    private fun loadData(refreshMode: RefreshMode) {
        if (refreshMode == RefreshMode.InitRefresh) {
            adapter!!.clear()
            page = 1
        } else {
            page++
        }
        dataSource!!.loadHotRates(productId, page, object : ResultCallback<PdtModel> {
            override fun onSuccess(pdtModel: PdtModel) {
                // Only a non-empty list takes this branch; a null rate, null data or zero-size
                // list falls through to the run block below.
                pdtModel.mHotRate?.mDatas?.takeIf { it.size != 0 }?.let {
                    hasMore = pdtModel.mHotRate.mHasNext
                    pdtModel.mHotRate.mDatas.forEach { model ->
                        val item = ReviewItem(model.mUser, model.mRate, model.mLikeCnt, model.mHasLike,
                                model.mCreateDt, model.mContent, model.mUid, model.mImgList, productId)
                        adapter!!.addItem(item)
                        // Each comment gets the review's uid as its mPid, which ties the comment
                        // row to its review.
                        model.mComments?.forEachIndexed { index, item ->
                            item.mPid = model.mUid
                            adapter!!.addItem(item)
                            // Dividers go only between comments. For three comments the rows are
                            // comment, divider, comment, divider, comment.
                            if (index != model.mComments.size -1 ) adapter!!.addItem(SizeModel())
                        }
                        // The entry row carries the total comment count and the review uid, so the
                        // footer provider can open the full comment list.
                        if (model.mHasNext) {
                            adapter!!.addItem(CommentEntryItem(model.mCommentCnt, model.mUid))
                        }
                    }
                    // The margin is added only once the server reports no next page, so it stays
                    // the final row.
                    if (!hasMore) {
                        adapter!!.addItem(BottomMarginModel())
                    }
                } ?: run {
                    // After an empty page, a LoadMore still appends the closing margin. An empty
                    // InitRefresh leaves the list with no rows.
                    hasMore = false
                    if (refreshMode == RefreshMode.LoadMore && !hasMore) {
                        adapter!!.addItem(BottomMarginModel())
                    }
                }
            }

            override fun onError() {
                // Rolls back the increment made for LoadMore; page 1 of an InitRefresh is left
                // unchanged.
                if (refreshMode != RefreshMode.InitRefresh) page--
            }

            override fun onFinish() {
                // Ends the adapter's loading state for scroll-triggered loads. The full refresh
                // then redraws all the rows appended in onSuccess.
                if (refreshMode == RefreshMode.LoadMore) { adapter!!.loadMoreFinished() }
                adapter!!.notifyDataSetChanged()
            }
        })
    }

    private fun init() {
        dataSource = PdtDataSource()
        adapter = MultiTypeAdapter(this)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = manager
        recyclerView!!.adapter = adapter
        adapter!!.setLoadMoreCallback(object : ScrollStateCallback {
            override fun onScrollStop() {
                loadData(RefreshMode.LoadMore)
            }
            // Returning hasMore stops onScrollStop from firing further loads after the last page.
            override fun canScroll(): Boolean {
                return hasMore
            }
        })
        adapter!!.attachScrollListener(recyclerView)
    }

    fun goBack() {
        onBackPressed()
    }

    override fun getTraceParams(): JsonObject {
        // The product id is sent under the key "uid" in the trace parameters.
        return Allegro.buildParams(Pair("uid", productId))
    }
}

/*
 * Shows a vertical, paged list of one article's hot comments. onCreate inflates the layout, lets
 * ARouter fill articleUid from the Intent, finds the RecyclerView, and then calls init, which
 * builds the MultiTypeAdapter and requests page 1. Further pages are requested when the adapter's
 * scroll callback reports a stop while hasNext is true. Each response appends items and updates
 * hasNext, and a failed load-more rolls page back. The uid is also reported as a trace parameter.
 */
package org.c2h4.afei.beauty.homemodule.activity

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment2.CommentAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import exposure.TraceSource
import adapter.MultiTypeAdapter
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.RefreshMode
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.homemodule.datasource.HomeDataSource
import org.c2h4.afei.beauty.homemodule.model.ArticleCommentModel
import org.c2h4.afei.beauty.homemodule.model.HotArticleCommentModel
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.c2h4.analysys.allegro.Allegro

@Route(path = "/pdt/hot/comment")
class HotArticleCommentActivity : SwipeBackActivity(), TraceSource {
    companion object

    /**
     * Set from the "arti_uid" extra by the ARouter injection in onCreate; it stays 0 if the extra
     * is absent.
     */
    @JvmField
    @Autowired(name = "arti_uid")
    var articleUid = 0

    @JvmField
    var recyclerView: RecyclerView? = null

    private var adapter: MultiTypeAdapter<Any>? = null
    /**
     * True only while the last response said more pages exist; canScroll returns it.
     */
    private var hasNext = false
    /**
     * 1-based number of the most recently requested page.
     */
    private var page = 1

    /**
     * InitRefresh resets paging and clears the list before requesting page 1, and any other mode
     * requests the next page. For example, after pages 1 and 2 have loaded, LoadMore sends page 3;
     * if that fails, onError sets page back to 2, so the next scroll stop asks for 3 again.
     */
    private fun loadComments(refreshMode: RefreshMode) {
        if (refreshMode == RefreshMode.InitRefresh) {
            page = 1
            adapter!!.clear()
            hasNext = false
            adapter!!.loadMoreFinished()
        } else {
            page++
        }
        // Asks for 10 comments per page for articleUid; the results arrive through the callback
        // object.
        HomeDataSource.getHotArticleComments(
            articleUid,
            page,
            10, // page size
            object : ResultCallback<HotArticleCommentModel> {
                // loadMoreFinished is called here only for load-more, because the init branch
                // already called it before sending the request.
                override fun onFinish() {
                    adapter!!.notifyDataSetChanged()
                    if (refreshMode == RefreshMode.LoadMore) {
                        adapter!!.loadMoreFinished()
                    }
                }

                override fun onSuccess(hotArticleCommentModel: HotArticleCommentModel) {
                    val comment = hotArticleCommentModel.mComment
                    // A response without a comment block ends paging and adds nothing.
                    if (comment == null) {
                        hasNext = false
                        return
                    }
                    hasNext = comment.hasNext
                    adapter!!.addItems(comment.comments)
                }

                // Only a load-more's increment is undone, since an initial load is already fixed
                // at page 1.
                override fun onError() {
                    if (refreshMode != RefreshMode.InitRefresh) {
                        page--
                    }
                }

            }
        )
    }

    private fun setupAdapter() {
        adapter!!.register(ArticleCommentModel.ArticleCommentItemModel::class.java, CommentAdapter())
    }

    /**
     * Must run after findViews, because it dereferences recyclerView with !!. It must also create
     * the adapter before loadComments, which uses adapter!!.
     */
    private fun init() {
        adapter = MultiTypeAdapter(this)
        setupAdapter()
        recyclerView!!.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView!!.layoutManager = linearLayoutManager
        // A scroll stop triggers a load-more, and canScroll reports hasNext to the adapter.
        adapter!!.setLoadMoreCallback(object : ScrollStateCallback {
            override fun onScrollStop() {
                loadComments(RefreshMode.LoadMore)
            }

            override fun canScroll(): Boolean = hasNext

        })
        adapter!!.attachScrollListener(recyclerView)
        loadComments(RefreshMode.InitRefresh)
    }

    private fun findViews() {
        recyclerView = findViewById(R.id.rv_container)
    }

    override fun getTraceId(): String? {
        return super.getTraceId()
    }

    override fun shouldTrace(): Boolean {
        return super.shouldTrace()
    }

    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams("uid" to articleUid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_article_comment)
        // Injection must run before init so that the first request uses the uid taken from the
        // Intent.
        ARouter.getInstance().inject(this)
        findViews()
        findViewById<TextView>(R.id.tool_title).text = "热门评论"
        init()
    }
}

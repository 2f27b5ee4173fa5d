/*
 * Activity showing an article's comment list with pull-to-refresh and a comment box, handing
 * loading and posting to ArticleCommentPresenter through its CommentListener interface. In
 * onCreate the layout is set, ARouter injects uid and needArticle, views are found, and then the
 * presenter is asked to refresh.
 */
package org.c2h4.afei.beauty.homemodule.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView

import me.imid.swipebacklayout.lib.app.SwipeBackActivity

import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.LifecycleOwnerProvider
import org.c2h4.afei.beauty.base.LifecycleOwners
import org.c2h4.afei.beauty.homemodule.presenter.ArticleCommentPresenter
import org.c2h4.analysys.allegro.Allegro

import app.callback2.CommentListener

import exposure.TraceSource

@Route(path = "/article/comment/detail")
class ArticleCommentActivity : SwipeBackActivity(), LifecycleOwnerProvider, TraceSource {
    companion object

    /**
     * Lazy, so the presenter is built on first use rather than during construction.
     */
    private val presenter = lazy { ArticleCommentPresenter(this) }

    @JvmField
    var pullToRefresh: PullToRefreshRecyclerView? = null

    @JvmField
    var commentInput: EditText? = null

    /**
     * Casts on every access; this throws ClassCastException if the presenter does not implement
     * CommentListener.
     */
    private val commentListener
        get() = presenter.value as CommentListener

    @Autowired(name = "uid")
    @JvmField
    var uid = 0

    @Autowired(name = "need_article")
    @JvmField
    var needArticle = false

    fun finishRefresh() {
        // The non-null assertion throws if this runs before initViews has assigned the view in
        // onCreate.
        pullToRefresh!!.onRefreshComplete()
    }

    private fun setupClickListeners() {
        findViewById<View>(R.id.tool_back).setOnClickListener {
            goBack()
        }
        findViewById<View>(R.id.tv_comment).setOnClickListener {
            sendComment()
        }
    }

    fun clearCommentInput() {
        commentInput!!.setText("")
    }

    fun goBack() {
        onBackPressed()
    }

    private fun initViews() {
        pullToRefresh = findViewById(R.id.pull_to_refresh_container)
        commentInput = findViewById(R.id.et_comment)
    }

    fun sendComment() {
        // Passes the raw text, so an empty input reaches createComment unchanged.
        commentListener.createComment(commentInput!!.text.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_comment)
        // Injection must come before the refresh below, so that uid and needArticle hold the
        // routed values when loading starts.
        ARouter.getInstance().inject(this)
        initViews()
        setupClickListeners()
        // Starts the first load by handing the pull-to-refresh view to the listener.
        commentListener.onRefresh(pullToRefresh)
        findViewById<TextView>(R.id.tool_title).text = "评论列表"
    }

    fun isNeedArticle(): Boolean {
        return needArticle
    }

    override fun getLifecycleOwner(): LifecycleOwner = LifecycleOwners.toLifecycleOwner(this)

    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams("uid" to uid)
    }

    fun getUid() = uid

    override fun onPause() {
        super.onPause()
        // The page name must match the one passed to beginPage in onResume for the pair to line
        // up.
        AnalyticsTracker.endPage(baseContext, "首页-文章评论列表")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(baseContext, "首页-文章评论列表")
    }
}

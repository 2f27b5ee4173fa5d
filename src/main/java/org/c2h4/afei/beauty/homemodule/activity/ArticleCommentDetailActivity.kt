/*
 * Shows one article comment in detail and handles replying to, liking, copying, reporting and
 * deleting it or one of its sub-comments. onCreate inflates the layout, injects the routed fields
 * and creates the presenter, which starts a refresh through the pull-to-refresh container. The
 * presenter then calls back into createHeaderView, bindData and stopRefresh. A single
 * ProductActionDialog serves both the main comment and sub-comments. Its enabled flag records
 * which one the menu callbacks should act on: enabled means the main comment (replyComment),
 * disabled means the sub-comment last received over EventBus (replyTarget).
 */
package org.c2h4.afei.beauty.homemodule.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView
import com.lzy.okgo.model.BaseResponse
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.LifecycleOwnerProvider
import org.c2h4.afei.beauty.base.LifecycleOwners
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.homemodule.datasource.ArticleInteractionDataSource
import org.c2h4.afei.beauty.homemodule.datasource.ArticleViewCount
import org.c2h4.afei.beauty.homemodule.datasource.HomeDataSource
import org.c2h4.afei.beauty.homemodule.model.ArticleCommentCreateModel
import org.c2h4.afei.beauty.homemodule.model.ArticleCommentDetailModel
import org.c2h4.afei.beauty.homemodule.presenter.ArticleCommentDetailPresenter
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.product.model.AllComments
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView
import org.c2h4.afei.beauty.widgets.dialog.ProductActionDialog
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.callback2.ArticleCommentView

@Route(path = "/article/comment/second/page")
class ArticleCommentDetailActivity : SwipeBackActivity(), LifecycleOwnerProvider, TraceSource, ProductActionDialog.ActionListener {

    /**
     * Set in initViews and passed to the presenter's onRefresh. Its refreshable view also supplies
     * the inflater context in createHeaderView.
     */
    @JvmField
    var refreshContainer: PullToRefreshRecyclerView? = null

    /**
     * Shared input for replies to both the main comment and sub-comments. Its hint shows who is
     * being answered.
     */
    @JvmField
    var commentEdit: EditText? = null

    private var articleContainer: LinearLayout? = null
    /**
     * Exposed read-only so LikeCallback and UnlikeCallback can restore its enabled and selected
     * state.
     */
    var likeLayout: LinearLayout? = null
        private set
    private var articleImage: ImageView? = null
    private var vipIcon: ImageView? = null
    private var descText: TextView? = null
    private var nameText: TextView? = null
    private var dateText: TextView? = null
    var likeNumText: TextView? = null
        private set
    private var commentText: TextView? = null
    private var avatarImage: CircleImageView? = null
    private var presenter: ArticleCommentView? = null
    /**
     * Its isEnabled value doubles as the target switch: bindData's text click sets it true, and
     * onEventMainThread sets it false.
     */
    private var commentDialog: ProductActionDialog? = null
    /**
     * The main comment, assigned in bindData. sendComment does nothing until this is set.
     */
    private var replyComment: ArticleCommentDetailModel.CommentDetailModel? = null
    /**
     * The sub-comment picked through EventBus. It is cleared after a successful send or a back
     * press.
     */
    private var replyTarget: AllComments.SubCommentItem? = null
    /**
     * True while a reply is being composed, which makes onBackPressed reset the input instead of
     * leaving.
     */
    private var replying: Boolean = false

    /**
     * Must run after setContentView, because both views are looked up in the activity layout.
     */
    private fun bindClickListeners() {
        findViewById<View>(R.id.tool_back).setOnClickListener { _: View -> goBack() }
        findViewById<View>(R.id.tv_comment).setOnClickListener { _: View -> sendComment() }
    }

    private fun initViews() {
        refreshContainer = findViewById<PullToRefreshRecyclerView>(R.id.pull_to_refresh_container)
        commentEdit = findViewById<EditText>(R.id.et_comment)
    }

    private fun copyToClipboard(content: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.text = content
        MessageUtils.showToast("已复制到剪切板")
    }

    /**
     * Reply menu item. It only sets the hint and opens the keyboard; the actual target is resolved
     * again in sendComment.
     */
    override fun onMenuItemTwo() {
        replying = true
        if (commentDialog!!.isEnabled) {
            commentEdit!!.hint = "回复 " + replyComment!!.user.mUserName + "："
        } else {
            commentEdit!!.hint = "回复 " + replyTarget!!.user.mUserName + "："
        }
        focusEditText(commentEdit)
    }

    fun goBack() {
        onBackPressed()
    }

    /**
     * Checks run in order: non-blank text, then account binding, then a loaded main comment. Each
     * failure returns before any request is made.
     */
    fun sendComment() {
        val content = commentEdit!!.text.toString()
        // trim with it <= ' ' strips spaces and control characters, so input such as "  \n" counts
        // as empty.
        if (TextUtils.isEmpty(content.trim { it <= ' ' })) {
            MessageUtils.showToast("评论内容不能为空")
            return
        }
        if (!AppPreferences.isBound()) {
            ARouter.getInstance().build("/setting/account/bind").withBoolean("show_sub_title", false).navigation()
            return
        }
        if (replyComment == null) {
            return
        }
        // The main comment's author is the target unless the dialog was last disabled and a
        // sub-comment is held. For example, after tapping a sub-comment by uid 42, targetId
        // becomes 42.
        var targetId = if (commentDialog!!.isEnabled || replyTarget == null) {
            replyComment!!.userId
        } else {
            replyTarget!!.uid
        }
        HomeDataSource.createArticleComment(commentEdit!!.text.toString(), 0, targetId, object : ResultCallback<ArticleCommentCreateModel> {
            // On success the new comment goes to the presenter, and the reply state, text and hint
            // are reset.
            override fun onSuccess(model: ArticleCommentCreateModel) {
                presenter!!.onCommentLoaded(model.mComment)
                replying = false
                replyTarget = null
                commentEdit!!.setText("")
                commentEdit!!.hint = "点此输入内容"
            }

            override fun onFinish() {

            }

            // On failure the typed text and the reply state are kept, so the user can resend.
            override fun onError() {

            }
        })
    }

    /**
     * Filled by ARouter.inject in onCreate. It stays 0 until then.
     */
    @Autowired(name = "comm_uid")
    @JvmField
    var commUid = 0

    @Autowired(name = "need_arti")
    @JvmField
    var needArticle = false

    override fun getLifecycleOwner(): LifecycleOwner = LifecycleOwners.toLifecycleOwner(this)

    val commentUid: Int
        get() = commUid

    val isNeedArticle: Boolean
        get() = needArticle

    /**
     * Inflated with no parent. The views are cached into fields that bindData needs, so this has
     * to run before bindData.
     */
    fun createHeaderView(): View {
        val recyclerView = refreshContainer!!.refreshableView
        val inflater = LayoutInflater.from(recyclerView.context)
        val view = inflater.inflate(R.layout.layout_article_comment_detail_head, null)
        articleContainer = view.findViewById(R.id.ll_article_container)
        likeLayout = view.findViewById(R.id.ll_like)
        articleImage = view.findViewById(R.id.iv_image)
        avatarImage = view.findViewById(R.id.iv_avatar)
        descText = view.findViewById(R.id.tv_desc)
        nameText = view.findViewById(R.id.tv_name)
        dateText = view.findViewById(R.id.tv_date)
        likeNumText = view.findViewById(R.id.tv_like_num)
        commentText = view.findViewById(R.id.tv_comment)
        vipIcon = view.findViewById(R.id.iv_vip)
        return view
    }

    fun stopRefresh() {
        refreshContainer!!.onRefreshComplete()
    }

    /**
     * Hides the article block when the model has no article. Otherwise it shows the article's
     * image and title and wires its click.
     */
    fun bindData(articleCommentDetailModel: ArticleCommentDetailModel) {
        val articleDetailModel = articleCommentDetailModel.mArticle
        if (articleDetailModel == null) {
            articleContainer!!.visibility = View.GONE
        } else {
            articleContainer!!.visibility = View.VISIBLE

            ImageLoader.getInstance().loadActivityImageWithPlaceholder(this, articleDetailModel.imageUrl, articleImage, R.drawable.placehoder_product)
            descText!!.text = articleDetailModel.title

            // Builds an Ads record from the article's jump fields. If AdsConstant.arrival returns
            // false, it opens the article detail route instead; otherwise it records a view count.
            articleContainer!!.setOnClickListener { _: View ->
                val ads = Ads()
                val article = articleCommentDetailModel.mArticle
                ads.jumpUid = article.jumpUserId
                ads.jumpValue = article.jumpValue
                if (!AdsConstant.arrival(ads)) {
                    ARouter.getInstance().build("/article/another/detail")
                            .withString("title_id", "" + articleCommentDetailModel.mArticle.userId).navigation()
                } else {
                    ArticleViewCount.addViewCount(articleCommentDetailModel.mArticle.userId)
                }
            }
        }
        // Captures the main comment so that sendComment, onMenuItemTwo and copy can use it.
        replyComment = articleCommentDetailModel.mComment

        ImageLoader.getInstance().loadActivityImageWithPlaceholder(this, articleCommentDetailModel.mComment.user.mAvatarUrl, avatarImage, R.drawable.user_logo)
        nameText!!.text = articleCommentDetailModel.mComment.user.mUserName
        // Reformats the timestamp, for example "2021-03-05 14:07:09" becomes "03-05 14:07".
        dateText!!.text = DateUtils.convertTimeZone(articleCommentDetailModel.mComment.createDate, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm")
        likeNumText!!.text = CommonUtils.formatCountShort(articleCommentDetailModel.mComment.likeCount)
        likeLayout!!.setSelected(articleCommentDetailModel.mComment.hasLike)
        commentText!!.text = articleCommentDetailModel.mComment.content
        vipIcon!!.visibility = if (articleCommentDetailModel.mComment.user.isVip()) View.VISIBLE else View.GONE
        // Tapping the comment text points the dialog at the main comment. The top option is shown
        // only when the comment is the user's own.
        commentText!!.setOnClickListener { _: View ->
            replyComment = articleCommentDetailModel.mComment
            commentDialog!!.setEnabled(true)
            commentDialog!!.setShowTopOption(articleCommentDetailModel.mComment.isOwn)
            commentDialog!!.showDialog()
        }
        nameText!!.setOnClickListener { v: View ->
            ARouter.getInstance().build("/account/person/main/page").withInt("uid",
                    articleCommentDetailModel.mComment.user.mUid.toInt()).navigation()
        }
        avatarImage!!.setOnClickListener { _: View ->
            ARouter.getInstance().build("/account/person/main/page").withInt("uid",
                    articleCommentDetailModel.mComment.user.mUid.toInt()).navigation()
        }
        // Requires login, then toggles the like. The current selected state decides whether to
        // call like or unlike.
        likeLayout!!.setOnClickListener { _: View ->

            if (!LoginInterceptor().isLoggedIn) {
                ARouter.getInstance().build("/account/mine/login").navigation()
                return@setOnClickListener
            }
            // Disabled until a callback re-enables it, so repeated taps cannot send overlapping
            // requests.
            likeLayout!!.isEnabled = false

            if (likeLayout!!.isSelected) {
                ArticleInteractionDataSource().unlikeComment(articleCommentDetailModel.mComment.userId.toString() + "", ArticleCommentDetailActivity.UnlikeCallback(articleCommentDetailModel, this))
            } else {
                ArticleInteractionDataSource().likeComment(articleCommentDetailModel.mComment.userId.toString() + "", ArticleCommentDetailActivity.LikeCallback(articleCommentDetailModel, this))
            }
        }
    }

    /**
     * Tracking parameters carry the routed comm_uid.
     */
    override fun getTraceParams(): JsonObject =
        Allegro.buildParams("uid" to commUid)

    /**
     * While replying, the first back press only cancels the reply and restores the default hint.
     */
    override fun onBackPressed() {
        if (replying) {
            replying = false
            replyTarget = null
            commentEdit!!.setText("")
            commentEdit!!.hint = "点此输入内容"
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Order matters: the views must exist before the presenter refreshes through refreshContainer.
     * The inject call precedes the presenter, so commentUid and isNeedArticle return the routed
     * values by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_comment)
        initViews()
        bindClickListeners()

        ARouter.getInstance().inject(this)

        val titleTextView = findViewById<TextView>(R.id.tool_title)
        titleTextView.text = "查看评论"

        presenter = ArticleCommentDetailPresenter(this)
        presenter!!.onRefresh(refreshContainer)

        // Built once and reused for every comment. This activity listens for its menu callbacks.
        commentDialog = ProductActionDialog(this, null, "该评论和其中所有回复都会被删除，确认删除？")
        commentDialog!!.setListener(this)

        // Paired with unregister in onDestroy, so sub-comment events reach only a live activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives a sub-comment on the main thread. It disables the dialog to mark a sub-comment
     * target, then opens the menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(comm: AllComments.SubCommentItem) {
        commentDialog!!.setEnabled(false)
        commentDialog!!.setShowTopOption(comm.ownComment)
        replyTarget = comm
        commentDialog!!.showDialog()

    }

    /**
     * Report action. The target is commUid for the main comment, or the held sub-comment's uid. It
     * returns silently when no sub-comment is held.
     */
    override fun onMenuItemLast() {
        var targetUserId = if (commentDialog!!.isEnabled) {
            commUid
        } else {
            replyTarget?.uid ?: return
        }
        // Login is checked before binding. Each check redirects to its page and stops.
        if (!AppPreferences.isLoggedIn()) {
            ARouter.getInstance().build("/account/mine/login").navigation()
            return
        }


        if (!AppPreferences.isBound()) {
            ARouter.getInstance().build("/setting/account/bind").withBoolean("show_sub_title", false).navigation()
            return
        }

        HomeDataSource.complaintComment(targetUserId, ComplaintCallback())
    }

    /**
     * A retcode of 0 shows the success string. Any other value shows the server's retmsg.
     */
    class ComplaintCallback : ResultCallback<BaseResponse> {
        override fun onSuccess(t: BaseResponse) {
            if (t.retcode == 0) {
                MessageUtils.showShortToastRes(R.string.tip_complaint_commit_success)
            } else {
                MessageUtils.showToast(t.retmsg)
            }
        }

        override fun onFinish() {
        }

        override fun onError() {
        }
    }

    /**
     * Called after the confirmation dialog for the main comment. It deletes by commUid and closes
     * the screen once the request succeeds.
     */
    override fun onDeleteConfirmed() {
        HomeDataSource.deleteComment(commUid, object : ResultCallback<BaseResponse> {
            override fun onSuccess(t: BaseResponse) {
                finish()
            }

            override fun onFinish() {

            }

            override fun onError() {

            }
        })
    }

    /**
     * The main comment goes through a confirmation dialog that leads to onDeleteConfirmed. A
     * sub-comment is deleted at once, and the presenter is then handed replyTarget.
     */
    override fun onMenuItemOne() {
        // 删除
        if (commentDialog!!.isEnabled) {
            commentDialog!!.showDeleteDialog()
        } else {
            HomeDataSource.deleteComment(replyTarget!!.uid, object : ResultCallback<BaseResponse> {
                override fun onSuccess(t: BaseResponse) {
                    presenter!!.onAllCommentsLoaded(replyTarget)
                }

                override fun onFinish() {

                }

                override fun onError() {

                }
            })

        }
    }

    /**
     * Updates the model and the view together. For example, likeCount 12 becomes 11 and the label
     * is reformatted. The layout is re-enabled on both success and failure.
     */
    internal class UnlikeCallback(private val model: ArticleCommentDetailModel, private val activity: ArticleCommentDetailActivity) : ArticleInteractionDataSource.ActionCallback {

        override fun onSuccess(t: BaseResponse) {
            model.mComment.hasLike = false
            activity.likeLayout!!.setSelected(model.mComment.hasLike)
            val likeCount = model.mComment.likeCount - 1
            model.mComment.likeCount = likeCount
            activity.likeNumText!!.text = CommonUtils.formatCountShort(likeCount)
            activity.likeLayout!!.isEnabled = true
        }

        override fun fail() {
            activity.likeLayout!!.isEnabled = true
        }
    }

    /**
     * Mirror of UnlikeCallback: it marks the comment as liked and adds one to the count, so 11
     * becomes 12.
     */
    internal class LikeCallback(private val model: ArticleCommentDetailModel, private val activity: ArticleCommentDetailActivity) : ArticleInteractionDataSource.ActionCallback {

        override fun onSuccess(t: BaseResponse) {
            model.mComment.hasLike = true
            activity.likeLayout!!.setSelected(true)
            val likeCount = model.mComment.likeCount + 1
            model.mComment.likeCount = likeCount
            activity.likeNumText!!.text = CommonUtils.formatCountShort(likeCount)
            activity.likeLayout!!.isEnabled = true
        }

        override fun fail() {
            activity.likeLayout!!.isEnabled = true
        }
    }

    /**
     * Copies the text of whichever comment the dialog currently targets, based on its enabled
     * flag.
     */
    override fun copy() {
        if (commentDialog!!.isEnabled) {
            copyToClipboard(replyComment!!.content)
        } else {
            copyToClipboard(replyTarget!!.content)
        }
    }

    /**
     * Makes the field focusable, takes focus, and sets the window's soft input mode to always
     * visible so the keyboard opens.
     */
    fun focusEditText(editText: EditText?) {
        editText!!.isFocusable = true
        editText.isFocusableInTouchMode = true
        //请求获得焦点
        editText.requestFocus()
        //调用系统输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}

/*
 * Shows one product comment as a header row followed by a paged list of its sub-comments for
 * `prcUid`, and lets the user post, reply to, copy, delete or report them. `loadComments` fetches
 * the first page and header, and `loadMoreComments` appends later pages whenever the adapter's
 * scroll callback fires while `hasMore` is true. Sub-comment events from EventBus set
 * `selectedComment` and open a bottom dialog. That shared selection then decides the reply target
 * in `submitComment` and the row that `DeleteCommentCallback` removes. `onCreate` must bind views
 * and run `init` before `registerItemProviders` and `loadComments`, because those use the
 * `lateinit` adapter and repository.
 */
package org.c2h4.afei.beauty.product.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.google.gson.JsonObject
import exposure.TraceSource
import productitem.BottomMarginModel
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import models.AuthorModel
import adapter.MultiTypeAdapter
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.checkmodule.model.SizeModel
import org.c2h4.afei.beauty.databinding.LayoutProductAssessDialogBinding
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.product.datasource.ProductRateApi
import org.c2h4.afei.beauty.product.itemprovider.BottomMarginProvider
import org.c2h4.afei.beauty.product.itemprovider.CommentHeaderProvider
import org.c2h4.afei.beauty.product.itemprovider.CommentListProvider
import org.c2h4.afei.beauty.product.itemprovider.CommentSpaceProvider
import org.c2h4.afei.beauty.product.model.AllComments
import org.c2h4.afei.beauty.product.model.SelfSubComment
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/pdt/all/comment")
class AllCommentsActivity : SwipeBackActivity(), TraceSource {
    /**
     * Filled by `ARouter.inject` in `onCreate` from the "prc_uid" extra and left at 0 if absent.
     * It is the id sent with every request and with the trace params.
     */
    @JvmField
    @Autowired(name = "prc_uid")
    var prcUid: Int = 0

    lateinit var recyclerView: RecyclerView
    lateinit var toolTitle: TextView
    lateinit var commentButton: TextView
    lateinit var commentInput: EditText

    /**
     * Built once in `initAssessDialog`. It is internal so the callback classes can dismiss it.
     */
    internal var assessDialog: Dialog? = null
    private lateinit var dialogBinding: LayoutProductAssessDialogBinding
    /**
     * Null means a new sub-comment is being written. When set, it is the comment being replied to,
     * copied, deleted or reported, and its uid becomes the parent id in `submitComment`.
     */
    internal var selectedComment: AllComments.SubCommentItem? = null

    /**
     * Author of the header comment, assigned in `loadComments`. It is the default `reply` for
     * sub-comments that lack one, and while it is null `submitComment` reloads instead of
     * inserting.
     */
    internal var currentUser: AuthorModel? = null
    /**
     * Starts as the size of the first page's sub-comment list, then goes up by one per posted
     * comment and down by one per deletion.
     */
    internal var commentCount: Int = 0
    /**
     * Returned by the scroll callback's `canScroll`, so paging stops once a response reports no
     * next page.
     */
    internal var hasMore: Boolean = false
    internal lateinit var adapter: MultiTypeAdapter<Any>
    /**
     * One-based page index. It is reset to 1 in `loadComments`, raised before each load-more
     * request and rolled back on error.
     */
    private var page = 1

    private lateinit var repository: ProductRateApi

    private fun bindClickListeners() {
        findViewById<View>(R.id.tool_back).setOnClickListener { handleBackClick(it) }
        findViewById<View>(R.id.tv_comment).setOnClickListener { handleCommentClick(it) }
    }

    private fun handleBackClick(view: View) {
        goBack()
    }

    private fun handleCommentClick(view: View) {
        submitComment()
    }

    private fun bindViews() {
        recyclerView = findViewById<RecyclerView>(R.id.rv_container)
        toolTitle = findViewById<TextView>(R.id.tool_title)
        commentButton = findViewById<TextView>(R.id.tv_comment)
        commentInput = findViewById<EditText>(R.id.et_comment)
    }

    /**
     * Ignores the view and action id and matches only the Enter key code.
     */
    private fun isEnterKey(view: TextView, i: Int, event: KeyEvent): Boolean =
        event.keyCode == KeyEvent.KEYCODE_ENTER

    private fun initAssessDialog() {
        // Builds a full-width bottom sheet. The -1 and -2 values are MATCH_PARENT and
        // WRAP_CONTENT, and setting y to the display height pins the sheet to the bottom edge.
        dialogBinding = LayoutProductAssessDialogBinding.inflate(layoutInflater)
        val rootView = dialogBinding.root
        assessDialog = Dialog(this, R.style.transparentFrameWindowStyle)
        assessDialog?.setContentView(rootView, ViewGroup.LayoutParams(-1, -2))
        val window = assessDialog?.window
        window?.setWindowAnimations(R.style.main_menu_animstyle)
        val attributes = window?.attributes
        attributes?.x = 0
        attributes?.y = windowManager.defaultDisplay.height
        attributes?.width = -1
        attributes?.height = -2
        // The attributes object is edited in place, so it is handed back here for the window to
        // apply.
        assessDialog?.onWindowAttributesChanged(attributes)
        assessDialog?.setCanceledOnTouchOutside(true)
        // Only a cancel (outside touch or back) clears the selection. The `dismiss` calls in the
        // handlers do not fire this listener, so reply and delete keep their target.
        assessDialog?.setOnCancelListener { selectedComment = null }
        dialogBinding.tvDelete.setOnClickListener { handleDeleteClick(it) }
        dialogBinding.tvReply.setOnClickListener { handleReplyClick(it) }
        dialogBinding.tvCopy.setOnClickListener { handleCopyClick(it) }
        dialogBinding.tvComplain.setOnClickListener { handleComplaintClick(it) }
        dialogBinding.tvCancel.setOnClickListener { handleCancelClick(it) }
    }

    /**
     * The selection is left set on purpose, because `DeleteCommentCallback` looks up the row by it
     * and clears it only on success.
     */
    private fun handleDeleteClick(view: View) {
        if (!LoginInterceptor().isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login")
            return
        }
        assessDialog?.dismiss()
        repository.deleteSubComment(selectedComment!!.uid, DeleteCommentCallback(this))
    }

    /**
     * Keeps `selectedComment` so the next `submitComment` sends its uid as the parent. The hint
     * names the user being answered.
     */
    private fun handleReplyClick(view: View) {
        commentInput.hint = "回复 ${selectedComment!!.user.mUserName}："
        showInputWithFocus(commentInput)
        assessDialog?.dismiss()
    }

    private fun handleCopyClick(view: View) {
        assessDialog?.dismiss()
        ClipboardUtils.copyText("你今天真好看", selectedComment!!.content)
        MessageUtils.showToast("已复制到剪切板")
        selectedComment = null
    }

    /**
     * Gates on login first, then on a bound account. Either early return leaves the dialog open
     * and the selection in place, and `ComplaintCallback` dismisses the dialog once the request
     * finishes.
     */
    private fun handleComplaintClick(view: View) {
        if (!AppPreferences.isLoggedIn()) {
            ARouter.getInstance().build("/account/mine/login").navigation()
            return
        }
        if (!AppPreferences.isBound()) {
            ARouter.getInstance().build("/setting/account/bind")
                .withBoolean("show_sub_title", false).navigation()
            return
        }
        repository.reportSubComment(selectedComment!!.uid, ComplaintCallback(this))
        selectedComment = null
    }

    private fun handleCancelClick(view: View) {
        assessDialog?.dismiss()
        selectedComment = null
    }

    /**
     * Example: after the first page, a scroll stop sets page to 2. If that request fails, page
     * drops back to 1, so the next scroll retries page 2. An empty page ends paging and appends
     * the bottom margin row.
     */
    private fun loadMoreComments() {
        page += 1
        repository.getSubComments(prcUid, page, object : ResultCallback<AllComments> {
            override fun onSuccess(allComments: AllComments) {
                val subComment = allComments.mSubComm
                if (subComment == null || subComment.subComments.isNullOrEmpty()) {
                    hasMore = false
                    adapter.addItem(BottomMarginModel())
                    return
                }
                hasMore = subComment.hasNext
                subComment.subComments.forEach { comment ->
                    if (comment.reply == null) {
                        comment.reply = currentUser
                    }
                }
                adapter.addItems(subComment.subComments)
                if (!hasMore) {
                    adapter.addItem(BottomMarginModel())
                }
            }

            override fun onError() {
                page -= 1
            }

            override fun onFinish() {
                // Tells the adapter the load-more round is over whatever the outcome, so later
                // scroll stops can trigger another one.
                adapter.loadMoreFinished()
                adapter.notifyDataSetChanged()
            }
        })
    }


    /**
     * Maps each model class to its row provider: header, spacer, sub-comment row and bottom
     * margin, which is also their order in the list.
     */
    private fun registerItemProviders() {
        adapter.register(
            AllComments.CommentInfo::class.java,
            CommentHeaderProvider()
        )
        adapter.register(SizeModel::class.java, CommentSpaceProvider())
        adapter.register(
            AllComments.SubCommentItem::class.java,
            CommentListProvider()
        )
        adapter.register(BottomMarginModel::class.java, BottomMarginProvider())
    }

    /**
     * If the response has no sub-comments, no header is added and `currentUser` stays null, so the
     * list remains empty.
     */
    private fun loadComments() {
        adapter.clear()
        page = 1
        repository.getCommentInfo(prcUid, object : ResultCallback<AllComments> {
            override fun onSuccess(allComments: AllComments) {
                val subComment = allComments.mSubComm
                if (subComment == null || subComment.subComments.isNullOrEmpty()) {
                    hasMore = false
                    return
                }
                commentCount = subComment.subComments.size
                toolTitle.text = "全部评论（$commentCount）"
                hasMore = subComment.hasNext
                // The header lands at index 0 and the spacer at 1, so sub-comments start at index
                // 2, which `submitComment` relies on.
                adapter.addItem(allComments.mComment)
                currentUser = allComments.mComment.user
                adapter.addItem(SizeModel())
                subComment.subComments.forEach { comment ->
                    if (comment.reply == null) {
                        comment.reply = allComments.mComment.user
                    }
                }
                adapter.addItems(subComment.subComments)
                if (!hasMore) {
                    adapter.addItem(BottomMarginModel())
                }
            }

            override fun onError() {
            }

            override fun onFinish() {
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun init() {
        // Returns false for IME action buttons, where the event is null. The Enter key is consumed
        // without submitting.
        commentInput.setOnEditorActionListener { view, i, event ->
            event != null && isEnterKey(view, i, event)
        }

        adapter = MultiTypeAdapter(this)
        repository = ProductRateApi()

        recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        // The adapter asks `canScroll` before calling `onScrollStop`, so `hasMore` alone controls
        // whether another page is requested.
        adapter.setLoadMoreCallback(object : ScrollStateCallback {
            override fun onScrollStop() {
                loadMoreComments()
            }

            override fun canScroll(): Boolean = hasMore

        })
        adapter.attachScrollListener(recyclerView)
        // Creates `dialogBinding`, which `onEventMainThread` touches on every selection.
        initAssessDialog()
    }


    // 添加跟踪参数
    override fun getTraceParams(): JsonObject =
        Allegro.buildParams(
            "uid" to prcUid
        )

    /**
     * Also forces the soft keyboard visible, used when starting a reply.
     */
    fun showInputWithFocus(text: EditText) {
        text.isFocusable = true
        text.isFocusableInTouchMode = true
        text.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * Leaves the focus on the input but hides the keyboard through both the window mode and
     * `InputMethodManager`.
     */
    fun clearInputFocus() {
        commentInput.isFocusable = true
        commentInput.isFocusableInTouchMode = true
        commentInput.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Requires a login and non-blank text. The button stays disabled from the request until
     * `onFinish`, so repeated taps cannot post twice.
     */
    fun submitComment() {
        if (!LoginInterceptor().isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login")
            return
        }
        if (TextUtils.isEmpty(commentInput.text.toString())) {
            MessageUtils.showToast("评论内容不能为空")
            return
        }
        commentButton.isEnabled = false
        // A uid of 0 marks a top-level sub-comment when nothing is selected.
        val commentUid = selectedComment?.uid ?: 0
        repository.createSubComment(
            prcUid,
            commentInput.text.toString(),
            commentUid,
            object : ResultCallback<SelfSubComment> {
                override fun onSuccess(selfSubComment: SelfSubComment) {
                    recyclerView.smoothScrollToPosition(0)
                    val subComment = selfSubComment.mData
                    if (subComment.reply == null) {
                        subComment.reply = currentUser
                    }
                    // after the header and spacer rows; with no header yet, reload the list
                    if (currentUser == null) {
                        loadComments()
                    } else {
                        adapter.insertItem(2, selfSubComment.mData)
                    }
                    adapter.notifyDataSetChanged()
                    MessageUtils.showToast("评论成功")
                    commentInput.hint = "点此输入内容"
                    commentInput.setText("")
                    selectedComment = null
                    clearInputFocus()
                    commentCount += 1
                    toolTitle.text = "全部评论（$commentCount）"
                }

                override fun onError() {
                    MessageUtils.showToast("评论失败")
                }

                override fun onFinish() {
                    commentButton.isEnabled = true
                }
            }
        )
    }

    /**
     * Routes through `onBackPressed` so the toolbar arrow also cancels a pending reply first.
     */
    fun goBack() {
        onBackPressed()
    }

    /**
     * A first back press with a selection only clears the reply state and stays on screen. Without
     * a selection, the activity closes normally.
     */
    override fun onBackPressed() {
        selectedComment?.let {
            selectedComment = null
            commentInput.setText("")
            commentInput.hint = "点此输入内容"
        } ?: super.onBackPressed()
    }

    /**
     * The order matters: views are bound before injection and `init`, and `prcUid` is injected
     * before `loadComments` sends it.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_all_comments)
        bindViews()
        bindClickListeners()
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        init()
        toolTitle.text = "全部评论"
        registerItemProviders()
        loadComments()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Own comments offer delete and hide report, while others' comments offer report instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(subCommentItem: AllComments.SubCommentItem) {
        selectedComment = subCommentItem
        if (subCommentItem.ownComment) {
            dialogBinding.tvDelete.visibility = View.VISIBLE
            dialogBinding.tvComplain.visibility = View.GONE
        } else {
            dialogBinding.tvDelete.visibility = View.GONE
            dialogBinding.tvComplain.visibility = View.VISIBLE
        }
        assessDialog?.show()
    }
}

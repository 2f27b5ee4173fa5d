/*
 * Shows the ratings and comment thread for one product in a list. It lets the user post a
 * top-level comment or a reply, and it offers bottom-sheet dialogs to copy, complain about, edit
 * or delete a rating or comment. A ProductAssessPresenter built in onCreate drives loading and
 * network calls, and it reports back through public callbacks such as onCommentPosted,
 * onDeleteSucceeded and enableSubmit. Taps on list items arrive as EventBus events carrying a
 * ProductAssessData or ProductCommentModel; the handlers store the item and open the matching
 * dialog, whose buttons then read that stored item. The replying and deleting flags carry the
 * chosen mode from a dialog button to submitComment, the shared delete confirmation and
 * onBackPressed.
 */
package org.c2h4.afei.beauty.product.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.lzy.okgo.model.BaseResponse
import adapter.MultiTypeAdapter
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.LifecycleOwnerProvider
import org.c2h4.afei.beauty.base.LifecycleOwners
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.databinding.LayoutProductAssessDialogBinding
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.product.presenter.ProductAssessPresenter
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.utils.MessageUtils
import org.greenrobot.eventbus.ThreadMode
import productitem.CommentCountModel
import rk.ProductAssessData
import productitem.ProductCommentModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * ARouter fills the Autowired fields below from the route's extras during the inject call in
 * onCreate, so they hold their defaults until then.
 */
@Route(path = "/pdt/sub/assess")
class ProductInnerAssessActivity : SwipeBackActivity(), LifecycleOwnerProvider, TraceSource {
    companion object

    @Autowired(name = "pid")
    @JvmField var productId: Int = 0
    @Autowired(name = "prc_uid")
    @JvmField var prcUid: Int = 0
    @Autowired(name = "prsc_uid")
    @JvmField var prscUid: Int = 0
    @Autowired(name = "has_header")
    @JvmField var hasHeader = false
    /**
     * When true, leaving the screen returns the current content, images, buy-back and rate to the
     * caller with result code 200.
     */
    @Autowired(name = "is_from_used_product")
    @JvmField var fromUsedProduct = false
    /**
     * Returned unchanged as the "pos" extra so the caller can match this result to one of its
     * rows.
     */
    @Autowired(name = "pos")
    @JvmField var position: Int = 0

    lateinit var toolTitle: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var commentEdit: EditText
    lateinit var commentSubmit: TextView

    private lateinit var presenter: ProductAssessPresenter
    private lateinit var moreDialog: Dialog
    private lateinit var commentDialog: Dialog
    private lateinit var deleteDialog: Dialog
    private lateinit var assessActionDialog: Dialog
    private lateinit var moreBinding: LayoutProductAssessDialogBinding
    private lateinit var commentBinding: LayoutProductAssessDialogBinding
    /**
     * Comment last tapped in the list, used by reply, copy, complain and sub-comment delete. It is
     * cleared after a successful post, reply or delete, or when back cancels a reply.
     */
    private var selectedComment: ProductCommentModel? = null
    /**
     * True while the input box targets selectedComment as a reply; it switches submitComment from
     * postComment to replyToSubComment.
     */
    private var replying: Boolean = false
    /**
     * Chooses what the shared delete confirmation removes: true deletes the whole rating, false
     * deletes selectedComment.
     */
    private var deleting: Boolean = false
    /**
     * Rating last delivered by EventBus; the copy and edit buttons dereference it with !!, so they
     * rely on an event having arrived first.
     */
    private var assessData: ProductAssessData? = null
    /**
     * Title of the shared delete dialog. Each event handler rewrites it so the prompt matches
     * whether a rating or a comment is about to be deleted.
     */
    private lateinit var dialogTitle: TextView

    /**
     * Exposure-tracking parameters keyed by the product id.
     */
    override fun getTraceParams() = Allegro.buildParams("uid" to productId)

    override fun getLifecycleOwner(): LifecycleOwner = LifecycleOwners.toLifecycleOwner(this)

    /**
     * Moves focus to the comment box, sets the window's soft-input mode to always hidden, then
     * asks the input method manager to close the keyboard for the decor view's window token.
     */
    fun hideKeyboard() {
        commentEdit.isFocusable = true
        commentEdit.isFocusableInTouchMode = true
        commentEdit.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    fun setAdapter(adapter: MultiTypeAdapter<*>) {
        recyclerView.adapter = adapter
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    /**
     * Removing before adding keeps repeated calls with the same decoration from stacking it twice
     * on the list.
     */
    fun replaceItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)
    }

    fun bindAdapter(adapter: MultiTypeAdapter<*>) {
        adapter.attachRecyclerView(recyclerView)
    }

    private fun bindViews() {
        toolTitle = findViewById(R.id.tool_title)
        recyclerView = findViewById(R.id.rv_container)
        commentEdit = findViewById(R.id.et_comment)
        commentSubmit = findViewById(R.id.tv_comment)
    }

    /**
     * Builds all four bottom dialogs once. Each uses the same transparent style, animation, full
     * width, wrap-content height and outside-tap cancel, and they differ only in content and
     * button handlers.
     */
    private fun initDialogs() {
        val contentBinding = LayoutProductAssessDialogBinding.inflate(layoutInflater)
        moreBinding = contentBinding
        moreDialog = Dialog(this, R.style.transparentFrameWindowStyle).apply {
            setContentView(contentBinding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            window!!.apply {
                setWindowAnimations(R.style.main_menu_animstyle)
                val params = attributes
                params.x = 0
                // Sets the y offset to the display height, with x at zero.
                params.y = this@ProductInnerAssessActivity.windowManager.defaultDisplay.height
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Pushes the edited attributes to the dialog window so the position and size take
                // effect.
                onWindowAttributesChanged(params)
            }
            setCanceledOnTouchOutside(true)
        }
        // The rating sheet never offers delete; a rating is deleted through the edit sheet
        // instead.
        contentBinding.tvDelete.visibility = View.GONE
        contentBinding.tvReply.setOnClickListener {
            moreDialog.dismiss()
            // Only focuses the input box and does not set replying, so the next submit posts a
            // top-level comment.
            focusEditText(commentEdit)
        }
        contentBinding.tvCopy.setOnClickListener {
            moreDialog.dismiss()
            ClipboardUtils.copyText("你今天真好看", assessData!!.content)
            MessageUtils.showToast("已复制到剪切板")
        }
        contentBinding.tvComplain.setOnClickListener {
            // Complaint about the rating. A retcode of 0 shows the success toast, any other code
            // shows the server message, and onFinish closes the dialog whether the call succeeded
            // or failed.
            presenter.likeRate(object : ResultCallback<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    if (response.retcode == 0) {
                        MessageUtils.showShortToastRes(R.string.tip_complaint_commit_success)
                    } else {
                        MessageUtils.showToast(response.retmsg)
                    }
                }

                override fun onError() {
                }

                override fun onFinish() {
                    moreDialog.dismiss()
                }
            })
        }
        contentBinding.tvCancel.setOnClickListener {
            moreDialog.dismiss()
        }

        val commentDialogBinding = LayoutProductAssessDialogBinding.inflate(layoutInflater)
        commentBinding = commentDialogBinding
        commentDialog = Dialog(this, R.style.transparentFrameWindowStyle).apply {
            setContentView(commentDialogBinding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            window!!.apply {
                setWindowAnimations(R.style.main_menu_animstyle)
                val params = attributes
                params.x = 0
                params.y = this@ProductInnerAssessActivity.windowManager.defaultDisplay.height
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                onWindowAttributesChanged(params)
            }
            setCanceledOnTouchOutside(true)
        }
        commentDialogBinding.tvDelete.setOnClickListener {
            // Sub-comment path: with false, the confirmation calls deleteSubComment with
            // selectedComment.
            deleting = false
            commentDialog.dismiss()
            deleteDialog.show()
        }
        commentDialogBinding.tvReply.setOnClickListener {
            // Enters reply mode and puts the target user's name in the hint, so the next submit
            // goes to replyToSubComment.
            replying = true
            commentEdit.hint = "回复 ${selectedComment!!.userName}："
            commentDialog.dismiss()
            focusEditText(commentEdit)
        }
        commentDialogBinding.tvCopy.setOnClickListener {
            commentDialog.dismiss()
            ClipboardUtils.copyText("你今天真好看", selectedComment!!.content)
            MessageUtils.showToast("已复制到剪切板")
        }
        commentDialogBinding.tvComplain.setOnClickListener {
            // Complaint about the selected comment by its id, handled with the same retcode
            // branches as the rating complaint.
            presenter.likeComment(selectedComment!!.commentId, object : ResultCallback<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    if (response.retcode == 0) {
                        MessageUtils.showShortToastRes(R.string.tip_complaint_commit_success)
                    } else {
                        MessageUtils.showToast(response.retmsg)
                    }
                }

                override fun onError() {
                }

                override fun onFinish() {
                    commentDialog.dismiss()
                }
            })
        }
        commentDialogBinding.tvCancel.setOnClickListener {
            commentDialog.dismiss()
        }

        // Delete confirmation shared by the rating and comment sheets. The event handlers set its
        // title, and the deleting flag selects its action.
        val view = layoutInflater.inflate(R.layout.layout_delete_dialog, null)
        dialogTitle = view.findViewById(R.id.tv_title)
        deleteDialog = Dialog(this, R.style.transparentFrameWindowStyle).apply {
            setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            window!!.apply {
                setWindowAnimations(R.style.main_menu_animstyle)
                val params = attributes
                params.x = 0
                params.y = this@ProductInnerAssessActivity.windowManager.defaultDisplay.height
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                onWindowAttributesChanged(params)
            }
            setCanceledOnTouchOutside(true)
        }
        val tvOk = view.findViewById<View>(R.id.tv_ok)
        tvOk.setOnClickListener {
            // The dialog is dismissed before the request starts, so a second tap cannot send the
            // delete twice from it.
            deleteDialog.dismiss()
            if (deleting) {
                presenter.deleteComment(productId, object : ResultCallback<BaseResponse> {
                    override fun onSuccess(response: BaseResponse) {
                        // Result 100 marks the rating as removed. onBackPressed then runs and may
                        // replace it, because the last setResult before finishing is the one
                        // delivered.
                        setResult(100)
                        onBackPressed()
                    }

                    override fun onError() {
                        // Only the rating delete reports failure here; the sub-comment path
                        // reports through onDeleteFailed.
                        MessageUtils.showToast("产品评价删除失败")
                    }

                    override fun onFinish() {
                    }
                })
            } else {
                presenter.deleteSubComment(selectedComment)
            }
        }
        val tvCancel = view.findViewById<View>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            deleteDialog.dismiss()
        }

        // Owner's action sheet for the rating, shown instead of moreDialog when the event's isEdit
        // is true.
        val editView = layoutInflater.inflate(R.layout.layout_edit_dialog, null)
        assessActionDialog = Dialog(this, R.style.transparentFrameWindowStyle).apply {
            setContentView(editView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            window!!.apply {
                setWindowAnimations(R.style.main_menu_animstyle)
                val params = attributes
                params.x = 0
                params.y = this@ProductInnerAssessActivity.windowManager.defaultDisplay.height
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                onWindowAttributesChanged(params)
            }
            setCanceledOnTouchOutside(true)
        }
        val assessActionEdit = editView.findViewById<View>(R.id.tv_edit)
        assessActionEdit.setOnClickListener {
            assessActionDialog.dismiss()
            // Opens the rating editor prefilled from assessData, with the images serialized to
            // JSON. It uses request code 225, which onActivityResult checks before reloading.
            ARouter.getInstance()
                .build("/pdt/assess")
                .withString("name", assessData!!.name)
                .withString("name_en", assessData!!.nameEn)
                .withString("pdt_img", assessData!!.pdtImg)
                .withBoolean("is_edit", true)
                .withInt("pid", assessData!!.pid)
                .withInt("code", -1)
                .withInt("rate", assessData!!.rate)
                .withInt("buy_back", assessData!!.buyBack)
                .withString("content", assessData!!.content)
                .withString("image", JsonUtils.toJsonString(assessData!!.image))
                .navigation(this, 225)
        }
        val assessActionDelete = editView.findViewById<View>(R.id.tv_delete)
        assessActionDelete.setOnClickListener {
            // Marks the confirmation as a full rating delete before showing it.
            deleting = true
            assessActionDialog.dismiss()
            deleteDialog.show()
        }
        val assessActionCancel = editView.findViewById<View>(R.id.tv_cancel)
        assessActionCancel.setOnClickListener { assessActionDialog.dismiss() }
    }

    /**
     * The order matters. inject fills the route fields before the presenter reads them, and views
     * are bound before the presenter sets up the adapter. EventBus registers last because both
     * handlers use the dialogs and bindings created in initDialogs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_sub_assess)
        ARouter.getInstance().inject(this)

        bindViews()
        bindToolbarListeners()
        presenter = ProductAssessPresenter(this)
        presenter.setupAdapterAndLoad()
        initDialogs()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips the release when onCreate never reached the presenter assignment, since reading an
        // unset lateinit would throw.
        if (::presenter.isInitialized) {
            presenter.releaseItemProvider()
        }
        EventBus.getDefault().unregister(this)
    }

    private fun bindToolbarListeners() {
        findViewById<View>(R.id.tool_back).setOnClickListener {
            goBack()
        }
        findViewById<View>(R.id.tv_comment).setOnClickListener {
            submitComment()
        }
    }

    fun goBack() {
        onBackPressed()
    }

    /**
     * Checks run in order: login, then non-empty text, then account binding. The first failure
     * navigates or shows a toast and returns without sending anything.
     */
    fun submitComment() {
        if (!LoginInterceptor().isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login")
            return
        }
        if (TextUtils.isEmpty(commentEdit.text.toString())) {
            MessageUtils.showToast("评论内容不能为空")
            return
        }
        if (!AppPreferences.isBound()) {
            ARouter.getInstance().build("/setting/account/bind").withBoolean("show_sub_title", false).navigation()
            return
        }
        // Disabled to block double submits; it stays off until enableSubmit is called.
        commentSubmit.isEnabled = false
        if (replying) {
            presenter.replyToSubComment(selectedComment, commentEdit.text.toString())
        } else {
            presenter.postComment(commentEdit.text.toString())
        }
    }

    /**
     * Clears the input, closes the keyboard and posts a count change of +1 for comment-count
     * listeners.
     */
    fun onCommentPosted() {
        commentEdit.setText("")
        MessageUtils.showToast("评论成功")
        hideKeyboard()
        selectedComment = null
        EventBus.getDefault().post(CommentCountModel(1))
    }

    /**
     * Restores the default hint and leaves reply mode; unlike a top-level post, it sends no count
     * event.
     */
    fun onReplyPosted() {
        commentEdit.setText("")
        commentEdit.hint = "点此输入内容"
        replying = false
        MessageUtils.showToast("评论成功")
        hideKeyboard()
        selectedComment = null
    }

    /**
     * Posts -1 to the comment-count listeners.
     */
    fun onDeleteSucceeded() {
        MessageUtils.showToast("删除成功")
        selectedComment = null
        EventBus.getDefault().post(CommentCountModel(-1))
    }

    fun onDeleteFailed() {
        MessageUtils.showToast("删除失败")
    }

    fun onCommentError() {
        MessageUtils.showToast("评论失败")
    }

    fun setTitle() {
        toolTitle.text = "产品评价"
    }

    /**
     * Returns true for Enter key events, which consumes them; other actions and null events return
     * false.
     */
    fun bindEditorAction() {
        commentEdit.setOnEditorActionListener { _, _, keyEvent ->
            keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER
        }
    }

    fun getHasHeader(): Boolean {
        return hasHeader
    }

    fun enableSubmit() {
        commentSubmit.isEnabled = true
    }

    fun onLoadStart() {
    }

    fun onLoadEnd() {
    }

    fun getProductId(): Int {
        return productId
    }

    fun setProductId(productId: Int) {
        this.productId = productId
    }

    fun getPrcUid(): Int {
        return prcUid
    }

    fun getPrscUid(): Int {
        return prscUid
    }

    /**
     * Hides the complaint option from the rating's author and shows it to everyone else.
     */
    fun setMoreActionVisible(isAuthor: Boolean) {
        if (isAuthor) {
            moreBinding.tvComplain.visibility = View.GONE
        } else {
            moreBinding.tvComplain.visibility = View.VISIBLE
        }
    }

    /**
     * Receives a tapped rating on the main thread. When isEdit is true it shows the edit sheet;
     * otherwise it shows the copy, reply and complain sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(data: ProductAssessData) {
        assessData = data
        dialogTitle.text = "确认删除产品评价？"
        if (data.isEdit) {
            assessActionDialog.show()
            return
        }
        moreDialog.show()
    }

    /**
     * Receives a tapped comment. Its own author gets delete instead of complain, and the shared
     * delete title is set for removing a comment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(comment: ProductCommentModel) {
        selectedComment = comment
        if (comment.isOwn) {
            commentBinding.tvDelete.visibility = View.VISIBLE
            commentBinding.tvComplain.visibility = View.GONE
        } else {
            commentBinding.tvDelete.visibility = View.GONE
            commentBinding.tvComplain.visibility = View.VISIBLE
        }
        dialogTitle.text = "该评论和其中所有回复都会被删除，确认删除？"
        commentDialog.show()
    }

    /**
     * Counterpart of hideKeyboard: focuses the box and switches the window to always show the soft
     * keyboard.
     */
    fun focusEditText(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only on a 200 result from the editor opened with code 225; any other result
        // leaves the list as is.
        if (requestCode == 225 && resultCode == 200) {
            presenter.loadRateAndComments()
        }
    }

    override fun onBackPressed() {
        // Returns without acting once the activity is destroyed, so a late call to onBackPressed
        // does nothing.
        if (isDestroyed) {
            return
        }
        // A back press while replying only cancels reply mode and restores the hint; the screen
        // stays open.
        if (replying) {
            replying = false
            commentEdit.hint = "点此输入内容"
            selectedComment = null
            return
        }

        if (fromUsedProduct) {
            val intent = Intent()
            intent.putExtra("content", presenter.getContent())
            intent.putStringArrayListExtra("img_list", presenter.getImgUrls())
            intent.putExtra("pos", position)
            intent.putExtra("buy_back", presenter.getBuyBack())
            intent.putExtra("rate", presenter.getRate())
            setResult(200, intent)
        }
        // Without a header the caller receives 100, which overrides the 200 set above when both
        // conditions hold.
        if (!hasHeader) {
            setResult(100)
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Page tracking starts on resume and ends on pause under the same page name.
        AnalyticsTracker.beginPage(baseContext, "我的-用过的产品内页")
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.endPage(baseContext, "我的-用过的产品内页")
    }
}

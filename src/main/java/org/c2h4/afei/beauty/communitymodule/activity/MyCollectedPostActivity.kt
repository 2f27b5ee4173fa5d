/*
 * Shows the signed-in user's favorited posts for the topic id passed in the intent, as a paged
 * list, plus one reusable bottom dialog for acting on a single post. onCreate registers for
 * EventBus and then calls init, which wires the adapter, loads the first page and builds the
 * dialog. When the adapter reports that scrolling stopped, the next page is loaded while hasMore
 * allows it. A PostingBox event stores the tapped post in `post`, sets the dialog's labels and
 * opens it. The dialog's buttons send requests whose nested callbacks read `post` and
 * `collectState` back from the activity and close the dialog.
 */
package org.c2h4.afei.beauty.communitymodule.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.adapter.PostingsAdapter
import kotlin.Pair
import com.google.gson.JsonObject
import com.lzy.okgo.model.BaseResponse
import download.PostingBox
import download.RemovedPostBox
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.communitymodule.datasource.FavoriteDataSource
import org.c2h4.afei.beauty.communitymodule.datasource.PostActionDataSource
import org.c2h4.afei.beauty.communitymodule.model.PostingsModel
import org.c2h4.afei.beauty.databinding.PostCollectComplainDialogBinding
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我收藏的帖子
 */
class MyCollectedPostActivity : SwipeBackActivity(), TraceSource {

    /**
     * Read from the "topic_uid" extra, defaulting to 0, and used both for the favorites request
     * and for the trace params.
     */
    private var topicUid = 0
    /**
     * The page number starts at 1. A refresh sets it back to 1, load-more raises it before the
     * request is sent, and onError lowers it again.
     */
    private var page = 1
    lateinit var recyclerView: RecyclerView
    private lateinit var adapter: PostingsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private val pageSize = 10
    /**
     * Read by canScroll, so load-more is offered only after a page came back full.
     */
    private var hasMore = false
    private lateinit var collectDialog: Dialog
    /**
     * Sent as the action code to handleFavoriteOrReport. The complaint button sends 2 instead.
     */
    private var collectState = 0//0 收藏  1 取消收藏
    /**
     * Set by each PostingBox event. The dialog buttons and the callbacks read it, so they depend
     * on such an event having arrived first.
     */
    private lateinit var post:PostingsModel.PostItem

    private lateinit var dataSource: FavoriteDataSource
    private lateinit var actionDataSource: PostActionDataSource
    private lateinit var binding: PostCollectComplainDialogBinding

    private fun bindBackButton() {
        findViewById<View>(R.id.iv_back).setOnClickListener { goBack() }
    }

    private fun findViews() {
        recyclerView = findViewById(R.id.recyclerview)
    }

    fun goBack() {
        onBackPressed()
    }

    /**
     * With refreshMode 0 the list is cleared and page 1 is fetched; any other value fetches the
     * next page. For example, with pages 1 and 2 loaded, page goes to 3, and a failed request sets
     * it back to 2 so the next scroll asks for page 3 again.
     */
    private fun loadPosts(refreshMode: Int) {
        if (refreshMode == 0) {
            page = 1
            adapter.clear()
        } else {
            page++
        }
        dataSource.loadFavoritePosts(object : ResultCallback<PostingsModel> {
            // This runs whether the request succeeds or fails, so it also redraws the list after
            // clear() when a refresh returns nothing.
            override fun onFinish() {
                adapter.notifyDataSetChanged()
            }

            override fun onSuccess(postingsModel: PostingsModel) {
                // A null or empty list ends paging. loadMoreFinished is called only for load-more,
                // since a refresh started no load-more state.
                if (postingsModel.mPostList == null || postingsModel.mPostList!!.size == 0) {
                    hasMore = false
                    if (refreshMode != 0) {
                        adapter.loadMoreFinished()
                    }
                    return
                }
                // Only a full page suggests more may follow: 10 items with pageSize 10 gives true,
                // while 7 gives false.
                hasMore = postingsModel.mPostList!!.size >= pageSize
                adapter.addItems(postingsModel.mPostList!!)
                adapter.loadMoreFinished()
            }

            override fun onError() {
                if (refreshMode != 0) {
                    page--
                }
                // Switches the footer to manual loading so the user can retry after an error.
                adapter.enableManualLoad()
            }
        }, topicUid, page, pageSize)
    }

    private fun init() {
        topicUid = intent.getIntExtra("topic_uid", 0)
        dataSource = FavoriteDataSource()
        actionDataSource = PostActionDataSource()
        adapter = PostingsAdapter(this, null)
        layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // canScroll gates the trigger, and onScrollStop appends the next page.
        adapter.setLoadMoreCallback(object : ScrollStateCallback {
            override fun onScrollStop() {
                loadPosts(1)
            }

            override fun canScroll(): Boolean {
                return hasMore
            }
        })
        adapter.attachScrollListener(recyclerView)
        loadPosts(0)
        // The dialog is built once here. Each PostingBox event then only relabels it and shows it.
        showCollectDialog()
    }

    fun showCollectDialog() {
        binding = PostCollectComplainDialogBinding.inflate(layoutInflater)
        val view :View = binding.root
        collectDialog = Dialog(this, R.style.transparentFrameWindowStyle)
        collectDialog.setContentView(
            view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        val window = collectDialog.window
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle)
            val wl = window.attributes
            wl.x = 0
            // Moves the window down by the full display height and stretches it to full width,
            // matching the bottom-sheet layout params set above.
            wl.y = windowManager.defaultDisplay.height
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
            collectDialog.onWindowAttributesChanged(wl)
        }
        collectDialog.setCanceledOnTouchOutside(true)
        // Each listener reads `post` when it is clicked, so it acts on whichever post the latest
        // event stored.
        binding.tvDelete.setOnClickListener { actionDataSource.deletePost(RemoveCollectCallback(this), post.uid) }

        binding.tvCollect.setOnClickListener { actionDataSource.handleFavoriteOrReport(CollectCallback(this), post.uid, collectState) }

        binding.tvComplain.setOnClickListener {
            actionDataSource.handleFavoriteOrReport(ComplaintCallback(this), post.uid, 2)
        }

        binding.tvCancel.setOnClickListener { collectDialog.dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collected_post)
        findViews()
        bindBackButton()
        // Registration comes before init, which creates the binding and dialog that the event
        // handler uses.
        EventBus.getDefault().register(this)
        init()
    }

    override fun getTraceId(): String? {
        return super.getTraceId()
    }

    override fun shouldTrace(): Boolean {
        return super.shouldTrace()
    }

    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams(Pair("uid", topicUid))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostingBox) {
        post = event.posting
        // `hasFavorite` picks both the request code and the label: a post that is already
        // favorited offers cancel with state 1.
        if (post.hasFavorite) {
            collectState = 1
            binding.tvCollect.text = App.getInstance().getText(R.string.cancel_collect)
        } else {
            collectState = 0
            binding.tvCollect.text = App.getInstance().getText(R.string.collect)
        }
        // A post the user owns shows delete instead of complain.
        if (event.posting.own){
            binding.tvDelete.visibility = View.VISIBLE
            binding.tvComplain.visibility = View.GONE
        }else{
            binding.tvDelete.visibility = View.GONE
            binding.tvComplain.visibility = View.VISIBLE
        }
        collectDialog.show()
    }

    /**
     * Whatever the outcome, onFinish closes the dialog. A retcode of 0 shows the fixed success
     * text, and any other value shows the server's retmsg.
     */
    class ComplaintCallback(val activity: MyCollectedPostActivity): ResultCallback<BaseResponse> {
        override fun onFinish() {
            activity.collectDialog.dismiss()
        }

        override fun onError() {

        }

        override fun onSuccess(baseResponse: BaseResponse) {
            if (baseResponse.retcode == 0) {
                MessageUtils.showShortToastRes(R.string.tip_complaint_commit_success)
            } else {
                MessageUtils.showToast(baseResponse.retmsg)
            }
        }
    }

    /**
     * On retcode 0, the activity's current collectState decides which way the local `hasFavorite`
     * flag is flipped, so the dialog's next label matches.
     */
    class CollectCallback(val activity: MyCollectedPostActivity): ResultCallback<BaseResponse> {
        override fun onFinish() {
            activity.collectDialog.dismiss()
        }

        override fun onError() {

        }

        override fun onSuccess(baseResponse: BaseResponse) {
            if (baseResponse.retcode != 0) {
                MessageUtils.showToast(baseResponse.retmsg)
                return
            }
            if (activity.collectState == 0) {
                MessageUtils.showToast("收藏成功")
                activity.post.hasFavorite = true
            } else {
                MessageUtils.showToast("取消收藏成功")
                activity.post.hasFavorite = false
            }
        }
    }

    class RemoveCollectCallback(val activity: MyCollectedPostActivity): ResultCallback<BaseResponse> {
        override fun onFinish() {

        }

        override fun onError() {

        }

        override fun onSuccess(baseResponse: BaseResponse) {
            // The removed post is broadcast as RemovedPostBox for its subscribers. Unlike the other
            // callbacks, this one dismisses only on success.
            EventBus.getDefault().post(RemovedPostBox(activity.post))
            activity.collectDialog.dismiss()
        }
    }

    companion object
}

/*
 * Hosts a post's detail screen and hands list, comment and dialog logic to a PostDetailController,
 * which gets this activity as its ActionCallback. Through that interface the controller reads the
 * post id, comment id and topic flag, and drives the comment input's hint, focus, keyboard and
 * refresh indicator. Touch dispatch catches taps on the submit button and hides the keyboard for
 * taps outside the focused EditText. Two EventBus events are passed straight on to the controller.
 * Back first clears a pending reply target and only then closes the screen.
 */
package org.c2h4.afei.beauty.communitymodule.activity

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.community.view.PostDetailController
import kotlin.Pair
import app.ui.callback.ActionCallback
import com.google.gson.JsonObject
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView
import download.ItemBox
import download.PostDetailMenuBox
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostActivity : SwipeBackActivity(), ActionCallback, TraceSource {

    /**
     * These three fields are filled from the intent by stop() and handed out through getDuration,
     * getStatus and isActive. setPosition also overwrites postUid.
     */
    private var postUid = 0
    private var commentUid = 0
    private var needTopic = false

    lateinit var pullToRefresh: PullToRefreshRecyclerView
    lateinit var commentInput: EditText
    lateinit var commentButton: TextView
    private lateinit var presenter: PostDetailController

    private fun bindBackButton() {
        findViewById<View>(R.id.iv_back).setOnClickListener { goBack() }
    }

    private fun findViews() {
        pullToRefresh = findViewById(R.id.pull_to_refresh_container)
        commentInput = findViewById(R.id.et_comment)
        commentButton = findViewById(R.id.tv_comment)
    }

    fun goBack() {
        onBackPressed()
    }

    /**
     * Returns true only when the view is an EditText and the point lies strictly outside its
     * window bounds. Null or other views give false. Example: for a field at top 1500 with height
     * 120, y = 1500 counts as outside and y = 1550 as inside.
     */
    fun isOutsideEditText(view: View?, ev: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left: Int = location[0]
            val top: Int = location[1]
            val bottom: Int = top + view.height
            val right: Int = left + view.width
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }

        return false
    }

    /**
     * Makes the field focusable, focuses it and asks for the keyboard to stay visible. A null
     * argument throws.
     */
    fun focusEditText(text: EditText?) {
        text!!.isFocusable = true
        text.isFocusableInTouchMode = true
        text.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun setPosition(position: Int) {
        postUid = position
    }

    override fun getTraceId(): String? {
        return super.getTraceId()
    }

    /**
     * Keeps focus on the input but hides the keyboard, first through the soft-input mode and then
     * directly through InputMethodManager.
     */
    override fun reset() {
        commentInput.isFocusable = true
        commentInput.isFocusableInTouchMode = true
        commentInput.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    override fun start() {
        pullToRefresh.onRefreshComplete()
    }

    override fun shouldTrace(): Boolean {
        return super.shouldTrace()
    }

    /**
     * Missing extras default to 0, 0 and false.
     */
    override fun stop() {
        postUid = intent.getIntExtra("post_uid", 0)
        commentUid = intent.getIntExtra("comment_uid", 0)
        needTopic = intent.getBooleanExtra("need_topic", false)
    }

    /**
     * Both checks run on the same ACTION_DOWN. Tapping the submit button while the input has focus
     * lies outside the EditText, so the keyboard is hidden and the event is consumed; the submit
     * here is what acts on that tap.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val x = ev.x.toInt()
            val y = ev.y.toInt()
            // 点击提交按钮
            if (CommonUtils.isPointInView(commentButton, x, y)) {
                if (!LoginInterceptor().isLoggedIn()){
                    RouteNavigator.navigate("/account/mine/login")
                }else{
                    // The trim drops leading and trailing spaces and control characters before the
                    // text goes to the controller.
                    presenter.submitComment(commentInput.text.toString().trim { it <= ' ' })
                }
            }
            val view: View? = currentFocus
            if (isOutsideEditText(view, ev)) {
                // The event is consumed only if a keyboard was actually hidden; otherwise it is
                // passed on normally.
                if (hideKeyboard(this, view)) return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams(Pair("uid", postUid))
    }

    override fun isActive(): Boolean {
        return needTopic
    }

    /**
     * The first back press only cancels replying to a comment. The next one finishes with the exit
     * transition.
     */
    override fun onBackPressed() {
        if (presenter.hasReplyTarget()) {
            presenter.resetReplyTarget()
        } else {
            finishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post)
        EventBus.getDefault().register(this)
        findViews()
        bindBackButton()
        presenter = PostDetailController(this, this)
        presenter.setupRecyclerView(pullToRefresh)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ItemBox?) {
        presenter.showCommentDialog(event)
    }

    override fun onPause() {
        super.onPause()
        // The page name here must match the one in onResume so the tracker pairs begin and end.
        AnalyticsTracker.endPage(baseContext, "聊-帖子内页")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(baseContext, "聊-帖子内页")
    }

    override fun getDuration(): Int {
        return postUid
    }

    override fun getStatus(): Int {
        return commentUid
    }

    /**
     * Clears the input and puts back the default hint.
     */
    override fun release() {
        commentInput.hint = "点此输入内容"
        commentInput.setText("")
    }

    /**
     * Shows the given hint, then focuses the input and asks for the keyboard.
     */
    override fun setLabel(text: String) {
        commentInput.hint = text
        focusEditText(commentInput)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostDetailMenuBox?) {
        presenter.showCollectDialog(event)
    }

    companion object {

        /**
         * Returns whether a keyboard was hidden. `view!!` is never null here because this is only
         * called after isOutsideEditText has confirmed an EditText.
         */
        fun hideKeyboard(context: Context, view: View?): Boolean {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, 0)
        }
    }
}

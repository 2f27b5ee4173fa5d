/*
 * Shows a topic's posts as tabs in a ViewPager and lets the user follow or unfollow the topic and
 * open the post composer. onCreate binds the views, registers with EventBus, injects the routed
 * topicUid and hands the activity to PostingsPresenter. The presenter loads data and reaches back
 * through setAdapter, then notifyChanged, and through updateFollowState. isFollowing and
 * followView's label are kept in step by updateFollowState and by the follow and unfollow success
 * callbacks. EventBus events for post menu actions go to the presenter, and a released post
 * switches to the second tab and refreshes it.
 */
package org.c2h4.afei.beauty.communitymodule.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.callback.PagerItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.lzy.okgo.model.BaseResponse
import download.PostCardMenuBox
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.communitymodule.datasource.TopicFollowDataSource
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.ThreadMode
import pair.PostReleasedEvent
import presenter.PostingsPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Opened through this router path; the topic_uid extra is copied into topicUid only when
 * ARouter.inject runs in onCreate.
 */
@Route(path = "/topic/post/list")
class PostingsListActivity : SwipeBackActivity(), PagerItem, TraceSource {

    /**
     * Stays 0 until injection, and also stays 0 if the route carries no topic_uid.
     */
    @Autowired(name = "topic_uid")
    @JvmField
    var topicUid = 0

    /**
     * toggleFollow reads this flag to pick between following and unfollowing, so it has to agree
     * with what followView shows.
     */
    private var isFollowing = false

    @JvmField
    var titleView: TextView? = null
    @JvmField
    var followView: TextView? = null
    @JvmField
    var tabLayout: TabLayout? = null
    @JvmField
    var viewPager: ViewPager? = null
    @JvmField
    var commentLayout: ShadowLayout? = null

    private var presenter: PostingsPresenter? = null
    private var dataSource: TopicFollowDataSource? = null

    companion object

    /**
     * Must run after setContentView, because findViewById returns null before the layout is set
     * and the listener call would throw.
     */
    private fun bindClickListeners() {
        findViewById<View>(R.id.sl_comment).setOnClickListener {
            openReleasePost()
        }
        findViewById<View>(R.id.iv_back).setOnClickListener {
            goBack()
        }
        findViewById<View>(R.id.rl_follow).setOnClickListener {
            toggleFollow()
        }
    }

    private fun initViews() {
        titleView = findViewById(R.id.tv_title)
        followView = findViewById(R.id.tv_follow)
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.viewPager)
        commentLayout = findViewById(R.id.sl_comment)
    }

    fun setTitle(title: String?) {
        titleView!!.text = title
    }

    fun goBack() {
        onBackPressed()
    }

    /**
     * A logged-out user is sent to the login route and nothing else changes. The flag and the
     * label change only in onSuccess, so after an error they stay as they were and the next tap
     * retries the same request. Example: with isFollowing true, a successful unfollowTopic sets
     * the flag to false and the label to postings_watch.
     */
    fun toggleFollow() {
        if (LoginInterceptor().isLoggedIn()) {
            if (isFollowing) {
                dataSource!!.unfollowTopic(topicUid,object : ResultCallback<BaseResponse> {
                    override fun onSuccess(data: BaseResponse) {
                        isFollowing = false
                        followView!!.isSelected = false
                        followView!!.setText(R.string.postings_watch)
                        MessageUtils.showToast("取消关注成功")
                    }

                    override fun onError() {

                    }

                    override fun onFinish() {

                    }

                })
            } else {
                dataSource!!.followTopic(topicUid,object : ResultCallback<BaseResponse> {
                    override fun onSuccess(data: BaseResponse) {
                        isFollowing = true
                        followView!!.isSelected = true
                        followView!!.setText(R.string.postings_watched)
                        MessageUtils.showToast("关注话题成功")
                    }

                    override fun onError() {

                    }

                    override fun onFinish() {

                    }

                })
            }
        } else {
            RouteNavigator.navigate("/account/mine/login")
        }
    }

    /**
     * A logged-out user goes to the login route instead. The composer receives topicUid under the
     * same topic_uid key this activity is routed with.
     */
    fun openReleasePost() {
        if (!LoginInterceptor().isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login")
            return
        }
        val loginBundle = Bundle()
        loginBundle.putInt("topic_uid", this.topicUid)
        ActivityNavigator.startActivityNewTaskSlideUp(this, ReleasingPostActivity::class.java, loginBundle)
    }

    /**
     * Sets the flag and the label together, so a later toggleFollow sends the request that matches
     * what the user sees.
     */
    fun updateFollowState(followState: Boolean) {
        isFollowing = followState
        if (followState) {
            followView!!.isSelected = true
            followView!!.setText(R.string.postings_watched)
        } else {
            followView!!.isSelected = false
            followView!!.setText(R.string.postings_watch)
        }
    }

    /**
     * Tags this page's analytics with the topic uid.
     */
    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams(
            "uid" to topicUid
        )
    }

    /**
     * For PagerItem this returns topicUid, not a pager index.
     */
    override fun getPosition(): Int = this.topicUid

    override fun setAdapter(adapter: PagerAdapter) {
        viewPager!!.adapter = adapter
    }

    /**
     * Call only after setAdapter. setupWithViewPager builds tabs from the ViewPager's current
     * adapter, and with no adapter set it leaves no tabs.
     */
    override fun notifyChanged() {
        tabLayout!!.tabMode = TabLayout.MODE_FIXED
        tabLayout!!.setTabTextColors(
            ContextCompat.getColor(App.app, R.color.tab_un_select),
            ContextCompat.getColor(App.app, R.color.dynamic_check_text)
        )
        tabLayout!!.setSelectedTabIndicatorColor(ContextCompat.getColor(App.app, R.color.dynamic_check_text))
        tabLayout!!.setupWithViewPager(viewPager)
        // Opens on the second tab, index 1; ViewPager clamps the index if the adapter has fewer
        // pages.
        viewPager!!.currentItem = 1
    }

    fun clearState() {}

    override fun onAttach() {}

    override fun onDetach() {}

    /**
     * The order of steps matters: views before listeners, and inject before the presenter is built
     * so topicUid is already set when loading starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_postings_list)
        initViews()
        bindClickListeners()

        // Registered here and unregistered in onDestroy, so both @Subscribe handlers receive
        // events for the whole activity lifetime.
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)

        presenter = PostingsPresenter(this, this)
        presenter!!.loadData()
        // Created after loadData; only the follow click uses it.
        dataSource = TopicFollowDataSource()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Passes post card menu results to the presenter on the main thread, with null forwarded
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(result: PostCardMenuBox?) {
        presenter!!.handleEvent(result)
    }

    override fun onPause() {
        super.onPause()
        // Ends the page span begun in onResume; both calls must use the same page name to pair up.
        AnalyticsTracker.endPage(baseContext, "聊-话题内页")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(baseContext, "聊-话题内页")
    }

    /**
     * Runs on the main thread. The page is reassigned only when it differs from 1, so no needless
     * page change happens before the refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostReleasedEvent?) {
        // Show the second tab and reload its posts
        if (viewPager!!.currentItem != 1) {
            viewPager!!.currentItem = 1
        }
        presenter!!.refresh()
    }
}

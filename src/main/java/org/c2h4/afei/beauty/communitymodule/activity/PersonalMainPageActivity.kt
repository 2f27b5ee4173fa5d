/*
 * Shows a user's profile page for the uid it is routed with. On creation it binds views and click
 * handlers, injects the uid, then asks ProfileDataSource for the user's info; on success it fills
 * the header, the custom jump strip and a tab pager whose pages depend on whether the user has a
 * merchant role. isFollowing is seeded from that load and afterwards changed only in the success
 * callbacks of follow and unfollow, which keep the toggle icon and its word in step. A bottom
 * dialog lets a logged-in, bound user complain about the profile. While the activity lives it
 * listens on EventBus and, on the user's own profile, refreshes avatar, name and profile text from
 * the logged-in user.
 */
package org.c2h4.afei.beauty.communitymodule.activity

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.community.adapter.AdsJumpAdapter
import app.profile.PersonalArticlesFragment
import app.profile.PersonalTabsFragment
import app.profile.UsedProductsFragment
import kotlin.Pair
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.renmenex.mango.ImageBrowseActivity
import com.renmenex.mango.MultiplexImage
import com.lzy.okgo.model.BaseResponse
import download.UserIconChangedEvent
import download.UserInfoUpdatedEvent
import download.UserNameChangedEvent
import exposure.TraceSource
import com.bumptech.glide.Glide
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.communitymodule.datasource.FollowDataSource
import org.c2h4.afei.beauty.communitymodule.datasource.ProfileDataSource
import org.c2h4.afei.beauty.databinding.LayoutProductAssessDialogBinding
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.minemodule.model.IndividualModel
import org.c2h4.afei.beauty.minemodule.setting.ChangeUserInfoActivity
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter opens this page by this path; the uid extra fills userId through the Autowired field
 * below.
 */
@Route(path = "/account/person/main/page")
class PersonalMainPageActivity : SwipeBackActivity(), TraceSource {
    /**
     * Holds the same "uid" key that Autowired reads, so callers building an intent by hand can use
     * it.
     */
    companion object {
        @JvmField
        var UID_KEY = "uid"
    }

    /**
     * Stays 0 until ARouter.inject runs in onCreate; init must run after that injection or it
     * would load user 0.
     */
    @Autowired(name = "uid")
    @JvmField
    var userId = 0

    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    lateinit var avatarView: CircleImageView
    lateinit var nameView: TextView
    lateinit var followView: TextView
    lateinit var fansView: TextView
    lateinit var favorView: TextView
    lateinit var favorLayout: LinearLayout
    lateinit var divider: View
    lateinit var profileView: TextView
    lateinit var authorIcon: ImageView
    lateinit var followStateIcon: ImageView
    lateinit var followStateText: TextView
    lateinit var editIcon: ImageView
    lateinit var moreIcon: View
    lateinit var customJumpRecyclerView: RecyclerView
    /**
     * Assigned only in init, so getCustomJumpAdapter and reportCustomJumps must not run before
     * init.
     */
    private lateinit var customJumpAdapter: AdsJumpAdapter

    /**
     * The binding and dialog are built on the first showMoreDialog call and reused for every later
     * one.
     */
    private var assessDialogBinding: LayoutProductAssessDialogBinding? = null
    private var moreDialog: Dialog? = null
    /**
     * Null until the profile load succeeds; avatar clicks and the EventBus handlers do nothing
     * while it is null.
     */
    private var individualModel: IndividualModel? = null

    private lateinit var individualDataSource: ProfileDataSource
    private lateinit var followDataSource: FollowDataSource
    /**
     * Filled once, in the load callback, in the same order as tabTitles, so page i of the pager
     * matches tab title i.
     */
    private val tabFragments = ArrayList<Fragment>()
    private val tabTitles = ArrayList<String>()
    private var pagerAdapter: PersonalPagerAdapter? = null
    /**
     * Read by bindIndividual and toggleFollow to choose the toggle's look and which request to
     * send.
     */
    private var isFollowing = false

    /**
     * Needs setContentView to have run first, since every lookup is by id in the inflated layout.
     */
    private fun bindViews() {
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tab_layout)
        avatarView = findViewById(R.id.mine_civ_icon)
        nameView = findViewById(R.id.mine_tv_name)
        followView = findViewById(R.id.tv_follow)
        fansView = findViewById(R.id.tv_fans)
        favorView = findViewById(R.id.tv_favor)
        favorLayout = findViewById(R.id.ll_favor)
        divider = findViewById(R.id.divider)
        profileView = findViewById(R.id.tv_profile)
        authorIcon = findViewById(R.id.iv_author)
        followStateIcon = findViewById(R.id.iv_follow_state)
        followStateText = findViewById(R.id.tv_attention)
        editIcon = findViewById(R.id.iv_edit)
        moreIcon = findViewById(R.id.iv_more)
        customJumpRecyclerView = findViewById(R.id.custom_recycle_view)
    }

    /**
     * The avatar and follow toggle ids are the same views held in avatarView and followStateIcon.
     */
    private fun bindClickListeners() {
        findViewById<View>(R.id.mine_civ_icon).setOnClickListener { onAvatarClick(it) }
        findViewById<View>(R.id.iv_follow_state).setOnClickListener { toggleFollow() }
        findViewById<View>(R.id.ll_follow).setOnClickListener { openFollowList() }
        findViewById<View>(R.id.ll_fans).setOnClickListener { openFansList() }
        findViewById<View>(R.id.iv_edit).setOnClickListener { openUserInfoEdit() }
        findViewById<View>(R.id.iv_more).setOnClickListener { showMoreDialog() }
        findViewById<View>(R.id.iv_back).setOnClickListener { goBack() }
    }

    /**
     * Stores the model first so avatar clicks and event handlers can use it, then fills the header
     * from it.
     */
    private fun bindIndividual(individual: IndividualModel) {
        individualModel = individual
        ImageLoader.getInstance().loadActivityImageWithPlaceholder(this, individual.mUser.mAvatarUrl, avatarView, R.drawable.user_logo)
        followView.text = CommonUtils.formatCountWithK(individual.mFavor.concernCnt)
        fansView.text = CommonUtils.formatCountWithK(individual.mFavor.fanCnt)
        // A like count of 0 hides both the likes block and its divider; any other count shows both
        // with the formatted number.
        if (individual.mFavor.likeCnt == 0) {
            favorLayout.visibility = View.GONE
            divider.visibility = View.GONE
        } else {
            favorLayout.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            favorView.text = CommonUtils.formatCountWithK(individual.mFavor.likeCnt)
        }

        if (TextUtils.isEmpty(individual.mUser.mProfile)) {
            profileView.visibility = View.GONE
        } else {
            profileView.visibility = View.VISIBLE
            profileView.text = individual.mUser.mProfile
        }
        // On the own profile the edit icon replaces the follow toggle and moreIcon keeps its
        // layout visibility; on others the toggle and more icon show.
        if (individual.mOwn) {
            editIcon.visibility = View.VISIBLE
            followStateIcon.visibility = View.GONE
        } else {
            moreIcon.visibility = View.VISIBLE
            editIcon.visibility = View.GONE
            followStateIcon.visibility = View.VISIBLE
            // isFollowing must already hold the server value here, which is why init assigns it
            // just before this call.
            if (isFollowing) {
                followStateIcon.isSelected = true
            } else {
                followStateIcon.isSelected = false
            }
        }
        // The follow toggle's word shows with it and tells its state.
        followStateText.visibility = followStateIcon.visibility
        // The word is set even when hidden, so it is already right if the toggle is later shown.
        followStateText.text = if (isFollowing) "已关注" else "关注"
        nameView.text = individual.mUser.mUserName
    }

    private fun init() {
        customJumpRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        customJumpAdapter = AdsJumpAdapter(this, null)
        customJumpRecyclerView.adapter = customJumpAdapter
        individualDataSource = ProfileDataSource()
        followDataSource = FollowDataSource()
        // On a null model, or a model with a null mUser, nothing is bound and no tabs are built;
        // onFinish and onError do nothing.
        individualDataSource.loadUserInfo(userId, true, object : ResultCallback<IndividualModel> {
            override fun onSuccess(individualModel: IndividualModel?) {
                if (individualModel == null) {
                    return
                }
                individualModel.mUser?.let {
                    // Installs the jump click handler with this user's uid before any items are
                    // shown.
                    reportCustomJumps(it.mUid.toInt())
                    // The strip is made visible only for a non-empty list; otherwise it keeps the
                    // visibility set in the layout.
                    if (individualModel.mUser.customJumpModels != null && individualModel.mUser.customJumpModels.size > 0) {
                        customJumpAdapter.setItems(individualModel.mUser.customJumpModels)
                        customJumpRecyclerView.visibility = View.VISIBLE
                    }
                    isFollowing = individualModel.mHasFollow
                    bindIndividual(individualModel)

                    // Merchants get three pages (articles, used, posts) and the author badge;
                    // others get two (used, posts). For a non-merchant, title 0 with rateCnt pairs
                    // with UsedProductsFragment at index 0.
                    if (individualModel.mUser.hasMerchantRole()) {
                        tabFragments.add(PersonalArticlesFragment.newInstance(userId))
                        tabFragments.add(UsedProductsFragment.newInstance(userId))
                        tabFragments.add(PersonalTabsFragment.newInstance(userId))

                        tabTitles.add("文章 · ${CommonUtils.formatCountLong(individualModel.mFavor.articleCnt)}")
                        tabTitles.add("用过 · ${CommonUtils.formatCountLong(individualModel.mFavor.rateCnt)}")
                        tabTitles.add("帖子 · ${CommonUtils.formatCountLong(individualModel.mFavor.postCnt)}")

                        authorIcon.visibility = View.VISIBLE
                    } else {
                        authorIcon.visibility = View.GONE
                        tabTitles.add("用过 · ${CommonUtils.formatCountLong(individualModel.mFavor.rateCnt)}")
                        tabTitles.add("帖子 · ${CommonUtils.formatCountLong(individualModel.mFavor.postCnt)}")
                        tabFragments.add(UsedProductsFragment.newInstance(userId))
                        tabFragments.add(PersonalTabsFragment.newInstance(userId))
                    }

                    // The adapter is created only after both lists are complete, because it reads
                    // tabFragments for its count.
                    pagerAdapter = PersonalPagerAdapter(supportFragmentManager)
                    viewPager.adapter = pagerAdapter

                    tabLayout.tabMode = TabLayout.MODE_FIXED
                    tabLayout.setTabTextColors(ContextCompat.getColor(applicationContext, R.color.tab_un_select), ContextCompat.getColor(applicationContext, R.color.dynamic_check_text))
                    tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(applicationContext, R.color.dynamic_check_text))
                    // The indicator height is in pixels, so it does not scale with screen density.
                    tabLayout.setSelectedTabIndicatorHeight(4)

                    // One tab with a custom view is added per title; these tabs are not linked to
                    // the pager by TabLayout itself.
                    for (i in 0 until tabTitles.size) {
                        val tabCustomLayout = LayoutInflater.from(applicationContext).inflate(R.layout.layout_personal_main_page_tab, null)
                        tabCustomLayout.findViewById<TextView>(R.id.tv_tab).text = tabTitles.get(i)
                        val newTab = tabLayout.newTab()
                        newTab.setCustomView(tabCustomLayout)
                        tabLayout.addTab(newTab)
                    }

                    // This pair of listeners links swipes to tab selection and tab taps to page
                    // changes; without them the two would drift apart.
                    viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
                    tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
                }
            }

            override fun onFinish() {

            }

            override fun onError() {

            }
        })
    }

    /**
     * Each jump click maps jumpUid to a page code and uploads it with the profile uid and
     * jumpValue. For jumpUid 29 the code is "300" and an upload is sent; for an unmapped value
     * such as 31 stName stays empty and nothing is sent.
     */
    private fun reportCustomJumps(uid: Int) {
        customJumpAdapter.setOnItemClickListener { jump ->
            // Maps the jump type to the page code sent with the click statistics
            var stName = ""
            when (jump.jumpUid) {
                30 -> stName = "700"
                29 -> stName = "300"
                27 -> stName = "102"
                28 -> stName = "400"
            }
            if (!TextUtils.isEmpty(stName)) {
                AnalyticsTracker.uploadAction(302, uid.toString(), 601, stName, jump.jumpValue)
            }
        }
    }

    /**
     * Serves the prebuilt fragments from the activity's list rather than creating new ones in
     * getItem.
     */
    inner class PersonalPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return tabFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return tabFragments.get(position)
        }
    }

    /**
     * Trace parameters carry the profiled user's uid.
     */
    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams("uid" to userId)
    }

    override fun getTraceId(): String? {
        return super.getTraceId()
    }

    override fun shouldTrace(): Boolean {
        return super.shouldTrace()
    }

    fun goBack() {
        onBackPressed()
    }

    fun openUserInfoEdit() {
        ActivityNavigator.startActivitySlideLeft(this, ChangeUserInfoActivity::class.java)
    }

    /**
     * Logged-out users are sent to the login route instead. The icon and word change only in
     * onSuccess, so a failed request leaves them as they were, and a second tap before the reply
     * sends the same request again because isFollowing has not changed yet.
     */
    fun toggleFollow() {
        val interceptor = LoginInterceptor()
        if (!interceptor.isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login")
            return
        }
        if (isFollowing) {
            followDataSource.unfollowUser(userId, object : ResultCallback<BaseResponse> {
                override fun onSuccess(baseResponse: BaseResponse?) {
                    isFollowing = false
                    followStateIcon.isSelected = false
                    followStateText.text = "关注"
                }

                override fun onFinish() {

                }

                override fun onError() {

                }
            })
        } else {
            followDataSource.followUser(userId, object : ResultCallback<BaseResponse> {
                override fun onSuccess(baseResponse: BaseResponse?) {
                    isFollowing = true
                    followStateIcon.isSelected = true
                    followStateText.text = "已关注"
                }

                override fun onFinish() {

                }

                override fun onError() {

                }
            })
        }
    }

    /**
     * Both list pages need login; is_follow_type false asks FollowAndFansListActivity for fans,
     * true (in openFollowList) for followed users, with this page's uid.
     */
    fun openFansList() {
        val interceptor = LoginInterceptor()
        if (!interceptor.isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login")
            return
        }
        val bundle = Bundle().apply {
            putBoolean("is_follow_type", false)
            putInt("uid", userId)
        }
        ActivityNavigator.startActivityNewTaskSlideLeft(this, FollowAndFansListActivity::class.java, bundle)
    }

    fun openFollowList() {
        val interceptor = LoginInterceptor()
        if (!interceptor.isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login")
            return
        }
        val bundle = Bundle().apply {
            putBoolean("is_follow_type", true)
            putInt("uid", userId)
        }
        ActivityNavigator.startActivityNewTaskSlideLeft(this, FollowAndFansListActivity::class.java, bundle)
    }

    /**
     * Reuses the complaint-style dialog layout, hiding copy, reply and delete so only complain and
     * cancel remain.
     */
    fun showMoreDialog() {
        if (moreDialog == null) {
            assessDialogBinding = LayoutProductAssessDialogBinding.inflate(layoutInflater)
            val moreView = assessDialogBinding!!.root
            moreDialog = Dialog(this, R.style.transparentFrameWindowStyle)
            moreDialog!!.setContentView(moreView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val window = moreDialog!!.window!!
            window.setWindowAnimations(R.style.main_menu_animstyle)
            val wl = window.attributes
            wl.x = 0
            // Setting y to the display height pushes the full-width dialog to the bottom of the
            // screen.
            wl.y = windowManager.defaultDisplay.height
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
            moreDialog!!.onWindowAttributesChanged(wl)
            moreDialog!!.setCanceledOnTouchOutside(true)

            assessDialogBinding!!.tvCopy.visibility = View.GONE
            assessDialogBinding!!.tvReply.visibility = View.GONE
            assessDialogBinding!!.tvDelete.visibility = View.GONE

            // Tapping the dialog's own background closes it, as does the cancel button.
            assessDialogBinding!!.root.setOnClickListener { moreDialog!!.dismiss() }
            assessDialogBinding!!.tvCancel.setOnClickListener { moreDialog!!.dismiss() }
            // Complaining needs login, then a bound account (opening the bind page with
            // show_sub_title false), and only then sends the complaint for this uid.
            assessDialogBinding!!.tvComplain.setOnClickListener {
                if (!AppPreferences.isLoggedIn()) {
                    ARouter.getInstance().build("/account/mine/login").navigation()
                } else if (!AppPreferences.isBound()) {
                    ARouter.getInstance().build("/setting/account/bind").withBoolean("show_sub_title", false).navigation()
                } else {
                    individualDataSource.complainUser(userId, object : ResultCallback<BaseResponse> {
                        override fun onSuccess(baseResponse: BaseResponse?) {
                            // retcode 0 shows the success text; any other code shows retmsg, which
                            // is null when no response body came back.
                            if (baseResponse != null && baseResponse.retcode == 0) {
                                MessageUtils.showShortToastRes(R.string.tip_complaint_commit_success)
                            } else {
                                MessageUtils.showToast(baseResponse?.retmsg)
                            }
                        }

                        // The dialog is dismissed in onFinish, whatever the server answered.
                        override fun onFinish() {
                            moreDialog!!.dismiss()
                        }

                        override fun onError() {
                        }
                    })
                }
            }
        }
        moreDialog!!.show()
    }

    /**
     * Opens the image browser on a single image at index 0; does nothing before the profile loads
     * or when the avatar URL is null.
     */
    fun onAvatarClick(view: View) {
        individualModel?.mUser?.mAvatarUrl?.let {
            val photoUrlList = ArrayList<Parcelable>()
            val photoUrl = MultiplexImage(it, 1)
            photoUrlList.add(photoUrl)
            ImageBrowseActivity.start(this, photoUrlList, 0)
        }
    }

    /**
     * Order matters: views exist after setContentView, inject sets userId before init loads it,
     * and EventBus registration follows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_main_page)

        bindViews()
        bindClickListeners()

        ARouter.getInstance().inject(this)
        init()

        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters so EventBus stops calling into the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each handler acts only when the loaded profile is the user's own, and reads the new value
     * from the logged-in user rather than from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(avatarUpdated: UserIconChangedEvent) {
        if (individualModel?.mOwn != true) return
        Glide.with(baseContext).load(LoginInterceptor().user?.mAvatarUrl).into(avatarView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(userNameUpdated: UserNameChangedEvent) {
        if (individualModel?.mOwn != true) return
        val user = LoginInterceptor().user
        nameView.text = user?.mUserName
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(userProfileUpdated: UserInfoUpdatedEvent) {
        if (individualModel?.mOwn != true) return
        val user = LoginInterceptor().user
        profileView.text = user?.mProfile
    }

    /**
     * Fails if called before init has assigned the adapter.
     */
    fun getCustomJumpAdapter(): AdsJumpAdapter {
        return customJumpAdapter
    }
}

/*
 * Shows the signed-in user's header, counts and used-product pile on the Mine tab, and routes each
 * tap to another screen. onViewCreated registers with EventBus, adds the two banner child
 * fragments and wires the click listeners. onResume and every StateEvent call showUser. showUser
 * reads the stored user through LoginInterceptor and, when there is one, loads the profile
 * asynchronously and hands it to showCounts. Taps that need an account go to the login route when
 * no user is stored.
 */
package org.c2h4.afei.beauty.minemodule.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import androidx.fragment.app.Fragment
import download.StateEvent
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.communitymodule.activity.FollowAndFansListActivity
import org.c2h4.afei.beauty.communitymodule.activity.MyCollectedTopicActivity
import org.c2h4.afei.beauty.communitymodule.activity.MyReleasedPostActivity
import org.c2h4.afei.beauty.communitymodule.datasource.ProfileDataSource
import org.c2h4.afei.beauty.databinding.FragmentMineNewBinding
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.ktx.FragmentDataBindingDelegate
import org.c2h4.afei.beauty.minemodule.activity.CollectActivity
import org.c2h4.afei.beauty.minemodule.banner.BannerFragment
import org.c2h4.afei.beauty.minemodule.banner.MineBannerFragment
import org.c2h4.afei.beauty.minemodule.model.IndividualModel
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Mine tab: the signed-in user with follow, fan and like counts, the skin records bar, the
 * collections, used products, posts, view history and orders, and two promo banners.
 */
class MineFragment : Fragment(R.layout.fragment_mine_new) {
    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and onDestroyView.
     */
    private val binding by FragmentDataBindingDelegate(this, FragmentMineNewBinding::class.java)
    /**
     * One data source per fragment instance, reused by every showUser call.
     */
    private val profileDataSource = ProfileDataSource()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events are received only while a
        // view exists. A recreated view registers again.
        EventBus.getDefault().register(this)
        // On recreation the child fragment manager restores the banners itself. Replacing them
        // again would build fresh copies.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.main_banner_frame, MineBannerFragment.newInstance(0, 0))
                .replace(R.id.second_banner_frame, BannerFragment.newInstance(0, 0))
                .commit()
        }
        // The name row and the avatar both open the profile, or the login screen when signed out.
        binding.userContainerLayout.setOnClickListener { openProfile() }
        binding.avatar.setOnClickListener { openProfile() }
        // true opens the list of followed users, false the list of fans (see openFollowList).
        binding.followLayout.setOnClickListener { openFollowList(true) }
        binding.fansLayout.setOnClickListener { openFollowList(false) }
        binding.collectLayout.setOnClickListener { openSignedIn(CollectActivity::class.java) }
        // These route calls run without the sign-in check that openSignedIn makes.
        binding.collectProductLayout.setOnClickListener { RouteNavigator.navigate("/account/mine/collect/pdt") }
        binding.collectPostLayout.setOnClickListener { openSignedIn(MyCollectedTopicActivity::class.java) }
        binding.releasePostLayout.setOnClickListener { openSignedIn(MyReleasedPostActivity::class.java) }
        binding.followBrandLayout.setOnClickListener { RouteNavigator.navigate("/account/follow/brand/page") }
        binding.useProductLayout.setOnClickListener { RouteNavigator.navigate("/account/mine/used/product") }
        binding.ivAdd.setOnClickListener { RouteNavigator.navigate("/account/mine/add/product") }
        binding.ivFirstAdd.setOnClickListener { RouteNavigator.navigate("/account/mine/add/product") }
        binding.viewHistoryLayout.setOnClickListener { RouteNavigator.navigate("/account/view/history") }
        // The order row is hidden unless AppConfig.showOrder is set, but its click listener is
        // attached either way.
        binding.orderLayout.visibility = if (AppConfig.showOrder) View.VISIBLE else View.GONE
        binding.orderItemLayout.setOnClickListener {
            // Opens the web view route with AppConfig.orderUrl passed as the "url" extra.
            ARouter.getInstance().build("/common/webview").withString("url", AppConfig.orderUrl).navigation()
        }
        binding.midBar.rlSkin.setOnClickListener { RouteNavigator.navigate("/test/mine/look/record") }
        binding.midBar.rlHistory.setOnClickListener { openSignedIn(org.c2h4.afei.beauty.minemodule.activity.UpgradeRecordActivity::class.java) }
        binding.midBar.rlSolteVik.setOnClickListener { RouteNavigator.navigate("/test/new/skin/record") }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up a sign-in or profile change made on another screen.
        showUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery lets showUser touch views even when the event is posted from a background
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: StateEvent) {
        showUser()
    }

    private fun showUser() {
        val user = LoginInterceptor().getUser()
        if (user == null) {
            binding.nameText.setText(R.string.click_login)
            binding.avatar.setImageResource(R.drawable.main_sign_default_icon)
            // With null, every count reads "0" and the first-add button replaces the empty pile.
            showCounts(null)
            return
        }
        binding.nameText.text = user.mUserName
        Glide.with(this).load(user.mAvatarUrl).placeholder(R.drawable.main_sign_default_icon).into(binding.avatar)
        // The counts update only when this request succeeds. Until then they keep whatever they
        // last showed.
        profileDataSource.loadUserInfo(user.mCurrentUid, true, object : ResultCallback<IndividualModel> {
            override fun onSuccess(model: IndividualModel?) {
                // The response can arrive after onDestroyView; with no view there is no binding to
                // write to, so it is dropped.
                if (view != null) {
                    showCounts(model)
                }
            }

            // A failed load changes nothing on screen.
            override fun onError() {}

            override fun onFinish() {}
        })
    }

    private fun showCounts(model: IndividualModel?) {
        // A null model or a null mFavor shows "0"; the same fallback applies to each count below.
        binding.followText.text = (model?.mFavor?.concernCnt ?: 0).toString()
        binding.fansText.text = (model?.mFavor?.fanCnt ?: 0).toString()
        binding.favorText.text = (model?.mFavor?.likeCnt ?: 0).toString()
        // A null list counts as empty, which takes the first-add branch.
        val images = model?.mUserRate?.prodImgUrls.orEmpty()
        binding.numText.text = (model?.mUserRate?.rateCnt ?: 0).toString()
        // Without used products the first-add button takes the place of the product pile.
        binding.ivFirstAdd.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
        binding.pileLayout.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        // Cleared first because showUser runs on every resume; without this each visit would
        // append the images again. For example, 3 URLs on two resumes would give 6 views instead
        // of 3.
        binding.pileLayout.removeAllViews()
        for (url in images) {
            // Inflated without attaching, then added below. The cast requires item_praise's root
            // to be a CircleImageView.
            val image = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_praise, binding.pileLayout, false) as CircleImageView
            Glide.with(this).load(url).placeholder(R.drawable.placehoder_product).into(image)
            binding.pileLayout.addView(image)
        }
    }

    private fun openProfile() {
        val user = LoginInterceptor().getUser()
        if (user == null) {
            RouteNavigator.navigate("/account/mine/login")
        } else {
            ARouter.getInstance().build("/account/person/main/page").withInt("uid", user.mCurrentUid).navigation()
        }
    }

    private fun openFollowList(follows: Boolean) {
        // With no stored user this falls through to openProfile, which opens the login route.
        val user = LoginInterceptor().getUser() ?: return openProfile()
        startActivity(
            Intent(requireContext(), FollowAndFansListActivity::class.java)
                .putExtra("is_follow_type", follows)
                .putExtra("uid", user.mCurrentUid)
        )
    }

    private fun openSignedIn(activity: Class<*>) {
        // Gates on isLoggedIn(), whereas openProfile and openFollowList test getUser() for null.
        if (LoginInterceptor().isLoggedIn()) {
            startActivity(Intent(requireContext(), activity))
        } else {
            RouteNavigator.navigate("/account/mine/login")
        }
    }
}

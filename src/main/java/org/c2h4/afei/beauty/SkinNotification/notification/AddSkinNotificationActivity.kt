/*
 * Lists the user's skin-test reminders and lets them add more. An AddNotificationPresenter does
 * the loading, adding and settings navigation, and it calls back through AddNotificationView. The
 * presenter reports empty versus non-empty through showEmptyState and count versus capacity
 * through onItemCountChanged, and it gets the list view from getRecyclerView. EventBus delete and
 * schedule events call refreshList, so the list follows changes made elsewhere. Each onResume
 * shows or hides the permission banner and starts TalkingData page timing, which onPause ends.
 */
package org.c2h4.afei.beauty.SkinNotification.notification

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.tendcloud.tenddata.TalkingDataSDK

import events.DeleteNotificationEvent

import addnotification.AddNotificationPresenter
import addnotification.AddNotificationView

import notification.NotificationUtils

import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.SkinNotification.model.SkinNotificationItemModel
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.mvp.BaseMvpActivity
import org.c2h4.afei.beauty.databinding.ActivityAddSkinNotifitionLayoutBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/test/add/skin/notification")
class AddSkinNotificationActivity : BaseMvpActivity<AddNotificationPresenter>(), AddNotificationView {


    private val bindingDelegate = ActivityDataBindingDelegate(this, ActivityAddSkinNotifitionLayoutBinding::class.java)
    private val binding by bindingDelegate


    /**
     * 打开系统设置页面
     */
    private fun openNotificationSettings() {
        // 调用presenter打开系统设置页面
        presenter.openSystemSettings(this)
    }

    override fun getContentLayout(): Any {
        return R.layout.activity_add_skin_notifition_layout
    }

    /**
     * The empty-state button and the list's add button both call the same
     * presenter.addNotification. They differ only in the analytics event they log.
     */
    override fun afterInit() {
        binding.llAddNotice.setOnClickListener {
            AnalyticsTracker.trackEvent(App.getInstance(), "首页-测一测-测肤提醒-添加第一个提醒")
            presenter.addNotification(this)
        }

        binding.llAddNotification.setOnClickListener {
            AnalyticsTracker.trackEvent(App.getInstance(), "首页-测一测-测肤提醒-添加提醒")
            presenter.addNotification(this)
        }
        
        binding.tvOpenPermission.setOnClickListener {
            AnalyticsTracker.trackEvent(App.getInstance(), "首页-测一测-测肤提醒-去开启")
            //打开系统设置页面
            openNotificationSettings()
        }

        binding.ivReturn.setOnClickListener {
            finish()
        }
    }

    override fun createPresenter(): AddNotificationPresenter {
        return AddNotificationPresenter()
    }

    /**
     * The two states are mutually exclusive. When the list is empty, only llNoNotification shows;
     * otherwise the header and the scrolling list show instead.
     */
    override fun showEmptyState(showEmpty: Boolean) {
        if (showEmpty) {
            binding.llNoNotification.visibility = View.VISIBLE
            binding.llHaveNotification.visibility = View.GONE
            binding.scrollView.visibility  = View.GONE
        } else {
            binding.llNoNotification.visibility = View.GONE
            binding.llHaveNotification.visibility = View.VISIBLE
            binding.scrollView.visibility  = View.VISIBLE
        }
    }

    /**
     * Loading starts only after the base class has finished its own view setup.
     */
    override fun initView() {
        super.initView()
        presenter.loadData()
    }

    /**
     * Updates that arrive after the activity starts finishing are ignored. With count 3 and a
     * total of 5, the label reads " (3/5)". When isFull is true, the add button is hidden, so
     * nothing more can be added from this screen.
     */
    override fun onItemCountChanged(count: Int, isFull: Boolean) {
        if(!isFinishing && presenter != null) {
            binding.llAddNotification.visibility = if(isFull) View.GONE else View.VISIBLE
            binding.tvNotificationNum.text = " (${count}/${presenter.getTotalCount() })"
        }

    }

    override fun getRecyclerView(): RecyclerView {
        return binding.notificationRecycleView
    }

    /**
     * Both subscribers run on the main thread and just reload the list; neither reads the event
     * payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeleteNotificationEvent) {
        presenter.refreshList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SkinNotificationItemModel.NotifiSchedule) {
        presenter.refreshList()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * This call pairs with onPageBegin in onResume under the same page name, so only the time the
     * screen is visible is counted.
     */
    override fun onPause() {
        super.onPause()
        TalkingDataSDK.onPageEnd(this, "测一测-测肤提醒");
    }

    override fun onResume() {
        super.onResume()
        //检测通知权限，未开启则显示提示
        if (!NotificationUtils.isNotificationEnabled(this)) {
            binding.rlNoNotification.visibility = View.VISIBLE
        } else {
            binding.rlNoNotification.visibility = View.GONE
        }

        TalkingDataSDK.onPageBegin(this, "测一测-测肤提醒");
    }

    /**
     * Fills the header text with the title and content supplied by the presenter.
     */
    override fun setTitleAndContent(title: String, content: String) {
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }
}

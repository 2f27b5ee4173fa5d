/*
 * Binds the header of the custom home list: a search bar with a hot-word hint and an optional
 * skin-report card. The holder's init sets up the search click, finds views, calls HotWordManager
 * with type 401 and listens for attach changes. On attach it registers with EventBus, and on
 * detach it unregisters. While registered, a sticky HotWordEvent of type 401 updates the hint.
 * convert hides the card when there is no report. Otherwise it fills the card and routes its
 * clicks to login, the adoption page, the understanding-degree page or a tip dialog.
 */
package org.c2h4.afei.beauty.custom.itemviewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import adapter.BaseItemProvider
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.custom.model.NewCustomHomeData
import org.c2h4.afei.beauty.eventbus.HotWordEvent
import org.c2h4.afei.beauty.homemodule.activity.AdoptCatActivity
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.minemodule.activity.CatUnderStandDegreeActivity
import org.c2h4.afei.beauty.utils.HotWordManager
import org.c2h4.afei.beauty.widgets.SkinRecentAndDegreeView
import org.c2h4.afei.beauty.widgets.dialog.ImageTipDialog
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CustomHeadViewBinder : BaseItemProvider<NewCustomHomeData, CustomHeadViewBinder.CustomHeadViewHolder>() {

    override fun convert(holder: CustomHeadViewHolder, item: NewCustomHomeData) {
        if (item.report == null) {
            // The `!!` relies on the layout containing switch_view, which findViews assigns in
            // init.
            holder.switchView!!.visibility = View.GONE
        } else {
            holder.switchView!!.visibility = View.VISIBLE
            holder.switchView!!.setData(item)
            // A new listener is set on each bind, and it reads adapter.activity only when clicked.
            holder.switchView!!.setIClickView(object : SkinRecentAndDegreeView.SkinClickListener {
                override fun onOpenClick() {
                    val loginInterceptor = LoginInterceptor()
                    // Users who are not logged in go to the login route, and no event is tracked.
                    if (!loginInterceptor.isLoggedIn) {
                        ARouter.getInstance().build("/account/mine/login").navigation()
                    } else {
                        val context = adapter.activity
                        AdoptCatActivity.startWithUrl(context, 1, "")
                        AnalyticsTracker.trackEvent(
                            App.getInstance().applicationContext,
                            "定制-了解度卡片-去开启"
                        )
                    }
                }

                override fun onUpgradeClick() {
                    val context = adapter.activity
                    CatUnderStandDegreeActivity.start(context)
                    AnalyticsTracker.trackEventAlias(App.getInstance(), "定制-了解度卡片-提升攻略")
                }

                override fun onShowDialog() {
                    ImageTipDialog(adapter.activity, R.drawable.popup_skinstatus, 349).show()
                }
            })
        }
    }

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): CustomHeadViewHolder {
        val view = layoutInflater.inflate(R.layout.custom_head_view, parent, false)
        return CustomHeadViewHolder(view)
    }

    class CustomHeadViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        View.OnAttachStateChangeListener {
        private var searchHint: TextView? = null
        var switchView: SkinRecentAndDegreeView? = null
            private set

        init {
            setupSearchClick()
            findViews()
            // The type 401 matches both the entrance_type that openSearch sends and the filter in
            // hotWordEvent.
            HotWordManager.getInstance(401)
            itemView.addOnAttachStateChangeListener(this)
        }

        private fun setupSearchClick() {
            itemView.findViewById<View>(R.id.ll_search).setOnClickListener {
                openSearch()
            }
        }

        private fun findViews() {
            searchHint = itemView.findViewById(R.id.tv_search_hint)
            switchView = itemView.findViewById(R.id.switch_view)
        }

        fun openSearch() {
            AnalyticsTracker.trackEvent(App.getInstance().applicationContext, "定制-搜索")
            ARouter.getInstance()
                .build("/search/entrance/page")
                .withString("entrance_type", "401")
                .navigation()
        }

        /**
         * Because the subscription is sticky, the last posted HotWordEvent is delivered at
         * registration, so the hint is filled even if the event was posted before attach. It is
         * delivered on the main thread, where the TextView can be changed.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        fun hotWordEvent(event: HotWordEvent) {
            // Events for any other type id are ignored.
            if (event.typeUid == 401) {
                searchHint!!.text = event.hotWord
            }
        }

        override fun onViewAttachedToWindow(v: View) {
            // EventBus throws if this object is already registered. Here that error is caught and
            // printed.
            try {
                EventBus.getDefault().register(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Unregistering on detach stops events for off-screen holders. The next attach
            // registers again.
            EventBus.getDefault().unregister(this)
        }
    }
}

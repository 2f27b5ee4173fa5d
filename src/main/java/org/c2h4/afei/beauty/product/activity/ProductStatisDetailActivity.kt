/*
 * Shows the rating statistics screen for one product, whose uid comes from the "prod_uid" extra.
 * onCreate binds the title and list views, wires the back button, fills prodUid, then hands the
 * list to a ProductStatisPresenter that loads and shows the data. While the screen is alive, login
 * state and reload events from EventBus make the presenter refresh. The activity also reports the
 * uid as a trace parameter and offers itself as a lifecycle owner through LifecycleOwners.
 */
package org.c2h4.afei.beauty.product.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import download.ReloadEvent
import download.StateEvent
import exposure.TraceSource
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.LifecycleOwnerProvider
import org.c2h4.afei.beauty.base.LifecycleOwners
import org.c2h4.afei.beauty.product.presenter.ProductStatisPresenter
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/pdt/statistics/detail")
class ProductStatisDetailActivity : SwipeBackActivity(), LifecycleOwnerProvider, TraceSource {

    private fun setupBackButton() {
        findViewById<View>(R.id.tool_back).setOnClickListener { goBack() }
    }

    private fun bindViews() {
        recyclerView = findViewById(R.id.rv_container)
        titleView = findViewById(R.id.tool_title)
    }

    fun goBack() {
        onBackPressed()
    }

    fun getProductUid(): Int {
        return prodUid
    }

    override fun getTraceParams(): JsonObject =
        Allegro.buildParams(
            "uid" to prodUid
        )

    @Autowired(name = "prod_uid")
    @JvmField
    var prodUid: Int = 0

    private var presenter: ProductStatisPresenter? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var titleView: TextView? = null

    /**
     * Needs bindViews to have run first, or the !! throws.
     */
    fun setTitle(title: String) {
        titleView!!.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_statis_detail)
        // Views are bound before the presenter is built because bindRecyclerView takes
        // recyclerView. inject runs before the presenter is built, so prodUid already holds the
        // extra by then.
        bindViews()
        setupBackButton()
        ARouter.getInstance().inject(this)
        presenter = ProductStatisPresenter(this)
        presenter!!.bindRecyclerView(recyclerView)
        EventBus.getDefault().register(this)
        titleView!!.text = "评分详情"
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StateEvent) {
        // Only a logged-in state triggers a refresh; any other state change does nothing here.
        if (event.isLoggedIn()) {
            presenter!!.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ReloadEvent) {
        // Every ReloadEvent runs the presenter's custom check before it refreshes.
        presenter!!.loadCustomCheckThenRefresh()
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return LifecycleOwners.toLifecycleOwner(this)
    }
}

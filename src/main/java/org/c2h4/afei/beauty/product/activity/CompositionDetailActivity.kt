/*
 * Shows the detail of one composition in a RecyclerView, with the composition chosen by the "cid"
 * route argument. onCreate binds the views and the back button and lets ARouter fill
 * compositionId. It then builds the injection component so that presenter is set, and only after
 * that calls presenter.initView(). The presenter drives the screen through the CompositionView
 * methods here, which set the adapter, layout manager, scroll listener and title and return the
 * id. The same id also goes into the trace parameters.
 */
package org.c2h4.afei.beauty.product.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.LifecycleOwners
import org.c2h4.afei.beauty.product.presenter.CompositionDetailPresenter
import org.c2h4.analysys.allegro.Allegro
import app.assess.CompositionDetailComponent
import kotlin.Pair
import exposure.TraceSource
import adapter.MultiTypeAdapter
import injection.CompositionDetailModule
import contract.CompositionView

@Route(path = "/pdt/composition/detail")
class CompositionDetailActivity : SwipeBackActivity(),
        CompositionView, TraceSource {

    /**
     * ARouter.inject fills this from the "cid" route argument; it stays 0 when the route carries
     * none.
     */
    @Autowired(name = "cid")
    @JvmField
    var compositionId: Int = 0
    @JvmField
    var recyclerView: RecyclerView? = null
    /**
     * The component's inject call in onCreate sets this field. Until then it is null, so the !!
     * below depends on that order of steps.
     */
    @JvmField
    var presenter: CompositionDetailPresenter? = null
    @JvmField
    var titleView: TextView? = null

    private fun initBackButton() {
        val back = findViewById<View>(R.id.tool_back)
        back.setOnClickListener { navigateBack() }
    }

    fun navigateBack() {
        onBackPressed()
    }

    private fun bindViews() {
        recyclerView = findViewById(R.id.rv_container)
        titleView = findViewById(R.id.tool_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_composition_detail)
        // Views must be bound before the presenter runs, because the view callbacks below
        // dereference recyclerView and titleView with !!.
        bindViews()
        initBackButton()
        //Inject
        ARouter.getInstance().inject(this)
        CompositionDetailComponent.builder()
                .compositionModule(CompositionDetailModule(this))
                .build()
                .apply {
                    inject(this@CompositionDetailActivity)
                }
        presenter!!.initView()
        // This fixed default title is set after initView, so it replaces any title the presenter
        // set during initView.
        titleView!!.text = "成分详情"
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return LifecycleOwners.toLifecycleOwner(this)
    }

    override fun setAdapter(adapter: MultiTypeAdapter<*>?) {
        recyclerView!!.adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView!!.layoutManager = layoutManager
    }

    override fun getCompositionId(): Int {
        return compositionId
    }

    override fun addScrollListener(scrollListener: RecyclerView.OnScrollListener) {
        recyclerView!!.addOnScrollListener(scrollListener)
    }

    override fun setTitle(title: String) {
        // An empty title is ignored, so the current title stays.
        if (!TextUtils.isEmpty(title)) {
            titleView!!.text = title
        }
    }

    override fun getTraceParams(): JsonObject {
        // Passes the composition id to Allegro.buildParams under the key uid.
        return Allegro.buildParams(Pair("uid", compositionId))
    }
}

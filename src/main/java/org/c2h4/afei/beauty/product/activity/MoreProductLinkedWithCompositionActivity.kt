/*
 * Lists the products that contain one composition, whose id arrives as the "cid" router extra, 15
 * products per page. onCreate sets the layout, finds the views, copies the extra, and runs the
 * component injection. Then init wires the adapter, layout manager and providers, and page one is
 * loaded. Each product row is followed by a margin line. Scrolling to the end loads the next page
 * while hasMore is true.
 */
package org.c2h4.afei.beauty.product.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assess.MoreProductLinkedWithCompositionComponent
import kotlin.Pair
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import exposure.TraceSource
import injection.ListModule
import items.MarginLineItem
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import adapter.MultiTypeAdapter
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.RefreshMode
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.product.datasource.PdtDataSource
import org.c2h4.afei.beauty.product.itemprovider.MarginLineProvider
import org.c2h4.afei.beauty.product.itemprovider.PdtUseItemProvider
import org.c2h4.afei.beauty.product.model.MoreLinkedPdtModel
import org.c2h4.afei.beauty.product.model.PdtUseDescModel
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import org.c2h4.analysys.allegro.Allegro

@Route(path = "/pdt/composition/link/product/list")
class MoreProductLinkedWithCompositionActivity : SwipeBackActivity(), TraceSource {

    /**
     * Set by the router inject call in onCreate from the "cid" extra. It defaults to 0.
     */
    @Autowired(name = "cid")
    @JvmField
    var compositionId: Int = 0

    var titleView: TextView? = null
    var dataSource: PdtDataSource? = null
    var adapter: MultiTypeAdapter<Any>? = null
    private var hasMore: Boolean = false
    var recyclerView: RecyclerView? = null
    /**
     * The last page requested. It is raised before a LoadMore request and restored in onError.
     */
    private var page: Int = 1
    var layoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_pdt_linked_with_composition)
        findViews()
        bindBackListener()
        ARouter.getInstance().inject(this)
        // init dereferences adapter and uses layoutManager without assigning them, so they must be
        // set by this point. This call is the one step before init that can provide them.
        MoreProductLinkedWithCompositionComponent.builder().listModule(ListModule(this)).build().inject(this)
        init()
        loadData(RefreshMode.InitRefresh)
    }

    private fun bindBackListener() {
        findViewById<View>(R.id.tool_back).setOnClickListener { goBack() }
    }

    private fun findViews() {
        recyclerView = findViewById<RecyclerView>(R.id.rv_container)
        titleView = findViewById<TextView>(R.id.tool_title)
    }

    private fun loadData(refreshMode: RefreshMode) {
        if (refreshMode == RefreshMode.InitRefresh) {
            page = 1
            // hasMore is reset to true on a full reload, so paging works again even after an
            // earlier empty page had set it false.
            hasMore = true
            adapter!!.clear()
        } else {
            page++
        }
        // Asks for a fixed page size of 15 items.
        dataSource!!.getProductsByComposition(compositionId, page, 15, object : ResultCallback<MoreLinkedPdtModel> {
            override fun onSuccess(moreLinkedPdtModel: MoreLinkedPdtModel) {
                moreLinkedPdtModel.mList?.takeIf { it.size != 0 }?.let {
                    hasMore = moreLinkedPdtModel.mHasNext
                    for (item in moreLinkedPdtModel.mList) {
                        adapter!!.addItem(item)
                        // Every product row, including the last one, is followed by a margin line.
                        adapter!!.addItem(MarginLineItem())
                    }
                }?: run {
                    // An empty or null list stops paging but adds no rows.
                    hasMore = false
                }
            }

            override fun onError() {
                // Undoes the page increment, so the next scroll asks for the same page again.
                if (refreshMode == RefreshMode.LoadMore) {
                    page--
                }
            }

            override fun onFinish() {
                // Only scroll-triggered loads put the adapter into its loading state, so only
                // those end it here.
                if (refreshMode == RefreshMode.LoadMore) {
                    adapter!!.loadMoreFinished()
                }
                adapter!!.notifyDataSetChanged()
            }
        })
    }

    private fun init() {
        titleView!!.text = "含有该成分的产品"
        recyclerView!!.adapter = adapter
        recyclerView!!.layoutManager = layoutManager
        adapter!!.register(PdtUseDescModel.PdtUseDescItem::class.java, PdtUseItemProvider())
        adapter!!.register(MarginLineItem::class.java, MarginLineProvider())
        adapter!!.setLoadMoreCallback(object : ScrollStateCallback {
            override fun onScrollStop() {
                loadData(RefreshMode.LoadMore)
            }

            // Scroll loading stops once hasMore is false.
            override fun canScroll(): Boolean {
                return hasMore
            }
        })
        adapter!!.attachScrollListener(recyclerView)
    }

    fun goBack() { onBackPressed() }

    override fun getTraceParams(): JsonObject {
        // The composition id is sent under the key "uid".
        return Allegro.buildParams(Pair("uid", compositionId))
    }

    companion object
}

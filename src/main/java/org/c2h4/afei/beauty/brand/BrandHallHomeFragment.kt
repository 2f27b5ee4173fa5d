/*
 * Shows one brand ranking in a paged vertical RecyclerView. onViewCreated binds the view, reads
 * the rank type stored by newInstance, then builds the adapter (its brand renderer depends on that
 * type) and starts the first load. refresh picks the page number and requests it from
 * BrandDataSource with a RankingCallback, which appends brands and sets hasNext for the adapter's
 * load-more callback.
 */
package org.c2h4.afei.beauty.brand

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dpToPx
import adapter.MultiTypeAdapter
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.RefreshFragment
import org.c2h4.afei.beauty.base.RefreshMode
import org.c2h4.afei.beauty.brand.model.BrandHallHomeInnerModel
import org.c2h4.afei.beauty.product.feature.calalog.ListSpacingDecoration
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback
import app.brand.ranking.AssessRankingAdapter
import app.brand.ranking.BuyBackRankingAdapter
import app.brand.ranking.RankRuleAdapter
import ranking.RankingAdapter
import rankrule.RankRuleItem

class BrandHallHomeFragment : RefreshFragment() {
    private var recyclerView: RecyclerView? = null
    var adapter: MultiTypeAdapter<Any>? = null
        private set
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set by RankingCallback after a successful load; canScroll hands it to the adapter's
     * load-more logic.
     */
    var hasNext = false
    var rankType = 0
        private set
    /**
     * Page of the latest request; refresh resets it to 1 or increments it before requesting.
     */
    var page = 1
        private set

    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.rv_container)
    }

    /**
     * set the RecyclerView
     */
    private fun setupRecyclerView() {
        context ?: return
        adapter = MultiTypeAdapter(requireContext())
        layoutManager = LinearLayoutManager(context)
        layoutManager!!.orientation = RecyclerView.VERTICAL
        adapter?.register(RankRuleItem::class.java, RankRuleAdapter())
        // Only the brand renderer varies: 1 uses RankingAdapter, 2 AssessRankingAdapter, any other
        // value (0 when the argument is missing) BuyBackRankingAdapter.
        if (rankType == 1) {
            adapter?.register(BrandHallHomeInnerModel.Ranking.Brand::class.java, RankingAdapter())
        } else if (rankType == 2) {
            adapter?.register(BrandHallHomeInnerModel.Ranking.Brand::class.java, AssessRankingAdapter())
        } else {
            adapter?.register(BrandHallHomeInnerModel.Ranking.Brand::class.java, BuyBackRankingAdapter())
        }
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.adapter = adapter
        recyclerView?.addItemDecoration(
            ListSpacingDecoration(12.dpToPx(), true, 1)
        )
        adapter?.setLoadMoreCallback(
            object : ScrollStateCallback {
                override fun onScrollStop() {
                    // 开始加载下一页
                    refresh(
                        RefreshMode.LoadMore
                    )
                }

                override fun canScroll(): Boolean {
                    return hasNext
                }
            }
        )
        adapter?.attachScrollListener(recyclerView)
        // The first load must follow adapter creation, since refresh calls adapter!!.clear().
        refresh(
            RefreshMode.InitRefresh
        )
    }

    private fun refresh(type: RefreshMode) {
        if (type == RefreshMode.InitRefresh) {
            // A fresh load empties the list and asks for page 1; a load-more keeps items and
            // advances, e.g. page 1 becomes 2 on the first scroll stop.
            adapter!!.clear()
            page = 1
        } else {
            page++
        }
        // A new callback per request remembers whether this was an initial or load-more call.
        lifecycleScope.launchWhenCreated {
            val rankingCallback = RankingCallback(
                type, this@BrandHallHomeFragment
            )
            BrandDataSource.acquireBrandHallHome(
                rankType,
                page,
                1,
                rankingCallback
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_brand_hall_home
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        arguments?.let {
            // Read before setupRecyclerView, because adapter registration depends on rankType.
            rankType = it.getInt("rank_type")
        }
        setupRecyclerView()
    }

    companion object {
        fun newInstance(rankType: Int): BrandHallHomeFragment {
            val fragment = BrandHallHomeFragment()
            val b = Bundle()
            b.putInt("rank_type", rankType)
            fragment.arguments = b
            return fragment
        }
    }
}

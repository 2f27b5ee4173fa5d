/*
 * Handles one brand-hall ranking request for BrandHallHomeFragment: it appends the returned brands
 * to the fragment's adapter, records whether more pages exist, and refreshes the list when the
 * request finishes.
 */
package org.c2h4.afei.beauty.brand

import org.c2h4.afei.beauty.base.RefreshMode
import org.c2h4.afei.beauty.brand.model.BrandHallHomeInnerModel
import org.c2h4.afei.beauty.callback.ResultCallback

class RankingCallback
/**
 * @param mode           刷新模式
 * @param fragment       首页的fragment
 */(private val mode: RefreshMode, private val fragment: BrandHallHomeFragment) :
    ResultCallback<BrandHallHomeInnerModel> {
    override fun onFinish() {
        if (mode == RefreshMode.LoadMore) {
            fragment.adapter?.loadMoreFinished()
        }
        fragment.adapter?.notifyDataSetChanged()
    }

    override fun onSuccess(data: BrandHallHomeInnerModel?) {
        if (data == null) {
            return
        }
        // With no ranking, hasNext keeps its previous value; a null hasNext counts as false.
        data.ranking?.let {
            val brands = it.brands
            if (brands != null) {
                if (brands.size > 0) {
                    fragment.adapter?.addItems(
                        brands,
                    )
                }
            }
            fragment.hasNext = it.hasNext == true
        }
    }

    override fun onError() {}
}

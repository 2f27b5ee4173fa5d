/*
 * Every ad uses one view type and the same wrapper; rows differ only in their edge flags.
 */
package taldalia

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.homemodule.holderwrappers.InsertAdsWrapper
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter

/**
 * Horizontal strip of ads inserted into the article feed; the first and last get a side space.
 */
class InsertAdsAdapter(fragment: Fragment, datas: List<Ads>?) : BaseRecyclerAdapter<Ads>(fragment, datas) {

    override fun getDataCount(): Int = data.size

    override fun getDataItemViewType(dataPos: Int): Int = 0

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        InsertAdsWrapper.create(parent)

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Flags the first and last rows for the side space; with a single ad, both flags are true.
        InsertAdsWrapper.bindAd(
            holder as InsertAdsWrapper.InsertAdsViewHolder, data[position], activity,
            position == 0, position == data.size - 1
        )
    }
}

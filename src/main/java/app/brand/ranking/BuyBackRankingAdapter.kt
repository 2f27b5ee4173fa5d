/*
 * Renders one brand ranking entry into a RecyclerView row, with the same binding rules as
 * AssessRankingAdapter but its own cell layout and analytics label. createViewHolder inflates the
 * cell and the holder caches its child views once. bind refills them for every item a recycled row
 * shows. Tapping the row logs an event and routes to that brand's page.
 */
package app.brand.ranking

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alibaba.android.arouter.launcher.ARouter
import adapter.BaseItemProvider
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.brand.model.BrandHallHomeInnerModel
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView

class BuyBackRankingAdapter : BaseItemProvider<BrandHallHomeInnerModel.Ranking.Brand, BuyBackRankingAdapter.BuyBackViewHolder>() {

    override fun bind(holder: BuyBackViewHolder, item: BrandHallHomeInnerModel.Ranking.Brand) {
        holder.rankText!!.text = "${item.rank}"

        // Glide.with(view) binds the load to the view's lifecycle. Loading into the same view
        // again replaces the request from the holder's previous item.
        Glide.with(holder.logoView!!).load(item.logoUrl).into(holder.logoView!!)

        // A rankChange of -1000 shows the NEW label, 0 shows a dash, and anything else shows an
        // arrow plus the amount. Each branch sets both rankChangeLayout and newText visibility so
        // that state from a recycled row cannot leak through.
        when {
            item.rankChange == -1000 -> {
                holder.rankChangeLayout!!.visibility = View.GONE
                holder.newText!!.visibility = View.VISIBLE
                holder.newText!!.setTextColor(ColorUtil.parseColor("#FFFFA75E"))
                holder.newText!!.text = "NEW"
            }

            item.rankChange == 0 -> {
                holder.rankChangeLayout!!.visibility = View.GONE
                holder.newText!!.visibility = View.VISIBLE
                holder.newText!!.setTextColor(ColorUtil.parseColor("#FF909090"))
                holder.newText!!.text = "-"
            }
            else -> {
                holder.rankChangeLayout!!.visibility = View.VISIBLE
                holder.newText!!.visibility = View.GONE

                // A positive change picks the up icon and a negative one the down icon, and only
                // the absolute value is printed: -4 gives the down icon and "4". A null rankChange
                // reaches this branch and !! throws.
                val resId = if (item.rankChange!! > 0) {
                    R.drawable.brand_rankinglist_icon_up
                } else {
                    R.drawable.brand_rankinglist_icon_down
                }
                holder.arrowView!!.setImageResource(resId)
                holder.rankChangeText!!.text = "${Math.abs(item.rankChange!!)}"
            }
        }

        // TextUtils.isEmpty covers both null and "", and such names are hidden with GONE rather
        // than left showing a previous item's text.
        if (TextUtils.isEmpty(item.name)) {
            holder.nameText!!.visibility = View.GONE
        } else {
            holder.nameText!!.visibility = View.VISIBLE
            holder.nameText!!.text = item.name
        }

        if (TextUtils.isEmpty(item.nameEn)) {
            holder.nameEnText!!.visibility = View.GONE
        } else {
            holder.nameEnText!!.visibility = View.VISIBLE
            holder.nameEnText!!.text = item.nameEn
        }

        // The listener is reattached on each bind so the click uses this item rather than whatever
        // the holder displayed earlier.
        holder.itemView.setOnClickListener { onItemClick(item, it) }

        holder.rankingValueText!!.text = item.rankingValue
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BuyBackViewHolder {
        val rootView =
            inflater.inflate(R.layout.layout_brand_hall_home_buy_back_cell, parent, false)
        return BuyBackViewHolder(rootView)
    }

    /**
     * The views are looked up once in init and kept behind private setters. bind uses !! on each
     * of them, so this layout must define every ID queried.
     */
    class BuyBackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rankText: TextView? = null
            private set
        var rankChangeLayout: LinearLayout? = null
            private set
        var rankChangeText: TextView? = null
            private set

        var newText: TextView? = null
            private set

        var logoView: SelectableRoundedImageView? = null
            private set

        var nameText: TextView? = null
            private set
        var nameEnText: TextView? = null
            private set
        var arrowView: ImageView? = null
            private set

        var rankingValueText: TextView? = null
            private set

        init {
            bindViews(itemView)
        }

        private fun bindViews(itemView: View) {
            rankText = itemView.findViewById(R.id.tv_num)
            rankChangeLayout = itemView.findViewById(R.id.ll_up_or_down)
            rankChangeText = itemView.findViewById(R.id.tv_change_num)
            newText = itemView.findViewById(R.id.tv_new)

            logoView = itemView.findViewById(R.id.logo)

            nameText = itemView.findViewById(R.id.tv_name)
            nameEnText = itemView.findViewById(R.id.tv_name_en)
            arrowView = itemView.findViewById(R.id.iv_arrow)

            rankingValueText = itemView.findViewById(R.id.tv_rank_value)
        }
    }


    /**
     * Records the tap under this list's analytics label, then routes to the brand page with uid
     * passed as a string; a null uid becomes "null".
     */
    private fun onItemClick(item: BrandHallHomeInnerModel.Ranking.Brand, view: View) {
        AnalyticsTracker.trackEvent(
            App.getInstance().applicationContext,
            "首页-品牌库-回购率榜-查看品牌"
        )

        ARouter.getInstance()
            .build("/brand/home/page")
            .withString("brand_uid", "${item.uid}")
            .navigation()
    }

}

/*
 * Renders one brand ranking entry into a RecyclerView row and opens that brand's page when the row
 * is tapped. createViewHolder inflates the cell, and the holder looks up its child views once.
 * bind then fills those cached views from the item each time the row is reused. Because holders
 * are recycled, bind sets every optional view's visibility on each path instead of trusting the
 * layout defaults.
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

class AssessRankingAdapter : BaseItemProvider<BrandHallHomeInnerModel.Ranking.Brand, AssessRankingAdapter.AssessViewHolder>() {

    override fun bind(holder: AssessViewHolder, item: BrandHallHomeInnerModel.Ranking.Brand) {
        holder.rankText!!.text = "${item.rank}"

        // Glide.with(view) ties the request to the view's lifecycle, and loading into the same
        // view replaces any request left over from the holder's previous item.
        Glide.with(holder.logoView!!).load(item.logoUrl).into(holder.logoView!!)

        // A rankChange of -1000 shows the NEW label, 0 shows a dash, and any other value shows an
        // arrow with the size of the change. Each branch sets the visibility of both
        // rankChangeLayout and newText, so a recycled row never shows both.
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

                // The sign picks the arrow and the magnitude is shown: 5 gives the up icon and
                // "5", while -3 gives the down icon and "3". A null rankChange also lands in this
                // branch, where !! throws.
                val resId = if (item.rankChange!! > 0) {
                    R.drawable.brand_rankinglist_icon_up
                } else {
                    R.drawable.brand_rankinglist_icon_down
                }
                holder.arrowView!!.setImageResource(resId)
                holder.rankChangeText!!.text = "${Math.abs(item.rankChange!!)}"
            }
        }

        // TextUtils.isEmpty is true for both null and "", so a missing name collapses the view
        // instead of leaving text from an earlier item.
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

        // The listener is set on every bind so that it captures the current item, not the one the
        // recycled holder showed before.
        holder.itemView.setOnClickListener { onItemClick(item, it) }

        holder.rankingValueText!!.text = item.rankingValue
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): AssessViewHolder {
        val rootView =
            inflater.inflate(R.layout.layout_brand_hall_home_assess_cell, parent, false)
        return AssessViewHolder(rootView)
    }

    /**
     * Each view reference is nullable with a private setter and is filled once from init. bind
     * dereferences them with !!, so the inflated layout must contain every ID looked up here.
     */
    class AssessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
     * Logs the tap under a fixed analytics label, then routes to the brand page with uid as a
     * string; a null uid is sent as "null" by the template.
     */
    private fun onItemClick(item: BrandHallHomeInnerModel.Ranking.Brand, view: View) {
        AnalyticsTracker.trackEvent(
            App.getInstance().applicationContext,
            "首页-品牌库-评分榜-查看品牌"
        )

        ARouter.getInstance()
            .build("/brand/home/page")
            .withString("brand_uid", "${item.uid}")
            .navigation()
    }

}

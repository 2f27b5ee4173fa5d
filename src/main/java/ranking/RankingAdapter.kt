package ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import adapter.BaseItemProvider
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.brand.model.BrandHallHomeInnerModel
import org.c2h4.afei.beauty.databinding.LayoutBrandHallHomeHotCellBinding

/**
 * Rows of the hot board in the brand library: the brand's rank, logo, name and heat value; a tap
 * opens the brand home.
 */
class RankingAdapter : BaseItemProvider<BrandHallHomeInnerModel.Ranking.Brand, RankingAdapter.HotViewHolder>() {

    override fun bind(holder: HotViewHolder, item: BrandHallHomeInnerModel.Ranking.Brand) {
        holder.rankText.text = "${item.rank}"
        Glide.with(holder.logoView).load(item.logoUrl).into(holder.logoView)
        holder.nameText.text = item.name
        holder.binding.rankValue.text = item.rankingValue
        holder.itemView.setOnClickListener {
            ARouter.getInstance()
                .build("/brand/home/page")
                .withString("brand_uid", "${item.uid}")
                .navigation()
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): HotViewHolder {
        return HotViewHolder(LayoutBrandHallHomeHotCellBinding.inflate(inflater, parent, false))
    }

    class HotViewHolder(val binding: LayoutBrandHallHomeHotCellBinding) : RecyclerView.ViewHolder(binding.root) {
        // The brand row's views beside the binding's own, found once per holder.
        val rankText: TextView = binding.root.findViewById(R.id.tv_num)
        val logoView: ImageView = binding.root.findViewById(R.id.logo)
        val nameText: TextView = binding.root.findViewById(R.id.tv_name)
    }
}

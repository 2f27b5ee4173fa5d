package taldalia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import download.CountBox
import download.IntBox
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.LayoutAdoptSelectItemBinding
import org.c2h4.afei.beauty.homemodule.model.AdoptDetailModel
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Row of cat avatars to pick from; the checked one gets the selected frame. A tap is handed to the
 * listener with its position and posted as a CountBox (for the edit screen's logo picker) and an
 * IntBox with the avatar uid (for its name row, which sends it on confirm).
 */
class AdoptLogoAdapter(context: Context?, datas: List<AdoptDetailModel.AdoptAvatarModel>?) :
    BaseRecyclerAdapter<AdoptDetailModel.AdoptAvatarModel>(context, datas) {

    private var positionListener: ((Int) -> Unit)? = null

    class LogoViewHolder(val binding: LayoutAdoptSelectItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        positionListener = listener
    }

    override fun getDataCount(): Int = data.size

    override fun getDataItemViewType(dataPos: Int): Int = 0

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LogoViewHolder(LayoutAdoptSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as LogoViewHolder).binding
        val item = data[position]
        binding.container.setBackgroundResource(if (item.checked) R.drawable.adopt_select_bg else R.drawable.adopt_item_bg)
        ImageLoader.getInstance().loadImageReset(binding.root.context, item.imageUrl, binding.image)
    }

    override fun onClick(v: View) {
        val position = (v.parent as? RecyclerView)?.getChildAdapterPosition(v) ?: return
        if (position == RecyclerView.NO_POSITION) return
        positionListener?.invoke(position)
        EventBus.getDefault().post(CountBox(position))
        EventBus.getDefault().post(IntBox(data[position].userId))
    }
}

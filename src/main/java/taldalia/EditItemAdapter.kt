/*
 * Shows one section's tags as rows whose selected look is read from UidCache at bind time, not
 * stored on the tag. A click posts a TagState over EventBus and then rebinds the row, so the row
 * shows whatever the cache holds at that moment.
 */
package taldalia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import models.TagBean
import models.TagState
import org.c2h4.afei.beauty.databinding.LayoutEditTagViewBinding
import org.c2h4.afei.beauty.homemodule.UidCache
import org.greenrobot.eventbus.EventBus

/**
 * One section's tags on the edit-categories screen. A tag already among the user's categories is
 * shown selected; a tap adds or removes it and posts the change.
 */
class EditItemAdapter(private val context: Context, private var tags: List<TagBean>) :
    RecyclerView.Adapter<EditItemAdapter.TagViewHolder>() {

    class TagViewHolder(val binding: LayoutEditTagViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list is treated as empty, and the whole list redraws.
     */
    fun setTags(tags: List<TagBean>?) {
        this.tags = tags ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(LayoutEditTagViewBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        // Tags already in the cache show as selected and hide the left icon.
        val added = UidCache.getInstance().containsUid(tag.uid)
        holder.binding.itemContent.text = tag.name
        holder.binding.itemParent.isSelected = added
        holder.binding.itemLeftIcon.visibility = if (added) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            // The position is read at click time because the row may have moved since it was
            // bound; a row being removed reports NO_POSITION and the click is dropped.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val bean = tags[index]
            // Carries true when the tag is not yet in the cache, which asks to add it, and false
            // to remove it.
            EventBus.getDefault().post(TagState(!UidCache.getInstance().containsUid(bean.uid), bean))
            notifyItemChanged(index)
        }
    }
}

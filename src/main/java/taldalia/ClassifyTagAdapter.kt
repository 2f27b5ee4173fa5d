package taldalia

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import models.TagBean
import models.TagState
import org.c2h4.afei.beauty.databinding.LayoutEditTagViewBinding
import org.c2h4.afei.beauty.homemodule.activity.ClassifyResultActivity
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.greenrobot.eventbus.EventBus

/**
 * The user's article categories as a tag grid. Shown plainly, a tap opens the category's article
 * list; in edit mode every tag but the first carries a remove mark, and a tap posts its removal.
 */
class ClassifyTagAdapter(private val context: Context, @JvmField var items: MutableList<TagBean>) :
    RecyclerView.Adapter<ClassifyTagAdapter.TagViewHolder>() {

    private var editOrigin = false

    class TagViewHolder(val binding: LayoutEditTagViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the given list itself, so removals made by the edit screen show up here.
     */
    fun setData(tags: MutableList<TagBean>?, editOrigin: Boolean) {
        items = tags ?: ArrayList()
        this.editOrigin = editOrigin
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(LayoutEditTagViewBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = items[position]
        holder.binding.itemContent.text = tag.name
        val removable = editOrigin && position != 0
        holder.binding.itemLeftIcon.visibility = if (removable) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            if (!editOrigin) {
                val bundle = Bundle()
                bundle.putString("title", items[index].name)
                bundle.putString("tag", "" + items[index].uid)
                ActivityNavigator.startActivityNewTaskSlideLeft(context as Activity, ClassifyResultActivity::class.java, bundle)
            } else if (index != 0) {
                // The sections below refresh their marks for this event, hence isHot.
                EventBus.getDefault().post(TagState(false, items[index], true))
            }
        }
    }
}

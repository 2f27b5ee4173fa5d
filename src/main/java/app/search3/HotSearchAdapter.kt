/*
 * Binds a hot-words item into a flex layout capped at two lines, inflating one tag view for each
 * string in item.tags. A tap on a tag goes through global debouncing. It then tracks the item's
 * event name, when that name is non-empty, and posts the tag text on the default EventBus as a
 * SearchKeywordBox for any subscriber to act on.
 */
package app.search3

import adapter.BaseItemProvider
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.Utils
import download.SearchKeywordBox
import items.HotWordsItem
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.databinding.LayoutSearchTagBinding
import org.c2h4.afei.beauty.searchmodule.widget.FlexBoxLayoutMaxLines
import org.c2h4.afei.beauty.widgets.SearchTag
import org.greenrobot.eventbus.EventBus

class HotSearchAdapter : BaseItemProvider<HotWordsItem, HotSearchAdapter.TagHolder>() {

    private fun onTagClick(item: HotWordsItem, tagBean: SearchTag.Tag, view: View) {
        if (!TextUtils.isEmpty(item.eventName)) {
            AnalyticsTracker.trackEvent(Utils.getApp(), item.eventName)
        }
        EventBus.getDefault().post(SearchKeywordBox(tagBean.text))
    }

    override fun onBindViewHolder(holder: TagHolder, item: HotWordsItem) {
        val tagBeans: List<SearchTag.Tag> = item.tags.map {
            SearchTag.Tag().apply {
                text = it
            }
        }
        // Holders are recycled, so clearing first keeps tags from a previously bound item from
        // piling up next to the new ones.
        holder.tagGroup?.removeAllViews()
        holder.tagGroup?.setMaxLine(2)
        tagBeans.forEachIndexed { _, it ->
            LayoutSearchTagBinding.inflate(
                LayoutInflater.from(holder.tagGroup?.context),
                holder.tagGroup,
                false
            ).run {
                title.text = it.text
                holder.tagGroup?.addView(root)
                // Debouncing drops rapid repeat taps, so a fast double tap posts the keyword once
                // instead of twice.
                ClickUtils.applyGlobalDebouncing(root) { view ->
                    onTagClick(item, it, view)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TagHolder {
        return TagHolder(inflater.inflate(R.layout.layout_search_hot, parent, false))
    }

    class TagHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable, so if the layout lacks tagGroup, binding quietly does nothing.
         */
        val tagGroup: FlexBoxLayoutMaxLines? = itemView.findViewById(R.id.tagGroup)
    }
}

package org.c2h4.afei.beauty.custom.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.ItemListHolder
import app.model.TagGroup
import org.c2h4.afei.beauty.custom.holderwrapper.CustomDetailAdWrapper
import org.c2h4.afei.beauty.custom.holderwrapper.DetailWrapper
import org.c2h4.afei.beauty.custom.holderwrapper.FilterWrapper
import org.c2h4.afei.beauty.custom.holderwrapper.MedicalWrapper
import org.c2h4.afei.beauty.custom.holderwrapper.RecommendArticleWrapper
import org.c2h4.afei.beauty.custom.holderwrapper.SpaceWrapper
import org.c2h4.afei.beauty.custom.holderwrapper.SuggestWrapper
import org.c2h4.afei.beauty.custom.model.CustomArticleInfo
import org.c2h4.afei.beauty.custom.model.CustomDetailModel
import org.c2h4.afei.beauty.custom.model.CustomDetailPromo
import org.c2h4.afei.beauty.custom.model.CustomProductGroup
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter

/**
 * Feeds a mixed list of items to one recycler adapter. Each item's class picks a view type number,
 * and matching wrapper objects build and fill the row for that number.
 */
class CustomDetailAdapter(
    context: Context?,
    list: List<Any>?,
    adapter: FilterAdapter
) : BaseRecyclerAdapter<Any>(context, list) {
    /**
     * Holds the most recently created filter row holder, so that releaseHolder can unregister it
     * from the event bus later.
     */
    private var cardHolder: FilterWrapper.FilterViewHolder? = null
    /**
     * Passed on to each filter row holder at creation.
     */
    private val callback: FilterAdapter


    init {
        this.callback = adapter
    }

    override fun getDataCount(): Int {
        // A null list counts as empty, so no rows are shown.
        return if (data == null) 0 else data.size
    }

    /**
     * Maps the item's class to a type number, checked in order. For example, a TagGroup gives 1,
     * and any class not listed falls back to 4.
     */
    override fun getDataItemViewType(position: Int): Int {
        // A null entry throws here because of the non-null assertion.
        val data = data[position]!!
        if (data is CustomArticleInfo) {
            return 0
        } else if (data is TagGroup) {
            return 1
        } else if (data is CustomProductGroup) {
            return 2
        } else if (data is ItemListHolder) {
            return 3
        } else if (data is CustomDetailModel.ProductTypeGroup) {
            return 5
        } else if (data is CustomDetailPromo) {
            return 6
        } else {
            return 4
        }
    }

    public override fun bindItemViewHolder(
        baseViewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each branch casts the holder and the item on the assumption that the type number means
        // the same here as in createItemViewHolder. If the two disagree, the cast throws
        // ClassCastException.
        when (getItemViewType(position)) {
            0 -> RecommendArticleWrapper.bind(
                baseViewHolder as RecommendArticleWrapper.RecommendArticleViewHolder,
                data[position] as CustomArticleInfo?,
                context as Activity
            )

            1 -> SuggestWrapper.bind(baseViewHolder as SuggestWrapper.SuggestViewHolder, data[position] as TagGroup)
            2 -> DetailWrapper.bind(
                baseViewHolder as DetailWrapper.DetailViewHolder,
                data[position] as CustomProductGroup?,
                context as Activity
            )

            3 -> FilterWrapper.bindData(baseViewHolder as FilterWrapper.FilterViewHolder, data[position] as ItemListHolder)
            // Type 4 rows are spacers, and nothing is bound to them.
            4 -> {}
            5 -> MedicalWrapper.bind(baseViewHolder as MedicalWrapper.MedicalViewHolder, data[position] as CustomDetailModel.ProductTypeGroup)
            6 -> CustomDetailAdWrapper.bind(
                baseViewHolder as CustomDetailAdWrapper.AdViewHolder,
                data[position] as CustomDetailPromo
            )
        }
    }

    public override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        // Types 0, 2 and 3 cast the context to Activity, so they fail when the adapter was built
        // with any other context.
        when (viewType) {
            0 -> return RecommendArticleWrapper.create(parent, context as Activity)
            1 -> return SuggestWrapper.create(parent)
            2 -> return DetailWrapper.create(parent, context as Activity)
            // Only the last filter holder is kept, so earlier ones are overwritten and are not
            // reached by releaseHolder.
            3 -> return FilterWrapper.create(parent, context as Activity, callback).also { cardHolder = it }
            4 -> return SpaceWrapper.create(parent)
            5 -> return MedicalWrapper.create(parent)
            6 -> return CustomDetailAdWrapper.createViewHolder(parent)
        }
        // An unknown view type yields no holder.
        return null
    }

    /**
     * Does nothing if no filter row was ever created.
     */
    fun releaseHolder() {
        if (cardHolder != null) {
            cardHolder!!.unregisterEventBus()
        }
    }

    companion object {
        const val VIEW_TYPE_COUNT: Int = 8
    }
}

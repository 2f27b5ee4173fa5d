/*
 * Picks each row's layout from the class of its model and hands creation and binding to that
 * layout's static wrapper. The view types are plain ints kept private here. The same class checks
 * run twice: once in getDataItemViewType to choose the holder, and again in bindItemViewHolder to
 * cast it, so the two mappings must stay in step.
 */
package taldalia

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import models.ArticleEditHeaderModel
import models.EmptyModel
import models.TagList
import models.TextHolder
import org.c2h4.afei.beauty.homemodule.holderwrappers.ArticleEditBottomWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.ArticleEditHeaderWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.ClassifyTagBinder
import org.c2h4.afei.beauty.homemodule.holderwrappers.EditItemWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.EditTagWrapper
import org.c2h4.afei.beauty.homemodule.model.MainTagsModel
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter

/**
 * Rows of the edit-categories screen: header, the user's tags to drag and remove, a spacer, then
 * each section's title and its tags to add.
 */
class EditTagsAdapter(activity: Activity, datas: List<Any>?) : BaseRecyclerAdapter<Any>(activity, datas) {
    /**
     * Ids private to this adapter; their values only need to differ from one another.
     */
    private val TYPE_HEADER = 0
    private val TYPE_MAIN_TAGS = 1
    private val TYPE_BOTTOM = 2
    private val TYPE_TITLE = 3
    private val TYPE_TAGS = 4

    override fun getDataCount(): Int = data.size

    /**
     * Any model not matched above, EmptyModel included, falls to the bottom spacer type.
     */
    override fun getDataItemViewType(dataPos: Int): Int = when (data[dataPos]) {
        is ArticleEditHeaderModel -> TYPE_HEADER
        is MainTagsModel -> TYPE_MAIN_TAGS
        is TextHolder -> TYPE_TITLE
        is TagList -> TYPE_TAGS
        else -> TYPE_BOTTOM
    }

    /**
     * Each view type has its own wrapper; an unknown type falls back to the bottom spacer holder,
     * matching the else branch of getDataItemViewType.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> ArticleEditHeaderWrapper.create(parent)
        TYPE_MAIN_TAGS -> ClassifyTagBinder.create(parent)
        TYPE_TITLE -> EditTagWrapper.create(parent)
        TYPE_TAGS -> EditItemWrapper.create(parent)
        else -> ArticleEditBottomWrapper.create(parent)
    }

    /**
     * A model of some other class gets the bottom holder but is not bound, since this when has no
     * else branch.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = data[position]) {
            is ArticleEditHeaderModel -> ArticleEditHeaderWrapper.bind(holder as ArticleEditHeaderWrapper.ArticleEditHeaderHolder, item, true)
            is MainTagsModel -> ClassifyTagBinder.bind(holder as ClassifyTagBinder.ClassifyTagHolder, item, true)
            is TextHolder -> EditTagWrapper.bind(holder as EditTagWrapper.EditTagHolder, item)
            is TagList -> EditItemWrapper.bind(holder as EditItemWrapper.EditItemHolder, item)
            is EmptyModel -> ArticleEditBottomWrapper.bind(holder as ArticleEditBottomWrapper.ArticleEditBottomHolder, item)
        }
    }
}

/*
 * Maps each item by class to one of six view types, builds holders through the wrapper and binder
 * factories, and binds each row by the same class checks. getDataItemViewType and
 * bindItemViewHolder must agree, because each holder is cast to the type created for that class.
 * Image and text tag rows also receive the activity; the header and tag rows are bound with false
 * as their last argument.
 */
package taldalia

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import models.ArticleEditHeaderModel
import models.FlagText
import org.c2h4.afei.beauty.checkmodule.model.SizeModel
import org.c2h4.afei.beauty.homemodule.holderwrappers.ArticleEditHeaderWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.ClassifyItemWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.ClassifySpaceBinder
import org.c2h4.afei.beauty.homemodule.holderwrappers.ClassifyTagBinder
import org.c2h4.afei.beauty.homemodule.holderwrappers.ClassifyTextBinder
import org.c2h4.afei.beauty.homemodule.holderwrappers.ClassifyTitleBinder
import org.c2h4.afei.beauty.homemodule.model.ClassifyTextTags
import org.c2h4.afei.beauty.homemodule.model.ClassifyImageTags
import org.c2h4.afei.beauty.homemodule.model.MainTagsModel
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter

/**
 * Rows of the article category page: header, the user's tags with the edit entry, section titles,
 * image and text tag rows, and the bottom space.
 */
class ComposeItem(activity: Activity, datas: List<Any>?) : BaseRecyclerAdapter<Any>(activity, datas) {
    private val TYPE_HEADER = 0
    private val TYPE_MAIN_TAGS = 1
    private val TYPE_TITLE = 2
    private val TYPE_IMAGE_TAGS = 3
    private val TYPE_TEXT_TAGS = 4
    private val TYPE_SPACE = 5

    override fun getDataCount(): Int = data.size

    /**
     * Any class not listed here becomes the space row.
     */
    override fun getDataItemViewType(dataPos: Int): Int = when (data[dataPos]) {
        is ArticleEditHeaderModel -> TYPE_HEADER
        is MainTagsModel -> TYPE_MAIN_TAGS
        is FlagText -> TYPE_TITLE
        is ClassifyImageTags -> TYPE_IMAGE_TAGS
        is ClassifyTextTags -> TYPE_TEXT_TAGS
        else -> TYPE_SPACE
    }

    /**
     * Only the parent is passed when creating; the activity reaches the rows at bind time.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> ArticleEditHeaderWrapper.create(parent)
        TYPE_MAIN_TAGS -> ClassifyTagBinder.create(parent)
        TYPE_TITLE -> ClassifyTitleBinder.create(parent)
        TYPE_IMAGE_TAGS -> ClassifyItemWrapper.createViewHolder(parent)
        TYPE_TEXT_TAGS -> ClassifyTextBinder.create(parent)
        else -> ClassifySpaceBinder.create(parent)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // SizeModel rows need nothing bound; an item of another unlisted class also gets a space
        // holder that stays unbound.
        when (val item = data[position]) {
            is ArticleEditHeaderModel -> ArticleEditHeaderWrapper.bind(holder as ArticleEditHeaderWrapper.ArticleEditHeaderHolder, item, false)
            is MainTagsModel -> ClassifyTagBinder.bind(holder as ClassifyTagBinder.ClassifyTagHolder, item, false)
            is FlagText -> ClassifyTitleBinder.bind(holder as ClassifyTitleBinder.ClassifyTitleHolder, item)
            is ClassifyImageTags -> ClassifyItemWrapper.bind(holder as ClassifyItemWrapper.ClassifyViewHolder, item, activity)
            is ClassifyTextTags -> ClassifyTextBinder.bind(holder as ClassifyTextBinder.ClassifyTextHolder, item, activity)
            is SizeModel -> Unit
        }
    }
}

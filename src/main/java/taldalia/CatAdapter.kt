/*
 * Chooses each row's holder by the item's class: AdoptDetailModel gets the avatar picker,
 * NamedCount the name editor, and anything else a text row. Creating and binding both go through
 * the static create and bind functions of the wrapper classes, with the activity passed to the
 * picker and the name editor.
 */
package taldalia

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import models.NamedCount
import models.SimpleName
import org.c2h4.afei.beauty.homemodule.holderwrappers.EditNameWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.SelectLogoWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.TextWrapper
import org.c2h4.afei.beauty.homemodule.model.AdoptDetailModel
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter

/**
 * Rows of the edit-cat screen: label texts, the avatar picker and the name field.
 */
class CatAdapter(activity: Activity, datas: List<Any>?) : BaseRecyclerAdapter<Any>(activity, datas) {
    private val TYPE_TEXT = 0
    private val TYPE_LOGO = 1
    private val TYPE_NAME = 2

    override fun getDataCount(): Int = data.size

    /**
     * The class checks here must agree with those in bindItemViewHolder, since the holder made for
     * a type is cast back there.
     */
    override fun getDataItemViewType(dataPos: Int): Int = when (data[dataPos]) {
        is AdoptDetailModel -> TYPE_LOGO
        is NamedCount -> TYPE_NAME
        else -> TYPE_TEXT
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_LOGO -> SelectLogoWrapper.create(parent, activity)
        TYPE_NAME -> EditNameWrapper.create(parent, activity)
        else -> TextWrapper.create(parent)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Among the other classes only SimpleName is bound; an item of any further class gets a
        // text holder that is left unbound.
        when (val item = data[position]) {
            is AdoptDetailModel -> SelectLogoWrapper.bindList(holder as SelectLogoWrapper.SelectLogoViewHolder, item)
            is NamedCount -> EditNameWrapper.bindEditName(holder as EditNameWrapper.EditNameViewHolder, item, activity)
            is SimpleName -> TextWrapper.bindText(holder as TextWrapper.TextViewHolder, item)
        }
    }
}

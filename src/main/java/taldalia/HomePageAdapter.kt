/*
 * Each feed entry becomes either an article row or an ad strip, decided only by its type field.
 * The Fragment reaches the ad strip's holder when it is created. Article rows get the adapter's
 * context cast to Activity, along with their position.
 */
package taldalia

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import models.HomeFeed
import org.c2h4.afei.beauty.homemodule.holderwrappers.ArticleItemWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.InsertArticleAdsWrapper
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter

/**
 * Article feed of one category: feeds of type 201 are articles, any other feed is a strip of
 * inserted ads.
 */
class HomePageAdapter(fragment: Fragment, datas: List<HomeFeed>?) : LoadMoreAdapter<HomeFeed>(fragment, datas) {
    private val TYPE_ARTICLE = 0
    private val TYPE_ADS = 1

    override fun getDataItemViewType(position: Int): Int =
        if (data[position].type == 201) TYPE_ARTICLE else TYPE_ADS

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_ARTICLE) {
            ArticleItemWrapper.createViewHolder(parent)
        } else {
            InsertArticleAdsWrapper.create(parent, fragment)
        }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // Recomputes the type from the item instead of asking the holder, which selects the same
        // wrapper that createItemViewHolder used for that view type.
        if (getDataItemViewType(position) == TYPE_ARTICLE) {
            ArticleItemWrapper.bind(holder as ArticleItemWrapper.ArticleViewHolder, item.article, context as Activity, position)
        } else {
            InsertArticleAdsWrapper.bindAds(holder as InsertArticleAdsWrapper.InsertArticleAdsViewHolder, item.promos)
        }
    }
}

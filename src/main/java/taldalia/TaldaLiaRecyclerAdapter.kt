/*
 * Shows a mixed list of home feeds, collected articles, promos, catalog products and other content
 * in one RecyclerView built on LoadMoreAdapter. getDataItemViewType maps each element to a view
 * type by its class and, for HomeFeed and promos, by a numeric type field. createItemViewHolder
 * builds the matching holder. bindItemViewHolder recomputes the type from the position, casts the
 * holder and the data, and hands both to a static binder. A type must lead to the same holder
 * class in both methods, because the casts are unchecked and a mismatch throws ClassCastException.
 */
package taldalia

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import models.HomeFeed
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity
import org.c2h4.afei.beauty.homemodule.holderwrappers.ArticleFooterWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.ArticleHeaderWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.ArticleItemBinder
import org.c2h4.afei.beauty.homemodule.holderwrappers.ArticleItemWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.ArticlePromoDelegate
import org.c2h4.afei.beauty.homemodule.holderwrappers.HomeBulletinPromoHolderWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.InsertArticleAdsWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.PromoAdapterHelper
import org.c2h4.afei.beauty.homemodule.holderwrappers.PromoBannerWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.PromoUnknownBinder
import org.c2h4.afei.beauty.homemodule.holderwrappers.ProductListWrapper
import org.c2h4.afei.beauty.homemodule.model.HomePageContentModel
import org.c2h4.afei.beauty.homemodule.model.PromoModel
import org.c2h4.afei.beauty.minemodule.model.CollectModel
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter

class TaldaLiaRecyclerAdapter : LoadMoreAdapter<Any> {
    /**
     * View type ids compared by getDataItemViewType, createItemViewHolder and bindItemViewHolder;
     * each id must stay distinct or two holder kinds would collide.
     */
    private var TYPE_HOME_ITEM = 0
    private val TYPE_BANNER = 1
    private val TYPE_CONTENT = 2
    private val TYPE_COMMON_SCENARIO = 3
    private val TYPE_COLLECT = 4
    private val TYPE_PROMO_1001 = 5
    private val TYPE_PROMO_201 = 6
    private val TYPE_CATALOG = 7
    private val TYPE_PROMO_1101 = 8
    private val TYPE_PROMO_SCENE = 9
    private val TYPE_PROMO_1201 = 10

    /**
     * Starts with a null data list, which getDataCount treats as 0 items.
     */
    constructor(fragment: Fragment?) : super(fragment, null)
    constructor(fragment: Fragment?, datas: List<Any>?) : super(fragment, datas)

    override fun getDataCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Checks go by runtime class in a fixed order, and anything unmatched,
     * HomePageContentModel.Content included, falls to TYPE_CONTENT. Example: a PromoModel.Promo
     * whose extra info has type 1101 gives TYPE_PROMO_1101 (8), type 999 gives TYPE_CONTENT, and
     * no extra info gives TYPE_PROMO_1201.
     */
    override fun getDataItemViewType(position: Int): Int {
        // A null element in the list throws NullPointerException here.
        val item = data[position]!!
        return if (item is HomeFeed) {
            // Only feed type 201 is drawn as an article; every other HomeFeed type is shown
            // through its promos.
            if (item.type == 201) {
                TYPE_HOME_ITEM
            } else {
                TYPE_COMMON_SCENARIO
            }
        } else if (item is CollectModel.Article) {
            TYPE_COLLECT
        } else if (item is PromoModel.Promo) {
            val info = item.promoExtraInfo
            if (info != null) {
                // a promo without a type is shown like type 1201
                when (info.type ?: 1201) {
                    201 -> {
                        TYPE_PROMO_201
                    }

                    1001 -> {
                        TYPE_PROMO_1001
                    }

                    1101 -> {
                        TYPE_PROMO_1101
                    }

                    1201 -> {
                        TYPE_PROMO_1201
                    }

                    else -> {
                        // A promo type outside 201, 1001, 1101 and 1201 falls back to the content
                        // footer holder.
                        TYPE_CONTENT
                    }
                }
            } else {
                TYPE_PROMO_1201
            }
        } else if (item is CatalogListItemEntity) {
            TYPE_CATALOG
        } else if (item is HomePageContentModel.Content) {
            TYPE_CONTENT
        } else {
            TYPE_CONTENT
        }
    }

    /**
     * The type is recomputed from the element now at this position, not read from the holder, so
     * each cast below holds only if the holder was created for that same type.
     */
    override fun bindItemViewHolder(baseViewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getDataItemViewType(position)
        if (itemViewType == TYPE_HOME_ITEM) {
            val holder: ArticleItemWrapper.ArticleViewHolder = baseViewHolder as ArticleItemWrapper.ArticleViewHolder
            val item: HomeFeed = data[position] as HomeFeed
            // Casting context to Activity throws if the adapter's context is not an Activity.
            ArticleItemWrapper.bind(holder, item.article, context as Activity, position)
        } else if (itemViewType == TYPE_COMMON_SCENARIO) {
            val holder1: InsertArticleAdsWrapper.InsertArticleAdsViewHolder =
                baseViewHolder as InsertArticleAdsWrapper.InsertArticleAdsViewHolder
            val item1: HomeFeed = data[position] as HomeFeed
            // Ad-style feeds bind only the feed's promo list, not its article.
            InsertArticleAdsWrapper.bindAds(holder1, item1.promos)
        } else if (itemViewType == TYPE_COLLECT) {
            val holder2: ArticleItemBinder.ArticleItemHolder = baseViewHolder as ArticleItemBinder.ArticleItemHolder
            val item2: CollectModel.Article? = data[position] as CollectModel.Article?
            ArticleItemBinder.bind(holder2, item2, context as Activity, position)
        } else if (itemViewType == TYPE_PROMO_1001) {
            val holder3: PromoBannerWrapper.PromoViewHolder = baseViewHolder as PromoBannerWrapper.PromoViewHolder
            val item3: PromoModel.Promo = data[position] as PromoModel.Promo
            PromoBannerWrapper.bind(holder3, item3)
        } else if (itemViewType == TYPE_PROMO_201) {
            val holder4: org.c2h4.afei.beauty.homemodule.holderwrappers.ArticlePromoDelegate.ArticleViewHolder =
                baseViewHolder as org.c2h4.afei.beauty.homemodule.holderwrappers.ArticlePromoDelegate.ArticleViewHolder
            val item4: PromoModel.Promo = data[position] as PromoModel.Promo
            ArticlePromoDelegate.bindViewHolder(holder4, item4)
        } else if (itemViewType == TYPE_CATALOG) {
            val holder5: ProductListWrapper.ProductViewHolder = baseViewHolder as ProductListWrapper.ProductViewHolder
            val item5: CatalogListItemEntity = data[position] as CatalogListItemEntity
            ProductListWrapper.onBindViewHolder(holder5, item5)
        } else if (itemViewType == TYPE_PROMO_1101) {
            val holder6: org.c2h4.afei.beauty.homemodule.holderwrappers.PromoAdapterHelper.PromoViewHolder =
                baseViewHolder as org.c2h4.afei.beauty.homemodule.holderwrappers.PromoAdapterHelper.PromoViewHolder
            val item6: PromoModel.Promo = data[position] as PromoModel.Promo
            PromoAdapterHelper.bindPromo(holder6, item6)
        } else if (itemViewType == TYPE_PROMO_SCENE) {
            val holder7: PromoUnknownBinder.PromoUnknownViewHolder =
                baseViewHolder as PromoUnknownBinder.PromoUnknownViewHolder
            val item7: PromoModel.Promo = data[position] as PromoModel.Promo
            PromoUnknownBinder.bindPromo(holder7, item7)
        } else if (itemViewType == TYPE_PROMO_1201) {
            val holder8: HomeBulletinPromoHolderWrapper.PromoViewHolder =
                baseViewHolder as HomeBulletinPromoHolderWrapper.PromoViewHolder
            val item8: PromoModel.Promo = data[position] as PromoModel.Promo
            HomeBulletinPromoHolderWrapper.bindPromo(holder8, item8)
        }
    }

    /**
     * Each id maps to one wrapper's factory, mirroring the ids used in bindItemViewHolder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        if (viewType == TYPE_HOME_ITEM) {
            return ArticleItemWrapper.createViewHolder(parent)
        } else if (viewType == TYPE_CONTENT) {
            return ArticleFooterWrapper.create(parent)
        } else if (viewType == TYPE_BANNER) {
            // The banner holder receives the hosting fragment's activity.
            return ArticleHeaderWrapper.create(parent, fragment.activity)
        } else if (viewType == TYPE_COMMON_SCENARIO) {
            return InsertArticleAdsWrapper.create(parent, fragment)
        } else if (viewType == TYPE_COLLECT) {
            return ArticleItemBinder.create(parent)
        } else if (viewType == TYPE_PROMO_1001) {
            return PromoBannerWrapper.create(parent)
        } else if (viewType == TYPE_PROMO_201) {
            return org.c2h4.afei.beauty.homemodule.holderwrappers.ArticlePromoDelegate.onCreateViewHolder(
                parent
            )
        } else if (viewType == TYPE_CATALOG) {
            return ProductListWrapper.createViewHolder(parent)
        } else if (viewType == TYPE_PROMO_1101) {
            return org.c2h4.afei.beauty.homemodule.holderwrappers.PromoAdapterHelper.createViewHolder(
                parent
            )
        } else if (viewType == TYPE_PROMO_SCENE) {
            return PromoUnknownBinder.createViewHolder(parent)
        } else if (viewType == TYPE_PROMO_1201) {
            return HomeBulletinPromoHolderWrapper.createViewHolder(parent)
        }
        // Returns null for any view type not listed above.
        return null
    }
}

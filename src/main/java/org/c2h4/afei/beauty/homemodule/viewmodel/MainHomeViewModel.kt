/*
 * Drives the home page by merging four state flows (load state, has-next flag, function bar info
 * and the mixed content list) into one `State` stream for the UI. `refreshContentMix` resets
 * paging to page 1. It zips the first article page with promo data, inserts promos at server-given
 * positions, maps items into display types and replaces the list. `loadContentMix` requests the
 * next page and appends its mapped items. `refreshFuncBar` updates the function bar independently.
 * The `page` counter is shared by refresh and load-more, and load-more only advances it when a
 * page returns content.
 */
package org.c2h4.afei.beauty.homemodule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pager.PagerScroller
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import app.logx.LogX
import models.ArticleModel
import models.HomeFeed
import org.c2h4.afei.beauty.homemodule.datasource.HomeDataSource
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity
import org.c2h4.afei.beauty.homemodule.holderwrappers.ArticleItemWrapper
import org.c2h4.afei.beauty.homemodule.holderwrappers.ArticlePromoDelegate
import org.c2h4.afei.beauty.homemodule.holderwrappers.PromoAdapterHelper
import org.c2h4.afei.beauty.homemodule.holderwrappers.PromoBannerWrapper
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel
import org.c2h4.afei.beauty.homemodule.model.HomePageContentModel
import org.c2h4.afei.beauty.homemodule.model.PromoModel
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.widgets.dialog.RetryDialog

class MainHomeViewModel : ViewModel() {

    // MutableStateFlow 用于存储和更新 TaldaLiaInfoModel
    private val funcBarFlow: MutableStateFlow<TaldaLiaInfoModel?> by lazy {
        MutableStateFlow(
            PagerScroller.getTaldaLiaInfo()
        )
    }

    /**
     * Holds a mix of raw content, promos, `HomeFeed` and `CatalogListItemEntity` objects. Refresh
     * replaces it and load-more appends to it.
     */
    private val contentMixFlow: MutableStateFlow<List<Any>> by lazy { MutableStateFlow(emptyList()) }

    /**
     * The initial value is 1. It becomes 2 while a load-more request runs, 3 when that request
     * ends, and 1 again when a refresh ends.
     */
    private val loadStateFlow: MutableStateFlow<Int> by lazy {
        MutableStateFlow(
            1
        )
    }

    private val hasNextFlow: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }


    /**
     * A new snapshot is emitted whenever any one of the four source flows changes.
     */
    data class State(
        val loadState: Int,
        val hasNext: Boolean,
        val funcBar: TaldaLiaInfoModel?,
        val contentMix: List<Any>
    )

    // 结合 loadStateFlow、hasNextFlow、funcBarFlow 和 contentMixFlow 来动态生成 State
    val state: Flow<State> =
        combine(loadStateFlow, hasNextFlow, funcBarFlow, contentMixFlow) { loadState, hasNext, funcBar, contentMix ->
            State(loadState, hasNext, funcBar, contentMix)
        }

    private var promo: PromoModel? = null

    /**
     * 请求列表数据
     */
    fun loadContentMix(
    ) {
        viewModelScope.launch {
            // The next page number is kept local and written back only when content is not empty.
            // For example, with `page` at 3 the request asks for page 4, and if page 4 comes back
            // empty `page` stays 3 so the next call asks for 4 again.
            val page = this@MainHomeViewModel.page + 1
            loadStateFlow.update { 2 }
            NetworkProvider.productContentService
                .articleHomepageContent(page)
                .onEach {
                    if (!it.content.isNullOrEmpty()){
                        this@MainHomeViewModel.page = page
                        hasNextFlow.update { _ -> (it.hasNext ?: false) }
                    }
                }
                .map {
                    // Null content maps to an empty list, which appends nothing.
                    hasNextFlow.update { _ -> (it.hasNext ?: false) }
                    it.content?.filterNotNull()?.map {
                        mapContent(it)
                    } ?: emptyList()
                }
                .catch {
                    // On failure a toast is shown and nothing is emitted, so the current list
                    // stays as it is.
                    ToastUtils.showShort(
                        "加载失败"
                    )
                }
                .onCompletion {
                    // This runs after both success and a caught failure, so the load state always
                    // reaches 3.
                    loadStateFlow.update { 3 }
                }
                .collect { list ->
                    contentMixFlow.update { it + list }
                }
        }
    }

    /**
     * 刷新数据
     */
    fun refreshContentMix(
    ) {
        viewModelScope.launch {
            // Refresh always restarts at page 1, so a later load-more asks for page 2.
            this@MainHomeViewModel.page = 1
            NetworkProvider.productContentService
                .articleHomepageContent(this@MainHomeViewModel.page)
                .zip(HomeDataSource.getHomeArticlePromo()) { article, promo ->
                    this@MainHomeViewModel.promo = promo
                    hasNextFlow.update { article.hasNext ?: false }
                    // The promo at index i is placed at `position[i]`. A promo with no matching
                    // position entry is skipped.
                    val position = promo?.posInfo?.position ?: emptyList<Int>()
                    // If article content is null, no promos are inserted and the refresh yields an
                    // empty list.
                    val mixnew: MutableList<Any>? = article.content?.filterNotNull()?.toMutableList()
                    promo?.promos?.filterNotNull()?.forEachIndexed { idx, p ->
                        val isArticle = p.promoExtraInfo?.type == PromoModel.Promo.PromoExtraInfo.TYPE_ARTICLE
                        var cancel = false
                        // An article promo (type 201) with no extra info is dropped.
                        if (isArticle && p.promoExtraInfo?.extra == null) {
                            cancel = true
                        }
                        if (!cancel) {
                            val index = position.getOrNull(idx) ?: return@forEachIndexed
                            // Positions are checked against the list as it grows, so each inserted
                            // promo shifts where later positions land.
                            if (index >= (mixnew?.size ?: 0)) {
                                return@forEachIndexed
                            }
                            mixnew?.let { list ->
                                // 寻找最近的非目录项位置
                                findNearestIndex<Any>(
                                    (index - 1).coerceAtLeast(0),
                                    list
                                ) {
                                    // Catalog items (typeUid 2) are passed over. For example, in
                                    // [catalog, catalog, article] with position 1, the search
                                    // starts at 0, finds item 0 and then item 1 are catalogs,
                                    // reaches item 2 and inserts the promo there.
                                    !(it is HomePageContentModel.Content && it.typeUid == 2)
                                }.let {
                                    // When no non-catalog item exists, the promo goes to the
                                    // front.
                                    list.add(it?.coerceAtLeast(0) ?: 0, p)
                                }
                            }
                        }
                    }

                    // Promos are not `Content`, so `mapContent` returns them unchanged.
                    return@zip mixnew?.map {
                        mapContent(it)
                    } ?: emptyList<Any>()
                }.catch {
                    // A failed refresh leaves the list untouched and offers a dialog that reruns
                    // the whole refresh.
                    RetryDialog.show {
                        refreshContentMix()
                    }
                }.onCompletion {
                    // These static counters are bumped once per refresh end, on success or
                    // failure, before the load state returns to 1.
                    PromoBannerWrapper.lastPosition++
                    ArticlePromoDelegate.exposureSource++
                    PromoAdapterHelper.cachedPromoType++
                    ArticleItemWrapper.exposureSource++
                    loadStateFlow.update { 1 }
                }.collect { contentMix ->
                    contentMixFlow.update { contentMix }
                }
        }
    }

    fun refreshFuncBar() {
        viewModelScope.launch {
            NetworkProvider.productContentService
                .funcBarInfo()
                .catch {
                    // On failure the default from `PagerScroller` is emitted if present, so
                    // `collect` still updates the bar. A retry dialog is also shown and the error
                    // is logged.
                    val defaultValue = PagerScroller.getTaldaLiaInfo()
                    if (defaultValue != null) {
                        emit(defaultValue)
                    }
                    RetryDialog.show {
                        refreshFuncBar()
                    }
                    LogX.logException(it, "MainHome")
                }
                .collect { funcBar ->
                    funcBarFlow.update { funcBar }
                }
        }
    }

    /**
     * The last page number that returned content. It is set to 1 by refresh and advanced by
     * load-more.
     */
    private var page = 1

    companion object {

        /**
         * Searches outward from `index` for an item matching `condition`. The `index` must lie
         * within the list, because `list[index]` is read first, and the result is null when
         * nothing matches. The refresh caller ensures this by clamping to 0 and skipping positions
         * at or past the size.
         */
        fun <T> findNearestIndex(index: Int, list: List<T>, condition: (T) -> Boolean): Int? {
            // 如果起始index满足条件，直接返回
            if (condition(list[index])) return index
            var notFound = true
            var left = index
            var right = index + 1

            while (notFound) {
                // Each round widens the window by one on each side. The loop stops once both sides
                // are out of range.
                if (left >= 0 || right < list.size) {
                    // 检查左边前一位
                    if (left >= 1 && condition(list[left - 1])) return left
                    // 检查左边
                    if (left >= 0 && condition(list[left])) return left
                    // 检查右边
                    if (right < list.size && condition(list[right])) return right
                } else {
                    notFound = false
                }
                left--
                right++

            }
            return null
        }

        /**
         * 映射内容
         * @param [data] 数据
         * @return [Any]
         */
        fun mapContent(data: Any): Any {
            // Items with typeUid 1 become video feeds and items with typeUid 2 become catalog
            // entries. Other items, including promos, pass through as they are.
            if (data is HomePageContentModel.Content) {
                return when (data.typeUid) {
                    1 -> toVideoItem(data)
                    2 -> toCatalogItem(data)
                    else -> data
                }
            }
            return data
        }

        /**
         * 映射视频数据
         * @param [data] 数据
         * @return [Any]
         */
        fun toVideoItem(data: Any): Any {
            if (data is HomePageContentModel.Content) {
                if (data.typeUid == 1) {
                    return HomeFeed().apply {
                        // Null counts become 0, null flags become false, and only the first image
                        // URL is kept.
                        this.article = ArticleModel().apply {
                            title = data.title
                            imgUrl = data.imgUrl?.firstOrNull()
                            authorModel = data.author
                            mViewCnt = data.viewCnt ?: 0
                            hasFavor = data.hasFavorite ?: false
                            hasLike = data.hasLike ?: false
                            commCnt = data.commCnt ?: 0
                            likeCnt = data.likeCnt ?: 0
                            uid = data.uid ?: 0L
                            mJumpUid = data.jumpUid ?: 0
                            mJumpValue = data.jumpValue
                        }
                        type = 201
                    }
                }
            }
            return data
        }

        /**
         * 映射目录数据
         * @param [data] 数据
         * @return [Any]
         */
        fun toCatalogItem(data: Any): Any {
            if (data is HomePageContentModel.Content) {
                return if (data.typeUid == 2) {
                    // The uid is narrowed from Long to Int with `toInt`, and a null uid stays
                    // null.
                    CatalogListItemEntity(
                        data.prodCount,
                        data.imgUrl,
                        data.subtitle,
                        data.title,
                        data.uid?.toInt()
                    )
                } else {
                    data
                }
            }
            return data
        }
    }
}

/*
 * Builds the item lists for a recommendation section page and logs analytics for them. start
 * fetches one section by uid, using the order in typeFlow when one is set, and turns the response
 * into typed items. The full list goes to sectionAdapter; filterAdapter gets only the order bar. A
 * click on an order option in either adapter writes typeFlow. The collector started in init then
 * logs the click and calls start again with the stored uid. That call cancels the previous fetch
 * first, so only the newest request fills the lists.
 */
package org.c2h4.afei.beauty.custom.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import exposure.ExposureScrollListener
import app.extensions.dpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.BaseChadViewHolder
import org.c2h4.afei.beauty.base.SpaceAdapter
import org.c2h4.afei.beauty.custom.adapter.RecommendSectionAdapter
import org.c2h4.afei.beauty.custom.model.ProductRecommendationSectionModel
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.analysys.allegro.Allegro

class RecommendInnerPagerViewModel : ViewModel() {
    /**
     * Holds the whole page: a text header, an optional order bar, the content items and a bottom
     * spacer.
     */
    val sectionAdapter = RecommendSectionAdapter()
    /**
     * Holds at most one item, the same order bar as in sectionAdapter, or nothing when the section
     * has no internal filter.
     */
    val filterAdapter = RecommendSectionAdapter()
    /**
     * Updated only when a response carries a non-null title. An empty or title-less response keeps
     * the previous title.
     */
    val titleFlow = MutableStateFlow<String>("")
    /**
     * Null means the default order. Because this is a StateFlow, setting the same id twice in a
     * row does not emit again, so it causes no second click log and no refetch.
     */
    val typeFlow = MutableStateFlow<String?>(null)
    /**
     * Start of the interval reported as "duration" in the order-click log. The first interval is
     * measured from construction of the view model.
     */
    private var lastClickTime = System.currentTimeMillis()
    private var type = "default"
    /**
     * Stays null until start gets a non-null uid. A later start(null) keeps the stored value.
     */
    private var uid: String? = null
    /**
     * The running fetch. start cancels it before launching a new one.
     */
    private var fetchJob: Job? = null

    /**
     * Header item logged on exposure. sectionDatas may be null here because the header is added
     * even when the response has no section data.
     */
    data class TextItem(val uid: String?, val sectionDatas: ProductRecommendationSectionModel.SectionDatas?) :
        BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 1

        override fun onExposureUpload(onDbInsert: (Int) -> Unit) {
            super.onExposureUpload(onDbInsert)
            val allegroParams =
                Allegro.buildParams(
                    "sect_uid" to uid,
                    "title" to sectionDatas?.title,
                    "recommend_uid" to sectionDatas?.recommendUid,
                ).toString()
            AnalyticsTracker.trackExpose(
                "定制",
                "[推荐内页-栏目内页]栏目推荐语组件",
                allegroParams,
            )
        }
    }

    /**
     * Order-bar item. It carries the order selected when the list was built so the bar can show
     * it.
     */
    data class OrderItem(val sectionDatas: ProductRecommendationSectionModel.SectionDatas, val order: String?) :
        BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 2
    }

    data class ProductItem(
        val uid: String?,
        val sectionDatas: ProductRecommendationSectionModel.SectionDatas,
        val content: ProductRecommendationSectionModel.SectionDatas.Content,
    ) : BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 3

        /**
         * rank is the 1-based position of this content in the section's contents. For example, the
         * third entry has index 2, giving rank 3. A null contents list gives 0 + 1 = 1.
         */
        override fun onExposureUpload(onDbInsert: (Int) -> Unit) {
            super.onExposureUpload(onDbInsert)
            val allegroParams =
                Allegro.buildParams(
                    "sect_uid" to uid,
                    "title" to sectionDatas.title,
                    "uid" to content.uid,
                    "match_value" to content.matchValue,
                    "rank" to (sectionDatas.contents?.indexOf(content) ?: 0) + 1,
                    "type_uid" to content.typeUid,
                    "recommend" to content.recommend,
                ).toString()
            AnalyticsTracker.trackExpose(
                "定制",
                "[推荐内页-栏目内页]推荐XX类型组件",
                allegroParams,
            )
        }

        /**
         * Same parameters as the exposure log plus the duration passed in by the base class.
         */
        override fun onTraceUpload(duration: Long, onDbInsert: (Int) -> Unit) {
            super.onTraceUpload(duration, onDbInsert)
            val allegroParams =
                Allegro.buildParams(
                    "sect_uid" to uid,
                    "title" to sectionDatas.title,
                    "uid" to content.uid,
                    "match_value" to content.matchValue,
                    "rank" to (sectionDatas.contents?.indexOf(content) ?: 0) + 1,
                    "type_uid" to content.typeUid,
                    "recommend" to content.recommend,
                    "duration" to duration,
                ).toString()
            AnalyticsTracker.trackFinish(
                "定制",
                "[推荐内页-栏目内页]推荐XX类型组件",
                allegroParams,
            )
        }
    }

    data class MedicalItem(
        val uid: String?,
        val sectionDatas: ProductRecommendationSectionModel.SectionDatas,
        val content: ProductRecommendationSectionModel.SectionDatas.Content?,
    ) : BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 4

        /**
         * content is nullable here, so each field falls back to null. The rank rule matches
         * ProductItem.
         */
        override fun onExposureUpload(onDbInsert: (Int) -> Unit) {
            super.onExposureUpload(onDbInsert)
            val allegroParams =
                Allegro.buildParams(
                    "sect_uid" to uid,
                    "title" to sectionDatas.title,
                    "uid" to content?.uid,
                    "match_value" to content?.matchValue,
                    "rank" to (sectionDatas.contents?.indexOf(content) ?: 0) + 1,
                    "type_uid" to content?.typeUid,
                    "recommend" to content?.recommend,
                ).toString()
            AnalyticsTracker.trackExpose(
                "定制",
                "[推荐内页-栏目内页]推荐XX类型组件",
                allegroParams,
            )
        }

        override fun onTraceUpload(duration: Long, onDbInsert: (Int) -> Unit) {
            super.onTraceUpload(duration, onDbInsert)
            val allegroParams =
                Allegro.buildParams(
                    "sect_uid" to uid,
                    "title" to sectionDatas.title,
                    "uid" to content?.uid,
                    "match_value" to content?.matchValue,
                    "rank" to (sectionDatas.contents?.indexOf(content) ?: 0) + 1,
                    "type_uid" to content?.typeUid,
                    "recommend" to content?.recommend,
                    "duration" to duration,
                ).toString()
            AnalyticsTracker.trackFinish(
                "定制",
                "[推荐内页-栏目内页]推荐XX类型组件",
                allegroParams,
            )
        }
    }

    data class ImageItem(
        val uid: String?,
        val sectionDatas: ProductRecommendationSectionModel.SectionDatas,
        val content: ProductRecommendationSectionModel.SectionDatas.Content?,
    ) : BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 5
    }

    init {
        // A StateFlow hands its current value to a new collector at once. So this runs once at
        // construction with null, logs a click, and calls start with a uid that is still null,
        // which returns without fetching.
        viewModelScope.launch {
            typeFlow.collect { order ->
                val allegroParams =
                    Allegro.buildParams(
                        "sect_uid" to uid,
                        "title" to titleFlow.value,
                        "option" to order,
                        "duration" to System.currentTimeMillis() - lastClickTime,
                    ).toString()
                AnalyticsTracker.trackClick(
                    "定制",
                    "[推荐内页-栏目内页]筛选栏组件-筛选项元件",
                    allegroParams,
                )
                // Reset after logging, so the next option change reports the time since this one.
                lastClickTime = System.currentTimeMillis()
                start(uid)
            }
        }

        // Both adapters share the same handler, so a choice in either one drives the same refetch
        // through typeFlow.
        sectionAdapter.orderClickListenerProperty = { id ->
            viewModelScope.launch {
                typeFlow.value = id
                type = "click"
            }
        }

        filterAdapter.orderClickListenerProperty = { id ->
            viewModelScope.launch {
                typeFlow.value = id
                type = "click"
            }
        }
    }

    fun start(uid: String?) {
        // A null uid leaves the stored uid, the running fetch and the lists untouched.
        if (uid == null) {
            return
        } else {
            this.uid = uid
        }
        // Cancelling first stops a slower, older response from overwriting the lists built for the
        // newer order.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            val order = typeFlow.value
            val result =
                if (order != null) {
                    // If the ordered call returns null instead of a flow, the unordered section is
                    // fetched instead.
                    NetworkProvider.productContentService.fetchOrderedRecommendationSection(uid, order) ?: NetworkProvider.productContentService.fetchRecommendationSection(uid)
                } else {
                    NetworkProvider.productContentService.fetchRecommendationSection(uid)
                }

            result
                .catch { it.printStackTrace() }
                .collect { sections ->
                    val list =
                        listOfNotNull(
                            TextItem(uid, sections.sectionDatas),
                            if (sections.sectionDatas?.internalFilter == true) {
                                // The non-null assertion holds because internalFilter == true can
                                // only be true when sectionDatas is non-null.
                                OrderItem(sections.sectionDatas!!, typeFlow.value)
                            } else {
                                null
                            },
                        ) +
                            (
                                sections.sectionDatas?.contents?.mapNotNull {
                                    // Content is mapped by typeUid: 1 gives ProductItem, 2 gives
                                    // MedicalItem and 4 gives ImageItem. Null entries and every
                                    // other typeUid are dropped. For example, typeUids [1, 3, 2,
                                    // null] yield a ProductItem and a MedicalItem.
                                    when {
                                        it == null -> {
                                            null
                                        }

                                        it.typeUid == 1 -> {
                                            ProductItem(uid, sections.sectionDatas!!, it)
                                        }

                                        it.typeUid == 2 -> {
                                            MedicalItem(uid, sections.sectionDatas!!, it)
                                        }

                                        it.typeUid == 4 -> {
                                            ImageItem(uid, sections.sectionDatas!!, it)
                                        }

                                        else -> {
                                            null
                                        }
                                    }
                                } ?: emptyList()
                            ) +
                            SpaceAdapter.SpaceItem(dpToPx(60))
                    sectionAdapter.setList(list)
                    sections.sectionDatas?.title?.let { title ->
                        titleFlow.value = title
                    }
                    // Always replaced, even with an empty list, so a section without a filter
                    // clears an order bar left over from a previous result.
                    filterAdapter.setList(
                        listOfNotNull(
                            if (sections.sectionDatas?.internalFilter == true) {
                                OrderItem(sections.sectionDatas!!, typeFlow.value)
                            } else {
                                null
                            },
                        ),
                    )
                    // Runs after both lists are set. It waits one second, then resets exposure
                    // inspection on the section list so the new items are checked from scratch. If
                    // a newer fetch cancels this job during the wait, the reset does not happen.
                    delay(1000)
                    ExposureScrollListener.resetAndInspect(sectionAdapter.recyclerView)
                }
        }
    }
}

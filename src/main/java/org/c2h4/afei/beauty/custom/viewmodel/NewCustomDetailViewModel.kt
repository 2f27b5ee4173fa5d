/*
 * Backs a recommendation detail screen with a main list adapter and a side adapter, and wires
 * their click callbacks in init. Option clicks from either adapter are resolved against the
 * section titles in the main adapter's list, passed to the host through clickListener as a list
 * position, and mirrored into the side adapter's selection. start() launches two independent
 * coroutines in viewModelScope: one collects recommendations for a uid and one collects a promo
 * feed. The nested item classes are the list rows. Each returns a fixed view type and compares by
 * value on the data it wraps, and most build an analytics parameter string with 1-based positions
 * when they are exposed or viewed.
 */
package org.c2h4.afei.beauty.custom.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.model.DetailItem
import app.ui.decoration.ShadowItemDecoration
import exposure.tracker.ExposureReporter
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.analysis.RecordingTracker
import org.c2h4.afei.beauty.base.BaseChadViewHolder
import org.c2h4.afei.beauty.custom.adapter.NewCustomDetailAdapter
import org.c2h4.afei.beauty.custom.model.ProductRecommendationModel.RecommendationDatas
import org.c2h4.afei.beauty.custom.model.ProductRecommendationModel.RecommendationDatas.SectionData
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.analysys.allegro.Allegro

/**
 * The listeners for both adapters are installed once, at construction, so the host attaches the
 * adapters and sets clickListener without further setup.
 */
class NewCustomDetailViewModel : ViewModel() {
    /**
     * Main list. The option-click handlers of both adapters search this adapter's data, including
     * clicks that come from sideAdapter.
     */
    val adapter = NewCustomDetailAdapter()
    val sideAdapter = NewCustomDetailAdapter()
    val tracker = ShadowItemDecoration()
    /**
     * Receives a position in adapter.data. Because the position comes from indexOf, which uses
     * equals, two equal SectionTitleItems resolve to the first one. If this is null, the click is
     * still tracked.
     */
    var clickListener: ((Int) -> Unit)? = null
    /**
     * Each StateFlow starts with an empty string, zero or null, and new collectors get that
     * current value at once.
     */
    val textFlow = MutableStateFlow("")
    val countFlow = MutableStateFlow(0)
    val itemFlow: MutableStateFlow<DetailItem?> = MutableStateFlow(null)
    var selectedIndex = -1

    init {
        // Maps a bar option index to a row. For example, if the titles are A (tog bar shown), B
        // (not shown) and C (shown), option 1 selects C, and clickListener gets C's position in
        // the full list. An index at or beyond the number of such titles throws in sr[it].
        adapter.optionClickListener = {
            // the option index counts only section titles that show the tog bar
            val sub = adapter.data.filterIsInstance<SectionTitleItem>()
            val sr = sub.filter { it.sectionData?.showTogBar() == true }
            val clicked = sr[it]
            clickListener?.invoke(adapter.data.indexOf(clicked))
            track(clicked, "click")
        }
        // Resolves indexes exactly as the main adapter does and reads adapter.data, not
        // sideAdapter.data. As a result, an index from either bar refers to the same filtered
        // titles of the main list.
        sideAdapter.optionClickListener = {
            val sub = adapter.data.filterIsInstance<SectionTitleItem>()
            val sr = sub.filter { it.sectionData?.showTogBar() == true }
            val clicked = sr[it]
            clickListener?.invoke(adapter.data.indexOf(clicked))
            track(clicked, "click")
        }
        // Opens the doctor route with the callback value as reco_uid and is_back set. isLoading
        // becomes true only after navigation() is called, and the next start() clears it.
        adapter.functionClickListener = {
            ARouter.getInstance()
                .build("/custom/pre/doctor")
                .withString("reco_uid", it.toString())
                .withBoolean("is_back", true)
                .navigation()
            isLoading = true
        }
    }

    /**
     * Only updates the side adapter's highlighted selection. The option handlers pass "click" as
     * serviceName, and a null item is handed on unchanged.
     */
    fun track(
        sectionTitleItem: SectionTitleItem?,
        serviceName: String?
    ) {
        sideAdapter.updateSelection(sectionTitleItem, serviceName)
    }

    /**
     * Becomes true when the doctor route is opened and is reset at the top of every start() with a
     * non-null uid.
     */
    var isLoading = false
    /**
     * A null uid returns before isLoading is reset or any coroutine is launched. Each successful
     * call launches two new coroutines. Both are cancelled with viewModelScope when the ViewModel
     * is cleared.
     */
    fun start(uid: String?) {
        uid ?: return
        isLoading = false
        viewModelScope.launch {
            startRecommendationCollector(uid)
        }
        // catch handles only failures upstream of it in the fetchPromo flow and passes them to
        // promoErrorHandler. An exception thrown inside PromoCollector is not caught here. Because
        // this load runs in its own coroutine, a failure here does not stop the recommendation
        // load.
        viewModelScope.launch {
            NetworkProvider.promoConsultApi.fetchPromo(11)
                .catch { promoErrorHandler(it) }
                .collect(PromoCollector(this@NewCustomDetailViewModel))
        }
    }

    /**
     * Row with view type 7 that sends no analytics of its own. Two instances are equal when both
     * the section and the parent recommendation are equal.
     */
    class MoreItem(val sectionData: SectionData?, val parent: RecommendationDatas) :
        BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 7

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MoreItem) return false

            if (sectionData != other.sectionData) return false
            if (parent != other.parent) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sectionData?.hashCode() ?: 0
            result = 31 * result + parent.hashCode()
            return result
        }

        override fun toString(): String {
            return "More(sectionData=$sectionData, parent=$parent)"
        }
    }

    /**
     * Row with view type 8 that reports the section's remark along with its position in the parent
     * recommendation.
     */
    class RemarkItem(val sectionData: SectionData?, private val parent: RecommendationDatas) :
        BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 8
        override fun onExposureUpload(onDbInsert: (Int) -> Unit) {
            super.onExposureUpload(onDbInsert)
            // indexOf returns -1 for a section missing from the list, which gives order 0. A null
            // section list gives order 1. A section at index 2 reports order 3.
            val sort = parent.sectionDatas?.indexOf(sectionData) ?: 0
            val params = Allegro.buildParams(
                "reco_uid" to parent.uid,
                "reco_title" to parent.title,
                "sect_uid" to sectionData?.uid,
                "title" to sectionData?.openTitle,
                "order" to sort + 1,
                "remark" to sectionData?.remark,
            ).toString()
            // Uses the once-only expose call, so repeated exposure of this row can be filtered by
            // the tracker.
            AnalyticsTracker.trackExposeOnce("", "", params)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemarkItem) return false

            if (sectionData != other.sectionData) return false
            if (parent != other.parent) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sectionData?.hashCode() ?: 0
            result = 31 * result + parent.hashCode()
            return result
        }

        override fun toString(): String {
            return "Remark(sectionData=$sectionData, parent=$parent)"
        }
    }

    /**
     * Row with view type 13 that carries an item, its section and its recommendation. Equality and
     * hashing use all three fields, and the row sends no analytics.
     */
    class ImageItem(
        val itemData: SectionData.ItemData?,
        private val parent: RecommendationDatas,
        private val sectionData: SectionData?
    ) : BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 13

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageItem) return false

            if (itemData != other.itemData) return false
            if (parent != other.parent) return false
            if (sectionData != other.sectionData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = itemData?.hashCode() ?: 0
            result = 31 * result + parent.hashCode()
            result = 31 * result + (sectionData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Image(itemData=$itemData, parent=$parent, sectionData=$sectionData)"
        }
    }

    /**
     * Product row (view type 6). Unlike the other rows, it sends analytics through the inherited
     * reportExposure and queueEvent and passes onDbInsert through, so inserted event ids can flow
     * back to the caller.
     */
    class ProdItem(
        val itemData: SectionData.ItemData?,
        val parent: RecommendationDatas,
        val sectionData: SectionData?
    ) : BaseChadViewHolder.ExposureItem() {

        override fun onExposureUpload(onDbInsert: (Int) -> Unit) {
            super.onExposureUpload(onDbInsert)
            // rank is the item's 1-based place within its section and order is the section's
            // 1-based place within the recommendation. For example, the second item of the first
            // section gives rank 2 and order 1. A missing item gives rank 0.
            val sort = sectionData?.itemDatas?.indexOf(itemData) ?: 0
            val params = Allegro.buildParams(
                "reco_uid" to parent.uid,
                "reco_title" to parent.title,
                "sect_uid" to sectionData?.uid,
                "title" to sectionData?.openTitle,
                "order" to (parent.sectionDatas?.indexOf(sectionData) ?: 0) + 1,
                "uid" to itemData?.uid,
                "match_value" to itemData?.matchValue,
                "rank" to sort + 1,
                "type_uid" to itemData?.typeUid,
                "recommend" to itemData?.recommend,
            ).toString()
            // Hands onDbInsert on, so whoever triggered the exposure is told the id of the stored
            // event.
            reportExposure("", "", params, onDbInsert = onDbInsert)
        }

        /**
         * Dwell report that repeats the exposure fields and adds duration, the value the exposure
         * framework passes in.
         */
        override fun onTraceUpload(duration: Long, onDbInsert: (Int) -> Unit) {
            super.onTraceUpload(duration, onDbInsert)
            val sort = sectionData?.itemDatas?.indexOf(itemData) ?: 0
            val params = Allegro.buildParams(
                "reco_uid" to parent.uid,
                "reco_title" to parent.title,
                "sect_uid" to sectionData?.uid,
                "title" to sectionData?.openTitle,
                "order" to (parent.sectionDatas?.indexOf(sectionData) ?: 0) + 1,
                "uid" to itemData?.uid,
                "match_value" to itemData?.matchValue,
                "rank" to sort + 1,
                "type_uid" to itemData?.typeUid,
                "recommend" to itemData?.recommend,
                "duration" to duration,
            ).toString()
            queueEvent("", "", params, onDbInsert)
        }

        override fun viewType() = 6

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProdItem) return false

            if (itemData != other.itemData) return false
            if (parent != other.parent) return false
            if (sectionData != other.sectionData) return false

            return true
        }

        override fun hashCode(): Int {
            // On a nullable receiver, hashCode() is Kotlin's Any?.hashCode(), which returns 0 for
            // null, just like the ?: 0 form used in the other rows.
            var result = itemData.hashCode()
            result = 31 * result + parent.hashCode()
            result = 31 * result + (sectionData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Prod(itemData=$itemData, parent=$parent, sectionData=$sectionData)"
        }
    }

    /**
     * Medical row (view type 5) with the same parameters as ProdItem. It sends them directly
     * through AnalyticsTracker rather than the inherited reporting calls, and it does not use
     * onDbInsert.
     */
    class MedicalItem(
        val itemData: SectionData.ItemData?,
        val parent: RecommendationDatas,
        val sectionData: SectionData?
    ) : BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 5
        override fun onExposureUpload(onDbInsert: (Int) -> Unit) {
            super.onExposureUpload(onDbInsert)
            val sort = sectionData?.itemDatas?.indexOf(itemData) ?: 0
            val params = Allegro.buildParams(
                "reco_uid" to parent.uid,
                "reco_title" to parent.title,
                "sect_uid" to sectionData?.uid,
                "title" to sectionData?.openTitle,
                "order" to (parent.sectionDatas?.indexOf(sectionData) ?: 0) + 1,
                "uid" to itemData?.uid,
                "match_value" to itemData?.matchValue,
                "rank" to sort + 1,
                "type_uid" to itemData?.typeUid,
                "recommend" to itemData?.recommend,
            ).toString()
            AnalyticsTracker.trackExposeOnce("", "", params)
        }

        /**
         * Dwell report that uses trackExpose rather than trackExposeOnce, so each call is a
         * separate event. It adds duration to the exposure fields.
         */
        override fun onTraceUpload(duration: Long, onDbInsert: (Int) -> Unit) {
            super.onTraceUpload(duration, onDbInsert)
            val sort = sectionData?.itemDatas?.indexOf(itemData) ?: 0
            val params = Allegro.buildParams(
                "reco_uid" to parent.uid,
                "reco_title" to parent.title,
                "sect_uid" to sectionData?.uid,
                "title" to sectionData?.openTitle,
                "order" to (parent.sectionDatas?.indexOf(sectionData) ?: 0) + 1,
                "uid" to itemData?.uid,
                "match_value" to itemData?.matchValue,
                "rank" to sort + 1,
                "type_uid" to itemData?.typeUid,
                "recommend" to itemData?.recommend,
                "duration" to duration,
            ).toString()
            AnalyticsTracker.trackExpose("", "", params)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MedicalItem) return false

            if (itemData != other.itemData) return false
            if (parent != other.parent) return false
            if (sectionData != other.sectionData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = itemData?.hashCode() ?: 0
            result = 31 * result + parent.hashCode()
            result = 31 * result + (sectionData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Medical(itemData=$itemData, parent=$parent, sectionData=$sectionData)"
        }
    }

    /**
     * Banner row (view type 10) for one banner of a recommendation. Its position is its index in
     * parent.banners, not in a section.
     */
    class BannerItem(
        val bannerData: RecommendationDatas.BannerData?,
        val parent: RecommendationDatas
    ) : BaseChadViewHolder.ExposureItem() {
        /**
         * Replaces the base exposure range with 0.2 to 0.8 for banner rows.
         */
        override fun exposureRange(): ClosedFloatingPointRange<Float> {
            return 0.2f..0.8f
        }

        override fun viewType(): Int {
            return 10
        }

        override fun onExposureUpload(onDbInsert: (Int) -> Unit) {
            super.onExposureUpload(onDbInsert)
            // Same rule as for sections: a banner missing from the list gives order 0, and a null
            // banner list gives order 1.
            val sort = parent.banners?.indexOf(bannerData) ?: 0
            // img_path is the last "/" segment of the image URL, so "a/b/c.jpg" reports "c.jpg". A
            // URL with no slash is reported whole, and a null URL reports null.
            val params = Allegro.buildParams(
                "reco_uid" to parent.uid,
                "reco_title" to parent.title,
                "order" to sort + 1,
                "img_path" to bannerData?.imgUrl?.split("/")?.lastOrNull(),
                "jump_uid" to bannerData?.jumpUid,
                "jump_value" to bannerData?.jumpValue,
            ).toString()
            AnalyticsTracker.trackExposeOnce("", "", params)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerItem) return false

            if (bannerData != other.bannerData) return false
            if (parent != other.parent) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bannerData?.hashCode() ?: 0
            result = 31 * result + parent.hashCode()
            return result
        }

        override fun toString(): String {
            return "Banner(bannerData=$bannerData, parent=$parent)"
        }
    }

    /**
     * Plan title row (view type 2). Its analytics fields all come from parent, while title,
     * content, prompt, answer, avatar and uid only affect equality. With a null parent, every
     * field is sent as null.
     */
    class ProgTitleItem(
        val title: String,
        val content: String,
        val prompt: String,
        val answer: Boolean?,
        val avatar: String,
        val uid: Int?,
        val parent: RecommendationDatas?
    ) :
        BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 2
        override fun onExposureUpload(onDbInsert: (Int) -> Unit) {
            super.onExposureUpload(onDbInsert)
            val params = Allegro.buildParams(
                "reco_uid" to parent?.uid,
                "reco_title" to parent?.title,
                "plan_title" to parent?.planTitle,
                "plan_quote_uid" to parent?.planQuoteUid,
                "prompt" to parent?.prompt,
                "que_naire_uid" to parent?.queNaireUid,
            ).toString()
            AnalyticsTracker.trackExposeOnce("", "", params)
        }

        /**
         * Sends the same fields as the exposure report through the repeatable trackExpose.
         * duration is accepted but is not included in the parameters.
         */
        override fun onTraceUpload(duration: Long, onDbInsert: (Int) -> Unit) {
            super.onTraceUpload(duration, onDbInsert)
            val params = Allegro.buildParams(
                "reco_uid" to parent?.uid,
                "reco_title" to parent?.title,
                "plan_title" to parent?.planTitle,
                "plan_quote_uid" to parent?.planQuoteUid,
                "prompt" to parent?.prompt,
                "que_naire_uid" to parent?.queNaireUid,
            ).toString()
            AnalyticsTracker.trackExpose("", "", params)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProgTitleItem) return false

            if (title != other.title) return false
            if (content != other.content) return false
            if (prompt != other.prompt) return false
            if (answer != other.answer) return false
            if (avatar != other.avatar) return false
            if (uid != other.uid) return false
            if (parent != other.parent) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + content.hashCode()
            result = 31 * result + prompt.hashCode()
            result = 31 * result + (answer?.hashCode() ?: 0)
            result = 31 * result + avatar.hashCode()
            result = 31 * result + (uid?.hashCode() ?: 0)
            result = 31 * result + (parent?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ProgTitle(title=$title, content=$content, prompt=$prompt, answer=$answer, avatar=$avatar, uid=$uid, parent=$parent)"
        }
    }

    /**
     * Questionnaire title row (view type 12). Equality and hashing use only the nullable parent,
     * so two rows with null parents are equal.
     */
    class QueNaireTitleItem(
        val parent: RecommendationDatas?
    ) :
        BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 12
        override fun onExposureUpload(onDbInsert: (Int) -> Unit) {
            super.onExposureUpload(onDbInsert)
            val params = Allegro.buildParams(
                "reco_uid" to parent?.uid,
                "reco_title" to parent?.title,
                "que_naire_title" to parent?.queNaireTitle,
                "que_naire_uid" to parent?.queNaireUid,
            ).toString()
            AnalyticsTracker.trackExposeOnce("", "", params)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QueNaireTitleItem) return false

            return parent == other.parent
        }

        override fun hashCode(): Int {
            return parent?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "QueNaireTitle(parent=$parent)"
        }
    }

    /**
     * Section header (view type 4). This is the type that the option-click handlers filter, so its
     * equals decides which position indexOf returns for a clicked option.
     */
    class SectionTitleItem(
        val sectionData: SectionData?,
        val parent: RecommendationDatas
    ) :
        BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 4

        /**
         * Sends the section's label and recommend uid, with order computed by the same -1/null
         * rule as the other section rows.
         */
        override fun onExposureUpload(onDbInsert: (Int) -> Unit) {
            super.onExposureUpload(onDbInsert)
            val params = Allegro.buildParams(
                "reco_uid" to parent.uid,
                "reco_title" to parent.title,
                "sect_uid" to sectionData?.uid,
                "title" to sectionData?.openTitle,
                "label" to sectionData?.label,
                "recommend_uid" to sectionData?.recommendUid,
                "order" to (parent.sectionDatas?.indexOf(sectionData)
                    ?: 0) + 1,
            ).toString()
            AnalyticsTracker.trackExposeOnce("", "", params)
        }

        override fun onTraceUpload(duration: Long, onDbInsert: (Int) -> Unit) {
            super.onTraceUpload(duration, onDbInsert)
            val params = Allegro.buildParams(
                "reco_uid" to parent.uid,
                "reco_title" to parent.title,
                "sect_uid" to sectionData?.uid,
                "title" to sectionData?.openTitle,
                "label" to sectionData?.label,
                "recommend_uid" to sectionData?.recommendUid,
                "order" to (parent.sectionDatas?.indexOf(sectionData)
                    ?: 0) + 1,
                "duration" to duration,
            ).toString()
            AnalyticsTracker.trackExpose("", "", params)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SectionTitleItem) return false

            if (sectionData != other.sectionData) return false
            if (parent != other.parent) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sectionData?.hashCode() ?: 0
            result = 31 * result + parent.hashCode()
            return result
        }

        override fun toString(): String {
            return "SectionTitle(sectionData=$sectionData, parent=$parent)"
        }
    }

    /**
     * Header for a closed section (view type 9). It reports the section's close colour instead of
     * its label.
     */
    class SectionCloseTitleItem(
        val sectionData: SectionData?,
        val parent: RecommendationDatas
    ) :
        BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 9

        override fun onExposureUpload(onDbInsert: (Int) -> Unit) {
            super.onExposureUpload(onDbInsert)
            val params = Allegro.buildParams(
                "reco_uid" to parent.uid,
                "reco_title" to parent.title,
                "sect_uid" to sectionData?.uid,
                "title" to sectionData?.openTitle,
                "color" to sectionData?.closeColor,
                "recommend_uid" to sectionData?.recommendUid,
                "order" to (parent.sectionDatas?.indexOf(sectionData)
                    ?: 0) + 1,
            ).toString()
            AnalyticsTracker.trackExposeOnce("", "", params)
        }

        /**
         * Repeatable dwell report with the same fields as the exposure report. The duration
         * argument is not added to the parameters.
         */
        override fun onTraceUpload(duration: Long, onDbInsert: (Int) -> Unit) {
            super.onTraceUpload(duration, onDbInsert)
            val params = Allegro.buildParams(
                "reco_uid" to parent.uid,
                "reco_title" to parent.title,
                "sect_uid" to sectionData?.uid,
                "title" to sectionData?.openTitle,
                "color" to sectionData?.closeColor,
                "recommend_uid" to sectionData?.recommendUid,
                "order" to (parent.sectionDatas?.indexOf(sectionData)
                    ?: 0) + 1,
            ).toString()
            AnalyticsTracker.trackExpose("", "", params)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SectionCloseTitleItem) return false

            if (sectionData != other.sectionData) return false
            if (parent != other.parent) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sectionData?.hashCode() ?: 0
            result = 31 * result + parent.hashCode()
            return result
        }

        override fun toString(): String {
            return "SectionCloseTitle(sectionData=$sectionData, parent=$parent)"
        }
    }

    /**
     * Homework header row (view type 1). One exposure event covers every HomeworkData in data.
     */
    class FuncTitleItem(
        val title: String,
        val data: List<RecommendationDatas.HomeworkData>,
        val parent: RecommendationDatas?
    ) :
        BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 1
        override fun onExposureUpload(onDbInsert: (Int) -> Unit) {
            super.onExposureUpload(onDbInsert)
            // Builds one map per homework entry. status is "read" only when the entry's status is
            // exactly true, so false and null both become "unread". order is taken from the entry
            // as it is, not from its position in the list.
            val envelopeDatas: List<Map<String, Any?>> = data.map {
                mapOf(
                    "reco_uid" to parent?.uid,
                    "reco_title" to parent?.title,
                    "homework_part_title" to parent?.homeworkTitle,
                    "uid" to it.uid,
                    "title" to it.title,
                    "status" to if (it.status == true) "read" else "unread",
                    "order" to it.order,
                )
            }
            // Wraps the list under a single "datas" key, so an empty data list still sends one
            // event with an empty array.
            val params = Allegro.buildParams(
                "datas" to envelopeDatas
            ).toString()
            AnalyticsTracker.trackExposeOnce("", "", params)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FuncTitleItem) return false

            if (title != other.title) return false
            if (data != other.data) return false
            if (parent != other.parent) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + data.hashCode()
            result = 31 * result + (parent?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FuncTitle(title=$title, data=$data, parent=$parent)"
        }
    }

    /**
     * Option bar row (view type 3). Its sub-items are compared as a list, so equality depends on
     * both their order and their sectionData.
     */
    class OptionBarItem(val sectionDatas: List<OptionBarSubItem>) :
        BaseChadViewHolder.ExposureItem() {
        override fun viewType() = 3

        /**
         * One option in the bar. It implements ExposureReporter by delegating to its own
         * RecordingTracker, so each option keeps its own record of inserted events.
         */
        class OptionBarSubItem(
            val sectionData: SectionData,
        ) : ExposureReporter {
            /**
             * Belongs to this instance. It is not part of equals or hashCode, so two equal options
             * can hold different tracking records.
             */
            private val analysisHelper: RecordingTracker = RecordingTracker()

            override fun reportExposure(
                serviceName: String,
                label: String,
                eventParameter: String,
                observerId: Int?,
                onDbInsert: (Int) -> Unit
            ): Boolean {
                return analysisHelper.reportExposure(
                    serviceName,
                    label,
                    eventParameter,
                    observerId,
                    onDbInsert
                )
            }

            /**
             * Records a selection rather than an exposure, through the same per-option tracker
             * that reportExposure uses.
             */
            fun report(
                serviceName: String, label: String, eventParameter: String,
                onDbInsert: (Int) -> Unit
            ) {
                analysisHelper.recordSelect(serviceName, label, eventParameter, onDbInsert)
            }

            /**
             * Returns the ids the tracker has recorded as inserted, for callers that need to refer
             * back to stored events.
             */
            fun getEventIds(): List<Int> {
                return analysisHelper.insertedIds
            }

            /**
             * Equality ignores the tracker and compares only sectionData, which is non-null here,
             * unlike in the row classes.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OptionBarSubItem) return false

                return sectionData == other.sectionData
            }

            override fun hashCode(): Int {
                return sectionData.hashCode()
            }

            override fun toString(): String {
                return "OptionBarItem(sectionData=$sectionData)"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OptionBarItem) return false

            return sectionDatas == other.sectionDatas
        }

        override fun hashCode(): Int {
            return sectionDatas.hashCode()
        }

        override fun toString(): String {
            return "OptionBar(sectionDatas=$sectionDatas)"
        }
    }
}

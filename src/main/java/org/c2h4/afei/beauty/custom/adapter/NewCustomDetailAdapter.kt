/*
 * Renders a recommendation detail page as a multi-type list, with one layout registered per item
 * type in init and one bind method per type picked in convert. The option bar, a row of section
 * tabs, is driven by three fields: selectedSection, selectedMode and openTimestamp.
 * updateSelection reports how long the previous section was open, then replaces these fields and
 * repaints the bar through a payload that reaches the payload overload of convert. Most bind
 * methods also install a debounced click handler that sends an analytics event and then navigates
 * with AdsConstant.arrival.
 */
package org.c2h4.afei.beauty.custom.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.extensions.dpToPx
import app.extensions.setSingleDebouncing
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.BaseChadViewHolder
import org.c2h4.afei.beauty.base.SpaceAdapter
import org.c2h4.afei.beauty.custom.model.ProductRecommendationModel
import org.c2h4.afei.beauty.custom.viewmodel.NewCustomDetailViewModel.BannerItem
import org.c2h4.afei.beauty.custom.viewmodel.NewCustomDetailViewModel.FuncTitleItem
import org.c2h4.afei.beauty.custom.viewmodel.NewCustomDetailViewModel.ImageItem
import org.c2h4.afei.beauty.custom.viewmodel.NewCustomDetailViewModel.MedicalItem
import org.c2h4.afei.beauty.custom.viewmodel.NewCustomDetailViewModel.MoreItem
import org.c2h4.afei.beauty.custom.viewmodel.NewCustomDetailViewModel.OptionBarItem
import org.c2h4.afei.beauty.custom.viewmodel.NewCustomDetailViewModel.ProdItem
import org.c2h4.afei.beauty.custom.viewmodel.NewCustomDetailViewModel.ProgTitleItem
import org.c2h4.afei.beauty.custom.viewmodel.NewCustomDetailViewModel.QueNaireTitleItem
import org.c2h4.afei.beauty.custom.viewmodel.NewCustomDetailViewModel.RemarkItem
import org.c2h4.afei.beauty.custom.viewmodel.NewCustomDetailViewModel.SectionCloseTitleItem
import org.c2h4.afei.beauty.custom.viewmodel.NewCustomDetailViewModel.SectionTitleItem
import org.c2h4.afei.beauty.databinding.LayoutNewCustomBannerBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomFuncTitleBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomFuncTitleOptionBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomImageBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomMatchBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomMedicalBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomMoreBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomOptionBarBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomOptionBarItemBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomProdBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomProgTitleBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomQueNaireBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomRemarkBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomSectionCloseTitleBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomSectionTitleBinding
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.analysys.allegro.Allegro
import kotlin.math.floor

class NewCustomDetailAdapter : SpaceAdapter() {


    /**
     * Invoked with the zero-based position of the tapped option bar child, in the order of
     * OptionBarItem.sectionDatas.
     */
    var optionClickListener: ((Int) -> Unit)? = null
    /**
     * Receives the parent's uid from the questionnaire row but the item's own uid from the
     * programme title row; either falls back to 0 when null.
     */
    var functionClickListener: ((Int) -> Unit)? = null
    /**
     * While null, bindOptionBar highlights the first option bar child instead of matching a
     * section.
     */
    private var selectedSection: SectionTitleItem? = null
    /**
     * Start of the current section's open period; trackSectionOpened subtracts it from the current
     * time to get the reported duration in milliseconds.
     */
    private var openTimestamp = System.currentTimeMillis()
    /**
     * Starts as "default", so a first updateSelection(null, "default") matches the initial state
     * and returns false without tracking.
     */
    private var selectedMode: String? = "default"
    /**
     * Indexed by option slot in bindFuncTitleItem, which loops over slots 0 to 3, so only the
     * first four entries are read there.
     */
    private val customDrawableIds = listOf(
        R.drawable.custom_one,
        R.drawable.custom_two,
        R.drawable.custom_three,
        R.drawable.custom_four,
        R.drawable.custom_five,
        R.drawable.custom_six,
        R.drawable.custom_seven,
        R.drawable.custom_eight
    )

    /**
     * Item types 5 and 6 may be registered in any order because the lookup is by key; no layout is
     * registered for type 11.
     */
    init {
        addItemType(1, R.layout.layout_new_custom_func_title)
        addItemType(2, R.layout.layout_new_custom_prog_title)
        addItemType(3, R.layout.layout_new_custom_option_bar)
        addItemType(4, R.layout.layout_new_custom_section_title)
        // 推荐方案
        addItemType(6, R.layout.layout_new_custom_prod)
        addItemType(5, R.layout.layout_new_custom_medical)
        addItemType(7, R.layout.layout_new_custom_more)
        addItemType(8, R.layout.layout_new_custom_remark)
        addItemType(9, R.layout.layout_new_custom_section_close_title)
        addItemType(10, R.layout.layout_new_custom_banner)
        addItemType(12, R.layout.layout_new_custom_que_naire)
        addItemType(13, R.layout.layout_new_custom_image)
    }


    /**
     * The report is sent only when the first OptionBarItem in the adapter holds a section equal to
     * data; otherwise nothing happens. "order" is one-based: a section at index 2 gives 3, a
     * section not in the list (indexOf is -1) gives 0, and a null list gives 1. "label" keeps only
     * the text after the last "/".
     */
    fun trackSectionOpened(
        data: ProductRecommendationModel.RecommendationDatas.SectionData?,
        parent: ProductRecommendationModel.RecommendationDatas,
        mode: String,
        onDbInsert: (Int) -> Unit
    ) {
        if (data == null) return
        // 从optionBar中查找对应的子项
        val optionBarItem = this.data.filterIsInstance<OptionBarItem>().firstOrNull()
        val subItemDatas = optionBarItem?.sectionDatas?.firstOrNull { it.sectionData == data }
        if (subItemDatas != null) {
            val map = mapOf(
                "reco_uid" to parent.uid,
                "reco_title" to parent.title,
                "sect_uid" to data.uid,
                "brief" to data.brief,
                "label" to data.label?.split("/")?.last(),
                "order" to (parent.sectionDatas?.indexOf(data) ?: 0) + 1,
                "duration" to (System.currentTimeMillis() - openTimestamp),
                "mode" to mode
            )
            // onDbInsert is handed through to the sub-item's report call unchanged.
            subItemDatas.report(
                serviceName = "定制",
                label = "[推荐内页]栏目导航组件-栏目简称元件",
                eventParameter = Allegro.buildParams(*map.toList().toTypedArray()).toString(),
                onDbInsert = onDbInsert
            )
        }
    }

    fun updateSelection(
        item: SectionTitleItem?,
        mode: String?
    ): Boolean {
        // A false return tells the caller nothing changed; selecting the same section again in the
        // same mode neither reports nor resets the timer.
        if (selectedSection == item && selectedMode == mode) return false

        // The report covers the section being left, with its mode and the old openTimestamp, so
        // this step has to run before the fields below are overwritten. If that section has no
        // sectionData, the first section of the new item's parent is reported instead.
        selectedSection?.let { selected ->
            selectedMode?.let { previousMode ->
                val selectedData = selected.sectionData
                    ?: item?.parent?.sectionDatas?.firstOrNull()
                trackSectionOpened(selectedData, selected.parent, previousMode) { affectedRows ->
                    data.forEachIndexed { index, adapterItem ->
                        if (adapterItem is OptionBarItem) {
                            // The new section's data is passed as a payload, so these rows are
                            // rebound by the payload overload of convert rather than by a full
                            // bind.
                            notifyItemChanged(index, item?.sectionData)
                        }
                    }
                }
            }
        }

        // Updated only after the report, so the next duration is measured from this moment.
        selectedSection = item
        openTimestamp = System.currentTimeMillis()
        selectedMode = mode
        return true
    }

    /**
     * A failed cast or an exception inside any bind method is caught here, which stops binding
     * that row without crashing the list. An item type with no branch, such as 11, gets only the
     * base class binding.
     */
    override fun convert(holder: BaseChadViewHolder, item: BaseChadViewHolder.ExposureItem) {
        super.convert(holder, item)
        try {
            when (item.itemType) {
                1 -> bindFuncTitleItem(
                    holder,
                    item as FuncTitleItem
                )

                2 -> bindProgTitle(
                    holder,
                    item as ProgTitleItem
                )

                3 -> bindOptionBar(
                    holder,
                    item as OptionBarItem
                )

                4 -> bindSectionTitle(
                    holder,
                    item as SectionTitleItem
                )

                6 -> bindProdItem(
                    holder,
                    item as ProdItem
                )

                5 -> bindMedicalItem(
                    holder,
                    item as MedicalItem
                )

                7 -> bindMoreItem(
                    holder,
                    item as MoreItem
                )

                8 -> bindRemark(
                    holder,
                    item as RemarkItem
                )

                9 -> bindCloseTitle(
                    holder,
                    item as SectionCloseTitleItem
                )

                10 -> bindBannerItem(
                    holder,
                    item as BannerItem
                )
                12 -> bindQueNaire(
                    holder,
                    item as QueNaireTitleItem
                )
                13 -> bindImageItem(
                    holder,
                    item as ImageItem
                )
            }
        } catch (e : Exception){

        }
    }


    /**
     * With payloads, only the option bar (type 3) is rebound, which repaints the selection after
     * updateSelection. Unlike the full overload there is no try/catch around this path.
     */
    override fun convert(
        holder: BaseChadViewHolder,
        item: BaseChadViewHolder.ExposureItem,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        when (item.itemType) {
            3 -> {
                bindOptionBar(holder, item as OptionBarItem)
            }
        }

    }


    private fun bindFuncTitleItem(holder: BaseViewHolder, item: FuncTitleItem) {
        // The binding is recreated on each bind, and every click listener is replaced, so each
        // handler captures the data of the current item.
        val binding = LayoutNewCustomFuncTitleBinding.bind(holder.itemView)
        val views = listOf(
            binding.option1,
            binding.option2,
            binding.option3,
            binding.option4,
        )
        val homeworkData = item.parent
        binding.tvTitle.text = item.title
        ImageLoader.getInstance().loadImageReset(binding.root.context, homeworkData?.homeworkPartImgUrl, binding.ivHeader)
        binding.vBg.backgroundTintList = ColorStateList.valueOf(ColorUtil.parseColor(homeworkData?.homeworkPartColor))
        // The layout has exactly four option slots. A slot without matching data is hidden, but it
        // still gets a listener and styling for a null entry.
        for (index in 0 until 4) {
            val data = item.data.getOrNull(index)
            val option = views[index]
            val root = option.root
            root.isVisible = data != null
            option.tvContent.text = data?.title
            option.ivNo.setImageResource(customDrawableIds[index])
            // The analytics "status" is read before the network update finishes, so the first tap
            // on an unread item reports "unread". Navigation happens on every tap, whether or not
            // the status request succeeds.
            root.setSingleDebouncing {
                if (data?.status == false && data.uid != null) {
                    // The status request runs on the main dispatcher. Errors are swallowed by
                    // catch, and on each emission the item is marked read locally and the slot
                    // restyled in place.
                    CoroutineScope(Dispatchers.Main).launch {
                        val service = NetworkProvider.productContentService
                        service.updateHomeworkStatus(data.uid.toString()).catch { }.collect {
                            data.status = true
                            bindHomeworkOption(data, option, item.parent)
                        }
                    }
                }
                val payload = mapOf(
                    "reco_uid" to item.parent?.uid,
                    "reco_title" to item.parent?.title,
                    "homework_part_title" to item.parent?.homeworkTitle,
                    "uid" to data?.uid,
                    "title" to data?.title,
                    "jump_uid" to data?.jumpUid,
                    "jump_value" to data?.jumpValue,
                    "status" to if (data?.status == true) "read" else "unread",
                    "order" to data?.order
                )
                AnalyticsTracker.trackClick(
                    serviceName = "定制",
                    label = "[推荐内页]功课区组件-功课元件",
                    eventParameter = Allegro.buildParams(*payload.toList().toTypedArray()).toString()
                )
                AdsConstant.arrival(data?.jumpUid, data?.jumpValue)
            }

            // Applies the read or unread styling at bind time; the click handler repeats it after
            // a successful status update.
            bindHomeworkOption(data, option, item.parent)
        }
    }

    /**
     * A tap navigates with the image's own jump uid and value; no analytics event is sent from
     * this row.
     */
    private fun bindImageItem(holder: BaseChadViewHolder, item: ImageItem) {
        val binding = LayoutNewCustomImageBinding.bind(holder.itemView)
        val data = item.itemData
        ImageLoader.getInstance().loadImageReset(holder.itemView.context, data?.imgUrl, binding.cover)
        binding.root.setSingleDebouncing {
            AdsConstant.arrival(data?.jumpUid, data?.jumpValue)
        }
    }

    /**
     * The listener is invoked before the analytics event, with the parent's uid or 0 when it is
     * missing.
     */
    private fun bindQueNaire(holder: BaseViewHolder, item: QueNaireTitleItem) {
        val binding = LayoutNewCustomQueNaireBinding.bind(holder.itemView)
        binding.title.text = item.parent?.queNaireTitle
        binding.action.setSingleDebouncing {
            functionClickListener?.invoke(item.parent?.uid ?: 0)
            val payload = mapOf(
                "reco_uid" to item.parent?.uid,
                "reco_title" to item.parent?.title,
                "que_naire_title" to item.parent?.queNaireTitle,
                "que_naire_uid" to item.parent?.queNaireUid
            )
            AnalyticsTracker.trackClick(
                serviceName = "定制",
                label = "[推荐内页]前置问卷待填写组件",
                eventParameter = Allegro.buildParams(*payload.toList().toTypedArray()).toString()
            )
        }
    }

    private fun bindHomeworkOption(
        data: ProductRecommendationModel.RecommendationDatas.HomeworkData?,
        binding: LayoutNewCustomFuncTitleOptionBinding,
        item: ProductRecommendationModel.RecommendationDatas?
    ) {
        // A finished item shows white icon tints, white text and the finished background image. An
        // unfinished one uses the homework part colour for its tints, dark text and the unfinished
        // image.
        val finish = (data?.status == true)
        binding.ivNo.imageTintList = ColorStateList.valueOf(ColorUtil.parseColor(if (finish) "#FFFFFFFF" else item?.homeworkPartColor))
        binding.ivState.setImageResource(if (finish) R.drawable.custom_homework_finish else R.drawable.custom_homework_option_more)
        binding.ivState.imageTintList = ColorStateList.valueOf(ColorUtil.parseColor(if (finish) "#FFFFFFFF" else item?.homeworkPartColor))
        val imgUrl = if (finish) item?.homeworkFinishedImgUrl else item?.homeworkUnfinishedImgUrl
        ImageLoader.getInstance().loadImageReset(binding.root.context, imgUrl, binding.ivBg)
        binding.tvContent.setTextColor(ColorUtil.parseColor(if (!finish)  "#FF323232" else "#FFFFFFFF"))
    }


    /**
     * The avatar, prompt and "more" views are shown only when answer is exactly true; false and
     * null both hide them.
     */
    private fun bindProgTitle(holder: BaseViewHolder, item: ProgTitleItem) {
        val binding = LayoutNewCustomProgTitleBinding.bind(holder.itemView)
        binding.title.text = item.title
        binding.content.text = item.content
        binding.prompt.text = item.prompt
        val haveAnswer = item.answer == true
        binding.avatarWrapper.isVisible = haveAnswer
        binding.prompt.isVisible = haveAnswer
        binding.more.isVisible = haveAnswer
        ImageLoader.getInstance().loadRounded(binding.avatar.context, item.avatar, binding.avatar, dpToPx(90))

        // The same handler is attached to all three views, so a tap on any of them calls
        // trackProgTitleClick once.
        arrayOf(binding.prompt, binding.avatar, binding.more).setSingleDebouncing {
            trackProgTitleClick(item, it)
        }

    }

    /**
     * The listener is called with the title item's own uid (0 when null), while the payload fields
     * come from its parent recommendation.
     */
    private fun trackProgTitleClick(
        item: ProgTitleItem,
        view: View?,
    ) {
        functionClickListener?.invoke(item.uid ?: 0)
        val payload = mapOf(
            "reco_uid" to item.parent?.uid,
            "reco_title" to item.parent?.title,
            "prompt" to item.parent?.prompt,
            "que_naire_uid" to item.parent?.queNaireUid
        )
        AnalyticsTracker.trackClick(
            serviceName = "定制",
            label = "[推荐内页]定制方案标题及方案引语组件-前置问卷已填写提示语元件",
            eventParameter = Allegro.buildParams(*payload.toList().toTypedArray()).toString()
        )
    }

    /**
     * The context is cast to ComponentActivity to install the lifecycle and saved-state owners on
     * the bar's view tree. A context of any other type throws, and the full convert catches that.
     */
    private fun bindOptionBar(holder: BaseViewHolder, item: OptionBarItem) {
        val binding = LayoutNewCustomOptionBarBinding.bind(holder.itemView)

        binding.root.setViewTreeLifecycleOwner(holder.itemView.context as ComponentActivity)
        binding.root.setViewTreeSavedStateRegistryOwner(
            holder.itemView.context as ComponentActivity
        )

        // The children are rebuilt from scratch on every bind, including payload binds. Without
        // removeAllViews, each repaint would append a duplicate set of tabs.
        binding.bar.removeAllViews()
        val views = mutableListOf<LayoutNewCustomOptionBarItemBinding>()
        item.sectionDatas.forEachIndexed { index, sectionData ->
            val child = LayoutNewCustomOptionBarItemBinding.inflate(
                LayoutInflater.from(holder.itemView.context),
                binding.bar,
                true
            )
            // Resets each child's analytics region with the event ids of its own section.
            child.region.resetAnalysis(sectionData.getEventIds())
            child.title.text = sectionData.sectionData.brief

            child.root.setSingleDebouncing {
                optionClickListener?.invoke(index)
            }

            // With a selection, the child whose sectionData equals the selected section's is
            // marked selected. With none, index 0 is marked. If the selected section is not in
            // this bar, no child is selected.
            child.root.isSelected =
                if (selectedSection != null) sectionData.sectionData == selectedSection?.sectionData else index == 0
            ImageLoader.getInstance()
                .loadImageReset(holder.itemView.context, sectionData.sectionData.label, child.label)

            // The selected child loads the "_press" variant of its icon and asks the scroll
            // container to bring it into view. A null imgUrl becomes "", which appendPressSuffix
            // returns unchanged.
            if (child.root.isSelected) {
                val imgUrl = sectionData.sectionData.imgUrl ?: ""
                ImageLoader.getInstance()
                    .loadImageReset(holder.itemView.context, appendPressSuffix(imgUrl), child.icon)
                binding.hs.requestChildFocus(child.root, child.root)
            } else {
                ImageLoader.getInstance().loadImageReset(
                    holder.itemView.context,
                    sectionData.sectionData.imgUrl,
                    child.icon
                )
            }
            views.add(child)
        }
    }

    /**
     * Inserts "_press" before the last dot: "https://img.host.example/a/icon.png" gives
     * "https://img.host.example/a/icon_press.png". With no dot, lastIndexOf is -1, substring
     * throws, and the input is returned unchanged.
     */
    private fun appendPressSuffix(imgUrl: String): String {
        return try {
            val dotIndex = imgUrl.lastIndexOf(".")
            val name = imgUrl.substring(0, dotIndex)
            val ext = imgUrl.substring(dotIndex)
            "${name}_press${ext}"
        } catch (e: Exception) {
            imgUrl
        }
    }

    /**
     * The payload's "order" is the section's one-based position in the parent's sections, and 0
     * when the section is not found.
     */
    private fun bindMoreItem(holder: BaseViewHolder, item: MoreItem) {
        val binding = LayoutNewCustomMoreBinding.bind(holder.itemView)
        binding.more.text = item.sectionData?.jumpText
        binding.root.setSingleDebouncing {
            val payload = mapOf<String, Any?>(
                "reco_uid" to item.parent.uid,
                "reco_title" to item.parent.title,
                "sect_uid" to item.sectionData?.uid,
                "title" to item.sectionData?.openTitle,
                "order" to (item.parent.sectionDatas?.indexOf(item.sectionData) ?: 0) + 1,
                "jump_uid" to item.sectionData?.jumpUid,
                "jump_value" to item.sectionData?.jumpValue,
                "jump_text" to item.sectionData?.jumpText,
            )
            AnalyticsTracker.trackClick(
                serviceName = "定制",
                label = "[推荐内页]栏目-进入栏目内页跳转链接元件",
                eventParameter = Allegro.buildParams(*payload.toList().toTypedArray()).toString()
            )
            // When the section's jumpUid equals AdsConstant.NONE, the section must be non-null, so
            // its own uid is used to open the section page. Any other value is passed through to
            // the generic jump.
            if (item.sectionData?.jumpUid == AdsConstant.NONE) {
                AdsConstant.arrival(AdsConstant.RECOMMEND_SECTION, item.sectionData.uid.toString())
            } else {
                AdsConstant.arrival(item.sectionData?.jumpUid, item.sectionData?.jumpValue)
            }
        }
    }

    /**
     * Missing country, price or size each show "-", and the price is truncated to whole yuan. For
     * example, country null, price 199.9 and size "50ml" give "-·¥199 / 50ml".
     */
    private fun bindProdItem(holder: BaseViewHolder, item: ProdItem) {
        val binding = LayoutNewCustomProdBinding.bind(holder.itemView)
        val data = item.itemData
        ImageLoader.getInstance().loadImageWithFade(holder.itemView.context, data?.imgUrl, binding.prod.image, R.drawable.placehoder_product)
        binding.prod.title.text = data?.name
        binding.prod.subTitle.text = data?.recommend
        val country = data?.country ?: "-"
        val price = data?.price?.let { "¥${it.toInt()}" } ?: "-"
        val size = data?.size ?: "-"
        binding.prod.sku.text = "$country·$price / $size"

        // The match views are looked up from this row's root, so the product layout must contain
        // the views that LayoutNewCustomMatchBinding expects.
        bindMatchView(LayoutNewCustomMatchBinding.bind(binding.root), data)

        // "order" is the section's one-based position in the parent and "rank" is the product's
        // one-based position in its section. Each is 0 when indexOf finds nothing and 1 when the
        // list is null.
        binding.root.setSingleDebouncing {
            val payload = mapOf(
                "reco_uid" to item.parent.uid,
                "reco_title" to item.parent.title,
                "sect_uid" to item.sectionData?.uid,
                "title" to item.sectionData?.openTitle,
                "order" to (item.parent.sectionDatas?.indexOf(item.sectionData) ?: 0) + 1,
                "uid" to item.itemData?.uid,
                "match_value" to item.itemData?.matchValue,
                "rank" to (item.sectionData?.itemDatas?.indexOf(item.itemData) ?: 0) + 1,
                "type_uid" to item.itemData?.typeUid,
                "recommend" to item.itemData?.recommend
            )
            // Unlike the other rows, the event goes through the item's cacheEvent. The value
            // passed to onDbInsert is added to this row's region view analysis.
            item.cacheEvent(
                serviceName = "定制",
                label = "[推荐内页]栏目-推荐XX类型组件",
                eventParameter = Allegro.buildParams(*payload.toList().toTypedArray()).toString(),
                onDbInsert = {
                    binding.regionView.addAnalysis(it)
                }
            )
            AdsConstant.arrival(AdsConstant.PRODUCT, data?.uid?.toString())
        }
    }


    /**
     * Builds the same payload and label as the product row, but sends it directly with trackClick
     * and opens the medical page instead.
     */
    private fun bindMedicalItem(holder: BaseViewHolder, item: MedicalItem) {
        val binding = LayoutNewCustomMedicalBinding.bind(holder.itemView)
        val data = item.itemData
        ImageLoader.getInstance().loadRounded(holder.itemView.context, data?.imgUrl, binding.medical.cover, dpToPx(8))
        bindMatchView(LayoutNewCustomMatchBinding.bind(binding.root), data)
        binding.medical.title.text = data?.name
        binding.medical.content.text = data?.recommend
        binding.root.setSingleDebouncing {
            val payload = mapOf<String, Any?>(
                "reco_uid" to item.parent.uid,
                "reco_title" to item.parent.title,
                "sect_uid" to item.sectionData?.uid,
                "title" to item.sectionData?.openTitle,
                "order" to (item.parent.sectionDatas?.indexOf(item.sectionData) ?: 0) + 1,
                "uid" to data?.uid,
                "match_value" to data?.matchValue,
                "rank" to (item.sectionData?.itemDatas?.indexOf(data) ?: 0) + 1,
                "type_uid" to data?.typeUid,
                "recommend" to data?.recommend
            )
            AnalyticsTracker.trackClick(
                serviceName = "定制",
                label = "[推荐内页]栏目-推荐XX类型组件",
                eventParameter = Allegro.buildParams(*payload.toList().toTypedArray()).toString(),

            )
            AdsConstant.arrival(AdsConstant.MEDICAL, data?.uid?.toString())
        }
    }


    /**
     * matchImgType 1 shows the progress group. The percentage is floored, so 0.876 shows "87%" and
     * a null value shows "0%". Type 2 shows the level image and match word. Any other type,
     * including null data, hides both groups. The typeface is loaded from assets on every bind of
     * type 1.
     */
    private fun bindMatchView(
        binding: LayoutNewCustomMatchBinding,
        data: ProductRecommendationModel.RecommendationDatas.SectionData.ItemData?
    ) {
        when(data?.matchImgType) {
            1 -> {
                binding.g1.isVisible = true
                binding.g2.isVisible = false
                val value = data?.matchValue ?: 0.0
                binding.mccv.setProgress(value, data?.fontColor)
                binding.tvProgress.text = "${floor(value * 100).toInt()}%"
                binding.tvProgress.setTextColor(ColorUtil.parseColor(data?.fontColor))
                binding.tvMatch.setTextColor(ColorUtil.parseColor(data?.fontColor))
                binding.tvProgress.paint.typeface = Typeface.createFromAsset(App.getInstance().assets, "fonts/Dosis-Medium.ttf")
            }
            2 -> {
                binding.g1.isVisible = false
                binding.g2.isVisible = true
                ImageLoader.getInstance().loadImageReset(binding.root.context, data?.matchImgUrl, binding.ivLevel)
                binding.tvMatchWord.text = data?.matchWord
                binding.tvMatchWord.setTextColor(ColorUtil.parseColor(data?.fontColor))
            }
            else -> {
                binding.g1.isVisible = false
                binding.g2.isVisible = false
            }
        }
    }

    /**
     * The row's background is tinted with the section's close colour. A tap reports the event and
     * then navigates with the same NONE-or-jump rule as the "more" row.
     */
    private fun bindCloseTitle(holder: BaseViewHolder, item: SectionCloseTitleItem) {
        val binding = LayoutNewCustomSectionCloseTitleBinding.bind(holder.itemView)
        val sectData = item.sectionData
        ImageLoader.getInstance().loadImageReset(holder.itemView.context, sectData?.closeImgUrl, binding.cover)
        binding.title.text = sectData?.closeTitle
        binding.root.backgroundTintList = ColorStateList.valueOf(ColorUtil.parseColor(sectData?.closeColor))
        binding.root.setSingleDebouncing {

            val payload = mapOf(
                "reco_uid" to item.parent.uid,
                "reco_title" to item.parent.title,
                "sect_uid" to sectData?.uid,
                "title" to sectData?.openTitle,
                "color" to sectData?.closeColor,
                "recommend_uid" to sectData?.recommendUid,
                "order" to (item.parent.sectionDatas?.indexOf(item.sectionData) ?: 0) + 1,
            )
            AnalyticsTracker.trackClick(
                serviceName = "定制",
                label = "[推荐内页]栏目收起组件",
                eventParameter = Allegro.buildParams(*payload.toList().toTypedArray()).toString(),
            )
            if (sectData?.jumpUid == AdsConstant.NONE) {
                AdsConstant.arrival(AdsConstant.RECOMMEND_SECTION, sectData.uid.toString())
            } else {
                AdsConstant.arrival(sectData?.jumpUid, sectData?.jumpValue)
            }

        }
    }

    /**
     * The title is hidden when it is null, empty or made only of spaces (for example "  "), but
     * the text it shows keeps its spaces. The content is hidden only when null or empty.
     */
    private fun bindSectionTitle(holder: BaseViewHolder, item: SectionTitleItem) {
        val binding = LayoutNewCustomSectionTitleBinding.bind(holder.itemView)
        val data = item.sectionData
        binding.tvTitle.text = data?.openTitle
        binding.tvContent.text = data?.recommend
        val title = data?.openTitle?.replace(" ", "")
        binding.tvTitle.isVisible = !TextUtils.isEmpty(title)
        binding.tvContent.isVisible = !TextUtils.isEmpty(data?.recommend)
        ImageLoader.getInstance().loadImageReset(holder.itemView.context, data?.label, binding.ivLabel)
    }

    /**
     * Shows the section's remark text; the row has no click handling.
     */
    private fun bindRemark(holder: BaseViewHolder, item: RemarkItem) {
        val binding = LayoutNewCustomRemarkBinding.bind(holder.itemView)
        binding.remark.text = item.sectionData?.remark
    }


    /**
     * "order" is the banner's one-based position in the parent's banners, and "img_path" keeps
     * only the text after the last "/" of the image URL.
     */
    private fun bindBannerItem(holder: BaseViewHolder, item: BannerItem) {
        val binding = LayoutNewCustomBannerBinding.bind(holder.itemView)
        val data = item.bannerData
        ImageLoader.getInstance().loadRounded(holder.itemView.context, data?.imgUrl, binding.cover, dpToPx(8))
        binding.root.setSingleDebouncing {
            val payload = mapOf(
                "reco_uid" to item.parent.uid,
                "reco_title" to item.parent.title,
                "order" to (item.parent.banners?.indexOf(data) ?: 0) + 1,
                "img_path" to data?.imgUrl?.split("/")?.last(),
                "jump_uid" to data?.jumpUid,
                "jump_value" to data?.jumpValue,
            )
            AnalyticsTracker.trackClick(
                serviceName = "定制",
                label = "[推荐内页]推荐底部-推荐组件",
                eventParameter = Allegro.buildParams(*payload.toList().toTypedArray()).toString(),
            )
            AdsConstant.arrival(data?.jumpUid, data?.jumpValue)
        }
    }

    companion object
}

/*
 * A list adapter for a recommendation inner page that shows five kinds of rows: section text, a
 * sort-order bar, product cards, medical cards and image banners. The init block pairs each view
 * type with a layout. convert then switches on the item's itemType, casts the item to the matching
 * view-model class and binds views built from the holder's itemView. Product and medical cards
 * share bindMatchViews, which shows one of two match displays chosen by matchImgType. Card clicks
 * go to AdsConstant.arrival and, for products and medical items, also to AnalyticsTracker; the
 * order bar reports the chosen order string through orderClickListener.
 */
package org.c2h4.afei.beauty.custom.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.extensions.dpToPx
import app.extensions.setSingleDebouncing
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.BaseChadViewHolder
import org.c2h4.afei.beauty.base.SpaceAdapter
import org.c2h4.afei.beauty.custom.model.ProductRecommendationSectionModel
import org.c2h4.afei.beauty.custom.viewmodel.RecommendInnerPagerViewModel
import org.c2h4.afei.beauty.databinding.LayoutNewCustomImageBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomMatchBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomMedicalBinding
import org.c2h4.afei.beauty.databinding.LayoutNewCustomProdBinding
import org.c2h4.afei.beauty.databinding.LayoutRecommendInnerOrderBinding
import org.c2h4.afei.beauty.databinding.LayoutRecommendInnerTextBinding
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.afei.beauty.analysis.AnalyticsTracker

class RecommendSectionAdapter : SpaceAdapter() {


    /**
     * This is read inside the click lambdas when a tap happens, not when the row is bound, so
     * setting it after the rows are bound still takes effect; while it is null, taps on the order
     * bar do nothing.
     */
    private var orderClickListener: ((String?) -> Unit)? = null


    /**
     * Plain pass-through to the private listener, so callers can set it or clear it with null.
     */
    var orderClickListenerProperty: ((String?) -> Unit)?
        get() = orderClickListener
        set(value) {
            this.orderClickListener = value
        }

    /**
     * Each constant here needs a matching branch in convert; an item with a type that has no
     * branch gets only the base class's convert.
     */
    init {
        addItemType(TYPE_INNER_TEXT, R.layout.layout_recommend_inner_text)
        addItemType(TYPE_INNER_ORDER, R.layout.layout_recommend_inner_order)
        addItemType(TYPE_INNER_PROD, R.layout.layout_new_custom_prod)
        addItemType(TYPE_INNER_MEDICAL, R.layout.layout_new_custom_medical)
        addItemType(TYPE_INNER_IMAGE, R.layout.layout_new_custom_image)
    }


    override fun convert(holder: BaseChadViewHolder, item: BaseChadViewHolder.ExposureItem) {
        // The base adapter's convert runs before any type-specific binding.
        super.convert(holder, item)

        when (item.itemType) {
            // The casts are unchecked, so an item whose itemType does not match its class throws
            // ClassCastException here.
            TYPE_INNER_MEDICAL -> bindMedicalItem(holder, item as RecommendInnerPagerViewModel.MedicalItem)
            TYPE_INNER_PROD -> bindProductItem(holder, item as RecommendInnerPagerViewModel.ProductItem)
            TYPE_INNER_ORDER -> {
                val binding = LayoutRecommendInnerOrderBinding.bind(holder.itemView)
                val order = (item as RecommendInnerPagerViewModel.OrderItem).order
                // Highlight rules: a null order highlights adopt, "1058" highlights hot, and "56"
                // or "1056" highlights price, with asc or desc selected. For example, "1056" gives
                // a teal price label with desc selected.
                binding.adopt.setTextColor(if (order == null) Color.parseColor("#FF64C8C8") else Color.parseColor("#FFB4B4B4"))
                binding.hot.setTextColor(if (order == "1058") Color.parseColor("#FF64C8C8") else Color.parseColor("#FFB4B4B4"))
                binding.price.setTextColor(if (order == "56" || order == "1056") Color.parseColor("#FF64C8C8") else Color.parseColor("#FFB4B4B4"))
                binding.asc.isSelected = order == "56"
                binding.desc.isSelected = order == "1056"
                // Taps only report the target order; the bar is recolored only when the item is
                // bound again with its new order.
                binding.adopt.setSingleDebouncing {
                    orderClickListener?.invoke(null)
                }
                binding.hot.setSingleDebouncing {
                    orderClickListener?.invoke("1058")
                }
                // Tapping price switches between the "56" and "1056" orders
                binding.price.setSingleDebouncing {
                    // The order is captured at bind time, so any current order other than "56"
                    // (null, "1058" or "1056") leads to "56".
                    orderClickListener?.invoke(if (order == "56") "1056" else "56")
                }
            }
            TYPE_INNER_TEXT -> {
                val binding = LayoutRecommendInnerTextBinding.bind(holder.itemView)
                binding.title.text = (item as RecommendInnerPagerViewModel.TextItem).sectionDatas?.recommend
                // TextUtils.isEmpty treats both null and "" as empty, so the title is hidden when
                // recommend is missing.
                binding.title.isVisible = !TextUtils.isEmpty(binding.title.text)
            }
            TYPE_INNER_IMAGE -> bindImageItem(holder, item as RecommendInnerPagerViewModel.ImageItem)
        }
    }

    private fun bindImageItem(holder: BaseChadViewHolder, item: RecommendInnerPagerViewModel.ImageItem) {
        val binding = LayoutNewCustomImageBinding.bind(holder.itemView)

        ImageLoader.getInstance().loadImageReset(holder.itemView.context, item.content?.imgUrl, binding.cover)

        // jumpUid and jumpValue are passed as they are, even when content is null.
        binding.root.setSingleDebouncing {
            AdsConstant.arrival(item.content?.jumpUid, item.content?.jumpValue)
        }
    }

    private fun bindMedicalItem(holder: BaseViewHolder, item: RecommendInnerPagerViewModel.MedicalItem) {
        val binding = LayoutNewCustomMedicalBinding.bind(holder.itemView)
        val content = item.content
        // The corner radius is 8dp, converted to pixels for the current screen.
        ImageLoader.getInstance().loadRounded(holder.itemView.context, content?.imgUrl, binding.medical.cover, 8.dpToPx())
        binding.medical.title.text = content?.name
        binding.medical.content.text = content?.recommend
        // The match views are looked up under the same root as the medical card, so bindMatchViews
        // writes into this row.
        val bindingInc = LayoutNewCustomMatchBinding.bind(binding.root)
        bindMatchViews(bindingInc, content)
        binding.root.setSingleDebouncing {
            // The uid becomes null here when content or its uid is missing.
            AdsConstant.arrival(AdsConstant.MEDICAL, content?.uid?.toString())
            // In the tracked params, rank is the content's 1-based position in
            // sectionDatas.contents: index 2 gives rank 3. Null contents gives 0 + 1 = 1, and
            // content not in the list gives -1 + 1 = 0.
            AnalyticsTracker.trackClick(
                "定制",
                "[推荐内页-栏目内页]推荐XX类型组件",
                Allegro.buildParams(
                    "sect_uid" to item.uid,
                    "title" to item.sectionDatas.title,
                    "uid" to item.content?.uid,
                    "match_value" to item.content?.matchValue,
                    "rank" to (item.sectionDatas.contents?.indexOf(item.content) ?: 0) + 1,
                    "type_uid" to item.content?.typeUid,
                    "recommend" to item.content?.recommend
                ).toString()
            )
        }
    }


    private fun bindProductItem(holder: BaseViewHolder, item: RecommendInnerPagerViewModel.ProductItem) {
        val binding = LayoutNewCustomProdBinding.bind(holder.itemView)
        // Unlike the medical item, this content is used without null checks.
        val content = item.content
        ImageLoader.getInstance().loadImageWithFade(
            holder.itemView.context, content.imgUrl,
            binding.prod.image, R.drawable.placehoder_product
        )
        binding.prod.title.text = content.name
        binding.prod.subTitle.text = content.recommend
        // Each missing part becomes "-". For example, country "FR", price 129 and size "50ml" give
        // "FR·¥129 / 50ml", while a null price gives "FR·- / 50ml".
        binding.prod.sku.text = "${content.country ?: "-"}·${content.price?.let { "¥${it.toInt()}" } ?: "-"} / ${content.size ?: "-"}"

        val bindingInc = LayoutNewCustomMatchBinding.bind(binding.root)
        bindMatchViews(bindingInc, content)
        binding.root.setSingleDebouncing {
            AdsConstant.arrival(AdsConstant.PRODUCT, content.uid?.toString())
            AnalyticsTracker.trackClick(
                "定制",
                "[推荐内页-栏目内页]推荐XX类型组件",
                Allegro.buildParams(
                    "sect_uid" to item.uid,
                    "title" to item.sectionDatas.title,
                    "uid" to content.uid,
                    "match_value" to content.matchValue,
                    "rank" to (item.sectionDatas.contents?.indexOf(item.content) ?: 0) + 1,
                    "type_uid" to content.typeUid,
                    "recommend" to content.recommend
                ).toString()
            )
        }
    }

    private fun bindMatchViews(binding: LayoutNewCustomMatchBinding, content: ProductRecommendationSectionModel.SectionDatas.Content?) {
        // At most one group is shown: matchImgType 1 shows g1, 2 shows g2, and any other value or
        // null content hides both.
        binding.g1.isVisible = content?.matchImgType == 1
        binding.g2.isVisible = content?.matchImgType == 2
        if (content?.matchImgType == 1) {
            binding.mccv.setProgress(content.matchValue ?: 0.0, content.fontColor)
            // matchValue is taken as a fraction and floored after scaling: 0.857 gives floor(85.7)
            // = 85, so "85%"; a null value gives "0%".
            binding.tvProgress.text = (kotlin.math.floor((content.matchValue ?: 0.0) * 100).toInt().toString() + "%")
            binding.tvProgress.setTextColor(ColorUtil.parseColor(content.fontColor))
            binding.tvMatch.setTextColor(ColorUtil.parseColor(content.fontColor))
            // The font is created from the app's assets on every bind of a type-1 match.
            binding.tvProgress.paint.typeface = Typeface.createFromAsset(App.getInstance().assets, "fonts/Dosis-Medium.ttf")
        } else if (content?.matchImgType == 2) {
            // Type 2 shows a level image with a word instead of a progress value, both tinted with
            // fontColor.
            ImageLoader.getInstance().loadImageReset(binding.root.context, content.matchImgUrl, binding.ivLevel)
            binding.tvMatchWord.text = content.matchWord
            binding.tvMatchWord.setTextColor(ColorUtil.parseColor(content.fontColor))
        }
    }

    /**
     * These are the itemType keys shared by init and convert.
     */
    companion object {
        private const val TYPE_INNER_TEXT = 1
        private const val TYPE_INNER_ORDER = 2
        private const val TYPE_INNER_PROD = 3
        private const val TYPE_INNER_MEDICAL = 4
        private const val TYPE_INNER_IMAGE = 5
    }

}

/*
 * Turns a product recommendation response into the detail screen's state. It updates the view
 * model's text and count flows, then builds the main adapter's rows from header items, open
 * sections, closed section titles and banners, and then syncs the side adapter. Rows are assembled
 * with nullable placeholders that one final filterNotNull pass drops. The side adapter calls must
 * come after the main list is set, because they look up rows in adapter.data.
 */
package org.c2h4.afei.beauty.custom.viewmodel

import android.text.TextUtils
import app.extensions.dpToPx
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import org.c2h4.afei.beauty.base.BaseChadViewHolder
import org.c2h4.afei.beauty.base.SpaceAdapter.SpaceItem
import org.c2h4.afei.beauty.custom.model.ProductRecommendationModel
import org.c2h4.afei.beauty.utils.ColorUtil

class RecommendationCollector(
    val viewModel: NewCustomDetailViewModel
) : FlowCollector<ProductRecommendationModel> {
    override suspend fun emit(value: ProductRecommendationModel) {
        // Keeps the current text when the response has no title.
        viewModel.textFlow.update { value.recommendationDatas?.title ?: it }
        // Only an explicit false isAnswer sets the count to -1; a true or null flag takes the
        // parsed homeworkPartColor instead.
        if (value.recommendationDatas?.isAnswer == false) {
            viewModel.countFlow.update { _ ->
                -1
            }
        } else {
            viewModel.countFlow.update {
                ColorUtil.parseColor(
                    value.recommendationDatas?.homeworkPartColor
                )
            }
        }
        // Each open section expands to a title row, a 16dp space, its item rows and optional more
        // and remark rows; other sections add nothing here, and the per-section lists are
        // flattened in order.
        val openedSection: List<BaseChadViewHolder.ExposureItem?> =
            value.recommendationDatas?.sectionDatas?.filterNotNull()?.map { sectionData ->
                if (sectionData.isOpen == true) {
                    // Rows are picked by item type first, so types 1 and 2 win even inside a
                    // type-4 section; any other item becomes an image row only in a type-4 section
                    // and is dropped otherwise.
                    val items = sectionData.itemDatas?.map { itemData ->
                        when {
                            itemData?.typeUid == 1 -> {
                                NewCustomDetailViewModel.ProdItem(
                                    itemData,
                                    value.recommendationDatas,
                                    sectionData
                                )
                            }

                            itemData?.typeUid == 2 -> {
                                NewCustomDetailViewModel.MedicalItem(
                                    itemData,
                                    value.recommendationDatas,
                                    sectionData
                                )
                            }

                            // image items are chosen by the section's type, not the item's
                            sectionData.typeUid == 4 -> {
                                NewCustomDetailViewModel.ImageItem(
                                    itemData,
                                    value.recommendationDatas,
                                    sectionData
                                )
                            }

                            else -> null
                        }
                    }?.filterNotNull() ?: listOf()
                    // Present only when jumpText is non-null and showJumpText is true; otherwise
                    // null, and the final filterNotNull removes it.
                    val moreItem = sectionData
                        .takeIf { it.jumpText != null && it.showJumpText == true }
                        ?.let {
                            NewCustomDetailViewModel.MoreItem(
                                it,
                                value.recommendationDatas
                            )
                        }
                    // A null or empty remark produces no remark row.
                    val remarkItem = sectionData
                        .takeIf { !TextUtils.isEmpty(it.remark) }
                        ?.let {
                            NewCustomDetailViewModel.RemarkItem(
                                it,
                                value.recommendationDatas
                            )
                        }
                    listOf<BaseChadViewHolder.ExposureItem?>(
                        NewCustomDetailViewModel.SectionTitleItem(
                            sectionData,
                            value.recommendationDatas
                        ),
                        SpaceItem(
                            16.dpToPx()
                        )
                    ) + items + moreItem + remarkItem
                } else {
                    emptyList()
                }
            }?.flatten() ?: listOf()
        // Only isOpen == false counts as closed, so a section whose isOpen is null appears in
        // neither the open rows nor the closed rows.
        val closedSection = value.recommendationDatas?.sectionDatas
            ?.filterNotNull()
            ?.filter { it.isOpen == false }
            ?.map {
                NewCustomDetailViewModel.SectionCloseTitleItem(it, value.recommendationDatas)
            } ?: listOf()

        // Null unless toggleBar is true; when shown, it lists only open sections whose
        // showTogBar() is true, and that list may be empty.
        val topItem = value.recommendationDatas?.run {
            if (toggleBar != true) {
                null
            } else {
                NewCustomDetailViewModel.OptionBarItem(sectionDatas
                    ?.filterNotNull()
                    ?.filter { it.isOpen == true && it.showTogBar() }
                    ?.map { NewCustomDetailViewModel.OptionBarItem.OptionBarSubItem(it) }
                    ?: listOf())
            }
        }

        val banner = value.recommendationDatas?.banners?.map {
            NewCustomDetailViewModel.BannerItem(
                it,
                value.recommendationDatas
            )
        } ?: listOf()
        // Final order: questionnaire title, function title, plan title, 24dp space, option bar,
        // open sections, 28dp gap, closed titles, coloured separator, banners, 40dp footer; each
        // conditional entry is null when its condition fails.
        viewModel.adapter.setList(
            listOf(
                if (value.recommendationDatas?.isAnswer == false) {
                    // The questionnaire title appears only for unanswered responses that have a
                    // non-blank homeworkTitle.
                    value.recommendationDatas?.homeworkTitle?.takeIf { it.isNotBlank() }
                        ?.let {
                            NewCustomDetailViewModel.QueNaireTitleItem(value.recommendationDatas)
                        }
                } else null,
                NewCustomDetailViewModel.FuncTitleItem(
                    value.recommendationDatas?.homeworkTitle ?: "",
                    value.recommendationDatas?.homeworkData?.filterNotNull() ?: listOf(),
                    value.recommendationDatas,
                ).takeIf { it.data.isNotEmpty() },
                NewCustomDetailViewModel.ProgTitleItem(
                    title = value.recommendationDatas?.planTitle ?: "",
                    content = value.recommendationDatas?.planQuote ?: "",
                    prompt = value.recommendationDatas?.prompt ?: "",
                    answer = value.recommendationDatas?.isAnswer,
                    avatar = value.recommendationDatas?.user?.avatarUrl ?: "",
                    uid = value.recommendationDatas?.uid,
                    parent = value.recommendationDatas
                ),
                SpaceItem(
                    24.dpToPx()
                ),
                topItem,
            ).plus(openedSection).plus(
                listOf(
                    if (!closedSection.isEmpty()) {
                        // The 28dp gap is emitted only when at least one closed section follows.
                        SpaceItem(
                            28.dpToPx()
                        )
                    } else {
                        null
                    }
                )
            ).plus(
                closedSection
            ).plus(
                listOf(
                    if (banner.isEmpty()) {
                        // An empty banner list leaves no separator before the 40dp footer.
                        null
                    } else SpaceItem(
                        40.dpToPx(),
                        28.dpToPx(),
                        ColorUtil.parseColor("#FFEEEEEE")
                    )
                )
            ).plus(
                banner
            ).plus(
                SpaceItem(
                    40.dpToPx()
                )
            ).filterNotNull()
        )
        // Runs after setList so that indexOf finds the option bar in adapter.data; the side
        // adapter then holds just that one row.
        topItem?.run {
            this.let {
                viewModel.sideAdapter.setList(listOf(it))
                viewModel.selectedIndex = viewModel.adapter.data.indexOf(it)
            }
        }
        // Passes the first open section's title row, or null when no section is open, with the
        // "default" tag.
        viewModel.sideAdapter.updateSelection(
            viewModel.adapter.data
                .filterIsInstance<NewCustomDetailViewModel.SectionTitleItem>()
                .firstOrNull(),
            "default"
        )
    }
}

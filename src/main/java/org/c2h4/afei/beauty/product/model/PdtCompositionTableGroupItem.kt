/*
 * Builds display rows for a composition table: createItems turns each group of one sub-table into
 * a group item whose children are that group's ingredients. Every row repeats the sub-table's
 * name, icon and name-visibility flag. The showUseTarget flag decides where the effect text is
 * kept: on the group when true, or on each child when false.
 */
package org.c2h4.afei.beauty.product.model

import androidx.annotation.Keep
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.utils.ColorUtil

@Keep
data class PdtCompositionTableGroupItem(
    val key: String?,
    val icon: String?,
    val backgroundResId: Int,
    val hasShowName: Boolean,
    val isTail: Boolean,
    val isHeader: Boolean,
    val num: String,
    val child: List<PdtCompositionTableChildItem>,
    val useTarget: String?,
    val hasShowUseTarget: Boolean,
) {
    @Keep
    data class PdtCompositionTableChildItem(
        val cid: Int,
        val hasShowUseTarget: Boolean,
        val nameCn: String,
        val useTarget: String?,
        val level: String?,
        val activeComponent: String?,
        val pimpleRisk: String?,
    )

    companion object {
        fun createItems(
            table: PdtCompositionModel.Table.SubTable,
            showUseTarget: Boolean,
        ): List<PdtCompositionTableGroupItem> {
            // Rows are numbered from 1 and flagged at the ends: with three groups the nums are
            // "1", "2", "3", the first is isHeader and the third isTail. A single group sets both
            // flags, and no groups give an empty list.
            val totalGroup = table.groups.size
            return table.groups.mapIndexed { tabIndex, group ->
                PdtCompositionTableGroupItem(
                    backgroundResId = if (tabIndex % 2 == 0) {
                        // Even rows get the first color and odd rows the second, and the field
                        // holds a resolved color value rather than a resource id.
                        ColorUtil.getColor(R.color.color_08000000)
                    } else {
                        ColorUtil.getColor(R.color.color_00000000)
                    },
                    key = table.name,
                    icon = table.nameImgUrl,
                    hasShowName = table.hasShowName,
                    isTail = tabIndex == totalGroup - 1,
                    isHeader = tabIndex == 0,
                    num = "${tabIndex + 1}",
                    child = group.cpts.map {
                        PdtCompositionTableChildItem(
                            cid = it.uid,
                            hasShowUseTarget = showUseTarget.not(),
                            nameCn = it.name,
                            useTarget = it.effect.takeIf { showUseTarget.not() },
                            level = it.hazardScore,
                            activeComponent = it.activeIngredientsUrl,
                            pimpleRisk = it.comedogenicUrl,
                        )
                    },
                    useTarget = group.effect.takeIf { showUseTarget },
                    hasShowUseTarget = showUseTarget,
                )
            }
        }
    }
}

/*
 * Draws the sticky header for one sub-table by passing its name and name-image URL to
 * CompositionTableGroupSubTitle. Calling invoke forwards to renderStickyHeader.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.c2h4.afei.beauty.product.feature.compositionreport.CompositionTableGroupSubTitle
import org.c2h4.afei.beauty.product.model.PdtCompositionModel

internal class StickyHeaderContent(
    private val subTable: PdtCompositionModel.Table.SubTable
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        this.renderStickyHeader(scope)
    }

    @Composable
    fun renderStickyHeader(scope: LazyItemScope) {
        // A null name or image URL is replaced by an empty string before being passed on.
        val subtitle = subTable.name ?: ""
        val imgUrl = subTable.nameImgUrl ?: ""
        CompositionTableGroupSubTitle(subtitle, imgUrl)
    }
}

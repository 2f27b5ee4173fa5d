/*
 * Emits a composition table's rows into a LazyListScope: for each sub-table an optional sticky
 * header and one item per group, then an explanation item and a bordered button. Call populate
 * from a lazy list's content builder. A null table or null subTables skips the table rows but
 * still adds the explanation item and the button. The button's click is handed to
 * ClickCooldownAction with a coroutine scope, an enable flag and the view model.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.c2h4.afei.beauty.product.feature.compositionreport.CompositionTableGroupItem
import org.c2h4.afei.beauty.product.model.PdtCompositionModel
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel

class CompositionLazyColumnContent(
    private val table: PdtCompositionModel.Table?,
    private val viewModel: CompositionReportViewModel,
) {
    @OptIn(ExperimentalFoundationApi::class)
    fun LazyListScope.populate() {
        // Sub-tables keep their list order, and a header appears only when hasShowName is true.
        table?.let { table ->
            table.subTables?.forEach { subTable ->
                if (subTable.hasShowName) {
                    // Built while populate runs, outside the composable lambda that captures it.
                    val headerContent = StickyHeaderContent(subTable)
                    stickyHeader {
                        headerContent.renderStickyHeader(this)
                    }
                }
                // useGroupEffect comes from the parent table, so every sub-table's groups share
                // it.
                itemsIndexed(subTable.groups) { index, group ->
                    CompositionTableGroupItem(index, group, table.useGroupEffect)
                }
            }
        }

        // Receives the table even when it is null.
        item {
            ExplainTextItemContent(table).renderExplainText(this)
        }

        item {
            Box(
                modifier =
                    Modifier
                        .padding(15.dp)
                        .border(1.dp, Color(0xFF32A0A0), RoundedCornerShape(18.dp))
                        .fillMaxWidth()
                        .composed {
                            // composed gives each use of this modifier its own scope and flag,
                            // remembered across recompositions.
                            val coroutineScope = rememberCoroutineScope()
                            // Starts true and is passed to ClickCooldownAction as the state object
                            // itself.
                            val isClickEnable = remember { mutableStateOf(true) }
                            // Clickable without ripple indication
                            clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() },
                                onClick = ClickCooldownAction(coroutineScope, isClickEnable, viewModel),
                            )
                        }.padding(8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = "生成成分表图", color = Color(0xFF32A0A0), fontSize = 15.sp)
            }
        }
    }
}

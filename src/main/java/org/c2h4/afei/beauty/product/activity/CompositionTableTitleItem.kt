/*
 * Renders the composition report's table heading as a lazy list item, reading the view-model state
 * each time it composes. The heading text is the report's tableName, taken through
 * readInterpretStateOf. If the state, its report or the name is missing, an empty string is shown,
 * so the item keeps its padding and layout with no visible text.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel

class CompositionTableTitleItem(
    private val state: State<CompositionReportViewModel.State>
) {
    @Composable
    fun LazyItemScope.RenderTableTitle() {
        Box (modifier = Modifier.fillMaxWidth()){
            // The 48dp top and 24dp bottom padding set the gap between this heading and the rows
            // around it, and the text is centred across the full width.
            Text(
                text = readInterpretStateOf(state)?.report?.tableName ?: "",
                modifier = Modifier
                    .padding(top = 48.dp, bottom = 24.dp)
                    .align(Alignment.Center),
                color = Color(0xFF909090),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * The report screen's state at the moment of reading, null before the first emission.
 */
internal fun readInterpretStateOf(state: State<CompositionReportViewModel.State>): CompositionReportViewModel.State? =
    state.value

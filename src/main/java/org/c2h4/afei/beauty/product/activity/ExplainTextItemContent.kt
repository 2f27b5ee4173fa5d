/*
 * Shows the optional table's explanation as a full-width lazy-list item with 15 dp padding, in 12
 * sp grey text. Calling invoke forwards straight to renderExplainText, so an instance can be
 * called like a composable function.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.c2h4.afei.beauty.product.model.PdtCompositionModel

internal class ExplainTextItemContent(
    private val table: PdtCompositionModel.Table?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        this.renderExplainText(scope)
    }

    @Composable
    fun renderExplainText(scope: LazyItemScope) {
        // If the table or its explain is null, an empty Text is drawn, so the padded box still
        // takes up space in the list.
        val explainText = table?.explain ?: ""
        Box(
            Modifier
                .fillMaxWidth()
                .padding(15.dp)
        ) {
            Text(
                text = explainText,
                color = Color(0xFF909090),
                fontSize = 12.sp
            )
        }
    }
}

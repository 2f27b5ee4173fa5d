/*
 * Draws the confirm dialog from the latest form: its email, or a dash when null, with the dismiss
 * and allow actions wired to the view model, padded by the given insets and fixed at 255 dp high.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 确认弹窗内容，邮箱为空时显示 "-"
 */
internal class PrivacyFormContent(
    private val viewModel: PrivacyOutputViewModel,
    private val paddingValues: PaddingValues,
    private val formDelegate: State<PrivacyOutputForm>

) {
    @Composable
    fun Content() {
        // Reading the State value during composition makes this content recompose whenever the
        // form changes.
        val form = formDelegate.value
        ConfirmDialogContent(
            form.email ?: "-",
            viewModel::onConfirmDismissRequest,
            viewModel::onConfirmAllowRequest,
            Modifier
                .padding(paddingValues)
                .height(255.dp)
        )
    }
}

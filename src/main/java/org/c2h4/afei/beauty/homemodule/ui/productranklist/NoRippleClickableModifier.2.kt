package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

internal class NoRippleClickableModifier(
    private val selectTab: (ProductType) -> Unit,
    private val productType: ProductType,
    private val requestClose: () -> Unit,
) {
    @Composable
    operator fun invoke(
        modifier: Modifier,
    ): Modifier {
        val scope = rememberCoroutineScope()
        // Remembered so the flag survives recomposition; the handler rebuilt each recomposition
        // still shares one flag.
        val enabled = remember { mutableStateOf(true) }
        // A null indication draws no ripple or other press feedback.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = TabDialogClickHandler(scope, enabled, selectTab, productType, requestClose),
        )
    }
}

package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.coroutineScope

import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel

/**
 * Disables clicks, runs the report task with a minimum delay of one second, and enables clicks again.
 */
public suspend fun clickEnableToggleCoroutine(
    enabled: MutableState<Boolean>,
    item: ProductCompositionEfficacyInterpretModel.Infos.Report.ReportConfig,
) {
    NoRippleClickableModifier.setEnabled(enabled, false)
    // coroutineScope returns only after both children finish, so clicks stay disabled for at least
    // the full second.
    coroutineScope {
        clickDelayCoroutine(1000L, item)
    }
    NoRippleClickableModifier.setEnabled(enabled, true)
}

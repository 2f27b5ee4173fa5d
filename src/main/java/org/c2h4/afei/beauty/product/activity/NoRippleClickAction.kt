package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel

/**
 * Click handler: ignores the click while disabled, otherwise launches the coroutine that
 * toggles the enabled flag around the report task.
 */
public class NoRippleClickAction(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val item: ProductCompositionEfficacyInterpretModel.Infos.Report.ReportConfig,
) : () -> Unit {
    override fun invoke() {
        // The gate is read when the click happens. A click made while a task is running is
        // dropped, not queued.
        if (NoRippleClickableModifier.isEnabled(enabled)) {
            // The gate is cleared inside the launched coroutine, not before the launch.
            scope.launch {
                clickEnableToggleCoroutine(enabled, item)
            }
        }
    }
}

/*
 * Builds a click modifier for one composition entry. The modifier shows no ripple and passes each
 * click to a SlowClickAction, along with a remembered coroutine scope, a remembered Boolean flag
 * that starts true, the context and the entry. The companion's readFlag and writeFlag get and set
 * the value of such a MutableState<Boolean> flag.
 */
package org.c2h4.afei.beauty.product.activity

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel

class NoRippleClickableModifierFactory(
    private val context: Context,
    private val comp: ProductCompositionEfficacyInterpretModel.Infos.EfficacyComp.Composition.GroupComp.Comp
) {
    // Makes the modifier clickable without a ripple indication.
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val coroutine = rememberCoroutineScope()
        // remember keeps the same flag and interaction source across recompositions. A
        // SlowClickAction built on a later recomposition therefore sees the state left by earlier
        // clicks.
        val flag = remember { mutableStateOf(true) }
        val src = remember { MutableInteractionSource() }
        // indication = null removes the ripple. Because enabled is fixed at true, every click
        // reaches the action.
        return modifier.clickable(
            interactionSource = src,
            indication = null,
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = SlowClickAction(coroutine, flag, context, comp),
        )
    }

    companion object {
        @JvmStatic
        fun readFlag(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        @JvmStatic
        fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}

/*
 * Factory returning a new Compose state that holds false on each call.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object InitialFalseState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}

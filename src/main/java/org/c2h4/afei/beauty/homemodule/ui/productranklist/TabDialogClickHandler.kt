/*
 * Click handler that selects a product tab and closes the dialog, throttled by a shared enabled
 * flag. A click while the flag is false does nothing. Otherwise it launches a coroutine that
 * clears the flag, runs the selection and a one-second delay side by side, and sets the flag back
 * after both finish.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TabDialogClickHandler(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val selectTab: (ProductType) -> Unit,
    private val item: ProductType,
    private val requestClose: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (enabled.value)
            scope.launch {
                // Ignore further clicks until the selection is done and at least one second has passed
                enabled.value = false
                // coroutineScope waits for both child jobs, so the flag comes back only after the
                // slower of the two.
                coroutineScope {
                    async {
                        delay(1000L)
                    }.also { inner ->
                        async {
                            selectTab(item)
                            requestClose()
                        }.also { await ->
                            inner.await()
                            await.await()
                        }
                    }
                }
                enabled.value = true
            }
    }
}

/*
 * Click callback for the phone area that starts the debounced area-selection coroutine only while
 * the shared enabled flag is true.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InputPhoneClickHandler(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val readOnly: Boolean,
    private val selectArea: () -> Unit //点击区号区域时调用
) : () -> Unit {
    override fun invoke()  {
        // Clicks are dropped while the flag is false, and InputPhoneDebounceCoroutine keeps it
        // false for the whole run.
        if (enabled.value) {
            coroutineScope.launch {
                InputPhoneDebounceCoroutine(
                    enabled = enabled,
                    readOnly = readOnly,
                    selectArea = selectArea,
                )
            }
        }
    }
}

/*
 * Lays out the phone-number input inside an existing column and passes on the area code, the
 * number and the callbacks. The field is locked unless the current action is the email one.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds the column receiver together with the inputs, so invoke can be called later with only the
 * visibility scope.
 */
private class PrivacyOutputColumnContent(
    private val uiState: PrivacyOutputState,
    private val thisColumn: ColumnScope,
    private val area: String,
    private val phone: String,
    private val selectArea: () -> Unit,
    private val onPhoneChange: (String) -> Unit,
    private val onNext: () -> Unit
) {

    @Composable
    fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // EmailAction gives readOnly false, and every other action gives true.
        val readOnly = uiState.action != PrivacyOutputAction.EmailAction
        // with(thisColumn) brings ColumnScope into scope, which the align(CenterHorizontally)
        // modifier below needs in order to compile.
        with(thisColumn) {
            InputPhone(
                modifier = Modifier
                    .padding(start = 30.dp, top = 24.dp, end = 30.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                area = area,
                phone = phone,
                readOnly = readOnly,
                selectArea = selectArea,
                onPhoneChange = onPhoneChange,
                onNext = onNext
            )
        }
    }
}

/*
 * Immutable snapshot of the confirm button: whether it is clickable, its label and its fill
 * colour.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.ui.graphics.Color

data class ConfirmButtonState(val enabled: Boolean, val text: String, val backgroundColor: Color)

/*
 * Draws the SMS code field inside a column given at construction. It passes the code, the tip text
 * and both callbacks to InputSms.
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

class SmsSectionContent(private val columnScope: ColumnScope,
    private val sms: String,
    private val smsTip: String,
    private val sendSms: () -> Unit,
    private val onSmsChange: (String) -> Unit
) {

    @Composable
    fun AnimatedVisibilityScope.renderContent(){
        val first: Float = 30f
        columnScope.apply {
            InputSms(sms,smsTip,sendSms,onSmsChange,
                columnScope.run {
                    Modifier
                        .padding(start = first.dp, top = 24.dp, end = first.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                }
            )
        }
    }
}

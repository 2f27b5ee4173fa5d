/*
 * Draws the email step: a centred prompt, a 24 dp gap, then an email field that gets the stored
 * email and both callbacks unchanged. renderContent is a member extension on
 * AnimatedVisibilityScope, so the caller needs this object and an animated-visibility block both
 * in scope. It uses nothing from that scope.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class EmailSectionContent(
    private val email: String,
    private val onNext: () -> Unit,
    private val onEmailChange: (String) -> Unit
) {

    @Composable
    fun AnimatedVisibilityScope.renderContent() {
        Column{
            Text(
                text = "请填写邮箱地址",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color(0xFF323232),
                fontSize = 15.sp
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The 60 dp padding sits on each side of a full-width field, so on a 360 dp wide
            // parent the field is 240 dp wide.
            InputEmail(
                email = email,
                onNext = onNext,
                onEmailChange = onEmailChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp)
            )
        }
    }
}

/*
 * Holds four fixed Compose text lambdas as single shared values, so every reference gets the same
 * lambda instance. Each one only draws a 15sp label with a set colour and reads no state.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal object ComposableSingletons {

    /**
     * The AnimatedVisibilityScope receiver means this can only be invoked as content inside an
     * AnimatedVisibility block, not as a plain composable slot.
     */
    internal val boundPhoneHintLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = "请输入已绑定手机号",
            color = Color(0xFF323232),
            fontSize = 15.sp
        )
    }
    internal val phoneInputLambda: @Composable () -> Unit = {
        Text(
            "输入手机号",
            modifier = Modifier,
            color = Color(0xFF646464),
            fontSize = 15.sp
        )
    }
    internal val codeInputLambda: @Composable () -> Unit = {
        Text(
            "输入验证码",
            modifier = Modifier,
            color = Color(0xFF646464),
            fontSize = 15.sp
        )
    }
    /**
     * The full-width Box gives Center alignment room to place the label in the middle of the row
     * rather than at its start.
     */
    internal val emailAddressLambda: @Composable () -> Unit = {
        Box(
            Modifier.fillMaxWidth()
        ) {
            Text(
                "邮箱地址",
                modifier = Modifier.align(Alignment.Center),
                color = Color(0xFFB4B4B4),
                fontSize = 15.sp
            )
        }
    }
}

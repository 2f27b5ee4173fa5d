/*
 * Holds shared composable content lambdas for settings dialogs. Two are bold, row-scoped button
 * labels styled by AppTextStyles.textButtonStyle, and one is a plain prompt text.
 */
package org.c2h4.afei.beauty.minemodule.setting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import org.c2h4.afei.beauty.compose.AppTextStyles

object SettingComposableLambdas {
    /**
     * Typed as a RowScope extension so it fits a button's content slot, which in Material Compose
     * is a RowScope lambda.
     */
    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        Text("确认", fontWeight = FontWeight.SemiBold, style = AppTextStyles.textButtonStyle())
    }

    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text("取消", fontWeight = FontWeight.SemiBold, style = AppTextStyles.textButtonStyle())
    }

    val exitPromptLambda: @Composable () -> Unit = {
        Text("确定要退出？")
    }
}

package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * composed gives each modified element its own remembered scope, flag and interaction source; the
 * scope is cancelled when that element leaves composition.
 */
fun Modifier.noRippleClickable(
    viewModel: ProductRankListViewModel,
    title: RankingTab,
): Modifier = composed {

    // ---------- 生命周期感知 ----------
    val scope = rememberCoroutineScope()                 // 用于防抖协程

    // ---------- 防抖按钮状态 ----------
    val buttonEnabled = remember { mutableStateOf(true) } // true=可点击

    // ---------- 自定义点击行为 ----------
    val interactionSource = remember { MutableInteractionSource() }
    // Indication is null, so there is no ripple; every tap is routed through the debounced
    // launcher.
    clickable(
        interactionSource = interactionSource,
        indication = null,                               // 无水波纹
        onClick = ClickDebounceLauncher(scope, buttonEnabled, viewModel, title)
    )
}

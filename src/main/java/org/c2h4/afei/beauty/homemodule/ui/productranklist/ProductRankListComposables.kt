/*
 * Supplies composable lambdas for the ranking page's header, tab indicator, list rows and
 * placeholder. Product rows get a ripple-free click modifier that starts a coroutine to disable
 * the row, open the product detail route and then enable the row again. Navigation runs alongside
 * a one-second delay, and the row waits for both to finish before it accepts clicks again.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.material.TabPosition
import org.c2h4.afei.beauty.compose.weiget.scroll.CoordinatorLayoutScope
import androidx.compose.foundation.lazy.LazyItemScope

object ProductRankListComposables {

    /**
     * The offset comes from the CoordinatorLayoutScope receiver.
     */
    val headerLambda: @Composable CoordinatorLayoutScope.() -> Unit = {
        ProductRankListContent(offset = offset)
    }
    val tabLambda: @Composable (List<TabPosition>) -> Unit = {

    }
    /**
     * Null items, and any ListItem kind other than the two matched below, emit nothing.
     */
    val itemsLambda: @Composable LazyItemScope.(ListItem?) -> Unit = {
        if (it != null) {
            when (it) {
                is ListItem.NeedLoginItem -> {
                    ProductRankingNeedLogin(page = it.page)
                }

                is ListItem.ProductItem -> {
                    // The click modifier is attached only here, so every item that reaches
                    // productDetailNavigationJob is a ProductItem.
                    ProductRankingItem(
                        Modifier
                            .padding(horizontal = 16.dp)
                            .noRippleClickable(it),
                        data = it.data
                    )
                }

                else -> {

                }
            }
        }
    }
    val placeholderLambda: @Composable () -> Unit = {

    }

    /**
     * composed gives each row its own remembered enabled flag and coroutine scope, so cooling down
     * one row leaves the others clickable.
     */
    private fun Modifier.noRippleClickable(index: ListItem): Modifier = composed {
        var enabled by remember { mutableStateOf(true) }
        val scope = rememberCoroutineScope()
        // indication = null removes the ripple.
        this.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            // Taps are dropped while enabled is false. For example, a second tap 300 ms after the
            // first is ignored, because the row is enabled again only after at least 1000 ms.
            if (enabled) {
                scope.launch {
                    clickCooldownJob(enabled = false, index) {
                        enabled = it
                    }
                }
            }
        }
    }


    // Blocks further clicks until both the minimum delay and the navigation have finished.
    private suspend fun clickCooldownJob(enabled: Boolean, index: ListItem, onEnableChange: (Boolean) -> Unit) {
        // This is called with false, so the row is disabled here and the negation below enables it
        // again.
        onEnableChange(enabled)
        clickNavigationJob(index)
        onEnableChange(!enabled)
    }

    private suspend fun clickNavigationJob(
        index: ListItem,
    ) {
        // coroutineScope returns only after both children finish, so the wait lasts the longer of
        // 1000 ms and the navigation time.
        coroutineScope {
            val minimumJob = async {
                minimumDelayJob(1000L)
            }
            val navigationJob = async {
                productDetailNavigationJob(index)
            }
            minimumJob.await()
            navigationJob.await()
        }
    }

    private suspend fun minimumDelayJob(leastTime: Long) {
        delay(leastTime)
    }

    private fun productDetailNavigationJob(
        index: ListItem
    ) {
        // This smart-casts the item, and a non-product item would throw ClassCastException here.
        index as ListItem.ProductItem
        // A null prodUid skips navigation, but the row still stays disabled for the full second.
        index.data.prodUid?.let {
            ARouter.getInstance().build("/pdt/detail").withInt("uid", it).navigation()
        }
    }

}

/*
 * Throttles taps on a brand. While the shared enabled flag is true, invoking it launches a
 * coroutine that clears the flag, opens the brand page through ARouter with the brand uid as a
 * string, and then restores the flag.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import androidx.compose.runtime.MutableState
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.brand.model.BrandHallHomeInnerModel

internal class ClickHandler(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val brand: BrandHallHomeInnerModel.Ranking.Brand,
) : () -> Unit {
    override fun invoke() {
        // Clicks that arrive while the flag is false are dropped.
        if (enabled.value) {
            scope.launch {
                enabled.value = false
                // 等待1秒或者页面跳转完成，择时较长者
                coroutineScope {
                    val waitJob = async { delay(1000) }
                    val navigationJob = async {
                        ARouter.getInstance().build("/brand/home/page").withString(
                            "brand_uid",
                            brand.uid.toString()
                        ).navigation()
                    }
                    awaitAll(waitJob, navigationJob)
                }
                // This runs only after both jobs have finished, so the flag stays false for at
                // least one second.
                enabled.value = true
            }
        }
    }
}

package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.analysys.allegro.Allegro

class HomeBulletinPromoHolderWrapper {
    class DailyClickable(private val model: QuestionAndDailyListModel.Daily, private val hasPromo: Boolean) {
        @Composable
        fun Modifier.createModifier(): Modifier {
            val coroutineScope = rememberCoroutineScope()
            val enabled = remember { mutableStateOf(true) }
            return clickable(
                remember { MutableInteractionSource() },
                null,
            ) {
                if (enabled.isEnabled()) {
                    coroutineScope.launch {
                        // Disabled before the work starts, so taps during navigation and tracking
                        // are ignored.
                        enabled.setEnabled(false)
                        // Runs the action together with a one-second minimum delay before clicks are enabled again.
                        coroutineScope {
                            val jobFlyAndNav = async {
                                delay(1000)
                            }
                            val jobBuryPoint = async {
                                RouteNavigator.navigateWithBuilder(
                                    "/pdt/catalog/detail",
                                    ListUidNavigationLambda(model),
                                )
                                AnalyticsTracker.trackShow(
                                    eventPage = "内容专栏",
                                    pos = "[主页]每日推送-每日清单组件",
                                    data = Allegro(
                                        "list_uid" to model.uid,
                                        "display_style" to if (hasPromo) "promotion" else "daily"
                                    )
                                        .toString(),
                                )
                            }
                            // Clicks reopen only after both the one-second delay and the
                            // navigation and tracking have finished.
                            jobFlyAndNav.await()
                            jobBuryPoint.await()
                        }
                        enabled.setEnabled(true)
                    }
                }
            }
        }
    }

    class PromoPageCount(private val model: QuestionAndDailyListModel) {
        /**
         * With three or more promos the pager reports 9999 pages, so it behaves as an endless
         * loop; below three the real count is used and nothing wraps.
         */
        operator fun invoke(): Int = 9999.takeIf { model.promos.size >= 3 } ?: model.promos.size
    }

    class PromoPagerPage(private val model: QuestionAndDailyListModel) {
        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        fun PagerScope.renderPage(page: Int) {
            // Maps the virtual page onto a promo; with 3 promos, page 7 gives index 1. A count of
            // 0 yields no pages, so this modulo runs only with a non-empty list.
            val index = page % model.promos.size
            val promo = model.promos.getOrNull(page % model.promos.size)
            Box(
                Modifier
                    .a(PromoVisibilityReporter(promo, index))
                    .composed {
                        val scope = rememberCoroutineScope()
                        // Remembered inside composed, so each page has its own click gate.
                        val enabled = remember {
                            mutableStateOf(true)
                        }
                        this
                            .clickable(
                                remember { MutableInteractionSource() },
                                null,
                                PromoClickHandler(scope, enabled, promo, index),
                            )
                    }
                    .fillMaxSize(),
            ) {
                // Gets a null URL when there is no promo or it has no images.
                coil.compose.AsyncImage(
                    model = promo?.images?.firstOrNull()?.imgUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }

    companion object {
        fun MutableState<Boolean>.isEnabled(): Boolean = value

        fun MutableState<Boolean>.setEnabled(value: Boolean) {
            this.value = value
        }

    }
}

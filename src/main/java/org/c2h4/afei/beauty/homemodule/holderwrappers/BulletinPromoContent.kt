/*
 * Renders a home bulletin card in a padded box with a gradient, rounded and bordered background,
 * drawing the promo or plain body according to isPromo. On each layout pass the box's window
 * position is checked, and the first time a logged-in user has the box within the screen width and
 * the tracker's vertical bounds, the caller-owned BooleanRef is set and one exposure request is
 * sent.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlin.jvm.internal.Ref
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.compose.weiget.density.DensityContainer
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.net.NetworkProvider
import com.blankj.utilcode.util.ScreenUtils

/**
 * 推广内容渲染类
 */
class BulletinPromoContent(
    private val holder: HomeBulletinPromoHolderWrapper.PromoViewHolder,
    private val isQuestionAndDailyListExpose: Ref.BooleanRef,
    private val model: QuestionAndDailyListModel,
    private val isPromo: Boolean
) {
    @Composable
    fun renderBulletin() {
        // The scope is tied to this composable, so an exposure request still running is cancelled
        // once the card leaves composition.
        val scope = rememberCoroutineScope()
        val brush = Brush.verticalGradient(
            colorStops = *arrayOf(
                0f to Color(0xFFE0F4F4),
                1f to Color(0xFFFFFFFF)
            )
        )
        // Both body variants receive this modifier, and the border uses the same 8dp shape so it
        // follows the gradient's corners.
        val backgroundModifier = Modifier
            .background(
                brush = brush,
                shape = RoundedCornerShape(8.dp),
                alpha = 1f
            ).border(1.dp, Color(0x1A64C8C8), RoundedCornerShape(8.dp))

        DensityContainer {
            // Adapter position 0 gets 16dp of top space and every other row gets 12dp, for example
            // position 3 gives 12dp.
            val topPadding = if (holder.bindingAdapterPosition == 0) 16.dp else 12.dp
            Box(modifier = Modifier.padding(top = topPadding).padding(bottom = 12.dp).onGloballyPositioned { coordinates ->
                val pos = coordinates.positionInWindow()
                val size = coordinates.size
                val isLogin = LoginInterceptor().isLoggedIn()
                // 仅在视图完整处于可见区域时上报一次曝光
                if (isLogin && !isQuestionAndDailyListExpose.element){
                    // The left edge must lie between 0 and screen width minus box width, for
                    // example screen 1080 and width 1000 allow x from 0 to 80.
                    val maxX = ScreenUtils.getAppScreenWidth() - size.width
                    if (pos.x.toInt() in 0..maxX) {
                        val left = AnalyticsTracker.primaryCounter.invoke()
                        // Subtracting the height keeps the bottom edge inside the upper bound, for
                        // example bounds 200 and 2000 with height 300 accept y from 200 to 1700.
                        val right = AnalyticsTracker.secondaryCounter.invoke() - size.height
                        if (left <= pos.y.toInt() && pos.y.toInt() <= right){
                            // The ref is set before the launch, so later layout passes do not
                            // start a second request while this one runs.
                            isQuestionAndDailyListExpose.element = true
                            scope.launch{
                                // Collecting the flow runs the request, and a missing daily list
                                // or question sends null for that uid.
                                NetworkProvider.productContentService
                                    .exposeQuestionAndDailyList(model.dailyList?.firstOrNull()?.uid,model.question?.uid)
                                    .collect()
                            }
                        }
                    }
                }
            }) {
                if (isPromo){
                    HomeBulletinPromoHolderWrapper.BodyWithPromo(backgroundModifier,model)
                }else{
                    HomeBulletinPromoHolderWrapper.Body(backgroundModifier,model)
                }
            }
        }
    }
}

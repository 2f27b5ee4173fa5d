/*
 * Decides whether to prompt for an app-store review and shows the prompt. Callers first record
 * in-memory usage state through the two setters. Then check combines that state with stored
 * preferences, a random draw and a server flag before calling its callback. The dialog moves
 * through ReviewOption steps and ends by opening the store page, the feedback screen or simply
 * closing.
 */
package org.c2h4.afei.beauty.utils

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.catch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.base.BaseDialogFragment
import org.c2h4.afei.beauty.base.createContent
import org.c2h4.afei.beauty.net.NetworkProvider
import kotlin.random.Random

object StoreReviewUtils {

    private val TAG = "StoreReviewUtils"
    /**
     * Held only in memory, so it returns to false when the process restarts and must be set again
     * before check runs.
     */
    private var enteredHistoryPage: Boolean = false
    private var monthlyTestCount = 0

    suspend fun check(callBack: (Boolean) -> Unit) {
        val crashFlag = AppPreferences.isCrashFlagSet()
        // Despite the name, this is a count of milliseconds since the stored review time, compared
        // against millisecond limits below.
        val reviewDurationDay = System.currentTimeMillis() - AppPreferences.getStoreReviewTime()
        // 180 days
        val inReviewBlockPeriod = reviewDurationDay <= 15552000000L
        // one day
        val durationDayOk = System.currentTimeMillis() - AppPreferences.getFirstUseTime() > 86400000L
        val random = Random
        var randomFlag = false
        // nextInt(10) returns 0 to 9, so 0 to 5 set the flag true, which lets 6 of every 10 calls
        // pass this gate.
        if (random.nextInt(10) >= 6){
            randomFlag = false
        }else {
            randomFlag = true
        }

        LogUtils.dTag(TAG, "本次使用APP，进入过测肤历史页$enteredHistoryPage，且当月测肤大于3次$monthlyTestCount")
        LogUtils.dTag(TAG, "是否之前APPStore评价过 $inReviewBlockPeriod")
        LogUtils.dTag(TAG, "当前版本，是否奔溃过 $crashFlag")
        LogUtils.dTag(TAG, "APP使用的时间（从更新/下载后第一次进入首页开始）距离现在是否大于一 $durationDayOk")
        LogUtils.dTag(TAG, "取10以内的随机值是否小余6 $randomFlag")

        // Every gate must pass. For example, a monthly count of 3 still fails, because at least 4
        // tests are needed; so does any review saved within the block period.
        if (!enteredHistoryPage || monthlyTestCount <= 3 || inReviewBlockPeriod || crashFlag || !durationDayOk || !randomFlag) {
            callBack(false)
            return
        }

        // An error in the flow reports false through catch instead of reaching collect.
        NetworkProvider.systemUserService.fetchPromptMark().catch {
            callBack(false)
        }.collect {
            // A missing key counts as false.
            val prompt = it.get("prompt_android")?.asBoolean ?: false
            LogUtils.dTag(TAG, "/system/prompt_mark/v2 $prompt")
            if (prompt) {
                // Saving the time before the callback puts later check calls inside the block
                // period.
                AppPreferences.saveStoreReviewTime()
                callBack(true)
            }
        }
    }

    fun openFeedback() {
        RouteNavigator.navigate("/setting/feedback")
    }

    fun openStoreReview() {
        try {
            // Any exception is swallowed, for example when no app on the device handles the market
            // scheme.
            val uri = Uri.parse("market://details?id=" + Utils.getApp().packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // The new-task flag is needed because the activity is started from the application
            // context, not from an Activity.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Utils.getApp().startActivity(goToMarket)
        } catch (e: Exception) {
        }
    }

    fun setMonthlyTestCount(count: Int) {
        this.monthlyTestCount = count
    }

    fun setEnteredHistoryPage(entered: Boolean) {
        this.enteredHistoryPage = entered
    }

    /**
     * The dialog is added under the tag "store_review".
     */
    fun show2(manager: FragmentManager) {
        val dialogFragment = StoreReviewDialog()
        dialogFragment.show(manager, "store_review")
    }

    class StoreReviewDialog : BaseDialogFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            // The step starts at LikeOption. The first callback moves Like to Improve and
            // otherwise closes. The second moves Like to Rate, or opens the store from Rate or
            // feedback from Improve, then closes. The trailing lambda always dismisses.
            return createContent {
                val reviewItem = remember {
                    mutableStateOf<ReviewOption>(ReviewOption.LikeOption())
                }
                Content(
                    reviewItem.value,
                    {
                        // Each option is a fresh instance, so steps are told apart by type with
                        // is, not by equality.
                        if (reviewItem.value is ReviewOption.LikeOption) {
                            reviewItem.value = ReviewOption.ImproveOption()
                        } else {
                            dismiss()
                        }
                    },
                    {
                        if (reviewItem.value is ReviewOption.LikeOption) {
                            reviewItem.value = ReviewOption.RateOption()
                        } else if (reviewItem.value is ReviewOption.RateOption) {
                            openStoreReview()
                            dismiss()
                        } else if (reviewItem.value is ReviewOption.ImproveOption) {
                            openFeedback()
                            dismiss()
                        }
                    }

                ) {
                    dismiss()
                }
            }
        }

        override fun onResume() {
            super.onResume()
            // The window is set up on every resume: pinned to the bottom at full width over a
            // transparent background.
            val window: Window = dialog!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.dialog_animation)
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * By default both buttons use teal text with a white, teal-outlined rounded background.
     * Subclasses may pass other values to replace these.
     */
    sealed class ReviewOption(
        val title: String,
        val image: Int,
        val left: String,
        val right: String,
        val leftTextColor: Color = Color(0xFF249090),
        val leftBgStyle: Modifier = Modifier
            .background(Color.White, RoundedCornerShape(6.dp))
            .border(1.2.dp, Color(0xFF249090), RoundedCornerShape(6.dp)),
        val rightTextColor: Color = Color(0xFF249090),
        val rightBgStyle: Modifier = Modifier
            .background(Color.White, RoundedCornerShape(6.dp))
            .border(1.2.dp, Color(0xFF249090), RoundedCornerShape(6.dp)),
    ) {
        /**
         * The two extra arguments replace only the left button's text colour, with white, and its
         * background, with a plain Modifier. The right button keeps the outline.
         */
        class ImproveOption : ReviewOption(
            "：哪里不够好呢，我立马改！",
            R.drawable.cat3,
            "下次再说",
            "提个建议",
            Color.White,
            Modifier,
        )

        /**
         * The first step shown, with both buttons in the default outlined style.
         */
        class LikeOption : ReviewOption(
            "：喜欢「你今天真好看」嘛？",
            R.drawable.cat2,
            "一般般",
            "喜欢呀",
        )

        /**
         * Same left-button overrides as ImproveOption. Confirming here opens the store page.
         */
        class RateOption : ReviewOption(
            "：可以给我们一个好评嘛？",
            R.drawable.cat1,
            "下次再说",
            "好的呀",
            Color.White,
            Modifier,
        )
    }
}

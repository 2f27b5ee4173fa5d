/*
 * Shows one shared retry dialog when a request fails, and runs the queued retry actions when the
 * user taps its button. Callers add actions through the companion functions to one static list
 * shared by every instance. The first call creates the dialog under the tag "retry_dialog"; later
 * calls only re-enable its button. A tap sets a per-instance LiveData to true, which the Compose
 * content observes to swap the button for an animated retrying label, and then drains and runs the
 * list. The user cannot cancel the dialog; it stays until dismissRetryDialogFor or another dismiss
 * call closes it.
 */
package org.c2h4.afei.beauty.widgets.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import androidx.lifecycle.MutableLiveData
import org.c2h4.afei.base.common.utils.HostErrorManager
import org.c2h4.afei.beauty.base.BaseDialogFragment
import org.c2h4.afei.beauty.base.createContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.utils.CrashReportUtils

class RetryDialog() : BaseDialogFragment() {
    companion object {
        @JvmStatic
        fun FragmentActivity.dismissRetryDialogFor() {
            // Dismissing commits a fragment transaction, which throws once the activity's state is
            // saved, so in that case the dialog is left showing.
            if (!supportFragmentManager.isStateSaved) {
                val fragment = supportFragmentManager.findFragmentByTag("retry_dialog")
                if (fragment is RetryDialog) {
                    fragment.dismiss()
                }
            }
        }

        // Callbacks run once when the user taps retry
        private val retryCallbacks = ArrayList<(() -> Unit)>()

        /**
         * Queues an action without showing anything; because it shares the list with
         * showRetryDialogFor, it runs on the next tap together with the actions queued there.
         */
        fun addRetryCallback(retry: () -> Unit) {
            retryCallbacks.add(retry)
        }

        // For callers without an activity, such as view models: shows over the top activity.
        fun show(onRetry: () -> Unit) {
            (ActivityUtils.getTopActivity() as? FragmentActivity)?.showRetryDialogFor(onRetry)
        }

        /**
         * The action is registered only when the fragment is visible at call time; otherwise it is
         * discarded and no dialog appears. The wrapper checks again at tap time and skips onRetry
         * if the fragment has since been detached or lost its view.
         */
        fun Fragment.showRetryDialog(
            onRetry:() -> Unit
        ) {
            if (isVisible) {
                activity?.let {
                    it.showRetryDialogFor {
                        this@showRetryDialog.takeIf {
                            isAdded && view != null
                        }?.let {
                            onRetry()
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun FragmentActivity.showRetryDialogFor(
            onRetry:() -> Unit
        ) {
            /// 设置button可用
            if (!supportFragmentManager.isStateSaved) {
                // The action is appended before the dialog is looked up, so calling this twice
                // with the same lambda runs it twice on the next tap; nothing is queued when state
                // is saved.
                retryCallbacks.add(onRetry)
                // An existing dialog is reused: postHidden re-enables its button, so a retry that
                // failed and called this again can be tapped once more, and no new dialog is
                // created.
                var retryDialog: Fragment? = supportFragmentManager.findFragmentByTag("retry_dialog")
                (retryDialog as? RetryDialog)?.postHidden()
                if (retryDialog == null) {
                    // Runs only when no fragment with the tag is found, not for every failed
                    // request.
                    HostErrorManager.reportOffline()
                    retryDialog = RetryDialog()
                    retryDialog.show(supportFragmentManager, "retry_dialog")
                }
            }
        }
    }
    /**
     * Drives the body: false, the initial observed value, shows the clickable button, and true
     * shows the retrying label. Because postValue is used, updates reach the UI on a later
     * main-thread pass and the last posted value wins.
     */
    private val liveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Posts false, which switches the body back to the clickable button; the dialog itself stays
     * shown.
     */
    fun postHidden() {
        liveData.postValue(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createContent {
            val disableButton by liveData.observeAsState(false)
            // The body sits in the centre of the window, as the dialog theme places it.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                RetryBody(disableButton) {
                    // The label swap is delivered later, after the actions below have already run.
                    liveData.postValue(true)
                    // The list is copied and cleared before any action runs. Actions that queue a
                    // new retry through showRetryDialogFor therefore land in the emptied list for
                    // the next tap instead of being run now or wiped, and the loop never iterates
                    // a list that is being changed.
                    var callbacks = ArrayList<() -> Unit>(retryCallbacks)
                    retryCallbacks.clear()
                    for (callback in callbacks) { callback() }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks still queued when the dialog is destroyed are dropped and never run, unless the
        // activity is only being recreated and the dialog will be restored.
        if (activity?.isChangingConfigurations != true) {
            retryCallbacks.clear()
        }
    }



    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT)) // 设置透明背景
        // With both cancel flags off, back presses and outside taps leave the dialog up; only a
        // dismiss call closes it.
        dialog?.setCanceledOnTouchOutside(false) // 点击遮罩不关闭
        dialog?.setCancelable(false)
    }
}

/**
 * Draws a fixed 245 by 300 dp card: an image, with a 40 dp high bar aligned at the bottom. With 60
 * dp of padding on each side the bar is 245 - 120 = 125 dp wide, and a 90 dp corner radius on a 40
 * dp height gives it fully rounded ends.
 */
@Composable
fun RetryBody(isRetrying: Boolean, onClick: () -> Unit) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .width(245.dp)
            .height(300.dp)
    )
    {
        // detectTapGestures reads its long-press timeout from LocalViewConfiguration, so the long
        // press on the image follows ViewConfigTimeouts instead of the platform default.
        CompositionLocalProvider(LocalViewConfiguration provides ViewConfigTimeouts(context)) {
            Image(
                painter = painterResource(R.mipmap.maintenance1),
                contentDescription = null,
                modifier = Modifier
                    .pointerInput(Unit) {
                        coroutineScope {
                            launch {
                                // A long press starts CrashReportUtils.doctor on the IO
                                // dispatcher, as a child of the gesture coroutine, so it stays off
                                // the main thread; plain taps do nothing.
                                detectTapGestures(
                                    onLongPress = {
                                        launch(Dispatchers.IO) {
                                            CrashReportUtils.doctor(context)
                                        }
                                    }
                                )
                            }
                        }

                    }
                ,
            )
        }
        if (isRetrying) {
            // remember keeps the label across recompositions, but it is created fresh each time
            // this branch is entered, so every retry starts from the bare text.
            var tips by remember { mutableStateOf("重试中") }
            LaunchedEffect(isRetrying) {//此处使用isRetrying作为key，而不是tips
                // When isRetrying turns false this branch leaves composition and the effect is
                // cancelled, which ends the loop through isActive; the captured isRetrying stays
                // true inside this run.
                while (isActive && isRetrying) {
                    delay(1000)
                    // Trace: 3 characters grow to 4, 5 and 6, one per second. The seventh
                    // character triggers the reset in the same step, with no suspension in
                    // between, so the 7-character text is never drawn and the label cycles from 0
                    // to 3 dots every 4 seconds.
                    tips += "."
                    if (tips.length > 6) {
                        tips = "重试中"
                    }
                }
            }
            // Grey bar with no click handler, so repeated taps while retrying do nothing.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 60.dp, top = 0.dp, end = 60.dp, bottom = 20.dp)
                    .height(40.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(90.dp))
                    .background(Color(0xfff5f5f5))
            ) {
                Text(modifier = Modifier.align(Alignment.Center), color = Color(0xff333333), fontSize = 15.sp, text = tips )
            }
        } else {
            // Only this variant is clickable; it calls the drain-and-run lambda from onCreateView.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 60.dp, top = 0.dp, end = 60.dp, bottom = 20.dp)
                    .height(40.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(90.dp))
                    .background(Color(0xff64c8c8))
                    .clickable(onClick = onClick)
            ) {
                Text(modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 15.sp, text = "点击重试")
            }
        }
    }
}

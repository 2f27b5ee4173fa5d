package org.c2h4.afei.beauty.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import org.c2h4.afei.base.common.utils.HostErrorManager
import org.c2h4.afei.beauty.base.BaseDialogFragment
import org.c2h4.afei.beauty.base.createContent

/**
 * Can only be closed from code: back and outside taps are turned off in onResume, and a retry tap
 * does not dismiss it.
 */
class RetryDialog() : BaseDialogFragment() {
    companion object {
        @JvmStatic
        fun FragmentActivity.dismissRetryDialogFor() {
            // Fragment transactions after state is saved throw, so both showing and dismissing are
            // skipped then.
            if (!supportFragmentManager.isStateSaved) {
                val fragment = supportFragmentManager.findFragmentByTag("retry_dialog")
                if (fragment is RetryDialog) {
                    fragment.dismiss()
                }
            }
        }

        // Callbacks run once when the user taps retry
        private val retryCallbacks = ArrayList<(() -> Unit)>()

        fun addRetryCallback(retry: () -> Unit) {
            retryCallbacks.add(retry)
        }

        fun Fragment.showRetryDialog(
            onRetry:() -> Unit
        ) {
            if (isVisible) {
                activity?.let {
                    it.showRetryDialogFor {
                        // Runs the retry only if the fragment is still attached and has a view
                        // when the tap happens.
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
                // Queued even when a dialog is already showing; postHidden then re-enables its
                // button for the new request.
                retryCallbacks.add(onRetry)
                var retryDialog: Fragment? = supportFragmentManager.findFragmentByTag("retry_dialog")
                (retryDialog as? RetryDialog)?.postHidden()
                // Only the first request creates the dialog and reports offline.
                if (retryDialog == null) {
                    HostErrorManager.reportOffline()
                    retryDialog = RetryDialog()
                    retryDialog.show(supportFragmentManager, "retry_dialog")
                }
            }
        }
    }
    private val liveData by lazy { MutableLiveData<Boolean>() }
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
            RetryBody(disableButton) {
                // Disables the button until the next showRetryDialogFor posts false.
                liveData.postValue(true)
                // Copy and clear before running, so a callback that calls showRetryDialogFor again
                // queues for the next tap instead of changing the list being iterated.
                var callbacks = ArrayList<() -> Unit>(retryCallbacks)
                retryCallbacks.clear()
                for (callback in callbacks) { callback() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks still queued when the dialog is destroyed are dropped and never run.
        retryCallbacks.clear()
    }



    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置透明背景
        dialog?.setCanceledOnTouchOutside(false) // 点击遮罩不关闭
        dialog?.setCancelable(false)
    }
}

/*
 * Shows a cat-token dialog whose Compose body is built from a CatToken and a copySource string
 * taken from the fragment arguments. Both are read lazily, so they are first read in onCreate,
 * which logs an exposure event. Button presses in the body come back through onButtonClick, which
 * logs a click event. A shared flow in the companion lets any caller close every resumed instance
 * through dismissAll.
 */
package org.c2h4.afei.beauty.communitymodule.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.BaseDialogFragment
import org.c2h4.afei.beauty.base.createContent
import org.c2h4.afei.beauty.utils.CatToken

class CatTokenDialog : BaseDialogFragment(), DialogCallback {

    companion object {
        /**
         * It has no replay or buffer, so an emission made while no dialog is collecting is dropped
         * and dismissAll only reaches dialogs already subscribed.
         */
        private val dismissFlow = MutableSharedFlow<Boolean>()

        fun dismissAll() {
            App.appInstance.scope.launch(Dispatchers.Main.immediate) {
                dismissFlow.emit(true)
            }
        }
    }

    /**
     * requireArguments throws if the fragment has no arguments, and a missing key gives null.
     */
    private val catTokenLazy = lazy { requireArguments().getParcelable<CatToken>("catToken") }
    private val copySourceLazy = lazy { requireArguments().getString("copySource") }

    private val catToken get() = catTokenLazy.value
    private val copySource get() = copySourceLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createContent {
        // Without a token the lambda yields null, so no CatTokenDialogBody is created.
        catToken?.let {
            CatTokenDialogBody(this@CatTokenDialog, it)
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        lifecycleScope.launchWhenResumed {
            dismissFlow.collect { dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsTracker.uploadEvent(
            "喵口令-展示窗",
            "喵口令",
            "曝光",
            mapOf("token" to catToken?.getToken2(), "cat_token" to copySource.toString()),
            force = false
        )
    }

    override fun onButtonClick(buttonName: String) {
        AnalyticsTracker.uploadEvent(
            "喵口令-展示窗",
            "喵口令",
            "点击",
            mapOf("token" to catToken?.getToken2(), "cat_token" to copySource.toString(), "button" to buttonName),
            force = false
        )
    }
}

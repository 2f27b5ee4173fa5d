/*
 * Ties coroutines to a view's window attachment. attach registers this object as the view's
 * listener. Each attach to a window launches onNext on the main dispatcher, and each detach
 * cancels the Job and installs a new one.
 */
package org.c2h4.afei.beauty.base

import android.view.View
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 跟随视图的依附状态控制协程的生命周期。
 * 视图依附到窗口时执行onNext，脱离窗口时取消协程并换上新的Job。
 */
class ViewScope : CoroutineScope, View.OnAttachStateChangeListener {
    /**
     * The getter builds the context from this field on every read, so launches after renewJob run
     * under the new Job.
     */
    private var job = Job()
    private var viewRef:WeakReference<View> ?= null
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    private var onNext:(suspend () -> Unit) ?= null

    fun attach(v:View) {
        if (viewRef != null) throw RuntimeException("不允许多次依附视图，请检查代码是否重复调用，或者创建新的ViewScope")
        v.addOnAttachStateChangeListener(this)
        viewRef = WeakReference(v)
    }

    protected fun nextAction() = onNext

    fun renewJob() {
        job.cancel()
        job = Job()
    }

    fun setOnNext(onNext: suspend () -> Unit) {
        this.onNext = onNext
    }

    override fun onViewAttachedToWindow(v: View) {
        // Launches nothing until setOnNext has been called. The block is read through nextAction
        // when the coroutine runs.
        if (onNext != null) launch(coroutineContext) { nextAction()?.invoke() }
    }

    override fun onViewDetachedFromWindow(v: View) {
        renewJob()
    }
}

/*
 * Extends TabLayout so that an optional interceptor can veto tab selection: when one is set,
 * selectTab proceeds only if intercept returns true, and without one it behaves as TabLayout does.
 */
package org.c2h4.afei.beauty.widgets.tablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class WrapTabLayout : TabLayout {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var interceptor: TabSelectInterceptor? = null

    override fun selectTab(tab: Tab?) {
        interceptor?.let {
            val intercept = it.intercept(tab)
            // On false, super.selectTab is not called, so the current tab stays selected and this
            // call fires no selection listeners.
            if (intercept) {
                super.selectTab(tab)
            }
        } ?: super.selectTab(tab)
    }

    fun setTabSelectInterceptor(wrapTabSelectInterceptor: TabSelectInterceptor) {
        this.interceptor = wrapTabSelectInterceptor
    }

    interface TabSelectInterceptor {
        fun intercept(tab: TabLayout.Tab?): Boolean
    }
}

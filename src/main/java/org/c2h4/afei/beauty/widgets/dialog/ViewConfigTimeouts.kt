/*
 * Supplies a Compose ViewConfiguration that passes the double-tap timings, minimum touch target
 * size and touch slop through from the platform configuration, while the long-press timeout is
 * fixed instead of taken from the system.
 */
package org.c2h4.afei.beauty.widgets.dialog

import android.content.Context
import androidx.compose.ui.platform.AndroidViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize

class ViewConfigTimeouts(context: Context) : ViewConfiguration {
    /**
     * Built once from the constructor's context; each delegated getter reads from this wrapper on
     * access.
     */
    private val delegate = AndroidViewConfiguration(
        android.view.ViewConfiguration.get(
            context
        )
    )
    override val doubleTapMinTimeMillis: Long
        get() = delegate.doubleTapMinTimeMillis
    override val doubleTapTimeoutMillis: Long
        get() = delegate.doubleTapTimeoutMillis
    // a long press has to be held for 10 seconds
    override val longPressTimeoutMillis: Long
        get() = 10_000L
    override val minimumTouchTargetSize: DpSize
        get() = delegate.minimumTouchTargetSize
    override val touchSlop: Float
        get() = delegate.touchSlop
}

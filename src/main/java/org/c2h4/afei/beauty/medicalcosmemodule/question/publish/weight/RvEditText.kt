/*
 * An AppCompatEditText built from a context and optional attributes, whose long-click,
 * context-menu and root-view overrides simply return the superclass results unchanged.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.publish.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class RvEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    override fun performLongClick(): Boolean {
        return super.performLongClick()
    }

    override fun showContextMenu(): Boolean {
        return super.showContextMenu()
    }

    override fun getRootView(): View {
        return super.getRootView()
    }
}

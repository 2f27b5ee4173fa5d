/*
 * Open base DialogFragment whose dismiss just forwards to the superclass.
 */
package org.c2h4.afei.beauty.base

import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment() {
    override fun dismiss() {
        super.dismiss()
    }
}

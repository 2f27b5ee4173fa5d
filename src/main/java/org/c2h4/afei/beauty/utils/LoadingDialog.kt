/*
 * A cancelable loading dialog whose layout sits on a transparent window background, set up
 * entirely in init.
 */
package org.c2h4.afei.beauty.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import org.c2h4.afei.beauty.R

class LoadingDialog(context: Context) : AppCompatDialog(context) {

    init {
        setContentView(R.layout.dialog_loading)
        setCancelable(true)
        window?.setBackgroundDrawableResource(R.color.transparent)
    }
}

/*
 * Builds an alert dialog whose content is drawn with Compose. The setters only store plain fields,
 * not Compose state, so call them before the dialog is shown; onCreateView reads the fields when
 * it builds the content. A click on either button first dismisses the dialog and then runs that
 * button's callback. onResume makes the window background transparent so only the rounded white
 * panel is visible.
 */
package org.c2h4.afei.beauty.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.c2h4.afei.beauty.base.BaseDialogFragment
import org.c2h4.afei.beauty.base.createContent

/**
 * Alert with a title, a message and two buttons, confirm on the left and cancel on the right.
 * Either button runs its callback and closes the dialog.
 */
class AlertComposeDialog : BaseDialogFragment() {
    private var title: String? = null
    private var message: String? = null
    /**
     * These are the default labels (confirm and cancel) when setConfirmText or setCancelText is
     * not called.
     */
    private var confirmText: String = "确定"
    private var cancelText: String = "取消"
    /**
     * The callbacks default to no-ops, so a button without a callback still closes the dialog.
     */
    private var confirmCallback: () -> Unit = {}
    private var cancelCallback: () -> Unit = {}

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setConfirmText(text: String) {
        confirmText = text
    }

    fun setCancelText(text: String) {
        cancelText = text
    }

    fun setConfirmCallback(callback: () -> Unit) {
        confirmCallback = callback
    }

    fun setCancelCallback(callback: () -> Unit) {
        cancelCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createContent {
            Column(
                modifier = Modifier
                    .background(androidx.compose.ui.graphics.Color.White, RoundedCornerShape(12.dp))
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null title or message leaves its Text out, so the panel holds only the parts
                // that were set.
                title?.let { Text(text = it, fontSize = 17.sp, fontWeight = FontWeight.Bold) }
                message?.let { Text(text = it, fontSize = 14.sp, modifier = Modifier.padding(top = 12.dp)) }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // dismiss() comes first, so the callback runs after the dialog has been told
                    // to close.
                    Text(text = confirmText, fontSize = 15.sp, modifier = Modifier.clickable {
                        dismiss()
                        confirmCallback()
                    })
                    Text(text = cancelText, fontSize = 15.sp, modifier = Modifier.clickable {
                        dismiss()
                        cancelCallback()
                    })
                }
            }
        }

    /**
     * By onResume the dialog's window exists. Clearing its default background lets the panel's
     * 12dp rounded corners show instead of a rectangle behind them.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

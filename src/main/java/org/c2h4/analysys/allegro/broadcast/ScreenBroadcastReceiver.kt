/*
 * Receives screen-off, screen-on, unlock and close-system-dialogs broadcasts and branches on the
 * action. createIntentFilter builds the matching filter, which has to be passed when this receiver
 * is registered at runtime for those actions to arrive.
 */
package org.c2h4.analysys.allegro.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class ScreenBroadcastReceiver : BroadcastReceiver() {

    companion object {
        fun createIntentFilter(): IntentFilter {
            return IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_USER_PRESENT)
                addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT -> {

            }
            Intent.ACTION_SCREEN_OFF -> {

            }
            Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                // The reason extra says why system dialogs closed; when it is null or has any
                // other value, neither inner branch matches.
                val reason = intent.getStringExtra("reason")
                when (reason) {
                    "homekey" -> {

                    }
                    "lock" -> {

                    }
                }
            }
        }
    }
}

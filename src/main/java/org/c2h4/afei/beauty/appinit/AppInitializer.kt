package org.c2h4.afei.beauty.appinit

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.c2h4.privacy.PrivacyHelper

/**
 * One SDK or module that App starts in onCreate. init starts it only when both checks below pass;
 * the static entry points of the subclasses start it without them (after the user's consent).
 */
abstract class AppInitializer {

    abstract fun init(context: Context)

    companion object {
        /**
         * Work an initializer starts without holding up the app's start.
         */
        @JvmStatic
        val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        /**
         * True once the user has accepted the privacy policy (in this run or an earlier one).
         */
        @JvmStatic
        val enabled: Boolean
            get() = !PrivacyHelper.isPrivacyRestricted()

        /**
         * SDKs start in the app's main process only.
         */
        @JvmStatic
        fun initIfEnabled(context: Context): Boolean {
            return context.packageName == Application.getProcessName()
        }
    }
}

package org.c2h4.afei.beauty

import android.provider.Settings
import standin.host.RouteTables

/**
 * The tests begin behind App's signature check: this application does what App.onCreate does
 * after the check.
 */
class TestApp : App() {
    override fun onCreate() {
        RouteTables.seed(this)
        // A device answers android_id from the System table as from Secure; Robolectric's is empty.
        Settings.System.putString(contentResolver, Settings.System.ANDROID_ID, "0123456789abcdef")
        startModules()
    }
}

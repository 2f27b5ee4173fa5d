package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.format.DateFormat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.Utils

/**
 * Whether the app may post notifications (the system setting and the app's own switch), the
 * system's settings screen for them, and the app's notification channel.
 */
object NotificationUtils {
    const val CHANNEL_ID = "c2h4"
    private const val KEY_ENABLED = "notification_enabled"

    @JvmStatic
    fun isNotificationEnabled(context: Context?): Boolean {
        val ctx = context ?: Utils.getApp()
        return prefs().getBoolean(KEY_ENABLED, true) &&
            NotificationManagerCompat.from(ctx).areNotificationsEnabled()
    }

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    private fun prefs() = Utils.getApp().getSharedPreferences("notification", Context.MODE_PRIVATE)

    @JvmStatic
    fun is24HourFormat(context: Context?): Boolean = DateFormat.is24HourFormat(context ?: Utils.getApp())

    /** Creates the app's notification channel, before anything is posted. */
    @JvmStatic
    fun setup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = Utils.getApp().getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "c2h4", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    object NotificationSettings {
        /** Opens the system screen where the user turns the app's notifications on. */
        @JvmStatic
        fun openSettings() {
            val app = Utils.getApp()
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, app.packageName)
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(android.net.Uri.fromParts("package", app.packageName, null))
            }
            app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

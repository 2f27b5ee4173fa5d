package remote

import com.google.gson.annotations.SerializedName

/**
 * Log settings the server may override: whether the file log is on and its level (an
 * android.util.Log priority). isAvailable is false for the empty config kept before any fetch.
 */
data class RemoteConfig(
    @SerializedName("file_enabled")
    val fileEnabled: Boolean = true,
    @SerializedName("priority")
    val priority: Int = 0,
) {
    val isAvailable: Boolean
        get() = priority > 0
}

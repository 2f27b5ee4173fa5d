package remote

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.concurrent.thread

/**
 * Fetches the log settings from the server and keeps the last one fetched, so the next start can
 * apply it before its own fetch returns.
 */
object RemoteConfigManager {

    private val prefs by lazy { SPUtils.getInstance("log_remote_config") }
    private val httpClient by lazy { OkHttpClient() }

    @JvmStatic
    fun current(): RemoteConfig {
        val json = prefs.getString("config", "")
        if (json.isEmpty()) return RemoteConfig()
        return runCatching { GsonUtils.fromJson(json, RemoteConfig::class.java) }.getOrNull() ?: RemoteConfig()
    }

    /**
     * Runs off the calling thread; onResult gets the fetched config, or null when the request or
     * its parsing fails.
     */
    @JvmStatic
    fun fetch(endpoint: String, appVersionCode: Int, onResult: (RemoteConfig?) -> Unit) {
        val url = endpoint.toHttpUrlOrNull()?.newBuilder()
            ?.addQueryParameter("app_version_code", appVersionCode.toString())
            ?.build() ?: return onResult(null)
        thread(name = "remote-config") {
            val result = runCatching {
                httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body?.string()
                    if (!response.isSuccessful || body.isNullOrEmpty()) return@use null
                    GsonUtils.fromJson(body, RemoteConfig::class.java)?.also { prefs.put("config", body) }
                }
            }.getOrNull()
            onResult(result)
        }
    }
}

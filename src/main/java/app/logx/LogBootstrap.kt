/*
 * Sets up logging at startup. It first fills DeviceInfo, then configures the shared logger and
 * installs crash capture with the memory sink as its log sink. When a remote endpoint is set, it
 * applies the cached and then the fetched remote overrides. Each device probe runs inside
 * runCatching, so a failed lookup leaves a fallback or the earlier value instead of aborting init.
 * The boot summary is logged last.
 */
package app.logx

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import com.blankj.utilcode.util.DeviceUtils
import crash.CrashConfig
import crash.CrashReporter
import org.c2h4.privacy.PrivacyProvider
import remote.RemoteConfigManager

object LogBootstrap {

    private fun collectDeviceInfo(context: Context) {
        runCatching {
            DeviceInfo.appVersion = PrivacyProvider.getPackageInfo(
                context.packageManager, context.packageName, 0
            ).versionName ?: "unknown"
        }.onFailure {
            DeviceInfo.appVersion = "unknown"
        }

        // This block has no failure handler, so if it throws, the fields it has not yet set keep
        // their empty defaults.
        runCatching {
            DeviceInfo.model = Build.MODEL ?: "unknown"
            DeviceInfo.brand = Build.BRAND ?: "unknown"
            DeviceInfo.systemVersion = "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})"
        }

        runCatching {
            DeviceInfo.androidId = DeviceUtils.getAndroidID() ?: ""
        }.onFailure {
            DeviceInfo.androidId = ""
        }

        DeviceInfo.projectName = "你今天真好看app"

        // Current process name
        runCatching {
            // Matches this pid against the running app processes; if the list is unavailable or no
            // entry matches, processName stays unchanged.
            val myPid = Process.myPid()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            activityManager?.let { PrivacyProvider.getRunningAppProcesses(it) }
                ?.firstOrNull { it.pid == myPid }
                ?.processName
                ?.let { DeviceInfo.processName = it }
        }
    }

    @JvmStatic
    fun init(context: Context, config: LogConfig) {
        collectDeviceInfo(context)
        LogX.logger.configure(config)
        CrashReporter.install(
            context = context,
            config = CrashConfig(
                enabled = config.crashEnabled,
                userAgreed = config.crashUserAgreed,
                uploadEndpoint = config.crashUploadEndpoint,
                maxLocalFiles = config.crashMaxLocalFiles,
            ),
            logSink = LogX.memorySink
        )

        // An empty endpoint skips remote config entirely. The cached copy is applied only when it
        // is available, and a later non-null fetch result replaces those overrides.
        if (config.remoteConfigEndpoint.isNotEmpty()) {
            val cached = RemoteConfigManager.current()
            if (cached.isAvailable) {
                LogX.applyRemoteConfig(cached)
            }
            RemoteConfigManager.fetch(
                endpoint = config.remoteConfigEndpoint,
                appVersionCode = DeviceInfo.uid,
            ) { remote ->
                if (remote != null) {
                    LogX.applyRemoteConfig(remote)
                }
            }
        }

        LogX.info("LogBootstrap", "[LogX] boot config: ${formatBootConfig(config)}")
    }

    /**
     * With create(true) this yields debug=true consoleLevel=VERBOSE fileEnabled=true
     * fileLevel=VERBOSE ringBufferBytes=65536 crashEnabled=true.
     */
    private fun formatBootConfig(config: LogConfig): String {
        return "debug=${config.debug} " +
            "consoleLevel=${config.consoleLevel} " +
            "fileEnabled=${config.fileEnabled} " +
            "fileLevel=${config.fileLevel} " +
            "ringBufferBytes=${config.ringBufferBytes} " +
            "crashEnabled=${config.crashEnabled}"
    }
}

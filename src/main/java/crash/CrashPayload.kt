package crash

import app.logx.DeviceInfo
import com.google.gson.annotations.SerializedName
import java.util.UUID

// ─── CrashPayload — JSON结构 ──────────────────────────────
data class CrashPayload(
    @SerializedName("crash_id") val crashId: String = UUID.randomUUID().toString(),   // 崩溃报告ID
    @SerializedName("project_name") val projectName: String = DeviceInfo.projectName,         // 项目名称
    @SerializedName("client_os_platform") val clientOsPlatform: String = "Android",   // 平台标识
    @SerializedName("client_os_version") val clientOsVersion: String = DeviceInfo.systemVersion,
    @SerializedName("client_version") val clientVersion: String = DeviceInfo.appVersion,
    @SerializedName("client_device_model") val clientDeviceModel: String = DeviceInfo.model,
    @SerializedName("client_device_brand") val clientDeviceBrand: String = DeviceInfo.brand,
    @SerializedName("client_machine_id") val clientMachineId: String = DeviceInfo.androidId,
    @SerializedName("client_user_uid") val clientUserUid: Int = DeviceInfo.uid,
    @SerializedName("client_network_type") val clientNetworkType: String = "",
    @SerializedName("client_app_channel") val clientAppChannel: String = "",
    @SerializedName("client_session_id") val clientSessionId: String = DeviceInfo.sessionId,
    @SerializedName("crash_dt") val crashDt: String = "",             // 崩溃发生时间
    @SerializedName("crash_thread") val crashThread: String = "",       // 崩溃发生线程
    @SerializedName("crash_class") val crashClass: String = "",           // 崩溃异常类
    @SerializedName("crash_message") val crashMessage: String = "",        // 崩溃信息摘要
    @SerializedName("crash_stacktrace") val crashStacktrace: String = "", // 异常堆栈
    @SerializedName("recent_logs") val recentLogs: String = "",      // 内存日志
    @SerializedName("recent_logcat") val recentLogcat: String = "",    // logcat日志
    @SerializedName("recent_activities") val recentActivities: String = "",
    @SerializedName("device_free_mem") val deviceFreeMem: Long = 0L,     // 进程私有脏内存(KB)
    @SerializedName("app_state") val appState: String = "running",          // 应用状态
    @SerializedName("is_catched") val isCatched: Boolean = false,             // 是否为手动捕获的异常
    @SerializedName("catched_tag") val catchedTag: String = "",            // 捕获标签
)

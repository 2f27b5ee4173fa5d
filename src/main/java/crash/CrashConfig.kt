/*
 * Runtime settings for the crash reporter; reports are captured only when enabled and userAgreed
 * are both true.
 */
package crash

// ─── CrashConfig — 运行时配置 ──────────────────────────────
data class CrashConfig(
    val enabled: Boolean = true,               // 总开关
    val userAgreed: Boolean = false,            // 用户是否已同意上报
    val uploadEndpoint: String = "",            // 上报HTTP端点
    val maxLocalFiles: Int = 20,                // 本地保留崩溃报告最大数量
    val recentLogLines: Int = 200,              // 崩溃时采集最近N行日志
) {
    companion object
}

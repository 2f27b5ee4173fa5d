/*
 * Queues event logs, stamps each with fixed client fields from config, and uploads them in
 * batches. report prepares each log and appends it to pendingLogs, then calls delayLog. delayLog
 * keeps at most one coroutine alive. That coroutine waits until a quiet period ends or 100 logs
 * are queued, then sends a snapshot through retrofitManager. retrofitManager and config are
 * lateinit and must be assigned before report is called. pendingLogs and delayDeadline are shared
 * between callers and the Main-dispatcher coroutine.
 */
package org.c2h4.analysys.allegro.net

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class ReportManager {

    lateinit var retrofitManager: RetrofitManager
    lateinit var config: ReportConfig
    private var delayJob: Job? = null
    private var delayDeadline: Long = 0
    private val scope = CoroutineScope(Dispatchers.Main)

    private val pendingLogs = mutableListOf<JsonObject>()
    private val wakeSignal = Channel<Unit>(Channel.CONFLATED)

    // Batches pending logs until the deadline passes or 100 logs are queued, then uploads them
    private fun delayLog(timeout: Long) {
        // Each call pushes the deadline forward, so a steady stream of reports keeps postponing
        // the upload until the queue reaches 100.
        delayDeadline = System.currentTimeMillis() + timeout
        // The channel is conflated, so repeated signals collapse into one wake-up for the waiting
        // loop.
        if (pendingLogs.size >= 100) wakeSignal.trySend(Unit)
        // A running loop re-reads delayDeadline on each pass, so it picks up the extended deadline
        // without a new job.
        if (delayJob?.isActive == true) return
        delayJob = scope.launch {
            // Example: a report at t=0 sets the deadline to 5000 and a second report at t=3000
            // moves it to 8000. The loop then waits until 8000 unless 100 logs arrive first.
            while (System.currentTimeMillis() < delayDeadline && pendingLogs.size < 100) {
                val remaining = delayDeadline - System.currentTimeMillis()
                // withTimeoutOrNull returns null when the remaining time runs out. A wake signal
                // ends the wait early so the loop condition is checked again.
                withTimeoutOrNull(remaining) { wakeSignal.receive() }
            }
            // The snapshot leaves logs added during the upload in the list for a later batch.
            val pending = pendingLogs.toList()
            if (pending.isEmpty()) return@launch
            val jsonArr = GsonUtils.toJson(pending)
            retrofitManager.reportApi.uploadLog(jsonArr)
                .catch { }
                .collect {
                    try {
                        // Only entries from the sent snapshot are removed, and this happens once
                        // per emitted response.
                        pendingLogs.removeAll(pending)
                    } catch (e: UnsupportedOperationException) {
                        LogUtils.eTag("ReportManager", "removeAll failed: ${e.message}", e)
                    }
                }
        }
    }

    /**
     * addProperty replaces any existing property with the same name. client_dt records the time
     * the log was queued, not the time it was uploaded.
     */
    fun addCommonFields(logJsonObj: JsonObject) {
        logJsonObj.addProperty("project_name", config.projectName)
        logJsonObj.addProperty("comm_trace_id", config.traceId)
        logJsonObj.addProperty("user_uid", config.userUid)
        logJsonObj.addProperty("client_dt", System.currentTimeMillis())
        logJsonObj.addProperty("client_os_platform", config.clientOsPlatform)
        logJsonObj.addProperty("client_os_version", config.clientOsVersion)
        logJsonObj.addProperty("client_user_agent", config.clientUserAgent)
        logJsonObj.addProperty("client_version", config.clientVersion)
        logJsonObj.addProperty("client_location", config.clientLocation)
        logJsonObj.addProperty("client_device_model", config.clientDeviceModel)
        logJsonObj.addProperty("client_device_brand", config.clientDeviceBrand)
        logJsonObj.addProperty("client_machine_id", config.clientMachineId)
    }

    fun report(vararg logJsonObj: JsonObject) {
        logJsonObj.forEach {
            // The extra property is dropped from each log before it is queued and uploaded.
            it.remove("extra")
            addCommonFields(it)
        }
        try {
            pendingLogs.addAll(logJsonObj)
            // Each report restarts a five-second window measured from the moment of the call.
            delayLog(5000)
        } catch (e: Exception) {
            LogUtils.eTag("ReportManager", "report addAll/delayLog failed: ${e.message}", e)
        }
    }

    /**
     * The fixed values copied into every log by addCommonFields.
     */
    class ReportConfig(
        // 项目名称
        val projectName: String,
        // 链路id
        val traceId: String,
        // 用户id
        val userUid: String,
        // 系统平台
        val clientOsPlatform: String,
        // 系统版本号
        val clientOsVersion: String,
        // userAgent
        val clientUserAgent: String,
        // 应用版本号
        val clientVersion: String,
        val clientLocation: String,
        // 设备型号
        val clientDeviceModel: String,
        // 设备品牌
        val clientDeviceBrand: String,
        // 当前机器的唯一id
        val clientMachineId: String
    )
}

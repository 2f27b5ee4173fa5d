/*
 * Turns activity lifecycle callbacks into page enter and leave reports sent through
 * Allegro.report, plus a synthetic background page. Resume records a start time and reports entry.
 * Pause records a stop time, reports leave with the whole-second stay, adds the page to
 * pendingEvents so later reports name it as the previous page, and schedules a background check
 * 700 ms later. A resume inside that window cancels the check, so moving between activities is not
 * taken as going to the background. The callbacks share activeCount, backgroundReported and
 * activityTimes.
 */
package analytics.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import collection.BoundedQueue
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import exposure.JsCallBackHost
import exposure.TraceSource
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.analysys.allegro.net.RouterManager

/**
 * 监听所有Activity的生命周期，自动追踪页面浏览事件
 * <aside>
 *     - 页面状态包含「进入」「离开」「后台状态」
 *     - 停留时长按单个页面计算
 * </aside>
 */
open class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Runs delayedReport on the main looper, the thread the lifecycle callbacks also run on.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Number of resumed, non-excluded activities: raised on resume, lowered on pause and clamped
     * at zero.
     */
    private var activeCount: Int = 0

    /**
     * True once the background page entry has been reported; the next resume reports leaving it
     * and clears the flag.
     */
    private var backgroundReported: Boolean = false

    /**
     * Per-activity elapsedRealtime timestamps keyed by activity.toString() plus a suffix;
     * onActivityDestroyed removes them.
     */
    private val activityTimes = HashMap<String, Long>()
    private fun setStartTime(activity: Activity, time: Long) {
        activityTimes[activity.toString() + "-startTime"] = time
    }

    private fun setStopTime(activity: Activity, time: Long) {
        activityTimes[activity.toString() + "-stopTime"] = time
    }

    private fun getStartTime(activity: Activity): Long {
        // A missing time falls back to now, so a stay computed from it comes out as zero instead
        // of failing.
        return activityTimes[activity.toString() + "-startTime"] ?: SystemClock.elapsedRealtime()
    }

    private fun getStopTime(activity: Activity): Long {
        return activityTimes[activity.toString() + "-stopTime"] ?: SystemClock.elapsedRealtime()
    }

    private val apiService by lazy {
        RouterManager().apply {
            init(Utils.getApp())
        }
    }

    /**
     * 页面 json: {service_name, label, extra}
     */
    private fun Activity.buildActivityProps(): JsonObject {
        val jsonObject: JsonObject
        val className = javaClass.name
        val label = if (this is TraceSource) getTraceId() else null
        if (this is JsCallBackHost) {
            // The object returned by getTraceParams becomes the result, and extra is added to it.
            jsonObject = this.getTraceParams()
            val extraParams = jsonObject["extra"]?.asJsonObject ?: JsonObject()
            // Pages without a label are identified by their class name
            if ((jsonObject["label"]?.asString ?: "-") == "-") extraParams.addProperty("class_name", className)
            jsonObject.add("extra", extraParams)
        } else {
            jsonObject = JsonObject()
            val routeJson = apiService.getRouteInfo(className)
            jsonObject.addProperty("service_name", routeJson["service_name"]?.asString)
            // Label priority outside JsCallBackHost: the TraceSource trace id, then the route
            // label, then the full class name.
            val traceLabel = label ?: routeJson["label"]?.asString ?: className
            jsonObject.addProperty("label", traceLabel)
            val extraParams = if (this is TraceSource) getTraceParams() else JsonObject()
            if ((jsonObject["label"]?.asString ?: "-") == "-") extraParams.addProperty("class_name", className)
            jsonObject.add("extra", extraParams)
        }
        return jsonObject
    }

    companion object

    /**
     * Previous-page entries built with capacity argument 3; only the last one is read.
     */
    private val pendingEvents = BoundedQueue<JsonObject>(3)

    /**
     * The report calls use this as the previous page; when it is null they send "-" as label and
     * "{}" as extra.
     */
    fun lastPendingEvent() = pendingEvents.lastOrNull()


    /**
     * @param pairs 例: ["a" to 1, "b" to 2]
     */
    fun buildJson(vararg pairs: Pair<Any, Any?>): JsonObject {
        val jsonObject = JsonObject()
        for (pair in pairs) {
            val key = pair.first.toString()
            val value: Any? = pair.second
            // Keys use toString. For example, buildJson("a" to 1, "b" to null) gives
            // {"a":1,"b":""}, because null becomes an empty string and unlisted types become their
            // toString.
            when (value) {
                is JsonElement -> jsonObject.add(key, value)
                is Number -> jsonObject.addProperty(key, value)
                is Boolean -> jsonObject.addProperty(key, value)
                is Char -> jsonObject.addProperty(key, value)
                is String -> jsonObject.addProperty(key, value)
                else -> jsonObject.addProperty(key, value?.toString() ?: "")
            }
        }
        return jsonObject
    }

    /**
     * 所有页面均已暂停时，上报进入后台状态页
     */
    open fun reportBackground() {
        // Runs from delayedReport. The flag keeps repeated checks from reporting the background
        // page twice before the next resume.
        if (activeCount == 0 && !backgroundReported) {
            backgroundReported = true
            Allegro.report("其他", "页面", "跳转外部或进入后台状态页", "进入", "{}", lastPendingEvent()?.get("label")?.asString ?: "-", lastPendingEvent()?.get("extra")?.toString() ?: "{}")
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        if (apiService.isExcludedActivity(activity.javaClass)) return
    }

    override fun onActivityResumed(activity: Activity) {
        if (apiService.isExcludedActivity(activity.javaClass)) return

        // Foreground <-> background
        handler.removeCallbacks(delayedReport)
        // On return from the background, the stay is measured from this activity's recorded pause
        // time, or from now if there is none, giving 0. The background page then becomes the
        // previous page for the entry report below.
        if (backgroundReported) {
            val stopTime = getStopTime(activity)
            val duration = (SystemClock.elapsedRealtime() - stopTime) / 1000
            Allegro.report("其他", "页面", "跳转外部或进入后台状态页", "离开", Allegro.buildParams(
                    "duration" to duration
            ).toString(), lastPendingEvent()?.get("label")?.asString ?: "-", lastPendingEvent()?.get("extra")?.toString() ?: "{}")
            pendingEvents.add(Allegro.buildParams("label" to "跳转外部或进入后台状态页"))
        }



        // Cleared after the leave report, so a later pause with no quick resume can report the
        // background again.
        backgroundReported = false
        activeCount++

        setStartTime(activity, SystemClock.elapsedRealtime())

        // Reports unless a TraceSource opts out via shouldTrace or a JsCallBackHost via
        // its own shouldTrace.
        if (activity !is TraceSource || activity.shouldTrace()) {
            if (activity !is JsCallBackHost || activity.shouldTrace()) {
                val json = activity.buildActivityProps()

                Allegro.report(
                        json["service_name"]?.asString ?: "",
                        "页面",
                        json["label"]?.asString ?: "",
                        "进入",
                        json["extra"]?.toString() ?: "",
                        lastPendingEvent()?.get("label")?.asString ?: "-",
                        lastPendingEvent()?.get("extra")?.toString() ?: "{}"
                )
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (apiService.isExcludedActivity(activity.javaClass)) return

        // Stored before the duration is computed, so getStopTime below returns this value.
        setStopTime(activity, SystemClock.elapsedRealtime())

        if (activity !is TraceSource || activity.shouldTrace()) {
            if (activity !is JsCallBackHost || activity.shouldTrace()) {

                val json = activity.buildActivityProps()
                val extra = json["extra"]?.asJsonObject ?: JsonObject()
                val stopTime = getStopTime(activity)
                val startTime = getStartTime(activity)
                // Whole seconds by integer division; for example, a start of 10000 ms and a stop
                // of 12500 ms give 2.
                val duration = (stopTime - startTime) / 1000
                extra.addProperty("duration", duration)


                Allegro.report(
                        json["service_name"]?.asString ?: "",
                        "页面",
                        json["label"]?.asString ?: "",
                        "离开",
                        extra.toString(),
                        lastPendingEvent()?.get("label")?.asString ?: "-",
                        lastPendingEvent()?.get("extra")?.toString() ?: "{}"
                )
            }
        }

        // Gated by TraceSource.shouldTrace only, so pages a JsCallBackHost skips still become the previous
        // page.
        if (activity !is TraceSource || activity.shouldTrace()) {
            // Added after the leave report, so that report still names the page before this one as
            // the previous page.
            pendingEvents.add(activity.buildActivityProps())
        }

        // Clamped so the count never goes negative, which keeps the zero check in reportBackground
        // usable.
        activeCount--
        if (activeCount < 0) activeCount = 0
        // If no activity resumes within 700 ms, reportBackground runs and, with activeCount at
        // zero, reports the background page.
        handler.postDelayed(delayedReport, 700)
    }

    override fun onActivityStopped(activity: Activity) {
        if (apiService.isExcludedActivity(activity.javaClass)) return
    }

    /**
     * A single instance, so removeCallbacks in onActivityResumed can cancel a check that is still
     * pending.
     */
    private val delayedReport = Runnable {
        reportBackground()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Not gated by exclusion: it removes any timestamps stored for this instance, so entries
        // do not accumulate after destruction.
        activityTimes.remove(activity.toString() + "-startTime")
        activityTimes.remove(activity.toString() + "-stopTime")
    }
}

/*
 * Collects analytics events behind one process-wide singleton reached through companion functions.
 * init binds the application context, registers activity lifecycle and screen broadcast tracking,
 * turns on network reporting and reads the report-region flag from preferences. report builds one
 * JSON event and sends it through the report manager once init has run. Independently of init, it
 * stores the event in the local database when database reporting is on, passing the row id back on
 * the main thread.
 */
package org.c2h4.analysys.allegro

import app.analysis.AnalysisEntity
import android.app.Application
import android.content.Context
import android.webkit.WebView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import host.AllegroHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.c2h4.analysys.allegro.broadcast.ScreenBroadcastReceiver
import org.c2h4.analysys.allegro.datastore.AllegroDatabase
import org.c2h4.analysys.allegro.net.ReportManager
import analytics.tracking.ActivityTracker

/**
 * The id type that report hands to its onDbInsert callback.
 */
typealias DatabaseID = Int

class Allegro private constructor() {

    /**
     * report reads this whenever reporting is enabled, so it must be assigned before the first
     * report after init, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var reportManager: ReportManager

    private val lifecycleTracker by lazy { ActivityTracker() }
    private val screenReceiver by lazy { ScreenBroadcastReceiver() }
    private val eventBuffer by lazy { EventBuffer() }

    private var appContext: Context? = null
    private var registered: Boolean = false

    private fun attachContext(context: Context) {
        appContext = context.applicationContext
        // The binder attach runs on every call, unlike the registration below.
        if (appContext is AllegroHost) {
            (appContext as AllegroHost).getBinder().attach(this)
        }
        // Repeated init calls replace appContext but register callbacks and the receiver only
        // once.
        if (!registered) {
            registered = true
            registerLifecycleCallbacks(this.appContext)
        }
    }

    private fun registerLifecycleCallbacks(ctx: Context?) {
        // Registration needs an Application; any other context registers nothing.
        if (ctx is Application) {
            ctx.registerActivityLifecycleCallbacks(lifecycleTracker)
            ctx.registerReceiver(screenReceiver, ScreenBroadcastReceiver.createIntentFilter())
            LogUtils.dTag("Allegro", "registerLifecycleCallbacks success")
        }
    }

    companion object {
        private val prefs = SPUtils.getInstance("Allegro")

        /**
         * Kotlin's default lazy is synchronized, so only one Allegro is created even if several
         * threads reach instance first.
         */
        private val instanceLazy: Lazy<Allegro> = lazy { Allegro() }
        private val instance: Allegro get() = instanceLazy.value

        /**
         * 是否开启上报
         */
        private var isReportEnabled = false

        /**
         * 是否开启数据库上报
         */
        internal var isDbEnabled = false

        // 是否显示上报区
        private var isRegionVisible = false

        /**
         * Reporting stays off until this runs, so report skips the network and onPageShow and
         * onPageHide do nothing before init.
         */
        fun init(context: Context) {
            instance.attachContext(context)
            isReportEnabled = true
            // Read once here under the "isRegionVisibility" key, defaulting to false; later
            // preference changes are not seen until init runs again.
            isRegionVisible = prefs.getBoolean("isRegionVisibility", false)
        }

        /**
         * Controls database storage separately from network reporting, so events can be stored
         * even before init.
         */
        fun setDbEnabled(isEnabled: Boolean) {
            isDbEnabled = isEnabled
        }

        fun getParams(): JsonObject? {
            return instance.lifecycleTracker.lastPendingEvent()
        }

        @JvmStatic
        fun buildParams(vararg data: Pair<Any, Any?>): JsonObject {
            return instance.lifecycleTracker.buildJson(*data)
        }

        /**
         * 上报
         *
         * @param serviceName     服务名
         * @param classify        分类
         * @param label           标签
         * @param eventName       事件名称
         * @param eventParameter  事件参数
         * @param sourcePage      来源页面
         * @param sourceParameter 来源页面参数
         * @param onDbInsert      数据插入数据库回调
         */
        fun report(
            serviceName: String,
            classify: String,
            label: String,
            eventName: String,
            eventParameter: String = "{}",
            sourcePage: String? = "-",
            sourceParameter: String? = "{}",
            onDbInsert: (DatabaseID) -> Unit = {},
        ) {
            // Gson's addProperty stores a null sourcePage or sourceParameter as JSON null, not as
            // a missing key.
            val json = JsonObject().apply {
                addProperty("service_name", serviceName)
                addProperty("label", label)
                addProperty("classify", classify)
                addProperty("event_name", eventName)
                addProperty("event_parameter", eventParameter)
                addProperty("source_page", sourcePage)
                addProperty("source_parameter", sourceParameter)
            }
            if (isReportEnabled) {
                instance.reportManager.report(json)
            }
            if (isDbEnabled) {
                // The insert runs in the database scope, so report returns before the row exists.
                AllegroDatabase.scope.launch {
                    val id = AllegroDatabase.instance.getAnalysisDao().insertAndQueryId(
                        AnalysisEntity(
                            id = 0,
                            serviceName = serviceName,
                            classify = classify,
                            label = label,
                            eventName = eventName,
                            eventParameter = eventParameter,
                            sourcePage = sourcePage,
                            sourceParameter = sourceParameter
                        )
                    )
                    // Switches to the main thread so onDbInsert can touch UI with the new id.
                    withContext(Dispatchers.Main.immediate) {
                        onDbInsert.invoke(id)
                    }
                }
            }
        }

        fun isRegionVisible(): Boolean {
            return isRegionVisible
        }

        // H5页面显示
        @JvmStatic
        fun onPageShow(webView: WebView) {
            // Runs the page's onShow JavaScript function; onPageHide calls onHide the same way.
            if (isReportEnabled) {
                webView.loadUrl("javascript:onShow()")
            }
        }

        // H5页面隐藏
        @JvmStatic
        fun onPageHide(webView: WebView) {
            if (isReportEnabled) {
                webView.loadUrl("javascript:onHide()")
            }
        }
    }
}

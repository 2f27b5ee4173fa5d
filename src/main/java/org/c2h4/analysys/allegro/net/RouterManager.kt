/*
 * Looks up label and service metadata by activity class name from a bundled JSON asset, and checks
 * activities against a fixed exclusion set. init must run before getRouteInfo, because
 * routerMapping is lateinit and is assigned only there. If the asset is missing or cannot be
 * parsed, the mapping is empty, so every lookup falls back to placeholders.
 */
package org.c2h4.analysys.allegro.net

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject

class RouterManager {

    private lateinit var routerMapping: JsonObject

    // 前置排除的 Activity 列表
    private val excludedActivities = hashSetOf(
        "com.sina.weibo.sdk.share.ShareTransActivity",
        "com.tencent.connect.common.AssistActivity",
        "com.sina.weibo.sdk.web.WebActivity",
        "org.c2h4.afei.beauty.wxapi.WXEntryActivity",
        "com.huawei.hms.activity.EnableServiceActivity",
        "com.luck.picture.lib.PicturePlayAudioActivity"
    )

    private fun loadActivityLabels(context: Context): JsonObject {
        return try {
            val inputStream = context.assets.open("analysis/activity_label.json")
            val fileContent = inputStream.bufferedReader().use { it.readText() }
            GsonUtils.fromJson(fileContent, JsonObject::class.java)
        } catch (e: Exception) {
            LogUtils.eTag("RouterManager", "loadResources failed: assets/activity_label.json", e)
            // Returning an empty object still initializes routerMapping, so later lookups do not
            // fail.
            JsonObject()
        }
    }

    fun getRouteInfo(className: String): JsonObject {
        // asJsonObject throws if an entry exists but is not a JSON object. A missing key yields
        // "-" for both label and service_name.
        val mappedObject = routerMapping[className]?.asJsonObject
        val jsonObject = mappedObject ?: JsonObject().apply {
            addProperty("label", "-")
            addProperty("service_name", "-")
        }
        return jsonObject
    }

    fun init(context: Context) {
        routerMapping = loadActivityLabels(context)
    }

    // 前置判断：根据黑名单判断是否排除该 Activity
    fun isExcludedActivity(clazz: Class<out Activity>): Boolean {
        // Matching uses the exact fully qualified name, so subclasses of a listed activity are not
        // excluded.
        return excludedActivities.contains(clazz.name)
    }
}

/*
 * Runs chat logic written in JavaScript inside an embedded V8 engine for one instance id, and
 * exposes it to Kotlin as suspend functions. Each call builds a script from ScriptTemplates, runs
 * it on a single-threaded dispatcher, and turns the returned V8 object or array into a map or
 * list. It then frees the native handle and serializes the result to JSON, which Gson parses into
 * ChatModel or Msg where a typed result is needed. initStage runs its setup script at most once
 * per proxy, guarded by a flag and a mutex.
 */
package org.c2h4.afei.beauty.qamodule.model

import android.app.Application
import app.extensions.toJsonString
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.utils.V8ObjectUtils
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.c2h4.afei.beauty.qamodule.rv.ChatModel
import org.c2h4.afei.beauty.qamodule.rv.Msg

class V8Proxy(val instanceId: Int) {
    private val logTag = "V8Proxy"

    /**
     * One worker thread keeps every V8 call on the thread that created the runtime, which J2V8
     * requires.
     */
    private val dispatcher: ExecutorCoroutineDispatcher by lazy {
        newFixedThreadPoolContext(1, "ConversionDispatcher")
    }

    private val mutex = Mutex()

    private val app: Application = Utils.getApp()
    private val scripts = ScriptTemplates
    private var initialized = false

    private fun readAssetText(path: String): String {
        return app.assets.open(path).bufferedReader().use { it.readText() }
    }

    private val scope = CoroutineScope(dispatcher)
    /**
     * Created on first access, which always happens on the dispatcher thread; the call that
     * triggers it also loads server.js from assets, and any read or script error surfaces there.
     */
    private val v8Runtime: V8 by lazy {
        val v = V8.createV8Runtime()
        val coreJsText = readAssetText("js/server.js")
        v.executeVoidScript(coreJsText)
        v
    }


    suspend fun getContext(): String {
        val json = withContext(dispatcher) {
            val s = v8Runtime.executeScript(scripts.getContextCode(instanceId)) as V8Object
            // An undefined script result is passed to toMap as null instead of as a V8 undefined
            // object.
            val map = V8ObjectUtils.toMap(s.takeUnless { it.isUndefined })
            // Frees the native V8 handle; the map above is already a plain Java copy, so it stays
            // usable.
            s.release()
            map.toJsonString()
        }
        LogUtils.dTag(logTag, "${scripts.getContextCode(instanceId)}:${json}")
        return json
    }


    suspend fun getNext(): ChatModel {
        val json = withContext(dispatcher) {
            val s = v8Runtime.executeScript(scripts.getNextCode(instanceId)) as V8Object
            val map = V8ObjectUtils.toMap(s.takeUnless { it.isUndefined })
            s.release()
            map.toJsonString()
        }
        return try {
            LogUtils.dTag(logTag, "getNext${instanceId}${json}")
            GsonUtils.fromJson(json, ChatModel::class.java)
        } catch (e: Exception) {
            // Wraps the parse failure with the raw JSON text so the bad payload shows in the
            // error.
            throw RuntimeException("json:$json", e)
        }
    }

    suspend fun initStage(profile: String, screenplays: String, profile_condition: String): Boolean =
        suspendCoroutine { cont ->
            if (initialized) {
                cont.resume(false)
            } else {
                scope.launch {
                    mutex.withLock {
                        // Two callers can both pass the first check before either sets the flag,
                        // so only the one that gets the lock first runs the setup script.
                        if (initialized) {
                            cont.resume(false)
                        } else {
                            try {
                                v8Runtime.executeVoidScript(
                                    scripts.makeCoreFuncCode(instanceId, profile, screenplays, profile_condition)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                cont.resumeWithException(e)
                                // Leaves initialized false, so a later call can retry the setup.
                                return@launch
                            }
                            // Set only after the script succeeded, and while the mutex is still
                            // held.
                            initialized = true
                            cont.resume(true)
                        }
                    }
                }
            }
        }

    suspend fun makeArchives(context: String, archivesJson: String): String {
        val json = withContext(dispatcher) {
            val s =
                v8Runtime.executeScript(scripts.makeArchivesCode(context, archivesJson)) as V8Object
            val map = V8ObjectUtils.toMap(s.takeUnless { it.isUndefined })
            s.release()
            map.toJsonString()
        }.apply {
            // Rebuilds the script text only for logging, after the result has come back from the
            // dispatcher.
            LogUtils.dTag(logTag, "${scripts.makeArchivesCode(context, archivesJson)}", "${this}")
        }
        return json
    }

    suspend fun release() {
        withContext(dispatcher) {
        }
    }

    suspend fun setProfileInfo(json: String) {
        withContext(dispatcher) {
            v8Runtime.executeVoidScript(scripts.setProfileInfoCode(instanceId, json))
        }
    }

    suspend fun setSelect(select: String): List<Msg> {
        val json = withContext(dispatcher) {
            // executeArrayScript expects the script to return a JS array.
            val arr = v8Runtime.executeArrayScript(scripts.setSelectCode(instanceId, select))
            val list = V8ObjectUtils.toList(arr)
            arr.release()
            list.toJsonString()
        }
        return try {
            LogUtils.dTag(logTag, "${scripts.setSelectCode(instanceId, select)}:${json}")
            // The anonymous TypeToken keeps the List<Msg> element type, so Gson builds Msg objects
            // rather than generic maps.
            GsonUtils.fromJson(json, object : TypeToken<List<Msg>>() {}.type)
        } catch (e: Exception) {
            throw RuntimeException("json:$json", e)
        }
    }
}

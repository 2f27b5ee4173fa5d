/*
 * Configures OkGo to send requests through the shared NetworkProvider OkHttp client with caching
 * and retries turned off. It also lazily builds the cookie and connection objects that the getters
 * hand out.
 */
package org.c2h4.afei.beauty.appinit

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import cookie.HostRewritingCookieJar
import okhttp3.ConnectionPool
import okhttp3.CookieJar
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.net.NetworkProvider

object NetworkInit : AppInitializer() {

    override fun init(context: Context) {
        OkGo.getInstance()
            .init(App.getInstance())
            .setOkHttpClient(NetworkProvider.okHttpClient)
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(-1L)
            .setRetryCount(0)
    }

    /**
     * Each lazy value is created on first access and then shared, so every caller of a getter
     * receives the same instance.
     */
    private val cookiePersistorLazy by lazy {
        SharedPrefsCookiePersistor(Utils.getApp())
    }

    private val cookieCacheLazy by lazy {
        SetCookieCache()
    }

    private val cookieJarLazy by lazy {
        // The jar wraps a PersistentCookieJar built from the same cache and persistor that the
        // getters return, so code using those getters works on this jar's cookie state.
        HostRewritingCookieJar(
            PersistentCookieJar(cookieCache(), cookiePersistor())
        )
    }

    private val connectionPoolLazy by lazy {
        ConnectionPool()
    }

    fun connectionPool(): ConnectionPool {
        return connectionPoolLazy
    }

    fun cookieJar(): CookieJar {
        return cookieJarLazy
    }

    fun cookieCache(): SetCookieCache {
        return cookieCacheLazy
    }

    fun cookiePersistor(): SharedPrefsCookiePersistor {
        return cookiePersistorLazy
    }
}

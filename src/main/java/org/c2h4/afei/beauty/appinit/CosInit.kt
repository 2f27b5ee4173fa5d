/*
 * Builds one COS client configuration that uses HTTPS and caches it. init builds it at startup
 * when both AppInitializer checks pass; otherwise the first getCosConfig call builds it.
 */
package org.c2h4.afei.beauty.appinit

import android.content.Context
import com.tencent.cos.xml.CosXmlServiceConfig

object CosInit : AppInitializer() {
    private var cosConfig: CosXmlServiceConfig? = null

    override fun init(context: Context) {
        if (AppInitializer.enabled && AppInitializer.initIfEnabled(context)) {
            getCosConfig()
        }
    }

    /**
     * The COS client settings for uploads, built once.
     */
    @JvmStatic
    @Synchronized
    fun getCosConfig(): CosXmlServiceConfig {
        // The first call stores the built config and every later call returns that same object.
        return cosConfig ?: CosXmlServiceConfig.Builder()
            .isHttps(true)
            .builder()
            .also { cosConfig = it }
    }
}

/*
 * Sets Accept-Language and User-Agent on every outgoing request, replacing any values already
 * present. Each string is built once per interceptor instance on first use and then reused, so a
 * later locale change shows up only in a new instance.
 */
package org.c2h4.afei.beauty.net.interceptor

import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import okhttp3.Interceptor
import okhttp3.Response
import org.c2h4.afei.beauty.utils.CommonUtils
import java.util.Locale

class HeaderInterceptor : Interceptor {

    private val acceptLanguageLazy = lazy { buildAcceptLanguage() }

    private val userAgentLazy = lazy { buildUserAgent() }

    private val acceptLanguage by acceptLanguageLazy

    private val userAgent by userAgentLazy

    /**
     * Gives language-country followed by the bare language at a lower weight. For example, a zh_CN
     * locale gives zh-CN,zh;q=0.8, and a locale with no country gives just zh.
     */
    private fun buildAcceptLanguage(): String {
        val locale = Locale.getDefault()
        val language = locale.language
        val country = locale.country
        val builder = StringBuilder(language)
        if (!TextUtils.isEmpty(country)) {
            builder.append('-')
            builder.append(country)
            builder.append(',')
            builder.append(language)
            builder.append(";q=0.8")
        }
        return builder.toString()
    }


    private fun buildUserAgent(): String {
        // Looks up the platform's internal web user agent template by reflection. Any failure
        // leaves the template null, and the fallbacks at the end then take over.
        var webUserAgent = try {
            val id = Class.forName("com.android.internal.R\$string")
                .getDeclaredField("web_user_agent").get(null) as Int
            Utils.getApp().getString(id)
        } catch (e: Exception) {
            null
        }
        val locale = Locale.getDefault()
        val buffer = StringBuffer()

        val version = Build.VERSION.RELEASE
        if (version.isNotEmpty()) {
            buffer.append(version)
        } else {
            // An empty release string is replaced by 1.0, so the version slot is never blank.
            buffer.append("1.0")
        }

        buffer.append("; ")

        val language = locale.language.lowercase(locale)
        buffer.append(language)

        val country = locale.country
        if (!TextUtils.isEmpty(country)) {
            buffer.append("-")
            buffer.append(country.lowercase(locale))
        }

        // The model is added only when the platform codename is REL.
        if ("REL" == Build.VERSION.CODENAME) {
            val model = CommonUtils.getModelName()

            if (model.isNotEmpty()) {
                buffer.append("; ")
                buffer.append(model)
            }
        }

        // With release 13, locale en_US, model M1 and build id AB12, the buffer reads 13; en-us;
        // M1 Build/AB12.
        val id = Build.ID
        if (id.isNotEmpty()) {
            buffer.append(" Build/")
            buffer.append(id)
        }


        val base = if (webUserAgent != null) {
            // The template is filled with the built buffer as its first argument and Mobile as its
            // second.
            String.format(webUserAgent, buffer, "Mobile ")
        } else {
            null
        }

        // Falls back to the JVM's http.agent property, and then to a fixed string if that property
        // is also unset.
        return (base ?: System.getProperty("http.agent")) ?: "okhttp-c2h4"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val newBuilder = request.headers.newBuilder()
        newBuilder["Accept-Language"] = acceptLanguage
        // The indexed set replaces any existing header of the same name instead of adding a second
        // one.
        newBuilder["User-Agent"] = userAgent

        builder.headers(
            newBuilder.build()
        )
        return chain.proceed(builder.build())
    }
}

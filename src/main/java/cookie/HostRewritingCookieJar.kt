/*
 * Wraps another clearable cookie jar so cookies are stored and looked up under one canonical host.
 * Each request and response URL has its host replaced with HostSwitch.canonicalHost before it
 * reaches the delegate. Saved cookies are rebuilt so their domain points at that same host.
 */
package cookie

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import okhttp3.Cookie
import okhttp3.HttpUrl
import org.c2h4.afei.base.common.utils.HostSwitch

class HostRewritingCookieJar(private val delegate: ClearableCookieJar) : ClearableCookieJar {

    override fun clear() {
        delegate.clear()
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val canonical = HostSwitch.canonicalHost(url.host)
        // Only the host changes; scheme, path and query stay the same, so the delegate matches
        // cookies by the canonical host.
        val canonicalUrl = url.newBuilder().host(canonical).build()
        return delegate.loadForRequest(canonicalUrl)
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val canonical = HostSwitch.canonicalHost(url.host)
        val canonicalUrl = url.newBuilder().host(canonical).build()

        // 改写 cookie domain
        val sanitized = cookies.map { cookie ->
            val builder = Cookie.Builder()
                .name(cookie.name)
                .value(cookie.value)
                .expiresAt(cookie.expiresAt)

            // Host-only cookies stay host-only and domain cookies stay domain-wide, but both now
            // point at the canonical host.
            if (cookie.hostOnly) {
                builder.hostOnlyDomain(canonicalUrl.host)
            } else {
                builder.domain(canonicalUrl.host)
            }

            builder.path(cookie.path)
            if (cookie.secure) builder.secure()
            if (cookie.httpOnly) builder.httpOnly()

            builder.build()
        }

        delegate.saveFromResponse(canonicalUrl, sanitized)
    }
}

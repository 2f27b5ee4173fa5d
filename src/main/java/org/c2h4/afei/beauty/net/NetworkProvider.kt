/*
 * Builds the app's Retrofit API services lazily from one shared OkHttpClient. Most services come
 * from a single shared Retrofit whose base URL is AppConfig.channelCode. certInfoService uses
 * HostSwitch.getBaseUrl() instead, and diagnosisService gets its own client and Retrofit. Every
 * client starts from createClientBuilder(), which sets the timeouts, the shared connection pool,
 * cookies, proxy, DNS and the interceptor chain. Each lazy value is created on first access and
 * then reused for the rest of the process.
 */
package org.c2h4.afei.beauty.net

import app.api.CertInfoService
import app.api.DiagnosisService
import app.api.LoginService
import app.api.MedicalCosmeService
import app.api.ProductContentService
import app.api.PromoConsultApi
import app.api.SystemUserService
import app.api.VisualSkinApi
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.c2h4.afei.base.common.utils.HostRepository
import org.c2h4.afei.base.common.utils.HostSwitch
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.appinit.NetworkInit
import org.c2h4.afei.beauty.net.dns.DnsResolver
import org.c2h4.afei.beauty.net.flow.CallAdapterProvider
import org.c2h4.afei.beauty.net.interceptor.CommonParamsInterceptor
import org.c2h4.afei.beauty.net.interceptor.HeaderInterceptor
import org.c2h4.afei.beauty.net.interceptor.HostFailoverInterceptor
import org.c2h4.afei.beauty.net.interceptor.SecretKeyEmptyInterceptor
import org.c2h4.afei.beauty.net.interceptor.SignatureInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetworkProvider {


    @JvmStatic
    val certInfoService: CertInfoService
        get() = certInfoServiceLazy.value

    private val certInfoServiceLazy: Lazy<CertInfoService> = lazy {
        Retrofit.Builder().apply {
            client(okHttpClient)
            // The base URL is read once, on first access. A later host switch does not change this
            // service.
            baseUrl(HostSwitch.getBaseUrl())
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Retrofit asks the factories in the order they were added. RxJava return types go to
            // the Rx adapter, and the rest fall through to CallAdapterProvider.
            addCallAdapterFactory(CallAdapterProvider.create()) // coroutines
        }.build().create(CertInfoService::class.java)
    }

    @JvmStatic
    val systemUserService: SystemUserService
        get() = systemUserServiceLazy.value

    @JvmStatic
    val diagnosisService: DiagnosisService
        get() = diagnosisServiceLazy.value
    @JvmStatic
    val productContentService: ProductContentService
        get() = productContentServiceLazy.value

    @JvmStatic
    val loginService: LoginService
        get() = loginServiceLazy.value

    @JvmStatic
    val medicalCosmeService: MedicalCosmeService
        get() = medicalCosmeServiceLazy.value

    @JvmStatic
    val promoConsultApi: PromoConsultApi
        get() = promoConsultApiLazy.value

    @JvmStatic
    val visualSkinApi: VisualSkinApi
        get() = visualSkinApiLazy.value

    val okHttpClient: OkHttpClient
        get() = okHttpClientLazy.value

    val retrofit: Retrofit
        get() = retrofitLazy.value

    /**
     * Only one instance is ever created. createClientBuilder adds this same object, which is what
     * lets the diagnosis client find it and remove it again.
     */
    private val hostFailoverInterceptorLazy: Lazy<Interceptor> =
        lazy { HostFailoverInterceptor() }

    private val okHttpClientLazy: Lazy<OkHttpClient> =
        lazy { createClientBuilder().build() }

    private val retrofitLazy: Lazy<Retrofit> = lazy {
        Retrofit.Builder().apply {
            client(okHttpClient)
            // channelCode is passed as the base URL. Retrofit throws when it is built if this is
            // not a valid HTTP(S) URL, so a bad value fails on first use of any service backed by
            // the shared Retrofit.
            baseUrl(AppConfig.channelCode)
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addCallAdapterFactory(CallAdapterProvider.create()) // coroutines
        }.build()
    }

    private val loginServiceLazy: Lazy<LoginService> =
        lazy { retrofit.create(LoginService::class.java) }

    private val systemUserServiceLazy: Lazy<SystemUserService> =
        lazy { retrofit.create(SystemUserService::class.java) }

    private val visualSkinApiLazy: Lazy<VisualSkinApi> =
        lazy { retrofit.create(VisualSkinApi::class.java) }

    private val promoConsultApiLazy: Lazy<PromoConsultApi> =
        lazy { retrofit.create(PromoConsultApi::class.java) }

    private val productContentServiceLazy: Lazy<ProductContentService> =
        lazy { retrofit.create(ProductContentService::class.java) }
    private val diagnosisServiceLazy: Lazy<DiagnosisService> =
        lazy {
            // Own client: longer timeouts, no call timeout, without the host failover interceptor
            val newClient = createClientBuilder().apply {
                // remove() works because the builder's list holds the instance returned by
                // hostFailoverInterceptor(). With it removed, diagnosis requests never go through
                // host failover.
                interceptors().remove(hostFailoverInterceptor())
                readTimeout(65000, TimeUnit.MILLISECONDS)
                writeTimeout(65000, TimeUnit.MILLISECONDS)
                connectTimeout(65000, TimeUnit.MILLISECONDS)
                // Zero disables the whole-call limit, so only the 65-second per-phase limits
                // apply.
                callTimeout(0, TimeUnit.MILLISECONDS)
            }.build()
            Retrofit.Builder().apply {
                client(newClient)
                baseUrl(
                    AppConfig.channelCode
                )
                addConverterFactory(GsonConverterFactory.create())
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                addCallAdapterFactory(CallAdapterProvider.create()) // coroutines
            }.build().create(
                DiagnosisService::class.java
            )
        }

    private val medicalCosmeServiceLazy: Lazy<MedicalCosmeService> =
        lazy { retrofit.create(MedicalCosmeService::class.java) }

    /**
     * Returns the shared instance. The other interceptor helpers below create a new object on
     * every call.
     */
    private fun hostFailoverInterceptor() = hostFailoverInterceptorLazy.value
    private fun headerInterceptor(): Interceptor {
        return HeaderInterceptor()
    }

    private fun commonParamsInterceptor(): Interceptor {
        return CommonParamsInterceptor()
    }

    private fun secretKeyEmptyInterceptor(): Interceptor {
        return SecretKeyEmptyInterceptor()
    }

    private fun signatureInterceptor(): Interceptor {
        return SignatureInterceptor()
    }


    @JvmStatic
    fun createClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder().apply {
        // The connection pool comes from NetworkInit and is shared by every client built here,
        // including the diagnosis one. Each client gets its own Dispatcher, so request-concurrency
        // limits are per client.
        connectionPool(NetworkInit.connectionPool())
        dispatcher(Dispatcher())
        readTimeout(16, TimeUnit.SECONDS)
        writeTimeout(16, TimeUnit.SECONDS)
        connectTimeout(16, TimeUnit.SECONDS)
        // The 32-second limit covers the whole call, including retries and redirects. A request
        // can fail here even when each read, write and connect step stays under 16 seconds.
        callTimeout(32, TimeUnit.SECONDS)
        cookieJar(NetworkInit.cookieJar())
        // When the proxy is disabled, system proxy settings are ignored. Otherwise OkHttp uses its
        // default proxy selection.
        if (!HostRepository.isProxyEnabled()) {
            proxy(Proxy.NO_PROXY)
        }
        dns(DnsResolver())
        // Requests to the analysis host (the reverse address's fixed URLs) go to the base URL the
        // run gave for it, if any (HostRepository.ANALYSIS_PROPERTY).
        addInterceptor { chain ->
            val url = chain.request().url
            val base = HostRepository.getAnalysisHost()?.toHttpUrl()
            chain.proceed(
                if (base == null || !url.host.startsWith("analysis.")) chain.request()
                else chain.request().newBuilder()
                    .url(url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build()
            )
        }
        // Application interceptors run in the order they are added, so each one sees the request
        // as changed by those above it. Reordering them changes what header, params, signature and
        // secret-key handling receive.
        addInterceptor(hostFailoverInterceptor())
        addInterceptor(headerInterceptor())
        addInterceptor(commonParamsInterceptor())
        addInterceptor(signatureInterceptor())
        addInterceptor(secretKeyEmptyInterceptor())
    }

}

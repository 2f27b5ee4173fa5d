/*
 * The application class. It sets up utility, logging and privacy helpers as soon as its context is
 * attached. On create, it checks the hash of the signing certificates and exits the process on a
 * mismatch. Otherwise it initializes MMKV, applies the stored privacy choice, runs a fixed list of
 * SDK initializers in order, then starts push, ARouter and the remote config fetch. It also
 * supplies the WorkManager configuration, a Coil image loader, skin callbacks from a built
 * component and the Allegro report binder, and its companion exposes the single instance under
 * several names.
 */
package org.c2h4.afei.beauty

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import app.logx.DeviceInfo
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import host.AllegroHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import measure.MeasureHostBuilder
import module.AppModule
import org.c2h4.afei.beauty.appinit.AnalysysInit
import org.c2h4.afei.beauty.appinit.AppInitializer
import org.c2h4.afei.beauty.appinit.CacheClearInitializer
import org.c2h4.afei.beauty.appinit.CosInit
import org.c2h4.afei.beauty.appinit.InitCrashSdk
import org.c2h4.afei.beauty.appinit.InitOther
import org.c2h4.afei.beauty.appinit.NetworkInit
import org.c2h4.afei.beauty.appinit.PermissionInit
import org.c2h4.afei.beauty.appinit.PictureInit
import org.c2h4.afei.beauty.appinit.TalkingDataInit
import org.c2h4.afei.beauty.appinit.UmengInit
import org.c2h4.afei.beauty.appinit.UmengPushInit
import org.c2h4.afei.beauty.appinit.UtilsInit
import org.c2h4.afei.beauty.appinit.YouzanInitializer
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.LogUtils2
import org.c2h4.analysys.allegro.NetworkBinder
import org.c2h4.analysys.allegro.net.ReportManager
import org.c2h4.analysys.allegro.net.RetrofitManager
import org.c2h4.privacy.PrivacyHelper
import org.c2h4.privacy.PrivacyProvider
import skin.SkinCallback
import skin.SkinCallbackProvider

open class App : MultiDexApplication(), Configuration.Provider, ImageLoaderFactory, SkinCallbackProvider, AllegroHost {
    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Built when the object is constructed; in this class it is read only by createSkinCallback.
     */
    private val appComponent = MeasureHostBuilder.builder()
        .module(AppModule())
        .build()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Utils.init(this)
        LogUtils2.init(this)
        PrivacyHelper.init(false)
    }

    init {
        // Set during construction, so every companion accessor works from attachBaseContext on;
        // reading one before the application exists throws UninitializedPropertyAccessException.
        instance = this
    }

    override fun createSkinCallback(): SkinCallback? {
        return appComponent.skinCallback.create()
    }

    override fun newImageLoader(): ImageLoader {
        // On API 28 and above, animated images go through the platform ImageDecoder; below that,
        // only GIFs decode, through GifDecoder.
        return ImageLoader.Builder(this).components(ComponentRegistry.Builder().add(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoderDecoder.Factory()
            } else {
                GifDecoder.Factory()
            }
        ).build()).build()
    }

    override fun onCreate() {
        super.onCreate()
        // The hash of the installed signing certificates must equal this constant, or the process
        // exits before any module starts.
        if (getSignatureHash(this) != 1027545729) {
            System.exit(0)
            return
        }
        startModules()
    }

    /**
     * What onCreate starts once the signature check has passed.
     */
    protected fun startModules() {
        // MMKV is set up before the preference read and before every initializer below.
        MMKV.initialize(this)
        val isFirst = AppPreferences.getPrivacyDialog()
        // A stored value of 1 turns PrivacyHelper off before any SDK starts.
        if (isFirst == 1) {
            PrivacyHelper.setEnabled(false)
        }

        val sdkInitializers = mutableListOf<AppInitializer>().apply {
            add(TalkingDataInit)
            add(
                NetworkInit
            )
            add(InitOther)
            add(YouzanInitializer)
            add(CosInit)
            add(UmengInit)
            add(PermissionInit)
            add(InitCrashSdk)
            add(CacheClearInitializer)
            add(UtilsInit)
            add(PictureInit)
            add(AnalysysInit)
        }
        // Initializers run one by one, in list order, on the calling thread; an exception from one
        // skips the rest of the list and every step after it.
        sdkInitializers.forEach { it.init(this) }

        UmengPushInit.init(this)

        ARouter.init(this);
        AppConfig.fetchConfig()
    }



    /**
     * 获取SharePrefrence数据
     * 使用腾讯MMKV优化SharePrefrence
     */
    fun getMmkvPreferences(key: String, mode: Int): SharedPreferences {
        // Copies the old SharedPreferences file into the MMKV store with the same ID and returns
        // that store, which itself implements SharedPreferences.
        val sharedPreferences = getSharedPreferences(key, mode)
        val mmkv = MMKV.mmkvWithID(key)
        mmkv.importFromSharedPreferences(sharedPreferences)
        //此处需要将老的数据清除，否则两份数据会同时存在
        sharedPreferences.edit().clear().apply()
        return mmkv
    }

    /**
     * Allegro reports go to the API host, with the device fields of this run and the user
     * signed in when Allegro.init runs.
     */
    override fun getBinder() = AllegroHost.Binder { allegro ->
        NetworkBinder.attachNetwork(allegro, ReportManager().apply {
            // Reports go through the shared Retrofit instance, tagged with the channel code.
            retrofitManager = RetrofitManager(NetworkProvider.retrofit, AppConfig.channelCode)
            // A missing user agent or location is sent as an empty string.
            config = ReportManager.ReportConfig(
                DeviceInfo.projectName, DeviceInfo.sessionId, AppPreferences.getUid().toString(), "Android",
                Build.VERSION.RELEASE, AppConfig.userAgent ?: "", DeviceInfo.appVersion,
                AppPreferences.getCommLocation() ?: "", Build.MODEL, Build.BRAND, DeviceInfo.androidId
            )
        })
    }

    override fun getWorkManagerConfiguration(): Configuration {
        // WorkManager logs at every level, VERBOSE included.
        return Configuration.Builder().setMinimumLoggingLevel(Log.VERBOSE).build()
    }

    /**
     * 获取应用签名
     *
     * @param context 上下文
     * @return 应用签名的哈希值
     */
    fun getSignatureHash(context: Context): Int {
        // Concatenates the character form of each signing certificate and returns the String
        // hashCode of the result; if the package is not found, the trace is printed and the hash
        // of the still-empty builder is returned.
        val manager = context.packageManager
        var pkgInfo: PackageInfo? = null
        val signBuilder = StringBuilder()
        try {
            // GET_SIGNATURES fills in the certificates the package was signed with; the query goes
            // through PrivacyProvider rather than the manager directly.
            pkgInfo = PrivacyProvider.getPackageInfo(manager, context.packageName, PackageManager.GET_SIGNATURES)
            val signatures = pkgInfo.signatures
            for (signature in signatures) {
                signBuilder.append(signature.toCharsString())
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return signBuilder.toString().hashCode()
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set

        // The same application under the other names the code reads it by.
        @JvmStatic
        fun getAppInstance(): App = instance

        /**
         * JvmName keeps these JVM method names apart from the getInstance, getAppInstance and
         * getApp methods the companion already produces.
         */
        @JvmName("instanceOf")
        fun getInstance(): App = instance

        val appInstance: App
            @JvmName("appInstanceOf") get() = instance

        val app: App
            @JvmName("appOf") get() = instance

        fun app(): App = instance

        fun getApp(): App = instance

        fun getContext(): Context = instance

        fun getAppContext(): Context = instance.applicationContext
    }
}

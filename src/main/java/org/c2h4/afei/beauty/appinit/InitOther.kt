/*
 * Runs assorted startup configuration in one coroutine on the shared app scope: OPPO camera focus,
 * face distance, an HTTP response cache, SVGA, log filtering, host error config, toast styling, a
 * permission listener and license errors. Steps run in order, and only the cache install moves to
 * the IO dispatcher.
 */
package org.c2h4.afei.beauty.appinit

import android.content.Context
import android.net.http.HttpResponseCache
import android.view.Gravity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.opensource.svgaplayer.SVGAParser
import app.util.AppExtendTarget
import app.util.AppExtendUtils
import errors.ErrorConfig
import license.LicenseMgr
import ml.FaceDistance
import org.c2h4.afei.base.common.utils.HostErrorManager
import org.c2h4.afei.beauty.CameraConfig
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.CommonUtils
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object InitOther : AppInitializer(), AppExtendTarget {

    override fun init(context: Context) {
        appScope.launch {
            // OPPO 机型使用微距对焦模式
            val name = CommonUtils.getBrand().uppercase(Locale.US)
            if (name.contains("OPPO")) {
                CameraConfig.focusMode = "focus_mode_macro"
            }

            FaceDistance.init(context)

            // 配置 HTTP 缓存
            val cacheDir = File(context.applicationContext.cacheDir, "http")
            withContext(Dispatchers.IO) {
                try {
                    // Caps the cache at 128 MiB (1024 * 1024 * 128 bytes). On an IOException the
                    // trace is printed and startup continues without the cache.
                    HttpResponseCache.install(cacheDir, 1024 * 1024 * 128L)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            //SVGA
            SVGAParser.shareParser().init(context)
            LogUtils.getConfig()
                .setConsoleFilter(LogUtils.W)
            HostErrorManager.setConfig(CommonUtils())
            AppExtendUtils.applyExtendMethod(this@InitOther)

            val maker = ToastUtils.getDefaultMaker()
            maker.setGravity(Gravity.CENTER, 0, 0)
            maker.setBgColor(ColorUtil.parseColor("#80000000"))
            maker.setTextColor(ColorUtil.parseColor("#FFEBEBEB"))

            PermissionInit.installPermissionListener()
            LicenseMgr.activeErr(ErrorConfig::class.java)
        }
    }
}

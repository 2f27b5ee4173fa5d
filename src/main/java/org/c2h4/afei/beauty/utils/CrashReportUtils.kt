/*
 * Collects a network diagnostic report and offers it for sharing. doctor drives the flow: it shows
 * a loading dialog on the main thread and gathers device and app facts. It then probes a fixed URL
 * list with readHtml and resolves a fixed host list with findIp, each in parallel on the IO
 * dispatcher. joinLines merges the entries into text, writeEncryptedZip stores it in the app
 * cache, and showReportDialog lets the user send the file through the WeChat SDK via shareToWeChat
 * and getFileUri.
 */
package org.c2h4.afei.beauty.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.net.UnknownHostException
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import net.lingala.zip4j.io.outputstream.ZipOutputStream
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod

object CrashReportUtils {
    
    /**
     * Shared by every dTag call, so one diagnostic run can be filtered in logcat.
     */
    private const val TAG = "netcheck"

    suspend fun doctor(context: Context) {
        withContext(Dispatchers.Main) {
            with(DialogUtils) { context.showLoading() }
        }

        // These entries are gathered one after another; only getIp and getWifiState switch to IO
        // themselves.
        val normalList = listOf(
            GenericInfo("网络情况", getWifiState()),
            GenericInfo("网络Ip", getIp()),
            GenericInfo("品牌", getBrand()),
            GenericInfo("设备", getXiaoMiDeviceName()),
            GenericInfo("系统版本", getSystemVersion()),
            GenericInfo("App版本", getAppVersion()),
            GenericInfo("用户uid", getUserUid()),
            GenericInfo("用户UA", getUserAgent()),
            GenericInfo("设备id", getDeviceId())
        )


        // Probe each URL in parallel and record status code, body excerpt and connect time
        LogUtils.dTag(TAG, "开始curl")
        // awaitAll returns results in list order, not finish order, so the report follows this
        // order. readHtml turns failures into entries, so one failing URL does not cancel the
        // other probes.
        val curlList = withContext(Dispatchers.IO) {
            listOf(
                "https://brand.example",
                "http://brand.example",
                "https://api.brand.example/web_console",
                "http://api.brand.example/web_console",
                "https://api.brand.example/web_console",
                "https://api-ori.brand.example/web_console",
                "https://api-ali.brand.example/web_console",
                "https://api-tx.brand.example/web_console",
                "http://api.brand.example/web_console",
                "http://api-ori.brand.example/web_console",
                "http://api-ali.brand.example/web_console",
                "http://api-tx.brand.example/web_console",
                "https://www.baidu.com",
                "https://www.qq.com",
                "https://www.alipay.com",
                "https://ip.cn/api/index?ip=&type=0",
                "https://dns.alidns.com/resolve?name=api.brand.example",
                "https://dns.alidns.com/resolve?name=api-ori.brand.example",
                "https://dns.alidns.com/resolve?name=api-ali.brand.example",
                "https://dns.alidns.com/resolve?name=api-tx.brand.example"
            ).map {
                async { readHtml(it) }
            }.awaitAll()
        }

        LogUtils.dTag(TAG, "结束curl")


        // Resolve each host in parallel
        LogUtils.dTag(TAG, "开始dns")
        // findIp turns an unknown host into an entry rather than an exception, so one bad host
        // does not abort the batch.
        val dnsList = withContext(Dispatchers.IO) {
            listOf(
                "brand.example",
                "api.brand.example",
                "api-ori.brand.example",
                "api-ali.brand.example",
                "api-tx.brand.example",
                "www.baidu.com",
                "www.qq.com",
                "www.alipay.com",
            ).map {
                async { findIp(it) }
            }.awaitAll()
        }

        LogUtils.dTag(TAG, "结束dns")

        // The spread turns the combined list into the vararg joinLines expects: device facts
        // first, then URL probes, then DNS results.
        val reportString = joinLines(
            *(normalList + curlList + dnsList).toTypedArray()
        )

        LogUtils.dTag(TAG, reportString)

        val file = File(PathUtils.getInternalAppCachePath(), "report")
        if (!file.exists()) {
            file.mkdirs()
        }
        // Seconds since the epoch form the name, e.g. 1700000000123 ms gives brand-1700000000. Two
        // runs in the same second therefore share a name, and the later zip overwrites the
        // earlier.
        val fileNameTitle = "brand" + "-" + System.currentTimeMillis() / 1000
        val targetFile = File(file, "$fileNameTitle.zip")

        writeEncryptedZip(reportString, fileNameTitle, targetFile)

        withContext(Dispatchers.Main) {
            with(DialogUtils) { context.hideLoading() }
            // The dialog attaches to whichever activity is on top now, which can differ from
            // context.
            showReportDialog(ActivityUtils.getTopActivity(), targetFile)
        }

    }

    /**
     * Lists every address the resolver returns for the host, as text. Only UnknownHostException
     * becomes an entry, whose list holds the message; other exceptions reach the caller.
     */
    suspend fun findIp(host: String): IpInfo {
        return try {
            val inetAddressFind = withContext(Dispatchers.IO) {
                InetAddress.getAllByName(host).map {
                    it.hostAddress
                }
            }
            IpInfo(
                host = host,
                list = inetAddressFind
            )
        } catch (e: UnknownHostException) {
            IpInfo(
                host = host,
                list = listOf(e.message ?: "UnknownHostException")
            )
        }

    }

    /**
     * Returns null for a missing file, so the share then carries a null URI. The authority must
     * match a FileProvider declared in the manifest, or getUriForFile throws. The named package
     * gets read permission so it can open the content URI.
     */
    fun getFileUri(context: Context, file: File?): String? {
        if (file == null || !file.exists()) return null
        val fileUri = FileProvider.getUriForFile(context, "org.c2h4.afei.beauty.fileprovider", file)
        context.grantUriPermission(
            "com.tencent.mm", fileUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        return fileUri.toString()
    }


    suspend fun getIp(): String = withContext(Dispatchers.IO) {
        NetworkUtils.getIPAddress(true)
    }

    suspend fun getWifiState(): String {
        return withContext(Dispatchers.IO) {
            NetworkUtils.getNetworkType().toString()
        }
    }

    private fun getUserUid(): String = AppPreferences.getUid().toString()

    /**
     * Falls back to a dash when the property is unset, so the line always has a value.
     */
    private fun getUserAgent() = System.getProperty("http.agent") ?: "-"

    private fun getDeviceId(): String = CommonUtils.getIdentityId()

    private fun getSystemVersion(): String = Build.VERSION.RELEASE

    private fun getXiaoMiDeviceName(): String = CommonUtils.getMarketName()

    private fun getBrand() = Build.BRAND


    /**
     * A fixed literal, so it does not follow the installed package version.
     */
    private fun getAppVersion(): String = "2.7.135"


    /**
     * Reads to the end in 1024-byte chunks, then closes the stream. A 2500-byte body takes reads
     * of 1024, 1024 and 452 bytes. The result is never null despite the nullable type.
     */
    @Throws(IOException::class)
    fun readStream(inStream: InputStream): ByteArray? {
        val outSteam = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var len: Int
        while (inStream.read(buffer).also { len = it } != -1
        ) {
            outSteam.write(buffer, 0, len)
        }
        inStream.close()
        return outSteam.toByteArray()
    }

    /**
     * The time covers only connect(), which includes the TLS handshake for https but not reading
     * the body. Both timeouts are 5 seconds. Any exception yields code -1, the message and time 0.
     * Statuses of 400 and above also give -1, because inputStream throws for them.
     */
    suspend fun readHtml(url: String): NetworkInfo {
        return withContext(Dispatchers.IO) {
            var conn: HttpURLConnection? = null
            try {
                conn = URL(url).openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.doOutput = false
                conn.doInput = true
                conn.connectTimeout = 5 * 1000
                conn.readTimeout = 5 * 1000
                val start = System.currentTimeMillis()
                conn.connect()
                val end = System.currentTimeMillis()
                val code = conn.responseCode
                val data = readStream(conn.inputStream)
                // Keep only the first 300 characters of the body
                NetworkInfo(url,
                    code,
                    data?.let { it.decodeToString().let { str -> str.substring(0, min(str.length, 300)) } },
                    (end - start).toInt())
            } catch (e: Exception) {
                e.printStackTrace()
                NetworkInfo(
                    url,
                    -1,
                    e.message,
                    0
                )
            } finally {
                // runCatching stops a failure here from replacing the value already produced;
                // disconnect then releases the connection.
                runCatching { conn?.errorStream?.close() }
                conn?.disconnect()
            }
        }
    }


    // Writes the report as a single password-protected entry in a zip file
    fun writeEncryptedZip(
        content: String,
        preFileName: String,
        file: File
    ) {
        // Opening the stream truncates any existing file with this name.
        val os: OutputStream = FileOutputStream(file)
        val password: CharArray = "YOUR_ZIP_PASSWORD".toCharArray()
        val zipFile = ZipOutputStream(os, password)
        val zipParameters = ZipParameters()
        zipParameters.setEncryptFiles(true)
        // ZIP_STANDARD is the ZipCrypto scheme, which common unzip tools open when given the
        // password.
        zipParameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD)
        // The entry reuses the base name, e.g. brand-1700000000.txt inside brand-1700000000.zip.
        zipParameters.setFileNameInZip("${preFileName}.txt")
        zipFile.putNextEntry(zipParameters)
        // Kotlin encodes as UTF-8 here, so the non-ASCII labels survive.
        val data = content.toByteArray()
        zipFile.write(data)
        zipFile.closeEntry()
        // close writes the central directory; without it the archive cannot be opened.
        zipFile.close()
    }

    /**
     * The dialog appears only for a FragmentActivity whose state is not yet saved. Otherwise
     * nothing is shown and the zip simply stays in the cache.
     */
    fun showReportDialog(
        context: Context,
        file: File
    ) {

        val dialog = AlertComposeDialog()

        dialog.setTitle("网络异常反馈")
        dialog.setMessage("是否发送网络诊断报告？")
        dialog.setConfirmText("取消")
        dialog.setCancelText("好的")

        // Sharing is wired to the cancel callback, so the button labelled through setCancelText
        // starts it.
        dialog.setCancelCallback {
            shareToWeChat(context, file)
        }

        if (context is FragmentActivity && !context.supportFragmentManager.isStateSaved) {
            dialog.show(context.supportFragmentManager, "net_report")
        }

    }

    fun shareToWeChat(
        context: Context,
        file: File
    ) {
        val api = WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WECHAT_APP_ID")

        val wxMessage = SendMessageToWX.Req()
        val mediaMessage = WXMediaMessage()
        mediaMessage.title = file.name
        mediaMessage.description = file.name
        // A content URI string is passed instead of a path, because the other app cannot read this
        // app's cache directory directly.
        mediaMessage.mediaObject = WXFileObject(getFileUri(context, file))
        wxMessage.message = mediaMessage
        api.sendReq(wxMessage)
    }

    /**
     * Each entry's toString becomes one line, in argument order. No arguments give an empty
     * string.
     */
    fun joinLines(vararg saveAbility: ReportEntry): String =
        saveAbility.joinToString(separator = "\n") { it.toString() }
}

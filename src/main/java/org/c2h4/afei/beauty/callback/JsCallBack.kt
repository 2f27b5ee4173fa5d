/*
 * Declares the calls that a web page inside a WebView can make into the app. Methods marked
 * @JavascriptInterface can be called from the page's JavaScript once an implementation is attached
 * to the WebView. @Keep stops code shrinking from removing or renaming them, because the page
 * calls them by name. Most of them pass JSON as plain strings, so the implementation parses what
 * it receives.
 */
package org.c2h4.afei.beauty.callback

import android.webkit.JavascriptInterface
import androidx.annotation.Keep

interface JsCallBack {

    /**
     * 获取运行信息，附带日志记录
     */
    @JavascriptInterface
    @Keep
    fun logInformation(json: String): String

    /**
     * 通用信息
     */
    @Keep
    fun commonInfo(): String

    /**
     * 页面跳转
     */
    @JavascriptInterface
    @Keep
    fun utilGoTo(json: String?)

    /**
     * 获取Const
     */
    @JavascriptInterface
    @Keep
    fun clientGet(key: String?): String?

    /**
     * 设置Const
     */
    @JavascriptInterface
    @Keep
    fun clientPut(key: String?, value: String?)

    /**
     * 导航栏高度
     */
    @JavascriptInterface
    @Keep
    fun getNavBarHeight(): String

    /**
     * 视频播放
     */
    @JavascriptInterface
    @Keep
    fun playVideo(json: String)

    /**
     * 绑定手机
     */
    @JavascriptInterface
    @Keep
    fun bindTelephone()

    /**
     * 添加图片到相册
     */
    @JavascriptInterface
    @Keep
    fun savePicture(url: String?)

    /**
     * 关闭网页
     */
    @JavascriptInterface
    @Keep
    fun closeWeb()

    /**
     * 复制到剪切板
     */
    @JavascriptInterface
    @Keep
    fun clipToBoard(text: String?)

    /**
     * Takes a JSON request and returns a signature string, or null when no signature is produced.
     */
    @JavascriptInterface
    @Keep
    fun calHmac(json: String?): String?

    /**
     * 登录
     */
    @JavascriptInterface
    fun login()

    @JavascriptInterface
    @Keep
    fun getBrandImage(url: String?)

    @JavascriptInterface
    @Keep
    fun updateSignature()

    /**
     * 获取版本号
     */
    @JavascriptInterface
    @Keep
    fun getVersionCodeAndroid(): String?

    /**
     * 是否有通知权限
     */
    @JavascriptInterface
    @Keep
    fun isHaveNotificationPermissions(): Boolean

    /**
     * 未开启通知权限时引导开启
     */
    @JavascriptInterface
    @Keep
    fun isOpenNotification(): Boolean

    @JavascriptInterface
    @Keep
    fun shareFromH5(json: String?)

    /**
     * Takes the numeric id of a task that the app reports as finished.
     */
    @JavascriptInterface
    @Keep
    fun TriggerTask(taskId: Int)
}

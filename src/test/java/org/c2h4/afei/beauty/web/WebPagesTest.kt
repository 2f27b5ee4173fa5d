/*
 * Drives the app's WebView activities under Robolectric: the page URL they load, the links their
 * WebViewClient intercepts, their WebChromeClient title and file chooser, and the "control"
 * JavaScript interface. Bridge calls such as utilGoTo are made directly on that object, sometimes
 * from a separate thread. The tests then check the backend request, the javascript: URL loaded
 * back into the page, or the dialog shown. Each test first re-serves the web folder and logs out,
 * so calls and the signed-in state don't leak between tests.
 */
package org.c2h4.afei.beauty.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import com.tencent.mmkv.MMKV
import notification.NotificationUtils
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.base.AdsWebActivity
import org.c2h4.afei.beauty.base.PromotionActivity
import org.c2h4.afei.beauty.base.model.InitUserModel
import org.c2h4.afei.beauty.callback.SimpleJsCallBack
import org.c2h4.afei.beauty.commonmodule.activity.CommonWebActivity
import org.c2h4.afei.beauty.custom.activity.MedicalDetailActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.serveFolder
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.widgets.PermissionNotifyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.io.File

/** The web pages (/common/webview, /common/webview2, /used/product/webview) and their JS bridge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class WebPagesTest {
    companion object {
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = serveFolder(File("src/test/resources/web"))
        }
    }

    private val page = "https://app.service.example/act/1"

    /** Each test starts signed out, with the calls of the tests before it cleared. */
    @Before
    fun serveSignedOut() {
        serveFolder(File("src/test/resources/web"))
        AppPreferences.logout()
    }

    private fun logIn() {
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
    }

    /**
     * Gets the object registered as the "control" JavaScript interface, the one page script calls
     * into.
     */
    private fun bridge(webView: WebView) = shadowOf(webView).getJavascriptInterface("control") as SimpleJsCallBack

    @Test
    fun adPageLoadsOnThisHostAndFollowsTheAuthorThePageNames() {
        logIn()
        AppPreferences.setPushTip(true)
        // The activity is built after logIn(), so the follow below runs as a signed-in user.
        val activity = Robolectric.buildActivity(AdsWebActivity::class.java, Intent().putExtra("url", page)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wv_container)
        val loaded = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("127.0.0.1", loaded.host)
        assertEquals("/act/1", loaded.path)

        // The JSON's uid, 42, is sent as user_uid of the follow request.
        bridge(webView).utilGoTo("""{"type":"follow","uid":42}""")
        assertEquals("42", backend.awaitCall("/user/follow/add/v1", 5000)!!.field("user_uid"))
        // The result reaches the page as a javascript: URL, which can arrive after the request, so
        // the test idles until it is loaded.
        idleUntil { shadowOf(webView).lastLoadedUrl == "javascript:handleFollow(true)" }
        assertEquals("javascript:handleFollow(true)", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun followFromAPageWhileLoggedOutSendsNothing() {
        val activity = Robolectric.buildActivity(AdsWebActivity::class.java, Intent().putExtra("url", page)).setup().get()
        bridge(activity.findViewById(R.id.wv_container)).utilGoTo("""{"type":"follow","uid":42}""")
        // Signed out, no follow request is recorded within 500 ms.
        assertNull(backend.awaitCall("/user/follow/add/v1", 500))
    }

    @Test
    fun commonPageUnfollowsAndTellsThePage() {
        logIn()
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, Intent().putExtra("url", page)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // The type "unFollow" sends the delete request and later handleFollow(false).
        bridge(webView).utilGoTo("""{"type":"unFollow","uid":9}""")
        assertEquals("9", backend.awaitCall("/user/follow/delete/v1", 5000)!!.field("user_uid"))
        idleUntil { shadowOf(webView).lastLoadedUrl == "javascript:handleFollow(false)" }
        assertEquals("javascript:handleFollow(false)", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun commonPageFollowFromTheBridgeThreadAsksForNotifications() {
        logIn()
        // Notifications are reported off and no permission_dialog entry is stored; under these
        // conditions a follow leads to PermissionNotifyDialog.
        NotificationUtils.setEnabled(false)
        MMKV.defaultMMKV().remove("permission_dialog")
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, Intent().putExtra("url", page)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // The page's calls arrive on the bridge's own thread, not the main one.
        var failure: Throwable? = null
        // An exception thrown on another thread would not fail the test, so it is caught there and
        // asserted null after join().
        Thread { runCatching { bridge(webView).utilGoTo("""{"type":"follow","uid":42}""") }.onFailure { failure = it } }
            .apply { start(); join() }
        assertNull(failure)
        // The dialog appears via the main looper, so the test idles until it is the latest dialog.
        idleUntil { ShadowDialog.getLatestDialog() is PermissionNotifyDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun adPageFollowFromTheBridgeThreadAsksForNotifications() {
        logIn()
        NotificationUtils.setEnabled(false)
        MMKV.defaultMMKV().remove("permission_dialog")
        val activity = Robolectric.buildActivity(AdsWebActivity::class.java, Intent().putExtra("url", page)).setup().get()
        var failure: Throwable? = null
        // Same check as the common page, for the ad page's bridge.
        Thread { runCatching { bridge(activity.findViewById(R.id.wv_container)).utilGoTo("""{"type":"follow","uid":42}""") }.onFailure { failure = it } }
            .apply { start(); join() }
        assertNull(failure)
        idleUntil { ShadowDialog.getLatestDialog() is PermissionNotifyDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun commonPageLinkWithSaveInItsAddressOpens() {
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, Intent().putExtra("url", page)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // A link with "save" in its path still loads in the WebView, on the local host, with its
        // path kept.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://api.service.example/h5/save-the-date")
        assertEquals("/h5/save-the-date", Uri.parse(shadowOf(webView).lastLoadedUrl).path)
    }

    @Test
    fun pageLinksToAlipayLeaveTheAppAndOthersStayOnThisHost() {
        val activity = Robolectric.buildActivity(AdsWebActivity::class.java, Intent().putExtra("url", page)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wv_container)
        val client = shadowOf(webView).webViewClient
        // The alipays: scheme returns true and is handed to another app with ACTION_VIEW instead
        // of loading.
        assertTrue(client.shouldOverrideUrlLoading(webView, "alipays://platformapi/startapp?appId=1"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("alipays://platformapi/startapp?appId=1", started.dataString)

        client.shouldOverrideUrlLoading(webView, "https://api.service.example/h5/next")
        val next = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("127.0.0.1" to "/h5/next", next.host to next.path)
    }

    @Test
    fun pageLinksToOtherSitesOpenInTheBrowserAndOwnLinksStay() {
        // Four activities, each paired with the id its WebView has in that layout.
        val pages = listOf(
            Robolectric.buildActivity(CommonWebActivity::class.java, Intent().putExtra("url", page)).setup().get() to R.id.web_view,
            Robolectric.buildActivity(AdsWebActivity::class.java, Intent().putExtra("url", page)).setup().get() to R.id.wv_container,
            Robolectric.buildActivity(PromotionActivity::class.java, Intent().putExtra("url", page)).setup().get() to R.id.wv_container,
            Robolectric.buildActivity(MedicalDetailActivity::class.java, Intent().putExtra("uid", "3")).setup().get() to R.id.wv_container
        )
        for ((activity, id) in pages) {
            val webView = activity.findViewById<WebView>(id)
            val client = shadowOf(webView).webViewClient
            assertTrue(client.shouldOverrideUrlLoading(webView, "https://api.service.example/h5/next"))
            assertEquals("/h5/next", Uri.parse(shadowOf(webView).lastLoadedUrl).path)
            // An outside site is also claimed (true), but the WebView keeps /h5/next and an
            // ACTION_VIEW intent opens the site instead.
            assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/offer"))
            assertEquals("/h5/next", Uri.parse(shadowOf(webView).lastLoadedUrl).path)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "https://example.org/offer", started?.action to started?.dataString)
        }
    }

    @Test
    fun adPageLinkNamingSaveOpensLikeAnyOther() {
        val activity = Robolectric.buildActivity(AdsWebActivity::class.java, Intent().putExtra("url", page)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wv_container)
        // "saved" in the path makes no difference: the link is claimed and loads like other
        // api-host links.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://api.service.example/h5/saved"))
        assertEquals("/h5/saved", Uri.parse(shadowOf(webView).lastLoadedUrl).path)
    }

    @Test
    fun adPageShowsThePageTitleOnlyWhenAsked() {
        // Runs once with the title asked for and once without. Only the first run shows the
        // received title in tv_title.
        for (asked in listOf(true, false)) {
            val intent = Intent().putExtra("url", page).putExtra("isShowTitle", asked)
            val activity = Robolectric.buildActivity(AdsWebActivity::class.java, intent).setup().get()
            val webView = activity.findViewById<WebView>(R.id.wv_container)
            shadowOf(webView).webChromeClient.onReceivedTitle(webView, "Spring sale")
            assertEquals(asked, activity.findViewById<TextView>(R.id.tv_title).text == "Spring sale")
        }
    }

    @Test
    fun pageFileChooserHandsThePickedFileBack() {
        val activity = Robolectric.buildActivity(AdsWebActivity::class.java, Intent().putExtra("url", page)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wv_container)
        var picked: Array<Uri>? = null
        // FileChooserParams is abstract, so the test supplies an open-one-file request of any
        // type.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // The lambda is the ValueCallback the page would get. It is filled only after the
        // chooser's result comes back.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { picked = it }, params)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        val file = File.createTempFile("form", ".jpg")
        // Delivers RESULT_OK with the temp file's URI to the activity, as if the picker had
        // answered the started intent.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The page receives exactly one Uri, the picked file's path.
        assertEquals(file.absolutePath, picked!!.single().path)
    }

    @Test
    fun promotionPageWithoutUrlCloses() {
        val activity = Robolectric.buildActivity(PromotionActivity::class.java, Intent()).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun promotionPageOpenedAgainLoadsTheNewLink() {
        val controller = Robolectric.buildActivity(PromotionActivity::class.java, Intent().putExtra("url", page)).setup()
        // A new intent on the same activity reloads the WebView with the new url instead of
        // opening another page.
        controller.newIntent(Intent().putExtra("url", "https://app.service.example/act/2"))
        val webView = controller.get().findViewById<WebView>(R.id.wv_container)
        assertEquals("/act/2", Uri.parse(shadowOf(webView).lastLoadedUrl).path)
    }

    @Test
    fun pageSignatureLeavesOutAFirstKeyWithoutValues() {
        // A secret key is set before the page is built, so the signatures below are computed with
        // a known key.
        AppConfig.secretKey = "key-1"
        val activity = Robolectric.buildActivity(AdsWebActivity::class.java, Intent().putExtra("url", page)).setup().get()
        val bridge = bridge(activity.findViewById(R.id.wv_container))
        val withEmptyFirst = bridge.calHmac("""{"method_host":"/h5/sign","data":[{"param_key":"a","param_value":[]},{"param_key":"b","param_value":["2"]}]}""")
        // A first entry whose param_value list is empty gives the same signature as leaving that
        // entry out.
        assertEquals(bridge.calHmac("""{"method_host":"/h5/sign","data":[{"param_key":"b","param_value":["2"]}]}"""), withEmptyFirst)
    }

    @Test
    fun pageScriptKeepsValuesAcrossPages() {
        val first = Robolectric.buildActivity(AdsWebActivity::class.java, Intent().putExtra("url", page)).setup().get()
        // A value the page stores through one activity's bridge can be read back through another
        // activity's bridge.
        bridge(first.findViewById(R.id.wv_container)).clientPut("draft", "abc")
        val second = Robolectric.buildActivity(CommonWebActivity::class.java, Intent().putExtra("url", page)).setup().get()
        assertEquals("abc", bridge(second.findViewById(R.id.web_view)).clientGet("draft"))
    }
}

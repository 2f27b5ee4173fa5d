/*
 * Robolectric tests of standalone screens, each built with Robolectric.buildActivity, against a
 * backend serving the shell fixtures. The tests treat privacy dialog value 2 as tourist mode, and
 * @After resets it to 1 after every test. The other tests cover the agreement page, the mall page,
 * the hand-off screen, the gallery and the share sheet. Results are read from shadows: started
 * intents, the WebView's last loaded URL, dialogs, toasts and media-store inserts.
 */
package org.c2h4.afei.beauty.commonmodule

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import com.renmenex.mango.ImageBrowseActivity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import image.showImages
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ShareActivity
import org.c2h4.afei.beauty.TaoBaoActivity
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.base.YouzanWebViewActivity
import org.c2h4.afei.beauty.checkmodule.tutor.AgreeMentActivity
import org.c2h4.afei.beauty.commonmodule.feature.tourist.TouristActivity
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitShown
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.serveFolder
import org.c2h4.afei.beauty.touristmodule.feature.setting.TouristSettingActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/** Tourist mode, agreement page, Youzan mall, Taobao hand-off, image gallery and share. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SharedScreensTest {
    companion object {
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = serveFolder(File("src/test/resources/shell"))
        }
    }

    @After
    fun leaveTouristMode() {
        // Reset after each test, so tourist mode never carries into the next test.
        AppPreferences.setPrivacyDialog(1)
    }

    @Test
    fun touristBrowsesTheFeedAndAToolbarTapOffersTheUnlock() {
        AppPreferences.setPrivacyDialog(2)
        val tourist = Robolectric.buildActivity(TouristActivity::class.java).setup().get()
        // The feed request shows that tourist mode loaded its content before the toolbar tap.
        assertNotNull(backend.awaitCall("/article/list/with/shop/v2", 5000))
        tourist.findViewById<android.view.View>(R.id.main_toolbar).performClick()
        // The unlock dialog is shown through the fragment manager, so the test polls for its tag.
        idleUntil(1000, 100) { tourist.supportFragmentManager.findFragmentByTag("TouristUnlockDialog") != null }
        assertNotNull(tourist.supportFragmentManager.findFragmentByTag("TouristUnlockDialog"))
    }

    @Test
    fun tappingTheBrowseOnlyRowTurnsTouristModeOn() {
        val setting = Robolectric.buildActivity(TouristSettingActivity::class.java).setup().get()
        val label = awaitShown(setting, "开启后仅使用内容浏览功能")
        // Walks up the semantics parents from the label to the first node with a click action,
        // then invokes that action, since the label itself may not carry it.
        generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(2, AppPreferences.getPrivacyDialog())
    }

    @Test
    fun agreementPageLoadsTheGivenDocumentOnThisHost() {
        val intent = Intent().putExtra("url", "https://app.service.example/agreement/user.html")
        // Only created, not resumed; the URL is loaded by the time create returns.
        val page = Robolectric.buildActivity(AgreeMentActivity::class.java, intent).create().get()
        val url = shadowOf(page.findViewById<WebView>(R.id.wv_container)).lastLoadedUrl
        val loaded = Uri.parse(url)
        assertEquals(url, "127.0.0.1", loaded.host)
        assertEquals("/agreement/user.html", loaded.path)
    }

    @Test
    fun mallPageLoadsNothingWhileTheShopSdkIsNotReady() {
        val intent = Intent().putExtra("url", "https://shop.example/mall")
        val mall = Robolectric.buildActivity(YouzanWebViewActivity::class.java, intent).setup().get()
        // The condition is never true, so the looper simply runs for the whole 500.
        idleUntil(500, 100) { false }
        // A null last URL means loadUrl was never called.
        assertNull(shadowOf(mall.findViewById<WebView>(R.id.wv_container)).lastLoadedUrl)
        assertFalse(mall.isFinishing)
    }

    @Test
    fun taobaoHandOffClosesWhenTaobaoCannotStart() {
        val intent = Intent().putExtra("link", "https://item.taobao.com/item.htm?id=1")
        val handOff = Robolectric.buildActivity(TaoBaoActivity::class.java, intent).setup().get()
        // The hand-off screen cannot start its target under Robolectric, so it is expected to
        // finish within 2000.
        idleUntil(2000, 100) { handOff.isFinishing }
        assertTrue(handOff.isFinishing)
    }

    @Test
    fun galleryOpensAtTheTappedImageOfTheSet() {
        // ShareActivity serves only as the host activity for the showImages extension.
        val profile = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        // The tapped picture is one on this phone, as Glide gives it from a file (not the network).
        val picture = File.createTempFile("picture", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Index 1 is the middle of three images, shown as the 1-based "2/3".
        profile.showImages(arrayOf("https://img.example/a.jpg", picture.path, "https://img.example/c.jpg"), 1)
        // The intent started by showImages is used to build the gallery screen.
        val started = shadowOf(profile).nextStartedActivity
        val gallery = Robolectric.buildActivity(ImageBrowseActivity::class.java, started).setup().get()
        assertEquals("2/3", gallery.findViewById<TextView>(R.id.hint).text.toString())
        // 保存 puts the picture on screen in the media store.
        gallery.findViewById<TextView>(R.id.save).performClick()
        // Reads the message text of the latest toast, or null until one has been shown.
        val toast = { shadowOf(RuntimeEnvironment.getApplication()).shownToasts.lastOrNull()
            ?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        idleUntil(5000, 100) { toast() != null }
        assertEquals("图片已保存到相册", toast())
        // The last insert went to the external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            shadowOf(gallery.contentResolver).insertStatements.last().uri)
    }

    @Test
    fun shareToWeChatWithoutTheAppClosesTheSheetAndReportsNoShare() {
        val activity = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        val shared = mutableListOf<SHARE_MEDIA>()
        // The content only records each platform passed to onShared; the other members return
        // minimal values.
        activity.setShareContent(object : ShareActivity.ShareContent {
            override fun getEventName() = ""
            override fun getType() = 0
            override fun getWebMedia() = UMWeb("https://app.service.example/a/1")
            override fun getShareImage(): UMImage? = null
            override fun getShareText() = "text"
            override fun getShareTitle() = "title"
            override fun onShared(media: SHARE_MEDIA) { shared += media }
        })
        activity.showDialog()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // Tapping the ll_weixin row when the app cannot share to it is expected to close the
        // sheet.
        sheet.findViewById<android.view.View>(R.id.ll_weixin).performClick()
        idleUntil(500, 100) { !sheet.isShowing }
        assertFalse(sheet.isShowing)
        // Empty means onShared was never called.
        assertTrue(shared.isEmpty())
    }
}

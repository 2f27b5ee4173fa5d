/*
 * Exercises the signed-in and tourist article pages: likes, favourites and the actions the page's
 * script triggers through its JavaScript interface. Script calls are made by fetching the object
 * registered as "control" on the WebView and calling it directly. Some of these calls run on a
 * separate thread to match how the bridge delivers them. Tests that need a signed-in user save one
 * in AppPreferences, and it is cleared after each test. The tourist pages are also checked for
 * back navigation, server counts and links to other sites.
 */
package org.c2h4.afei.beauty.homemodule

import android.content.Intent
import android.webkit.WebView
import com.tencent.mmkv.MMKV
import notification.NotificationUtils
import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.base.model.InitUserModel
import org.c2h4.afei.beauty.callback.SimpleJsCallBack
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.backend
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.homemodule.activity.ArticleDetailActivity
import org.c2h4.afei.beauty.touristmodule.feature.article.ArticleDetailAnotherActivity
import org.c2h4.afei.beauty.touristmodule.feature.article.ArticleDetailActivity as TouristArticleDetailActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.widgets.PermissionNotifyDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The article page (/article/detail): like, favourite and, from the page's script, follow the author. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ArticleDetailTest : HomeServedScreens() {
    /**
     * Some tests save a signed-in user, so logging out after each test keeps that user from being
     * present when the next test, such as the logged-out like test, starts.
     */
    @After
    fun logOut() = AppPreferences.logout()

    /**
     * Opens the signed-in page for article "31", with a like count of 9 and a comment count of 4
     * passed in the intent.
     */
    private fun article() = screens.open(ArticleDetailActivity::class.java,
        Intent().putExtra("title_id", "31").putExtra("like_num", 9).putExtra("comment", 4))

    @Test
    fun likeFavouriteAndFollowAreSentForTheArticleAndItsAuthor() {
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        val activity = article()
        activity.findViewById<android.view.View>(R.id.ll_favor).performClick()
        assertEquals("31", backend.awaitCall("/article/like/create/v1", 5000)!!.field("arti_uid"))
        // Liking raises the passed count from 9 to 10 and marks the like button selected.
        awaitText(activity, "10")
        assertTrue(activity.findViewById<android.view.View>(R.id.ll_favor).isSelected)

        activity.findViewById<android.view.View>(R.id.iv_collect).performClick()
        assertEquals("31", backend.awaitCall("/article/favorite/create/v1", 5000)!!.field("arti_uid"))

        val page = activity.findViewById<WebView>(R.id.wv_container)
        // The page's script reaches the app through the interface registered as "control". Calling
        // utilGoTo here plays the part of the page's own call.
        val control = shadowOf(page).getJavascriptInterface("control") as SimpleJsCallBack
        control.utilGoTo("""{"type":"follow","uid":8}""")
        assertEquals("8", backend.awaitCall("/user/follow/add/v1", 5000)!!.field("user_uid"))
    }

    @Test
    fun likeWhenLoggedOutOpensLoginAndSendsNothing() {
        val activity = article()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains earlier activity starts, so the next captured intent is the one caused by the
        // tap.
        while (app.nextStartedActivity != null) Unit
        activity.findViewById<android.view.View>(R.id.ll_favor).performClick()
        var started: Intent? = null
        idleUntil(3000, 100) { app.nextStartedActivity?.also { started = it } != null }
        // With no saved user, tapping like starts the login screen, compared by class name,
        // instead of sending a request.
        assertEquals("org.c2h4.afei.beauty.login.LoginActivity", started?.component?.className)
        assertNull(backend.awaitCall("/article/like/create/v1", 0))
    }

    @Test
    fun touristArticleOpensFromItsIdAloneAndBackStepsBackInThePage() {
        val activity = screens.open(TouristArticleDetailActivity::class.java, Intent().putExtra("title_id", "31"))
        val page = shadowOf(activity.findViewById<WebView>(R.id.wv_container))
        // Two history entries let the WebView go back once, so back steps back in the page instead
        // of closing the screen.
        page.pushEntryToHistory("article/31")
        page.pushEntryToHistory("article/31/linked")
        activity.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anotherDetailShowsTheArticlesCountsFromTheServer() {
        val activity = screens.open(ArticleDetailAnotherActivity::class.java, Intent().putExtra("title_id", "9"))
        // These two counts come from the server's answer, since only the article id is passed in.
        awaitText(activity, "15")
        awaitText(activity, "3")
        val asked = backend.awaitCall("/article/comment/list/v2", 0)!!
        assertEquals("9", asked.field("arti_uid"))
        // This page asks the comment list for the article data too, which the request marks with
        // need_arti "true".
        assertEquals("true", asked.field("need_arti"))
    }

    @Test
    fun touristDetailPagesFollowTheAuthorFromTheBridgeThread() {
        AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
        // With notifications turned off through NotificationUtils, following the author is
        // expected to end in a PermissionNotifyDialog.
        NotificationUtils.setEnabled(false)
        for (page in listOf(ArticleDetailAnotherActivity::class.java, TouristArticleDetailActivity::class.java)) {
            // The "permission_dialog" entry is removed on each pass, so both pages start from the
            // same stored state.
            MMKV.defaultMMKV().remove("permission_dialog")
            val activity = screens.open(page, Intent().putExtra("title_id", "9"))
            val control = shadowOf(activity.findViewById<WebView>(R.id.wv_container)).getJavascriptInterface("control") as SimpleJsCallBack
            // The page's calls arrive on the bridge's own thread, not the main one.
            var failure: Throwable? = null
            // The call runs on its own thread and is joined. Any exception is kept in failure
            // instead of being lost in that thread, and the follow request and dialog are then
            // checked from the test thread.
            Thread { runCatching { control.utilGoTo("""{"type":"follow","uid":8}""") }.onFailure { failure = it } }
                .apply { start(); join() }
            assertNull(failure)
            assertEquals("8", backend.awaitCall("/user/follow/add/v1", 5000)!!.field("user_uid"))
            // The dialog must belong to this pass's activity, so a dialog left from the first page
            // cannot satisfy the wait on the second.
            idleUntil { ShadowDialog.getLatestDialog()?.ownerActivity == activity && ShadowDialog.getLatestDialog() is PermissionNotifyDialog }
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun touristDetailPagesOpenLinksToOtherSitesInTheBrowser() {
        for (kind in listOf(ArticleDetailAnotherActivity::class.java, TouristArticleDetailActivity::class.java)) {
            val activity = screens.open(kind, Intent().putExtra("title_id", "9"))
            val page = activity.findViewById<WebView>(R.id.wv_container)
            val loaded = shadowOf(page).lastLoadedUrl
            // Returning true means the WebView does not load the link itself, which lastLoadedUrl
            // staying the same confirms. The activity starts an ACTION_VIEW intent for the address
            // instead.
            assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://example.org/offer"))
            assertEquals(loaded, shadowOf(page).lastLoadedUrl)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "https://example.org/offer", started?.action to started?.dataString)
        }
    }

    @Test
    fun theArticlesNotificationPromptFromTheBridgeThreadOpens() {
        val activity = article()
        // The signed-in page registers its own JsControl under "control", so the object is cast to
        // that type rather than to SimpleJsCallBack.
        val control = shadowOf(activity.findViewById<WebView>(R.id.wv_container)).getJavascriptInterface("control") as ArticleDetailActivity.JsControl
        // The page's calls arrive on the bridge's own thread, not the main one.
        var failure: Throwable? = null
        Thread { runCatching { control.articalOpenNotificationPermissions() }.onFailure { failure = it } }
            .apply { start(); join() }
        assertNull(failure)
        idleUntil { ShadowDialog.getLatestDialog() is PermissionNotifyDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}

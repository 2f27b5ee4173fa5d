/*
 * Calls the ARouter interceptors directly with hand-made Postcards and records whether each one
 * continues, interrupts or holds the route. Tourist mode is entered with setPrivacyDialog(2) and
 * sign-in with the is_login flag in the Local_UserInfo_C2H4 MMKV store. The @After step resets
 * both so each test starts from the same state.
 */
package org.c2h4.afei.beauty.utils

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.tencent.mmkv.MMKV
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.touristmodule.feature.article.ArticleDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

/** The ARouter interceptors every navigation passes: tourist block, login check, tourist article redirect. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class RouteGatekeepersTest {
    /** Records what an interceptor decided. */
    private class Outcome : InterceptorCallback {
        /**
         * Stays null when the interceptor calls neither callback during process(). The login test
         * relies on this to see a route being held.
         */
        var decision: String? = null
        override fun onContinue(postcard: Postcard?) { decision = "continue" }
        override fun onInterrupt(exception: Throwable?) { decision = "interrupt" }
    }

    /**
     * The group is the path's first segment. "/pdt/detail".split("/") gives ["", "pdt", "detail"],
     * so index 1 is "pdt". The extra is set exactly as each test passes it.
     */
    private fun route(path: String, extra: Int) = Postcard(path, path.split("/")[1]).apply { setExtra(extra) }

    /**
     * Reads the decision right after process() returns, so a callback made later reads as null.
     */
    private fun pass(interceptor: com.alibaba.android.arouter.facade.template.IInterceptor, postcard: Postcard): String? =
        Outcome().also { interceptor.process(postcard, it) }.decision

    @After
    fun leaveTouristMode() {
        // Without this reset, tourist mode and sign-in would carry over into later tests in the
        // same process.
        AppPreferences.setPrivacyDialog(1)
        MMKV.mmkvWithID("Local_UserInfo_C2H4").edit().putBoolean("is_login", false).commit()
    }

    @Test
    fun touristModeStopsRoutesNotOpenToTouristsAndOffersTheUnlock() {
        AppPreferences.setPrivacyDialog(2)
        // The test looks for the unlock dialog in this activity's fragment manager, so an activity
        // has to exist before the interceptor runs.
        val top = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertEquals("interrupt", pass(TouristModeInterceptor(), route("/pdt/detail", 0)))
        // The dialog's fragment transaction runs on the main looper, so the looper is idled before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(top.supportFragmentManager.findFragmentByTag("TouristUnlockDialog"))
        // The same interceptor lets /common/webview through with extra 16 while tourist mode is
        // on.
        assertEquals("continue", pass(TouristModeInterceptor(), route("/common/webview", 16)))
    }

    @Test
    fun touristsAreSentToTheTouristTwinOfAnArticle() {
        AppPreferences.setPrivacyDialog(2)
        val postcard = route("/article/detail", 16)
        assertEquals("continue", pass(ArticleRedirectInterceptor(), postcard))
        // The interceptor rewrites the Postcard in place, so the same object now carries the
        // tourist path.
        assertEquals("/article/tourist/detail", postcard.path)
        assertEquals(ArticleDetailActivity::class.java, postcard.destination)
    }

    @Test
    fun loginOnlyRoutesWaitForSignInAndPassOnceSignedIn() {
        // A signed-out user on a login-only route gets no callback at all, neither continue nor
        // interrupt.
        assertNull(pass(LoginRouteInterceptor(), route("/pdt/assess", 1)))
        assertEquals("continue", pass(LoginRouteInterceptor(), route("/search/entrance/page", 0)))
        MMKV.mmkvWithID("Local_UserInfo_C2H4").edit().putBoolean("is_login", true).commit()
        // After is_login is set, the same route continues.
        assertEquals("continue", pass(LoginRouteInterceptor(), route("/pdt/assess", 1)))
    }
}

/*
 * Signs a user in by writing MMKV keys, opens the profile screen, and follows its name row to
 * ChangeUserNameActivity, where a padded name is saved. The test checks the trimmed value in the
 * update request, that the editor closes, and that both the still-open profile screen and
 * LoginInterceptor.userLive carry the new name. After each test the login flag is cleared, so
 * later tests start signed out.
 */
package org.c2h4.afei.beauty.minemodule

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tencent.mmkv.MMKV
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.setting.ChangeUserInfoActivity
import org.c2h4.afei.beauty.minemodule.setting.detail.ChangeUserNameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Edit profile (/account/change/user/info): the name screen saves and the profile page and Settings follow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class EditProfileTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    /**
     * This is the MMKV store that holds the signed-in user. The tests write is_login, uid and
     * username into it.
     */
    private val user = MMKV.mmkvWithID("Local_UserInfo_C2H4")

    @After
    fun signOut() {
        user.edit().putBoolean("is_login", false).commit()
    }

    @Test
    fun newNameIsSentStoredAndShownOnTheProfilePage() {
        // commit() writes synchronously, so the user is stored before the activity reads it in
        // setup().
        user.edit().putBoolean("is_login", true).putInt("uid", 7).putString("username", "小雅").commit()
        val profile = Robolectric.buildActivity(ChangeUserInfoActivity::class.java).setup().get()
        assertEquals("小雅", profile.findViewById<TextView>(R.id.tv_name).text.toString())
        profile.findViewById<View>(R.id.rl_update_name).performClick()
        var started: Intent? = null
        // nextStartedActivity hands out each started intent only once, so it is kept in a var to
        // build the editor from.
        idleUntil(4200, 100, 20) { shadowOf(profile).nextStartedActivity?.also { started = it } != null }
        assertEquals(ChangeUserNameActivity::class.java.name, started?.component?.className)

        val editor = Robolectric.buildActivity(ChangeUserNameActivity::class.java, started).setup().get()
        // The spaces around the name are stripped before sending: the request below carries "小雅雅".
        editor.findViewById<EditText>(R.id.et_cg_username).setText(" 小雅雅 ")
        editor.findViewById<View>(R.id.change_name_confirm).performClick()
        assertEquals("小雅雅", LoginTest.backend.awaitCall("/user/info/update/v2", 5000)!!.field("username"))
        idleUntil(4200, 100, 20) { editor.isFinishing }
        assertTrue(editor.isFinishing)
        // The profile activity is not rebuilt, so the new name has to reach the already-open
        // screen.
        assertEquals("小雅雅", profile.findViewById<TextView>(R.id.tv_name).text.toString())
        // Settings shows the user that LoginInterceptor.userLive holds.
        assertEquals("小雅雅", LoginInterceptor.userLive.value?.mUserName)
    }
}

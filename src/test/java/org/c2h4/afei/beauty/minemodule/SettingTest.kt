/*
 * Exercises the Compose-drawn Settings screen. signIn writes the MMKV user and refreshes
 * LoginInterceptor, so the screen sees the login state. Nodes are found by their text with
 * awaitShown and tapped through their semantics OnClick action, and the logout confirmation is
 * found by searching the latest dialog's views for Compose roots. The backend is shared with
 * Screens, so requests sent from screens it opens are recorded on LoginTest.backend.
 */
package org.c2h4.afei.beauty.minemodule

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.tencent.mmkv.MMKV
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitShown
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.login.LoginActivity
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.setting.SettingActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Settings: the menu's login-gated entries and logging out through the confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SettingTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            LoginTest.startBackend()
            // Screens is given the same backend as LoginTest, so the awaitCall checks see its
            // requests.
            Screens.backend = LoginTest.backend
        }
    }

    @get:Rule
    val screens = Screens()

    private fun signIn(on: Boolean) {
        // Signing out keeps uid 7 and the name stored; only the is_login flag changes.
        MMKV.mmkvWithID("Local_UserInfo_C2H4").edit().putBoolean("is_login", on).putInt("uid", 7)
            .putString("username", "小雅").commit()
        // The refresh runs after the commit, so LoginInterceptor reads the new flag.
        LoginInterceptor.refreshLoggedIn()
    }

    @After
    fun signOut() = signIn(false)

    /** Taps the node's nearest clickable node. */
    private fun click(node: SemanticsNode) = generateSequence(node) { it.parent }
        .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    /** The node of the latest dialog's Compose content that shows the text. */
    private fun dialogNode(text: String): SemanticsNode? {
        // This is a breadth-first walk of the latest dialog's view tree. With no dialog, the queue
        // starts empty and the function returns null.
        val views = ArrayDeque<View>(listOfNotNull(ShadowDialog.getLatestDialog()?.window?.decorView))
        while (views.isNotEmpty()) {
            val view = views.removeFirst()
            // Each Compose host in the tree has its semantics searched. The unmerged tree keeps a
            // text on the node that declares it; click then climbs parents to reach the clickable
            // one.
            if (view is ViewRootForTest) {
                val nodes = ArrayDeque(listOf(view.semanticsOwner.unmergedRootSemanticsNode))
                while (nodes.isNotEmpty()) {
                    val node = nodes.removeFirst()
                    // Several texts on one node are joined with ", ". A node showing "a" and "b"
                    // reads "a, b" and does not match "a".
                    if (node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } == text) {
                        return node
                    }
                    nodes += node.children
                }
            }
            // Child views are queued even after a Compose host has been searched, so a host nested
            // deeper is still reached.
            if (view is ViewGroup) for (i in 0 until view.childCount) views += view.getChildAt(i)
        }
        return null
    }

    @Test
    fun confirmedLogoutTellsTheServerAndSignsOut() {
        signIn(true)
        val activity = screens.open(SettingActivity::class.java)
        // awaitShown returns the text's node, and click climbs from it to the nearest node with an
        // OnClick action.
        click(awaitShown(activity, "退出登录"))
        var confirm: SemanticsNode? = null
        // The confirmation dialog comes up after the tap, so the test polls until its "确认" node
        // exists.
        idleUntil(4200, 100, 20) { dialogNode("确认")?.also { confirm = it } != null }
        click(confirm!!)
        LoginTest.backend.awaitCall("/user/logout/v1", 5000)!!
        // Logging out clears the flag after the server call, so the test idles until
        // AppPreferences reports signed out.
        idleUntil(4200, 100, 20) { !AppPreferences.isLoggedIn() }
        assertFalse(AppPreferences.isLoggedIn())
        // The page follows: the login button takes the logout button's place.
        awaitShown(activity, "登录")
    }

    @Test
    fun signedOutAccountEntryAsksForLogin() {
        // The account entry is gated on login, so the user is signed out before the screen opens.
        signIn(false)
        val activity = screens.open(SettingActivity::class.java)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Starts queued before the tap are drained, so the intent read next comes from the account
        // entry.
        while (app.nextStartedActivity != null) Unit
        click(awaitShown(activity, "账号与安全"))
        var started: Intent? = null
        idleUntil(4200, 100, 20) { app.nextStartedActivity?.also { started = it } != null }
        // A signed-out tap starts LoginActivity rather than the account screen.
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
    }
}

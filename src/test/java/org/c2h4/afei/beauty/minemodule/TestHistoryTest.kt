package org.c2h4.afei.beauty.minemodule

import android.content.Intent
import android.view.View
import com.tencent.mmkv.MMKV
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.mainmodule.MainActivity
import org.c2h4.afei.beauty.minemodule.activity.UpgradeRecordActivity
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Test history (Mine mid bar's history row): past tests grouped under a month header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class TestHistoryTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @get:Rule
    val screens = Screens()

    private val user = MMKV.mmkvWithID("Local_UserInfo_C2H4")

    @After
    fun signOut() {
        user.edit().putBoolean("is_login", false).commit()
    }

    @Test
    fun minesHistoryRowOpensServedTestsUnderTheirMonth() {
        user.edit().putBoolean("is_login", true).putInt("uid", 7).commit()
        val main = screens.open(MainActivity::class.java)
        main.findViewById<View>(R.id.rl_mine).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.rl_history).performClick()
        var started: Intent? = null
        idleUntil(4200, 100, 20) { (app.nextStartedActivity ?: shadowOf(main).nextStartedActivity)?.also { started = it } != null }
        assertEquals(UpgradeRecordActivity::class.java.name, started?.component?.className)

        val activity = screens.open(UpgradeRecordActivity::class.java, started!!)
        assertEquals("1", LoginTest.backend.awaitCall("/diagnosis/list/v3", 5000)!!.field("page"))
        awaitText(activity, R.id.tv_time, "26年 12月")
        awaitText(activity, R.id.tv_score, "78")
        assertEquals("换季测一次", activity.findViewById<android.widget.TextView>(R.id.tv_information).text.toString())
    }
}

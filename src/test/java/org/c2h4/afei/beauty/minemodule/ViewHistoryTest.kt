package org.c2h4.afei.beauty.minemodule

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.activity.ViewHistoryActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Viewing history (/account/view/history): the product page lists what the server returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ViewHistoryTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    @get:Rule
    val screens = Screens()

    private fun texts(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.let { found += it.joinToString { t -> t.text } }
            node.children.forEach(::walk)
        }
        val views = ArrayDeque(listOf(root))
        while (views.isNotEmpty()) {
            val view = views.removeFirst()
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) views += view.getChildAt(i)
        }
        return found
    }

    @Test
    fun viewedProductsAreListed() {
        val activity = screens.open(ViewHistoryActivity::class.java)
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        var waited = 0
        while ("水润面霜" !in texts(activity.window.decorView) && waited < 8000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.window.decorView.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
            Thread.sleep(50)
            waited += 100
        }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("产品", "文章", "水润面霜", "Aqua Cream")))
        assertTrue(LoginTest.backend.calls().any { it.path == "/user/viewed/his/v1" && it.field("type_uid") == "401" })
    }
}

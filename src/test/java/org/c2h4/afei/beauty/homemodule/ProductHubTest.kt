package org.c2h4.afei.beauty.homemodule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.ui.catalogtype.CatalogTypeActivity
import org.c2h4.afei.beauty.homemodule.ui.hotproductrank.HotProductRankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File
import java.time.Duration

/** The product hub's Compose screens: new products and catalog types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ProductHubTest {
    companion object {
        /** The app reads its host when it starts, so the stand-in runs before any test's app. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            serve("served")
        }

        /** Serves src/test/resources/home/<folder> from the shared stand-in. */
        lateinit var backend: StandInBackend

        fun serve(folder: String): StandInBackend =
            StandInBackend.shared(File("src/test/resources/home/$folder")).also {
                backend = it
                System.setProperty("app.hosts", it.url())
            }

        private fun nodes(activity: Activity): List<SemanticsNode> {
            val found = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) {
                found += node
                node.children.forEach(::walk)
            }
            val views = ArrayDeque<View>(listOf(activity.window.decorView))
            while (views.isNotEmpty()) {
                val view = views.removeFirst()
                if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
                if (view is ViewGroup) for (i in 0 until view.childCount) views += view.getChildAt(i)
            }
            return found
        }

        private fun textOf(node: SemanticsNode) =
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

        /** Runs the looper on a laid-out 1080x1920 window until the screen shows the text. */
        fun awaitShown(activity: Activity, text: String): SemanticsNode {
            val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
            var waited = 0
            while (waited < 8000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                activity.window.decorView.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
                nodes(activity).firstOrNull { textOf(it) == text }?.let { return it }
                Thread.sleep(50)
                waited += 100
            }
            throw AssertionError("\"$text\" not shown; shown: ${nodes(activity).mapNotNull(::textOf)}; " +
                "asked: ${backend.calls().map { it.path + " " + it.answeredWith }}")
        }
    }

    @Test
    fun newProductsListTheServedRanking() {
        val backend = serve("served")
        val activity = Robolectric.buildActivity(HotProductRankActivity::class.java).setup().get()
        awaitShown(activity, "清透防晒乳")
        assertTrue(backend.awaitCall("/product/cutting_edge/list/v4", 0) != null)
        awaitShown(activity, "¥460 / 30ml")
    }

    @Test
    fun catalogTypesShowTheirGroupsAndTags() {
        val backend = serve("served")
        val activity = Robolectric.buildActivity(CatalogTypeActivity::class.java).setup().get()
        awaitShown(activity, "按肤质")
        assertTrue(backend.awaitCall("/product/list/classify/v4", 0) != null)
        awaitShown(activity, "美白")
    }
}

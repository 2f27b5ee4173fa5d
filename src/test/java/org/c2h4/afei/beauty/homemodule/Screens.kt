package org.c2h4.afei.beauty.homemodule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.c2h4.afei.beauty.serveFolder
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.StandInBackend
import java.io.File
import java.time.Duration

/**
 * The screen tests' rule: opens a test's screens and closes them when it ends. Robolectric drops
 * the main looper's queued messages between tests, and a dropped dispatch of Compose's UI
 * dispatcher (one a JVM) leaves it stuck, so no later Compose screen runs its effects or requests.
 */
class Screens : ExternalResource() {
    private val opened = mutableListOf<ActivityController<out Activity>>()

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** Closes the screens, then runs the looper until what they left queued has run. */
    override fun after() {
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        /** Serves src/test/resources/home/<folder> from the shared stand-in. */
        lateinit var backend: StandInBackend

        fun serve(folder: String): StandInBackend =
            serveFolder(File("src/test/resources/home/$folder")).also { backend = it }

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

        /**
         * Runs the main looper `slice` ms at a time, sleeping `sleep` ms of real time after each
         * slice (background work answers meanwhile), until done() holds or `millis` of looper time
         * have run; returns done().
         */
        fun idleUntil(millis: Int = 2500, slice: Long = 50, sleep: Long = 50, done: () -> Boolean): Boolean {
            var waited = 0L
            while (waited < millis) {
                if (done()) return true
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice))
                Thread.sleep(sleep)
                waited += slice
            }
            return done()
        }

        private fun textOf(node: SemanticsNode) =
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

        private fun settle(activity: Activity) {
            val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Compose leaves a remeasure that keeps the window's size to the next draw, which
            // Robolectric never makes; requestLayout has measure() run it instead of skipping.
            activity.window.decorView.run { requestLayout(); measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        }

        /** Runs the looper on a laid-out 1080x1920 window until a Compose node shows the text. */
        fun awaitShown(activity: Activity, text: String): SemanticsNode {
            var waited = 0
            while (waited < 8000) {
                settle(activity)
                nodes(activity).firstOrNull { textOf(it) == text }?.let { return it }
                Thread.sleep(50)
                waited += 100
            }
            throw AssertionError("\"$text\" not shown; shown: ${nodes(activity).mapNotNull(::textOf)}; " +
                "asked: ${backend.calls().map { it.path + " " + it.answeredWith }}")
        }

        fun texts(view: View): List<String> = when (view) {
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            is TextView -> listOf(view.text.toString())
            else -> emptyList()
        }

        /** Taps the shown text as a finger would: the nearest clickable view that holds it. */
        fun tap(activity: Activity, text: String) {
            awaitText(activity, text)
            fun find(view: View): View? = when {
                view is TextView && view.text.toString() == text -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            generateSequence(find(activity.window.decorView)) { it.parent as? View }.first { it.isClickable }.performClick()
        }

        /** Runs the looper on a laid-out 1080x1920 window until some view shows the text. */
        fun awaitText(activity: Activity, text: String) {
            var waited = 0
            while (text !in texts(activity.window.decorView) && waited < 5000) {
                settle(activity)
                Thread.sleep(50)
                waited += 100
            }
            assertEquals("shown: ${texts(activity.window.decorView)}", text, texts(activity.window.decorView).firstOrNull { it == text })
        }
    }
}

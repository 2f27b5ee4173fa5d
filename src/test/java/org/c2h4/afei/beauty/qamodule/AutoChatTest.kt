package org.c2h4.afei.beauty.qamodule

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chat.item.ChatAdapter
import chat.item.ChatItemOption
import chat.item.ChatItemOptions
import chat.item.LeftArchivesChat
import chat.item.LeftTextChat
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.qamodule.rv.widget.OptionButton
import org.c2h4.afei.beauty.serveFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File

/** The auto consult chat (/common/autochat): the served script runs on the script engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AutoChatTest {
    companion object {
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = serveFolder(File("src/test/resources/qamodule"))
        }
    }

    @Test
    fun scriptTalksUntilItsQuestionAndGoesOnByTheAnswerPicked() {
        val activity = Robolectric.buildActivity(AutoChatActivity::class.java,
            Intent().putExtra("scriptUid", 5)).setup().get()
        assertEquals("5", backend.awaitCall("/consult/get/script/v1", 5000)!!.field("script_uid"))
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_chat).adapter as ChatAdapter
        idleUntil(12000, 200, 30) { adapter.data.any { it is ChatItemOptions } }
        assertEquals("肤质小问答", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        // The first stage's two lines, then the second stage's options; the chat stops there.
        assertEquals(listOf("你好，我是小助手", "先了解一下你的肤质"),
            adapter.data.filterIsInstance<LeftTextChat>().map { it.content })
        assertEquals(listOf("干皮", "油皮"),
            adapter.data.filterIsInstance<ChatItemOptions>().single().options.map { it.text!!.text.first() })
        // The option buttons are drawn where they can be seen and tapped.
        val chat = activity.findViewById<RecyclerView>(R.id.rv_chat)
        idleUntil(12000, 200, 30) { optionButtons(chat).let { b -> b.size == 2 && b.all { it.getGlobalVisibleRect(Rect()) } } }
        assertTrue(optionButtons(chat).all { it.getGlobalVisibleRect(Rect()) })

        // Picking "干皮" replaces the options by the answer, then the script goes its dry-skin way.
        optionButtons(activity.findViewById(R.id.rv_chat)).first().performClick()
        idleUntil(12000, 200, 30) { adapter.data.filterIsInstance<LeftTextChat>().size >= 5 }
        assertEquals(listOf("干皮"), adapter.data.filterIsInstance<ChatItemOption>().map { it.content })
        assertEquals(listOf("干皮要先补水", "早晚用保湿霜", "祝你变美"),
            adapter.data.filterIsInstance<LeftTextChat>().drop(2).map { it.content })
        // The archives stage's card shows the answer under its label, drawn on screen.
        val card = adapter.data.indexOfFirst { it is LeftArchivesChat }
        chat.scrollToPosition(card)
        val oil = { chat.findViewHolderForAdapterPosition(card)?.itemView?.findViewById<TextView>(R.id.tv_oil_value) }
        idleUntil(12000, 200, 30) { oil()?.getGlobalVisibleRect(Rect()) == true }
        assertEquals("干皮", oil()!!.text.toString())
        assertTrue(oil()!!.getGlobalVisibleRect(Rect()))
        // At the script's end the chat saves its record, the script's context, for this script.
        idleUntil(12000, 200, 30) { backend.calls().any { it.path == "/consult/record/update/v1" } }
        val record = backend.awaitCall("/consult/record/update/v1", 1000)!!
        assertEquals("5", record.field("script_uid"))
        assertTrue(record.field("record").contains("\"choice\":{\"dry\":true}"))
    }

    private fun optionButtons(view: View): List<OptionButton> = when (view) {
        is OptionButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { optionButtons(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Plays chat snapshots from dataSource onto view one item at a time, pausing between items.
 * start() and setSelect() both send snapshots to doRenderView, which skips empty or repeated
 * arrays. Once a snapshot has more content while the view is auto-replying, running turns on and
 * stays on. Until then, start() collects again after each snapshot that does not end in a tail.
 * detach() nulls both references, so later callbacks do nothing.
 */
package org.c2h4.afei.beauty.qamodule

import chat.item.ChatAdapter
import chat.item.ChatItem
import chat.item.ChatItemTail
import chat.item.LeftMsgDotChat
import chat.item.LeftTextChat
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.delay
import org.c2h4.afei.beauty.qamodule.rv.Option

class AutoChatPresenter(var view: AutoChatView? = null, var dataSource: ChatSnapshotSource? = null) {
    @Volatile
    private var running = false
    private var lastMessages: Array<ChatItem>? = null

    private suspend fun doRenderView(msgs: Array<ChatItem>){
        try {
            // Compares element by element with equals; on the first call lastMessages is null, so
            // this never matches.
            if (msgs.contentEquals(lastMessages)) return
            if (msgs.isEmpty()) return
        }catch (e: Exception){
            LogUtils.dTag("arakawa", e)
            return
        }
        lastMessages = msgs

        msgs.forEach {
            view?.displayMessage(it)
            if (it is LeftTextChat && !it.isHeader) {
                // typing indicator shown for 1..10 seconds depending on text length
                val count = (it.content.length / 20 + 1).coerceIn(1, 10)
                val dot = LeftMsgDotChat(count)
                view?.displayMessage(dot)
                delay(1000L * count)
                view?.appendMessage(dot)
            } else {
                delay(1000L)
            }
        }
    }

    fun subscribeMessages(){
        dataSource?.subscribe{
            view?.onModelUpdate(it)
        }
    }

    fun detach(){
        view = null
        dataSource = null
    }

    fun setSelect(adapter: ChatAdapter, msg: ChatItem,  vararg select: Option){
        dataSource?.selectOption(adapter, msg, *select){data->
            LogUtils.dTag("arakawa","select${select.map { it.key }.joinToString()},${data.hasMore}")
            // Once true, running stays true and blocks both restarts below.
            running = running || (data.hasMore && view?.isAutoReplying() == true)
            doRenderView(data.snapList)
            if (data.snapList.isNotEmpty() || running) {
                delay(1000L)
            }
            // Collection resumes only when the selection result is complete and no auto-reply run
            // is active.
            if (!running && data.isComplete()) {
                start()
            }
        }
    }

    fun start(){
        dataSource?.launchCollect({
            running = running || (it.hasMore && view?.isAutoReplying() == true)
            // An empty snapList has no tail.
            val isTail = it.snapList.lastOrNull() is ChatItemTail
            doRenderView(it.snapList)
            if (!running && !isTail) {
                start()
            }

        }){
            view?.onComplete()
        }
    }

    companion object
}

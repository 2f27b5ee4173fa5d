/*
 * Turns a chosen set of options into chat messages. The prompt message is replaced by one option
 * item per choice, and each choice is marked as selected in state. The repository then resolves
 * the selection, and every returned message goes through resolveMsg before the state is reported.
 * After that the adapter is updated and snapshots are emitted holding only the messages resolveMsg
 * appended.
 */
package org.c2h4.afei.beauty.qamodule.model

import app.extensions.toJsonString
import chat.item.ChatAdapter
import chat.item.ChatItem
import chat.item.ChatItemOption
import kotlinx.coroutines.delay
import org.c2h4.afei.beauty.qamodule.rv.Option

suspend fun ChatConversion.applySelection(
    msg: ChatItem,
    select: Array<Option>,
    onNext: suspend (ChatConversion.ChatSnapshot) -> Unit,
    adapter: ChatAdapter
) {
    val trace = msg.copyTrace()
    val parsedItems = select.mapIndexed { index, item ->
        state.getSelectedOptions()[item.key.orEmpty()] = true
        val txt = (item.text?.text?.firstOrNull() ?: "")
        ChatItemOption(
            txt,
            index == 0,
            userOrDefault,
            trace?.deepCopy()?.apply {
                addProperty("content_key", item.key)
                addProperty("content_value", item.text?.value?.toJsonString())
            }
        )
    }
    messages.remove(msg)
    messages.addAll(parsedItems)
    // Marks where the resolved messages will start. For example, with 10 messages here and 3
    // appended by resolveMsg, end is 13 and subList(10, 13) gives those 3.
    val size = messages.size
    val resolveMsg = repository.setSelect(select.map { it.key }.toJsonString())
    val jumpMessage = resolveMsg.firstOrNull { it.isJump }
    resolveMsg.forEach {
        this@applySelection.resolveMsg(it, null)
    }
    reportState()
    val end = messages.size
    // Without a jump there is one snapshot after a one-second delay. With a jump an empty snapshot
    // goes first and the final one carries hasMore false.
    if (jumpMessage == null) {
        adapter.removeItem(msg)
        adapter.addAllBeforeFooter(parsedItems)
        delay(1000)
        onNext(
            ChatConversion.ChatSnapshot(
                messages.subList(size, end).toTypedArray(),
                state.getMessageCount(),
                state.isJumpPending()
            )
        )
    } else {
        // 先发射一个空快照，以当前消息数作为计数
        onNext(
            ChatConversion.ChatSnapshot(
                emptyArray(),
                size,
                hasMore = true,
                false
            )
        )
        adapter.removeItem(msg)
        adapter.addAllBeforeFooter(parsedItems)
        delay(1000)

        onNext(
            ChatConversion.ChatSnapshot(
                messages.subList(
                    size, end
                ).toTypedArray(), state.getMessageCount(), hasMore = false
            )
        )
    }
}

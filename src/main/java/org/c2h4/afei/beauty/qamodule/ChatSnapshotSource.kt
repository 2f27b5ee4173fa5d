/*
 * The presenter's snapshot supplier: launchCollect feeds snapshots to a suspend block and takes an
 * onComplete callback, subscribe pushes model updates, and selectOption applies the chosen
 * options.
 */
package org.c2h4.afei.beauty.qamodule

import chat.item.ChatAdapter
import chat.item.ChatItem
import org.c2h4.afei.beauty.qamodule.model.ChatConversion
import org.c2h4.afei.beauty.qamodule.rv.Option

interface ChatSnapshotSource {
    fun launchCollect(block: suspend (snapshot: ChatConversion.ChatSnapshot) -> Unit, onComplete: () -> Unit)
    fun subscribe(block: (snapshot: ChatConversion.ChatSnapshot) -> Unit)
    fun selectOption(adapter: ChatAdapter, msg: ChatItem, vararg select: Option, block: suspend (snapshot: ChatConversion.ChatSnapshot) -> Unit)
}

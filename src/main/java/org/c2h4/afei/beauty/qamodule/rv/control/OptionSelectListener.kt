/*
 * Callback for option picks; the vararg lets single choice pass one option and multi choice pass
 * the whole chosen set.
 */
package org.c2h4.afei.beauty.qamodule.rv.control

import chat.item.ChatItem
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import org.c2h4.afei.beauty.qamodule.rv.Option

/**
 * 针单多选的监听
 *
 */
fun interface OptionSelectListener {
    fun onOptionSelected(item: ChatItem, holder: ChatViewHolder, vararg options: Option)
}

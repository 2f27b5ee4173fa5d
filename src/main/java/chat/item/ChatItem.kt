/*
 * Shared contract for chat list entries: a multi-item type plus an optional trace copy.
 */
package chat.item

import com.google.gson.JsonObject
import com.chad.library.adapter.base.entity.MultiItemEntity

interface ChatItem: MultiItemEntity {
    fun copyTrace(): JsonObject?
}

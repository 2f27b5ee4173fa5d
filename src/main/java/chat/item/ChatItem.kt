package chat.item

import com.google.gson.n_2
import entity.CatalogItem

/**
 * copyTrace may return null; the footer and dot items have no trace.
 */
interface ChatItem: CatalogItem {
    fun copyTrace(): n_2?
}

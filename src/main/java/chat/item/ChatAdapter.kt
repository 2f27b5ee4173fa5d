/*
 * Backs a RecyclerView chat list with a BaseMultiItemQuickAdapter. Each BaseChatControl in the
 * array owns one item type: it registers the layout, may build the view holder, and binds items of
 * its type. New entries go in just before a FooterChat item kept at the end of the data. Lookups
 * by item use value equality on the data-class items.
 */
package chat.item

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import org.c2h4.afei.beauty.qamodule.rv.control.BaseChatControl

class ChatAdapter(private val chatControl: Array<BaseChatControl>,
                  private val footerHeight: Int = 0)
    : BaseMultiItemQuickAdapter<ChatItem, BaseViewHolder>(){

    init {
        // Registers each control's type-to-layout pair, which the base adapter uses when a control
        // builds no holder itself.
        chatControl.forEach { addItemType(it.getItemType(), it.getLayoutId()) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return try {
            // The first control whose type equals viewType builds the holder; with no match, or a
            // null holder, the base adapter inflates the registered layout.
            val control = chatControl.find { it.getItemType() == viewType }
            control?.createViewHolder(parent, viewType) ?: super.onCreateViewHolder(parent, viewType)
        } catch (e: Exception) {
            // Rethrows with the viewType in the message so a crash names the failing type.
            throw java.lang.RuntimeException("viewType:$viewType", e)
        }
    }

    // Items are always inserted before the trailing footer, which is added when missing
    override fun addData(newData: Collection<ChatItem>){
        if (data.lastOrNull() !is FooterChat){
            super.addData(FooterChat(footerHeight))
        }
        // data.size - 1 is the footer's index, e.g. [A, Footer] has size 2, so items go in at 1,
        // giving [A, new..., Footer].
        super.addData(data.size - 1, newData)
    }
    fun addBeforeFooter(data: ChatItem){
        if (this.data.lastOrNull() !is FooterChat){
            super.addData(FooterChat(footerHeight))
        }
        super.addData(this.data.size - 1, data)
    }
    fun addItem(item: ChatItem) = addBeforeFooter(item)

    fun addAllBeforeFooter(items: Collection<ChatItem>) = addData(items)

    /**
     * Adds an adapter footer view, which is separate from the FooterChat data item.
     */
    fun addBeforeFooter(view: View) = addFooterView(view)

    fun addFooter(view: View) = addFooterView(view)

    fun setItems(items: List<ChatItem>) = setList(items)

    fun removeItem(item: ChatItem) = remove(item)

    fun updateItem(item: ChatItem) {
        val i = data.indexOf(item)
        // Does nothing when no equal item is in the data.
        if (i >= 0) setData(i, item)
    }

    /**
     * Adds headerLayoutCount to turn the data index into an adapter position.
     */
    fun notifyItemInserted(item: ChatItem?) = notifyItemInserted(getItemPosition(item) + headerLayoutCount)

    fun notifyItemChanged(item: ChatItem) = notifyItemChanged(getItemPosition(item) + headerLayoutCount)

    override fun convert(holder: BaseViewHolder, item: ChatItem) {
        // Only ChatViewHolder instances are bound, and only by a control whose type matches the
        // item.
        if (holder is ChatViewHolder) {
            chatControl.find { it.getItemType() == item.itemType }
                ?.bindItem(holder, item)
        }
    }

}

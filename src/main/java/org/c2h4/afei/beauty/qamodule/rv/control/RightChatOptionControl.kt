/*
 * Renders a single-choice question on the right side, with one button per option and the item's
 * selectedOption shown as chosen. The first click marks its button, reports the option to the
 * OptionSelectListener and stores it on the item. Later clicks do nothing, so the answer is fixed
 * once given. The ViewHolder logs one exposure event per option shown.
 */
package org.c2h4.afei.beauty.qamodule.rv.control

import android.view.View
import android.view.ViewGroup
import chat.item.ChatItem
import chat.item.ChatItemOptions
import chat.item.ChatItemType
import app.extensions.toJsonString
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.databinding.LayoutChatRightOptionBinding
import org.c2h4.afei.beauty.homemodule.holderwrappers.PromoAdapterHelper
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import org.c2h4.afei.beauty.qamodule.rv.widget.OptionButton
import org.c2h4.afei.beauty.utils.ImageLoader
import com.chad.library.adapter.base.util.getItemView

/**
 * 右侧选项聊天项控制器
 *
 */
class RightChatOptionControl(
    private val optionClick: OptionSelectListener,
    config: BaseChatControl.ChatConfig
) : BaseChatControl(config) {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        return ViewHolder(
            parent.getItemView(R.layout.layout_chat_right_option),
            config
        )
    }

    override fun bindItem(holder: ChatViewHolder, item: ChatItem) {
        super.bindItem(holder, item)
        if (item is ChatItemOptions && holder is ViewHolder) {
            holder.binding.slContainer.setBubbleColor(config.lightColor)
            holder.binding.flOption.apply {
                // Clears buttons left from the holder's previous item before adding this item's
                // options.
                removeAllViews()
                item.options.forEach { op ->
                    OptionButton(context).apply {
                        setConfig(this@RightChatOptionControl.config)
                        setText(op.text?.text?.first())
                        // On rebind, only the option equal to the stored answer appears selected;
                        // with no answer, none does.
                        setSelect(op == item.selectedOption)
                        setOnClickListener {
                            // A stored answer means the question was already answered, so the
                            // click is dropped.
                            if (item.selectedOption != null) {
                                return@setOnClickListener
                            }
                            setSelect(true)
                            // The listener runs before selectedOption is set, so inside the
                            // callback the item still reads as unanswered.
                            optionClick.onOptionSelected(item, holder, op)
                            item.selectedOption = op
                        }
                    }.also {
                        addView(it)
                    }
                }
            }
            ImageLoader.getInstance().loadImageReset(
                holder.binding.ivAvatar.context,
                item.userInfo.avatarUrl,
                holder.binding.ivAvatar
            )
        }
    }

    override fun getItemType(): Int = ChatItemType.rightTextType()

    override fun getLayoutId(): Int {
        return R.layout.layout_chat_right_option
    }

    class ViewHolder(view: View, config: BaseChatControl.ChatConfig) : ChatViewHolder(view, config) {
        val binding = LayoutChatRightOptionBinding.bind(view)

            /**
             * Logs one event per option, tagging each with its key, its JSON value and the promo
             * uid if present.
             */
            override fun uploadExposure() {
                val data = trackData
                if (data is ChatItemOptions) {
                    for (op in data.options) {
                        AnalyticsTracker.logEvent(
                            config.serviceName,
                            config.traceLabel + "-问答元件",
                            buildExposureParams()?.also { map ->
                                config.promoUid?.let { uid -> map.addProperty("promo_uid", uid) }
                                map.addProperty("content_key", op.key)
                                map.addProperty("content_value", op.text?.value?.toJsonString())
                            }.toString(),
                            PromoAdapterHelper.cachedPromoType
                        )
                    }
                }
            }
    }
}

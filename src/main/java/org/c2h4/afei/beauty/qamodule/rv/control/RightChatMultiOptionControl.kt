/*
 * Renders a multiple-choice question on the right side. Each option becomes a toggle button,
 * followed by one confirm button. Toggles edit the item's selectedOptions list in place. Pressing
 * confirm marks the item as answered and sends every chosen option to the OptionSelectListener,
 * after which every button on that item ignores clicks. The ViewHolder logs one exposure event per
 * option, using the item saved by the base bindItem.
 */
package org.c2h4.afei.beauty.qamodule.rv.control

import android.view.View
import android.view.ViewGroup
import chat.item.ChatItem
import chat.item.ChatItemMulti
import chat.item.ChatItemType
import app.extensions.setSingleDebouncing
import app.extensions.toJsonString
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.databinding.LayoutChatRightOptionBinding
import org.c2h4.afei.beauty.homemodule.holderwrappers.PromoAdapterHelper
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import org.c2h4.afei.beauty.qamodule.rv.widget.ConfirmButton
import org.c2h4.afei.beauty.qamodule.rv.widget.OptionButton
import org.c2h4.afei.beauty.utils.ImageLoader
import com.chad.library.adapter.base.util.getItemView

/**
 * 右侧多选聊天项控制器
 *
 */
class RightChatMultiOptionControl(
    val optionClick: OptionSelectListener,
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
        // Any other pairing of item and holder is left unbound apart from trackData.
        if (item is ChatItemMulti && holder is ViewHolder) {
            holder.binding.slContainer.setBubbleColor(config.lightColor)
            holder.binding.flOption.apply {
                // Holders are recycled, so buttons left from the previously bound item are cleared
                // before new ones are added.
                removeAllViews()
                ConfirmButton(context).apply {
                    setConfig(this@RightChatMultiOptionControl.config)
                    setText("确认")
                    setSingleDebouncing {
                        // isSelected acts as the submitted flag, so a second confirm, or a confirm
                        // after rebinding, sends nothing again.
                        if (item.isSelected) {
                            return@setSingleDebouncing
                        }
                        item.isSelected = true
                        // Spreads the list into the vararg; if nothing was toggled, this sends
                        // zero options.
                        optionClick.onOptionSelected(item, holder, *item.selectedOptions.toTypedArray())
                    }
                }.also {
                    // The confirm button is built first but only added after this loop, so it sits
                    // after every option.
                    for (i in item.options) {
                        OptionButton(context).apply {
                            setConfig(this@RightChatMultiOptionControl.config)
                            setText(i.text?.text?.first())
                            // Restores each toggle's look from the item on rebind, because the
                            // choice lives in the item and not in the button.
                            setSelect(item.selectedOptions.contains(i))
                            setSingleDebouncing {
                                if (item.isSelected) {
                                    return@setSingleDebouncing
                                }
                                // Each click flips membership; for example, picking A, then B,
                                // then A again leaves selectedOptions as [B].
                                if (!item.selectedOptions.contains(i)) {
                                    setSelect(true)
                                    item.selectedOptions.add(i)
                                } else {
                                    setSelect(false)
                                    item.selectedOptions.remove(i)
                                }
                            }
                        }.also {
                            addView(it)
                        }
                    }
                    addView(it)
                }
            }

            val ip = item.userInfo
            ImageLoader.getInstance().loadImageReset(
                holder.binding.ivAvatar.context,
                ip.avatarUrl,
                holder.binding.ivAvatar
            )
        }
    }

    override fun getItemType(): Int = ChatItemType.rightImageType()

    override fun getLayoutId(): Int {
        return R.layout.layout_chat_right_option
    }

    class ViewHolder(view: View, config: BaseChatControl.ChatConfig) : ChatViewHolder(view, config) {
        val binding = LayoutChatRightOptionBinding.bind(view)

        /**
         * Sends one event per option, each with that option's key and JSON-encoded value, plus
         * promo_uid when the config has one.
         */
        override fun uploadExposure() {
            val data = trackData
            if (data is ChatItemMulti) {
                for (op in data.options) {
                    AnalyticsTracker.logEvent(
                        config.serviceName,
                        "${config.traceLabel}-问答元件",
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

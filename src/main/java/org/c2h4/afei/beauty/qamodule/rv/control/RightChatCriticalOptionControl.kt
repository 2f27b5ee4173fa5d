/*
 * Renders an outgoing question bubble whose options the user toggles before pressing a confirm
 * button. bindItem rebuilds one OptionButton per option plus a trailing ConfirmButton on every
 * bind and restores highlights from item.selects, so the item holds the selection state rather
 * than the views. Option taps go through handleOptionClick to toggleOption, which updates
 * item.selects, selectGroup and the button highlights. Confirm hands the selection to the
 * OptionSelectListener and marks the item finished, after which toggles are ignored. The holder
 * logs one exposure event per option.
 */
package org.c2h4.afei.beauty.qamodule.rv.control

import android.view.View
import android.view.ViewGroup
import app.extensions.setSingleDebouncing
import app.extensions.toJsonString
import com.chad.library.adapter.base.util.getItemView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.databinding.LayoutChatRightOptionBinding
import org.c2h4.afei.beauty.homemodule.holderwrappers.PromoAdapterHelper
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import org.c2h4.afei.beauty.qamodule.rv.Option
import org.c2h4.afei.beauty.qamodule.rv.widget.ConfirmButton
import org.c2h4.afei.beauty.qamodule.rv.widget.NeatWidthLayout
import org.c2h4.afei.beauty.qamodule.rv.widget.OptionButton
import org.c2h4.afei.beauty.utils.ImageLoader
import chat.item.ChatItem
import chat.item.ChatItemType
import chat.item.RightCriticalOptionChat

class RightChatCriticalOptionControl(
    val optionClick: OptionSelectListener,
    config: ChatConfig,
) : BaseChatControl(config) {
    companion object {
        @JvmStatic
        fun handleOptionClick(
            item: ChatItem,
            option: Option,
            viewGroup: NeatWidthLayout,
            button: OptionButton,
            cb: ConfirmButton,
            view: View,
        ) {
            toggleOption(item, option, viewGroup, button, cb, view)
        }

        private fun toggleOption(
            item: ChatItem,
            curOption: Option,
            viewGroup: NeatWidthLayout,
            button: OptionButton,
            cb: ConfirmButton,
            view: View,
        ) {
            // The cast requires a RightCriticalOptionChat; any other item type throws
            // ClassCastException.
            val item = item as RightCriticalOptionChat
            // Once the item is confirmed, further taps change nothing.
            if (item.isFinish) {
                return
            }
            // Choosing an option of another group drops the previous selection
            if (item.selectGroup != curOption.group) {
                // Example: with a1 and a2 of a multi group selected, tapping b1 clears both and
                // unhighlights every OptionButton; b1 is then added below.
                item.selectGroup = curOption.group
                item.selects.clear()
                val childCount = viewGroup.childCount
                for (i in 0 until childCount) {
                    val p = viewGroup.getChildAt(i)
                    if (p is OptionButton) {
                        p.setSelect(false)
                    }
                }
            }
            // A group with no entry in groupType gives null, which is not "multi", so that group
            // is treated as single choice.
            val string = item.groupType[curOption.group]
            // Single-choice groups keep at most the current option
            if (string != "multi") {
                val childCount = viewGroup.childCount
                for (i in 0 until childCount) {
                    val p = viewGroup.getChildAt(i)
                    if (p is OptionButton) {
                        p.setSelect(false)
                    }
                }
                // After this step, selects holds either nothing or only the current option. The
                // toggle below then deselects the option if it was already chosen, so tapping a
                // chosen single-choice option empties the selection.
                item.selects.removeAll { it != curOption }
            }
            if (!item.selects.contains(curOption)) {
                button.setSelect(true)
                item.selects.add(curOption)
            } else {
                button.setSelect(false)
                item.selects.remove(curOption)
            }
            // The confirm button is highlighted only while at least one option is selected.
            cb.setSelect(item.selects.isNotEmpty())
        }
    }

    override fun bindItem(
        holder: ChatViewHolder,
        item: ChatItem,
    ) {
        super.bindItem(holder, item)
        if (item is RightCriticalOptionChat && holder is ViewHolder) {
            holder.binding.slContainer.setBubbleColor(config.lightColor)
            val optionLayout = holder.binding.flOption
            // A recycled holder still has its old children, so they are cleared before rebuilding;
            // the selection comes back from item.selects.
            optionLayout.removeAllViews()
            // The confirm button is created before the options so each option's click handler can
            // update its highlight.
            val cb =
                ConfirmButton(optionLayout.context).apply {
                    this.setText("确认")
                    this.setConfig(config)
                    setSelect(item.selects.isNotEmpty())
                    setSingleDebouncing {
                        // A tap does nothing once the item is finished or when nothing is
                        // selected, so the listener gets at most one selection while isFinish
                        // stays set.
                        if (item.isFinish || item.selects.isEmpty()) {
                            return@setSingleDebouncing
                        }
                        optionClick.onOptionSelected(
                            item,
                            holder,
                            *item.selects.toTypedArray(),
                        )
                        // Setting isFinish after the listener call is what makes toggleOption
                        // ignore later taps.
                        item.isFinish = true
                    }
                }
            for (option in item.options) {
                val btn =
                    OptionButton(optionLayout.context).apply {
                        this.setConfig(config)
                        setText(option.text?.text?.first())
                        setSelect(item.selects.contains(option))
                        setOnClickListener {
                            handleOptionClick(item, option, optionLayout, this@apply, cb, it)
                        }
                    }
                optionLayout.addView(btn)
            }
            // Adding the confirm button last places it after every option in the layout.
            optionLayout.addView(cb)
            ImageLoader.getInstance().loadImageReset(
                holder.binding.ivAvatar.context,
                item.userInfo.avatarUrl,
                holder.binding.ivAvatar,
            )
        }
    }

    override fun getItemType(): Int =
        ChatItemType.rightCriticalOptionType()

    override fun getLayoutId(): Int = R.layout.layout_chat_right_option

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChatViewHolder {
        return ViewHolder(parent.getItemView(R.layout.layout_chat_right_option), config)
    }

    class ViewHolder(view: View, config: ChatConfig) : ChatViewHolder(view, config) {
        val binding = LayoutChatRightOptionBinding.bind(view)

        /**
         * Each option yields its own event: three options log three events, each carrying the
         * shared exposure params plus that option's key and JSON-encoded value.
         */
        override fun uploadExposure() {
            (trackData as? RightCriticalOptionChat)?.run {
                options.forEach { option ->
                    val traceName = config.serviceName
                    val label = config.traceLabel + "-问答元件"
                    val value =
                        this@ViewHolder.buildExposureParams()?.apply {
                            // promo_uid is added only when config has one.
                            config.promoUid?.let { addProperty("promo_uid", it.toInt()) }
                            addProperty("content_key", option.key)
                            addProperty("content_value", option.text?.value?.toJsonString())
                        }
                    AnalyticsTracker.logEvent(
                        traceName,
                        label,
                        value.toString(),
                        PromoAdapterHelper.cachedPromoType,
                    )
                }
            }
        }
    }
}

/*
 * Click listener for an option button in a chat item. It captures the chat item, option, layout,
 * option button and confirm button when it is built. On a click it forwards them, together with
 * the clicked view, to RightChatCriticalOptionControl.handleOptionClick.
 */
package org.c2h4.afei.beauty.qamodule.rv.control;

import android.view.View;

import org.c2h4.afei.beauty.qamodule.rv.Option;
import org.c2h4.afei.beauty.qamodule.rv.widget.ConfirmButton;
import org.c2h4.afei.beauty.qamodule.rv.widget.NeatWidthLayout;
import org.c2h4.afei.beauty.qamodule.rv.widget.OptionButton;

import chat.item.ChatItem;

public final class OptionClickListener implements View.OnClickListener {

    /**
     * The fields are public and final, so each listener's inputs are fixed and can be read by any
     * code holding it.
     */
    public final ChatItem host;
    public final Option option;
    public final NeatWidthLayout layout;
    public final OptionButton optionButton;
    public final ConfirmButton confirmButton;

    public OptionClickListener(ChatItem host, Option option, NeatWidthLayout layout,
                               OptionButton optionButton, ConfirmButton confirmButton) {
        this.host = host;
        this.option = option;
        this.layout = layout;
        this.optionButton = optionButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public final void onClick(View v) {
        RightChatCriticalOptionControl.handleOptionClick(host, option, layout, optionButton, confirmButton, v);
    }
}

package chat.item

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the chat lists: new messages fade in over addDuration.
 */
class RoundedItemAnimator : DefaultItemAnimator()

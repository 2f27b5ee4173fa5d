package chat.item

/**
 * Marks an item that waits for the user's answer: the script is not read past it until an option
 * is picked.
 */
interface ChatItemTail

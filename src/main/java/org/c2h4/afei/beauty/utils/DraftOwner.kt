package org.c2h4.afei.beauty.utils

/**
 * A screen whose input DraftManager can store as a draft and put back later.
 */
interface DraftOwner<T> {
    /**
     * Puts a stored draft back into the screen.
     */
    fun setDraft(draft: DraftModel<@JvmSuppressWildcards T>)

    /**
     * The draft to store, or null when nothing has been entered.
     */
    fun getDraft(): DraftModel<T>?
}

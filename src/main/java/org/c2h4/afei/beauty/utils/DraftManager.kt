/*
 * Keeps at most one draft in app preferences, stored under a single fixed key and written from and
 * restored into DraftOwner objects. Callers save with saveDraft, check with hasDraft, then restore
 * directly or let promptRestoreDraft ask the user and open the draft's route. Discarding clears
 * the stored draft and blocks later saves from that drafter while this object lives.
 */
package org.c2h4.afei.beauty.utils

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.reflect.TypeToken

object DraftManager {
    // Hash codes of drafters whose draft was discarded and must not be saved again
    private val draftIds by lazy { HashSet<String>() }

    @JvmStatic
    fun <T> discardDraft(drafter: DraftOwner<T>) {
        draftIds.add(drafter.hashCode().toString())
        AppPreferences.saveDraft<Any>("---", null)
    }

    @JvmStatic
    fun hasDraft(): Boolean {
        return AppPreferences.getDraft(
            "---",
            object : TypeToken<DraftModel<Any>>() {}) != null
    }

    @JvmStatic
    fun <T> restoreDraft(drafter: DraftOwner<T>, typeToken: TypeToken<DraftModel<T>>) {
        // The stored draft is asserted non-null, so this throws when nothing is saved; call
        // hasDraft first.
        drafter.setDraft(AppPreferences.getDraft("---", typeToken)!!)
    }

    @JvmStatic
    fun <T> saveDraft(drafter: DraftOwner<T>) {
        // Skips drafters discarded earlier, so a screen saving after a discard can't write its
        // draft back.
        if (!draftIds.contains(drafter.hashCode().toString())) {
            AppPreferences.saveDraft("---", drafter.getDraft())
        }
    }

    @JvmStatic
    fun promptRestoreDraft(activity: AppCompatActivity) {
        AppPreferences.getDraft("---", object : TypeToken<DraftModel<Any>>() {})?.let {
            // Type 0 and type 1 each get their own prompt text; any other type returns from let
            // and shows no dialog.
            val message = when (it.type) {
                0 -> "是否恢复草稿箱--产品评价"
                1 -> "是否恢复草稿箱--发布帖子"
                else -> return@let
            }
            DialogUtils.showDraftBox(activity, message, {
                RouteNavigator.navigation(it.routerPath) {
                    withBoolean("is_draft", true)
                }
            }, {
                // Declining clears the stored draft, so the prompt is not shown for it again.
                AppPreferences.saveDraft<Any>("---", null)
            })
        }
    }
}

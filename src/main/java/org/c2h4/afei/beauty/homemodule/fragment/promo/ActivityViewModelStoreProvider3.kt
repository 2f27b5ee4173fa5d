/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared across
 * that activity's fragments.
 */
package org.c2h4.afei.beauty.homemodule.fragment.promo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider3(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

/*
 * Supplies the host activity's default ViewModel factory, read on each call; requireActivity
 * throws if the fragment is not attached.
 */
package org.c2h4.afei.beauty.homemodule.fragment.promo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

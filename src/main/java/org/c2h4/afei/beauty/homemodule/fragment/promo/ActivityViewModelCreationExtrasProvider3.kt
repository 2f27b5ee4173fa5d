/*
 * Supplies CreationExtras for activity-scoped view models, falling back to the host activity's
 * defaults.
 */
package org.c2h4.afei.beauty.homemodule.fragment.promo

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer's extras are used only when the producer exists and returns non-null;
        // otherwise control falls through to the activity's defaults.
        extrasProducer?.invoke()?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}

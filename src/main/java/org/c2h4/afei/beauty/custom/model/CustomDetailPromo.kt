/*
 * Wraps a list of Ads as the payload, read from the JSON key data.
 */
package org.c2h4.afei.beauty.custom.model

import androidx.annotation.Keep
import org.c2h4.afei.beauty.communitymodule.model.Ads

@Keep
data class CustomDetailPromo(
    var data: List<Ads>
)

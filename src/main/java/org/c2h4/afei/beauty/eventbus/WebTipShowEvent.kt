/*
 * Event holding a single url string, which alone decides equality.
 */
package org.c2h4.afei.beauty.eventbus

import androidx.annotation.Keep

@Keep
data class WebTipShowEvent(val url: String)

/*
 * Event carrying a hot word string together with its integer type uid.
 */
package org.c2h4.afei.beauty.eventbus

import androidx.annotation.Keep

@Keep
data class HotWordEvent(val typeUid: Int, val hotWord: String)

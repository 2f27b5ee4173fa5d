/*
 * Generic draft record that pairs a router path, a type and an optional id with extras.
 */
package org.c2h4.afei.beauty.utils

import androidx.annotation.Keep

@Keep
data class DraftModel<out T>(
    val routerPath: String,
    val type: Int,
    val id: Int?,
    val extras: T
)

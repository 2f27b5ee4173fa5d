/*
 * Holds a header's title, subtitle and image, each of them nullable.
 */
package org.c2h4.afei.beauty.product.model

import androidx.annotation.Keep

@Keep
data class PdtHeader(
    val title: String?,
    val subTitle: String?,
    val img: String?
)

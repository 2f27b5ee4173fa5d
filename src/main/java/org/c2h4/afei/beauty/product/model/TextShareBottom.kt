/*
 * Carries one non-null text value, and @Keep stops shrinking from removing it.
 */
package org.c2h4.afei.beauty.product.model

import androidx.annotation.Keep

@Keep
data class TextShareBottom(
    val text: String,
)

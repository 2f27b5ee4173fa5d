/*
 * Immutable record of a product's id, names, image, rating, text content and buy-back value, all
 * nullable, kept by @Keep.
 */
package org.c2h4.afei.beauty.product.model

import androidx.annotation.Keep

@Keep
data class DraftAssessModel(val pid: Int?,
                            val name: String?,
                            val nameEn: String?,
                            val pdtImg: String?,
                            val rate: Int?,
                            val content: String?,
                            val buyBack: Int?)

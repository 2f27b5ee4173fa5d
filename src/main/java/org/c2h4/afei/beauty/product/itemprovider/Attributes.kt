/*
 * Pairs two nullable text lines that CompositionFuncTextItemProvider shows or hides separately.
 */
package org.c2h4.afei.beauty.product.itemprovider

data class Attributes(val top: String?,  val bottom: String?)

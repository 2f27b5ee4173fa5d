/*
 * Formats numbers with at most two decimals and no grouping, so 2.50 gives "2.5".
 */
package app.extensions

import java.math.BigDecimal
import java.text.DecimalFormat

private val df: DecimalFormat = DecimalFormat("###.##")

fun Double.formatDecimal(): String = df.format(this)

fun BigDecimal.formatDecimal(): String = df.format(this)

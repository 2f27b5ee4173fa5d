/*
 * One helper appends text to a SpannableStringBuilder and makes exactly that appended range
 * clickable, in the given colour and underline style.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Appends [text] as a link in [color] that calls [onClick] when tapped.
 */
fun SpannableStringBuilder.withClickableSpan(
    text: String,
    onClick: () -> Unit,
    color: Color,
    underline: Boolean
): SpannableStringBuilder {
    // start is the length before appending, so with 5 chars present and "more" appended the span
    // covers 5 to 9. EXCLUSIVE_EXCLUSIVE keeps later appends outside it.
    val start = length
    append(text)
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color.toArgb()
            ds.isUnderlineText = underline
        }
    }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/*
 * Finds a boundary offset before or after a given offset in a fixed text, using one TextIterator
 * built once over the whole text and locale.
 */
package app.text

import java.util.Locale

class TextBoundaryFinder(locale: Locale, text: CharSequence) {
    private val finder = TextIterator(text, 0, text.length, locale)
    
    fun preceding(offset: Int): Int {
        val isWordBoundary = finder.isWordBoundary(finder.previousBoundary(offset))
        val result = if (isWordBoundary) finder.boundaryStart(offset) else finder.wordStart(offset)
        // -1 means no boundary was found, so the offset itself is returned
        return if (result == -1) offset else result
    }
    
    fun following(offset: Int): Int {
        // Mirrors preceding: whether the next boundary counts as a word boundary picks boundaryEnd
        // or wordEnd.
        val isWordBoundary = finder.isAfterWordBoundary(finder.nextBoundary(offset))
        val result = if (isWordBoundary) finder.boundaryEnd(offset) else finder.wordEnd(offset)
        return if (result == -1) offset else result
    }
}

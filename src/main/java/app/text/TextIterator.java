package app.text;

import androidx.compose.ui.text.android.selection.WordIterator;

import java.util.Locale;

/**
 * Word and punctuation boundaries of a text, handed on to Compose's word iterator (ui-text).
 */
class TextIterator {
    private final WordIterator iterator;

    TextIterator(CharSequence text, int start, int end, Locale locale) {
        iterator = new WordIterator(text, start, end, locale);
    }

    int previousBoundary(int offset) {
        return iterator.prevBoundary(offset);
    }

    int nextBoundary(int offset) {
        return iterator.nextBoundary(offset);
    }

    /**
     * True when a punctuation run starts at the offset.
     */
    boolean isWordBoundary(int offset) {
        return iterator.isOnPunctuation(offset);
    }

    /**
     * True when a punctuation run ends at the offset.
     */
    boolean isAfterWordBoundary(int offset) {
        return iterator.isAfterPunctuation(offset);
    }

    int boundaryStart(int offset) {
        return iterator.getPunctuationBeginning(offset);
    }

    int boundaryEnd(int offset) {
        return iterator.getPunctuationEnd(offset);
    }

    int wordStart(int offset) {
        return iterator.getPrevWordBeginningOnTwoWordsBoundary(offset);
    }

    int wordEnd(int offset) {
        return iterator.getNextWordEndOnTwoWordBoundary(offset);
    }
}

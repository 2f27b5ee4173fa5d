package app.valueformat;

import lecho.lib.hellocharts.model.BubbleValue;

/**
 * Formats a chart value into a char buffer.
 */
public interface EntryFormatter {

    /**
     * Writes the formatted value into the end of the buffer.
     *
     * @param buffer  receives the formatted text at its end
     * @param value   the value to be formatted
     * @return number of chars written
     */
    public int format(char[] buffer, BubbleValue value);

}

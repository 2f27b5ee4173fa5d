package app.valueformat;

import lecho.lib.hellocharts.model.SliceValue;

/**
 * Formats a chart value into a char buffer.
 */
public interface BubbleEntryFormatter {

    /**
     * Writes the formatted value into the end of the buffer.
     *
     * @param buffer  receives the formatted text at its end
     * @param value   the value to be formatted
     * @return number of chars written
     */
    public int format(char[] buffer, SliceValue value);

}

package app.valueformat;

import oi.o_2;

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
    public int format(char[] buffer, o_2 value);

}

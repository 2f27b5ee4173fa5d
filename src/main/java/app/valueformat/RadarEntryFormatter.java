package app.valueformat;

import oi.m_2;

/**
 * Formats a chart value into a char buffer.
 */
public interface RadarEntryFormatter {

    /**
     * Writes the formatted value into the end of the buffer.
     *
     * @param buffer  receives the formatted text at its end
     * @param value   the value to be formatted
     * @return number of chars written
     */
    public int format(char[] buffer, m_2 value);

}

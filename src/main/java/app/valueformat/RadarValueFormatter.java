/*
 * Formats PointValue entries through ValueFormatterHelper, right-aligned at the buffer's end.
 */
package app.valueformat;

import lecho.lib.hellocharts.model.PointValue;

/**
 * Formats values through {@link ValueFormatterHelper}.
 */
public class RadarValueFormatter implements RadarEntryFormatter{

    private ValueFormatterHelper formatter = new ValueFormatterHelper();

    public RadarValueFormatter() {
        formatter.initDecimalSeparator();
    }

    @Override
    public int format(char[] buffer, PointValue value) {
        // Only the point's y coordinate is formatted, unless a label is present, which replaces
        // the number.
        return formatter.formatLabel(buffer,value.getY(),value.getLabelAsChars());
    }

}

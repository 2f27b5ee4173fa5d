/*
 * Formats SliceValue chart entries through ValueFormatterHelper, right-aligned at the buffer's
 * end.
 */
package app.valueformat;

import lecho.lib.hellocharts.model.SliceValue;

/**
 * Formats values through {@link ValueFormatterHelper}.
 */
public class BubbleValueFormatter implements BubbleEntryFormatter {

    private ValueFormatterHelper formatter = new ValueFormatterHelper();

    public BubbleValueFormatter() {
        formatter.initDecimalSeparator();
    }

    @Override
    public int format(char[] buffer, SliceValue value) {
        // A non-null label is copied verbatim; otherwise getValue() is written using the helper's
        // digit rules.
        return formatter.formatLabel(buffer,value.getValue(),value.getLabelAsChars());
    }

}

/*
 * Formats BubbleValue entries through ValueFormatterHelper, right-aligned at the buffer's end.
 */
package app.valueformat;

import lecho.lib.hellocharts.model.BubbleValue;

/**
 * Formats values through {@link ValueFormatterHelper}.
 */
public class EntryValueFormatter implements EntryFormatter{

    private ValueFormatterHelper formatter = new ValueFormatterHelper();

    public EntryValueFormatter() {
        formatter.initDecimalSeparator();
    }

    @Override
    public int format(char[] buffer, BubbleValue value) {
        // The bubble's z value is formatted, unless the value carries a label, which is copied
        // as-is.
        return formatter.formatLabel(buffer,value.getZ(),value.getLabelAsChars());
    }

}

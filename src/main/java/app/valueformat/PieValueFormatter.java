/*
 * Formats SubcolumnValue entries through ValueFormatterHelper, right-aligned at the buffer's end.
 */
package app.valueformat;

import lecho.lib.hellocharts.model.SubcolumnValue;

/**
 * Formats values through {@link ValueFormatterHelper}.
 */
public class PieValueFormatter implements PieEntryFormatter{

    private ValueFormatterHelper formatter = new ValueFormatterHelper();

    public PieValueFormatter() {
        formatter.initDecimalSeparator();
    }

    @Override
    public int format(char[] buffer, SubcolumnValue value) {
        // A non-null label wins; otherwise getValue() is formatted with the helper's separator and
        // digit rules.
        return formatter.formatLabel(buffer,value.getValue(),value.getLabelAsChars());
    }

}

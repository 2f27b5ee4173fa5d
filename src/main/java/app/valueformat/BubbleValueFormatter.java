package app.valueformat;

import oi.o_2;

/**
 * Formats values through {@link ValueFormatterHelper}.
 */
public class BubbleValueFormatter implements BubbleEntryFormatter {

    private ValueFormatterHelper formatter = new ValueFormatterHelper();

    public BubbleValueFormatter() {
        // The separator is read once here, so later changes to the default locale are not picked
        // up.
        formatter.initDecimalSeparator();
    }

    @Override
    public int format(char[] buffer, o_2 value) {
        return formatter.formatLabel(buffer,value.e(),value.d());
    }

}

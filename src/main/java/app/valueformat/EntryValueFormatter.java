package app.valueformat;

import oi.e_2;

/**
 * Formats values through {@link ValueFormatterHelper}.
 */
public class EntryValueFormatter implements EntryFormatter{

    private ValueFormatterHelper formatter = new ValueFormatterHelper();

    public EntryValueFormatter() {
        // The separator is read once here, so later changes to the default locale are not picked
        // up.
        formatter.initDecimalSeparator();
    }

    @Override
    public int format(char[] buffer, e_2 value) {
        return formatter.formatLabel(buffer,value.h(),value.d());
    }

}

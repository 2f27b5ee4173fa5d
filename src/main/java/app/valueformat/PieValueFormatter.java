package app.valueformat;

import oi.p_2;

/**
 * Formats values through {@link ValueFormatterHelper}.
 */
public class PieValueFormatter implements PieEntryFormatter{

    private ValueFormatterHelper formatter = new ValueFormatterHelper();

    public PieValueFormatter() {
        // The separator is read once here, so later changes to the default locale are not picked
        // up.
        formatter.initDecimalSeparator();
    }

    @Override
    public int format(char[] buffer, p_2 value) {
        return formatter.formatLabel(buffer,value.e(),value.d());
    }

}

/*
 * Writes either a label or a formatted float into the tail of a caller's char buffer and returns
 * how many chars it used. A number is laid out as prefix, digits, suffix, with the suffix ending
 * exactly at the buffer's end. The decimal separator defaults to '.' and takes the default
 * locale's separator once initDecimalSeparator is called.
 */
package app.valueformat;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class ValueFormatterHelper {

    /**
     * Any negative value means no fixed digit count, so resolveDigits returns the caller's digits.
     */
    private int fixedDigits = Integer.MIN_VALUE;
    /**
     * text written after the formatted number
     */
    private char[] suffix = new char[0];
    /**
     * text written before the formatted number
     */
    private char[] prefix = new char[0];

    private char decimalSeparator = '.';

    /**
     * Copies the suffix to the end of the buffer.
     */
    public void applySuffix(char[] value) {
        if (suffix.length > 0) {
            // The suffix fills the last suffix.length slots of the buffer.
            System.arraycopy(suffix, 0, value, value.length - suffix.length, suffix.length);
        }
    }

    /**
     * Copies the prefix in front of the formatted number.
     */
    public void applyPrefix(char[] value, int resultLength) {
        if (prefix.length > 0) {
            // With a 64-char buffer, a 2-char prefix, a 4-char number and no suffix, the prefix
            // goes at index 58 and the number at 60–63.
            System.arraycopy(prefix, 0, value, value.length - resultLength - suffix.length - prefix.length, prefix.length);
        }
    }

    /**
     * Takes the decimal separator from the default number format.
     */
    public void initDecimalSeparator() {
        // If the default NumberFormat is not a DecimalFormat, the separator stays '.'.
        NumberFormat format = NumberFormat.getInstance();
        if(format instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) format;
            DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
            decimalSeparator = symbols.getDecimalSeparator();
        }
    }

    public int formatNumber(char[] buf, float v, int digits) {
        // formatFloat writes the number so that it ends just before the suffix area and returns
        // its length.
        return lecho.lib.hellocharts.util.FloatUtils.formatFloat(buf, v, buf.length - suffix.length, digits, decimalSeparator);
    }

    public int formatWithLabel(char[] buf, float value, int digits, char[] label) {
        if (label != null) {
            int labelSize = label.length;
            // A label longer than the buffer is cut to buf.length; its first buf.length chars fill
            // the whole buffer.
            if (labelSize > buf.length) {
                Log.w("ValueFormatterHelper", "Label length is larger than buffer size(64chars), some chars will be skipped!");
                labelSize = buf.length;
            }
            //Copy the label to the end
            System.arraycopy(label, 0, buf, buf.length - labelSize, labelSize);
            return labelSize;
        } else {
            int size = formatNumber(buf, value, resolveDigits(digits));
            applySuffix(buf);
            applyPrefix(buf, size);
            // The returned count spans prefix, digits and suffix; 4 digits with no prefix or
            // suffix returns 4.
            return size + getPrefix().length + getSuffix().length;
        }
    }

    public int formatLabel(char[] buf, float value, char[] label) {
        // Passes 0 digits, which resolveDigits keeps because fixedDigits is negative.
        return formatWithLabel(buf,value,0,label);
    }

    public char[] getSuffix() {
        return suffix;
    }

    public int resolveDigits(int digits) {
        // Example: fixedDigits is MIN_VALUE and digits is 0, so the result is 0.
        return fixedDigits >= 0 ? fixedDigits : digits;
    }

    public char[] getPrefix() {
        return prefix;
    }
}

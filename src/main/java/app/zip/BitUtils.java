/*
 * Sets or clears one bit of a byte, with pos 0 as the lowest bit; for example, setBit(1, 3) gives
 * 9.
 */
package app.zip;

public class BitUtils {
    public static byte setBit(byte var, int pos) {
        return (byte) (var | (1 << pos));
    }

    public static byte clearBit(byte var, int pos) {
        return (byte) (var & ~(1 << pos));
    }
}

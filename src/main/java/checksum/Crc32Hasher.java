/*
 * Keeps a three-word state that update resets and then advances with each UTF-8 byte of the given
 * characters. digest folds the third word into one byte, so call update before digest. feed alone
 * continues from the current state.
 */
package checksum;

import app.zip.ZipUtils;

public class Crc32Hasher {
    private static final int[] crcTable = new int[256];
    private final int[] state = new int[3];

    static {
        // Fills one table entry per byte value with eight reflected shift-and-xor rounds, so
        // updateCrc handles a whole byte with one lookup.
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) == 1 ? (crc >>> 1) ^ -306674912 : crc >>> 1;
            }
            crcTable[i] = crc;
        }
    }

    private int updateCrc(int crc, byte byteValue) {
        return (crc >>> 8) ^ crcTable[(byteValue ^ crc) & 255];
    }

    public byte digest() {
        int k = this.state[2] | 2;
        return (byte) ((k * (k ^ 1)) >>> 8);
    }

    public void update(char[] chars) {
        state[0] = 305419896;
        state[1] = 591751049;
        state[2] = 878082192;

        for (byte b : ZipUtils.encodeUtf8(chars)) {
            feed((byte) (b & 255));
        }
    }

    public void feed(byte b) {
        state[0] = updateCrc(state[0], b);
        state[1] += state[0] & 255;
        state[1] = (state[1] * 134775813) + 1;
        state[2] = updateCrc(state[2], (byte) (state[1] >> 24));
    }
}

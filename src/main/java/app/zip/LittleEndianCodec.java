/*
 * Reads and writes 2-, 4- and 8-byte integers in little-endian order, lowest byte first. Each
 * write method fills one of three per-instance buffers and writes it whole to the stream, so one
 * instance must not be used by several threads writing at once.
 */
package app.zip;

import java.io.IOException;
import java.io.OutputStream;

public class LittleEndianCodec {

    private final byte[] shortBuf = new byte[2];
    private final byte[] intBuf = new byte[4];
    private final byte[] longBuf = new byte[8];

    public int readInt(byte[] buff) {
        return readIntAt(buff, 0);
    }

    /**
     * Shifting by 16 and then 8 equals shifting by 24, so the four bytes form the full int. offset
     * + 3 must lie inside buff.
     */
    public int readIntAt(byte[] buff, int offset) {
        return buff[offset] & 0xFF |
                (buff[offset + 1] & 0xFF) << 8 |
                (buff[offset + 2] & 0xFF) << 16 |
                (buff[offset + 3] & 0xFF) << 16 << 8;
    }

    /**
     * Masking both bytes makes the result unsigned, from 0 to 65535.
     */
    public int readShortAt(byte[] buff, int offset) {
        return buff[offset] & 0xFF | (buff[offset + 1] & 0xFF) << 8;
    }

    public void writeInt(OutputStream outputStream, int integer) throws IOException {
        putInt( intBuf, 0, integer );

        outputStream.write( intBuf );
    }

    /**
     * For example, 0x12345678 is stored as 78 56 34 12, from offset upward.
     */
    public void putInt(byte[] target, int offset, int integer) {
        target[offset + 3] = (byte) (integer >>> 24);
        target[offset + 2] = (byte) (integer >>> 16);
        target[offset + 1] = (byte) (integer >>> 8);
        target[offset] = (byte) (integer & 0xFF);
    }

    public void writeLong(OutputStream outputStream, long longInt) throws IOException {
        putLong( longBuf, 0, longInt );

        outputStream.write( longBuf );
    }

    public void putLong(byte[] target, int offset, long longInt) {
        target[offset + 7] = (byte) (longInt >>> 56);
        target[offset + 6] = (byte) (longInt >>> 48);
        target[offset + 5] = (byte) (longInt >>> 40);
        target[offset + 4] = (byte) (longInt >>> 32);
        target[offset + 3] = (byte) (longInt >>> 24);
        target[offset + 2] = (byte) (longInt >>> 16);
        target[offset + 1] = (byte) (longInt >>> 8);
        target[offset] = (byte) (longInt & 0xFF);
    }

    public void writeShort(OutputStream outputStream, int shortInteger) throws IOException {
        putShort( shortBuf, 0, shortInteger );

        outputStream.write( shortBuf );
    }

    /**
     * Only the low 16 bits are kept; any higher bits of shortInteger are dropped.
     */
    public void putShort(byte[] target, int offset, int shortInteger) {
        target[offset + 1] = (byte) (shortInteger >>> 8);
        target[offset] = (byte) (shortInteger & 0xFF);
    }
}

/*
 * Derives a key from a password with PBKDF2: deriveKey UTF-8 encodes the password and keys the
 * Prf, creating an HMAC from the params' algorithm when none was supplied, then deriveBlocks
 * builds enough PRF-sized blocks and trims them to the requested length.
 */
package app.crypto;

import java.util.Objects;

import app.zip.ZipUtils;

public class Pbkdf2KeyDerivation {
    private Pbkdf2Params params;
    private Prf prf;

    private byte[] deriveBlocks(Prf prf, byte[] _salt, int iterations, int derivedKeySize) {
        byte[] salt = _salt == null ? new byte[0] : _salt;
        int hashLength = prf.getMacLength();
        int blockNum = blockCount(derivedKeySize, hashLength);
        // Example: 40 bytes with a 32-byte hash gives 2 blocks, the last 8 bytes long, so the
        // 64-byte result is trimmed to 40.
        int lastBlockLength = derivedKeySize - (hashLength * (blockNum - 1));
        byte[] result = new byte[hashLength * blockNum];
        int offset = 0;
        for (int block = 1; block <= blockNum; block++) {
            computeBlock(result, offset, prf, salt, iterations, block);
            offset += hashLength;
        }
        if (lastBlockLength < hashLength) {
            byte[] trimmed = new byte[derivedKeySize];
            System.arraycopy(result, 0, trimmed, 0, derivedKeySize);
            return trimmed;
        }
        return result;
    }

    private void computeBlock(byte[] key, int offset, Prf prf, byte[] salt, int iterations, int counter) {
        int hashLength = prf.getMacLength();
        byte[] finalBlock = new byte[hashLength];
        // The first input is the salt followed by the 4-byte block counter; later iterations feed
        // back the previous output, and every output is XORed into finalBlock. Zero iterations
        // leave the block all zeros.
        byte[] lastHashInput = new byte[salt.length + 4];
        System.arraycopy(salt, 0, lastHashInput, 0, salt.length);
        writeInt(lastHashInput, salt.length, counter);
        for (int i = 0; i < iterations; i++) {
            lastHashInput = prf.compute(lastHashInput);
            xorInto(finalBlock, lastHashInput);
        }
        System.arraycopy(finalBlock, 0, key, offset, hashLength);
    }

    private void ensurePrfKey(byte[] encodedPassword) {
        if (prf == null) {
            prf = new HmacPrf(params.getAlgorithm());
        }
        prf.setKey(encodedPassword);
    }

    private int blockCount(int keyLength, int hashLength) {
        return (keyLength / hashLength) + ((keyLength % hashLength > 0) ? 1 : 0);
    }

    private void xorInto(byte[] dst, byte[] src) {
        for (int i = 0; i < dst.length; i++) {
            dst[i] ^= src[i];
        }
    }

    // Writes val as a big-endian 32-bit integer.
    protected void writeInt(byte[] buf, int offset, int val) {
        // Division truncates and the byte cast keeps the low 8 bits, which matches shifts for
        // non-negative values; e.g. 258 gives 00 00 01 02.
        buf[offset] = (byte) (val / 16777216);
        buf[offset + 1] = (byte) (val / 65536);
        buf[offset + 2] = (byte) (val / 256);
        buf[offset + 3] = (byte) val;
    }

    public byte[] deriveKey(char[] _password, int _size) {
        Objects.requireNonNull(_password);
        ensurePrfKey(ZipUtils.encodeUtf8(_password));
        // A size of 0 means one full hash length; a null salt is treated as empty.
        return deriveBlocks(prf, params.getSalt(), params.getIterations(), _size == 0 ? prf.getMacLength() : _size);
    }

    public Pbkdf2KeyDerivation(Pbkdf2Params params) {
        this(params, null);
    }

    public Pbkdf2KeyDerivation(Pbkdf2Params params, Prf prf) {
        this.params = params;
        this.prf = prf;
    }
}

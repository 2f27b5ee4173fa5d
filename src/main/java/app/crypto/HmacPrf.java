/*
 * Adapts a JCA Mac to Prf for PBKDF2: the constructor resolves the HMAC algorithm and its output
 * length, and setKey must run before compute, update or finish. Unknown algorithms and rejected
 * keys surface as RuntimeException.
 */
package app.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacPrf implements Prf {
    private String algorithm;
    private Mac mac;
    private int macLength;

    @Override
    public int getMacLength() {
        return macLength;
    }

    public HmacPrf(String algorithm) {
        this.algorithm = algorithm;
        try {
            mac = Mac.getInstance(algorithm);
            macLength = mac.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setKey(byte[] encodedKey) {
        try {
            mac.init(new SecretKeySpec(encodedKey, algorithm));
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public byte[] compute(byte[] input) {
        // doFinal also resets the Mac while keeping its key, so each PBKDF2 iteration starts
        // fresh.
        return mac.doFinal(input);
    }

    public byte[] finish() {
        return mac.doFinal();
    }

    public void update(byte[] buf, int off, int len) {
        try {
            mac.update(buf, off, len);
        } catch (IllegalStateException e) {
            throw new RuntimeException(e);
        }
    }
}

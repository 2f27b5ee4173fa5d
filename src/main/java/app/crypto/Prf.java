/*
 * Keyed function for PBKDF2; callers rely on compute returning getMacLength bytes.
 */
package app.crypto;

interface Prf {
    int getMacLength();

    void setKey(byte[] key);

    byte[] compute(byte[] input);
}

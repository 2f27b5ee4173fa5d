/*
 * Carries PBKDF2 inputs; Pbkdf2KeyDerivation reads only the algorithm, salt and iteration count,
 * while label and extra are just stored. The salt array is kept by reference, so later changes to
 * it alter derivation.
 */
package app.crypto;

public class Pbkdf2Params {
    protected String algorithm;
    protected byte[] extra;
    protected int iterations;
    protected String label;
    protected byte[] salt;

    public String getAlgorithm() {
        return this.algorithm;
    }

    public int getIterations() {
        return this.iterations;
    }

    public byte[] getSalt() {
        return this.salt;
    }

    public Pbkdf2Params(String algorithm, String label, byte[] salt, int iterations) {
        this(algorithm, label, salt, iterations, null);
    }

    public Pbkdf2Params(String algorithm, String label, byte[] salt, int iterations, byte[] buf) {
        this.algorithm = algorithm;
        this.label = label;
        this.salt = salt;
        this.iterations = iterations;
        this.extra = buf;
    }
}

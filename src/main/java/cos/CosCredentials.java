/*
 * Holds one set of temporary COS keys (secret id, secret key, session token and expiry) that is
 * fixed in the constructor and read only through getters.
 */
package cos;

/**
 * Temporary COS keys handed out by the server, valid until expiredTime (seconds).
 */
public class CosCredentials {
    private final String secretId;
    private final String secretKey;
    private final String sessionToken;
    /**
     * Nothing in this class compares this value with the current time.
     */
    private final long expiredTime;

    public CosCredentials(String secretId, String secretKey, String sessionToken, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.sessionToken = sessionToken;
        this.expiredTime = expiredTime;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public long getExpiredTime() {
        return expiredTime;
    }
}

// Stand-in for the request-signing helper the app reaches through OkGo's utils package (a native
// method in the original, not served): HmacSHA256 of the data under the key, as lower-case hex.
package com.lzy.okgo.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HttpUtils {
    private HttpUtils() {
    }

    public static String nativeCalcHmac(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] keyBytes = (key == null ? "" : key).getBytes(StandardCharsets.UTF_8);
            // SecretKeySpec refuses an empty key; HMAC pads keys with zero bytes, so one zero
            // byte gives the same MAC as the empty key.
            mac.init(new SecretKeySpec(keyBytes.length == 0 ? new byte[1] : keyBytes, "HmacSHA256"));
            byte[] hash = mac.doFinal((data == null ? "" : data).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

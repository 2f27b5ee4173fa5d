package org.c2h4.afei.beauty.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES (ECB, PKCS5 padding) for the sign tokens put into share links; the result is URL-safe
 * Base64 without line breaks or padding, so it can go into a link as it is.
 */
object AesEncryptUtil {
    /**
     * The 128-bit key this build shares with the page that reads the token.
     */
    private val KEY = "c2h4-afei-beauty".toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun encrypt(value: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY, "AES"))
        val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}

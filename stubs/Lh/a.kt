/*
 * Huawei secure-android-common's PBKDF2 helper (no registry serves it here) under the minified name
 * app/util5/AppUtils.deriveRootKey calls: a(password, salt, keyBits, sha256) derives keyBits bits with
 * PBKDF2WithHmacSHA1, or PBKDF2WithHmacSHA256 when sha256 is set, over the library's 10000 iterations.
 * A failed derivation gives an empty array, as the library's does.
 */
package Lh

import android.util.Log
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

object a {
    private const val ITERATIONS = 10000

    @JvmStatic
    fun a(password: CharArray, salt: ByteArray, keyBits: Int, sha256: Boolean): ByteArray =
        try {
            val algorithm = if (sha256) "PBKDF2WithHmacSHA256" else "PBKDF2WithHmacSHA1"
            SecretKeyFactory.getInstance(algorithm).generateSecret(PBEKeySpec(password, salt, ITERATIONS, keyBits)).encoded
        } catch (e: Exception) {
            Log.e("PBKDF2", "pbkdf exception : " + e.message)
            ByteArray(0)
        }
}

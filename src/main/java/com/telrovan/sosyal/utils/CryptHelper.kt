/*
 * Encrypts strings with AES into Base64 text and reverses the process, using the key, IV and
 * transformation read from build configuration. Callers share one lazily created instance through
 * getInstance. Both methods return null instead of throwing when anything fails.
 */
package com.telrovan.sosyal.utils

import android.util.Base64
import android.util.Log
import com.telrovan.networklayer.BuildConfig
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CryptHelper {
    private val keyBytes = BuildConfig.kAESKB.toByteArray()
    private val ivBytes = BuildConfig.kAESIVS.toByteArray()

    companion object {
        private var instance: CryptHelper? = null

        fun getInstance(): CryptHelper? {
            if (instance == null)
                instance = CryptHelper()
            return instance
        }
    }

    fun aesEncrypt(original: String): String? {
        return try {
            val keySpec = SecretKeySpec(keyBytes, BuildConfig.kALG)
            val cipher = Cipher.getInstance(BuildConfig.kALG)
            cipher?.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(ivBytes))
            // Base64 flag 0 is DEFAULT, which wraps long output into lines and ends it with a
            // newline; the next step strips only that final newline.
            var result = Base64.encodeToString(cipher?.doFinal(original.toByteArray(charset("UTF-8"))), 0)

            if ( result.endsWith( "\n" ) )
                result = result.substring(0,result.length-1)

            result
        } catch (e: Exception) {
            null
        }
    }


    fun aesDecrypt(encrypted: String?): String? {
        return try {
            val kgen = KeyGenerator.getInstance("AES")
            kgen.init(128)

            val key = SecretKeySpec(keyBytes, BuildConfig.kALG)

            // Decrypt cipher instance
            val cipher = Cipher.getInstance(BuildConfig.kALG)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(ivBytes))
            // Decoding with DEFAULT flags accepts both the trimmed text from aesEncrypt and
            // wrapped input; the decrypted bytes are read with the platform default charset, which
            // is UTF-8 on Android.
            String(cipher.doFinal(Base64.decode(encrypted, 0)))
        } catch (e: Exception) {
            e.fillInStackTrace()
            Log.w("CryptHelper", "aesDecrypt failed: ${e.javaClass.simpleName}", e)
            null
        }
    }

}

/*
 * Supplies AES keys and decrypt ciphers through KeyCipherProvider. deriveSecretKey loads the
 * Android key store on first use and either returns the entry stored under an alias or creates
 * one: on API 23 and later an AES-GCM key generated inside the key store, below that a key derived
 * with PBKDF2 from the alias and a salt kept in encrypted preferences. createCipher then splits an
 * IV off the encoded input and builds a GCM decrypt cipher, deleting the alias when initialisation
 * fails. Paths that take both monitors lock this instance first, then lock.
 */
package sk.it.security_utils.encryption

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.core.logging.Logging
import app.device.sdk.KeyCipherProvider
import app.device.sdk.SdkVersionProvider
import java.io.IOException
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.InvalidKeySpecException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import sk.it.security_utils.preferences.EncryptedSharedPrefModel

internal open class EncryptionManagerImpl(
    private val buildVersionProvider: SdkVersionProvider,
) : KeyCipherProvider {

    /**
     * Null until the first deriveSecretKey call loads it; deleteKey does nothing before then.
     */
    @Volatile
    private var keyStore: KeyStore? = null
    /**
     * Second monitor; in deriveSecretKey, createKey and deleteKey it is always taken while this
     * instance's monitor is already held.
     */
    private val lock = Any()

    /**
     * Built on first access, so the preferences file is only opened once deriveKey needs the salt.
     */
    private val prefs by lazy { EncryptionPrefs() }

    inner class EncryptionPrefs : EncryptedSharedPrefModel("scl_QWWFGughayiusg") {
        /**
         * The run block is evaluated once when EncryptionPrefs is built, handing stringPref a
         * freshly generated 12-byte random value.
         */
        var fallbackSalt: String by stringPref(run {
            val salt = ByteArray(12)
            SecureRandom().nextBytes(salt)
            salt.toString(Charsets.UTF_8)
        })
    }

    /**
     * Returns the key for alias, creating it when absent; an entry of the wrong type, or one whose
     * load throws, is deleted and replaced by a new key.
     */
    override fun deriveSecretKey(alias: String, userAuthRequired: Boolean): SecretKey {
        return synchronized(this) {
            if (keyStore == null) {
                keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore?.load(null)
            }
            if (keyStore!!.containsAlias(alias)) {
                var entryFound = false
                var secret: SecretKey? = null
                try {
                    val skEntry = keyStore!!.getEntry(alias, null)
                    // On API 23 and later only a secret key entry is accepted; below 23 a private
                    // key entry marks the alias as present and the AES key is derived again rather
                    // than read.
                    if (skEntry is KeyStore.SecretKeyEntry &&
                        buildVersionProvider.getSdkVersion() >= Build.VERSION_CODES.M
                    ) {
                        secret = skEntry.secretKey
                        entryFound = true
                    }
                    if (skEntry is KeyStore.PrivateKeyEntry &&
                        buildVersionProvider.getSdkVersion() < Build.VERSION_CODES.M
                    ) {
                        secret = deriveKey(alias)
                        entryFound = true
                    }
                } catch (e: NullPointerException) {
                    Logging.writer?.logMessage { "Failed to get key store entry" }
                    Logging.writer?.logThrowable { e }
                } catch (e: UnrecoverableKeyException) {
                    Logging.writer?.logMessage { "Failed to get key store entry" }
                    Logging.writer?.logThrowable { e }
                }

                // Locking lock while this is held matches deleteKey's order; this monitor is
                // already held, so the inner synchronized re-enters.
                if (!entryFound) {
                    synchronized(lock) {
                        synchronized(this) {
                            keyStore?.deleteEntry(alias)
                        }
                        secret = createKey(alias, userAuthRequired)
                    }
                }
                secret!!
            } else {
                createKey(alias, userAuthRequired)
            }
        }
    }

    @Throws(InvalidKeyException::class, IOException::class)
    override fun createCipher(secretKey: SecretKey, alias: String, iv: String?): Cipher? {
        // A null or blank input yields no cipher rather than an exception.
        if (iv.isNullOrBlank()) return null

        // Extract iv from given cipher text and return correct cipher instance
        val fullBuffer = ByteBuffer.wrap(Base64.decode(iv, Base64.NO_WRAP))
        // The decoded buffer starts with a 4-byte big-endian IV length: leading bytes 00 00 00 0C
        // give a 12-byte IV, and every byte after it goes into textArray.
        val ivArray = ByteArray(fullBuffer.int)
        fullBuffer.get(ivArray)
        val textArray = ByteArray(fullBuffer.remaining())
        fullBuffer.get(textArray)
        return try {
            val c = Cipher.getInstance("AES/GCM/NoPadding")
            c.init(Cipher.DECRYPT_MODE, secretKey, createParameterSpec(ivArray))
            c
        } catch (e: InvalidKeyException) {
            deleteKey(alias)
            throw e
        } catch (e: IOException) {
            deleteKey(alias)
            throw e
        }
    }

    private fun createParameterSpec(iv: ByteArray): AlgorithmParameterSpec {
        return if (buildVersionProvider.getSdkVersion() >= Build.VERSION_CODES.M) {
            // 128 is the GCM authentication tag length in bits.
            GCMParameterSpec(128, iv)
        } else {
            IvParameterSpec(iv)
        }
    }

    @Synchronized
    private fun createKey(alias: String, userAuthRequired: Boolean): SecretKey {
        // Holding lock here keeps key creation from interleaving with the delete in deleteKey.
        return synchronized(lock) {
            if (buildVersionProvider.getSdkVersion() >= Build.VERSION_CODES.M) {
                generateKey(alias, userAuthRequired)
            } else {
                deriveKey(alias)
            }
        }
    }

    @Throws(
        NoSuchAlgorithmException::class,
        InvalidAlgorithmParameterException::class,
        NoSuchProviderException::class
    )
    private fun generateKey(alias: String, userAuthRequired: Boolean): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )

        val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(userAuthRequired)
            .setRandomizedEncryptionRequired(false)
            .build()

        keyGenerator.init(parameterSpec)
        return keyGenerator.generateKey()
    }

    @Throws(
        NoSuchAlgorithmException::class, NoSuchProviderException::class,
        InvalidKeySpecException::class
    )
    private fun deriveKey(alias: String): SecretKey {
        val saltText = prefs.fallbackSalt
        // Store the value so the same salt is used on later launches.
        prefs.fallbackSalt = saltText
        // Equal alias and salt give an equal key, so the derived key is never stored and is
        // recomputed on each call.
        val salt: ByteArray = saltText.toByteArray(Charsets.UTF_8)
        // From API 26 the HMAC-SHA256 variant is used, older versions use HMAC-SHA1; the two
        // produce different keys from the same alias and salt.
        val factory = if (buildVersionProvider.getSdkVersion() >= Build.VERSION_CODES.O) {
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        } else {
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        }
        // The alias serves as the password; 65536 iterations and a 256-bit output give a 32-byte
        // AES key.
        val spec = PBEKeySpec(alias.toCharArray(), salt, 65536, 256)
        val secKey = factory.generateSecret(spec)
        return SecretKeySpec(secKey.encoded, "AES")
    }

    /**
     * Takes this instance first and then lock, the same order as deriveSecretKey and createKey.
     */
    private fun deleteKey(alias: String) {
        synchronized(this) {
            synchronized(lock) {
                keyStore?.deleteEntry(alias)
            }
        }
    }
}

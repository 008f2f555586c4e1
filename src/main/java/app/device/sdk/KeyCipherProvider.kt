package app.device.sdk

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.spec.InvalidKeySpecException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/**
 * Supplies secret keys and ciphers built from them; each method declares the checked exceptions it
 * may throw.
 */
interface KeyCipherProvider {
    @Throws(InvalidKeySpecException::class)
    fun deriveSecretKey(alias: String, secure: Boolean): SecretKey

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class,
        NoSuchPaddingException::class,
    )
    /**
     * The iv string carries the IV ahead of the cipher text; a blank one gives no cipher, and a bad one fails
     * with one of the declared exceptions.
     */
    fun createCipher(key: SecretKey, alias: String, iv: String?): Cipher?
}

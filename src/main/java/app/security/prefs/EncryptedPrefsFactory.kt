/*
 * Opens a SharedPreferences whose keys and values are encrypted under a master key kept in the
 * Android keystore. openEncryptedPreferences hex-encodes the caller's alias, then builds an
 * AES-256 GCM key spec, StrongBox-backed when available, and validates it. It creates the keystore
 * key only if no entry exists yet, then hands the alias to EncryptedSharedPreferences. Repeated
 * calls with the same keyAlias reuse the same key and so can read earlier data.
 */
package app.security.prefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import javax.crypto.KeyGenerator
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import androidx.security.crypto.MasterKeys

object EncryptedPrefsFactory {

    @JvmStatic
    fun openEncryptedPreferences(
        context: Context,
        keyAlias: String,
        prefsFileName: String,
    ): SharedPreferences {
        // Rejects short aliases before any keystore work. The length counts characters of
        // keyAlias, not of its hex form, which doubles an ASCII alias; for example, ten characters
        // become a twenty-character entry name.
        require(keyAlias.length >= 10) {
            "KeyAlias is too short, make it at least 10 chars long. $keyAlias"
        }
        // The hex-encoded alias names the master key's keystore entry
        val alias = keyAlias.encodeToByteArray()
            .joinToString(separator = "") { "%02X".format(it) }
        val applicationContext = context.applicationContext
        val keyScheme = MasterKey.KeyScheme.AES256_GCM
        val sdkInt = Build.VERSION.SDK_INT
        val spec: KeyGenParameterSpec? = if (keyScheme == MasterKey.KeyScheme.AES256_GCM) {
            // Purpose 3 combines encrypt and decrypt, matching the purposes check below.
            val specBuilder = KeyGenParameterSpec.Builder(alias, 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
            // StrongBox is requested only on API 28 and above when the device reports the feature;
            // otherwise the default keystore backing applies.
            if (sdkInt >= 28 && applicationContext.packageManager
                    .hasSystemFeature("android.hardware.strongbox_keystore")) {
                specBuilder.setIsStrongBoxBacked(true)
            }
            specBuilder.build()
        } else {
            null
        }
        val keySpec = spec ?: throw NullPointerException("KeyGenParameterSpec was null after build() check")
        // Static read forces class initialization
        MasterKeys.AES256_GCM_SPEC
        // These checks reject any spec that is not 256-bit GCM with NoPadding for encrypt and
        // decrypt; the spec built above passes them all.
        if (keySpec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got ${keySpec.keySize} bits")
        }
        if (!Arrays.equals(keySpec.blockModes, arrayOf("GCM"))) {
            throw IllegalArgumentException("invalid block mode, want GCM got ${Arrays.toString(keySpec.blockModes)}")
        }
        if (keySpec.purposes != 3) {
            throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${keySpec.purposes}")
        }
        if (!Arrays.equals(keySpec.encryptionPaddings, arrayOf("NoPadding"))) {
            throw IllegalArgumentException("invalid padding mode, want NoPadding got ${Arrays.toString(keySpec.encryptionPaddings)}")
        }
        if (keySpec.isUserAuthenticationRequired && keySpec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
        }
        val keystoreAlias = keySpec.keystoreAlias
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The keystore must be loaded before containsAlias can query its existing entries.
        keyStore.load(null)
        // The key is generated only on first use; an existing entry is kept, so data encrypted
        // earlier stays readable.
        if (!keyStore.containsAlias(keystoreAlias)) {
            try {
                val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                keyGenerator.init(keySpec)
                keyGenerator.generateKey()
            } catch (e: ProviderException) {
                // ProviderException is unchecked; wrapping it makes key-generation failures
                // surface as a checked GeneralSecurityException.
                throw GeneralSecurityException(e.message, e)
            }
        }
        val masterKeyAlias = keySpec.keystoreAlias
        val keyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
        val valueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        val prefsContext = context.applicationContext
        // Keys use a deterministic AEAD, so the same key name always encrypts to the same stored
        // key and can be looked up. Values use ordinary AEAD. Both keysets are kept in the
        // prefsFileName file and wrapped by the master key.
        return EncryptedSharedPreferences.create(
            prefsFileName,
            masterKeyAlias,
            prefsContext,
            keyEncryptionScheme,
            valueEncryptionScheme,
        )
    }
}

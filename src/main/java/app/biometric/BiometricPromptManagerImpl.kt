/*
 * Manages the stored biometric key name and checks that it can still build a cipher through
 * KeyCipherProvider. getKey reads the name from BiometricKeyPreferences and returns null if that
 * read throws. hasKey is true whenever a name is present. saveKey derives a secret key from the
 * name and creates a cipher with the stored value from BiometricPreferences.
 */
package app.biometric

import android.content.Context
import android.security.keystore.KeyPermanentlyInvalidatedException
import app.activity.ActivityProvider
import app.device.sdk.KeyCipherProvider
import logging.Logging
import sk.it.arch_android_business.entities.biometrics.BiometricKeyPreferences
import sk.it.arch_android_business.entities.biometrics.BiometricPreferences
import timber.log.Timber

class BiometricPromptManagerImpl(
    context: Context,
    private val appActivityManager: ActivityProvider,
    private val encryptionManager: KeyCipherProvider,
    private val biometricErrorMapper: BiometricErrorMapper
) : BiometricPromptManager {

    private val preferences = BiometricPreferences()
    private val keyPreferences = BiometricKeyPreferences()

    companion object {}

    override fun saveKey(): Boolean = getKey()?.let { key ->
        try {
            encryptionManager.deriveSecretKey(key, true).also {
                encryptionManager.createCipher(it, key, preferences.storedKey)
            }
            true
        } catch (e: Exception) {
            // A permanently invalidated key has its name cleared, so later hasKey calls return
            // false; any other failure leaves the name in place.
            if (e is KeyPermanentlyInvalidatedException) {
                // key is invalid
                keyPreferences.keyName = null
            }
            false
        }
    } ?: false

    override fun hasKey(): Boolean = getKey() != null
    
    private fun getKey(): String? = try {
        keyPreferences.keyName
    } catch (e: Exception) {
        Timber.treeCount()
        Logging.logger?.log { e }
        null
    }
}

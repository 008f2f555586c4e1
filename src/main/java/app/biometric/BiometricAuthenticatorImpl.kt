/*
 * Answers biometric questions by delegating to BiometricPromptManager. isEnabled logs any
 * exception thrown by hasKey and returns false instead of letting it propagate.
 */
package app.biometric

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build
import logging.Logging
import timber.log.Timber

class BiometricAuthenticatorImpl(
    private val context: Context,
    private val biometricPromptManager: BiometricPromptManager
) : BiometricAuthenticator {

    init {
        context.applicationContext.also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it.getSystemService(
                BiometricManager::class.java
            )
        }
    }

    /**
     * True only when saveKey manages to build a cipher from the stored key name.
     */
    override fun isAvailable(): Boolean = biometricPromptManager.saveKey()
    override fun isEnabled(): Boolean = try {
        biometricPromptManager.hasKey()
    } catch (e: Exception) {
        Timber.treeCount()
        Logging.logger?.log { e }
        false
    }
}

/*
 * Reports whether a biometric key exists and can be saved.
 */
package app.biometric

interface BiometricPromptManager {
    fun saveKey(): Boolean
    fun hasKey(): Boolean
}

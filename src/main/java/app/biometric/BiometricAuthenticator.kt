/*
 * Reports whether biometric unlock is enabled and whether it is available.
 */
package app.biometric

interface BiometricAuthenticator {
    fun isEnabled(): Boolean
    fun isAvailable(): Boolean
}

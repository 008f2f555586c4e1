/*
 * Marker type passed into BiometricPromptManagerImpl; it declares no members.
 */
package app.biometric

interface BiometricErrorMapper {
}

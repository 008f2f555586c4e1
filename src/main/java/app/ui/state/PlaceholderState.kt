/*
 * Declares a class implementing BiometricErrorMapper with an empty body.
 */
package app.ui.state

import app.biometric.BiometricErrorMapper

class PlaceholderState: BiometricErrorMapper {
}

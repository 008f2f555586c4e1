/*
 * Exposes one read-only nullable string preference, storedKey, kept in encrypted shared
 * preferences.
 */
package sk.it.arch_android_business.entities.biometrics

import sk.it.security_utils.preferences.EncryptedSharedPrefModel

class BiometricPreferences : EncryptedSharedPrefModel("5151818185") {
    val storedKey by nullableStringPref()
}

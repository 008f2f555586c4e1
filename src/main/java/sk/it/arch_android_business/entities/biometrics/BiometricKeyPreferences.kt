package sk.it.arch_android_business.entities.biometrics

import sk.it.security_utils.preferences.EncryptedSharedPrefModel

/**
 * Stores information about the key used for [BiometricPreferences] storage
 * @property keyName key name
 */
class BiometricKeyPreferences : EncryptedSharedPrefModel("5151818185key") {
    /**
     * Declared before keyName, so its delegate is created first; reordering these two delegates
     * may change how they are set up.
     */
    private var keyNameProxy by nullableStringPref()
    var keyName by nullableStringPref()
}

/*
 * Implements AppPreferences by forwarding each overridden property to a private delegated property
 * that is stored through the preference delegates the class uses. The overrides hold no state of
 * their own, so a read returns what the backing delegate last stored, or that delegate's default.
 * isEnabled and isFirstRun both derive from isRegistrationCompleted, so they always read as
 * opposites. Object values use ObjectPreference or ValuePreference, and the ValuePreference ones
 * start from wrappers around empty lists.
 */
package sk.it.cert_core.entities.preferences

import app.settings.AppPreferences
import app.prefs.delegate.ObjectPreference
import app.prefs.delegate.ValuePreference
import sk.it.cert_core.api.server.models.SkitTrustList
import sk.it.security_utils.preferences.EncryptedSharedPrefModel

class PersistentAppPreferencesImpl : EncryptedSharedPrefModel(
    "8vf1sc95wef9nf15"), AppPreferences {
  /**
   * apiKey shares its storage with debugEnvironmentName, so a write through either name changes
   * what the other returns.
   */
  override var apiKey: String?
    get() = debugEnvironmentName
    set(value) {
      debugEnvironmentName = value
    }


  private var deviceId: String by stringPref("")

  /**
   * With nothing stored, isEnabled reads false and isFirstRun reads true. After isEnabled = true,
   * isFirstRun reads false.
   */
  override var isEnabled: Boolean
    get() = isRegistrationCompleted
    set(value) {
      isRegistrationCompleted = value
    }

  private var isRegistrationCompleted: Boolean by booleanPref(false)

  /**
   * The first run lasts until registration is completed.
   */
  override val isFirstRun: Boolean
    get() = !isRegistrationCompleted

  private var requestBiometricEnrollment: Boolean by booleanPref(true)

  private var lastSuccessfullTrustListFetchMillis: Long by longPref(0)

  /**
   * The ObjectPreference default is null, so trustList2 reads null until a list is assigned.
   */
  override var trustList2: SkitTrustList?
    get() = trustList
    set(value) {
      trustList = value
    }

  /**
   * View of autoLogoutCustomSecondsValue, which defaults to 0.
   */
  override var lastUpdated: Long
    get() = autoLogoutCustomSecondsValue
    set(value) {
      autoLogoutCustomSecondsValue = value
    }


  private var lastUserInteraction: Long by longPref(0)

  private var trustList: SkitTrustList? by ObjectPreference(SkitTrustList::class, null, null, false)

  /**
   * lastChecked is the same stored Long as lastSuccessfullTrustListFetchMillis, and it is 0 until
   * it is first written.
   */
  override var lastChecked: Long
    get() = lastSuccessfullTrustListFetchMillis
    set(value) {
      lastSuccessfullTrustListFetchMillis = value
    }

  /**
   * Because the backing delegate defaults to IgnoredAppErrors(emptyList()), reads return an empty
   * list rather than null when nothing is stored.
   */
  override var ignoredAppErrors2: IgnoredAppErrors
    get() = ignoredAppErrors
    set(value) {
      ignoredAppErrors = value
    }

  private var ignoredAppErrors: IgnoredAppErrors by ValuePreference(
      IgnoredAppErrors::class, IgnoredAppErrors(emptyList()), null, false)

  private var pinnedCertificates: PinnedCertificates by ValuePreference(
      PinnedCertificates::class, PinnedCertificates(emptyList()), null, false)

  private var debugEnvironmentName: String? by nullableStringPref()

  /**
   * notify reads and writes debugShowStringKeysInsteadOfValues, which defaults to false.
   */
  override var notify: Boolean
    get() = debugShowStringKeysInsteadOfValues

    set(value) {
      debugShowStringKeysInsteadOfValues = value
    }

  private var debugShowStringKeysInsteadOfValues: Boolean by booleanPref(false, null, true)

  private var autoLogoutCustomSecondsValue: Long by longPref(0, null, true)

  /**
   * When nothing is stored, cts reads as Cts(emptyList()).
   */
  private var cts: Cts by ValuePreference(Cts::class, Cts(emptyList()), null, false)

  private var isCtsMigratedToPrefs: Boolean by booleanPref(false)

  private var widgetCodes: WidgetCodes by ValuePreference(
      WidgetCodes::class, WidgetCodes(emptyList()), null, false)

}

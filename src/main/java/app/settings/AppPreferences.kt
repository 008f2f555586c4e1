/*
 * Contract for stored app settings: a read-only first-run flag plus mutable flags, timestamps,
 * trust list, API key and ignored errors.
 */
package app.settings

import sk.it.cert_core.api.server.models.SkitTrustList
import sk.it.cert_core.entities.preferences.IgnoredAppErrors

interface AppPreferences {
	val isFirstRun: Boolean
	var isEnabled: Boolean
	var notify: Boolean
	var lastUpdated: Long
	var trustList2: SkitTrustList?
	var apiKey: String?
	var ignoredAppErrors2: IgnoredAppErrors
	var lastChecked: Long
}

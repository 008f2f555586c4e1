package app.settings

import sk.it.cert_core.api.server.models.SkitTrustList
import sk.it.cert_core.entities.preferences.IgnoredAppErrors

interface AppPreferences {

	fun isFirstRun(): Boolean

	fun setAutoCheck(isAutoCheck: Boolean)

	fun isEnabled(): Boolean

	fun setNotify(notify: Boolean)

	fun setLastUpdated(days: Long)

	fun getLastUpdated(): Long

	fun setTrustList(trustList: SkitTrustList)

	fun getTrustList2(): SkitTrustList

	fun setApiKey(apiKey: String?)

	fun getApiKey(): String?

	fun getIgnoredAppErrors2(): IgnoredAppErrors?

	fun setIgnoredAppErrors(ignoredAppErrors: IgnoredAppErrors?)

	fun getLastChecked(): Long
}

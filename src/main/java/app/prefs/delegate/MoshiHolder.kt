package app.prefs.delegate

import com.squareup.moshi.Moshi

/**
 * Holds a nullable Moshi instance; the JSON preference delegates read it, and it stays null until
 * assigned.
 */
internal object MoshiHolder {
    var moshi: Moshi? = null
}

package app.prefs.delegate

import n0.h.a.d0

/**
 * Holds a nullable Moshi instance; nothing in these delegates reads it, and it stays null until
 * assigned.
 */
internal object MoshiHolder {
    var moshi: d0? = null
}
